/*
 * Wraps the item_attrs layout: a LinearLayout root holding a RecyclerView and a name TextView.
 * inflate builds the tree, and bind looks both up once, keeping them in final fields. The
 * RecyclerView still needs a layout manager and adapter from the caller, since none is set here.
 */
package cn.com.lanvedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.com.lanvedex.R;

public final class ItemAttrsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView itemRv;

  @NonNull
  public final TextView name;

  private ItemAttrsBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView itemRv,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.itemRv = itemRv;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttrsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttrsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the inflater returns the item root. parent, if any, only supplies
    // layout parameters, and attachToParent set to true requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_attrs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttrsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.item_rv;
      RecyclerView itemRv = rootView.findViewById(id);
      if (itemRv == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // Both lookups have succeeded here; the cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new ItemAttrsBinding((LinearLayout) rootView, itemRv, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
