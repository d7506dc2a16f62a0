/*
 * Holds the view tree of the fragment_take_menu layout, a RelativeLayout root, with references to
 * seven descendant views plus the root itself under a second name. inflate creates the tree and
 * passes it to bind. bind looks up each id and builds the instance only when all are found; a miss
 * throws a NullPointerException carrying that id's resource name.
 */
package cn.com.lanvedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.com.lanvedex.R;

public final class FragmentTakeMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView: bind assigns it from a cast of the root, not from an id lookup, so it
   * cannot be missing.
   */
  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RecyclerView rv1;

  @NonNull
  public final RecyclerView rv2;

  @NonNull
  public final FrameLayout stickHeader;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvPayment;

  private FragmentTakeMenuBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout containerLayout, @NonNull ImageView image, @NonNull RecyclerView rv1,
      @NonNull RecyclerView rv2, @NonNull FrameLayout stickHeader, @NonNull TextView tvHeader,
      @NonNull TextView tvMoney, @NonNull TextView tvPayment) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.image = image;
    this.rv1 = rv1;
    this.rv2 = rv2;
    this.stickHeader = stickHeader;
    this.tvHeader = tvHeader;
    this.tvMoney = tvMoney;
    this.tvPayment = tvPayment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is left detached and gets no layout params from a container.
   */
  @NonNull
  public static FragmentTakeMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTakeMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding afterwards keeps the return value the layout root; attaching
    // inside inflate would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_take_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTakeMenuBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // A cast rather than a lookup. A root that is not a RelativeLayout throws ClassCastException
      // here, before any id is checked.
      RelativeLayout containerLayout = (RelativeLayout) rootView;

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.rv1;
      RecyclerView rv1 = rootView.findViewById(id);
      if (rv1 == null) {
        break missingId;
      }

      id = R.id.rv2;
      RecyclerView rv2 = rootView.findViewById(id);
      if (rv2 == null) {
        break missingId;
      }

      // GoodsItemBinding also looks up R.id.stick_header and R.id.tv_header. Each binding searches
      // only beneath the root it was given.
      id = R.id.stick_header;
      FrameLayout stickHeader = rootView.findViewById(id);
      if (stickHeader == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = rootView.findViewById(id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_payment;
      TextView tvPayment = rootView.findViewById(id);
      if (tvPayment == null) {
        break missingId;
      }

      return new FragmentTakeMenuBinding((RelativeLayout) rootView, containerLayout, image, rv1,
          rv2, stickHeader, tvHeader, tvMoney, tvPayment);
    }
    // Reached only through a break, with id still holding the value whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
