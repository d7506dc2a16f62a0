/*
 * Gives typed access to the activity_my_collection layout, which has two RelativeLayout sections
 * and a TitleBar under a LinearLayout root. The inflate overloads build the tree and hand it to
 * bind. bind looks up the three children in order and throws, naming the first one missing, so a
 * returned instance always has all three.
 */
package cn.com.lanvedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.lanvedex.R;

import com.hjq.bar.TitleBar;

public final class ActivityMyCollectionBinding implements ViewBinding {
  /**
   * Private and exposed as a LinearLayout through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlvHeadSc;

  /**
   * Declared as a RelativeLayout, and bind finds rv_goods_sc with that type, so any other view
   * class with this id would fail the cast.
   */
  @NonNull
  public final RelativeLayout rvGoodsSc;

  @NonNull
  public final TitleBar titleBar;

  private ActivityMyCollectionBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlvHeadSc, @NonNull RelativeLayout rvGoodsSc,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.rlvHeadSc = rlvHeadSc;
    this.rvGoodsSc = rvGoodsSc;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned View is the layout root itself, which bind then
    // casts.
    View root = inflater.inflate(R.layout.activity_my_collection, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCollectionBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      // The first missing id in this sequence ends the lookups; later ids are never checked.
      id = R.id.rlv_head_sc;
      RelativeLayout rlvHeadSc = rootView.findViewById(id);
      if (rlvHeadSc == null) {
        break missingId;
      }

      id = R.id.rv_goods_sc;
      RelativeLayout rvGoodsSc = rootView.findViewById(id);
      if (rvGoodsSc == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityMyCollectionBinding((LinearLayout) rootView, rlvHeadSc, rvGoodsSc,
          titleBar);
    }
    // id is the failed lookup's value, and getResourceName turns it into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
