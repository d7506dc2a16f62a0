/*
 * Binds the item_rm_ss layout, a LinearLayout root with one TextView whose ID is text, and returns
 * them through getRoot and the text field.
 */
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

public final class ItemRmSsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found with R.id.text, the only child bind checks.
   */
  @NonNull
  public final TextView text;

  private ItemRmSsBinding(@NonNull LinearLayout rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRmSsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRmSsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_rm_ss, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRmSsBinding bind(@NonNull View rootView) {
    // With a single lookup no id variable is needed; on failure the same constant is turned into
    // its resource name for the exception.
    TextView text = rootView.findViewById(R.id.text);
    if (text != null) {
      return new ItemRmSsBinding((LinearLayout) rootView, text);
    }

    String missingId = rootView.getResources().getResourceName(R.id.text);
    // A missing view surfaces as NullPointerException instead of a binding with a null field, so
    // every public field is non-null once bind returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
