/*
 * Handles the delete dialog's confirm button. It shows the loader, then DeleteFilesTask deletes
 * the adapter's selected files on an IO thread. Completion goes to FilesUpdateCallback on the main
 * thread, which hides the loader again and rebuilds the list.
 */
package app.ui.fragments.callbacks;

import android.content.DialogInterface;
import android.view.View;

import com.jallavan.phone.optimizer.models.FileItem;
import com.jallavan.phone.optimizer.ui.fragments.ListFragment;

import java.util.ArrayList;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class DeleteConfirmListener implements DialogInterface.OnClickListener {

    public final ListFragment fragment;

    public DeleteConfirmListener(final ListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        fragment.flLoader.setVisibility(View.VISIBLE);

        //Get selected files
        final ArrayList<FileItem> filesToBeDeleted = new ArrayList<>();
        // The selection is copied into a list held by this task before the work moves to another
        // thread.
        filesToBeDeleted.addAll(fragment.adapter.getSelectedFiles());

        //Delete selected files, then refresh the list
        Observable.create(new DeleteFilesTask(fragment, filesToBeDeleted))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new FilesUpdateCallback(fragment));
    }
}
