/*
 * Wires an Evaluatefragment to its inflated layout. The constructor looks up fourteen views by
 * resource id and stores them in the fragment's fields. It also attaches a click listener to six
 * of them, and each listener forwards the click to the fragment's single onViewClicked method. The
 * binding keeps its own references to those six clickable views so that unbind can detach their
 * listeners later. Unbind is meant to run once when the fragment's view goes away; a second call
 * throws.
 */
package cn.com.lanvedex.views.takeoutfood.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.lanvedex.R;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;

public class Evaluatefragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here as the marker that the bindings
   * were already cleared.
   */
  private Evaluatefragment target;

  /**
   * The clickable views are kept separately from the fragment's fields because unbind nulls those
   * fields first and still needs these references to remove the listeners.
   */
  private View tvAllView;
  private View tvHaveImageView;
  private View tvGoodView;
  private View tvBadView;
  private View tvPackageView;
  private View tvQuantityView;

  public Evaluatefragment_ViewBinding(final Evaluatefragment target, View source) {
    this.target = target;

    View view;
    // A required lookup throws, naming the field, if source lacks the id or the view has another
    // type. A layout edit that drops or retypes a view therefore fails here at bind time instead
    // of later with a null field.
    target.rvEval = Utils.findRequiredViewAsType(source, R.id.rv_eval, "field 'rvEval'", RecyclerView.class);
    target.tvStoreCreditAverage = Utils.findRequiredViewAsType(source, R.id.tv_store_credit_average, "field 'tvStoreCreditAverage'", TextView.class);
    target.tvStoreTotal = Utils.findRequiredViewAsType(source, R.id.tv_store_total, "field 'tvStoreTotal'", TextView.class);
    target.tvStoreTaste = Utils.findRequiredViewAsType(source, R.id.tv_store_taste, "field 'tvStoreTaste'", TextView.class);
    target.scnenStars = Utils.findRequiredViewAsType(source, R.id.scnenStars, "field 'scnenStars'", SimpleRatingBar.class);
    target.tvStorePackage = Utils.findRequiredViewAsType(source, R.id.tv_store_package, "field 'tvStorePackage'", TextView.class);
    target.packagebar = Utils.findRequiredViewAsType(source, R.id.packagebar, "field 'packagebar'", SimpleRatingBar.class);
    // The description names both the field and the handler, so a missing view reports every
    // binding that depends on it.
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'onViewClicked'");
    target.tvAll = Utils.castView(view, R.id.tv_all, "field 'tvAll'", TextView.class);
    tvAllView = view;
    // All six listeners call the same onViewClicked with the tapped view, so the fragment has to
    // branch on the view it receives. The debouncing base class ignores taps that arrive in quick
    // succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_have_image, "field 'tvHaveImage' and method 'onViewClicked'");
    target.tvHaveImage = Utils.castView(view, R.id.tv_have_image, "field 'tvHaveImage'", TextView.class);
    tvHaveImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_good, "field 'tvGood' and method 'onViewClicked'");
    target.tvGood = Utils.castView(view, R.id.tv_good, "field 'tvGood'", TextView.class);
    tvGoodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bad, "field 'tvBad' and method 'onViewClicked'");
    target.tvBad = Utils.castView(view, R.id.tv_bad, "field 'tvBad'", TextView.class);
    tvBadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_package, "field 'tvPackage' and method 'onViewClicked'");
    target.tvPackage = Utils.castView(view, R.id.tv_package, "field 'tvPackage'", TextView.class);
    tvPackageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_quantity, "field 'tvQuantity' and method 'onViewClicked'");
    target.tvQuantity = Utils.castView(view, R.id.tv_quantity, "field 'tvQuantity'", TextView.class);
    tvQuantityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // pullThe is bound last and gets no click handler.
    target.pullThe = Utils.findRequiredViewAsType(source, R.id.pull_the, "field 'pullThe'", PullToRefreshLayout.class);
  }

  @Override
  public void unbind() {
    // Copied into a local before this.target is reset, so the fragment's fields can still be
    // cleared below.
    Evaluatefragment target = this.target;
    // A repeated unbind reaches this check, because the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields drops its references to the views, so the view tree is no
    // longer held through these fields.
    target.rvEval = null;
    target.tvStoreCreditAverage = null;
    target.tvStoreTotal = null;
    target.tvStoreTaste = null;
    target.scnenStars = null;
    target.tvStorePackage = null;
    target.packagebar = null;
    target.tvAll = null;
    target.tvHaveImage = null;
    target.tvGood = null;
    target.tvBad = null;
    target.tvPackage = null;
    target.tvQuantity = null;
    target.pullThe = null;

    // Removing each listener also drops the anonymous listener object, which holds the fragment as
    // target.
    tvAllView.setOnClickListener(null);
    tvAllView = null;
    tvHaveImageView.setOnClickListener(null);
    tvHaveImageView = null;
    tvGoodView.setOnClickListener(null);
    tvGoodView = null;
    tvBadView.setOnClickListener(null);
    tvBadView = null;
    tvPackageView.setOnClickListener(null);
    tvPackageView = null;
    tvQuantityView.setOnClickListener(null);
    tvQuantityView = null;
  }
}
