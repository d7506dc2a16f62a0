/*
 * Binds the activity_add_notes layout, holding an IconTextView, an EditText and two TextViews
 * under a LinearLayout root. Callers get a binding either from inflate, which builds the tree
 * first, or from bind on an existing tree. Both paths end in the same id lookups, and a binding is
 * returned only when all four views are found.
 */
package cn.com.lanvedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.lanvedex.R;
import cn.com.lanvedex.ui.IconTextView;

public final class ActivityAddNotesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IconTextView back;

  @NonNull
  public final EditText edContent;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOrder;

  private ActivityAddNotesBinding(@NonNull LinearLayout rootView, @NonNull IconTextView back,
      @NonNull EditText edContent, @NonNull TextView tvNum, @NonNull TextView tvOrder) {
    this.rootView = rootView;
    this.back = back;
    this.edContent = edContent;
    this.tvNum = tvNum;
    this.tvOrder = tvOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddNotesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the addView branch is skipped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_notes, parent, false);
    // If attachToParent is true, a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddNotesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.back;
      // findViewById searches rootView and its descendants, so these views may sit at any depth
      // under the root.
      IconTextView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.ed_content;
      EditText edContent = rootView.findViewById(id);
      if (edContent == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = rootView.findViewById(id);
      if (tvOrder == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout; the four found views are
      // stored as passed.
      return new ActivityAddNotesBinding((LinearLayout) rootView, back, edContent, tvNum, tvOrder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
