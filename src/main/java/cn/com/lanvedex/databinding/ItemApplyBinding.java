/*
 * Wraps the item_apply layout: a RelativeLayout root with a CheckBox, a RoundedImageView, five
 * TextViews and one DrawLineTextView from the app's view package. inflate builds the tree, and
 * bind looks up the seven children by id in a fixed order, keeping each in a final field. The
 * first missing id aborts binding with a NullPointerException naming that id, so no partly bound
 * object reaches callers.
 */
package cn.com.lanvedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.lanvedex.R;
import cn.com.lanvedex.view.DrawLineTextView;

import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemApplyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cb;

  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final TextView num;

  @NonNull
  public final TextView tv1;

  /**
   * Typed as DrawLineTextView, so the view with id tv_take_5 must be that class; any other class
   * throws ClassCastException in bind.
   */
  @NonNull
  public final DrawLineTextView tvTake5;

  @NonNull
  public final TextView tvmoeny;

  @NonNull
  public final TextView tvname;

  private ItemApplyBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cb,
      @NonNull RoundedImageView image, @NonNull TextView num, @NonNull TextView tv1,
      @NonNull DrawLineTextView tvTake5, @NonNull TextView tvmoeny, @NonNull TextView tvname) {
    this.rootView = rootView;
    this.cb = cb;
    this.image = image;
    this.num = num;
    this.tv1 = tv1;
    this.tvTake5 = tvTake5;
    this.tvmoeny = tvmoeny;
    this.tvname = tvname;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the item root itself. If attachToParent is true, the
    // view is added to parent below, which then must be non-null.
    View root = inflater.inflate(R.layout.item_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApplyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.cb;
      CheckBox cb = rootView.findViewById(id);
      if (cb == null) {
        break missingId;
      }

      id = R.id.image;
      RoundedImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.num;
      TextView num = rootView.findViewById(id);
      if (num == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_take_5;
      DrawLineTextView tvTake5 = rootView.findViewById(id);
      if (tvTake5 == null) {
        break missingId;
      }

      id = R.id.tvmoeny;
      TextView tvmoeny = rootView.findViewById(id);
      if (tvmoeny == null) {
        break missingId;
      }

      id = R.id.tvname;
      TextView tvname = rootView.findViewById(id);
      if (tvname == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast requires the passed root to be a
      // RelativeLayout.
      return new ItemApplyBinding((RelativeLayout) rootView, cb, image, num, tv1, tvTake5, tvmoeny,
          tvname);
    }
    // id still holds the failing lookup, such as R.id.tvmoeny if that view is the first absent,
    // and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
