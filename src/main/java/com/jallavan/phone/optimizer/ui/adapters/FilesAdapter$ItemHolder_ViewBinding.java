/*
 * Binds a FilesAdapter.ItemHolder's ivIcon, tvName and checkBox to the row's views by ID, and
 * releases them in unbind.
 */
package com.jallavan.phone.optimizer.ui.adapters;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.jallavan.phone.optimizer.R;

public class FilesAdapter$ItemHolder_ViewBinding implements Unbinder {
  public FilesAdapter.ItemHolder target;

  public FilesAdapter$ItemHolder_ViewBinding(FilesAdapter.ItemHolder target, View source) {
    this.target = target;

    // Each lookup throws if the ID is missing from the row view or the view has a different type.
    target.ivIcon = Utils.castView(Utils.findRequiredView(source, R.id.ivIcon, "field 'ivIcon'"), R.id.ivIcon, "field 'ivIcon'", ImageView.class);
    target.tvName = Utils.castView(Utils.findRequiredView(source, R.id.tvName, "field 'tvName'"), R.id.tvName, "field 'tvName'", TextView.class);
    target.checkBox = Utils.castView(Utils.findRequiredView(source, R.id.checkBox, "field 'checkBox'"), R.id.checkBox, "field 'checkBox'", CheckBox.class);
  }

  @Override
  public void unbind() {
    FilesAdapter.ItemHolder target = this.target;
    // unbind may run only once per binding; target is cleared before the fields, so a repeat call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvName = null;
    target.checkBox = null;
  }
}
