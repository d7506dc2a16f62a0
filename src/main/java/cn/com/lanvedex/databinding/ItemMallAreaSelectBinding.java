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
 * A view binding class for the layout {@code /res/layout/item_mall_area_select.xml}
 */
@SuppressWarnings("ALL")
public final class ItemMallAreaSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvName;

  /**
   * vvLine is typed as plain View, so any view class in the layout with this id binds without a
   * cast error.
   */
  @NonNull
  public final View vvLine;

  private ItemMallAreaSelectBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName,
      @NonNull View vvLine) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.vvLine = vvLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Call this method to inflate the layout and create instance of {@link ItemMallAreaSelectBinding}
   * without attaching it to a parent ViewGroup
   */
  @NonNull
  public static ItemMallAreaSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Call this method to inflate the layout and create instance of {@link ItemMallAreaSelectBinding}
   * You can choose if you want to attach the view to a parent ViewGroup
   *
   * @param parent - optional parent view to attach the inflated view
   * @param attachToParent - whether to attach the newly inflated view to the optional parent ViewGroup passed above
   */
  @NonNull
  public static ItemMallAreaSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind receives the layout root, not the parent.
    View root = inflater.inflate(R.layout.item_mall_area_select, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the views of an already inflated layout to this binding object.
   * Throws a NullPointerException if a required view is missing.
   */
  @NonNull
  public static ItemMallAreaSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups stop at the first missing view, and id keeps that view's id for the message below.
    missingId: {
      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.vv_line;
      View vvLine = rootView.findViewById(id);
      if (vvLine == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ItemMallAreaSelectBinding((LinearLayout) rootView, tvName, vvLine);
    }
    // Only the first missing id is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
