// Stand-in for the OpenInstall SDK (not the vendor's code): the wake-up listener type.
package c.f.a.d;

public interface c_2 {
}
