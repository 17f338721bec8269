// Stand-in for the FileDownloader library (not the vendor's code): the service proxy holding the downloader.
package c.h.a;

public final class l {
    public final p a = p.a;

    public static final class b_2 {
        public static final l a = new l();
    }
}
