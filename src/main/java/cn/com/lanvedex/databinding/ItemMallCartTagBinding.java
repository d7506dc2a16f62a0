package cn.com.lanvedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.lanvedex.R;

/**
 * A view binding class for the layout {@code /res/layout/item_mall_cart_tag.xml}
 */
@SuppressWarnings("ALL")
public final class ItemMallCartTagBinding implements ViewBinding {
  /**
   * The root is cast to LinearLayout in bind, so the layout must keep that top view type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvName;

  private ItemMallCartTagBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Call this method to inflate the layout and create instance of {@link ItemMallCartTagBinding}
   * without attaching it to a parent ViewGroup
   */
  @NonNull
  public static ItemMallCartTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Call this method to inflate the layout and create instance of {@link ItemMallCartTagBinding}
   * You can choose if you want to attach the view to a parent ViewGroup
   *
   * @param parent - optional parent view to attach the inflated view
   * @param attachToParent - whether to attach the newly inflated view to the optional parent ViewGroup passed above
   */
  @NonNull
  public static ItemMallCartTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind is given the layout root.
    View root = inflater.inflate(R.layout.item_mall_cart_tag, parent, false);
    if (attachToParent) {
      // Passing attachToParent true with a null parent throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the views of an already inflated layout to this binding object.
   * Throws a NullPointerException if a required view is missing.
   */
  @NonNull
  public static ItemMallCartTagBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // tv_name is the single required view. If it is not found, id names it in the exception below.
    missingId: {
      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // rootView must be the inflated layout root, or the cast to LinearLayout fails.
      return new ItemMallCartTagBinding((LinearLayout) rootView, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
