/*
 * Gives typed, ready-found references to the views of the item_spot_tickets layout. Both inflate
 * overloads build the layout and pass its root to bind, which looks up ten required children by ID
 * and either constructs the binding or throws a NullPointerException naming the first ID not
 * found. Fields are final and set once, so each binding stays tied to the one view tree it was
 * built from.
 */
package cn.com.lanvedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.lanvedex.R;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemSpotTicketsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivLogo;

  @NonNull
  public final RelativeLayout rlPrice;

  @NonNull
  public final SimpleRatingBar simplebarSpot;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRecommend;

  @NonNull
  public final TextView tvScore;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private ItemSpotTicketsBinding(@NonNull LinearLayout rootView, @NonNull RoundedImageView ivLogo,
      @NonNull RelativeLayout rlPrice, @NonNull SimpleRatingBar simplebarSpot,
      @NonNull TextView tvAddress, @NonNull TextView tvDistance, @NonNull TextView tvIntroduce,
      @NonNull TextView tvName, @NonNull TextView tvPrice, @NonNull TextView tvRecommend,
      @NonNull TextView tvScore) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.rlPrice = rlPrice;
    this.simplebarSpot = simplebarSpot;
    this.tvAddress = tvAddress;
    this.tvDistance = tvDistance;
    this.tvIntroduce = tvIntroduce;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvRecommend = tvRecommend;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpotTicketsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the layout's root element are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpotTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root get layout parameters for that container, while false stops the
    // inflater attaching it; attaching happens just below only when asked, and then parent must
    // not be null.
    View root = inflater.inflate(R.layout.item_spot_tickets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpotTicketsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so when a lookup returns null and the break leaves this
    // block, id still names the missing view. Lookups stop at the first miss: if tv_distance is
    // absent, ivLogo through tvAddress are found, the break leaves id equal to R.id.tv_distance,
    // and later IDs are never searched.
    missingId: {
      id = R.id.iv_logo;
      RoundedImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.rl_price;
      RelativeLayout rlPrice = rootView.findViewById(id);
      if (rlPrice == null) {
        break missingId;
      }

      id = R.id.simplebar_spot;
      SimpleRatingBar simplebarSpot = rootView.findViewById(id);
      if (simplebarSpot == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = rootView.findViewById(id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_introduce;
      TextView tvIntroduce = rootView.findViewById(id);
      if (tvIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_recommend;
      TextView tvRecommend = rootView.findViewById(id);
      if (tvRecommend == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = rootView.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; a root that is not a LinearLayout fails here
      // with ClassCastException.
      return new ItemSpotTicketsBinding((LinearLayout) rootView, ivLogo, rlPrice, simplebarSpot,
          tvAddress, tvDistance, tvIntroduce, tvName, tvPrice, tvRecommend, tvScore);
    }
    // getResourceName gives the ID's name in package:type/entry form, so the message ends with
    // something like id/tv_distance rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
