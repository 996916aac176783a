// Stand-in for the mobile ads SDK (no network, no real ads): wraps native ad options.
package d.d.b.a.e.a;

import d.d.b.a.a.u.e_2;

public class u2 {
    public u2(e_2 options) {
    }
}
