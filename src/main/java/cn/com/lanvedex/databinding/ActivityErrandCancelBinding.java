/*
 * Binds the six required views of the activity_errand_cancel layout, with a RelativeLayout at the
 * top. inflate builds the tree detached, optionally adds it to a parent and passes its root to
 * bind. bind finds each view by id in a fixed order and either returns a fully populated instance
 * or throws naming the first id it could not find.
 */
package cn.com.lanvedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.com.lanvedex.R;

import com.hjq.bar.TitleBar;

public final class ActivityErrandCancelBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the inflated root to it; getRoot returns this same
   * object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edQxYy;

  @NonNull
  public final Button ptSub;

  @NonNull
  public final RecyclerView rvCancel;

  /**
   * TitleBar comes from the TitleBar library; it is required like every other field.
   */
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTherr;

  private ActivityErrandCancelBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edQxYy, @NonNull Button ptSub, @NonNull RecyclerView rvCancel,
      @NonNull TitleBar titleBar, @NonNull TextView tvName, @NonNull TextView tvTherr) {
    this.rootView = rootView;
    this.edQxYy = edQxYy;
    this.ptSub = ptSub;
    this.rvCancel = rvCancel;
    this.titleBar = titleBar;
    this.tvName = tvName;
    this.tvTherr = tvTherr;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityErrandCancelBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attach give a detached root with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityErrandCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the binding controls attaching itself below; attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_errand_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityErrandCancelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checked in the order listed, so with both rv_cancel and tv_name missing, rv_cancel is
    // reported.
    missingId: {
      id = R.id.ed_qx_yy;
      EditText edQxYy = rootView.findViewById(id);
      if (edQxYy == null) {
        break missingId;
      }

      id = R.id.pt_sub;
      Button ptSub = rootView.findViewById(id);
      if (ptSub == null) {
        break missingId;
      }

      id = R.id.rv_cancel;
      RecyclerView rvCancel = rootView.findViewById(id);
      if (rvCancel == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_therr;
      TextView tvTherr = rootView.findViewById(id);
      if (tvTherr == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout's top element is not a RelativeLayout.
      return new ActivityErrandCancelBinding((RelativeLayout) rootView, edQxYy, ptSub, rvCancel,
          titleBar, tvName, tvTherr);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
