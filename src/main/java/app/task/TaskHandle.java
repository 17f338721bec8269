package app.task;

/**
 * Marker type. TaskListener casts it to NativeMethod.DownloadHandle, so any other implementation
 * fails there.
 */
public interface TaskHandle {}
