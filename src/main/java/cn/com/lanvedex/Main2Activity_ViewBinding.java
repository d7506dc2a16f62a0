/*
 * Copies the three tab radio buttons from a view tree into the activity's fields and clears them
 * again on unbind, following the ButterKnife Unbinder contract.
 */
package cn.com.lanvedex;

import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class Main2Activity_ViewBinding implements Unbinder {
  private Main2Activity target;

  public Main2Activity_ViewBinding(Main2Activity target) {
    // Without a given root, the activity's decor view is searched, and it holds the whole content
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public Main2Activity_ViewBinding(Main2Activity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is absent or the view is not a RadioButton, so a
    // layout without these buttons fails here instead of leaving null fields.
    target.mRbActivityMainHome = Utils.findRequiredViewAsType(source, R.id.rb_activity_main_home, "field 'mRbActivityMainHome'", RadioButton.class);
    target.mRbActivityMainDialog = Utils.findRequiredViewAsType(source, R.id.rb_activity_main_dialog, "field 'mRbActivityMainDialog'", RadioButton.class);
    target.mRbActivityMainMe = Utils.findRequiredViewAsType(source, R.id.rb_activity_main_me, "field 'mRbActivityMainMe'", RadioButton.class);
  }

  @Override
  public void unbind() {
    Main2Activity target = this.target;
    // target is set to null by the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRbActivityMainHome = null;
    target.mRbActivityMainDialog = null;
    target.mRbActivityMainMe = null;
  }
}
