// Stand-in for the AppLog analytics SDK (not the vendor's code): the report endpoint choice.
package c.e.a.k2;

public final class a {
    public static final a a = new a();
}
