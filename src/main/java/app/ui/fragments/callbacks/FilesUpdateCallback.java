/*
 * After the selected files are deleted, rebuilds the list fragment's adapter on the main thread.
 * It drops every checked item and every ad placeholder, re-inserts placeholders among the
 * remaining files and redraws. When the adapter is empty, it keeps a single placeholder, hides the
 * buttons and plays a two-second fireworks animation. When that animation ends, the no-data card
 * is shown.
 */
package app.ui.fragments.callbacks;

import android.animation.ValueAnimator;
import android.view.View;

import com.jallavan.phone.optimizer.listeners.SimpleObserver;
import com.jallavan.phone.optimizer.models.FileItem;
import com.jallavan.phone.optimizer.ui.adapters.FilesAdapter;
import com.jallavan.phone.optimizer.ui.fragments.ListFragment;

import io.reactivex.disposables.Disposable;

import java.util.Iterator;

public class FilesUpdateCallback extends SimpleObserver<Integer> {

    public final ListFragment fragment;

    public FilesUpdateCallback(final ListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onComplete() {
        fragment.flLoader.setVisibility(View.GONE);
        FilesAdapter adapter = fragment.adapter;

        //Drop the deleted files and the old ad placeholders
        for (int index = adapter.files.size() - 1; index >= 0; index--) {
            if (adapter.files.get(index).checked || adapter.files.get(index).type.equals("NATIVE_AD_SETUP")) {
                adapter.files.remove(index);
            }
        }

        //Put ad placeholders back between the remaining files
        FileItem nativeItem = new FileItem();
        nativeItem.type = "NATIVE_AD_SETUP";
        // count is the size before any insertion. With 10 files, only indices 0 and 8 pass the
        // index % 8 test, giving ad, f0 to f6, ad, f7, f8, f9. The same placeholder object fills
        // every slot.
        int count = adapter.files.size();
        for (int index = 0; index < count; index++) {
            if (index % 8 == 0) {
                adapter.files.add(index, nativeItem);
            }
        }
        adapter.notifyDataSetChanged();

        if (fragment.adapter.getItemCount() == 0) {
            //If all files found are deleted
            FilesAdapter emptyAdapter = fragment.adapter;
            // Any placeholder still present is removed, so exactly one remains after the add
            // below.
            Iterator<FileItem> iterator = emptyAdapter.files.iterator();
            while (iterator.hasNext()) {
                if (iterator.next().type.equals("NATIVE_AD_SETUP")) {
                    iterator.remove();
                }
            }
            FileItem singleNativeItem = new FileItem();
            singleNativeItem.type = "NATIVE_AD_SETUP";
            emptyAdapter.files.add(singleNativeItem);
            emptyAdapter.notifyDataSetChanged();

            fragment.llButtons.setVisibility(View.GONE);
            fragment.fireWorks.setVisibility(View.VISIBLE);
            ValueAnimator animator = ValueAnimator.ofFloat(0, 1).setDuration(2000);
            animator.addUpdateListener(new FireworksUpdateListener(fragment));
            animator.addListener(new FireworksEndListener(fragment));
            try {
                // The animator starts only from zero progress. Otherwise the fireworks view is
                // reset and no animation runs this time.
                if (fragment.fireWorks.getProgress() == 0f) {
                    animator.start();
                } else {
                    fragment.fireWorks.setProgress(0f);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        fragment.uiHelper.add(disposable);
    }
}
