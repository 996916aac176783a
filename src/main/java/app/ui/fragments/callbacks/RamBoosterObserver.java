/*
 * Receives installed apps and shows each one in the RAM booster list 400 ms after it arrives, by
 * posting an AddAppRunnable. Completion, subscription and errors take no action.
 */
package app.ui.fragments.callbacks;

import android.os.Handler;

import com.jallavan.phone.optimizer.models.AppItem;
import com.jallavan.phone.optimizer.ui.fragments.RamBoosterFragment;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class RamBoosterObserver implements Observer {

    public final RamBoosterFragment fragment;

    public RamBoosterObserver(final RamBoosterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNext(Object value) {
        AppItem app = (AppItem) value;
        //Show each app after a short delay
        fragment.delayHandler = new Handler();
        fragment.delayRunnable = new AddAppRunnable(fragment, app);
        fragment.delayHandler.postDelayed(fragment.delayRunnable, 400);
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onSubscribe(Disposable disposable) {

    }

    @Override
    public void onError(Throwable e) {

    }
}
