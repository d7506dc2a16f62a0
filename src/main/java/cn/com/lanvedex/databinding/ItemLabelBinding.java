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
 * A view binding class for the layout {@code /res/layout/item_label.xml}
 */
@SuppressWarnings("ALL")
public final class ItemLabelBinding implements ViewBinding {
  /**
   * bind casts the view it is given to LinearLayout, so only this layout's root is accepted.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLabel;

  private ItemLabelBinding(@NonNull LinearLayout rootView, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Call this method to inflate the layout and create instance of {@link ItemLabelBinding}
   * without attaching it to a parent ViewGroup
   */
  @NonNull
  public static ItemLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Call this method to inflate the layout and create instance of {@link ItemLabelBinding}
   * You can choose if you want to attach the view to a parent ViewGroup
   *
   * @param parent - optional parent view to attach the inflated view
   * @param attachToParent - whether to attach the newly inflated view to the optional parent ViewGroup passed above
   */
  @NonNull
  public static ItemLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root, which bind needs for its cast.
    View root = inflater.inflate(R.layout.item_label, parent, false);
    if (attachToParent) {
      // Passing attachToParent true with a null parent fails with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the views of an already inflated layout to this binding object.
   * Throws a NullPointerException if a required view is missing.
   */
  @NonNull
  public static ItemLabelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // This is the only required view. Without it the block breaks out and an exception naming
      // tv_label is thrown.
      id = R.id.tv_label;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      return new ItemLabelBinding((LinearLayout) rootView, tvLabel);
    }
    // The id of the missing view is turned into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
