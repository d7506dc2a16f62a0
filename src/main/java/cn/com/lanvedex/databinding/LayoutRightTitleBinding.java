/*
 * Binds the layout_right_title layout, a RelativeLayout root holding two text views with ids
 * right_back and right_title. inflate delegates to bind, which looks up both ids in order, throws
 * on the first missing one, and otherwise wraps the root and both views in an object with final
 * fields.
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

/**
 * Instances are created only in bind, so both text views are always present.
 */
public final class LayoutRightTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView rightBack;

  @NonNull
  public final TextView rightTitle;

  private LayoutRightTitleBinding(@NonNull RelativeLayout rootView, @NonNull TextView rightBack,
      @NonNull TextView rightTitle) {
    this.rootView = rootView;
    this.rightBack = rightBack;
    this.rightTitle = rightTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRightTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRightTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the root stays the layout's own RelativeLayout. If
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.layout_right_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRightTitleBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id, which the error below reports.
    int id;
    missingId: {
      // right_back is checked before right_title, so if both are missing the error names
      // right_back.
      id = R.id.right_back;
      TextView rightBack = rootView.findViewById(id);
      if (rightBack == null) {
        break missingId;
      }

      id = R.id.right_title;
      TextView rightTitle = rootView.findViewById(id);
      if (rightTitle == null) {
        break missingId;
      }

      // The root cast here requires the layout to keep a RelativeLayout as its top element.
      return new LayoutRightTitleBinding((RelativeLayout) rootView, rightBack, rightTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
