/*
 * Binds the activity_hotel_photo layout, whose root is a LinearLayout holding a list and a title
 * bar. inflate builds the tree and calls bind, which looks up both IDs and throws if either is
 * absent.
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

public final class ActivityHotelPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvJdXc;

  @NonNull
  public final TitleBar titleBar;

  private ActivityHotelPhotoBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvJdXc,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.rvJdXc = rvJdXc;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHotelPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHotelPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams; attaching happens through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_hotel_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHotelPhotoBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of this block with id set to its ID; rv_jd_xc is checked first, so
    // when both are absent only it is reported.
    missingId: {
      id = R.id.rv_jd_xc;
      RecyclerView rvJdXc = rootView.findViewById(id);
      if (rvJdXc == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a root of another type throws ClassCastException.
      return new ActivityHotelPhotoBinding((LinearLayout) rootView, rvJdXc, titleBar);
    }
    // Names the missing view by resource name, such as cn.com.lanvedex:id/title_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
