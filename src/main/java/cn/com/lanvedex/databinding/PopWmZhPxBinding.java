/*
 * Binds the pop_wm_zh_px layout, whose LinearLayout root holds a nested LinearLayout, a RadioGroup
 * and five radio buttons. inflate creates the tree and defers to bind. bind finds the seven
 * children by id in a fixed order and stops at the first one absent. The resulting holder exposes
 * each child as a final field, so callers need no further lookups.
 */
package cn.com.lanvedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.lanvedex.R;

public final class PopWmZhPxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton commentFirst;

  @NonNull
  public final RadioButton distanceFirst;

  @NonNull
  public final LinearLayout layoutGroup;

  @NonNull
  public final RadioButton priceFirst;

  @NonNull
  public final RadioButton recommandFirst;

  @NonNull
  public final RadioGroup select1;

  @NonNull
  public final RadioButton starFirst;

  /**
   * bind passes the seven children by position. Swapping two radio button arguments here or in
   * bind would still compile but would bind the wrong views.
   */
  private PopWmZhPxBinding(@NonNull LinearLayout rootView, @NonNull RadioButton commentFirst,
      @NonNull RadioButton distanceFirst, @NonNull LinearLayout layoutGroup,
      @NonNull RadioButton priceFirst, @NonNull RadioButton recommandFirst,
      @NonNull RadioGroup select1, @NonNull RadioButton starFirst) {
    this.rootView = rootView;
    this.commentFirst = commentFirst;
    this.distanceFirst = distanceFirst;
    this.layoutGroup = layoutGroup;
    this.priceFirst = priceFirst;
    this.recommandFirst = recommandFirst;
    this.select1 = select1;
    this.starFirst = starFirst;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopWmZhPxBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater discards the root's own layout_ attributes, so the root has no
    // layout params until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopWmZhPxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached only when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_wm_zh_px, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopWmZhPxBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in alphabetical field order, and id always holds the id being searched, so the
    // throw below can name it. Example: if only starFirst were missing, the six earlier checks
    // pass and the message names starFirst.
    missingId: {
      id = R.id.commentFirst;
      RadioButton commentFirst = (RadioButton) rootView.findViewById(id);
      if (commentFirst == null) {
        break missingId;
      }

      id = R.id.distanceFirst;
      RadioButton distanceFirst = (RadioButton) rootView.findViewById(id);
      if (distanceFirst == null) {
        break missingId;
      }

      id = R.id.layout_group;
      // Found as a descendant of the root, not the root itself. A view of another type with this
      // id fails the cast, not the null check.
      LinearLayout layoutGroup = (LinearLayout) rootView.findViewById(id);
      if (layoutGroup == null) {
        break missingId;
      }

      id = R.id.priceFirst;
      RadioButton priceFirst = (RadioButton) rootView.findViewById(id);
      if (priceFirst == null) {
        break missingId;
      }

      id = R.id.recommandFirst;
      RadioButton recommandFirst = (RadioButton) rootView.findViewById(id);
      if (recommandFirst == null) {
        break missingId;
      }

      id = R.id.select1;
      RadioGroup select1 = (RadioGroup) rootView.findViewById(id);
      if (select1 == null) {
        break missingId;
      }

      id = R.id.starFirst;
      RadioButton starFirst = (RadioButton) rootView.findViewById(id);
      if (starFirst == null) {
        break missingId;
      }

      return new PopWmZhPxBinding((LinearLayout) rootView, commentFirst, distanceFirst, layoutGroup,
          priceFirst, recommandFirst, select1, starFirst);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
