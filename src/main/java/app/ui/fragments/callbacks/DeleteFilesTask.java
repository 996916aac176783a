package app.ui.fragments.callbacks;

import com.jallavan.phone.optimizer.App;
import com.jallavan.phone.optimizer.models.FileItem;
import com.jallavan.phone.optimizer.ui.fragments.ListFragment;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Deletes each file in the snapshot in turn. The fragment argument is not kept.
 */
public class DeleteFilesTask implements ObservableOnSubscribe<Integer> {

    public final ArrayList<FileItem> files;

    public DeleteFilesTask(final ListFragment fragment, final ArrayList<FileItem> files) {
        this.files = files;
    }

    @Override
    public void subscribe(ObservableEmitter<Integer> emitter) {
        for (FileItem item : files) {
            File file = new File(item.path);
            file.delete();
            // If a plain delete leaves the file in place, it retries through the canonical path,
            // then by name through App.instance.deleteFile. Remaining failures are ignored.
            // The retry by name is only for a file in the app's own files folder.
            if (file.exists()) {
                try {
                    file.getCanonicalFile().delete();
                } catch (IOException e) {
                    e.getMessage();
                    e.printStackTrace();
                }
                if (file.exists() && file.equals(App.instance.getFileStreamPath(file.getName()))) {
                    App.instance.deleteFile(file.getName());
                }
                file.getPath();
            }
        }

        //Once all deletions are done update adapter
        // Reached only after every file is attempted. No per-file result is passed on.
        if (!emitter.isDisposed())
            emitter.onComplete();
    }
}
