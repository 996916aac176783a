package d.a.a;

import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.util.concurrent.Callable;

/**
 * Defers LottieCompositionFactory.fromJsonReaderSync on the stored source and asset name, which
 * closes the source, until call() runs.
 */
public final class i implements Callable {
    public final JsonReader b;
    public final String c;

    @Override
    public Object call() {
        return LottieCompositionFactory.fromJsonReaderSync(this.b, this.c);
    }

    public i(JsonReader source, String assetName) {
        this.b = source;
        this.c = assetName;
    }
}
