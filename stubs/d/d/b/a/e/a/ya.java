// Stand-in for the mobile ads SDK (no network, no real ads): the mediation adapter creator.
package d.d.b.a.e.a;

public class ya {
}
