/*
 * Binds the fragment_take_evaluate layout. Either inflate overload creates the view tree, and bind
 * then finds fourteen child views by ID: two rating bars, a refresh layout, a RecyclerView and ten
 * TextViews. It stores them in public final fields next to the private root, so each view is
 * looked up once per binding. bind checks every view before it constructs the object, so a missing
 * ID or a root that is not a LinearLayout fails at bind time, not on a later field access.
 */
package cn.com.lanvedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.com.lanvedex.R;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentTakeEvaluateBinding implements ViewBinding {
  /**
   * Private and reached through getRoot. Its LinearLayout type must match the layout's root, which
   * bind casts to it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * SimpleRatingBar comes from the simpleratingbar library. If the view with this ID has another
   * class, the assignment from findViewById in bind throws ClassCastException.
   */
  @NonNull
  public final SimpleRatingBar packagebar;

  /**
   * The plain SmartRefreshLayout class from the scwang library. The view with this ID must be an
   * instance of it.
   */
  @NonNull
  public final SmartRefreshLayout pullThe;

  @NonNull
  public final RecyclerView rvEval;

  @NonNull
  public final SimpleRatingBar scnenStars;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvBad;

  @NonNull
  public final TextView tvGood;

  @NonNull
  public final TextView tvHaveImage;

  @NonNull
  public final TextView tvPackage;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvStoreCreditAverage;

  @NonNull
  public final TextView tvStorePackage;

  @NonNull
  public final TextView tvStoreTaste;

  @NonNull
  public final TextView tvStoreTotal;

  private FragmentTakeEvaluateBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleRatingBar packagebar, @NonNull SmartRefreshLayout pullThe,
      @NonNull RecyclerView rvEval, @NonNull SimpleRatingBar scnenStars, @NonNull TextView tvAll,
      @NonNull TextView tvBad, @NonNull TextView tvGood, @NonNull TextView tvHaveImage,
      @NonNull TextView tvPackage, @NonNull TextView tvQuantity,
      @NonNull TextView tvStoreCreditAverage, @NonNull TextView tvStorePackage,
      @NonNull TextView tvStoreTaste, @NonNull TextView tvStoreTotal) {
    this.rootView = rootView;
    this.packagebar = packagebar;
    this.pullThe = pullThe;
    this.rvEval = rvEval;
    this.scnenStars = scnenStars;
    this.tvAll = tvAll;
    this.tvBad = tvBad;
    this.tvGood = tvGood;
    this.tvHaveImage = tvHaveImage;
    this.tvPackage = tvPackage;
    this.tvQuantity = tvQuantity;
    this.tvStoreCreditAverage = tvStoreCreditAverage;
    this.tvStorePackage = tvStorePackage;
    this.tvStoreTaste = tvStoreTaste;
    this.tvStoreTotal = tvStoreTotal;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers can use layout methods
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTakeEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build the root's layout params from. The caller
    // must attach the returned root to a container before it is measured.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTakeEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout's root and not parent. bind needs that
    // root. Any attaching is done by the explicit addView below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_take_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTakeEvaluateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in field order, and id is set before each one. On a break, id is therefore
    // the first missing ID in that order. For example, if tv_all and tv_bad are both absent, only
    // tv_all is reported. findViewById searches the whole subtree below rootView.
    missingId: {
      id = R.id.packagebar;
      SimpleRatingBar packagebar = rootView.findViewById(id);
      if (packagebar == null) {
        break missingId;
      }

      id = R.id.pull_the;
      SmartRefreshLayout pullThe = rootView.findViewById(id);
      if (pullThe == null) {
        break missingId;
      }

      id = R.id.rv_eval;
      RecyclerView rvEval = rootView.findViewById(id);
      if (rvEval == null) {
        break missingId;
      }

      id = R.id.scnenStars;
      SimpleRatingBar scnenStars = rootView.findViewById(id);
      if (scnenStars == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_bad;
      TextView tvBad = rootView.findViewById(id);
      if (tvBad == null) {
        break missingId;
      }

      id = R.id.tv_good;
      TextView tvGood = rootView.findViewById(id);
      if (tvGood == null) {
        break missingId;
      }

      id = R.id.tv_have_image;
      TextView tvHaveImage = rootView.findViewById(id);
      if (tvHaveImage == null) {
        break missingId;
      }

      id = R.id.tv_package;
      TextView tvPackage = rootView.findViewById(id);
      if (tvPackage == null) {
        break missingId;
      }

      id = R.id.tv_quantity;
      TextView tvQuantity = rootView.findViewById(id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tv_store_credit_average;
      TextView tvStoreCreditAverage = rootView.findViewById(id);
      if (tvStoreCreditAverage == null) {
        break missingId;
      }

      id = R.id.tv_store_package;
      TextView tvStorePackage = rootView.findViewById(id);
      if (tvStorePackage == null) {
        break missingId;
      }

      id = R.id.tv_store_taste;
      TextView tvStoreTaste = rootView.findViewById(id);
      if (tvStoreTaste == null) {
        break missingId;
      }

      id = R.id.tv_store_total;
      TextView tvStoreTotal = rootView.findViewById(id);
      if (tvStoreTotal == null) {
        break missingId;
      }

      // The view passed to bind must be the layout's LinearLayout root. Passing any other view
      // throws ClassCastException here.
      return new FragmentTakeEvaluateBinding((LinearLayout) rootView, packagebar, pullThe, rvEval,
          scnenStars, tvAll, tvBad, tvGood, tvHaveImage, tvPackage, tvQuantity,
          tvStoreCreditAverage, tvStorePackage, tvStoreTaste, tvStoreTotal);
    }
    // getResourceName turns the numeric ID into a package:type/entry name, such as
    // package:id/rv_eval, so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
