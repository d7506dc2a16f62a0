/*
 * Binds an item_evel1 layout: a RelativeLayout root with five TextViews and one RoundedImageView.
 * inflate creates the tree and calls bind. bind looks up amount, inage, name, pingjia, text and
 * time in that order and stops at the first one absent, throwing a NullPointerException with its
 * resource name. A returned instance therefore always has all six fields set, and getRoot returns
 * the RelativeLayout it was bound to.
 */
package cn.com.lanvedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.lanvedex.R;

import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemEvel1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final RoundedImageView inage;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView pingjia;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView time;

  private ItemEvel1Binding(@NonNull RelativeLayout rootView, @NonNull TextView amount,
      @NonNull RoundedImageView inage, @NonNull TextView name, @NonNull TextView pingjia,
      @NonNull TextView text, @NonNull TextView time) {
    this.rootView = rootView;
    this.amount = amount;
    this.inage = inage;
    this.name = name;
    this.pingjia = pingjia;
    this.text = text;
    this.time = time;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEvel1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEvel1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root layout params from that
    // parent. addView then attaches it only if asked, and a null parent at that point throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_evel1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEvel1Binding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so it names the missing view when the block is left
    // early.
    int id;
    missingId: {
      id = R.id.amount;
      TextView amount = rootView.findViewById(id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.inage;
      RoundedImageView inage = rootView.findViewById(id);
      if (inage == null) {
        break missingId;
      }

      // Generic ids such as name, text and time are searched only within this tree, so the same
      // ids used in other layouts do not clash.
      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.pingjia;
      TextView pingjia = rootView.findViewById(id);
      if (pingjia == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // Reached after all six lookups succeed. A root that is not a RelativeLayout makes the cast
      // throw ClassCastException.
      return new ItemEvel1Binding((RelativeLayout) rootView, amount, inage, name, pingjia, text,
          time);
    }
    // Turns the numeric id into its resource name, so a missing inage, for example, is reported by
    // name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
