// Stand-in for the mobile ads SDK (no network, no real ads): holds the client factory.
package d.d.b.a.e.a;

public class hl2 {
    public static final hl2 j = new hl2();
    public final xk2 b = new xk2();
}
