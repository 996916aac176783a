// Stand-in for the mobile ads SDK (no network, no real ads): a plain native ad, and the
// listener that a loader hands it to.
package d.d.b.a.a.u;

public class NativeAd {

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }
}
