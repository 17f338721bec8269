// Stand-in for the FileDownloader library (not the vendor's code): the task listener; the downloader calls
// c (connected), g (progress), b (completed) and d (error) on the main looper.
package c.h.a;

public abstract class i {
    public abstract void a(a task);

    public abstract void b(a task);

    public abstract void c(a task, String etag, boolean isContinue, int soFarBytes, int totalBytes);

    public abstract void d(a task, Throwable e);

    public abstract void e(a task, int soFarBytes, int totalBytes);

    public abstract void f(a task, int soFarBytes, int totalBytes);

    public abstract void g(a task, int soFarBytes, int totalBytes);

    public abstract void h(a task, Throwable e, int soFarBytes, int totalBytes);

    public abstract void i(a task);
}
