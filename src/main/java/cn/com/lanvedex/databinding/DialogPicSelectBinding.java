/*
 * Binds the three Buttons of the dialog_pic_select layout (camera, cancel and gallery) under a
 * LinearLayout root. bind looks them up in that order. The first one missing ends the lookups and
 * produces a NullPointerException naming its id. Only when all three are found does bind build the
 * binding. The inflate overloads inflate the layout, attach it if asked, and delegate to bind.
 */
package cn.com.lanvedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.lanvedex.R;

public final class DialogPicSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button camera;

  @NonNull
  public final Button cancel;

  @NonNull
  public final Button gallery;

  /**
   * Private, so a binding is obtained through bind or inflate, which pass only non-null buttons.
   */
  private DialogPicSelectBinding(@NonNull LinearLayout rootView, @NonNull Button camera,
      @NonNull Button cancel, @NonNull Button gallery) {
    this.rootView = rootView;
    this.camera = camera;
    this.cancel = cancel;
    this.gallery = gallery;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPicSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPicSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params. Attachment is done separately below and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_pic_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPicSelectBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.camera;
      Button camera = (Button) rootView.findViewById(id);
      if (camera == null) {
        break missingId;
      }

      // For example, if camera is present but cancel is not, this break leaves gallery unchecked
      // and the exception names cancel.
      id = R.id.cancel;
      Button cancel = (Button) rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.gallery;
      Button gallery = (Button) rootView.findViewById(id);
      if (gallery == null) {
        break missingId;
      }

      // The root cast requires the bound view to be a LinearLayout; any other type throws
      // ClassCastException.
      return new DialogPicSelectBinding((LinearLayout) rootView, camera, cancel, gallery);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
