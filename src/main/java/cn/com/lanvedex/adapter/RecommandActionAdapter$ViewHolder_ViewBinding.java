/*
 * Binds the ten views of a RecommandActionAdapter row holder by looking up each id in the row view
 * and casting it to the holder field's type. Three are images: the action picture, the
 * free-or-charge mark and the status tag. Seven are texts: title, time, people, address, and the
 * read, comment and share counts. Unbind releases the target and nulls every field, and it can run
 * only once per binding.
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

public class RecommandActionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RecommandActionAdapter.ViewHolder target;

  @UiThread
  public RecommandActionAdapter$ViewHolder_ViewBinding(RecommandActionAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The lookups fail at bind time if the item layout lacks any of these ids, so the layout, the
    // holder fields and this class must stay in step.
    target.goodActionIv = Utils.findRequiredViewAsType(source, R.id.goodActionIv, "field 'goodActionIv'", AppCompatImageView.class);
    target.isFreeiv = Utils.findRequiredViewAsType(source, R.id.isFreeiv, "field 'isFreeiv'", AppCompatImageView.class);
    target.goodActiontitle = Utils.findRequiredViewAsType(source, R.id.goodActiontitle, "field 'goodActiontitle'", AppCompatTextView.class);
    target.Actiontime = Utils.findRequiredViewAsType(source, R.id.Actiontime, "field 'Actiontime'", AppCompatTextView.class);
    target.actionPeople = Utils.findRequiredViewAsType(source, R.id.actionPeople, "field 'actionPeople'", AppCompatTextView.class);
    target.actionAddress = Utils.findRequiredViewAsType(source, R.id.actionAddress, "field 'actionAddress'", AppCompatTextView.class);
    target.actionRead = Utils.findRequiredViewAsType(source, R.id.actionRead, "field 'actionRead'", AppCompatTextView.class);
    target.actionComment = Utils.findRequiredViewAsType(source, R.id.actionComment, "field 'actionComment'", AppCompatTextView.class);
    target.actionShare = Utils.findRequiredViewAsType(source, R.id.actionShare, "field 'actionShare'", AppCompatTextView.class);
    target.tag = Utils.findRequiredViewAsType(source, R.id.tag, "field 'tag'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommandActionAdapter.ViewHolder target = this.target;
    // A second unbind throws here because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goodActionIv = null;
    target.isFreeiv = null;
    target.goodActiontitle = null;
    target.Actiontime = null;
    target.actionPeople = null;
    target.actionAddress = null;
    target.actionRead = null;
    target.actionComment = null;
    target.actionShare = null;
    target.tag = null;
  }
}
