/*
 * Connects Fragmentgoos1's three view fields to views looked up by id in the inflated layout, and
 * nulls them again on unbind. Utils.findRequiredViewAsType fails if a view is missing or has a
 * different type.
 */
package cn.com.lanvedex.views.Mall.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.lanvedex.R;

public class Fragmentgoos1_ViewBinding implements Unbinder {
  private Fragmentgoos1 target;

  public Fragmentgoos1_ViewBinding(Fragmentgoos1 target, View source) {
    this.target = target;

    target.mGoodsRv = Utils.findRequiredViewAsType(source, R.id.goods_rv, "field 'mGoodsRv'", RecyclerView.class);
    target.home = Utils.findRequiredViewAsType(source, R.id.home, "field 'home'", AppCompatTextView.class);
    target.none = Utils.findRequiredViewAsType(source, R.id.none, "field 'none'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    Fragmentgoos1 target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGoodsRv = null;
    target.home = null;
    target.none = null;
  }
}
