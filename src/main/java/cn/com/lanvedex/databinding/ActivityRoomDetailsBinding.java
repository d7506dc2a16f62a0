/*
 * Binds the views of the activity_room_details layout to typed fields. The inflate methods inflate
 * that layout and pass its root to bind. bind looks up each id under the root in a fixed order,
 * then either builds a binding of final references or throws, naming the first id not found.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityRoomDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBg;

  /**
   * Held as a RoundedImageView, while rvRoomPic and rvRoomSs below are RecyclerViews. Each lookup
   * assigns into its declared type, so the layout's view with id rv_banner must be a
   * RoundedImageView or bind fails with ClassCastException.
   */
  @NonNull
  public final RoundedImageView rvBanner;

  @NonNull
  public final RelativeLayout rvBottomBj;

  @NonNull
  public final RecyclerView rvRoomPic;

  @NonNull
  public final RecyclerView rvRoomSs;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvBz;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCw;

  @NonNull
  public final TextView tvFjLx;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvZc;

  /**
   * Private, so only bind constructs it. Several TextView parameters are interchangeable to the
   * compiler, so the call in bind must keep this exact order.
   */
  private ActivityRoomDetailsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBg,
      @NonNull RoundedImageView rvBanner, @NonNull RelativeLayout rvBottomBj,
      @NonNull RecyclerView rvRoomPic, @NonNull RecyclerView rvRoomSs, @NonNull TitleBar titleBar,
      @NonNull TextView tvBz, @NonNull TextView tvConfirm, @NonNull TextView tvCw,
      @NonNull TextView tvFjLx, @NonNull TextView tvPrice, @NonNull TextView tvZc) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.rvBanner = rvBanner;
    this.rvBottomBj = rvBottomBj;
    this.rvRoomPic = rvRoomPic;
    this.rvRoomSs = rvRoomSs;
    this.titleBar = titleBar;
    this.tvBz = tvBz;
    this.tvConfirm = tvConfirm;
    this.tvCw = tvCw;
    this.tvFjLx = tvFjLx;
    this.tvPrice = tvPrice;
    this.tvZc = tvZc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoomDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoomDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the new root that bind needs,
    // while parent still supplies layout params. attachToParent true requires a non-null parent
    // for the addView call.
    View root = inflater.inflate(R.layout.activity_room_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoomDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each break skips the return below and leaves id set to the failed lookup. Lookups stop at
    // the first miss, so if tv_bz and tv_zc were both absent, only tv_bz would be reported.
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.rv_banner;
      RoundedImageView rvBanner = rootView.findViewById(id);
      if (rvBanner == null) {
        break missingId;
      }

      id = R.id.rv_bottom_bj;
      RelativeLayout rvBottomBj = rootView.findViewById(id);
      if (rvBottomBj == null) {
        break missingId;
      }

      id = R.id.rv_room_pic;
      RecyclerView rvRoomPic = rootView.findViewById(id);
      if (rvRoomPic == null) {
        break missingId;
      }

      id = R.id.rv_room_ss;
      RecyclerView rvRoomSs = rootView.findViewById(id);
      if (rvRoomSs == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_bz;
      TextView tvBz = rootView.findViewById(id);
      if (tvBz == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_cw;
      TextView tvCw = rootView.findViewById(id);
      if (tvCw == null) {
        break missingId;
      }

      id = R.id.tv_fj_lx;
      TextView tvFjLx = rootView.findViewById(id);
      if (tvFjLx == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_zc;
      TextView tvZc = rootView.findViewById(id);
      if (tvZc == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast fails with ClassCastException if the
      // root passed to bind is not a LinearLayout.
      return new ActivityRoomDetailsBinding((LinearLayout) rootView, ivBg, rvBanner, rvBottomBj,
          rvRoomPic, rvRoomSs, titleBar, tvBz, tvConfirm, tvCw, tvFjLx, tvPrice, tvZc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so a caller never receives a binding with an absent view.
    // The message carries the resource name rather than the raw id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
