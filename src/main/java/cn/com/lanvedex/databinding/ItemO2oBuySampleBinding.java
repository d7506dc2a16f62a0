/*
 * Wraps the item_o2o_buy_sample layout, whose LinearLayout root must contain the ll_use
 * LinearLayout and the tv_content TextView. inflate creates the tree and delegates to bind, which
 * looks both up and fails fast with the missing id's name if either is absent.
 */
package cn.com.lanvedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.lanvedex.R;

/**
 * O2o Buy Sample 布局文件
 *
 */
public final class ItemO2oBuySampleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llUse;

  @NonNull
  public final TextView tvContent;

  private ItemO2oBuySampleBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llUse,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.llUse = llUse;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemO2oBuySampleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemO2oBuySampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attachToRoot false; attachToParent instead triggers addView, so a null
    // parent with attachToParent true fails with a NullPointerException there.
    View root = inflater.inflate(R.layout.item_o2o_buy_sample, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemO2oBuySampleBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // Lookups run in declaration order, so if both views are missing the error names ll_use, not
      // tv_content.
      id = R.id.ll_use;
      LinearLayout llUse = rootView.findViewById(id);
      if (llUse == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // rootView itself must be a LinearLayout for this cast to succeed.
      return new ItemO2oBuySampleBinding((LinearLayout) rootView, llUse, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
