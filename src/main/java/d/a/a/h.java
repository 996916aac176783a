package d.a.a;

import android.content.Context;
import android.content.res.Resources;

import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieResult;

import java.util.concurrent.Callable;

/**
 * Reads a raw resource when called; a missing id comes back as a LottieResult wrapping the exception instead
 * of throwing, so callers must check the result.
 */
public final class h implements Callable {
    public final Context b;
    public final int c;

    @Override
    public Object call() {
        LottieResult rawRes;
        Context context = this.b;
        int resId = this.c;
        try {
            Resources resources = context.getResources();
            // The name is built from the id, e.g. 42 gives "rawRes_42".
            rawRes = LottieCompositionFactory.fromJsonInputStreamSync(resources.openRawResource(resId), "rawRes_" + resId);
        } catch (Resources.NotFoundException e) {
            rawRes = new LottieResult<>(e);
        }
        return rawRes;
    }

    public h(Context context, int resId) {
        this.b = context;
        this.c = resId;
    }
}
