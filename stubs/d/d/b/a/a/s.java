// Stand-in for the mobile ads SDK (no network, no real ads): video options and their builder.
package d.d.b.a.a;

public class s {
    public s(a_2 builder, Object unused) {
    }

    public static class a_2 {
        public boolean a;
    }
}
