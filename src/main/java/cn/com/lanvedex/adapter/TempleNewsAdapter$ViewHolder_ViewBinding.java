/*
 * Connects the five views of a TempleNewsAdapter row to the holder's fields: the image, title,
 * owner label, view count and divider. It nulls them again in unbind. The constructor looks each
 * one up by id in the row view. unbind runs once and throws on a repeat, because target is already
 * null.
 */
package cn.com.lanvedex.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.lanvedex.R;

public class TempleNewsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TempleNewsAdapter.ViewHolder target;

  public TempleNewsAdapter$ViewHolder_ViewBinding(TempleNewsAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each typed lookup throws if the id is absent or the view is not of the expected class, so
    // the item layout must match these types.
    target.newsIv = Utils.findRequiredViewAsType(source, R.id.newsIv, "field 'newsIv'", AppCompatImageView.class);
    target.newsTitle = Utils.findRequiredViewAsType(source, R.id.newsTitle, "field 'newsTitle'", AppCompatTextView.class);
    target.newsBelongto = Utils.findRequiredViewAsType(source, R.id.newsBelongto, "field 'newsBelongto'", AppCompatTextView.class);
    target.browse = Utils.findRequiredViewAsType(source, R.id.browse, "field 'browse'", AppCompatTextView.class);
    // The divider uses the untyped lookup, matching the holder's plain View field.
    target.lineTempleNews = Utils.findRequiredView(source, R.id.lineTempleNews, "field 'lineTempleNews'");
  }

  @Override
  public void unbind() {
    TempleNewsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newsIv = null;
    target.newsTitle = null;
    target.newsBelongto = null;
    target.browse = null;
    target.lineTempleNews = null;
  }
}
