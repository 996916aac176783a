// Stand-in for the mobile ads SDK (no network, no real ads): an interstitial that is ready
// after a load, and that show() closes on a later main-thread turn, so that a listener set just
// after show() is told.
package d.d.b.a.a;

import android.content.Context;
import android.os.Handler;

import d.d.b.a.e.a.nn2;

public class InterstitialAd {
    public final String adUnitId;
    private final Handler handler;
    private boolean loaded;
    private AdListener listener;

    public InterstitialAd(Context context, String adUnitId) {
        this.adUnitId = adUnitId;
        this.handler = new Handler(context.getMainLooper());
    }

    /** Is an ad ready? */
    public boolean a() {
        return loaded;
    }

    /** Loads an ad. */
    public void b(nn2 request) {
        // This marks an ad ready at once and tells no listener, whereas the SDK loads over the
        // network and reports later through onAdLoaded.
        loaded = true;
    }

    /** Sets the listener. */
    public void c(AdListener listener) {
        this.listener = listener;
    }

    /** Shows the ad, which is then used up. */
    public void f() {
        loaded = false;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAdClosed();
                }
            }
        });
    }
}
