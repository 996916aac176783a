/*
 * Walks external storage depth first and collects matches into one list shared by the whole
 * recursion. Files match by name suffix. For EMPTY_FOLDERS, a folder whose listing is readable and
 * has zero entries is collected and not entered; every other folder is entered.
 */
package com.cleaner.app.core.loaders;

import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Finds, under external storage, the files whose names end in type, or for "EMPTY_FOLDERS" the
 * folders with nothing in them.
 */
public class FileScanner {
    public final String type;

    public FileScanner(String type) {
        this.type = type;
    }

    public List<File> scan() {
        List<File> found = new ArrayList<>();
        scan(Environment.getExternalStorageDirectory(), found);
        return found;
    }

    private void scan(File folder, List<File> found) {
        File[] children = folder.listFiles();
        // listFiles gives null for a folder it cannot read, and that folder is skipped without
        // error.
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                File[] inside = child.listFiles();
                // A non-empty folder goes to the else branch and is searched, so empty folders at
                // any depth are found.
                if (type.equals("EMPTY_FOLDERS") && inside != null && inside.length == 0) {
                    found.add(child);
                } else {
                    scan(child, found);
                }
            } else if (child.getName().endsWith(type)) {
                found.add(child);
            }
        }
    }
}
