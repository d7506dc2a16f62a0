/*
 * Attaches the twelve views of a travel-list row to the fields of a TravelListAdapter.ViewHolder
 * and detaches them again. The constructor finds each view by id and checks its type: image and
 * text views are AppCompat types, the picture grid is a GridLayout, and the like area and the
 * clickable row body are LinearLayouts. unbind nulls its own holder reference first, so a second
 * call throws, and then clears all twelve fields.
 */
package cn.com.lanvedex.adapter;

import android.view.View;
import android.widget.GridLayout;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.lanvedex.R;

public class TravelListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TravelListAdapter.ViewHolder target;

  @UiThread
  public TravelListAdapter$ViewHolder_ViewBinding(TravelListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, with a message naming the field, if the id is missing or the view has a
    // different type. The holder reads dianzanImg's drawable right after binding, so that field
    // has to be assigned in this constructor.
    target.headImg = Utils.findRequiredViewAsType(source, R.id.headImg, "field 'headImg'", AppCompatImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", AppCompatTextView.class);
    target.isVerify = Utils.findRequiredViewAsType(source, R.id.isVerify, "field 'isVerify'", AppCompatImageView.class);
    target.publishTime = Utils.findRequiredViewAsType(source, R.id.publishTime, "field 'publishTime'", AppCompatTextView.class);
    target.publisContent = Utils.findRequiredViewAsType(source, R.id.publisContent, "field 'publisContent'", AppCompatTextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", AppCompatTextView.class);
    target.picturesGridLayout = Utils.findRequiredViewAsType(source, R.id.picturesGridLayout, "field 'picturesGridLayout'", GridLayout.class);
    target.dianzan = Utils.findRequiredViewAsType(source, R.id.dianzan, "field 'dianzan'", LinearLayout.class);
    target.dianzanTv = Utils.findRequiredViewAsType(source, R.id.dianzanTv, "field 'dianzanTv'", AppCompatTextView.class);
    target.comment = Utils.findRequiredViewAsType(source, R.id.comment, "field 'comment'", AppCompatTextView.class);
    target.dianzanImg = Utils.findRequiredViewAsType(source, R.id.dianzanImg, "field 'dianzanImg'", AppCompatImageView.class);
    target.itemview = Utils.findRequiredViewAsType(source, R.id.itemview, "field 'itemview'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The holder's defaultDianzanDrawable is not a bound field, so unbind leaves it as it is.
    TravelListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headImg = null;
    target.name = null;
    target.isVerify = null;
    target.publishTime = null;
    target.publisContent = null;
    target.address = null;
    target.picturesGridLayout = null;
    target.dianzan = null;
    target.dianzanTv = null;
    target.comment = null;
    target.dianzanImg = null;
    target.itemview = null;
  }
}
