/*
 * Binds the fragment_menu_dialog layout, rooted in a RelativeLayout, to a holder exposing eleven
 * child views: a DrawLineTextView, a RoundedImageView, two RecyclerViews and seven TextViews.
 * inflate builds the view tree and bind resolves each child by ID once, so callers read fields
 * instead of calling findViewById. Every field is final and non-null once construction succeeds,
 * because bind throws before reaching the constructor if any child is missing.
 */
package cn.com.lanvedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.com.lanvedex.R;
import cn.com.lanvedex.view.DrawLineTextView;

import com.makeramen.roundedimageview.RoundedImageView;

public final class FragmentMenuDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound from R.id.Draw_price and typed as the custom DrawLineTextView rather than a plain
   * TextView, so its own methods are available without a cast.
   */
  @NonNull
  public final DrawLineTextView DrawPrice;

  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final RecyclerView rv1;

  @NonNull
  public final RecyclerView rv2;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvBel;

  @NonNull
  public final TextView tvBel2;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSub;

  private FragmentMenuDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull DrawLineTextView DrawPrice, @NonNull RoundedImageView image,
      @NonNull RecyclerView rv1, @NonNull RecyclerView rv2, @NonNull TextView tv,
      @NonNull TextView tvBel, @NonNull TextView tvBel2, @NonNull TextView tvName,
      @NonNull TextView tvOrder, @NonNull TextView tvPrice, @NonNull TextView tvSub) {
    this.rootView = rootView;
    this.DrawPrice = DrawPrice;
    this.image = image;
    this.rv1 = rv1;
    this.rv2 = rv2;
    this.tv = tv;
    this.tvBel = tvBel;
    this.tvBel2 = tvBel2;
    this.tvName = tvName;
    this.tvOrder = tvOrder;
    this.tvPrice = tvPrice;
    this.tvSub = tvSub;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMenuDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMenuDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attach is false lets that parent produce layout parameters for the
    // RelativeLayout root; the explicit addView below is the only attachment, and it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_menu_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMenuDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Eleven lookups run in this order, each setting id first, and a null result breaks out at
      // once. For example, if tv_bel2 is absent, the six lookups before it have succeeded, tv_name
      // through tv_sub are never looked up, and the exception names tv_bel2.
      id = R.id.Draw_price;
      DrawLineTextView DrawPrice = rootView.findViewById(id);
      if (DrawPrice == null) {
        break missingId;
      }

      id = R.id.image;
      RoundedImageView image = rootView.findViewById(id);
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

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_bel;
      TextView tvBel = rootView.findViewById(id);
      if (tvBel == null) {
        break missingId;
      }

      id = R.id.tv_bel2;
      TextView tvBel2 = rootView.findViewById(id);
      if (tvBel2 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = rootView.findViewById(id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_sub;
      TextView tvSub = rootView.findViewById(id);
      if (tvSub == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so the layout's top element must be one; otherwise
      // this throws ClassCastException even though every child was found.
      return new FragmentMenuDialogBinding((RelativeLayout) rootView, DrawPrice, image, rv1, rv2,
          tv, tvBel, tvBel2, tvName, tvOrder, tvPrice, tvSub);
    }
    // getResourceName turns the stored integer ID back into its package:type/entry name for the
    // error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
