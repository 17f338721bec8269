package com.ixvavio.naticode;

import app.task.TaskHandle;

import com.ixvavio.common.api.ModuleNativeService;

/**
 * What a download reports to: the native service that emits the JS calls, and the target path.
 */
public class NativeMethod$DownloadHandle implements TaskHandle {
    public final ModuleNativeService val$callback;
    public final String val$path;

    public NativeMethod$DownloadHandle(ModuleNativeService callback, String path) {
        this.val$callback = callback;
        this.val$path = path;
    }
}
