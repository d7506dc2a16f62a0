/*
 * Looks up twenty views by id in an inflated activity_after_return_one layout and keeps them, with
 * the root LinearLayout, in final fields so callers reach them without searching again. Both
 * inflate overloads end in bind, and bind is the only caller of the private constructor, so an
 * instance exists only after every required view has been found. bind checks the views in a fixed
 * order and stops at the first missing one, throwing with that view's resource name. The object
 * holds no other state, and no field changes after construction.
 */
package cn.com.lanvedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.com.lanvedex.R;

import com.hjq.bar.TitleBar;

public final class ActivityAfterReturnOneBinding implements ViewBinding {
  /**
   * The same object bind received, narrowed to LinearLayout; a root of any other type makes bind
   * throw ClassCastException before an instance exists.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is assigned once in the constructor from a lookup that bind has already
   * checked, so none is null on a constructed binding.
   */
  @NonNull
  public final EditText edContent;

  @NonNull
  public final LinearLayout llEditNum;

  @NonNull
  public final LinearLayout llTakePhoto;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlGoodsType;

  @NonNull
  public final RelativeLayout rlReason;

  @NonNull
  public final RelativeLayout rlReturnPrice;

  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvEditNum;

  @NonNull
  public final TextView tvGoodsType;

  @NonNull
  public final TextView tvMsBc;

  @NonNull
  public final TextView tvPhotoNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceB;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvReasonType;

  @NonNull
  public final TextView tvXhBc;

  @NonNull
  public final TextView tvXtBc;

  /**
   * Arguments follow the field order one to one, so adding a view means changing the fields, this
   * parameter list, the assignments and the constructor call in bind together.
   */
  private ActivityAfterReturnOneBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edContent, @NonNull LinearLayout llEditNum, @NonNull LinearLayout llTakePhoto,
      @NonNull RelativeLayout rlBottom, @NonNull RelativeLayout rlGoodsType,
      @NonNull RelativeLayout rlReason, @NonNull RelativeLayout rlReturnPrice,
      @NonNull RecyclerView rvPhoto, @NonNull TitleBar titleBar, @NonNull TextView tvConfirm,
      @NonNull TextView tvEditNum, @NonNull TextView tvGoodsType, @NonNull TextView tvMsBc,
      @NonNull TextView tvPhotoNum, @NonNull TextView tvPrice, @NonNull TextView tvPriceB,
      @NonNull TextView tvReason, @NonNull TextView tvReasonType, @NonNull TextView tvXhBc,
      @NonNull TextView tvXtBc) {
    this.rootView = rootView;
    this.edContent = edContent;
    this.llEditNum = llEditNum;
    this.llTakePhoto = llTakePhoto;
    this.rlBottom = rlBottom;
    this.rlGoodsType = rlGoodsType;
    this.rlReason = rlReason;
    this.rlReturnPrice = rlReturnPrice;
    this.rvPhoto = rvPhoto;
    this.titleBar = titleBar;
    this.tvConfirm = tvConfirm;
    this.tvEditNum = tvEditNum;
    this.tvGoodsType = tvGoodsType;
    this.tvMsBc = tvMsBc;
    this.tvPhotoNum = tvPhotoNum;
    this.tvPrice = tvPrice;
    this.tvPriceB = tvPriceB;
    this.tvReason = tvReason;
    this.tvReasonType = tvReasonType;
    this.tvXhBc = tvXhBc;
    this.tvXtBc = tvXtBc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false. With no parent the inflater cannot build layout parameters for
   * the root, so the root's layout_ attributes are not applied at this point.
   */
  @NonNull
  public static ActivityAfterReturnOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAfterReturnOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, so the inflater uses parent only to build the root's layout
    // parameters and returns the layout root itself rather than parent.
    View root = inflater.inflate(R.layout.activity_after_return_one, parent, false);
    // Attaching is done by hand, so attachToParent true needs a non-null parent; addView is called
    // on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is thrown while root is
    // already a child of parent.
    return bind(root);
  }

  @NonNull
  public static ActivityAfterReturnOneBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Every null lookup breaks out to the throw after the block, and success returns from inside
    // it, so the code after the block runs only on failure.
    missingId: {
      // Lookups run in field order, so if both ed_content and ll_edit_num are missing, the message
      // names ed_content only.
      id = R.id.ed_content;
      EditText edContent = (EditText) rootView.findViewById(id);
      if (edContent == null) {
        break missingId;
      }

      id = R.id.ll_edit_num;
      LinearLayout llEditNum = (LinearLayout) rootView.findViewById(id);
      if (llEditNum == null) {
        break missingId;
      }

      id = R.id.ll_take_photo;
      LinearLayout llTakePhoto = (LinearLayout) rootView.findViewById(id);
      if (llTakePhoto == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = (RelativeLayout) rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_goods_type;
      RelativeLayout rlGoodsType = (RelativeLayout) rootView.findViewById(id);
      if (rlGoodsType == null) {
        break missingId;
      }

      id = R.id.rl_reason;
      RelativeLayout rlReason = (RelativeLayout) rootView.findViewById(id);
      if (rlReason == null) {
        break missingId;
      }

      id = R.id.rl_return_price;
      RelativeLayout rlReturnPrice = (RelativeLayout) rootView.findViewById(id);
      if (rlReturnPrice == null) {
        break missingId;
      }

      id = R.id.rv_photo;
      RecyclerView rvPhoto = (RecyclerView) rootView.findViewById(id);
      if (rvPhoto == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = (TitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = (TextView) rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_edit_num;
      TextView tvEditNum = (TextView) rootView.findViewById(id);
      if (tvEditNum == null) {
        break missingId;
      }

      id = R.id.tv_goods_type;
      TextView tvGoodsType = (TextView) rootView.findViewById(id);
      if (tvGoodsType == null) {
        break missingId;
      }

      id = R.id.tv_ms_bc;
      TextView tvMsBc = (TextView) rootView.findViewById(id);
      if (tvMsBc == null) {
        break missingId;
      }

      id = R.id.tv_photo_num;
      TextView tvPhotoNum = (TextView) rootView.findViewById(id);
      if (tvPhotoNum == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = (TextView) rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_b;
      TextView tvPriceB = (TextView) rootView.findViewById(id);
      if (tvPriceB == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = (TextView) rootView.findViewById(id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_reason_type;
      TextView tvReasonType = (TextView) rootView.findViewById(id);
      if (tvReasonType == null) {
        break missingId;
      }

      id = R.id.tv_xh_bc;
      TextView tvXhBc = (TextView) rootView.findViewById(id);
      if (tvXhBc == null) {
        break missingId;
      }

      id = R.id.tv_xt_bc;
      TextView tvXtBc = (TextView) rootView.findViewById(id);
      if (tvXtBc == null) {
        break missingId;
      }

      // The root is cast only after all twenty lookups succeed, so a non-LinearLayout root that
      // holds every id fails here with ClassCastException.
      return new ActivityAfterReturnOneBinding((LinearLayout) rootView, edContent, llEditNum,
          llTakePhoto, rlBottom, rlGoodsType, rlReason, rlReturnPrice, rvPhoto, titleBar, tvConfirm,
          tvEditNum, tvGoodsType, tvMsBc, tvPhotoNum, tvPrice, tvPriceB, tvReason, tvReasonType,
          tvXhBc, tvXtBc);
    }
    // id still holds the value set just before the failing lookup, and getResourceName turns it
    // into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
