/*
 * Binds the item_wm_order_list layout, whose RelativeLayout root contains text views, two
 * RecyclerViews, a FrameLayout, a RoundedImageView and several layout containers. The inflate
 * methods create the layout and defer to bind, which looks up seventeen child IDs in a fixed order
 * and throws a NullPointerException naming the first one it cannot find. The itemview field is not
 * looked up: it reuses the root itself, so getRoot and itemview return the same object.
 */
package cn.com.lanvedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
 * Eighteen child references plus the root are held; all are final and set once by the private
 * constructor.
 */
public final class ItemWmOrderListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView count;

  @NonNull
  public final FrameLayout fragment;

  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final RecyclerView itemScroview;

  /**
   * Refers to the same RelativeLayout as rootView; bind assigns it from the root instead of
   * through a findViewById lookup.
   */
  @NonNull
  public final RelativeLayout itemview;

  @NonNull
  public final LinearLayout layoutonClick;

  @NonNull
  public final LinearLayout linOk;

  @NonNull
  public final TextView name;

  @NonNull
  public final RelativeLayout rlStore;

  @NonNull
  public final RecyclerView rvItem;

  @NonNull
  public final TextView state;

  @NonNull
  public final LinearLayout statelayout;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  private ItemWmOrderListBinding(@NonNull RelativeLayout rootView, @NonNull TextView amount,
      @NonNull TextView count, @NonNull FrameLayout fragment, @NonNull RoundedImageView image,
      @NonNull RecyclerView itemScroview, @NonNull RelativeLayout itemview,
      @NonNull LinearLayout layoutonClick, @NonNull LinearLayout linOk, @NonNull TextView name,
      @NonNull RelativeLayout rlStore, @NonNull RecyclerView rvItem, @NonNull TextView state,
      @NonNull LinearLayout statelayout, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5) {
    this.rootView = rootView;
    this.amount = amount;
    this.count = count;
    this.fragment = fragment;
    this.image = image;
    this.itemScroview = itemScroview;
    this.itemview = itemview;
    this.layoutonClick = layoutonClick;
    this.linOk = linOk;
    this.name = name;
    this.rlStore = rlStore;
    this.rvItem = rvItem;
    this.state = state;
    this.statelayout = statelayout;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWmOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWmOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns this layout's root, which bind then casts to
    // RelativeLayout; the parent is consulted only for layout parameters.
    View root = inflater.inflate(R.layout.item_wm_order_list, parent, false);
    // attachToParent true with a null parent fails here, because addView is called on parent
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWmOrderListBinding bind(@NonNull View rootView) {
    int id;
    // A lookup that finds a view of another class fails at its assignment with a
    // ClassCastException, since findViewById is generic; only an absent ID reaches the
    // missing-view message below.
    missingId: {
      id = R.id.amount;
      TextView amount = rootView.findViewById(id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = rootView.findViewById(id);
      if (count == null) {
        break missingId;
      }

      id = R.id.fragment;
      FrameLayout fragment = rootView.findViewById(id);
      if (fragment == null) {
        break missingId;
      }

      id = R.id.image;
      RoundedImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.item_scroview;
      RecyclerView itemScroview = rootView.findViewById(id);
      if (itemScroview == null) {
        break missingId;
      }

      // The root view itself is the "itemview" element.
      RelativeLayout itemview = (RelativeLayout) rootView;

      id = R.id.layoutonClick;
      LinearLayout layoutonClick = rootView.findViewById(id);
      if (layoutonClick == null) {
        break missingId;
      }

      id = R.id.lin_ok;
      LinearLayout linOk = rootView.findViewById(id);
      if (linOk == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.rl_store;
      RelativeLayout rlStore = rootView.findViewById(id);
      if (rlStore == null) {
        break missingId;
      }

      id = R.id.rv_item;
      RecyclerView rvItem = rootView.findViewById(id);
      if (rvItem == null) {
        break missingId;
      }

      id = R.id.state;
      TextView state = rootView.findViewById(id);
      if (state == null) {
        break missingId;
      }

      id = R.id.statelayout;
      LinearLayout statelayout = rootView.findViewById(id);
      if (statelayout == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_4;
      TextView tv4 = rootView.findViewById(id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv_5;
      TextView tv5 = rootView.findViewById(id);
      if (tv5 == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as itemview.
      return new ItemWmOrderListBinding((RelativeLayout) rootView, amount, count, fragment, image,
          itemScroview, itemview, layoutonClick, linOk, name, rlStore, rvItem, state, statelayout,
          tv1, tv2, tv3, tv4, tv5);
    }
    // The message carries the fully qualified resource name of the first failed lookup, so with
    // seventeen lookups the order above decides which single ID is reported when several are
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
