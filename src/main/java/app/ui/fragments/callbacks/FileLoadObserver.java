/*
 * Receives the files found by a scan and adds each one to the list fragment's adapter as it
 * arrives. On completion it either shows the no-data card, or shows the action buttons and starts
 * a size total on an IO thread. TotalSizeCallback then displays that total on the main thread. The
 * loader is hidden whether the scan completes or fails.
 */
package app.ui.fragments.callbacks;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.jallavan.phone.optimizer.models.FileItem;
import com.jallavan.phone.optimizer.ui.adapters.FilesAdapter;
import com.jallavan.phone.optimizer.ui.fragments.ListFragment;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class FileLoadObserver implements Observer {

    public final ListFragment fragment;

    public FileLoadObserver(final ListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNext(Object value) {
        FileItem file = (FileItem) value;
        // pendingIndex counts the files received in this load. onComplete() treats 0 as
        // "nothing found".
        fragment.pendingIndex += 1;
        FilesAdapter adapter = fragment.adapter;
        adapter.files.add(file);
        // Each item is appended at the end, so its inserted position is the new size minus one.
        adapter.notifyItemInserted(adapter.files.size() - 1);
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // The subscription goes to uiHelper, the same place FilesUpdateCallback and
        // TotalSizeCallback put theirs.
        fragment.uiHelper.add(disposable);
    }

    @Override
    public void onComplete() {
        Log.i("TAG", "on complete count : " + fragment.pendingIndex);
        // With pendingIndex still at 0, as after a scan that emitted nothing, the buttons are
        // hidden and no size is calculated.
        if (fragment.pendingIndex == 0) {
            fragment.cvNoData.setVisibility(View.VISIBLE);
            fragment.llButtons.setVisibility(View.GONE);
        } else {
            fragment.llButtons.setVisibility(View.VISIBLE);
            //Calculate the total size of the found files
            Observable.create(new TotalSizeCalculator(fragment))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new TotalSizeCallback(fragment));
        }
        // The loader is hidden on both branches, even though the total size text may arrive later.
        fragment.flLoader.setVisibility(View.GONE);
    }

    @Override
    public void onError(Throwable e) {
        // The scan stopped: the loader goes and the user is told, the files found so far stay.
        fragment.flLoader.setVisibility(View.GONE);
        Toast.makeText(fragment.activity, "Scan failed: " + e.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
