/*
 * Binds the four views the cancel screen uses. The constructor looks each id up in the given root
 * view, by default the activity's decor view, and writes it into the activity's field, and unbind
 * clears those fields again.
 */
package cn.com.lanvedex.errand.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.lanvedex.R;

public class ErrandCancelActivity_ViewBinding implements Unbinder {
  private ErrandCancelActivity target;

  public ErrandCancelActivity_ViewBinding(ErrandCancelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ErrandCancelActivity_ViewBinding(ErrandCancelActivity target, View source) {
    this.target = target;

    // The quoted text names the field in the error raised if the id is missing or of the wrong
    // type.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.rv_cancel = Utils.findRequiredViewAsType(source, R.id.rv_cancel, "field 'rv_cancel'", RecyclerView.class);
    target.pt_sub = Utils.findRequiredViewAsType(source, R.id.pt_sub, "field 'pt_sub'", Button.class);
    target.ed_qx_yy = Utils.findRequiredViewAsType(source, R.id.ed_qx_yy, "field 'ed_qx_yy'", EditText.class);
  }

  @Override
  public void unbind() {
    ErrandCancelActivity target = this.target;
    // A second unbind call fails here instead of clearing fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.rv_cancel = null;
    target.pt_sub = null;
    target.ed_qx_yy = null;
  }
}
