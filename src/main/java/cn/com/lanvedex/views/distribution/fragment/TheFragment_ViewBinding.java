/*
 * Connects the order-list fragment's views to its fields and routes five of them to its click
 * handler. The constructor looks up each view by id in the inflated root and stores it in a field
 * of target. For allOder, readPay, rebackOrder, home and readComment it also keeps the view and
 * attaches a listener that calls target.onViewClicked with the clicked view. unbind reverses this:
 * it nulls every bound field of the fragment, removes the five listeners and forgets the fragment,
 * so unbind may be called only once per binding.
 */
package cn.com.lanvedex.views.distribution.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.lanvedex.R;
import cn.com.lanvedex.ui.IconTextView;

import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;

public class TheFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled in; unbind sets it to null, and that null is what marks the
   * bindings as cleared.
   */
  private TheFragment target;

  /**
   * These five references keep the clickable views so that unbind can still reach them and remove
   * their listeners after the fragment's own fields have been nulled.
   */
  private View allOderViewRef;
  private View readPayViewRef;
  private View rebackOrderViewRef;
  private View homeViewRef;
  private View readCommentViewRef;

  /**
   * source must be the inflated root holding every id used below; a missing id or a view of the
   * wrong type makes Utils throw with the quoted field description, so a layout change needs a
   * matching change here.
   */
  public TheFragment_ViewBinding(final TheFragment target, View source) {
    this.target = target;

    // Temporary holder reused for each clickable view, because that one object must both be cast
    // into the fragment field and receive the listener.
    View view;
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", IconTextView.class);
    target.orderTypeSelect = Utils.findRequiredViewAsType(source, R.id.orderTypeSelect, "field 'orderTypeSelect'", AppCompatTextView.class);
    target.myOrder = Utils.findRequiredViewAsType(source, R.id.myOrder, "field 'myOrder'", RadioButton.class);
    target.doorOrder = Utils.findRequiredViewAsType(source, R.id.doorOrder, "field 'doorOrder'", RadioButton.class);
    target.TickentOrder = Utils.findRequiredViewAsType(source, R.id.TickentOrder, "field 'TickentOrder'", RadioButton.class);
    target.hotelOrder = Utils.findRequiredViewAsType(source, R.id.hotelOrder, "field 'hotelOrder'", RadioButton.class);
    target.guideOrder = Utils.findRequiredViewAsType(source, R.id.guideOrder, "field 'guideOrder'", RadioButton.class);
    target.selectRadioGroup = Utils.findRequiredViewAsType(source, R.id.selectRadioGroup, "field 'selectRadioGroup'", RadioGroup.class);
    // findRequiredView followed by castView, rather than findRequiredViewAsType, keeps the uncast
    // View for the listener and the ref field.
    view = Utils.findRequiredView(source, R.id.allOder, "field 'allOder' and method 'onViewClicked'");
    target.allOder = Utils.castView(view, R.id.allOder, "field 'allOder'", LinearLayout.class);
    allOderViewRef = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks; passing p0 on lets the single
    // onViewClicked tell which of the five views fired.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.readPay, "field 'readPay' and method 'onViewClicked'");
    target.readPay = Utils.castView(view, R.id.readPay, "field 'readPay'", LinearLayout.class);
    readPayViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // userOrder is bound without a listener, unlike the tabs around it, so taps on it never reach
    // onViewClicked.
    target.userOrder = Utils.findRequiredViewAsType(source, R.id.userOrder, "field 'userOrder'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rebackOrder, "field 'rebackOrder' and method 'onViewClicked'");
    target.rebackOrder = Utils.castView(view, R.id.rebackOrder, "field 'rebackOrder'", LinearLayout.class);
    rebackOrderViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.orderRecylerView = Utils.findRequiredViewAsType(source, R.id.orderRecylerView, "field 'orderRecylerView'", RecyclerView.class);
    // The four line views are bound as plain View with no type cast or check.
    target.allOrderLine = Utils.findRequiredView(source, R.id.allOrderLine, "field 'allOrderLine'");
    target.readPayLine = Utils.findRequiredView(source, R.id.readPayLine, "field 'readPayLine'");
    target.userOrderLine = Utils.findRequiredView(source, R.id.userOrderLine, "field 'userOrderLine'");
    target.rebackOrderLine = Utils.findRequiredView(source, R.id.rebackOrderLine, "field 'rebackOrderLine'");
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", LinearLayout.class);
    target.none = Utils.findRequiredViewAsType(source, R.id.none, "field 'none'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.home, "field 'home' and method 'onViewClicked'");
    target.home = Utils.castView(view, R.id.home, "field 'home'", AppCompatTextView.class);
    homeViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.readCommentLine = Utils.findRequiredView(source, R.id.readCommentLine, "field 'readCommentLine'");
    view = Utils.findRequiredView(source, R.id.readComment, "field 'readComment' and method 'onViewClicked'");
    target.readComment = Utils.castView(view, R.id.readComment, "field 'readComment'", LinearLayout.class);
    readCommentViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.noneNet = Utils.findRequiredViewAsType(source, R.id.noneNet, "field 'noneNet'", RelativeLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", AppCompatImageView.class);
    target.mTvText1 = Utils.findRequiredViewAsType(source, R.id.tv_text1, "field 'mTvText1'", AppCompatTextView.class);
    target.mTvText2 = Utils.findRequiredViewAsType(source, R.id.tv_text2, "field 'mTvText2'", AppCompatTextView.class);
    target.mTvText3 = Utils.findRequiredViewAsType(source, R.id.tv_text3, "field 'mTvText3'", AppCompatTextView.class);
    target.mTvText4 = Utils.findRequiredViewAsType(source, R.id.tv_text4, "field 'mTvText4'", AppCompatTextView.class);
    target.pullThe = Utils.findRequiredViewAsType(source, R.id.pull_the, "field 'pullThe'", PullToRefreshLayout.class);
  }

  @Override
  public void unbind() {
    // Copying to a local and nulling the field first makes a second unbind call find null and
    // throw instead of clearing twice.
    TheFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.orderTypeSelect = null;
    target.myOrder = null;
    target.doorOrder = null;
    target.TickentOrder = null;
    target.hotelOrder = null;
    target.guideOrder = null;
    target.selectRadioGroup = null;
    target.allOder = null;
    target.readPay = null;
    target.userOrder = null;
    target.rebackOrder = null;
    target.orderRecylerView = null;
    target.allOrderLine = null;
    target.readPayLine = null;
    target.userOrderLine = null;
    target.rebackOrderLine = null;
    target.tab = null;
    target.none = null;
    target.home = null;
    target.readCommentLine = null;
    target.readComment = null;
    target.noneNet = null;
    target.refresh = null;
    target.mTvText1 = null;
    target.mTvText2 = null;
    target.mTvText3 = null;
    target.mTvText4 = null;
    target.pullThe = null;

    // Removing the listeners drops the anonymous classes that captured target, so views that
    // outlive the fragment no longer keep it reachable.
    allOderViewRef.setOnClickListener(null);
    allOderViewRef = null;
    readPayViewRef.setOnClickListener(null);
    readPayViewRef = null;
    rebackOrderViewRef.setOnClickListener(null);
    rebackOrderViewRef = null;
    homeViewRef.setOnClickListener(null);
    homeViewRef = null;
    readCommentViewRef.setOnClickListener(null);
    readCommentViewRef = null;
  }
}
