/*
 * Binds fragment_shop_dialog, a layout with a LinearLayout root, to an ImageView, a MyScrollView,
 * two RecyclerViews and two TextViews held in public final fields. The two inflate overloads
 * differ only in whether a parent is supplied; both delegate to bind. bind runs the id lookups in
 * order and either returns a fully populated binding or throws, naming the first id not found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.com.lanvedex.R;
import cn.com.lanvedex.utils.MyScrollView;

public final class FragmentShopDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final MyScrollView myScrollView;

  @NonNull
  public final RecyclerView rv1;

  @NonNull
  public final RecyclerView rv2;

  @NonNull
  public final TextView storeGonggao;

  @NonNull
  public final TextView textGaogong;

  private FragmentShopDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCancel,
      @NonNull MyScrollView myScrollView, @NonNull RecyclerView rv1, @NonNull RecyclerView rv2,
      @NonNull TextView storeGonggao, @NonNull TextView textGaogong) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.myScrollView = myScrollView;
    this.rv1 = rv1;
    this.rv2 = rv2;
    this.storeGonggao = storeGonggao;
    this.textGaogong = textGaogong;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the view handed to bind is the layout root; the parent, if
    // any, only supplies LayoutParams.
    View root = inflater.inflate(R.layout.fragment_shop_dialog, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each view must be present. Because rv1 and rv2 are separate ids, a layout containing only
    // one of them fails at the missing one.
    missingId: {
      id = R.id.iv_cancel;
      ImageView ivCancel = (ImageView) rootView.findViewById(id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.myScrollView;
      // The cast is to MyScrollView, so a view of an unrelated class under this id throws
      // ClassCastException.
      MyScrollView myScrollView = (MyScrollView) rootView.findViewById(id);
      if (myScrollView == null) {
        break missingId;
      }

      id = R.id.rv1;
      RecyclerView rv1 = (RecyclerView) rootView.findViewById(id);
      if (rv1 == null) {
        break missingId;
      }

      id = R.id.rv2;
      RecyclerView rv2 = (RecyclerView) rootView.findViewById(id);
      if (rv2 == null) {
        break missingId;
      }

      id = R.id.store_gonggao;
      TextView storeGonggao = (TextView) rootView.findViewById(id);
      if (storeGonggao == null) {
        break missingId;
      }

      id = R.id.text_gaogong;
      TextView textGaogong = (TextView) rootView.findViewById(id);
      if (textGaogong == null) {
        break missingId;
      }

      // The root is cast to LinearLayout last, so a wrong root type fails only after every child
      // lookup succeeded.
      return new FragmentShopDialogBinding((LinearLayout) rootView, ivCancel, myScrollView, rv1,
          rv2, storeGonggao, textGaogong);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
