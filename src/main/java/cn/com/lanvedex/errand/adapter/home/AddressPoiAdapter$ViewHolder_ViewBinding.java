/*
 * Binds a ViewHolder of the address point adapter to its row views. The constructor finds four
 * views in the inflated row by id and stores them in the holder's fields. unbind clears those
 * fields and the target so the holder stops referencing the views, and it can succeed only once
 * per binding.
 */
package cn.com.lanvedex.errand.adapter.home;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.lanvedex.R;

public class AddressPoiAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AddressPoiAdapter.ViewHolder target;

  public AddressPoiAdapter$ViewHolder_ViewBinding(AddressPoiAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the row or the view has another type, and the
    // field string names the field in that error.
    target.tv_poi_title = Utils.findRequiredViewAsType(source, R.id.tv_poi_title, "field 'tv_poi_title'", TextView.class);
    target.tv_poi_content = Utils.findRequiredViewAsType(source, R.id.tv_poi_content, "field 'tv_poi_content'", TextView.class);
    target.tv_poi_select = Utils.findRequiredViewAsType(source, R.id.tv_poi_select, "field 'tv_poi_select'", TextView.class);
    target.rl_root = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rl_root'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    AddressPoiAdapter.ViewHolder target = this.target;
    // target is nulled at the end of the first unbind, so a second call lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_poi_title = null;
    target.tv_poi_content = null;
    target.tv_poi_select = null;
    target.rl_root = null;

    this.target = null;
  }
}
