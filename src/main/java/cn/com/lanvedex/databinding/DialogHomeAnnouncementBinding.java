/*
 * Binds the views of the dialog_home_announcement layout to typed fields. inflate builds the view
 * tree from that layout and hands it to bind, which looks up four child views by ID and throws on
 * the first one absent. Only bind calls the private constructor, so every field is non-null once
 * an instance exists.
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

public final class DialogHomeAnnouncementBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept as whatever view bind was given; bind casts it to
   * LinearLayout, so the layout's root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  /**
   * Typed as an ImageView while its neighbours are TextViews; bind assigns the lookup result to
   * this type, so a view of another class at tv_qx fails with ClassCastException.
   */
  @NonNull
  public final ImageView tvQx;

  @NonNull
  public final TextView tvSj;

  @NonNull
  public final TextView tvTzTitle;

  private DialogHomeAnnouncementBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvContent, @NonNull ImageView tvQx, @NonNull TextView tvSj,
      @NonNull TextView tvTzTitle) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvQx = tvQx;
    this.tvSj = tvSj;
    this.tvTzTitle = tvTzTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomeAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against any container and the
    // root stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always detached, and attachment is done by addView, so both cases reach bind
    // the same way.
    View root = inflater.inflate(R.layout.dialog_home_announcement, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeAnnouncementBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its ID.
    int id;
    // A break leaves the block with id still set to the lookup that just failed, skipping the
    // constructor and landing on the error path below.
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_qx;
      ImageView tvQx = rootView.findViewById(id);
      if (tvQx == null) {
        break missingId;
      }

      id = R.id.tv_sj;
      TextView tvSj = rootView.findViewById(id);
      if (tvSj == null) {
        break missingId;
      }

      id = R.id.tv_tz_title;
      TextView tvTzTitle = rootView.findViewById(id);
      if (tvTzTitle == null) {
        break missingId;
      }

      return new DialogHomeAnnouncementBinding((LinearLayout) rootView, tvContent, tvQx, tvSj,
          tvTzTitle);
    }
    // Example: if tv_sj is absent, tv_content and tv_qx are found first, id is R.id.tv_sj, and
    // tv_tz_title is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
