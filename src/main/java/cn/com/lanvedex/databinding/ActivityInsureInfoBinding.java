/*
 * Holds the views of the activity_insure_info layout, whose root is a RelativeLayout, in final
 * fields: an ImageView, a LinearLayout, a nested RelativeLayout, a RecyclerView, a TitleBar and
 * two TextViews. Instances come from bind, either called directly or reached through the inflate
 * overloads, which inflate first. bind resolves all seven IDs in a fixed order and fails with a
 * NullPointerException naming the first one it cannot find.
 */
package cn.com.lanvedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.com.lanvedex.R;

import com.hjq.bar.TitleBar;

public final class ActivityInsureInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAppoint;

  @NonNull
  public final LinearLayout llLog;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RecyclerView rvPerson;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvLog;

  /**
   * Only bind calls this, after each argument has passed its null check.
   */
  private ActivityInsureInfoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAppoint,
      @NonNull LinearLayout llLog, @NonNull RelativeLayout rlBottom,
      @NonNull RecyclerView rvPerson, @NonNull TitleBar titleBar, @NonNull TextView tvConfirm,
      @NonNull TextView tvLog) {
    this.rootView = rootView;
    this.ivAppoint = ivAppoint;
    this.llLog = llLog;
    this.rlBottom = rlBottom;
    this.rvPerson = rvPerson;
    this.titleBar = titleBar;
    this.tvConfirm = tvConfirm;
    this.tvLog = tvLog;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInsureInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent together with attachToParent false, the only combination in which a
    // null parent is allowed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInsureInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root itself because attachToRoot is false. A non-null parent still
    // supplies that root's layout parameters.
    View root = inflater.inflate(R.layout.activity_insure_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInsureInfoBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_appoint;
      ImageView ivAppoint = rootView.findViewById(id);
      if (ivAppoint == null) {
        break missingId;
      }

      id = R.id.ll_log;
      LinearLayout llLog = rootView.findViewById(id);
      if (llLog == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      // This is a RelativeLayout like the root, but it is a separate view found by its own ID
      // inside rootView.
      RelativeLayout rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rv_person;
      RecyclerView rvPerson = rootView.findViewById(id);
      if (rvPerson == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_log;
      TextView tvLog = rootView.findViewById(id);
      if (tvLog == null) {
        break missingId;
      }

      // The root must be a RelativeLayout here, or the cast throws a ClassCastException.
      return new ActivityInsureInfoBinding((RelativeLayout) rootView, ivAppoint, llLog, rlBottom,
          rvPerson, titleBar, tvConfirm, tvLog);
    }
    // Reached only through a break, with id holding the lookup that failed. For example, it holds
    // rv_person when the first three views exist but the RecyclerView does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
