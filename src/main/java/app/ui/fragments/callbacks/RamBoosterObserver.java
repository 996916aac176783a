package app.ui.fragments.callbacks;

import android.os.Handler;

import com.jallavan.phone.optimizer.models.AppItem;
import com.jallavan.phone.optimizer.ui.fragments.RamBoosterFragment;

/**
 * Schedules each emitted app to be added to the list. Completion, the subscription handle and
 * errors are ignored.
 */
public class RamBoosterObserver implements e.a.e_2 {

    public final RamBoosterFragment fragment;

    public RamBoosterObserver(final RamBoosterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void g(Object value) {
        AppItem app = (AppItem) value;
        //Show each app after a short delay
        fragment.delayHandler = new Handler();
        fragment.delayRunnable = new AddAppRunnable(fragment, app);
        fragment.delayHandler.postDelayed(fragment.delayRunnable, 400);
    }

    @Override
    public void a() {

    }

    @Override
    public void b(e.a.h.b_2 disposable) {

    }

    @Override
    public void f(Throwable e) {

    }
}
