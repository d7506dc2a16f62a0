/*
 * Binds the root LinearLayout, an ImageView, the title bar and a TextView of the
 * activity_mall_pay_success layout to final fields. inflate creates the view tree and passes its
 * root to bind, which checks iv_insure_advertisement, title_bar and tv_order_detail in that order.
 * The first null result ends the checks and produces a NullPointerException carrying that id's
 * resource name; otherwise the private constructor stores all four views.
 */
package cn.com.lanvedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.lanvedex.R;

import com.hjq.bar.TitleBar;

public final class ActivityMallPaySuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivInsureAdvertisement;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvOrderDetail;

  private ActivityMallPaySuccessBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivInsureAdvertisement, @NonNull TitleBar titleBar,
      @NonNull TextView tvOrderDetail) {
    this.rootView = rootView;
    this.ivInsureAdvertisement = ivInsureAdvertisement;
    this.titleBar = titleBar;
    this.tvOrderDetail = tvOrderDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMallPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMallPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root and not parent; the addView
    // below does any attaching, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_mall_pay_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMallPaySuccessBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_insure_advertisement;
      ImageView ivInsureAdvertisement = (ImageView) rootView.findViewById(id);
      if (ivInsureAdvertisement == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = (TitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_order_detail;
      TextView tvOrderDetail = (TextView) rootView.findViewById(id);
      if (tvOrderDetail == null) {
        break missingId;
      }

      return new ActivityMallPaySuccessBinding((LinearLayout) rootView, ivInsureAdvertisement,
          titleBar, tvOrderDetail);
    }
    // Example: with the image and title bar present but tv_order_detail missing, id is
    // R.id.tv_order_detail here and the message ends with id/tv_order_detail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
