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

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * A view binding class for the layout {@code /res/layout/item_mall_cart.xml}
 */
@SuppressWarnings("ALL")
public final class ItemMallCartBinding implements ViewBinding {
  /**
   * bind casts the given root to LinearLayout, so the layout's top view must stay a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivIcon;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final RelativeLayout rlNumChange;

  @NonNull
  public final RelativeLayout rlNumManage;

  @NonNull
  public final RelativeLayout rlSelect;

  /**
   * rvTag is only found here. Setting its adapter and layout manager is left to the code using
   * this binding.
   */
  @NonNull
  public final RecyclerView rvTag;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumAdd;

  @NonNull
  public final TextView tvNumChange;

  @NonNull
  public final TextView tvNumDel;

  @NonNull
  public final TextView tvNumNone;

  @NonNull
  public final TextView tvNumShow;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSpec;

  private ItemMallCartBinding(@NonNull LinearLayout rootView, @NonNull RoundedImageView ivIcon,
      @NonNull ImageView ivSelect, @NonNull RelativeLayout rlNumChange,
      @NonNull RelativeLayout rlNumManage, @NonNull RelativeLayout rlSelect,
      @NonNull RecyclerView rvTag, @NonNull TextView tvName, @NonNull TextView tvNumAdd,
      @NonNull TextView tvNumChange, @NonNull TextView tvNumDel, @NonNull TextView tvNumNone,
      @NonNull TextView tvNumShow, @NonNull TextView tvPrice, @NonNull TextView tvSpec) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivSelect = ivSelect;
    this.rlNumChange = rlNumChange;
    this.rlNumManage = rlNumManage;
    this.rlSelect = rlSelect;
    this.rvTag = rvTag;
    this.tvName = tvName;
    this.tvNumAdd = tvNumAdd;
    this.tvNumChange = tvNumChange;
    this.tvNumDel = tvNumDel;
    this.tvNumNone = tvNumNone;
    this.tvNumShow = tvNumShow;
    this.tvPrice = tvPrice;
    this.tvSpec = tvSpec;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Call this method to inflate the layout and create instance of {@link ItemMallCartBinding}
   * without attaching it to a parent ViewGroup
   */
  @NonNull
  public static ItemMallCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Call this method to inflate the layout and create instance of {@link ItemMallCartBinding}
   * You can choose if you want to attach the view to a parent ViewGroup
   *
   * @param parent - optional parent view to attach the inflated view
   * @param attachToParent - whether to attach the newly inflated view to the optional parent ViewGroup passed above
   */
  @NonNull
  public static ItemMallCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so that bind sees its root and the casts hold.
    View root = inflater.inflate(R.layout.item_mall_cart, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this throws.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the views of an already inflated layout to this binding object.
   * Throws a NullPointerException if a required view is missing.
   */
  @NonNull
  public static ItemMallCartBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // All fourteen views are required and checked in declaration order. A single missing id, such
    // as tv_spec, fails the whole bind.
    missingId: {
      id = R.id.iv_icon;
      RoundedImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.rl_num_change;
      RelativeLayout rlNumChange = rootView.findViewById(id);
      if (rlNumChange == null) {
        break missingId;
      }

      id = R.id.rl_num_manage;
      RelativeLayout rlNumManage = rootView.findViewById(id);
      if (rlNumManage == null) {
        break missingId;
      }

      id = R.id.rl_select;
      RelativeLayout rlSelect = rootView.findViewById(id);
      if (rlSelect == null) {
        break missingId;
      }

      id = R.id.rv_tag;
      RecyclerView rvTag = rootView.findViewById(id);
      if (rvTag == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num_add;
      TextView tvNumAdd = rootView.findViewById(id);
      if (tvNumAdd == null) {
        break missingId;
      }

      id = R.id.tv_num_change;
      TextView tvNumChange = rootView.findViewById(id);
      if (tvNumChange == null) {
        break missingId;
      }

      id = R.id.tv_num_del;
      TextView tvNumDel = rootView.findViewById(id);
      if (tvNumDel == null) {
        break missingId;
      }

      id = R.id.tv_num_none;
      TextView tvNumNone = rootView.findViewById(id);
      if (tvNumNone == null) {
        break missingId;
      }

      id = R.id.tv_num_show;
      TextView tvNumShow = rootView.findViewById(id);
      if (tvNumShow == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_spec;
      TextView tvSpec = rootView.findViewById(id);
      if (tvSpec == null) {
        break missingId;
      }

      // The constructor argument order must match the field order. Swapping two same-typed
      // TextViews would still compile but bind the wrong views.
      return new ItemMallCartBinding((LinearLayout) rootView, ivIcon, ivSelect, rlNumChange,
          rlNumManage, rlSelect, rvTag, tvName, tvNumAdd, tvNumChange, tvNumDel, tvNumNone,
          tvNumShow, tvPrice, tvSpec);
    }
    // The exception reports only the first missing id in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
