/*
 * Binds the refund-application layout. inflate builds the activity_apply_refund tree and passes
 * its root to bind, which fetches fifteen children in turn, among them two RecyclerViews, a
 * CheckBox, an EditText and a ScrollView. If any id has no view, binding stops at the first one
 * missing in lookup order and throws with that id's resource name. Otherwise the private
 * constructor stores every reference in a final field. The root here is a RelativeLayout, so
 * getRoot and the cast in bind use that type.
 */
package cn.com.lanvedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.com.lanvedex.R;

import com.hjq.bar.TitleBar;

public final class ActivityApplyRefundBinding implements ViewBinding {
  /**
   * Root of the tree. It is a RelativeLayout because bind casts to that type, and a root of
   * another class fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView aaa;

  @NonNull
  public final CheckBox chAll;

  @NonNull
  public final EditText edMessage;

  @NonNull
  public final ImageView ivAddPic;

  @NonNull
  public final TextView reason;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final RecyclerView rvimage;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvaa;

  @NonNull
  public final TextView tvbb;

  /**
   * Private, so every instance comes through bind after each reference has been checked for null.
   */
  private ActivityApplyRefundBinding(@NonNull RelativeLayout rootView, @NonNull TextView aaa,
      @NonNull CheckBox chAll, @NonNull EditText edMessage, @NonNull ImageView ivAddPic,
      @NonNull TextView reason, @NonNull RecyclerView rvGoods, @NonNull RecyclerView rvimage,
      @NonNull ScrollView scrollview, @NonNull TitleBar titleBar, @NonNull TextView tvAll,
      @NonNull TextView tvMoney, @NonNull TextView tvName, @NonNull TextView tvSubmit,
      @NonNull TextView tvaa, @NonNull TextView tvbb) {
    this.rootView = rootView;
    this.aaa = aaa;
    this.chAll = chAll;
    this.edMessage = edMessage;
    this.ivAddPic = ivAddPic;
    this.reason = reason;
    this.rvGoods = rvGoods;
    this.rvimage = rvimage;
    this.scrollview = scrollview;
    this.titleBar = titleBar;
    this.tvAll = tvAll;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvSubmit = tvSubmit;
    this.tvaa = tvaa;
    this.tvbb = tvbb;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment.
   */
  @NonNull
  public static ActivityApplyRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params; adding the view to
    // parent is left to the next step.
    View root = inflater.inflate(R.layout.activity_apply_refund, parent, false);
    // When true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView and its descendants for each id in the order listed, and needs every one of
   * them to be present.
   */
  @NonNull
  public static ActivityApplyRefundBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = R.id.aaa;
      TextView aaa = rootView.findViewById(id);
      if (aaa == null) {
        break missingId;
      }

      id = R.id.ch_all;
      CheckBox chAll = rootView.findViewById(id);
      if (chAll == null) {
        break missingId;
      }

      id = R.id.ed_message;
      EditText edMessage = rootView.findViewById(id);
      if (edMessage == null) {
        break missingId;
      }

      id = R.id.iv_add_pic;
      ImageView ivAddPic = rootView.findViewById(id);
      if (ivAddPic == null) {
        break missingId;
      }

      id = R.id.reason;
      TextView reason = rootView.findViewById(id);
      if (reason == null) {
        break missingId;
      }

      id = R.id.rv_goods;
      RecyclerView rvGoods = rootView.findViewById(id);
      if (rvGoods == null) {
        break missingId;
      }

      // The R.id names mirror the layout exactly, mixed spelling styles included. Changing an id
      // in the layout breaks the matching reference here at build time.
      id = R.id.rvimage;
      RecyclerView rvimage = rootView.findViewById(id);
      if (rvimage == null) {
        break missingId;
      }

      id = R.id.scrollview;
      ScrollView scrollview = rootView.findViewById(id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvaa;
      TextView tvaa = rootView.findViewById(id);
      if (tvaa == null) {
        break missingId;
      }

      id = R.id.tvbb;
      TextView tvbb = rootView.findViewById(id);
      if (tvbb == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed. The arguments must follow the
      // constructor's parameter order: many share the TextView type, so a swap would still
      // compile.
      return new ActivityApplyRefundBinding((RelativeLayout) rootView, aaa, chAll, edMessage,
          ivAddPic, reason, rvGoods, rvimage, scrollview, titleBar, tvAll, tvMoney, tvName,
          tvSubmit, tvaa, tvbb);
    }
    // The id still holds the lookup that failed, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
