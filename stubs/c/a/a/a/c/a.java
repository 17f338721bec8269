// Stand-in for ARouter's inlined internals (not the vendor's code): the router's error.
package c.a.a.a.c;

public class a extends RuntimeException {
    public a(String message) {
        super(message);
    }
}
