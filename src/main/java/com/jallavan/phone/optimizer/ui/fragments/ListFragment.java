/*
 * Lists junk files of one kind, chosen by the FILE_TYPE argument. initViews sets the title and the
 * RecyclerView, then either shows the permission panel or starts a scan. loadFiles runs a
 * FileScanTask on an io thread and hands the result to FileLoadObserver on the main thread,
 * showing flLoader in the meantime. The click handler grants storage access through a
 * PermissionCallback stored on HomeActivity, confirms deletion of selected files through
 * DeleteConfirmListener, toggles select-all on the adapter and leaves the screen.
 */
package com.jallavan.phone.optimizer.ui.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.cleaner.app.core.loaders.FileScanTask;
import com.cleaner.app.core.loaders.FileScanner;
import app.ui.fragments.callbacks.DeleteConfirmListener;
import app.ui.fragments.callbacks.FileLoadObserver;
import app.ui.fragments.callbacks.PermissionCallback;
import com.jallavan.phone.optimizer.HomeActivity;
import com.jallavan.phone.optimizer.R;
import com.jallavan.phone.optimizer.models.FileItem;
import com.jallavan.phone.optimizer.ui.adapters.FilesAdapter;
import com.jallavan.phone.optimizer.utils.AppUtils;

import java.util.Iterator;

public class ListFragment extends BaseFragment {
    public static final int DEFAULT_STATE = 0;
    public HomeActivity activity;
    public FilesAdapter adapter;
    public String fileType;
    @BindView(R.id.flLoader)
    public FrameLayout flLoader;
    @BindView(R.id.fireWorks)
    public LottieAnimationView fireWorks;
    @BindView(R.id.llButtons)
    public LinearLayout llButtons;
    @BindView(R.id.llPermission)
    public LinearLayout llPermission;
    public int pendingIndex;
    @BindView(R.id.rvFiles)
    public RecyclerView rvFiles;
    @BindView(R.id.tvTitle)
    public TextView tvTitle;
    @BindView(R.id.tvTotalSize)
    public TextView tvTotalSize;
    @BindView(R.id.cvNoData)
    public CardView cvNoData;

    @Override
    public int getLayoutId() {
        return R.layout.list_fragment;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        this.activity = (HomeActivity) getActivity();
        // getArguments() must be non-null and hold FILE_TYPE: a missing bundle throws
        // NullPointerException here, and a null string throws NullPointerException at the switch.
        String string = getArguments().getString("FILE_TYPE");
        this.fileType = string;
        String str;
        // Example: ".log" gives the title "Log files"; an unrecognized key leaves the title empty
        // but is still passed on to the scan.
        switch (string) {
            case ".apk":
                str = "Apk files";
                break;
            case ".log":
                str = "Log files";
                break;
            case ".tmp":
                str = "Temp files";
                break;
            case "EMPTY_FOLDERS":
                str = "Empty Folders";
                break;
            default:
                str = "";
                break;
        }
        this.tvTitle.setText(str);
        this.adapter = new FilesAdapter(getContext());
        this.rvFiles.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        this.rvFiles.setAdapter(this.adapter);
        if (!AppUtils.hasStoragePermission(this.activity)) {
            // 0 is View.VISIBLE; the list stays empty until access is granted through
            // btnAllowPermission.
            this.llPermission.setVisibility(0);
        } else {
            loadFiles();
        }
    }

    public final void loadFiles() {
        // 8 is View.GONE: the permission panel and the no-data card are hidden and the loader is
        // shown before the scan starts.
        this.llPermission.setVisibility(8);
        String type = this.fileType;
        this.cvNoData.setVisibility(8);
        this.flLoader.setVisibility(0);
        // Each call builds a new scanner, observer and task, so a later call after permission is
        // granted starts a separate scan.
        FileScanner scanner = new FileScanner(type);
        FileLoadObserver observer = new FileLoadObserver(this);
        // subscribeOn applies to the source wherever it appears in the chain, so the task runs on
        // an io thread even though the call comes after observeOn.
        FileScanTask task = new FileScanTask(scanner);
        // Scans in the background and delivers the result on the main thread
        Observable.create(task).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(observer);
    }

    @OnClick
    public void onClick(View v) {
        switch (v.getId()) {
            // The callback is stored on HomeActivity before any request is made; if access already
            // exists, onGranted runs right away instead.
            case R.id.btnAllowPermission: {
                HomeActivity homeActivity = this.activity;
                PermissionCallback callback = new PermissionCallback(this);
                homeActivity.storageAction = callback;
                if (AppUtils.hasStoragePermission(homeActivity.host)) {
                    callback.onGranted();
                } else {
                    AppUtils.requestStoragePermission(homeActivity.host);
                }
                return;
            }
            case R.id.btnCancel:
                this.activity.onBackPressed();
                return;
            case R.id.btnDelete:
                // With nothing selected, only a short toast appears (duration 0 is
                // Toast.LENGTH_SHORT); otherwise deletion waits for the dialog's positive button,
                // and cancel just closes it.
                if (this.adapter.getSelectedFiles().size() > 0) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
                    builder.setTitle("Sure");
                    builder.setMessage("Are you sure you want to delete?");
                    DeleteConfirmListener deleteConfirmListener = new DeleteConfirmListener(this);
                    builder.setPositiveButton(android.R.string.yes, deleteConfirmListener);
                    builder.setNegativeButton(android.R.string.cancel, null);
                    builder.setIcon(android.R.drawable.ic_dialog_alert);
                    builder.show();
                    return;
                }
                Toast.makeText(this.activity, "Please select files", 0).show();
                return;
            case R.id.finish:
                this.activity.showHomeFragment();
                return;
            case R.id.icSelectAll:
                // Toggles rather than sets: each tap flips allSelected, copies the new value onto
                // every FileItem and redraws the whole list. Example: if allSelected is false, one
                // tap checks all items and the next unchecks them.
                FilesAdapter filesAdapter = this.adapter;
                if (filesAdapter != null) {
                    filesAdapter.allSelected = !filesAdapter.allSelected;
                    Iterator<FileItem> it = filesAdapter.files.iterator();
                    while (it.hasNext()) {
                        it.next().checked = filesAdapter.allSelected;
                    }
                    filesAdapter.notifyDataSetChanged();
                    return;
                }
                return;
            default:
                return;
        }
    }
}
