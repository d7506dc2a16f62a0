/*
 * Binds the layout_bottom_sheet layout: a LinearLayout root holding two text views, a nested
 * LinearLayout and a RecyclerView. inflate always ends in bind, which checks the four ids in order
 * and throws on the first one missing, so a returned binding always has every field set.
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

public final class LayoutBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView clear;

  @NonNull
  public final LinearLayout newsBelongto;

  /**
   * Only the view reference is held here; any adapter or layout manager it needs is set outside
   * this class.
   */
  @NonNull
  public final RecyclerView selectRecyclerView;

  @NonNull
  public final TextView tvText;

  private LayoutBottomSheetBinding(@NonNull LinearLayout rootView, @NonNull TextView clear,
      @NonNull LinearLayout newsBelongto, @NonNull RecyclerView selectRecyclerView,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.clear = clear;
    this.newsBelongto = newsBelongto;
    this.selectRecyclerView = selectRecyclerView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because the view is added to it directly.
   */
  @NonNull
  public static LayoutBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the root passed to bind is the layout's own LinearLayout.
    View root = inflater.inflate(R.layout.layout_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomSheetBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id, which the error below reports.
    int id;
    missingId: {
      id = R.id.clear;
      TextView clear = rootView.findViewById(id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.newsBelongto;
      LinearLayout newsBelongto = rootView.findViewById(id);
      if (newsBelongto == null) {
        break missingId;
      }

      id = R.id.selectRecyclerView;
      RecyclerView selectRecyclerView = rootView.findViewById(id);
      if (selectRecyclerView == null) {
        break missingId;
      }

      // The id tv_text becomes the field tvText.
      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      // The cast needs the bound root to be a LinearLayout, otherwise a ClassCastException is
      // thrown after all lookups have passed.
      return new LayoutBottomSheetBinding((LinearLayout) rootView, clear, newsBelongto,
          selectRecyclerView, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
