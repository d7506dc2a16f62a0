/*
 * Binds the activity_tack_categories layout. inflate builds the tree and hands its root to bind,
 * which finds five child views by id in a fixed order. bind then returns a binding holding those
 * views and the RelativeLayout root, or throws naming the first id not found.
 */
package cn.com.lanvedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.com.lanvedex.R;

import com.hjq.bar.TitleBar;

public final class ActivityTackCategoriesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView rightTitle;

  @NonNull
  public final RecyclerView rv1;

  @NonNull
  public final RecyclerView rv2;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvBack;

  private ActivityTackCategoriesBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView rightTitle, @NonNull RecyclerView rv1, @NonNull RecyclerView rv2,
      @NonNull TitleBar titleBar, @NonNull TextView tvBack) {
    this.rootView = rootView;
    this.rightTitle = rightTitle;
    this.rv1 = rv1;
    this.rv2 = rv2;
    this.titleBar = titleBar;
    this.tvBack = tvBack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTackCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTackCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params; attaching by hand below keeps the layout root, not
    // the parent, as what bind receives. If attachToParent is true with a null parent, addView
    // throws.
    View root = inflater.inflate(R.layout.activity_tack_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTackCategoriesBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below, with its id kept in "id".
    int id;
    missingId: {
      // right_title is checked first. If both it and tv_back were missing, the error names
      // right_title, because the lookups stop at the first miss.
      id = R.id.right_title;
      TextView rightTitle = rootView.findViewById(id);
      if (rightTitle == null) {
        break missingId;
      }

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

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      // Requires the bound view to be a RelativeLayout; any other type throws ClassCastException.
      return new ActivityTackCategoriesBinding((RelativeLayout) rootView, rightTitle, rv1, rv2,
          titleBar, tvBack);
    }
    // Converts the id kept by the failing lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
