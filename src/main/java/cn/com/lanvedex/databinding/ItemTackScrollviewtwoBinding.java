/*
 * Binds item_tack_scrollviewtwo: a LinearLayout root with a RoundedImageView image and a TextView
 * text. bind finds the two children by ID, takes the root itself as the layout field, and throws a
 * NullPointerException naming the missing ID when either child is absent; both inflate overloads
 * end in bind.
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

import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemTackScrollviewtwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView image;

  /**
   * The root view itself, so it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView text;

  private ItemTackScrollviewtwoBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView image, @NonNull LinearLayout layout, @NonNull TextView text) {
    this.rootView = rootView;
    this.image = image;
    this.layout = layout;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTackScrollviewtwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTackScrollviewtwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tack_scrollviewtwo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTackScrollviewtwoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.image;
      RoundedImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // Placed between the two lookups, this cast needs no ID; a non-LinearLayout root throws
      // ClassCastException here, but only after image was found, since a missing image breaks out
      // first.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // rootView and layout are passed as the same view under two casts.
      return new ItemTackScrollviewtwoBinding((LinearLayout) rootView, image, layout, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
