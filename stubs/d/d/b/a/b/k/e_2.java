// Stand-in for the mobile ads SDK (no network, no real ads): its log of failed ad calls.
package d.d.b.a.b.k;

import android.util.Log;

public class e_2 {
    public static void g1(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    public static void c1(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
