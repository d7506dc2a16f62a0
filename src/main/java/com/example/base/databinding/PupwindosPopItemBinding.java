/*
 * Holds typed references into the pupwindos_pop_item layout: a LinearLayout root with camera,
 * cancel and gallery buttons. inflate creates the views and delegates to bind, which resolves each
 * button by ID and fails fast when one is absent. A constructed instance therefore never has a
 * null field.
 */
package com.example.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.base.R;

public final class PupwindosPopItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button camera;

  @NonNull
  public final Button cancel;

  @NonNull
  public final Button gallery;

  private PupwindosPopItemBinding(@NonNull LinearLayout rootView, @NonNull Button camera,
      @NonNull Button cancel, @NonNull Button gallery) {
    this.rootView = rootView;
    this.camera = camera;
    this.cancel = cancel;
    this.gallery = gallery;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PupwindosPopItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PupwindosPopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so parent only provides layout params. With attachToParent true,
    // the root is added by hand, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.pupwindos_pop_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PupwindosPopItemBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run camera, cancel, gallery. If cancel is missing, id equals R.id.cancel at the
    // break, and gallery is never searched.
    missingId: {
      id = R.id.camera;
      Button camera = rootView.findViewById(id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.cancel;
      Button cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.gallery;
      Button gallery = rootView.findViewById(id);
      if (gallery == null) {
        break missingId;
      }

      return new PupwindosPopItemBinding((LinearLayout) rootView, camera, cancel, gallery);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message. It
    // throws Resources.NotFoundException if those resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
