/*
 * Empty interface that declares no methods and has no members.
 */
package app.service;

public interface LocationCallback {}
