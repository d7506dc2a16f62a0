/*
 * Binds the views of the activity_hotel_pay layout to typed final fields. Callers inflate the
 * layout through either inflate overload or pass an existing root to bind. bind looks up twelve
 * IDs in order under the root and throws on the first one it cannot find, so a returned binding
 * always has every field set.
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
import androidx.viewbinding.ViewBinding;

import cn.com.lanvedex.R;

import com.hjq.bar.TitleBar;

public final class ActivityHotelPayBinding implements ViewBinding {
  /**
   * Top-level RelativeLayout of the layout, returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivToPay;

  @NonNull
  public final ImageView ivWx;

  @NonNull
  public final ImageView ivZfb;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * rlWx and rlZfb are RelativeLayouts nested inside the root, each found by its own lookup in
   * bind.
   */
  @NonNull
  public final RelativeLayout rlWx;

  @NonNull
  public final RelativeLayout rlZfb;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvJdName;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceZw;

  @NonNull
  public final TextView tvRoomInfo;

  /**
   * Reached only from bind, after all twelve lookups have returned non-null views.
   */
  private ActivityHotelPayBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivToPay,
      @NonNull ImageView ivWx, @NonNull ImageView ivZfb, @NonNull LinearLayout llBottom,
      @NonNull RelativeLayout rlWx, @NonNull RelativeLayout rlZfb, @NonNull TitleBar titleBar,
      @NonNull TextView tvJdName, @NonNull TextView tvPayTime, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceZw, @NonNull TextView tvRoomInfo) {
    this.rootView = rootView;
    this.ivToPay = ivToPay;
    this.ivWx = ivWx;
    this.ivZfb = ivZfb;
    this.llBottom = llBottom;
    this.rlWx = rlWx;
    this.rlZfb = rlZfb;
    this.titleBar = titleBar;
    this.tvJdName = tvJdName;
    this.tvPayTime = tvPayTime;
    this.tvPrice = tvPrice;
    this.tvPriceZw = tvPriceZw;
    this.tvRoomInfo = tvRoomInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHotelPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHotelPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; the parent, if any, only supplies LayoutParams, and
    // attachToParent is handled by addView below.
    View root = inflater.inflate(R.layout.activity_hotel_pay, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHotelPayBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set to the missing ID, and control
    // drops to the throw after it.
    missingId: {
      id = R.id.iv_to_pay;
      ImageView ivToPay = rootView.findViewById(id);
      if (ivToPay == null) {
        break missingId;
      }

      id = R.id.iv_wx;
      ImageView ivWx = rootView.findViewById(id);
      if (ivWx == null) {
        break missingId;
      }

      id = R.id.iv_zfb;
      ImageView ivZfb = rootView.findViewById(id);
      if (ivZfb == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rl_wx;
      RelativeLayout rlWx = rootView.findViewById(id);
      if (rlWx == null) {
        break missingId;
      }

      id = R.id.rl_zfb;
      RelativeLayout rlZfb = rootView.findViewById(id);
      if (rlZfb == null) {
        break missingId;
      }

      // Other binding classes also look up title_bar, but each lookup is scoped to this rootView's
      // subtree, so they do not clash.
      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_jd_name;
      TextView tvJdName = rootView.findViewById(id);
      if (tvJdName == null) {
        break missingId;
      }

      id = R.id.tv_pay_time;
      TextView tvPayTime = rootView.findViewById(id);
      if (tvPayTime == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_zw;
      TextView tvPriceZw = rootView.findViewById(id);
      if (tvPriceZw == null) {
        break missingId;
      }

      id = R.id.tv_room_info;
      TextView tvRoomInfo = rootView.findViewById(id);
      if (tvRoomInfo == null) {
        break missingId;
      }

      // The root passed to bind must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityHotelPayBinding((RelativeLayout) rootView, ivToPay, ivWx, ivZfb, llBottom,
          rlWx, rlZfb, titleBar, tvJdName, tvPayTime, tvPrice, tvPriceZw, tvRoomInfo);
    }
    // Resolves the failed ID to its resource name; if iv_wx were absent, the message would end in
    // cn.com.lanvedex:id/iv_wx.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
