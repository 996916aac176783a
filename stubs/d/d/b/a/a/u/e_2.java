// Stand-in for the mobile ads SDK (no network, no real ads): native ad options and their
// builder.
package d.d.b.a.a.u;

import d.d.b.a.a.s;

public class e_2 {

    public static class a_2 {
        public s e;

        public e_2 a() {
            return new e_2();
        }
    }
}
