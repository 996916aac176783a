/*
 * Shows a list of apps, each row with an icon loaded through Glide and a name. Rows are inflated
 * from item_apps, and ButterKnife binds their views in the ViewHolder constructor.
 */
package com.jallavan.phone.optimizer.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.jallavan.phone.optimizer.R;
import com.jallavan.phone.optimizer.models.AppItem;

import java.util.ArrayList;
import java.util.List;

public class AppsAdapter extends RecyclerView.Adapter {

  /**
   * Read directly by getItemCount and onBindViewHolder; the adapter sends no change notification
   * when the list is replaced or edited.
   */
  public List<AppItem> apps = new ArrayList<>();

  public Context context;

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View itemView = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.item_apps, parent, false);
    // Kept for Glide in onBindViewHolder; RecyclerView creates a holder before binding it, so this
    // is set by the first bind.
    context = itemView.getContext();
    return new ViewHolder(itemView);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    ViewHolder hd = (ViewHolder) holder;
    // Position indexes apps directly, so it must lie within 0 to getItemCount() minus one.
    AppItem item = apps.get(position);
    Glide.with(context).load(item.icon).into(hd.ivIcon);
    hd.tvName.setText(item.name);
  }

  @Override
  public int getItemCount() {
    return apps.size();
  }

  public class ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.ivIcon) public ImageView ivIcon;
    @BindView(R.id.tvName) public TextView tvName;

    public ViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }
}
