// Stand-in for the mobile ads SDK (no network, no real ads): an ad request as a loader takes it.
package d.d.b.a.e.a;

import android.content.Context;

public class kk2 {
    public static kk2 a(Context context, nn2 request) {
        return new kk2();
    }
}
