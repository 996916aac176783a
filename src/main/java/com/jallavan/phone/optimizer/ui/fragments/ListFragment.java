package com.jallavan.phone.optimizer.ui.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertController;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import b.b.c.i;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.cleaner.app.core.loaders.FileScanTask;
import com.cleaner.app.core.loaders.FileScanner;
import com.cleaner.app.core.models.FileItem;
import app.ui.fragments.callbacks.DeleteConfirmListener;
import app.ui.fragments.callbacks.FileLoadObserver;
import app.ui.fragments.callbacks.PermissionCallback;
import com.jallavan.phone.optimizer.HomeActivity;
import com.jallavan.phone.optimizer.R;
import com.jallavan.phone.optimizer.ui.adapters.FilesAdapter;

import java.util.Iterator;

/**
 * Lists the scanned files of one type, taken from the FILE_TYPE argument, and lets the user select
 * and delete them. No scan runs without storage permission.
 */
public class ListFragment extends BaseFragment {
    public static final int DEFAULT_STATE = 0;
    public HomeActivity activity;
    public FilesAdapter adapter;
    public String fileType;
    @BindView
    public FrameLayout flLoader;
    @BindView
    public LottieAnimationView fireWorks;
    @BindView
    public LinearLayout llButtons;
    @BindView
    public LinearLayout llPermission;
    public int pendingIndex;
    @BindView
    public RecyclerView rvFiles;
    @BindView
    public TextView tvTitle;
    @BindView
    public TextView tvTotalSize;
    @BindView
    public CardView cvNoData;

    @Override
    public int getLayoutId() {
        return R.layout.list_fragment;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        this.activity = (HomeActivity) f();
        String string = this.f.getString("FILE_TYPE");
        this.fileType = string;
        String str;
        // A missing FILE_TYPE makes this switch throw NullPointerException. An unknown value only
        // leaves the title empty.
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
        this.adapter = new FilesAdapter(j());
        this.rvFiles.setLayoutManager(new LinearLayoutManager(1, false));
        this.rvFiles.setAdapter(this.adapter);
        // Without storage permission, only the permission panel is shown (0 is VISIBLE) and
        // nothing is scanned here.
        if (!d.d.b.b.a_2.p(this.activity)) {
            this.llPermission.setVisibility(0);
        } else {
            loadFiles();
        }
    }

    /**
     * Hides the permission panel and the empty card (8 is GONE) and shows the loader before the
     * scan starts, so old state does not linger while it runs.
     */
    public final void loadFiles() {
        this.llPermission.setVisibility(8);
        String type = this.fileType;
        this.cvNoData.setVisibility(8);
        this.flLoader.setVisibility(0);
        FileScanner scanner = new FileScanner(type);
        FileLoadObserver observer = new FileLoadObserver(this);
        FileScanTask task = new FileScanTask(scanner);
        // Scans in the background and delivers the result on the main thread
        new e.a.k.e.a.b_2<>(task).a(e.a.g.a.a_2.a()).d(e.a.m.a_2.a).b(observer);
    }

    @OnClick
    public void onClick(View v) {
        switch (v.getId()) {
            // The callback is stored on the activity before the check. It runs at once when
            // permission is already held; otherwise the permission request is made.
            case R.id.btnAllowPermission: {
                HomeActivity homeActivity = this.activity;
                PermissionCallback callback = new PermissionCallback(this);
                homeActivity.storageAction = callback;
                if (d.d.b.b.a_2.p(homeActivity.host)) {
                    callback.onGranted();
                } else {
                    d.d.b.b.a_2.v(homeActivity.host);
                }
                return;
            }
            case R.id.btnCancel:
                this.activity.onBackPressed();
                return;
            case R.id.btnDelete:
                // Deleting asks for confirmation only when something is selected. An empty
                // selection gets a short toast (0 is LENGTH_SHORT). The cancel text is passed with
                // a null listener, so choosing it runs no code here.
                if (this.adapter.getSelectedFiles().size() > 0) {
                    i.a_2 builder = new i.a_2(this.activity);
                    AlertController.b_2 params = builder.a;
                    params.e = "Sure";
                    params.g = "Are you sure you want to delete?";
                    DeleteConfirmListener deleteConfirmListener = new DeleteConfirmListener(this);
                    params.h = params.a.getText(android.R.string.yes);
                    builder.a.i = deleteConfirmListener;
                    builder.b(android.R.string.cancel, null);
                    builder.a.c = android.R.drawable.ic_dialog_alert;
                    builder.c();
                    return;
                }
                Toast.makeText(this.activity, "Please select files", 0).show();
                return;
            case R.id.finish:
                this.activity.showHomeFragment();
                return;
            case R.id.icSelectAll:
                FilesAdapter filesAdapter = this.adapter;
                // Select-all toggles: the adapter flag flips and every file's selected copies it,
                // so a second tap clears the selection. A null adapter, before initViews, is
                // ignored.
                if (filesAdapter != null) {
                    filesAdapter.nativeAdEnabled = !filesAdapter.nativeAdEnabled;
                    Iterator<FileItem> it = filesAdapter.files.iterator();
                    while (it.hasNext()) {
                        it.next().selected = filesAdapter.nativeAdEnabled;
                    }
                    filesAdapter.a.b();
                    return;
                }
                return;
            default:
                return;
        }
    }
}
