/*
 * Binds the fragment_date_dialog layout, a LinearLayout root with two RecyclerViews looked up as
 * rv1 and rv2. inflate creates the tree and returns bind's result. bind finds rv1 first, then rv2,
 * and throws naming the first one missing.
 */
package cn.com.lanvedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.com.lanvedex.R;

public final class FragmentDateDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rv1;

  @NonNull
  public final RecyclerView rv2;

  private FragmentDateDialogBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rv1,
      @NonNull RecyclerView rv2) {
    this.rootView = rootView;
    this.rv1 = rv1;
    this.rv2 = rv2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, not parent; attachment
    // happens separately below.
    View root = inflater.inflate(R.layout.fragment_date_dialog, parent, false);
    // Needs a non-null parent when true; a null parent leads to NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDateDialogBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with id holding the missing view's ID.
    int id;
    // If both lookups fail only rv1 is reported, since the block exits at the first null.
    missingId: {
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

      // The cast requires a LinearLayout root; any other root throws ClassCastException.
      return new FragmentDateDialogBinding((LinearLayout) rootView, rv1, rv2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
