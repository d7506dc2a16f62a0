/*
 * Binds a layout holding a title bar, three images, three text views and three RelativeLayout
 * containers, exposing each as a typed final field. Either inflate overload calls bind, which
 * looks every id up in declaration order and constructs the object only if all ten views are
 * present. If one is missing, bind throws a NullPointerException whose message carries the
 * resource name of the first missing id. The layout and this class must therefore keep the same
 * ids and view classes.
 */
package cn.com.lanvedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.lanvedex.R;

import com.hjq.bar.TitleBar;

public final class ActivityGroupPayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageWeixin;

  @NonNull
  public final ImageView imagezhifubao;

  @NonNull
  public final ImageView ivPay;

  @NonNull
  public final RelativeLayout lineDb;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvZfSj;

  /**
   * weixin and zhifubao are RelativeLayout containers, while imageWeixin and imagezhifubao are
   * ImageViews. bind enforces these types through the cast on findViewById's result, so a layout
   * that swaps which kind of view carries each id fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout weixin;

  @NonNull
  public final RelativeLayout zhifubao;

  /**
   * The parameter order must mirror the argument list at the end of bind. With three ImageView and
   * three RelativeLayout parameters, a reordering would still compile while wiring fields to the
   * wrong views.
   */
  private ActivityGroupPayBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageWeixin, @NonNull ImageView imagezhifubao, @NonNull ImageView ivPay,
      @NonNull RelativeLayout lineDb, @NonNull TitleBar titleBar, @NonNull TextView tvGroupName,
      @NonNull TextView tvPrice, @NonNull TextView tvZfSj, @NonNull RelativeLayout weixin,
      @NonNull RelativeLayout zhifubao) {
    this.rootView = rootView;
    this.imageWeixin = imageWeixin;
    this.imagezhifubao = imagezhifubao;
    this.ivPay = ivPay;
    this.lineDb = lineDb;
    this.titleBar = titleBar;
    this.tvGroupName = tvGroupName;
    this.tvPrice = tvPrice;
    this.tvZfSj = tvZfSj;
    this.weixin = weixin;
    this.zhifubao = zhifubao;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only. When attachToParent is true, the explicit addView
    // attaches the root and requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_group_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupPayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.image_weixin;
      ImageView imageWeixin = rootView.findViewById(id);
      if (imageWeixin == null) {
        break missingId;
      }

      // If the first lookup succeeds but this one fails, id already holds R.id.imagezhifubao when
      // the break runs, so the message names this view rather than image_weixin.
      id = R.id.imagezhifubao;
      ImageView imagezhifubao = rootView.findViewById(id);
      if (imagezhifubao == null) {
        break missingId;
      }

      id = R.id.iv_pay;
      ImageView ivPay = rootView.findViewById(id);
      if (ivPay == null) {
        break missingId;
      }

      id = R.id.line_db;
      RelativeLayout lineDb = rootView.findViewById(id);
      if (lineDb == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView tvGroupName = rootView.findViewById(id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_zf_sj;
      TextView tvZfSj = rootView.findViewById(id);
      if (tvZfSj == null) {
        break missingId;
      }

      id = R.id.weixin;
      RelativeLayout weixin = rootView.findViewById(id);
      if (weixin == null) {
        break missingId;
      }

      id = R.id.zhifubao;
      RelativeLayout zhifubao = rootView.findViewById(id);
      if (zhifubao == null) {
        break missingId;
      }

      // All ten views were found. The root is then cast to RelativeLayout, which throws
      // ClassCastException if the layout's top element is another type.
      return new ActivityGroupPayBinding((RelativeLayout) rootView, imageWeixin, imagezhifubao,
          ivPay, lineDb, titleBar, tvGroupName, tvPrice, tvZfSj, weixin, zhifubao);
    }
    // Converts the numeric id recorded at the break into its resource name, so the exception text
    // identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
