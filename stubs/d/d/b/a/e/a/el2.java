// Stand-in for the mobile ads SDK (no network, no real ads): makes an ad loader builder.
package d.d.b.a.e.a;

import android.content.Context;

public class el2 {
    public el2(xk2 clientFactory, Context context, String adUnitId, ya adapterCreator) {
    }

    public sl2 b(Context context, boolean unused) {
        return new sl2();
    }
}
