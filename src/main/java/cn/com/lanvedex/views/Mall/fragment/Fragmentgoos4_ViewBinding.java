/*
 * Connects the fragment's three view fields to views found by id in the inflated layout, and
 * clears them again on unbind, which may be called only once.
 */
package cn.com.lanvedex.views.Mall.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.lanvedex.R;

public class Fragmentgoos4_ViewBinding implements Unbinder {
  private Fragmentgoos4 target;

  public Fragmentgoos4_ViewBinding(Fragmentgoos4 target, View source) {
    this.target = target;

    // Each lookup throws if the layout lacks the id or the view has a different type.
    target.mGoodsRv = Utils.findRequiredViewAsType(source, R.id.goods_rv, "field 'mGoodsRv'", RecyclerView.class);

    target.home = Utils.findRequiredViewAsType(source, R.id.home, "field 'home'", AppCompatTextView.class);
    target.none = Utils.findRequiredViewAsType(source, R.id.none, "field 'none'", RelativeLayout.class);


  }

  @Override
  public void unbind() {
    Fragmentgoos4 target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGoodsRv = null;

    target.home = null;

    target.none = null;
  }
}
