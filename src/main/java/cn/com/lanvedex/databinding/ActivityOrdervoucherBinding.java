/*
 * Wraps the root RelativeLayout of the activity_ordervoucher layout and holds typed references to
 * its seven child views, among them a RecyclerView and a TitleBar. Either inflate overload creates
 * the tree and passes its root to bind. bind resolves each child by id in a fixed order and builds
 * the binding only if none is absent; otherwise it throws naming the first missing id.
 */
package cn.com.lanvedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.com.lanvedex.R;

import com.hjq.bar.TitleBar;

public final class ActivityOrdervoucherBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView Ordervoucherrv;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView money1;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvAnother;

  private ActivityOrdervoucherBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView Ordervoucherrv, @NonNull TextView money, @NonNull TextView money1,
      @NonNull RelativeLayout rlBottom, @NonNull TitleBar titleBar, @NonNull TextView tv,
      @NonNull TextView tvAnother) {
    this.rootView = rootView;
    this.Ordervoucherrv = Ordervoucherrv;
    this.money = money;
    this.money1 = money1;
    this.rlBottom = rlBottom;
    this.titleBar = titleBar;
    this.tv = tv;
    this.tvAnother = tvAnother;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrdervoucherBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root comes back unattached, and no LayoutParams are built from its
    // layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrdervoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.activity_ordervoucher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrdervoucherBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each assignment to id comes before its lookup, so the code after the block can name
    // whichever view was missing.
    missingId: {
      id = R.id.Ordervoucherrv;
      RecyclerView Ordervoucherrv = rootView.findViewById(id);
      if (Ordervoucherrv == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = rootView.findViewById(id);
      if (money == null) {
        break missingId;
      }

      id = R.id.money1;
      TextView money1 = rootView.findViewById(id);
      if (money1 == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      // The field tvAnother is filled from the id tv_Another; a lookup that returns null here
      // means the layout lacks an element with exactly that id.
      id = R.id.tv_Another;
      TextView tvAnother = rootView.findViewById(id);
      if (tvAnother == null) {
        break missingId;
      }

      return new ActivityOrdervoucherBinding((RelativeLayout) rootView, Ordervoucherrv, money,
          money1, rlBottom, titleBar, tv, tvAnother);
    }
    // Example: with all views present except rl_bottom, id still equals R.id.rl_bottom, and the
    // message ends in id/rl_bottom.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
