/*
 * Binds the views of HomeFragmentOld's layout to its fields and routes clicks on many of them to
 * the fragment. The constructor looks up each view by resource id under the given root view, casts
 * it to its field's type and stores it on the fragment. For clickable views it also attaches a
 * debouncing listener that calls the fragment's onViewClicked handler, and keeps the raw view in
 * this object. unbind() later uses those kept views to detach the listeners, clears every fragment
 * field it set, and refuses a second call.
 */
package cn.com.lanvedex.views.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.lanvedex.R;
import cn.com.lanvedex.ui.DefineViewPager;
import cn.com.lanvedex.ui.NoScrollRecyclerView;
import cn.com.lanvedex.ui.SmartScrollView;
import cn.com.lanvedex.ui.UPMarqueeView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * One instance serves one bind: it holds the fragment from the constructor until unbind() runs,
 * and cannot be reused after that.
 */
public class HomeFragmentOld_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() sets it to null and then treats null as
   * the sign that the bindings are already cleared.
   */
  private HomeFragmentOld target;

  /**
   * Each of the nineteen View fields below keeps a view that got a click listener, so unbind() can
   * remove the listener without searching the layout again.
   */
  private View recoomendTravleBtnView;

  private View sceneryBtnView;

  private View goOutBtnView;

  private View hotelBtnView;

  private View showBtnView;

  private View chaotaiBtnView;

  private View suodaoBtnView;

  private View guideBtnView;

  private View marqueeViewView;

  private View moreHotelView;

  private View templenavigationView;

  private View sceneryRecommandView;

  private View moreTripView;

  private View travelMoreView;

  private View messageView;

  private View editSearchView;

  private View signInView;

  private View guideTripView;

  private View btRecommView;

  /**
   * source must be the inflated root that contains every id used below, because each lookup
   * searches only under it. If an id is missing or a view has the wrong type, ButterKnife's Utils
   * throws an IllegalStateException. That stops the constructor partway, and fragment fields
   * assigned before the failure stay set.
   */
  public HomeFragmentOld_ViewBinding(final HomeFragmentOld target, View source) {
    this.target = target;

    // Scratch variable, reused for each clickable view so the same raw View can be cast into a
    // field, stored here and given a listener.
    View view;
    // findRequiredViewAsType does the lookup and the cast in one call. The quoted description only
    // goes into the exception message, naming the field that could not be bound.
    target.mTitleViewPager = Utils.findRequiredViewAsType(source, R.id.titleViewPager, "field 'mTitleViewPager'", DefineViewPager.class);
    target.mGroupContain = Utils.findRequiredViewAsType(source, R.id.group_contain, "field 'mGroupContain'", LinearLayout.class);
    target.mIvBg = Utils.findRequiredViewAsType(source, R.id.ivBg, "field 'mIvBg'", ImageView.class);
    target.mHotelIv = Utils.findRequiredViewAsType(source, R.id.hotelIv, "field 'mHotelIv'", ImageView.class);
    target.mHotelTv = Utils.findRequiredViewAsType(source, R.id.hotelTv, "field 'mHotelTv'", TextView.class);
    // Clickable views are found first as plain Views and then cast separately, because the uncast
    // reference is still needed for the listener and for the field kept for unbind(). The
    // description mentions both the field and the handler so a lookup failure names both.
    view = Utils.findRequiredView(source, R.id.recoomendTravleBtn, "field 'mRecoomendTravleBtn' and method 'onViewClicked'");
    // castView checks the type against LinearLayout and reports the id and field if it does not
    // match, rather than letting a raw ClassCastException escape.
    target.mRecoomendTravleBtn = Utils.castView(view, R.id.recoomendTravleBtn, "field 'mRecoomendTravleBtn'", LinearLayout.class);
    // Keeping this reference is what lets unbind() clear the listener even after the fragment's
    // own field has been set to null.
    recoomendTravleBtnView = view;
    // The anonymous listener captures the final target parameter, so the view holds a reference to
    // the fragment until unbind() removes the listener. ButterKnife's debouncing listener drops
    // further clicks until the main thread re-enables it, and that enable flag is shared by every
    // such listener. So two quick taps on different bound views deliver only the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through, so a single onViewClicked(View) method on the
        // fragment receives clicks from all these views and must tell them apart by the view it
        // gets.
        target.onViewClicked(p0);
      }
    });
    target.mSceneryIv = Utils.findRequiredViewAsType(source, R.id.sceneryIv, "field 'mSceneryIv'", ImageView.class);
    target.mSceneryTv = Utils.findRequiredViewAsType(source, R.id.sceneryTv, "field 'mSceneryTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sceneryBtn, "field 'mSceneryBtn' and method 'onViewClicked'");
    target.mSceneryBtn = Utils.castView(view, R.id.sceneryBtn, "field 'mSceneryBtn'", LinearLayout.class);
    sceneryBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mGuideIv = Utils.findRequiredViewAsType(source, R.id.guideIv, "field 'mGuideIv'", ImageView.class);
    target.mGuideTv = Utils.findRequiredViewAsType(source, R.id.guideTv, "field 'mGuideTv'", TextView.class);
    // Binding order has no effect on which view lands in which field: each field depends only on
    // its own id. An icon or text pair bound next to a button here need not sit inside that button
    // in the layout.
    view = Utils.findRequiredView(source, R.id.goOutBtn, "field 'mGoOutBtn' and method 'onViewClicked'");
    target.mGoOutBtn = Utils.castView(view, R.id.goOutBtn, "field 'mGoOutBtn'", LinearLayout.class);
    goOutBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTravelIv = Utils.findRequiredViewAsType(source, R.id.travelIv, "field 'mTravelIv'", ImageView.class);
    target.mTravelTv = Utils.findRequiredViewAsType(source, R.id.travelTv, "field 'mTravelTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.hotelBtn, "field 'mHotelBtn' and method 'onViewClicked'");
    target.mHotelBtn = Utils.castView(view, R.id.hotelBtn, "field 'mHotelBtn'", LinearLayout.class);
    hotelBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlbtn1 = Utils.findRequiredViewAsType(source, R.id.llbtn1, "field 'mLlbtn1'", LinearLayout.class);
    target.mChaotaiIv = Utils.findRequiredViewAsType(source, R.id.chaotaiIv, "field 'mChaotaiIv'", ImageView.class);
    target.mChaotaiTv = Utils.findRequiredViewAsType(source, R.id.chaotaiTv, "field 'mChaotaiTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.showBtn, "field 'mShowBtn' and method 'onViewClicked'");
    target.mShowBtn = Utils.castView(view, R.id.showBtn, "field 'mShowBtn'", LinearLayout.class);
    showBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mSuodaoIv = Utils.findRequiredViewAsType(source, R.id.suodaoIv, "field 'mSuodaoIv'", ImageView.class);
    target.mSuodaoTv = Utils.findRequiredViewAsType(source, R.id.suodaoTv, "field 'mSuodaoTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.chaotaiBtn, "field 'mChaotaiBtn' and method 'onViewClicked'");
    target.mChaotaiBtn = Utils.castView(view, R.id.chaotaiBtn, "field 'mChaotaiBtn'", LinearLayout.class);
    chaotaiBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mShowIv = Utils.findRequiredViewAsType(source, R.id.showIv, "field 'mShowIv'", ImageView.class);
    target.mShowTv = Utils.findRequiredViewAsType(source, R.id.showTv, "field 'mShowTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.suodaoBtn, "field 'mSuodaoBtn' and method 'onViewClicked'");
    target.mSuodaoBtn = Utils.castView(view, R.id.suodaoBtn, "field 'mSuodaoBtn'", LinearLayout.class);
    suodaoBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mOutIv = Utils.findRequiredViewAsType(source, R.id.outIv, "field 'mOutIv'", ImageView.class);
    target.mOutTv = Utils.findRequiredViewAsType(source, R.id.outTv, "field 'mOutTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.guideBtn, "field 'mGuideBtn' and method 'onViewClicked'");
    target.mGuideBtn = Utils.castView(view, R.id.guideBtn, "field 'mGuideBtn'", LinearLayout.class);
    guideBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The listener goes on the marquee view as a whole, so any tap on it reaches the fragment with
    // the marquee itself as the argument, whatever item it is showing.
    view = Utils.findRequiredView(source, R.id.MarqueeView, "field 'mMarqueeView' and method 'onViewClicked'");
    target.mMarqueeView = Utils.castView(view, R.id.MarqueeView, "field 'mMarqueeView'", UPMarqueeView.class);
    marqueeViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain lookups like this one give no listener and keep no reference in this object, so
    // unbind() only has to null the fragment field.
    target.mHotelSelect = Utils.findRequiredViewAsType(source, R.id.hotelSelect, "field 'mHotelSelect'", TextView.class);
    view = Utils.findRequiredView(source, R.id.moreHotel, "field 'mMoreHotel' and method 'onViewClicked'");
    target.mMoreHotel = Utils.castView(view, R.id.moreHotel, "field 'mMoreHotel'", RelativeLayout.class);
    moreHotelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mHotelll = Utils.findRequiredViewAsType(source, R.id.hotelll, "field 'mHotelll'", LinearLayout.class);
    target.mHotelViewPager = Utils.findRequiredViewAsType(source, R.id.hotelViewPager, "field 'mHotelViewPager'", DefineViewPager.class);
    target.mHotelcontain = Utils.findRequiredViewAsType(source, R.id.hotelcontain, "field 'mHotelcontain'", LinearLayout.class);
    target.mtempleViewPager = Utils.findRequiredViewAsType(source, R.id.templeViewPager, "field 'mtempleViewPager'", DefineViewPager.class);
    target.mtemplecontain = Utils.findRequiredViewAsType(source, R.id.templecontain, "field 'mtemplecontain'", LinearLayout.class);
    // This view's description string uses the field name Templenavigation without the m prefix
    // used by most other fields. The string has to match the field named in the assignment below
    // for error messages to be accurate.
    view = Utils.findRequiredView(source, R.id.Templenavigation, "field 'Templenavigation' and method 'onViewClicked'");
    target.Templenavigation = Utils.castView(view, R.id.Templenavigation, "field 'Templenavigation'", RelativeLayout.class);
    templenavigationView = view;
    // Unlike the other handlers, this one calls the fragment's no-argument onViewClicked overload.
    // The fragment therefore gets no view for this click and handles it apart from the view-based
    // handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.sceneryRecommand, "field 'mSceneryRecommand' and method 'onViewClicked'");
    target.mSceneryRecommand = Utils.castView(view, R.id.sceneryRecommand, "field 'mSceneryRecommand'", RelativeLayout.class);
    sceneryRecommandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTripTitle = Utils.findRequiredViewAsType(source, R.id.tripTitle, "field 'mTripTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.moreTrip, "field 'mMoreTrip' and method 'onViewClicked'");
    target.mMoreTrip = Utils.castView(view, R.id.moreTrip, "field 'mMoreTrip'", RelativeLayout.class);
    moreTripView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mHotTrip = Utils.findRequiredViewAsType(source, R.id.hotTrip, "field 'mHotTrip'", LinearLayout.class);
    target.mTempleTitle = Utils.findRequiredViewAsType(source, R.id.templeTitle, "field 'mTempleTitle'", AppCompatTextView.class);
    // mMoreTemple is bound as a RelativeLayout like the other "more" rows but gets no listener
    // here. Any click handling for it has to be set up by the fragment itself.
    target.mMoreTemple = Utils.findRequiredViewAsType(source, R.id.moreTemple, "field 'mMoreTemple'", RelativeLayout.class);
    target.mRyTemple = Utils.findRequiredViewAsType(source, R.id.ryTemple, "field 'mRyTemple'", NoScrollRecyclerView.class);
    target.mSceneryTitle = Utils.findRequiredViewAsType(source, R.id.sceneryTitle, "field 'mSceneryTitle'", AppCompatTextView.class);
    target.mRecommandTravel = Utils.findRequiredViewAsType(source, R.id.RecommandTravel, "field 'mRecommandTravel'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.travelMore, "field 'mTravelMore' and method 'onViewClicked'");
    target.mTravelMore = Utils.castView(view, R.id.travelMore, "field 'mTravelMore'", RelativeLayout.class);
    travelMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mWisdomSelect = Utils.findRequiredViewAsType(source, R.id.WisdomSelect, "field 'mWisdomSelect'", AppCompatTextView.class);
    target.mWisdomRecylerView = Utils.findRequiredViewAsType(source, R.id.wisdomRecylerView, "field 'mWisdomRecylerView'", NoScrollRecyclerView.class);
    // The scroll view and refresh layout are only bound here. Their scroll and refresh callbacks
    // are left for the fragment to configure after binding.
    target.mScrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'mScrollview'", SmartScrollView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    // mMessage, mEditSearch and mSignIn get listeners, while their counterparts bound further down
    // with the 2 suffix do not. Clicks on that second set are not routed to onViewClicked by this
    // class.
    view = Utils.findRequiredView(source, R.id.message, "field 'mMessage' and method 'onViewClicked'");
    target.mMessage = Utils.castView(view, R.id.message, "field 'mMessage'", ImageView.class);
    messageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRedCircle = Utils.findRequiredViewAsType(source, R.id.redCircle, "field 'mRedCircle'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.EditSearch, "field 'mEditSearch' and method 'onViewClicked'");
    target.mEditSearch = Utils.castView(view, R.id.EditSearch, "field 'mEditSearch'", AppCompatTextView.class);
    editSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.SignIn, "field 'mSignIn' and method 'onViewClicked'");
    target.mSignIn = Utils.castView(view, R.id.SignIn, "field 'mSignIn'", ImageView.class);
    signInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This second title bar group is only looked up and typed. If it needs click handling, it must
    // be wired by the fragment.
    target.mTitleSearch1 = Utils.findRequiredViewAsType(source, R.id.titleSearch1, "field 'mTitleSearch1'", LinearLayout.class);
    target.mMessage2 = Utils.findRequiredViewAsType(source, R.id.message2, "field 'mMessage2'", ImageView.class);
    target.mRedCircle2 = Utils.findRequiredViewAsType(source, R.id.redCircle2, "field 'mRedCircle2'", ImageView.class);
    target.mEditSearch2 = Utils.findRequiredViewAsType(source, R.id.EditSearch2, "field 'mEditSearch2'", AppCompatTextView.class);
    target.mSignIn2 = Utils.findRequiredViewAsType(source, R.id.SignIn2, "field 'mSignIn2'", ImageView.class);
    target.mTitleSearch2 = Utils.findRequiredViewAsType(source, R.id.titleSearch2, "field 'mTitleSearch2'", LinearLayout.class);
    // The field name and the resource id differ here: mSceneryReclerView is filled from
    // attacionsReclerView, and mtempleReclerView two lines below from stempleReclerView. Renaming
    // either side means keeping these ids in step with the layout.
    target.mSceneryReclerView = Utils.findRequiredViewAsType(source, R.id.attacionsReclerView, "field 'mSceneryReclerView'", RecyclerView.class);
    target.mspotReclerView = Utils.findRequiredViewAsType(source, R.id.spotReclerView, "field 'mspotReclerView'", RecyclerView.class);
    target.mtempleReclerView = Utils.findRequiredViewAsType(source, R.id.stempleReclerView, "field 'mtempleReclerView'", RecyclerView.class);
    target.mguideReclerView = Utils.findRequiredViewAsType(source, R.id.guideReclerView, "field 'mguideReclerView'", RecyclerView.class);
    // mtempleRecyclerView comes from the separate templeRecyclerView id, so it is a different view
    // from mtempleReclerView despite the similar field name.
    target.mtempleRecyclerView = Utils.findRequiredViewAsType(source, R.id.templeRecyclerView, "field 'mtempleRecyclerView'", RecyclerView.class);
    target.mRecommendedTravelReclerView = Utils.findRequiredViewAsType(source, R.id.RecommendedTravelReclerView, "field 'mRecommendedTravelReclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.guideTrip, "field 'guidetrip' and method 'onViewClicked'");
    target.guidetrip = Utils.castView(view, R.id.guideTrip, "field 'guidetrip'", RelativeLayout.class);
    guideTripView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTemplenavigationReclerView = Utils.findRequiredViewAsType(source, R.id.TemplenavigationReclerView, "field 'mTemplenavigationReclerView'", RecyclerView.class);
    // The id bt_recomm is cast to Button, so the layout must declare a Button or a subclass there.
    // Otherwise castView fails during construction.
    view = Utils.findRequiredView(source, R.id.bt_recomm, "field 'btrecomm' and method 'onViewClicked'");
    target.btrecomm = Utils.castView(view, R.id.bt_recomm, "field 'btrecomm'", Button.class);
    btRecommView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Must run at most once and only after the constructor completed, since it dereferences every
   * kept view without null checks. A fragment typically calls it when its view hierarchy is
   * destroyed.
   */
  @Override
  public void unbind() {
    HomeFragmentOld target = this.target;
    // A second call finds target already null and throws, so the field clearing and listener
    // removal below run only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The instance field is cleared first, while the local copy is used for the rest of the
    // method. If anything below throws, a later call still sees the bindings as cleared.
    this.target = null;

    // Nulling each field stops the fragment from holding views of a destroyed layout. Code in the
    // fragment that touches these fields after unbind() will get null.
    target.mTitleViewPager = null;
    target.mGroupContain = null;
    target.mIvBg = null;
    target.mHotelIv = null;
    target.mHotelTv = null;
    target.mRecoomendTravleBtn = null;
    target.mSceneryIv = null;
    target.mSceneryTv = null;
    target.mSceneryBtn = null;
    target.mGuideIv = null;
    target.mGuideTv = null;
    target.mGoOutBtn = null;
    target.mTravelIv = null;
    target.mTravelTv = null;
    target.mHotelBtn = null;
    target.mLlbtn1 = null;
    target.mChaotaiIv = null;
    target.mChaotaiTv = null;
    target.mShowBtn = null;
    target.mSuodaoIv = null;
    target.mSuodaoTv = null;
    target.mChaotaiBtn = null;
    target.mShowIv = null;
    target.mShowTv = null;
    target.mSuodaoBtn = null;
    target.mOutIv = null;
    target.mOutTv = null;
    target.mGuideBtn = null;
    target.mMarqueeView = null;
    target.mHotelSelect = null;
    target.mMoreHotel = null;
    target.mHotelll = null;
    target.mHotelViewPager = null;
    target.mHotelcontain = null;
    target.mtempleViewPager = null;
    target.mtemplecontain = null;
    target.Templenavigation = null;
    target.mSceneryRecommand = null;
    target.mTripTitle = null;
    target.mMoreTrip = null;
    target.mHotTrip = null;
    target.mTempleTitle = null;
    target.mMoreTemple = null;
    target.mRyTemple = null;
    target.mSceneryTitle = null;
    target.mRecommandTravel = null;
    target.mTravelMore = null;
    target.mWisdomSelect = null;
    target.mWisdomRecylerView = null;
    target.mScrollview = null;
    target.mRefreshLayout = null;
    target.mMessage = null;
    target.mRedCircle = null;
    target.mEditSearch = null;
    target.mSignIn = null;
    target.mTitleSearch1 = null;
    target.mMessage2 = null;
    target.mRedCircle2 = null;
    target.mEditSearch2 = null;
    target.mSignIn2 = null;
    target.mTitleSearch2 = null;
    target.mSceneryReclerView = null;
    target.mspotReclerView = null;
    target.mtempleReclerView = null;
    target.mguideReclerView = null;
    target.mtempleRecyclerView = null;
    target.mRecommendedTravelReclerView = null;
    target.guidetrip = null;
    target.mTemplenavigationReclerView = null;
    target.btrecomm = null;

    // Removing each listener drops the view's reference to the fragment captured when the listener
    // was created. Nulling the kept field then releases this object's hold on the view. Each pair
    // matches one setOnClickListener call in the constructor, nineteen in total.
    recoomendTravleBtnView.setOnClickListener(null);
    recoomendTravleBtnView = null;
    sceneryBtnView.setOnClickListener(null);
    sceneryBtnView = null;
    goOutBtnView.setOnClickListener(null);
    goOutBtnView = null;
    hotelBtnView.setOnClickListener(null);
    hotelBtnView = null;
    showBtnView.setOnClickListener(null);
    showBtnView = null;
    chaotaiBtnView.setOnClickListener(null);
    chaotaiBtnView = null;
    suodaoBtnView.setOnClickListener(null);
    suodaoBtnView = null;
    guideBtnView.setOnClickListener(null);
    guideBtnView = null;
    marqueeViewView.setOnClickListener(null);
    marqueeViewView = null;
    moreHotelView.setOnClickListener(null);
    moreHotelView = null;
    templenavigationView.setOnClickListener(null);
    templenavigationView = null;
    sceneryRecommandView.setOnClickListener(null);
    sceneryRecommandView = null;
    moreTripView.setOnClickListener(null);
    moreTripView = null;
    travelMoreView.setOnClickListener(null);
    travelMoreView = null;
    messageView.setOnClickListener(null);
    messageView = null;
    editSearchView.setOnClickListener(null);
    editSearchView = null;
    signInView.setOnClickListener(null);
    signInView = null;
    guideTripView.setOnClickListener(null);
    guideTripView = null;
    btRecommView.setOnClickListener(null);
    btRecommView = null;
  }
}
