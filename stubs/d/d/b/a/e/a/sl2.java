// Stand-in for the mobile ads SDK (no network, no real ads): the ad loader and its builder. A
// load hands one plain ad to the registered native ad listener.
package d.d.b.a.e.a;

import android.os.RemoteException;

import d.d.b.a.a.u.NativeAd;

public class sl2 {
    private o5 nativeAdListener;

    public void a6(o5 listener) throws RemoteException {
        this.nativeAdListener = listener;
    }

    public void M1(u2 options) throws RemoteException {
    }

    public void H5(ek2 adListener) throws RemoteException {
    }

    public sl2 y1() throws RemoteException {
        return this;
    }

    public void o1(kk2 request) throws RemoteException {
        if (nativeAdListener != null) {
            // The ad is handed over at once on the calling thread, whereas the SDK fetches it
            // first and reports later.
            nativeAdListener.a.onNativeAdLoaded(new NativeAd());
        }
    }
}
