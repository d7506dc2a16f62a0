/*
 * Connects a GuideHomeAdapter.ViewHolder to the views of one inflated row. The constructor looks
 * up each view by id in source and stores it in the matching holder field, and unbind later clears
 * those fields. The holder is kept in target between the two calls, so unbind must come after
 * construction and can run only once.
 */
package cn.com.lanvedex.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.lanvedex.R;
import cn.com.lanvedex.ui.HalfRatingBar;

import com.zhy.view.flowlayout.TagFlowLayout;

public class GuideHomeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GuideHomeAdapter.ViewHolder target;

  public GuideHomeAdapter$ViewHolder_ViewBinding(GuideHomeAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if source has no view with that id or the view found is not of the given
    // class; the quoted field name is used only in that error message.
    target.guideHead = Utils.findRequiredViewAsType(source, R.id.guideHead, "field 'guideHead'", ImageView.class);
    target.guideName = Utils.findRequiredViewAsType(source, R.id.guideName, "field 'guideName'", AppCompatTextView.class);
    target.tripName = Utils.findRequiredViewAsType(source, R.id.tripName, "field 'tripName'", AppCompatTextView.class);
    target.score = Utils.findRequiredViewAsType(source, R.id.score, "field 'score'", AppCompatTextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", AppCompatTextView.class);
    target.book = Utils.findRequiredViewAsType(source, R.id.book, "field 'book'", AppCompatTextView.class);
    target.star = Utils.findRequiredViewAsType(source, R.id.star, "field 'star'", HalfRatingBar.class);
    target.recommand = Utils.findRequiredViewAsType(source, R.id.recommand, "field 'recommand'", ImageView.class);
    target.tagLayout = Utils.findRequiredViewAsType(source, R.id.tagLayout, "field 'tagLayout'", TagFlowLayout.class);
  }

  @Override
  public void unbind() {
    GuideHomeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a second unbind hits the check above and throws.
    this.target = null;

    target.guideHead = null;
    target.guideName = null;
    target.tripName = null;
    target.score = null;
    target.price = null;
    target.book = null;
    target.star = null;
    target.recommand = null;
    target.tagLayout = null;
  }
}
