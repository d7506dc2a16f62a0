/*
 * Binds the item_spec_one layout, exposing a TextView and a nested RecyclerView under a
 * LinearLayout root. The binding only finds these views and sets no adapter or layout manager on
 * the RecyclerView, so whoever uses it must configure the list before any items show.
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

public final class ItemSpecOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by id rv_spec_two; because the field is typed RecyclerView, the view under that id
   * must be one.
   */
  @NonNull
  public final RecyclerView rvSpecTwo;

  @NonNull
  public final TextView tvName;

  private ItemSpecOneBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvSpecTwo,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.rvSpecTwo = rvSpecTwo;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpecOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpecOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; the parent contributes layout params only, and attachToParent controls a
    // separate addView.
    View root = inflater.inflate(R.layout.item_spec_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up rv_spec_two before tv_name, so when both are absent the exception names rv_spec_two.
   */
  @NonNull
  public static ItemSpecOneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.rv_spec_two;
      RecyclerView rvSpecTwo = rootView.findViewById(id);
      if (rvSpecTwo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Casting the root here means a root that is not a LinearLayout fails only after both
      // lookups succeed.
      return new ItemSpecOneBinding((LinearLayout) rootView, rvSpecTwo, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
