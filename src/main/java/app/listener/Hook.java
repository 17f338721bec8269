/*
 * Empty interface that declares no methods.
 */
package app.listener;

public interface Hook {
}
