/*
 * Connects a GuideRecommandListAdapter.ViewHolder to the seven views of a guide list row: the
 * constructor finds each in source by id and casts it to its AppCompat type, and unbind detaches
 * the holder and nulls every field. ButterKnife.bind in the holder's constructor creates this
 * object, so the fields are ready before onBindViewHolder writes to them.
 */
package cn.com.lanvedex.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.lanvedex.R;

public class GuideRecommandListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GuideRecommandListAdapter.ViewHolder target;

  @UiThread
  public GuideRecommandListAdapter$ViewHolder_ViewBinding(GuideRecommandListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of another type makes the lookup throw, so the row layout must
    // contain all seven ids.
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.imgHead, "field 'imgHead'", AppCompatImageView.class);
    target.nickName = Utils.findRequiredViewAsType(source, R.id.nickName, "field 'nickName'", AppCompatTextView.class);
    target.isVerify = Utils.findRequiredViewAsType(source, R.id.isVerify, "field 'isVerify'", AppCompatImageView.class);
    target.singure = Utils.findRequiredViewAsType(source, R.id.singure, "field 'singure'", AppCompatTextView.class);
    target.all = Utils.findRequiredViewAsType(source, R.id.all, "field 'all'", AppCompatTextView.class);
    target.tag = Utils.findRequiredViewAsType(source, R.id.tag, "field 'tag'", AppCompatTextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuideRecommandListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call throw above.
    this.target = null;

    target.imgHead = null;
    target.nickName = null;
    target.isVerify = null;
    target.singure = null;
    target.all = null;
    target.tag = null;
    target.price = null;
  }
}
