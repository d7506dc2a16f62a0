/*
 * Binds the dialog_load_pic layout, a LinearLayout root with a single ImageView, ivLoadPic, which
 * bind finds by id.
 */
package com.example.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.base.R;

public final class DialogLoadPicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLoadPic;

  private DialogLoadPicBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLoadPic) {
    this.rootView = rootView;
    this.ivLoadPic = ivLoadPic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadPicBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes no parent and never attaches.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; addView does it only when asked.
    View root = inflater.inflate(R.layout.dialog_load_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadPicBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the labeled block can only break for iv_load_pic, whose resource name
    // then forms the NullPointerException message.
    missingId: {
      id = R.id.iv_load_pic;
      ImageView ivLoadPic = (ImageView) rootView.findViewById(id);
      if (ivLoadPic == null) {
        break missingId;
      }

      // The root cast expects the layout's top element to be a LinearLayout; any other type throws
      // ClassCastException.
      return new DialogLoadPicBinding((LinearLayout) rootView, ivLoadPic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
