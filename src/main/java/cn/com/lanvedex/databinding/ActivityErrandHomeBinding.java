/*
 * Binds four required views of the activity_errand_home layout under a LinearLayout root. inflate
 * builds the tree detached, optionally adds it to a parent and passes the root to bind. bind looks
 * up each id in turn and returns a fully populated instance, or throws naming the first id it
 * could not find.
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

public final class ActivityErrandHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The RadioGroup and its two buttons are bound as separate fields; nothing here links the
   * buttons to the group beyond the layout.
   */
  @NonNull
  public final RadioGroup fcRg;

  @NonNull
  public final FrameLayout flRun;

  @NonNull
  public final RadioButton rbRunHome;

  @NonNull
  public final RadioButton rbRunOrder;

  private ActivityErrandHomeBinding(@NonNull LinearLayout rootView, @NonNull RadioGroup fcRg,
      @NonNull FrameLayout flRun, @NonNull RadioButton rbRunHome,
      @NonNull RadioButton rbRunOrder) {
    this.rootView = rootView;
    this.fcRg = fcRg;
    this.flRun = flRun;
    this.rbRunHome = rbRunHome;
    this.rbRunOrder = rbRunOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityErrandHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityErrandHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false; attaching happens through addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_errand_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityErrandHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // fc_rg is checked first, so it is the one reported whenever it is missing, whatever else is
    // absent.
    missingId: {
      id = R.id.fc_rg;
      RadioGroup fcRg = rootView.findViewById(id);
      if (fcRg == null) {
        break missingId;
      }

      id = R.id.fl_run;
      FrameLayout flRun = rootView.findViewById(id);
      if (flRun == null) {
        break missingId;
      }

      id = R.id.rb_run_home;
      RadioButton rbRunHome = rootView.findViewById(id);
      if (rbRunHome == null) {
        break missingId;
      }

      id = R.id.rb_run_order;
      RadioButton rbRunOrder = rootView.findViewById(id);
      if (rbRunOrder == null) {
        break missingId;
      }

      // The cast expects a LinearLayout at the top of the layout and throws ClassCastException for
      // any other root class.
      return new ActivityErrandHomeBinding((LinearLayout) rootView, fcRg, flRun, rbRunHome,
          rbRunOrder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
