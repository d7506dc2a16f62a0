/*
 * Binds each view field of MyTravelListAdapter.ViewHolder to the view with the matching id inside
 * the row, and clears those fields on unbind. The constructor does every lookup at once. unbind
 * works only once, because target is set to null by the first call.
 */
package cn.com.lanvedex.adapter;

import android.view.View;
import android.widget.GridLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.lanvedex.R;

public class MyTravelListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; null once unbind has run.
   */
  private MyTravelListAdapter.ViewHolder target;

  public MyTravelListAdapter$ViewHolder_ViewBinding(MyTravelListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup requires the id to exist in source with the given type; the quoted field name
    // goes into the error raised when it does not.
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
  public void unbind() {
    MyTravelListAdapter.ViewHolder target = this.target;
    // A second unbind finds target null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the holder's references to the row's views.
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
