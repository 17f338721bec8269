/*
 * Two-method callback interface for start and stop notifications.
 */
package app.listener;

public interface Callback {
    void onStart();

    void onStop();
}
