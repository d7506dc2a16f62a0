/*
 * Gives typed access to the marquee_item_view layout: inflate builds the view tree and hands its
 * root to bind, which finds the text view and wraps both in one holder. The root LinearLayout also
 * serves as the ll field, so ll and getRoot() return the same object.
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

public final class MarqueeItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, because bind casts the root instead of searching for a child.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tv1;

  private MarqueeItemViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ll,
      @NonNull TextView tv1) {
    this.rootView = rootView;
    this.ll = ll;
    this.tv1 = tv1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarqueeItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarqueeItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from parent without
    // attaching; attaching happens below only when the caller asks for it.
    View root = inflater.inflate(R.layout.marquee_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarqueeItemViewBinding bind(@NonNull View rootView) {
    LinearLayout ll = (LinearLayout) rootView;

    // findViewById searches the root and its descendants. A null result means the layout has no
    // tv1, and that is reported by its full resource name instead of failing later on a null.
    TextView tv1 = (TextView) rootView.findViewById(R.id.tv1);
    if (tv1 == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv1);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new MarqueeItemViewBinding((LinearLayout) rootView, ll, tv1);
  }
}
