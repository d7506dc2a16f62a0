/*
 * Binds the dialog's rv1 field to the RecyclerView in the inflated view and clears it on unbind; a
 * second unbind throws, and the cleared field is what the dialog's response callback tests for
 * null.
 */
package cn.com.lanvedex.views.takeoutfood.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.lanvedex.R;

public class APPlyRefunDialog_ViewBinding implements Unbinder {
  private APPlyRefunDialog target;

  public APPlyRefunDialog_ViewBinding(APPlyRefunDialog target, View source) {
    this.target = target;

    target.rv1 = Utils.findRequiredViewAsType(source, R.id.rv1, "field 'rv1'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    APPlyRefunDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv1 = null;
  }
}
