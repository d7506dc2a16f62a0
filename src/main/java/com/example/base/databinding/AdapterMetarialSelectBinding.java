/*
 * Binds the adapter_metarial_select layout, a ConstraintLayout root holding a CircularImage and a
 * delete Button, which MaterialSelectAdapter reaches through the public fields. Inflate creates
 * the view and adds it to a parent only on request, and bind looks the two children up by id and
 * fails at once if either is missing.
 */
package com.example.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.base.R;
import com.example.base.view.CircularImage;

public final class AdapterMetarialSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircularImage materialSelectCircularImage;

  @NonNull
  public final Button materialSelectDeleteBtn;

  private AdapterMetarialSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircularImage materialSelectCircularImage,
      @NonNull Button materialSelectDeleteBtn) {
    this.rootView = rootView;
    this.materialSelectCircularImage = materialSelectCircularImage;
    this.materialSelectDeleteBtn = materialSelectDeleteBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMetarialSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMetarialSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; addView below does it only when asked.
    View root = inflater.inflate(R.layout.adapter_metarial_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMetarialSelectBinding bind(@NonNull View rootView) {
    // Each lookup stores its id before searching, so breaking out of the labeled block leaves id
    // on the first missing view; its resource name then goes into the NullPointerException
    // message.
    int id;
    missingId: {
      id = R.id.material_select_circular_image;
      CircularImage materialSelectCircularImage = (CircularImage) rootView.findViewById(id);
      if (materialSelectCircularImage == null) {
        break missingId;
      }

      id = R.id.material_select_delete_btn;
      Button materialSelectDeleteBtn = (Button) rootView.findViewById(id);
      if (materialSelectDeleteBtn == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout.
      return new AdapterMetarialSelectBinding((ConstraintLayout) rootView,
          materialSelectCircularImage, materialSelectDeleteBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
