/*
 * Binds the nine views of the review screen. The constructor looks each id up in the given root
 * view, by default the activity's decor view, and stores it in the matching activity field. unbind
 * clears those fields and forgets the activity.
 */
package cn.com.lanvedex.errand.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.lanvedex.R;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;

public class ErrandCommentActivity_ViewBinding implements Unbinder {
  private ErrandCommentActivity target;

  public ErrandCommentActivity_ViewBinding(ErrandCommentActivity target) {
    // With no root view given, lookups run against the whole window, so the layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public ErrandCommentActivity_ViewBinding(ErrandCommentActivity target, View source) {
    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.rv_bq = Utils.findRequiredViewAsType(source, R.id.rv_bq, "field 'rv_bq'", RecyclerView.class);
    // The lookup is typed as the simpleratingbar library's SimpleRatingBar, so the view with this
    // id must be one.
    target.bar_pl = Utils.findRequiredViewAsType(source, R.id.bar_pl, "field 'bar_pl'", SimpleRatingBar.class);
    target.tv_xx_state = Utils.findRequiredViewAsType(source, R.id.tv_xx_state, "field 'tv_xx_state'", TextView.class);
    target.tv_qs_name = Utils.findRequiredViewAsType(source, R.id.tv_qs_name, "field 'tv_qs_name'", TextView.class);
    target.tv_qs_finish = Utils.findRequiredViewAsType(source, R.id.tv_qs_finish, "field 'tv_qs_finish'", TextView.class);
    target.iv_qs_pic = Utils.findRequiredViewAsType(source, R.id.iv_qs_pic, "field 'iv_qs_pic'", ImageView.class);
    target.pt_sub = Utils.findRequiredViewAsType(source, R.id.pt_sub, "field 'pt_sub'", Button.class);
    target.ed_pj_nr = Utils.findRequiredViewAsType(source, R.id.ed_pj_nr, "field 'ed_pj_nr'", EditText.class);
  }

  @Override
  public void unbind() {
    ErrandCommentActivity target = this.target;
    // Unbinding twice fails here rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.rv_bq = null;
    target.bar_pl = null;
    target.tv_xx_state = null;
    target.tv_qs_name = null;
    target.tv_qs_finish = null;
    target.iv_qs_pic = null;
    target.pt_sub = null;
    target.ed_pj_nr = null;
  }
}
