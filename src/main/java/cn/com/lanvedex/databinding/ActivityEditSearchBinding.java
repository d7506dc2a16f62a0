/*
 * Holds typed, final references to the views of the activity_edit_search layout so callers can
 * reach them without looking them up again. Either inflate overload builds the view tree from that
 * layout and passes its root to bind. bind finds each of nine required views by id in a fixed
 * order and throws as soon as one is absent. A successful bind therefore yields an instance whose
 * fields are all non-null, with the top LinearLayout returned by getRoot.
 */
package cn.com.lanvedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.com.lanvedex.R;

public final class ActivityEditSearchBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the inflated root to that class; callers reach it
   * only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText edSearchEdit;

  @NonNull
  public final ImageView ivback;

  @NonNull
  public final LinearLayout layoutgone;

  @NonNull
  public final RecyclerView listItem;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final RecyclerView rv1;

  @NonNull
  public final RecyclerView rv3;

  @NonNull
  public final TextView tvCla;

  @NonNull
  public final AppCompatTextView tvSearch;

  /**
   * Private, so every instance comes from bind, which has already found each argument before the
   * constructor runs.
   */
  private ActivityEditSearchBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText edSearchEdit, @NonNull ImageView ivback,
      @NonNull LinearLayout layoutgone, @NonNull RecyclerView listItem,
      @NonNull LinearLayout llBack, @NonNull RecyclerView rv1, @NonNull RecyclerView rv3,
      @NonNull TextView tvCla, @NonNull AppCompatTextView tvSearch) {
    this.rootView = rootView;
    this.edSearchEdit = edSearchEdit;
    this.ivback = ivback;
    this.layoutgone = layoutgone;
    this.listItem = listItem;
    this.llBack = llBack;
    this.rv1 = rv1;
    this.rv3 = rv3;
    this.tvCla = tvCla;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root is
    // created detached and keeps no layout params of its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are generated for it, but attach is always
    // false here. Attaching, when asked, happens through the explicit addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_edit_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookups run in this order, so when several ids are absent only the first one is
    // reported: with both ivback and rv1 missing, the message names ivback.
    missingId: {
      id = R.id.edSearchEdit;
      AppCompatEditText edSearchEdit = rootView.findViewById(id);
      if (edSearchEdit == null) {
        break missingId;
      }

      id = R.id.ivback;
      ImageView ivback = rootView.findViewById(id);
      if (ivback == null) {
        break missingId;
      }

      id = R.id.layoutgone;
      LinearLayout layoutgone = rootView.findViewById(id);
      if (layoutgone == null) {
        break missingId;
      }

      id = R.id.list_item;
      RecyclerView listItem = rootView.findViewById(id);
      if (listItem == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = rootView.findViewById(id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.rv1;
      RecyclerView rv1 = rootView.findViewById(id);
      if (rv1 == null) {
        break missingId;
      }

      id = R.id.rv3;
      RecyclerView rv3 = rootView.findViewById(id);
      if (rv3 == null) {
        break missingId;
      }

      id = R.id.tv_cla;
      TextView tvCla = rootView.findViewById(id);
      if (tvCla == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      AppCompatTextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other root class fails
      // here with ClassCastException instead of the missing-view error.
      return new ActivityEditSearchBinding((LinearLayout) rootView, edSearchEdit, ivback,
          layoutgone, listItem, llBack, rv1, rv3, tvCla, tvSearch);
    }
    // Reports the resource name of the failing id, such as "cn.com.lanvedex:id/rv1", which is easier
    // to trace than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
