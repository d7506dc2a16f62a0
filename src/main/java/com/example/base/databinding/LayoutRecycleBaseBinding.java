/*
 * Binds the layout_recycle_base layout, whose root is itself a RecyclerView, exposed both through
 * getRoot and as recycleBase; no child lookup is done.
 */
package com.example.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.base.R;

import java.util.Objects;

public final class LayoutRecycleBaseBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recycleBase;

  private LayoutRecycleBaseBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recycleBase) {
    this.rootView = rootView;
    this.recycleBase = recycleBase;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecycleBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecycleBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; added to parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_recycle_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecycleBaseBinding bind(@NonNull View rootView) {
    // Rejects a null view with a NullPointerException naming rootView before the cast.
    Objects.requireNonNull(rootView, "rootView");

    // The same view serves as root and as recycleBase; a root of any other type fails here with
    // ClassCastException.
    RecyclerView recycleBase = (RecyclerView) rootView;

    return new LayoutRecycleBaseBinding((RecyclerView) rootView, recycleBase);
  }
}
