/*
 * Binds the dialog_payfailed layout, exposing its one required TextView, know, alongside the
 * LinearLayout root. Both inflate overloads end in bind. bind either constructs the binding or
 * throws a NullPointerException naming the missing know id.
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

public final class DialogPayfailedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView know;

  /**
   * Only bind calls this, after checking know for null.
   */
  private DialogPayfailedBinding(@NonNull LinearLayout rootView, @NonNull TextView know) {
    this.rootView = rootView;
    this.know = know;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayfailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayfailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater returning the layout root. When parent is given, it
    // only contributes layout params.
    View root = inflater.inflate(R.layout.dialog_payfailed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayfailedBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.know;
      TextView know = (TextView) rootView.findViewById(id);
      if (know == null) {
        break missingId;
      }

      // Requires the bound view itself to be a LinearLayout; a different root type throws
      // ClassCastException here.
      return new DialogPayfailedBinding((LinearLayout) rootView, know);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
