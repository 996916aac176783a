/*
 * Shows the total size text produced by TotalSizeCalculator on the list fragment, making the label
 * visible when the value arrives. It also registers its subscription with the fragment's uiHelper.
 */
package app.ui.fragments.callbacks;

import android.view.View;

import com.jallavan.phone.optimizer.listeners.SimpleObserver;
import com.jallavan.phone.optimizer.ui.fragments.ListFragment;

import io.reactivex.disposables.Disposable;

public class TotalSizeCallback extends SimpleObserver {

    public final ListFragment fragment;

    public TotalSizeCallback(final ListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNext(Object value) {
        fragment.tvTotalSize.setVisibility(View.VISIBLE);
        fragment.tvTotalSize.setText("Total Size = " + (String) value);
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        fragment.uiHelper.add(disposable);
    }
}
