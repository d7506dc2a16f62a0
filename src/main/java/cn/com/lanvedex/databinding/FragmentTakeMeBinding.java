/*
 * Holds the view tree of the fragment_take_me layout, a LinearLayout root, plus direct references
 * to eleven of its descendant views. inflate builds the tree and hands it to bind. bind can also
 * be called on a tree that already exists, and it is the only caller of the private constructor.
 * Because bind checks every id before constructing, an instance never holds a null view; a failed
 * lookup ends in a NullPointerException naming that id.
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

public final class FragmentTakeMeBinding implements ViewBinding {
  /**
   * Private, and returned by getRoot with the narrower LinearLayout type so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView Header;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout onphe;

  @NonNull
  public final TextView phone;

  @NonNull
  public final LinearLayout tvAddress;

  @NonNull
  public final LinearLayout tvCardbag;

  @NonNull
  public final LinearLayout tvCollection;

  @NonNull
  public final TextView tvShezi;

  @NonNull
  public final LinearLayout tvTacknews;

  @NonNull
  public final LinearLayout tvmoney;

  @NonNull
  public final View vvTop;

  private FragmentTakeMeBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView Header, @NonNull TextView name, @NonNull LinearLayout onphe,
      @NonNull TextView phone, @NonNull LinearLayout tvAddress, @NonNull LinearLayout tvCardbag,
      @NonNull LinearLayout tvCollection, @NonNull TextView tvShezi,
      @NonNull LinearLayout tvTacknews, @NonNull LinearLayout tvmoney, @NonNull View vvTop) {
    this.rootView = rootView;
    this.Header = Header;
    this.name = name;
    this.onphe = onphe;
    this.phone = phone;
    this.tvAddress = tvAddress;
    this.tvCardbag = tvCardbag;
    this.tvCollection = tvCollection;
    this.tvShezi = tvShezi;
    this.tvTacknews = tvTacknews;
    this.tvmoney = tvmoney;
    this.vvTop = vvTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTakeMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTakeMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here even when attachToParent is true, because attaching would make the
    // inflater return the parent rather than the layout root that bind needs. The parent is still
    // passed so the root gets layout params built from it.
    View root = inflater.inflate(R.layout.fragment_take_me, parent, false);
    // Precondition: parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTakeMeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    // Lookups run in this order, so when several ids are missing the message names the first one
    // checked. For example, with name and phone both absent it reports name.
    missingId: {
      id = R.id.Header;
      // The assignment casts the found view, so a view with this id but another type throws
      // ClassCastException instead of breaking out.
      RoundedImageView Header = rootView.findViewById(id);
      if (Header == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.onphe;
      LinearLayout onphe = rootView.findViewById(id);
      if (onphe == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.tv_address;
      LinearLayout tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_cardbag;
      LinearLayout tvCardbag = rootView.findViewById(id);
      if (tvCardbag == null) {
        break missingId;
      }

      id = R.id.tv_collection;
      LinearLayout tvCollection = rootView.findViewById(id);
      if (tvCollection == null) {
        break missingId;
      }

      id = R.id.tv_shezi;
      TextView tvShezi = rootView.findViewById(id);
      if (tvShezi == null) {
        break missingId;
      }

      id = R.id.tv_tacknews;
      LinearLayout tvTacknews = rootView.findViewById(id);
      if (tvTacknews == null) {
        break missingId;
      }

      id = R.id.tvmoney;
      LinearLayout tvmoney = rootView.findViewById(id);
      if (tvmoney == null) {
        break missingId;
      }

      id = R.id.vv_top;
      View vvTop = rootView.findViewById(id);
      if (vvTop == null) {
        break missingId;
      }

      // Assumes the layout's top element is a LinearLayout; otherwise this cast throws.
      return new FragmentTakeMeBinding((LinearLayout) rootView, Header, name, onphe, phone,
          tvAddress, tvCardbag, tvCollection, tvShezi, tvTacknews, tvmoney, vvTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
