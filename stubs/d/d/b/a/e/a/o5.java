// Stand-in for the mobile ads SDK (no network, no real ads): wraps a native ad listener.
package d.d.b.a.e.a;

import d.d.b.a.a.u.NativeAd;

public class o5 {
    public final NativeAd.OnNativeAdLoadedListener a;

    public o5(NativeAd.OnNativeAdLoadedListener listener) {
        this.a = listener;
    }
}
