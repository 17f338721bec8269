// Stand-in for the OpenInstall SDK (not the vendor's code): the init configuration (defaults only).
package c.f.a;

public class a {
}
