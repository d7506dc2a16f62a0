/*
 * Binds the item_search_history layout: a RelativeLayout root with a single TextView,
 * tv_ss_content. inflate creates the tree and bind looks up the one child, returning the binding
 * or throwing if it is absent.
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

public final class ItemSearchHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvSsContent;

  /**
   * Takes only views that were already found; the null check happens in bind before this is
   * called.
   */
  private ItemSearchHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvSsContent) {
    this.rootView = rootView;
    this.tvSsContent = tvSsContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchHistoryBinding bind(@NonNull View rootView) {
    TextView tvSsContent = rootView.findViewById(R.id.tv_ss_content);
    if (tvSsContent != null) {
      // The cast needs the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here even though the child was found.
      return new ItemSearchHistoryBinding((RelativeLayout) rootView, tvSsContent);
    }

    String missingId = rootView.getResources().getResourceName(R.id.tv_ss_content);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
