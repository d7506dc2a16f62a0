/*
 * Wires the two text views of an AddressAdapter row holder to their layout ids and clears them
 * again. The constructor looks up each view in the row and throws if one is missing or has the
 * wrong type. unbind clears the stored target first, so a second call finds it null and throws.
 */
package cn.com.lanvedex.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.lanvedex.R;

public class AddressAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AddressAdapter.ViewHolder target;

  public AddressAdapter$ViewHolder_ViewBinding(AddressAdapter.ViewHolder target, View source) {
    this.target = target;

    target.addressName = Utils.findRequiredViewAsType(source, R.id.addressName, "field 'addressName'", AppCompatTextView.class);
    target.addressLocation = Utils.findRequiredViewAsType(source, R.id.addressLocation, "field 'addressLocation'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    AddressAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addressName = null;
    target.addressLocation = null;
  }
}
