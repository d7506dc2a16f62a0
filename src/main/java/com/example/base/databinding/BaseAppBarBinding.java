/*
 * Binds the base_app_bar layout, an AppBarLayout root holding a title TextView and a Toolbar. bind
 * finds both children by id in that order and returns the binding, or throws a
 * NullPointerException naming the first id not found.
 */
package com.example.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.example.base.R;
import com.google.android.material.appbar.AppBarLayout;

public final class BaseAppBarBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final TextView appTitle;

  @NonNull
  public final Toolbar appToolbar;

  private BaseAppBarBinding(@NonNull AppBarLayout rootView, @NonNull TextView appTitle,
      @NonNull Toolbar appToolbar) {
    this.rootView = rootView;
    this.appTitle = appTitle;
    this.appToolbar = appToolbar;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseAppBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseAppBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; it joins parent through addView only when attachToParent is true.
    View root = inflater.inflate(R.layout.base_app_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseAppBarBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return, so control reaches the throw with id still set
    // to the lookup that failed, for example app_toolbar when only the title is present.
    missingId: {
      id = R.id.app_title;
      TextView appTitle = (TextView) rootView.findViewById(id);
      if (appTitle == null) {
        break missingId;
      }

      id = R.id.app_toolbar;
      Toolbar appToolbar = (Toolbar) rootView.findViewById(id);
      if (appToolbar == null) {
        break missingId;
      }

      // The cast assumes the root view is an AppBarLayout.
      return new BaseAppBarBinding((AppBarLayout) rootView, appTitle, appToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
