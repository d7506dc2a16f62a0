/*
 * Wraps the inflated activity_goods_classify layout and keeps direct references to four of its
 * views, so callers skip repeated lookups. Callers get an instance from one of the inflate
 * overloads, or from bind when they already hold the view tree. Both inflate overloads end in
 * bind, which is the only caller of the private constructor. Each reference is resolved once
 * there, so the final fields stay valid for as long as the view tree lives.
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

import com.hjq.bar.TitleBar;

public final class ActivityGoodsClassifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout EditSearch;

  @NonNull
  public final RecyclerView rvClassify;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final LinearLayout titleSearch1;

  private ActivityGoodsClassifyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout EditSearch, @NonNull RecyclerView rvClassify,
      @NonNull TitleBar titleBar, @NonNull LinearLayout titleSearch1) {
    this.rootView = rootView;
    this.EditSearch = EditSearch;
    this.rvClassify = rvClassify;
    this.titleBar = titleBar;
    this.titleSearch1 = titleSearch1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is left to the next step. Because of that, a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_goods_classify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsClassifyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    missingId: {
      id = R.id.EditSearch;
      LinearLayout EditSearch = rootView.findViewById(id);
      if (EditSearch == null) {
        break missingId;
      }

      id = R.id.rv_classify;
      RecyclerView rvClassify = rootView.findViewById(id);
      if (rvClassify == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.titleSearch1;
      LinearLayout titleSearch1 = rootView.findViewById(id);
      if (titleSearch1 == null) {
        break missingId;
      }

      // The cast requires the root of the bound tree to be a LinearLayout. Any other root type
      // fails here with a ClassCastException.
      return new ActivityGoodsClassifyBinding((LinearLayout) rootView, EditSearch, rvClassify,
          titleBar, titleSearch1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
