// Stand-in for the mobile ads SDK (no network, no real ads): the listener of ad events; only
// the close of an interstitial is told.
package d.d.b.a.a;

public class AdListener {
    public void onAdClosed() {
    }
}
