/*
 * Binds the views of the activity_cancel layout to typed fields, so a screen can reach them
 * without doing its own lookups. Either inflate overload creates the layout and passes its root to
 * bind. bind finds the five required child views by id and only then calls the private
 * constructor. As a result, each public field of an instance refers to a view that was actually
 * found.
 */
package cn.com.lanvedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.com.lanvedex.R;

import com.hjq.bar.TitleBar;

public final class ActivityCancelBinding implements ViewBinding {
  /**
   * The top view of the layout. bind casts it to RelativeLayout, so the layout's outermost element
   * must be of that type or binding fails with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView cancleRv;

  @NonNull
  public final LinearLayout lineBg;

  @NonNull
  public final Button sunBt;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvName;

  private ActivityCancelBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView cancleRv,
      @NonNull LinearLayout lineBg, @NonNull Button sunBt, @NonNull TitleBar titleBar,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.cancleRv = cancleRv;
    this.lineBg = lineBg;
    this.sunBt = sunBt;
    this.titleBar = titleBar;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Works like the three-argument form with no parent, so the root gets no layout params from a
   * parent until someone adds it to one.
   */
  @NonNull
  public static ActivityCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that fit it, while false
    // keeps the root detached. Attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_cancel, parent, false);
    // A true flag requires a non-null parent, because addView is then called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCancelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.cancle_rv;
      RecyclerView cancleRv = rootView.findViewById(id);
      if (cancleRv == null) {
        break missingId;
      }

      id = R.id.line_bg;
      LinearLayout lineBg = rootView.findViewById(id);
      if (lineBg == null) {
        break missingId;
      }

      id = R.id.sun_bt;
      Button sunBt = rootView.findViewById(id);
      if (sunBt == null) {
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

      return new ActivityCancelBinding((RelativeLayout) rootView, cancleRv, lineBg, sunBt,
          titleBar, tvName);
    }
    // id still holds the lookup that failed. For example, if cancle_rv was found but line_bg was
    // not, the message carries the full resource name of line_bg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
