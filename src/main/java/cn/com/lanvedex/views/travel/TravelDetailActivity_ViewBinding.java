/*
 * Binds the views of TravelDetailActivity's layout into the activity's fields, and sends taps on
 * nine of them to the activity's onViewClicked method. The constructor finds each required id
 * under the source view and casts it to the field's type. For each clickable view it also keeps a
 * private reference, so that unbind can remove the listener later. unbind reverses both steps and
 * may run only once per binding; a second call throws IllegalStateException because target is
 * already null.
 */
package cn.com.lanvedex.views.travel;

import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.lanvedex.R;
import cn.com.lanvedex.ui.IconTextView;
import cn.com.lanvedex.ui.NoTouchLinearLayout;

/**
 * Implements Butter Knife's Unbinder so the activity can release its view references through one
 * unbind call.
 */
public class TravelDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to mark that the bindings were
   * already cleared.
   */
  private TravelDetailActivity target;

  /**
   * Each of these nine fields holds the same object as the matching clickable field on target.
   * They are kept here because unbind nulls target's fields before it removes the listeners.
   */
  private View dianzanImgView;
  private View writeCommnetView;
  private View collectView;
  private View shareView;
  private View sendBtnView;
  private View backView;
  private View titleRightView;
  private View publishTravelView;
  private View closeView;

  /**
   * Searches the whole window through the decor view, so it must run after the activity's
   * setContentView, or every required lookup fails.
   */
  public TravelDetailActivity_ViewBinding(TravelDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TravelDetailActivity_ViewBinding(final TravelDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent; the quoted description names the field
    // in that error message.
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.headImg = Utils.findRequiredViewAsType(source, R.id.headImg, "field 'headImg'", AppCompatImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", AppCompatTextView.class);
    target.isVerify = Utils.findRequiredViewAsType(source, R.id.isVerify, "field 'isVerify'", AppCompatImageView.class);
    target.publishTime = Utils.findRequiredViewAsType(source, R.id.publishTime, "field 'publishTime'", AppCompatTextView.class);
    target.publisContent = Utils.findRequiredViewAsType(source, R.id.publisContent, "field 'publisContent'", AppCompatTextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", AppCompatTextView.class);
    target.picturesGridLayout = Utils.findRequiredViewAsType(source, R.id.picturesGridLayout, "field 'picturesGridLayout'", GridLayout.class);
    target.itemview = Utils.findRequiredViewAsType(source, R.id.itemview, "field 'itemview'", LinearLayout.class);
    View view;
    // Clickable views are found and cast in two steps, so the raw View can be stored for unbind
    // and the listener attached to it; the description names both the field and the method for
    // error messages.
    view = Utils.findRequiredView(source, R.id.dianzanImg, "field 'dianzanImg' and method 'onViewClicked'");
    target.dianzanImg = Utils.castView(view, R.id.dianzanImg, "field 'dianzanImg'", AppCompatImageView.class);
    dianzanImgView = view;
    // Butter Knife's debouncing listener drops a click that arrives while an earlier one is still
    // pending, then calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls the same onViewClicked, so the activity must tell the views apart
        // by view id.
        target.onViewClicked(p0);
      }
    });
    target.dianzanTv = Utils.findRequiredViewAsType(source, R.id.dianzanTv, "field 'dianzanTv'", AppCompatTextView.class);
    target.dianzan = Utils.findRequiredViewAsType(source, R.id.dianzan, "field 'dianzan'", LinearLayout.class);
    target.commentTv = Utils.findRequiredViewAsType(source, R.id.commentTv, "field 'commentTv'", AppCompatTextView.class);
    target.commentRecylerView = Utils.findRequiredViewAsType(source, R.id.commentRecylerView, "field 'commentRecylerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.writeCommnet, "field 'writeCommnet' and method 'onViewClicked'");
    target.writeCommnet = Utils.castView(view, R.id.writeCommnet, "field 'writeCommnet'", AppCompatTextView.class);
    writeCommnetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.commnetCount = Utils.findRequiredViewAsType(source, R.id.commnetCount, "field 'commnetCount'", AppCompatImageView.class);
    target.commentCount = Utils.findRequiredViewAsType(source, R.id.commentCount, "field 'commentCount'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.collect, "field 'collect' and method 'onViewClicked'");
    target.collect = Utils.castView(view, R.id.collect, "field 'collect'", AppCompatImageView.class);
    collectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share, "field 'share' and method 'onViewClicked'");
    target.share = Utils.castView(view, R.id.share, "field 'share'", AppCompatImageView.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.ContentEditText = Utils.findRequiredViewAsType(source, R.id.ContentEditText, "field 'ContentEditText'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.sendBtn, "field 'sendBtn' and method 'onViewClicked'");
    target.sendBtn = Utils.castView(view, R.id.sendBtn, "field 'sendBtn'", AppCompatTextView.class);
    sendBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.commentll = Utils.findRequiredViewAsType(source, R.id.commentll, "field 'commentll'", NoTouchLinearLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", IconTextView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.titleRight, "field 'titleRight' and method 'onViewClicked'");
    target.titleRight = Utils.castView(view, R.id.titleRight, "field 'titleRight'", ImageView.class);
    titleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.publishTravel, "field 'publishTravel' and method 'onViewClicked'");
    target.publishTravel = Utils.castView(view, R.id.publishTravel, "field 'publishTravel'", AppCompatImageView.class);
    publishTravelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.close, "field 'close' and method 'onViewClicked'");
    target.close = Utils.castView(view, R.id.close, "field 'close'", IconTextView.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Releases the activity's view references and detaches the click listeners created in the
   * constructor.
   */
  @Override
  public void unbind() {
    TravelDetailActivity target = this.target;
    // Guards against a second unbind, which would otherwise dereference already-null listener
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that the guard above trips on any later call.
    this.target = null;

    // Nulling every bound field stops the activity from holding views after it is unbound.
    target.titleText = null;
    target.headImg = null;
    target.name = null;
    target.isVerify = null;
    target.publishTime = null;
    target.publisContent = null;
    target.address = null;
    target.picturesGridLayout = null;
    target.itemview = null;
    target.dianzanImg = null;
    target.dianzanTv = null;
    target.dianzan = null;
    target.commentTv = null;
    target.commentRecylerView = null;
    target.writeCommnet = null;
    target.commnetCount = null;
    target.commentCount = null;
    target.collect = null;
    target.share = null;
    target.ll = null;
    target.ContentEditText = null;
    target.sendBtn = null;
    target.commentll = null;
    target.back = null;
    target.titleRight = null;
    target.publishTravel = null;
    target.close = null;

    // Each anonymous listener captures target, so removing it from its view drops the last link
    // from the view hierarchy back to the activity.
    dianzanImgView.setOnClickListener(null);
    dianzanImgView = null;
    writeCommnetView.setOnClickListener(null);
    writeCommnetView = null;
    collectView.setOnClickListener(null);
    collectView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    sendBtnView.setOnClickListener(null);
    sendBtnView = null;
    backView.setOnClickListener(null);
    backView = null;
    titleRightView.setOnClickListener(null);
    titleRightView = null;
    publishTravelView.setOnClickListener(null);
    publishTravelView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
