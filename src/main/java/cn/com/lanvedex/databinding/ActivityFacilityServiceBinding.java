/*
 * Binds the activity_facility_service layout, whose root is a LinearLayout holding a RecyclerView
 * and a TitleBar. inflate builds the view tree and hands it to bind, which finds both children by
 * id or throws, naming the one that is missing.
 */
package cn.com.lanvedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.com.lanvedex.R;

import com.hjq.bar.TitleBar;

public final class ActivityFacilityServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvSsFw;

  @NonNull
  public final TitleBar titleBar;

  private ActivityFacilityServiceBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvSsFw, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.rvSsFw = rvSsFw;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFacilityServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFacilityServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root; the parent, if any, only supplies
    // layout parameters.
    View root = inflater.inflate(R.layout.activity_facility_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFacilityServiceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // rv_ss_fw is checked before title_bar, so when both are absent the error names rv_ss_fw.
      id = R.id.rv_ss_fw;
      RecyclerView rvSsFw = rootView.findViewById(id);
      if (rvSsFw == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // This throws ClassCastException when rootView is not a LinearLayout.
      return new ActivityFacilityServiceBinding((LinearLayout) rootView, rvSsFw, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
