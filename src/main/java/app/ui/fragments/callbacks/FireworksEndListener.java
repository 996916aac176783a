/*
 * Finishes the list fragment's fireworks after everything was deleted. When the views are ready,
 * it zeroes pendingIndex, hides the buttons and fireworks, and shows the no-data card.
 */
package app.ui.fragments.callbacks;

import android.animation.Animator;
import android.view.View;

import com.jallavan.phone.optimizer.listeners.SimpleAnimatorListener;
import com.jallavan.phone.optimizer.ui.fragments.ListFragment;

public class FireworksEndListener extends SimpleAnimatorListener {

    public final ListFragment fragment;

    public FireworksEndListener(final ListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (fragment.isFragmentReady()) {
            // pendingIndex is the count FileLoadObserver increments per file, so later increments
            // start again from zero.
            fragment.pendingIndex = 0;
            fragment.cvNoData.setVisibility(View.VISIBLE);
            fragment.llButtons.setVisibility(View.GONE);
            fragment.fireWorks.setVisibility(View.GONE);
        }
    }
}
