// Stand-in for the FileDownloader library (not the vendor's code): limits: b = least ms between progress reports,
// c_4 = most tasks running at once (more are refused with an error).
package c.h.a;

public final class j {
    public static int b = 10;
    public static int c_4 = 5;
}
