/*
 * Binds ItemActivity's view fields from a layout root and attaches click handlers, so the activity
 * can use its widgets after inflation. The constructor looks up each view by id, casts it to the
 * field's type and stores it on the activity. Ten of these views also get a debouncing click
 * listener and are kept in this class's own fields. unbind later clears the activity's fields and
 * removes those listeners. Call unbind only once after construction, because a second call throws.
 */
package cn.com.lanvedex.views.takeoutfood.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.lanvedex.R;

import com.google.android.material.tabs.TabLayout;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;

public class ItemActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind runs. A null value marks the bindings as already cleared,
   * which is how unbind detects a repeated call.
   */
  private ItemActivity target;

  /**
   * These references are kept apart from the activity's fields because unbind nulls those fields
   * first and still needs the views to remove the listeners.
   */
  private View tvBlackClickView;
  private View tvzongheClickView;
  private View recommandFirstClickView;
  private View distanceFirstClickView;
  private View starFirstClickView;
  private View priceFirstClickView;
  private View commentFirstClickView;
  private View select1ClickView;
  private View viewGroupClickView;
  private View layoutGroupClickView;

  /**
   * Uses the window's decor view as the lookup root, so ids are searched across the activity's
   * whole view tree.
   */
  public ItemActivity_ViewBinding(ItemActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ItemActivity_ViewBinding(final ItemActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from source, and it puts the description
    // string in the error message. Binding therefore fails fast instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.tv_black, "field 'tvBlack' and method 'onViewClicked'");
    target.tvBlack = Utils.castView(view, R.id.tv_black, "field 'tvBlack'", TextView.class);
    tvBlackClickView = view;
    // The debouncing listener ignores clicks that arrive too soon after a previous one. A double
    // tap reaches the activity's handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Only tvBlack calls the no-argument onViewClicked. All the other clickable views call the
        // overload that takes the clicked view.
        target.onViewClicked();
      }
    });
    // These views get no listener, so findRequiredViewAsType does the lookup and the cast in one
    // step and nothing is retained here.
    target.EditSearch1 = Utils.findRequiredViewAsType(source, R.id.EditSearch1, "field 'EditSearch1'", AppCompatEditText.class);
    target.mTabview = Utils.findRequiredViewAsType(source, R.id.tabview, "field 'mTabview'", TabLayout.class);
    target.linay1 = Utils.findRequiredViewAsType(source, R.id.linay1, "field 'linay1'", RelativeLayout.class);
    target.itemRv = Utils.findRequiredViewAsType(source, R.id.item_rv, "field 'itemRv'", RecyclerView.class);
    target.itemPull = Utils.findRequiredViewAsType(source, R.id.item_pull, "field 'itemPull'", PullToRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tvzonghe, "field 'tvzonghe' and method 'onViewClicked'");
    target.tvzonghe = Utils.castView(view, R.id.tvzonghe, "field 'tvzonghe'", TextView.class);
    tvzongheClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view to the shared onViewClicked(View) handler, which is also used by
        // the other eight views below.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.recommandFirst, "field 'recommandFirst' and method 'onViewClicked'");
    target.recommandFirst = Utils.castView(view, R.id.recommandFirst, "field 'recommandFirst'", RadioButton.class);
    recommandFirstClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.distanceFirst, "field 'distanceFirst' and method 'onViewClicked'");
    target.distanceFirst = Utils.castView(view, R.id.distanceFirst, "field 'distanceFirst'", RadioButton.class);
    distanceFirstClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.starFirst, "field 'starFirst' and method 'onViewClicked'");
    target.starFirst = Utils.castView(view, R.id.starFirst, "field 'starFirst'", RadioButton.class);
    starFirstClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.priceFirst, "field 'priceFirst' and method 'onViewClicked'");
    target.priceFirst = Utils.castView(view, R.id.priceFirst, "field 'priceFirst'", RadioButton.class);
    priceFirstClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commentFirst, "field 'commentFirst' and method 'onViewClicked'");
    target.commentFirst = Utils.castView(view, R.id.commentFirst, "field 'commentFirst'", RadioButton.class);
    commentFirstClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The RadioGroup gets its own click listener, in addition to the listeners already set on the
    // radio buttons bound above.
    view = Utils.findRequiredView(source, R.id.select1, "field 'select1' and method 'onViewClicked'");
    target.select1 = Utils.castView(view, R.id.select1, "field 'select1'", RadioGroup.class);
    select1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_group, "field 'viewGroup' and method 'onViewClicked'");
    // The viewGroup field takes a plain View, so no cast is needed.
    target.viewGroup = view;
    viewGroupClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_group, "field 'layoutGroup' and method 'onViewClicked'");
    target.layoutGroup = Utils.castView(view, R.id.layout_group, "field 'layoutGroup'", LinearLayout.class);
    layoutGroupClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining five views are bound without listeners, so unbind only nulls their fields.
    target.xiaoliang = Utils.findRequiredViewAsType(source, R.id.xiaoliang, "field 'xiaoliang'", TextView.class);
    target.tvshudu = Utils.findRequiredViewAsType(source, R.id.tvshudu, "field 'tvshudu'", TextView.class);
    target.peixu = Utils.findRequiredViewAsType(source, R.id.peixu, "field 'peixu'", RelativeLayout.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
    target.none = Utils.findRequiredViewAsType(source, R.id.none, "field 'none'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ItemActivity target = this.target;
    // Reading target and then nulling it makes a second unbind call throw, instead of calling
    // setOnClickListener on the click-view fields that the first call already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each of the twenty view fields set in the constructor, so the activity no longer holds
    // these views once unbinding is done.
    target.tvBlack = null;
    target.EditSearch1 = null;
    target.mTabview = null;
    target.linay1 = null;
    target.itemRv = null;
    target.itemPull = null;
    target.tvzonghe = null;
    target.recommandFirst = null;
    target.distanceFirst = null;
    target.starFirst = null;
    target.priceFirst = null;
    target.commentFirst = null;
    target.select1 = null;
    target.viewGroup = null;
    target.layoutGroup = null;
    target.xiaoliang = null;
    target.tvshudu = null;
    target.peixu = null;
    target.layout = null;
    target.none = null;

    // Each anonymous listener captures target, so clearing it on the view removes that reference.
    // It must use the retained click views, since the activity fields were nulled above.
    tvBlackClickView.setOnClickListener(null);
    tvBlackClickView = null;
    tvzongheClickView.setOnClickListener(null);
    tvzongheClickView = null;
    recommandFirstClickView.setOnClickListener(null);
    recommandFirstClickView = null;
    distanceFirstClickView.setOnClickListener(null);
    distanceFirstClickView = null;
    starFirstClickView.setOnClickListener(null);
    starFirstClickView = null;
    priceFirstClickView.setOnClickListener(null);
    priceFirstClickView = null;
    commentFirstClickView.setOnClickListener(null);
    commentFirstClickView = null;
    select1ClickView.setOnClickListener(null);
    select1ClickView = null;
    viewGroupClickView.setOnClickListener(null);
    viewGroupClickView = null;
    layoutGroupClickView.setOnClickListener(null);
    layoutGroupClickView = null;
  }
}
