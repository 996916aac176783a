/*
 * Mutable row model. FileScanTask fills name, path and type, and checked stays false until
 * something sets it.
 */
package com.jallavan.phone.optimizer.models;

/**
 * One scanned file or folder, or an ad placeholder row when type is "NATIVE_AD_SETUP".
 */
public class FileItem {
    public String name;
    public String path;
    /**
     * The scanned type (".apk", ".log", ".tmp" or "EMPTY_FOLDERS"), or "NATIVE_AD_SETUP".
     */
    public String type;
    public boolean checked;
}
