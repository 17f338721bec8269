// Stand-in for the AppLog analytics SDK (not the vendor's code): the logger interface.
package c.e.a;

public interface d_2 {
    void a(String msg, Throwable t);
}
