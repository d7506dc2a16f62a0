/*
 * Binds the activity_tack_evaluate layout, holding typed references to twenty-four child views,
 * among them three SimpleRatingBar widgets, two RecyclerViews, a LabelsView and two
 * RoundedImageViews. inflate creates the tree from the resource and passes its root to bind. bind
 * resolves every id in declaration order and hands all the views, with the RelativeLayout root, to
 * the private constructor. A missing id stops the lookups and raises an exception naming it, so a
 * partly filled binding is never returned. The fields are final and set once; the class keeps no
 * other state.
 */
package cn.com.lanvedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.com.lanvedex.R;

import com.donkingliang.labels.LabelsView;
import com.hjq.bar.TitleBar;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityTackEvaluateBinding implements ViewBinding {
  /**
   * Private and typed RelativeLayout to match the cast in bind; callers reach it through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonSub;

  @NonNull
  public final CheckBox chAll;

  @NonNull
  public final EditText edGoods;

  @NonNull
  public final EditText edInput;

  @NonNull
  public final ImageView ivAddPic;

  @NonNull
  public final RoundedImageView ivQsPic;

  @NonNull
  public final LabelsView labels;

  @NonNull
  public final LinearLayout layoutEdGoods;

  @NonNull
  public final LinearLayout layoutEdInput;

  @NonNull
  public final LinearLayout llQs;

  @NonNull
  public final SimpleRatingBar packageSimplebar;

  @NonNull
  public final TextView realname;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final LinearLayout storeLayout;

  @NonNull
  public final RoundedImageView storeLogo;

  @NonNull
  public final TextView storeName;

  @NonNull
  public final SimpleRatingBar storeSimplebar;

  @NonNull
  public final LinearLayout tablayout;

  @NonNull
  public final SimpleRatingBar tasteSimplebar;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvDissatisfied;

  @NonNull
  public final TextView tvGreat;

  @NonNull
  public final TextView tvSatisfied;

  /**
   * Private and called only from bind after every lookup returned non-null, so each public field
   * of any instance can be used without a null check.
   */
  private ActivityTackEvaluateBinding(@NonNull RelativeLayout rootView,
      @NonNull Button buttonSub, @NonNull CheckBox chAll, @NonNull EditText edGoods,
      @NonNull EditText edInput, @NonNull ImageView ivAddPic, @NonNull RoundedImageView ivQsPic,
      @NonNull LabelsView labels, @NonNull LinearLayout layoutEdGoods,
      @NonNull LinearLayout layoutEdInput, @NonNull LinearLayout llQs,
      @NonNull SimpleRatingBar packageSimplebar, @NonNull TextView realname,
      @NonNull RecyclerView rvGoods, @NonNull RecyclerView rvImage,
      @NonNull LinearLayout storeLayout, @NonNull RoundedImageView storeLogo,
      @NonNull TextView storeName, @NonNull SimpleRatingBar storeSimplebar,
      @NonNull LinearLayout tablayout, @NonNull SimpleRatingBar tasteSimplebar,
      @NonNull TitleBar titleBar, @NonNull TextView tvDissatisfied, @NonNull TextView tvGreat,
      @NonNull TextView tvSatisfied) {
    this.rootView = rootView;
    this.buttonSub = buttonSub;
    this.chAll = chAll;
    this.edGoods = edGoods;
    this.edInput = edInput;
    this.ivAddPic = ivAddPic;
    this.ivQsPic = ivQsPic;
    this.labels = labels;
    this.layoutEdGoods = layoutEdGoods;
    this.layoutEdInput = layoutEdInput;
    this.llQs = llQs;
    this.packageSimplebar = packageSimplebar;
    this.realname = realname;
    this.rvGoods = rvGoods;
    this.rvImage = rvImage;
    this.storeLayout = storeLayout;
    this.storeLogo = storeLogo;
    this.storeName = storeName;
    this.storeSimplebar = storeSimplebar;
    this.tablayout = tablayout;
    this.tasteSimplebar = tasteSimplebar;
    this.titleBar = titleBar;
    this.tvDissatisfied = tvDissatisfied;
    this.tvGreat = tvGreat;
    this.tvSatisfied = tvSatisfied;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTackEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent and leaves the root detached for the caller
    // to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTackEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater give the root layout params from that
    // parent while still returning the layout root. The addView below then attaches it once, only
    // when asked.
    View root = inflater.inflate(R.layout.activity_tack_evaluate, parent, false);
    // attachToParent true needs a non-null parent; with null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTackEvaluateBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below, with its id kept in "id".
    int id;
    // Lookups run in the same order as the constructor's parameters. For example, if both ch_all
    // and tv_great were missing, only ch_all is reported, because the break skips every later
    // check.
    missingId: {
      id = R.id.button_sub;
      Button buttonSub = rootView.findViewById(id);
      if (buttonSub == null) {
        break missingId;
      }

      id = R.id.ch_all;
      CheckBox chAll = rootView.findViewById(id);
      if (chAll == null) {
        break missingId;
      }

      id = R.id.ed_goods;
      EditText edGoods = rootView.findViewById(id);
      if (edGoods == null) {
        break missingId;
      }

      // The ids ed_Input and layout_ed_Input are used exactly as declared, mixed case included;
      // the fields get the camel-cased names edInput and layoutEdInput.
      id = R.id.ed_Input;
      EditText edInput = rootView.findViewById(id);
      if (edInput == null) {
        break missingId;
      }

      id = R.id.iv_add_pic;
      ImageView ivAddPic = rootView.findViewById(id);
      if (ivAddPic == null) {
        break missingId;
      }

      id = R.id.iv_qs_pic;
      // findViewById's generic result is cast to the declared type on assignment, so a view of
      // another class under this id throws ClassCastException instead of breaking out to the
      // missing-view error.
      RoundedImageView ivQsPic = rootView.findViewById(id);
      if (ivQsPic == null) {
        break missingId;
      }

      id = R.id.labels;
      LabelsView labels = rootView.findViewById(id);
      if (labels == null) {
        break missingId;
      }

      id = R.id.layout_ed_goods;
      LinearLayout layoutEdGoods = rootView.findViewById(id);
      if (layoutEdGoods == null) {
        break missingId;
      }

      id = R.id.layout_ed_Input;
      LinearLayout layoutEdInput = rootView.findViewById(id);
      if (layoutEdInput == null) {
        break missingId;
      }

      id = R.id.ll_qs;
      LinearLayout llQs = rootView.findViewById(id);
      if (llQs == null) {
        break missingId;
      }

      id = R.id.package_simplebar;
      // Three separate SimpleRatingBar views are looked up (package_simplebar, store_simplebar,
      // taste_simplebar), and each needs its own id in the layout.
      SimpleRatingBar packageSimplebar = rootView.findViewById(id);
      if (packageSimplebar == null) {
        break missingId;
      }

      id = R.id.realname;
      TextView realname = rootView.findViewById(id);
      if (realname == null) {
        break missingId;
      }

      id = R.id.rv_goods;
      RecyclerView rvGoods = rootView.findViewById(id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.rv_image;
      RecyclerView rvImage = rootView.findViewById(id);
      if (rvImage == null) {
        break missingId;
      }

      id = R.id.store_layout;
      LinearLayout storeLayout = rootView.findViewById(id);
      if (storeLayout == null) {
        break missingId;
      }

      id = R.id.store_logo;
      RoundedImageView storeLogo = rootView.findViewById(id);
      if (storeLogo == null) {
        break missingId;
      }

      id = R.id.store_name;
      TextView storeName = rootView.findViewById(id);
      if (storeName == null) {
        break missingId;
      }

      id = R.id.store_simplebar;
      SimpleRatingBar storeSimplebar = rootView.findViewById(id);
      if (storeSimplebar == null) {
        break missingId;
      }

      id = R.id.tablayout;
      LinearLayout tablayout = rootView.findViewById(id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.taste_simplebar;
      SimpleRatingBar tasteSimplebar = rootView.findViewById(id);
      if (tasteSimplebar == null) {
        break missingId;
      }

      // title_bar is looked up only within this rootView's tree, so the same id name in other
      // layouts does not interfere.
      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_dissatisfied;
      TextView tvDissatisfied = rootView.findViewById(id);
      if (tvDissatisfied == null) {
        break missingId;
      }

      id = R.id.tv_great;
      TextView tvGreat = rootView.findViewById(id);
      if (tvGreat == null) {
        break missingId;
      }

      id = R.id.tv_satisfied;
      TextView tvSatisfied = rootView.findViewById(id);
      if (tvSatisfied == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all twenty-four views are found, so a wrong
      // root type shows up as ClassCastException, not as the missing-view error.
      return new ActivityTackEvaluateBinding((RelativeLayout) rootView, buttonSub, chAll, edGoods,
          edInput, ivAddPic, ivQsPic, labels, layoutEdGoods, layoutEdInput, llQs,
          packageSimplebar, realname, rvGoods, rvImage, storeLayout, storeLogo, storeName,
          storeSimplebar, tablayout, tasteSimplebar, titleBar, tvDissatisfied, tvGreat,
          tvSatisfied);
    }
    // id still holds the value from the failing lookup, and getResourceName renders it as
    // package:type/name. When tv_great is absent, for example, the message ends in id/tv_great.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException, although no null reference was
    // dereferenced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
