/*
 * Binds the activity_shop_album layout to its root LinearLayout, a RecyclerView and a TitleBar.
 * Both inflate overloads inflate without attaching, optionally add the root to a parent, and pass
 * it to bind. bind resolves the two children by ID, and if either is missing it throws a
 * NullPointerException naming that ID.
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

public final class ActivityShopAlbumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvJdXc;

  @NonNull
  public final TitleBar titleBar;

  private ActivityShopAlbumBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvJdXc,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.rvJdXc = rvJdXc;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps inflate returning the layout root that bind expects. A true attachToParent with
    // a null parent throws in addView.
    View root = inflater.inflate(R.layout.activity_shop_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopAlbumBinding bind(@NonNull View rootView) {
    int id;
    // The RecyclerView is looked up before the TitleBar, so when both are absent the message names
    // rv_jd_xc.
    missingId: {
      id = R.id.rv_jd_xc;
      RecyclerView rvJdXc = rootView.findViewById(id);
      if (rvJdXc == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // Requires the root view to be a LinearLayout, or the cast throws ClassCastException.
      return new ActivityShopAlbumBinding((LinearLayout) rootView, rvJdXc, titleBar);
    }
    // The resource name, like package:id/title_bar, tells which lookup broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
