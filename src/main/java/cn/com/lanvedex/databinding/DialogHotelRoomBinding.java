/*
 * Binds the two TextViews of the dialog_hotel_room layout to fields. inflate builds the tree and
 * bind looks both up, throwing with the name of the first one absent.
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

public final class DialogHotelRoomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field keeps the layout ID's capitalised spelling, NoAgree, unlike the camel-cased
   * tvContent.
   */
  @NonNull
  public final TextView NoAgree;

  @NonNull
  public final TextView tvContent;

  private DialogHotelRoomBinding(@NonNull LinearLayout rootView, @NonNull TextView NoAgree,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.NoAgree = NoAgree;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHotelRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent-based layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHotelRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_hotel_room, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHotelRoomBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its ID.
    int id;
    missingId: {
      // NoAgree is checked first, so if both views are missing the message names only NoAgree.
      id = R.id.NoAgree;
      TextView NoAgree = rootView.findViewById(id);
      if (NoAgree == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast runs after both lookups, so a root that is not a LinearLayout throws
      // ClassCastException rather than the missing-view exception.
      return new DialogHotelRoomBinding((LinearLayout) rootView, NoAgree, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
