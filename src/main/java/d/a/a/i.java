package d.a.a;

import java.util.concurrent.Callable;

/**
 * Defers e_2.c on the stored source and asset name, with true, until call() runs.
 */
public final class i implements Callable {
    public final d.a.a.b0.h0.c_2 b;
    public final String c;

    @Override
    public Object call() {
        return e_2.c(this.b, this.c, true);
    }

    public i(d.a.a.b0.h0.c_2 source, String assetName) {
        this.b = source;
        this.c = assetName;
    }
}
