/*
 * Connects HomeUtionFragment's annotated fields and click handler to a view tree. The constructor
 * finds each view by id in source, casts it and stores it in the fragment. For the five tile
 * layouts it also installs a debouncing listener that forwards the click to onViewClicked(View).
 * It keeps its own reference to each clicked view, so unbind can still detach the listeners after
 * it nulls the fragment's fields. unbind may run only once, and the fragment calls it from
 * onDestroyView.
 */
package cn.com.lanvedex.views.distribution.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.lanvedex.R;

public class HomeUtionFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind is detected.
   */
  private HomeUtionFragment target;

  /**
   * Held only so unbind can remove the listeners; mrvicon has no listener and needs no such
   * reference.
   */
  private View layoutOneView;
  private View layoutTwoView;
  private View layoutThreeView;
  private View layoutFoueView;
  private View layoutGroupView;

  public HomeUtionFragment_ViewBinding(final HomeUtionFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source, so the layout must contain every
    // bound id.
    view = Utils.findRequiredView(source, R.id.layout_one, "field 'mLayoutOne' and method 'onViewClicked'");
    target.mLayoutOne = Utils.castView(view, R.id.layout_one, "field 'mLayoutOne'", LinearLayout.class);
    layoutOneView = view;
    // DebouncingOnClickListener filters rapid repeated clicks before it calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_two, "field 'mLayoutTwo' and method 'onViewClicked'");
    target.mLayoutTwo = Utils.castView(view, R.id.layout_two, "field 'mLayoutTwo'", LinearLayout.class);
    layoutTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_three, "field 'mLayoutThree' and method 'onViewClicked'");
    target.mLayoutThree = Utils.castView(view, R.id.layout_three, "field 'mLayoutThree'", LinearLayout.class);
    layoutThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_foue, "field 'mLayoutFoue' and method 'onViewClicked'");
    target.mLayoutFoue = Utils.castView(view, R.id.layout_foue, "field 'mLayoutFoue'", LinearLayout.class);
    layoutFoueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_group, "field 'layoutGroup', method 'onViewClicked', and method 'onViewClicked'");
    target.layoutGroup = Utils.castView(view, R.id.layout_group, "field 'layoutGroup'", LinearLayout.class);
    layoutGroupView = view;
    // Both fragment handlers are bound to layout_group, so a tap runs the switch version and then
    // the empty no-argument one, in that order.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
        target.onViewClicked();
      }
    });
    // Found and cast in one step, since no click listener is attached.
    target.mrvicon = Utils.findRequiredViewAsType(source, R.id.rv_icon, "field 'mrvicon'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HomeUtionFragment target = this.target;
    // A second call throws, so unbind must pair with exactly one bind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on, the fragment's bound fields read null.
    target.mLayoutOne = null;
    target.mLayoutTwo = null;
    target.mLayoutThree = null;
    target.mLayoutFoue = null;
    target.layoutGroup = null;
    target.mrvicon = null;

    // The listeners are removed through the kept references, because the fragment fields are
    // already null.
    layoutOneView.setOnClickListener(null);
    layoutOneView = null;
    layoutTwoView.setOnClickListener(null);
    layoutTwoView = null;
    layoutThreeView.setOnClickListener(null);
    layoutThreeView = null;
    layoutFoueView.setOnClickListener(null);
    layoutFoueView = null;
    layoutGroupView.setOnClickListener(null);
    layoutGroupView = null;
  }
}
