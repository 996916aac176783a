// Stand-in for the mobile ads SDK (no network, no real ads): the ad loader, a context and the
// loader that its builder made.
package d.d.b.a.a;

import android.content.Context;

import d.d.b.a.e.a.sl2;

public class d_2 {
    public final Context a;
    public final sl2 b;

    public d_2(Context context, sl2 loader) {
        this.a = context;
        this.b = loader;
    }
}
