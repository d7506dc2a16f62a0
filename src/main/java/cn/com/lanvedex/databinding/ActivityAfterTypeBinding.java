/*
 * Finds fourteen views by id in an inflated activity_after_type layout and keeps them, with the
 * root LinearLayout, in final fields. inflate builds the view tree and passes its root to bind,
 * and bind is the only caller of the private constructor. A missing id makes bind throw with that
 * id's resource name, so no instance is ever partly filled. Nothing changes after construction.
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

public final class ActivityAfterTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the RoundedImageView class from com.makeramen.roundedimageview, so the view at
   * iv_sp_pic must be that class or a subclass, or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final RoundedImageView ivSpPic;

  @NonNull
  public final ImageView ivWl;

  @NonNull
  public final LinearLayout llChangeGoods;

  @NonNull
  public final LinearLayout llRefundGoods;

  @NonNull
  public final LinearLayout llRefundMoney;

  @NonNull
  public final RelativeLayout rlWl;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvGg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvWlContent;

  @NonNull
  public final TextView tvWlType;

  /**
   * Reached only from bind with views already checked for null, in the same order as the fields.
   */
  private ActivityAfterTypeBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivSpPic, @NonNull ImageView ivWl, @NonNull LinearLayout llChangeGoods,
      @NonNull LinearLayout llRefundGoods, @NonNull LinearLayout llRefundMoney,
      @NonNull RelativeLayout rlWl, @NonNull RecyclerView rvGoods, @NonNull TitleBar titleBar,
      @NonNull TextView tvGg, @NonNull TextView tvName, @NonNull TextView tvNum,
      @NonNull TextView tvPrice, @NonNull TextView tvWlContent, @NonNull TextView tvWlType) {
    this.rootView = rootView;
    this.ivSpPic = ivSpPic;
    this.ivWl = ivWl;
    this.llChangeGoods = llChangeGoods;
    this.llRefundGoods = llRefundGoods;
    this.llRefundMoney = llRefundMoney;
    this.rlWl = rlWl;
    this.rvGoods = rvGoods;
    this.titleBar = titleBar;
    this.tvGg = tvGg;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.tvWlContent = tvWlContent;
    this.tvWlType = tvWlType;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout; the object is the view passed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAfterTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout_ attributes are not
    // turned into layout parameters here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAfterTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the inflater only uses parent for layout parameters
    // and returns the layout root.
    View root = inflater.inflate(R.layout.activity_after_type, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it here.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding follows the attach, so a missing view throws after root has already been added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityAfterTypeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A null lookup breaks to the code after this block, which runs only on failure; success
    // returns from inside.
    missingId: {
      // Checks run top to bottom, so when several ids are missing only the first one reached,
      // starting with iv_sp_pic, appears in the message.
      id = R.id.iv_sp_pic;
      RoundedImageView ivSpPic = (RoundedImageView) rootView.findViewById(id);
      if (ivSpPic == null) {
        break missingId;
      }

      id = R.id.iv_wl;
      ImageView ivWl = (ImageView) rootView.findViewById(id);
      if (ivWl == null) {
        break missingId;
      }

      id = R.id.ll_change_goods;
      LinearLayout llChangeGoods = (LinearLayout) rootView.findViewById(id);
      if (llChangeGoods == null) {
        break missingId;
      }

      id = R.id.ll_refund_goods;
      LinearLayout llRefundGoods = (LinearLayout) rootView.findViewById(id);
      if (llRefundGoods == null) {
        break missingId;
      }

      id = R.id.ll_refund_money;
      LinearLayout llRefundMoney = (LinearLayout) rootView.findViewById(id);
      if (llRefundMoney == null) {
        break missingId;
      }

      id = R.id.rl_wl;
      RelativeLayout rlWl = (RelativeLayout) rootView.findViewById(id);
      if (rlWl == null) {
        break missingId;
      }

      id = R.id.rv_goods;
      RecyclerView rvGoods = (RecyclerView) rootView.findViewById(id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = (TitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_gg;
      TextView tvGg = (TextView) rootView.findViewById(id);
      if (tvGg == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = (TextView) rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = (TextView) rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_wl_content;
      TextView tvWlContent = (TextView) rootView.findViewById(id);
      if (tvWlContent == null) {
        break missingId;
      }

      id = R.id.tv_wl_type;
      TextView tvWlType = (TextView) rootView.findViewById(id);
      if (tvWlType == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only after all fourteen lookups pass; another root type
      // throws ClassCastException here.
      return new ActivityAfterTypeBinding((LinearLayout) rootView, ivSpPic, ivWl, llChangeGoods,
          llRefundGoods, llRefundMoney, rlWl, rvGoods, titleBar, tvGg, tvName, tvNum, tvPrice,
          tvWlContent, tvWlType);
    }
    // id holds the failing lookup's value, which getResourceName turns into a package:type/name
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
