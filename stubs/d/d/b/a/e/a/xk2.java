// Stand-in for the mobile ads SDK (no network, no real ads): the client factory.
package d.d.b.a.e.a;

public class xk2 {
}
