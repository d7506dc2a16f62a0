/*
 * Fills ErrandHomeActivity's four view fields by looking up their ids under a root view, which
 * defaults to the window's decor view, and clears them again on unbind.
 */
package cn.com.lanvedex.errand.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.lanvedex.R;

public class ErrandHomeActivity_ViewBinding implements Unbinder {
  private ErrandHomeActivity target;

  public ErrandHomeActivity_ViewBinding(ErrandHomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ErrandHomeActivity_ViewBinding(ErrandHomeActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given class; the quoted
    // field name goes into that error message.
    target.fl_run = Utils.findRequiredViewAsType(source, R.id.fl_run, "field 'fl_run'", FrameLayout.class);
    target.rb_run_home = Utils.findRequiredViewAsType(source, R.id.rb_run_home, "field 'rb_run_home'", RadioButton.class);
    target.rb_run_order = Utils.findRequiredViewAsType(source, R.id.rb_run_order, "field 'rb_run_order'", RadioButton.class);
    target.fcRg = Utils.findRequiredViewAsType(source, R.id.fc_rg, "field 'fcRg'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    ErrandHomeActivity target = this.target;
    // A second unbind fails here, because the first one already set the target reference to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fl_run = null;
    target.rb_run_home = null;
    target.rb_run_order = null;
    target.fcRg = null;
  }
}
