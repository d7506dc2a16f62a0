/*
 * Binds item_order_details_sp, whose root is a RelativeLayout, so getRoot and the cast in bind use
 * that type. bind resolves seven children by id: a RoundedImageView, five TextViews and a
 * DrawLineTextView. An absent id stops the lookups and produces a NullPointerException naming it;
 * otherwise the private constructor stores all eight references. Both inflate overloads end in
 * bind.
 */
package cn.com.lanvedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.lanvedex.R;
import cn.com.lanvedex.view.DrawLineTextView;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Order Details Sp 布局文件
 *
 */
public final class ItemOrderDetailsSpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final TextView num;

  @NonNull
  public final TextView spec;

  @NonNull
  public final TextView tv1;

  /**
   * Declared as DrawLineTextView, so the tv_take_5 view must be of that class or a subclass; a
   * plain TextView there would fail with ClassCastException at the lookup.
   */
  @NonNull
  public final DrawLineTextView tvTake5;

  @NonNull
  public final TextView tvmoeny;

  @NonNull
  public final TextView tvname;

  private ItemOrderDetailsSpBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView image, @NonNull TextView num, @NonNull TextView spec,
      @NonNull TextView tv1, @NonNull DrawLineTextView tvTake5, @NonNull TextView tvmoeny,
      @NonNull TextView tvname) {
    this.rootView = rootView;
    this.image = image;
    this.num = num;
    this.spec = spec;
    this.tv1 = tv1;
    this.tvTake5 = tvTake5;
    this.tvmoeny = tvmoeny;
    this.tvname = tvname;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower RelativeLayout return type, which Java permits
   * as a covariant return.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderDetailsSpBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent, no attaching, and layout_ attributes on the root element are
    // ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDetailsSpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_order_details_sp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDetailsSpBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.image;
      RoundedImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.num;
      TextView num = rootView.findViewById(id);
      if (num == null) {
        break missingId;
      }

      id = R.id.spec;
      TextView spec = rootView.findViewById(id);
      if (spec == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      // The resource entry is tv_take_5 while the field is tvTake5; the error message would use
      // the resource form.
      id = R.id.tv_take_5;
      DrawLineTextView tvTake5 = rootView.findViewById(id);
      if (tvTake5 == null) {
        break missingId;
      }

      id = R.id.tvmoeny;
      TextView tvmoeny = rootView.findViewById(id);
      if (tvmoeny == null) {
        break missingId;
      }

      id = R.id.tvname;
      TextView tvname = rootView.findViewById(id);
      if (tvname == null) {
        break missingId;
      }

      return new ItemOrderDetailsSpBinding((RelativeLayout) rootView, image, num, spec, tv1,
          tvTake5, tvmoeny, tvname);
    }
    // For example, if only tvname is missing, all six earlier lookups succeed, id ends as
    // R.id.tvname and the message ends with id/tvname.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
