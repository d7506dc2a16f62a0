/*
 * Assigns Fragmentgoos2's three bound view fields from the inflated layout by id and sets them
 * back to null on unbind.
 */
package cn.com.lanvedex.views.Mall.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.lanvedex.R;

public class Fragmentgoos2_ViewBinding implements Unbinder {
  private Fragmentgoos2 target;

  /**
   * findRequiredViewAsType throws when an id is missing from source or has another view type, so
   * the layout must contain all three views.
   */
  public Fragmentgoos2_ViewBinding(Fragmentgoos2 target, View source) {
    this.target = target;

    target.mGoodsRv = Utils.findRequiredViewAsType(source, R.id.goods_rv, "field 'mGoodsRv'", RecyclerView.class);
    target.home = Utils.findRequiredViewAsType(source, R.id.home, "field 'home'", AppCompatTextView.class);
    target.none = Utils.findRequiredViewAsType(source, R.id.none, "field 'none'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    Fragmentgoos2 target = this.target;
    // target is nulled on the first call, so a second unbind throws; the fragment calls it once in
    // each onDestroyView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGoodsRv = null;
    target.home = null;
    target.none = null;
  }
}
