/*
 * Connects the activity_voucher_qr_code layout to nine typed child views: two image views, a
 * RelativeLayout, a RecyclerView, a TitleBar and four text views. inflate turns
 * R.layout.activity_voucher_qr_code into a view tree and passes its root to bind. bind resolves
 * the views in a fixed order and returns a binding only when all of them exist. Otherwise it
 * throws NullPointerException naming the first missing id.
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

public final class ActivityVoucherQrCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final ImageView ivShow;

  @NonNull
  public final RelativeLayout rlShow;

  @NonNull
  public final RecyclerView rvNum;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvNum;

  /**
   * The constructor is private, so the only path to an instance is through bind's null checks.
   */
  private ActivityVoucherQrCodeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivQr,
      @NonNull ImageView ivShow, @NonNull RelativeLayout rlShow, @NonNull RecyclerView rvNum,
      @NonNull TitleBar titleBar, @NonNull TextView tvCode, @NonNull TextView tvName,
      @NonNull TextView tvNo, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.ivQr = ivQr;
    this.ivShow = ivShow;
    this.rlShow = rlShow;
    this.rvNum = rvNum;
    this.titleBar = titleBar;
    this.tvCode = tvCode;
    this.tvName = tvName;
    this.tvNo = tvNo;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoucherQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // This form inflates with no parent and no attaching, and leaves placing getRoot() to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoucherQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; if attachToParent is set, addView does it
    // below. Either way, bind receives the layout root and not the parent.
    View root = inflater.inflate(R.layout.activity_voucher_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoucherQrCodeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be named in the error.
    int id;
    // This labeled block is the single exit for failed lookups. Each break leaves id set to the
    // view that was not found, and the code below the block reports it.
    missingId: {
      id = R.id.iv_qr;
      // The lookup searches the whole subtree under rootView, including rootView itself. The
      // assignment casts to ImageView, so a different view class under iv_qr throws
      // ClassCastException.
      ImageView ivQr = rootView.findViewById(id);
      if (ivQr == null) {
        break missingId;
      }

      id = R.id.iv_show;
      ImageView ivShow = rootView.findViewById(id);
      if (ivShow == null) {
        break missingId;
      }

      id = R.id.rl_show;
      RelativeLayout rlShow = rootView.findViewById(id);
      if (rlShow == null) {
        break missingId;
      }

      id = R.id.rv_num;
      RecyclerView rvNum = rootView.findViewById(id);
      if (rvNum == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = rootView.findViewById(id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      // This line is reached only when all nine lookups returned views. The cast then requires the
      // inflated root to be a LinearLayout.
      return new ActivityVoucherQrCodeBinding((LinearLayout) rootView, ivQr, ivShow, rlShow, rvNum,
          titleBar, tvCode, tvName, tvNo, tvNum);
    }
    // The numeric id is turned into its resource name, so the message reads as package:id/name
    // rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
