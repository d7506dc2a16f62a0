/*
 * Binds the fragment_notice_message layout to typed final fields: a LinearLayout root, an image, a
 * none layout, a MySmartRefreshLayout and a RecyclerView. The inflate overloads create the view
 * tree and send its root to bind. bind checks each id in order and throws naming the first absent
 * one, so a returned binding never holds a null field.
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
import cn.com.lanvedex.view.MySmartRefreshLayout;

public final class FragmentNoticeMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RelativeLayout none;

  @NonNull
  public final MySmartRefreshLayout pullRefresh;

  @NonNull
  public final RecyclerView rvMessage;

  @NonNull
  public final TextView text;

  private FragmentNoticeMessageBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull RelativeLayout none, @NonNull MySmartRefreshLayout pullRefresh,
      @NonNull RecyclerView rvMessage, @NonNull TextView text) {
    this.rootView = rootView;
    this.image = image;
    this.none = none;
    this.pullRefresh = pullRefresh;
    this.rvMessage = rvMessage;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoticeMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoticeMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's root is returned. Even with a parent, nothing is
    // attached until the addView below, which requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_notice_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere. Every id must resolve within its subtree and match the
   * declared class, or the call throws: NullPointerException for a missing view,
   * ClassCastException for a wrong type.
   */
  @NonNull
  public static FragmentNoticeMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = (ImageView) rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.none;
      RelativeLayout none = (RelativeLayout) rootView.findViewById(id);
      if (none == null) {
        break missingId;
      }

      id = R.id.pull_refresh;
      // The cast needs pull_refresh to be a MySmartRefreshLayout or a subclass; any other class
      // under that id throws ClassCastException here.
      MySmartRefreshLayout pullRefresh = (MySmartRefreshLayout) rootView.findViewById(id);
      if (pullRefresh == null) {
        break missingId;
      }

      id = R.id.rv_message;
      RecyclerView rvMessage = (RecyclerView) rootView.findViewById(id);
      if (rvMessage == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = (TextView) rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      return new FragmentNoticeMessageBinding((LinearLayout) rootView, image, none, pullRefresh,
          rvMessage, text);
    }
    // The numeric id left by the failed lookup becomes a readable package:id/entry name in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
