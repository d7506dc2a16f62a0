/*
 * Puts NewForgetPassActivity's twelve annotated views into its fields by resource id, and can
 * clear them again. Each lookup uses findRequiredViewAsType, which throws, naming the field, if a
 * view is missing or has another type. ButterKnife.bind reaches this class through the activity's
 * name. The binding holds the target only until unbind runs.
 */
package cn.com.lanvedex.views;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.lanvedex.R;
import cn.com.lanvedex.ui.IconTextView;

public class NewForgetPassActivity_ViewBinding implements Unbinder {
  private NewForgetPassActivity target;

  public NewForgetPassActivity_ViewBinding(NewForgetPassActivity target) {
    // Searches the whole window decor view, so views anywhere in the content layout are found.
    this(target, target.getWindow().getDecorView());
  }

  public NewForgetPassActivity_ViewBinding(NewForgetPassActivity target, View source) {
    this.target = target;

    // Lookups run in this order, and a failure stops binding with the earlier fields already set.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", IconTextView.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.ed_phone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'ed_phone'", EditText.class);
    target.ed_code = Utils.findRequiredViewAsType(source, R.id.ed_code, "field 'ed_code'", EditText.class);
    target.ed_pass = Utils.findRequiredViewAsType(source, R.id.ed_pass, "field 'ed_pass'", EditText.class);
    target.ed_pass2 = Utils.findRequiredViewAsType(source, R.id.ed_pass2, "field 'ed_pass2'", EditText.class);
    target.tv_code = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tv_code'", TextView.class);
    target.ll_show = Utils.findRequiredViewAsType(source, R.id.ll_show, "field 'll_show'", LinearLayout.class);
    target.ll_show2 = Utils.findRequiredViewAsType(source, R.id.ll_show2, "field 'll_show2'", LinearLayout.class);
    target.iv_show = Utils.findRequiredViewAsType(source, R.id.iv_show, "field 'iv_show'", ImageView.class);
    target.iv_show2 = Utils.findRequiredViewAsType(source, R.id.iv_show2, "field 'iv_show2'", ImageView.class);
    target.bt_confirm = Utils.findRequiredViewAsType(source, R.id.bt_confirm, "field 'bt_confirm'", Button.class);
  }

  @Override
  public void unbind() {
    NewForgetPassActivity target = this.target;
    // A second unbind fails fast instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are cleared.
    this.target = null;

    target.back = null;
    target.titleText = null;
    target.ed_phone = null;
    target.ed_code = null;
    target.ed_pass = null;
    target.ed_pass2 = null;
    target.tv_code = null;
    target.ll_show = null;
    target.ll_show2 = null;
    target.iv_show = null;
    target.iv_show2 = null;
    target.bt_confirm = null;
  }
}
