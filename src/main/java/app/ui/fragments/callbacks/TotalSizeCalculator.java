/*
 * Adds up the on-disk lengths of every item in the list adapter. It emits one text with two
 * decimals, in KB, MB or GB.
 */
package app.ui.fragments.callbacks;

import com.jallavan.phone.optimizer.models.FileItem;
import com.jallavan.phone.optimizer.ui.fragments.ListFragment;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.File;
import java.text.DecimalFormat;

public class TotalSizeCalculator implements ObservableOnSubscribe<String> {

    public final ListFragment fragment;

    public TotalSizeCalculator(final ListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void subscribe(ObservableEmitter<String> emitter) {
        long size = 0;
        for (FileItem item : fragment.adapter.files) {
            size += new File(item.path).length();
        }

        DecimalFormat format = new DecimalFormat("0.00");

        String result = "";
        float returnSize = (float) size;
        // Units step by powers of 1024. For example, 1536 bytes gives "1.50 KB", 5242880 gives
        // "5.00 MB", and 2147483648 gives "2.00 GB".
        if (returnSize < 1048576) {
            result = format.format(returnSize / 1024) + " KB";
        } else if (returnSize < 1073741824) {
            result = format.format(returnSize / 1048576) + " MB";
        } else if (returnSize < 1099511627776L) {
            result = format.format(returnSize / 1073741824) + " GB";
        }
        emitter.onNext(result);
    }
}
