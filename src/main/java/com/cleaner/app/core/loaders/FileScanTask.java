/*
 * Turns FileScanner into an RxJava source. subscribe runs the whole blocking walk on the
 * subscribing thread, then emits one FileItem per found file in scan order, each tagged with the
 * scanner's type, and completes.
 */
package com.cleaner.app.core.loaders;

import com.jallavan.phone.optimizer.models.FileItem;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.File;

/**
 * Emits each file the scanner finds as a FileItem of the scanner's type, then completes.
 */
public class FileScanTask implements ObservableOnSubscribe<FileItem> {
    public final FileScanner scanner;

    public FileScanTask(FileScanner scanner) {
        this.scanner = scanner;
    }

    @Override
    public void subscribe(ObservableEmitter<FileItem> emitter) {
        for (File file : scanner.scan()) {
            FileItem item = new FileItem();
            item.name = file.getName();
            item.path = file.getPath();
            item.type = scanner.type;
            // checked is never set here, so every emitted row starts unticked.
            emitter.onNext(item);
        }
        // Reached only after every item is emitted. An exception thrown by scan() reaches the
        // observer as onError instead.
        emitter.onComplete();
    }
}
