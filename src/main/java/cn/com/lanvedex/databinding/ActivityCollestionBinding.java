/*
 * Wraps the activity_collestion layout in a binding with six required views under a LinearLayout
 * root. These are a RecyclerView, a refresh layout from the SmartRefreshLayout library, the none
 * and text views, an image, and a TitleBar. inflate produces the view tree and delegates to bind.
 * bind resolves every id in order, failing fast on the first one absent. Since the constructor is
 * private and called only after those checks, every field of a binding is non-null.
 */
package cn.com.lanvedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.com.lanvedex.R;

import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityCollestionBinding implements ViewBinding {
  /**
   * The root view, returned unchanged by getRoot. bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RecyclerView myRecyclerView;

  @NonNull
  public final RelativeLayout none;

  /**
   * The type here must match the view class declared for the pull id in the layout, or the
   * assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout pull;

  @NonNull
  public final TextView text;

  @NonNull
  public final TitleBar titleBar;

  private ActivityCollestionBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull RecyclerView myRecyclerView, @NonNull RelativeLayout none,
      @NonNull SmartRefreshLayout pull, @NonNull TextView text, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.image = image;
    this.myRecyclerView = myRecyclerView;
    this.none = none;
    this.pull = pull;
    this.text = text;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the caller decides where the root goes.
   */
  @NonNull
  public static ActivityCollestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is consulted only to build layout params. false keeps the root unattached until
    // the optional addView below.
    View root = inflater.inflate(R.layout.activity_collestion, parent, false);
    // A true flag with a null parent fails in this call, so a parent is required whenever
    // attaching is asked for.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollestionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookups run in the order below. With several ids absent, only the first in this order is
    // reported; for example, missing both none and text reports none.
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.my_recycler_view;
      RecyclerView myRecyclerView = rootView.findViewById(id);
      if (myRecyclerView == null) {
        break missingId;
      }

      id = R.id.none;
      RelativeLayout none = rootView.findViewById(id);
      if (none == null) {
        break missingId;
      }

      id = R.id.pull;
      SmartRefreshLayout pull = rootView.findViewById(id);
      if (pull == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // Runs only after all six views were found. The cast ties the binding to a LinearLayout
      // root.
      return new ActivityCollestionBinding((LinearLayout) rootView, image, myRecyclerView, none,
          pull, text, titleBar);
    }
    // getResourceName converts the failing id into its full resource name, which ends up in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
