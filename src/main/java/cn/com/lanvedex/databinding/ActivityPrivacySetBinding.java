/*
 * Binds the activity_privacy_set layout, whose root is a LinearLayout, to five RelativeLayout rows
 * and a TitleBar. Callers inflate through either overload or call bind on an existing tree. bind
 * looks up each id in turn and constructs the binding only when all six are present, so every
 * public field is non-null. Any absent view ends the lookups with a NullPointerException that
 * names it.
 */
package cn.com.lanvedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.lanvedex.R;

import com.hjq.bar.TitleBar;

public final class ActivityPrivacySetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlAgreement;

  @NonNull
  public final RelativeLayout rlLogOff;

  @NonNull
  public final RelativeLayout rlPolicy;

  @NonNull
  public final RelativeLayout rlPrivacySet;

  @NonNull
  public final RelativeLayout rlReport;

  @NonNull
  public final TitleBar titleBar;

  private ActivityPrivacySetBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlAgreement, @NonNull RelativeLayout rlLogOff,
      @NonNull RelativeLayout rlPolicy, @NonNull RelativeLayout rlPrivacySet,
      @NonNull RelativeLayout rlReport, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.rlAgreement = rlAgreement;
    this.rlLogOff = rlLogOff;
    this.rlPolicy = rlPolicy;
    this.rlPrivacySet = rlPrivacySet;
    this.rlReport = rlReport;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacySetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false yields a detached root whose layout_ attributes are not
    // applied as LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams while attachment is deferred to the addView below, which
    // throws if parent is null and attachToParent is true.
    View root = inflater.inflate(R.layout.activity_privacy_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacySetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The label lets any failed lookup jump to one reporting path, with id naming the view that
    // was not found.
    missingId: {
      id = R.id.rl_agreement;
      RelativeLayout rlAgreement = rootView.findViewById(id);
      if (rlAgreement == null) {
        break missingId;
      }

      id = R.id.rl_log_off;
      RelativeLayout rlLogOff = rootView.findViewById(id);
      if (rlLogOff == null) {
        break missingId;
      }

      id = R.id.rl_policy;
      RelativeLayout rlPolicy = rootView.findViewById(id);
      if (rlPolicy == null) {
        break missingId;
      }

      // Example: if rl_agreement, rl_log_off and rl_policy exist but rl_privacy_set does not, the
      // break leaves id at R.id.rl_privacy_set, and rl_report is never searched.
      id = R.id.rl_privacy_set;
      RelativeLayout rlPrivacySet = rootView.findViewById(id);
      if (rlPrivacySet == null) {
        break missingId;
      }

      id = R.id.rl_report;
      RelativeLayout rlReport = rootView.findViewById(id);
      if (rlReport == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // findViewById also searches nested descendants, so the rows need not be direct children of
      // the root.
      return new ActivityPrivacySetBinding((LinearLayout) rootView, rlAgreement, rlLogOff,
          rlPolicy, rlPrivacySet, rlReport, titleBar);
    }
    // Only the first missing id in lookup order is reported, even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
