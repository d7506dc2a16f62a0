/*
 * Looks up the views of a fragment's inflated layout by resource id, assigns them to the
 * fragment's fields, and wires a click listener on some of them to the fragment's onViewClicked
 * handler. The constructor does all the binding in one pass over the source view. It also keeps
 * its own reference to every view that got a listener, so that unbind can later detach those
 * listeners. unbind then clears every fragment field and every kept view. The two methods must run
 * in that order and unbind only once; a second call throws.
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
import cn.com.lanvedex.view.UPMarqueeView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Unbinder whose lifetime is one inflation of the layout. Building it binds; calling unbind
 * releases what it bound.
 */
public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; set to null by unbind, which is also how a repeated unbind
   * is detected.
   */
  private HomeFragment target;

  /**
   * References to the clickable views, kept only so that unbind can remove their listeners. Each
   * one is the same object as the matching target field, typed as plain View.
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
  private View layout1View;
  private View layout2View;
  private View layout3View;
  private View layout4View;

  /**
   * source must be the root of the inflated layout that contains every id below. Binding runs top
   * to bottom, so the first missing id stops the constructor and leaves later fields unset.
   */
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // Scratch variable reused by each click-bound view between its lookup, its cast and its
    // listener registration.
    View view;
    // findRequiredViewAsType looks the id up under source and casts the result. In ButterKnife a
    // missing view or a wrong type raises IllegalStateException, and the quoted description names
    // the field in that message.
    target.mTitleViewPager = Utils.findRequiredViewAsType(source, R.id.titleViewPager, "field 'mTitleViewPager'", DefineViewPager.class);
    target.mGroupContain = Utils.findRequiredViewAsType(source, R.id.group_contain, "field 'mGroupContain'", LinearLayout.class);
    target.mIvBg = Utils.findRequiredViewAsType(source, R.id.ivBg, "field 'mIvBg'", ImageView.class);
    target.mHotelIv = Utils.findRequiredViewAsType(source, R.id.hotelIv, "field 'mHotelIv'", ImageView.class);
    target.mHotelTv = Utils.findRequiredViewAsType(source, R.id.hotelTv, "field 'mHotelTv'", TextView.class);
    target.mguidelll = Utils.findRequiredViewAsType(source, R.id.guidelll, "field 'mguidelll'", LinearLayout.class);
    target.mRecommendedTravelll = Utils.findRequiredViewAsType(source, R.id.RecommendedTravelll, "field 'mRecommendedTravelll'", LinearLayout.class);
    target.mTemplenavigationlll = Utils.findRequiredViewAsType(source, R.id.Templenavigationlll, "field 'mTemplenavigationlll'", LinearLayout.class);
    // Clickable views are bound in two steps rather than with findRequiredViewAsType, because the
    // uncast View is also needed for the listener and for the kept reference.
    view = Utils.findRequiredView(source, R.id.recoomendTravleBtn, "field 'mRecoomendTravleBtn' and method 'onViewClicked'");
    // castView only changes the static type. The fragment field and recoomendTravleBtnView
    // therefore point to the same view.
    target.mRecoomendTravleBtn = Utils.castView(view, R.id.recoomendTravleBtn, "field 'mRecoomendTravleBtn'", LinearLayout.class);
    // Saved here so unbind can call setOnClickListener(null) on it without going through the
    // fragment's fields, which unbind has already nulled.
    recoomendTravleBtnView = view;
    // DebouncingOnClickListener is ButterKnife's click filter. It drops clicks that come before it
    // re-enables itself, so a fast double tap produces one doClick rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The listener captures target, so the view holds a reference to the fragment until unbind
        // detaches it. The clicked view is passed in so that one handler can branch on its id for
        // all these views.
        target.onViewClicked(p0);
      }
    });
    // The image and text fields are bound purely by id. Their position in this sequence does not
    // tie them to the button bound next; only the id decides which view a field gets.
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
    // The marquee view gets the same shared handler as the buttons. A click anywhere on it reaches
    // onViewClicked with the marquee view as the argument.
    view = Utils.findRequiredView(source, R.id.MarqueeView, "field 'mMarqueeView' and method 'onViewClicked'");
    target.mMarqueeView = Utils.castView(view, R.id.MarqueeView, "field 'mMarqueeView'", UPMarqueeView.class);
    marqueeViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain lookups such as this one register no listener, so these views have no entry among the
    // kept View fields and unbind only nulls their fragment field.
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
    // The field name need not match the layout id: mstop is bound to R.id.stoplll. When renaming
    // either one, the id in the lookup and the quoted description are what must agree with the
    // layout.
    target.mstop = Utils.findRequiredViewAsType(source, R.id.stoplll, "field 'mstop'", LinearLayout.class);
    target.mHotelViewPager = Utils.findRequiredViewAsType(source, R.id.hotelViewPager, "field 'mHotelViewPager'", DefineViewPager.class);
    target.mHotelcontain = Utils.findRequiredViewAsType(source, R.id.hotelcontain, "field 'mHotelcontain'", LinearLayout.class);
    target.mtempleViewPager = Utils.findRequiredViewAsType(source, R.id.templeViewPager, "field 'mtempleViewPager'", DefineViewPager.class);
    target.mtemplecontain = Utils.findRequiredViewAsType(source, R.id.templecontain, "field 'mtemplecontain'", LinearLayout.class);
    // Bound like the other clickable views, but its listener calls a different overload.
    view = Utils.findRequiredView(source, R.id.Templenavigation, "field 'Templenavigation' and method 'onViewClicked'");
    target.Templenavigation = Utils.castView(view, R.id.Templenavigation, "field 'Templenavigation'", RelativeLayout.class);
    templenavigationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the no-argument onViewClicked, so the clicked view is not passed on. This handler
        // is separate from the one taking a View that the other listeners use.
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
    // Several headings are looked up as AppCompatTextView, not TextView. The layout must therefore
    // produce that class at these ids, or the cast in the lookup fails.
    target.mTempleTitle = Utils.findRequiredViewAsType(source, R.id.templeTitle, "field 'mTempleTitle'", AppCompatTextView.class);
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
    // The scroll view and the refresh layout are bound as their custom types. The fragment can
    // then use their type-specific methods without casting.
    target.mScrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'mScrollview'", SmartScrollView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    // The message icon and the search field of the first title bar are clickable. Their
    // counterparts in the second title bar, bound further down, get no listener here.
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
    // Second title bar, bound without listeners. Clicks on mMessage2, mEditSearch2 or mSignIn2 are
    // not routed to onViewClicked by this class.
    target.mTitleSearch1 = Utils.findRequiredViewAsType(source, R.id.titleSearch1, "field 'mTitleSearch1'", LinearLayout.class);
    target.mMessage2 = Utils.findRequiredViewAsType(source, R.id.message2, "field 'mMessage2'", ImageView.class);
    target.mRedCircle2 = Utils.findRequiredViewAsType(source, R.id.redCircle2, "field 'mRedCircle2'", ImageView.class);
    target.mEditSearch2 = Utils.findRequiredViewAsType(source, R.id.EditSearch2, "field 'mEditSearch2'", AppCompatTextView.class);
    target.mSignIn2 = Utils.findRequiredViewAsType(source, R.id.SignIn2, "field 'mSignIn2'", ImageView.class);
    target.mTitleSearch2 = Utils.findRequiredViewAsType(source, R.id.titleSearch2, "field 'mTitleSearch2'", LinearLayout.class);
    // Another case where the id differs from the field: mSceneryReclerView reads
    // R.id.attacionsReclerView and mtempleReclerView reads R.id.stempleReclerView. Both
    // templeRecyclerView and stempleReclerView are bound, to two different fields.
    target.mSceneryReclerView = Utils.findRequiredViewAsType(source, R.id.attacionsReclerView, "field 'mSceneryReclerView'", RecyclerView.class);
    target.mspotReclerView = Utils.findRequiredViewAsType(source, R.id.spotReclerView, "field 'mspotReclerView'", RecyclerView.class);
    target.mtempleReclerView = Utils.findRequiredViewAsType(source, R.id.stempleReclerView, "field 'mtempleReclerView'", RecyclerView.class);
    target.mguideReclerView = Utils.findRequiredViewAsType(source, R.id.guideReclerView, "field 'mguideReclerView'", RecyclerView.class);
    target.mtempleRecyclerView = Utils.findRequiredViewAsType(source, R.id.templeRecyclerView, "field 'mtempleRecyclerView'", RecyclerView.class);
    target.mRecommendedTravelReclerView = Utils.findRequiredViewAsType(source, R.id.RecommendedTravelReclerView, "field 'mRecommendedTravelReclerView'", RecyclerView.class);
    // Field guidetrip is bound to id guideTrip; the differing case in the names is intentional to
    // this binding, and both strings must stay as written to match.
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
    // Only click target typed as Button. A layout change to another widget class at bt_recomm
    // would make castView fail.
    view = Utils.findRequiredView(source, R.id.bt_recomm, "field 'btrecomm' and method 'onViewClicked'");
    target.btrecomm = Utils.castView(view, R.id.bt_recomm, "field 'btrecomm'", Button.class);
    btRecommView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The four layout_N containers each get their own listener and kept reference, but all of them
    // call the same View-taking handler.
    view = Utils.findRequiredView(source, R.id.layout_1, "field 'mLayout1' and method 'onViewClicked'");
    target.mLayout1 = Utils.castView(view, R.id.layout_1, "field 'mLayout1'", LinearLayout.class);
    layout1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_2, "field 'mLayout2' and method 'onViewClicked'");
    target.mLayout2 = Utils.castView(view, R.id.layout_2, "field 'mLayout2'", LinearLayout.class);
    layout2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_3, "field 'mLayout3' and method 'onViewClicked'");
    target.mLayout3 = Utils.castView(view, R.id.layout_3, "field 'mLayout3'", LinearLayout.class);
    layout3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_4, "field 'mLayout4' and method 'onViewClicked'");
    target.mLayout4 = Utils.castView(view, R.id.layout_4, "field 'mLayout4'", LinearLayout.class);
    layout4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last plain lookups. Nothing after this point registers a listener, so the set of kept View
    // fields is complete once the constructor returns.
    target.mSpotTitle = Utils.findRequiredViewAsType(source, R.id.spotTitle, "field 'mSpotTitle'", TextView.class);
    target.mSpotTrip = Utils.findRequiredViewAsType(source, R.id.spotTrip, "field 'mSpotTrip'", RelativeLayout.class);
    target.mGuideTitle = Utils.findRequiredViewAsType(source, R.id.guideTitle, "field 'mGuideTitle'", TextView.class);
    target.mTvTemplenavigation = Utils.findRequiredViewAsType(source, R.id.tv_Templenavigation, "field 'mTvTemplenavigation'", AppCompatTextView.class);
  }

  /**
   * Releases the fragment and the views. Call it once, after the layout is no longer shown; a
   * second call throws instead of doing nothing.
   */
  @Override
  public void unbind() {
    // Copied into a local so the field can be cleared first while the fragment's view fields are
    // still reachable for nulling.
    HomeFragment target = this.target;
    // A null target means unbind already ran. The exception makes a double release visible rather
    // than silently touching nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so any later call hits the check above even if something below
    // throws.
    this.target = null;

    // Nulls every field the constructor assigned, including the clickable ones. The fragment then
    // keeps no references to views of a layout that has been released.
    target.mTitleViewPager = null;
    target.mGroupContain = null;
    target.mIvBg = null;
    target.mHotelIv = null;
    target.mHotelTv = null;
    target.mguidelll = null;
    target.mRecommendedTravelll = null;
    target.mTemplenavigationlll = null;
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
    target.mstop = null;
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
    target.mLayout1 = null;
    target.mLayout2 = null;
    target.mLayout3 = null;
    target.mLayout4 = null;
    target.mSpotTitle = null;
    target.mSpotTrip = null;
    target.mGuideTitle = null;
    target.mTvTemplenavigation = null;

    // Removes each listener before dropping the kept reference. The anonymous listeners capture
    // the fragment, so a view that outlives this binding would otherwise keep the fragment
    // reachable and could still call onViewClicked.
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
    layout1View.setOnClickListener(null);
    layout1View = null;
    layout2View.setOnClickListener(null);
    layout2View = null;
    layout3View.setOnClickListener(null);
    layout3View = null;
    layout4View.setOnClickListener(null);
    // After this line the binding holds no views and no fragment. Only the thrown
    // IllegalStateException remains observable, on any further call.
    layout4View = null;
  }
}
