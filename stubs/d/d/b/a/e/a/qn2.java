// Stand-in for the mobile ads SDK (no network, no real ads): an ad request builder.
package d.d.b.a.e.a;

import java.util.HashSet;

public class qn2 {
    public final HashSet<String> d = new HashSet<>();
}
