/*
 * Maps download task callbacks from its base class onto the handle's callback. b reports status
 * "1002" and c reports "1001". d calls e_2.a on the handle's path when e_2.d returns true, then
 * reports "1003". g reports bytes so far and total bytes as decimal strings. The remaining
 * overrides do nothing.
 */
package app.service;

import app.task.TaskHandle;

import c.c.a.a.e_2;
import c.h.a.a;
import c.h.a.i;

import com.ixvavio.naticode.NativeMethod.DownloadHandle;

/**
 * Every reporting callback casts handle to DownloadHandle, so a handle of another
 * type throws ClassCastException on the first event it reports.
 */
public final class TaskListener extends i {
    public final TaskHandle handle;

    public TaskListener(TaskHandle handle) {
        this.handle = handle;
    }

    @Override
    public void a(a task) {
    }

    @Override
    public void b(a task) {
        ((DownloadHandle) handle).callback.downloadApkStatus("1002");
    }

    // 下载出错时删除已有文件并通知JS
    @Override
    public void d(a task, Throwable e) {
        DownloadHandle downloadHandle = (DownloadHandle) handle;
        // The path is checked before e_2.a is called, and the "1003" status is sent either way.
        if (e_2.d(downloadHandle.path)) {
            e_2.a(downloadHandle.path);
        }
        downloadHandle.callback.downloadApkStatus("1003");
    }

    @Override
    public void h(a task, Throwable e, int soFarBytes, int totalBytes) {
    }

    @Override
    public void g(a task, int soFarBytes, int totalBytes) {
        ((DownloadHandle) handle).callback.downloadApkProgress(String.valueOf(soFarBytes),
                String.valueOf(totalBytes));
    }

    @Override
    public void c(a task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {
        ((DownloadHandle) handle).callback.downloadApkStatus("1001");
    }

    @Override
    public void f(a task, int soFarBytes, int totalBytes) {
    }

    @Override
    public void i(a task) {
    }

    @Override
    public void e(a task, int soFarBytes, int totalBytes) {
    }
}
