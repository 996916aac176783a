/*
 * Binds an AppsAdapter.ViewHolder's ivIcon and tvName to views found by ID in the given row view,
 * and clears them again in unbind.
 */
package com.jallavan.phone.optimizer.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.jallavan.phone.optimizer.R;

public class AppsAdapter$ViewHolder_ViewBinding implements Unbinder {
  public AppsAdapter.ViewHolder target;

  public AppsAdapter$ViewHolder_ViewBinding(AppsAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredView fails when the ID is absent and castView fails when the view is not an
    // ImageView or TextView, so a layout mismatch surfaces here.
    target.ivIcon = Utils.castView(Utils.findRequiredView(source, R.id.ivIcon, "field 'ivIcon'"), R.id.ivIcon, "field 'ivIcon'", ImageView.class);
    target.tvName = Utils.castView(Utils.findRequiredView(source, R.id.tvName, "field 'tvName'"), R.id.tvName, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    AppsAdapter.ViewHolder target = this.target;
    // A second unbind throws, since target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvName = null;
  }
}
