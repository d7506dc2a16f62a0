/*
 * Binds the image, three text views and the divider of a BuddleKnoweledgeAdapter row holder to
 * their layout ids, then clears them on unbind. Typed lookups throw if a view is missing or has
 * another class. unbind nulls the stored target first, so a second call throws rather than
 * clearing again.
 */
package cn.com.lanvedex.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.lanvedex.R;

public class BuddleKnoweledgeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BuddleKnoweledgeAdapter.ViewHolder target;

  public BuddleKnoweledgeAdapter$ViewHolder_ViewBinding(BuddleKnoweledgeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.knowledgeIv = Utils.findRequiredViewAsType(source, R.id.knowledgeIv, "field 'knowledgeIv'", AppCompatImageView.class);
    target.knowledgeTitle = Utils.findRequiredViewAsType(source, R.id.knowledgeTitle, "field 'knowledgeTitle'", AppCompatTextView.class);
    target.knowledgeDes = Utils.findRequiredViewAsType(source, R.id.knowledgeDes, "field 'knowledgeDes'", AppCompatTextView.class);
    target.knowledgeBrowse = Utils.findRequiredViewAsType(source, R.id.knowledgeBrowse, "field 'knowledgeBrowse'", AppCompatTextView.class);
    // The divider is fetched as a plain View with no class check, matching the View type of its
    // field; it still throws if the id is absent.
    target.lineKnowledge = Utils.findRequiredView(source, R.id.lineKnowledge, "field 'lineKnowledge'");
  }

  @Override
  public void unbind() {
    BuddleKnoweledgeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.knowledgeIv = null;
    target.knowledgeTitle = null;
    target.knowledgeDes = null;
    target.knowledgeBrowse = null;
    target.lineKnowledge = null;
  }
}
