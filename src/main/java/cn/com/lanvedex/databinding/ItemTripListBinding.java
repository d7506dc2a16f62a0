/*
 * Inflates R.layout.item_trip_list and binds nine child views, among them a RoundedImageView, an
 * ImageView, three RelativeLayouts and four TextViews, to the LinearLayout root. Both inflate
 * overloads end in bind, which walks the ids in a fixed order and throws on the first one not
 * found, so a binding exists only when all nine do. Callers then use the public final fields in
 * place of repeated findViewById calls.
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
import androidx.viewbinding.ViewBinding;

import cn.com.lanvedex.R;

import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemTripListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView Name;

  @NonNull
  public final TextView hotel;

  @NonNull
  public final RoundedImageView imageview;

  @NonNull
  public final ImageView ivType;

  /**
   * Typed RelativeLayout here, while ItemTakeBinding binds the same R.id.layout as a LinearLayout;
   * each cast is only valid for its own layout's tree.
   */
  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final RelativeLayout rlCenter;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvAcceptTime;

  /**
   * Three RelativeLayout and four TextView parameters share types, so only the argument order in
   * bind ties each field to its view.
   */
  private ItemTripListBinding(@NonNull LinearLayout rootView, @NonNull TextView Name,
      @NonNull TextView hotel, @NonNull RoundedImageView imageview, @NonNull ImageView ivType,
      @NonNull RelativeLayout layout, @NonNull RelativeLayout rlCenter,
      @NonNull RelativeLayout rlTop, @NonNull TextView time, @NonNull TextView tvAcceptTime) {
    this.rootView = rootView;
    this.Name = Name;
    this.hotel = hotel;
    this.imageview = imageview;
    this.ivType = ivType;
    this.layout = layout;
    this.rlCenter = rlCenter;
    this.rlTop = rlTop;
    this.time = time;
    this.tvAcceptTime = tvAcceptTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTripListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTripListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the item root; attaching happens in the next step, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_trip_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout containing all nine ids; findViewById searches rootView and
   * its descendants.
   */
  @NonNull
  public static ItemTripListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.Name;
      TextView Name = rootView.findViewById(id);
      if (Name == null) {
        break missingId;
      }

      id = R.id.hotel;
      TextView hotel = rootView.findViewById(id);
      if (hotel == null) {
        break missingId;
      }

      id = R.id.imageview;
      // A view under imageview that is not a RoundedImageView throws ClassCastException on this
      // assignment instead of reaching the null check.
      RoundedImageView imageview = rootView.findViewById(id);
      if (imageview == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = rootView.findViewById(id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.layout;
      RelativeLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.rlCenter;
      RelativeLayout rlCenter = rootView.findViewById(id);
      if (rlCenter == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // Last lookup: if only tvAcceptTime is missing, the other eight were found and the exception
      // names tvAcceptTime.
      id = R.id.tvAcceptTime;
      TextView tvAcceptTime = rootView.findViewById(id);
      if (tvAcceptTime == null) {
        break missingId;
      }

      // The root cast happens after the lookups, so a wrong root type with all ids present throws
      // ClassCastException, not the NullPointerException below.
      return new ItemTripListBinding((LinearLayout) rootView, Name, hotel, imageview, ivType,
          layout, rlCenter, rlTop, time, tvAcceptTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
