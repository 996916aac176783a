package com.jallavan.phone.optimizer.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.jallavan.phone.optimizer.R;
import com.jallavan.phone.optimizer.models.FileItem;

import java.util.ArrayList;

/**
 * Shows files with a checkbox each. Entries typed "NATIVE_AD_SETUP" are placeholders that get an
 * ad container instead of a file row.
 */
public class FilesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  public boolean allSelected;
  /**
   * Shared with callers; the adapter reads it on every bind and click, so changes made elsewhere
   * need a notify call before they show.
   */
  public ArrayList<FileItem> files = new ArrayList<>();
  public Context context;

  public FilesAdapter(Context context) {
    this.context = context;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // viewType comes from getItemViewType: 0 means the ad placeholder layout, anything else the
    // file row.
    if (viewType == 0) {
      View itemView = LayoutInflater.from(parent.getContext())
          .inflate(R.layout.item_native_container, parent, false);
      return new NativeAdHolder(itemView);
    } else {
      View itemView = LayoutInflater.from(parent.getContext())
          .inflate(R.layout.item_file, parent, false);
      return new ItemHolder(itemView);
    }
  }

  /**
   * Returns 0 for a placeholder and 1 otherwise; onCreateViewHolder and onBindViewHolder depend on
   * these values. item.type must be non-null.
   */
  @Override
  public int getItemViewType(int position) {
    FileItem item = files.get(position);
    if (item.type.equals("NATIVE_AD_SETUP")) {
      return 0;
    } else {
      return 1;
    }
  }

  @Override
  public int getItemCount() {
    return files.size();
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    int viewType = getItemViewType(position);
    if (viewType == 0) {
      // Placeholder rows are left as inflated; no data is bound to them.
      NativeAdHolder hd = (NativeAdHolder) holder;
    } else {
      ItemHolder hd = (ItemHolder) holder;
      FileItem item = files.get(position);
      // Default icon for files whose extension isn't matched below.
      Integer ext = R.drawable.ic_temp;
      String extension = "";
      if (item.name.contains(".")) {
        // Takes the text from the last dot on: "backup.tar.log" gives ".log" and the log icon,
        // while "readme" has no dot and keeps the default. Matching is case sensitive, so ".APK"
        // also keeps the default.
        extension = item.name.substring(item.name.lastIndexOf("."));
      }
      switch (extension) {
        case ".apk":
          ext = R.drawable.ic_apk;
          break;
        case ".log":
          ext = R.drawable.ic_log_file;
          break;
      }

      Glide.with(context)
          .load(ext)
          .into(hd.ivIcon);

      // Set on every bind because a recycled holder still shows the previous item's checkbox
      // state.
      hd.checkBox.setChecked(item.checked);
      hd.tvName.setText(item.name);
    }
  }

  public ArrayList<FileItem> getSelectedFiles() {
    ArrayList<FileItem> mList = new ArrayList<>();
    for (FileItem item : files) {
      // Placeholders are left out even if their checked flag is set.
      if (item.checked && !item.type.equals("NATIVE_AD_SETUP")) {
        mList.add(item);
      }
    }
    return mList;
  }

  public class ItemHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.ivIcon) public ImageView ivIcon;
    @BindView(R.id.tvName) public TextView tvName;
    @BindView(R.id.checkBox) public CheckBox checkBox;

    public ItemHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
      itemView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          // The position is read at click time rather than captured in the constructor, because a
          // holder is reused for different items.
          int pos = getAdapterPosition();
          boolean checked = files.get(pos).checked;
          files.get(pos).checked = !checked;
          // Rebinding the row updates the checkbox from the toggled flag.
          notifyItemChanged(pos);
        }
      });
    }
  }

  public class NativeAdHolder extends RecyclerView.ViewHolder {
    public NativeAdHolder(View itemView) {
      super(itemView);
    }
  }
}
