/*
 * Binds the item_ordervoucher layout. Its LinearLayout root is also exposed as the itemview field,
 * beside nine required child views. The inflate overloads pass the inflated root to bind. bind
 * checks each child in a fixed order and stops at the first missing one with a
 * NullPointerException naming it. Otherwise bind calls the private constructor.
 */
package cn.com.lanvedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.lanvedex.R;

public final class ItemOrdervoucherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView daijinjue;

  /**
   * The field named gone is still a required view; bind fails if its id is absent, whatever
   * visibility the view has, because findViewById also finds hidden views.
   */
  @NonNull
  public final TextView gone;

  /**
   * Refers to the same object as rootView, so itemview and getRoot() are interchangeable, and a
   * change made through one shows through the other.
   */
  @NonNull
  public final LinearLayout itemview;

  @NonNull
  public final TextView money;

  @NonNull
  public final ImageView redimage;

  @NonNull
  public final TextView shareText;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView youhui;

  private ItemOrdervoucherBinding(@NonNull LinearLayout rootView, @NonNull TextView daijinjue,
      @NonNull TextView gone, @NonNull LinearLayout itemview, @NonNull TextView money,
      @NonNull ImageView redimage, @NonNull TextView shareText, @NonNull TextView text,
      @NonNull TextView time, @NonNull TextView tv, @NonNull TextView youhui) {
    this.rootView = rootView;
    this.daijinjue = daijinjue;
    this.gone = gone;
    this.itemview = itemview;
    this.money = money;
    this.redimage = redimage;
    this.shareText = shareText;
    this.text = text;
    this.time = time;
    this.tv = tv;
    this.youhui = youhui;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrdervoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrdervoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the item root, not the parent, reaches bind; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_ordervoucher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrdervoucherBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.daijinjue;
      TextView daijinjue = rootView.findViewById(id);
      if (daijinjue == null) {
        break missingId;
      }

      id = R.id.gone;
      TextView gone = rootView.findViewById(id);
      if (gone == null) {
        break missingId;
      }

      // No lookup is made because the root itself becomes itemview, so this step can never break
      // out to the error. The cast runs before money is looked up, so a root that is not a
      // LinearLayout throws ClassCastException here.
      LinearLayout itemview = (LinearLayout) rootView;

      id = R.id.money;
      TextView money = rootView.findViewById(id);
      if (money == null) {
        break missingId;
      }

      id = R.id.redimage;
      ImageView redimage = rootView.findViewById(id);
      if (redimage == null) {
        break missingId;
      }

      id = R.id.share_text;
      TextView shareText = rootView.findViewById(id);
      if (shareText == null) {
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

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.youhui;
      TextView youhui = rootView.findViewById(id);
      if (youhui == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as itemview, so both fields hold the same view.
      return new ItemOrdervoucherBinding((LinearLayout) rootView, daijinjue, gone, itemview, money,
          redimage, shareText, text, time, tv, youhui);
    }
    // If redimage is absent, id still holds its id, and the message ends in id/redimage;
    // share_text and the later lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
