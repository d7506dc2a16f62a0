/*
 * Connects a GuideListNewAdapter.ViewHolder to one inflated row. The constructor copies each view
 * it finds by id in source into the holder's matching field, and unbind later sets those fields
 * back to null. target holds the holder between the two calls, so unbind is valid once per
 * construction.
 */
package cn.com.lanvedex.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.lanvedex.R;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.zhy.view.flowlayout.TagFlowLayout;

public class GuideListNewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GuideListNewAdapter.ViewHolder target;

  public GuideListNewAdapter$ViewHolder_ViewBinding(GuideListNewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.guideHead = Utils.findRequiredViewAsType(source, R.id.guideHead, "field 'guideHead'", ImageView.class);
    target.guideName = Utils.findRequiredViewAsType(source, R.id.guideName, "field 'guideName'", AppCompatTextView.class);
    target.tripName = Utils.findRequiredViewAsType(source, R.id.tripName, "field 'tripName'", AppCompatTextView.class);
    target.score = Utils.findRequiredViewAsType(source, R.id.score, "field 'score'", AppCompatTextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", AppCompatTextView.class);
    target.book = Utils.findRequiredViewAsType(source, R.id.book, "field 'book'", AppCompatTextView.class);
    // The hotelStars field is filled from the view with id star. The quoted name only appears in
    // the error raised when that view is missing or is not a SimpleRatingBar.
    target.hotelStars = Utils.findRequiredViewAsType(source, R.id.star, "field 'hotelStars'", SimpleRatingBar.class);
    target.recommand = Utils.findRequiredViewAsType(source, R.id.recommand, "field 'recommand'", ImageView.class);
    target.tagLayout = Utils.findRequiredViewAsType(source, R.id.tagLayout, "field 'tagLayout'", TagFlowLayout.class);
  }

  @Override
  public void unbind() {
    GuideListNewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a repeated unbind fails the check above instead of nulling the
    // fields a second time.
    this.target = null;

    target.guideHead = null;
    target.guideName = null;
    target.tripName = null;
    target.score = null;
    target.price = null;
    target.book = null;
    target.hotelStars = null;
    target.recommand = null;
    target.tagLayout = null;
  }
}
