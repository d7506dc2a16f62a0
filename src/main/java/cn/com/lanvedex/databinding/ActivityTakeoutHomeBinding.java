/*
 * Binds the activity_takeout_home layout's RadioGroup, FrameLayout and three RadioButtons, all
 * under a LinearLayout root. inflate builds the tree, attaches it only when asked, and passes the
 * root to bind. bind checks the five ids in order and returns a fully filled binding, or throws
 * naming the first id not found.
 */
package cn.com.lanvedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.lanvedex.R;

public final class ActivityTakeoutHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup fcRg;

  @NonNull
  public final FrameLayout flTakeout;

  @NonNull
  public final RadioButton rbTakeHome;

  @NonNull
  public final RadioButton rbTakeMy;

  @NonNull
  public final RadioButton rbTakeOrder;

  /**
   * Private and called only from bind, after all five lookups have returned non-null views.
   */
  private ActivityTakeoutHomeBinding(@NonNull LinearLayout rootView, @NonNull RadioGroup fcRg,
      @NonNull FrameLayout flTakeout, @NonNull RadioButton rbTakeHome,
      @NonNull RadioButton rbTakeMy, @NonNull RadioButton rbTakeOrder) {
    this.rootView = rootView;
    this.fcRg = fcRg;
    this.flTakeout = flTakeout;
    this.rbTakeHome = rbTakeHome;
    this.rbTakeMy = rbTakeMy;
    this.rbTakeOrder = rbTakeOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTakeoutHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTakeoutHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the view handed to bind is this layout's own root; the parent, if
    // any, only provides LayoutParams, and attaching with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_takeout_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTakeoutHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // With both rb_take_my and rb_take_order absent, the break happens at rb_take_my, so only that
    // id reaches the exception.
    missingId: {
      id = R.id.fc_rg;
      RadioGroup fcRg = rootView.findViewById(id);
      if (fcRg == null) {
        break missingId;
      }

      id = R.id.fl_takeout;
      FrameLayout flTakeout = rootView.findViewById(id);
      if (flTakeout == null) {
        break missingId;
      }

      id = R.id.rb_take_home;
      RadioButton rbTakeHome = rootView.findViewById(id);
      if (rbTakeHome == null) {
        break missingId;
      }

      id = R.id.rb_take_my;
      RadioButton rbTakeMy = rootView.findViewById(id);
      if (rbTakeMy == null) {
        break missingId;
      }

      id = R.id.rb_take_order;
      RadioButton rbTakeOrder = rootView.findViewById(id);
      if (rbTakeOrder == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityTakeoutHomeBinding((LinearLayout) rootView, fcRg, flTakeout, rbTakeHome,
          rbTakeMy, rbTakeOrder);
    }
    // The message carries the id's full package:type/entry name, such as
    // cn.com.lanvedex:id/fl_takeout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
