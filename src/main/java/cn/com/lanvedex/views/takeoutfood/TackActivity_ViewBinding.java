/*
 * Fills TackActivity's five view fields by looking up each id in a source view, which defaults to
 * the window's decor view, and clears them again on unbind.
 */
package cn.com.lanvedex.views.takeoutfood;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.lanvedex.R;

public class TackActivity_ViewBinding implements Unbinder {
  private TackActivity target;

  public TackActivity_ViewBinding(TackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TackActivity_ViewBinding(TackActivity target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is absent or the view has another
    // type, so the layout must contain all five.
    target.activityMainTemplate = Utils.findRequiredViewAsType(source, R.id.activity_main_template, "field 'activityMainTemplate'", FrameLayout.class);
    target.rbActivityMainHome = Utils.findRequiredViewAsType(source, R.id.rb_activity_main_home, "field 'rbActivityMainHome'", RadioButton.class);
    target.rbActivityMainDialog = Utils.findRequiredViewAsType(source, R.id.rb_activity_main_dialog, "field 'rbActivityMainDialog'", RadioButton.class);
    target.rbActivityMainMe = Utils.findRequiredViewAsType(source, R.id.rb_activity_main_me, "field 'rbActivityMainMe'", RadioButton.class);
    target.fcRg = Utils.findRequiredViewAsType(source, R.id.fc_rg, "field 'fcRg'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    TackActivity target = this.target;
    // Unbinding works once: target is nulled first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityMainTemplate = null;
    target.rbActivityMainHome = null;
    target.rbActivityMainDialog = null;
    target.rbActivityMainMe = null;
    target.fcRg = null;
  }
}
