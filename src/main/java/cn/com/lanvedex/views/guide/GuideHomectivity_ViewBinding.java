/*
 * Binds the views of a GuideHomectivity to its fields and sends taps on four of them to its single
 * onViewClicked method, then undoes all of this in unbind. The constructor finds each view by ID
 * in the source view, casts it and stores it in the target. It also keeps its own reference to
 * every clickable view so that the listener can be removed later. unbind may run only once, and
 * afterwards the target holds no view references.
 */
package cn.com.lanvedex.views.guide;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.lanvedex.R;
import cn.com.lanvedex.ui.IconTextView;

public class GuideHomectivity_ViewBinding implements Unbinder {
  private GuideHomectivity target;

  private View view7f090159;

  private View view7f090893;

  private View view7f0902bf;

  private View view7f090823;

  /**
   * This form searches the window's decor view, so the activity's layout must already be set or
   * the required lookups below fail.
   */
  public GuideHomectivity_ViewBinding(GuideHomectivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GuideHomectivity_ViewBinding(final GuideHomectivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the ID is missing or the view has another type; the quoted
    // text names the field in that error.
    target.guideHomeBg = Utils.findRequiredViewAsType(source, R.id.guideHomeBg, "field 'guideHomeBg'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", IconTextView.class);
    // This reference exists only so unbind can detach the listener; the other three clickable
    // views follow the same pattern.
    view7f090159 = view;
    // All four listeners call the same method, so onViewClicked must tell the taps apart by the
    // view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.startTime, "field 'startTime' and method 'onViewClicked'");
    target.startTime = Utils.castView(view, R.id.startTime, "field 'startTime'", AppCompatTextView.class);
    view7f090893 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.endTime, "field 'endTime' and method 'onViewClicked'");
    target.endTime = Utils.castView(view, R.id.endTime, "field 'endTime'", AppCompatTextView.class);
    view7f0902bf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.searchGuide, "field 'searchGuide' and method 'onViewClicked'");
    target.searchGuide = Utils.castView(view, R.id.searchGuide, "field 'searchGuide'", AppCompatTextView.class);
    view7f090823 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The recycler view gets no listener, so no view reference is kept for it.
    target.guideRecylerView = Utils.findRequiredViewAsType(source, R.id.guideRecylerView, "field 'guideRecylerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    GuideHomectivity target = this.target;
    // A second call fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.guideHomeBg = null;
    target.back = null;
    target.startTime = null;
    target.endTime = null;
    target.searchGuide = null;
    target.guideRecylerView = null;

    // Removing each listener drops the anonymous class that holds the activity, so a view that
    // outlives the activity cannot keep it in memory.
    view7f090159.setOnClickListener(null);
    view7f090159 = null;
    view7f090893.setOnClickListener(null);
    view7f090893 = null;
    view7f0902bf.setOnClickListener(null);
    view7f0902bf = null;
    view7f090823.setOnClickListener(null);
    view7f090823 = null;
  }
}
