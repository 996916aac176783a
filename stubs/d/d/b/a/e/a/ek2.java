// Stand-in for the mobile ads SDK (no network, no real ads): wraps an ad event listener.
package d.d.b.a.e.a;

import d.d.b.a.a.AdListener;

public class ek2 {
    public ek2(AdListener listener) {
    }
}
