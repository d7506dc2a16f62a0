/*
 * Turns the fragment_home_page_revision layout into a typed holder for 53 child views plus its
 * RelativeLayout root. Both inflate overloads build the view tree and pass its root to bind. bind
 * looks up every id under that root in a fixed order. Only when all of them are found does it hand
 * them to the private constructor; otherwise it throws, naming the first absent id. Callers reach
 * the views through the public final fields and the tree through getRoot, and these references
 * never change after construction.
 */
package cn.com.lanvedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.com.lanvedex.R;
import cn.com.lanvedex.view.MySmartRefreshLayout;

import com.makeramen.roundedimageview.RoundedImageView;
import com.youth.banner.Banner;

/**
 * Instances come only from bind, because the constructor is private. Implementing ViewBinding lets
 * generic code reach the root through getRoot.
 */
public final class FragmentHomePageRevisionBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the view it receives to
   * RelativeLayout, so a root of any other class fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final Banner bannerTwo;

  /**
   * Looked up under R.id.iv, as tv is under R.id.tv; FragmentHomeTabBinding uses the same two
   * constants, but findViewById searches only under the given root, so the two layouts never see
   * each other's views.
   */
  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivTq;

  @NonNull
  public final RoundedImageView ivWc;

  /**
   * ivWt1 through ivWt5 are RoundedImageViews like ivWc, and bind looks them up as one run in
   * numeric order.
   */
  @NonNull
  public final RoundedImageView ivWt1;

  @NonNull
  public final RoundedImageView ivWt2;

  @NonNull
  public final RoundedImageView ivWt3;

  @NonNull
  public final RoundedImageView ivWt4;

  @NonNull
  public final RoundedImageView ivWt5;

  @NonNull
  public final LinearLayout lineBotMs;

  @NonNull
  public final LinearLayout lineBottomXd;

  @NonNull
  public final LinearLayout lineTitleTop;

  @NonNull
  public final LinearLayout lineTopSearch;

  /**
   * Declared as RelativeLayout, unlike the other line-prefixed fields, which are LinearLayouts;
   * the cast in bind follows this declared type, so changing the tag in the layout means changing
   * this type too.
   */
  @NonNull
  public final RelativeLayout lineTopType;

  @NonNull
  public final LinearLayout lineWd;

  @NonNull
  public final LinearLayout lineYxTitle;

  /**
   * Its id is the camelCase myScrollView, as is smartRefreshLayout's, unlike the snake_case ids of
   * every other view here.
   */
  @NonNull
  public final ScrollView myScrollView;

  @NonNull
  public final RelativeLayout rlNoData;

  @NonNull
  public final RelativeLayout rlWtYx;

  /**
   * rvCulture1 to rvCulture5, rvHotelMore and rvWeatherBg are RelativeLayouts despite sharing the
   * rv prefix with the RecyclerView fields; go by the declared type.
   */
  @NonNull
  public final RelativeLayout rvCulture1;

  @NonNull
  public final RelativeLayout rvCulture2;

  @NonNull
  public final RelativeLayout rvCulture3;

  @NonNull
  public final RelativeLayout rvCulture4;

  @NonNull
  public final RelativeLayout rvCulture5;

  /**
   * One of six RecyclerViews: rvFlSj, rvHxBq, rvKong, rvTopType, rvWtYx and rvZpWc.
   */
  @NonNull
  public final RecyclerView rvFlSj;

  @NonNull
  public final RelativeLayout rvHotelMore;

  @NonNull
  public final RecyclerView rvHxBq;

  @NonNull
  public final RecyclerView rvKong;

  @NonNull
  public final RecyclerView rvTopType;

  @NonNull
  public final RelativeLayout rvWeatherBg;

  @NonNull
  public final RecyclerView rvWtYx;

  @NonNull
  public final RecyclerView rvZpWc;

  /**
   * Typed as the project's MySmartRefreshLayout, so the view at the smartRefreshLayout id must be
   * of that class or a subclass for the cast in bind to pass.
   */
  @NonNull
  public final MySmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvJpWc;

  @NonNull
  public final TextView tvTsGd;

  @NonNull
  public final TextView tvWcBq;

  @NonNull
  public final TextView tvWcTitle;

  /**
   * The eight weather TextViews, tvWeatherFl through tvWeatherZwx, are looked up in alphabetical
   * order of their ids.
   */
  @NonNull
  public final TextView tvWeatherFl;

  @NonNull
  public final TextView tvWeatherFx;

  @NonNull
  public final TextView tvWeatherKqzl;

  @NonNull
  public final TextView tvWeatherSd;

  @NonNull
  public final TextView tvWeatherTg;

  @NonNull
  public final TextView tvWeatherWd;

  @NonNull
  public final TextView tvWeatherZk;

  @NonNull
  public final TextView tvWeatherZwx;

  /**
   * tvWtCulture1 to tvWtCulture5 are looked up in numeric order, after all the weather TextViews.
   */
  @NonNull
  public final TextView tvWtCulture1;

  @NonNull
  public final TextView tvWtCulture2;

  @NonNull
  public final TextView tvWtCulture3;

  @NonNull
  public final TextView tvWtCulture4;

  @NonNull
  public final TextView tvWtCulture5;

  @NonNull
  public final TextView tvWtWh;

  private FragmentHomePageRevisionBinding(@NonNull RelativeLayout rootView, @NonNull Banner banner,
      @NonNull Banner bannerTwo, @NonNull ImageView iv, @NonNull ImageView ivTq,
      @NonNull RoundedImageView ivWc, @NonNull RoundedImageView ivWt1,
      @NonNull RoundedImageView ivWt2, @NonNull RoundedImageView ivWt3,
      @NonNull RoundedImageView ivWt4, @NonNull RoundedImageView ivWt5,
      @NonNull LinearLayout lineBotMs, @NonNull LinearLayout lineBottomXd,
      @NonNull LinearLayout lineTitleTop, @NonNull LinearLayout lineTopSearch,
      @NonNull RelativeLayout lineTopType, @NonNull LinearLayout lineWd,
      @NonNull LinearLayout lineYxTitle, @NonNull ScrollView myScrollView,
      @NonNull RelativeLayout rlNoData, @NonNull RelativeLayout rlWtYx,
      @NonNull RelativeLayout rvCulture1, @NonNull RelativeLayout rvCulture2,
      @NonNull RelativeLayout rvCulture3, @NonNull RelativeLayout rvCulture4,
      @NonNull RelativeLayout rvCulture5, @NonNull RecyclerView rvFlSj,
      @NonNull RelativeLayout rvHotelMore, @NonNull RecyclerView rvHxBq,
      @NonNull RecyclerView rvKong, @NonNull RecyclerView rvTopType,
      @NonNull RelativeLayout rvWeatherBg, @NonNull RecyclerView rvWtYx,
      @NonNull RecyclerView rvZpWc, @NonNull MySmartRefreshLayout smartRefreshLayout,
      @NonNull TextView tv, @NonNull TextView tvJpWc, @NonNull TextView tvTsGd,
      @NonNull TextView tvWcBq, @NonNull TextView tvWcTitle, @NonNull TextView tvWeatherFl,
      @NonNull TextView tvWeatherFx, @NonNull TextView tvWeatherKqzl, @NonNull TextView tvWeatherSd,
      @NonNull TextView tvWeatherTg, @NonNull TextView tvWeatherWd, @NonNull TextView tvWeatherZk,
      @NonNull TextView tvWeatherZwx, @NonNull TextView tvWtCulture1,
      @NonNull TextView tvWtCulture2, @NonNull TextView tvWtCulture3,
      @NonNull TextView tvWtCulture4, @NonNull TextView tvWtCulture5, @NonNull TextView tvWtWh) {
    // References are stored as given, with no checks; bind has already guaranteed that each one is
    // non-null.
    this.rootView = rootView;
    this.banner = banner;
    this.bannerTwo = bannerTwo;
    this.iv = iv;
    this.ivTq = ivTq;
    this.ivWc = ivWc;
    this.ivWt1 = ivWt1;
    this.ivWt2 = ivWt2;
    this.ivWt3 = ivWt3;
    this.ivWt4 = ivWt4;
    this.ivWt5 = ivWt5;
    this.lineBotMs = lineBotMs;
    this.lineBottomXd = lineBottomXd;
    this.lineTitleTop = lineTitleTop;
    this.lineTopSearch = lineTopSearch;
    this.lineTopType = lineTopType;
    this.lineWd = lineWd;
    this.lineYxTitle = lineYxTitle;
    this.myScrollView = myScrollView;
    this.rlNoData = rlNoData;
    this.rlWtYx = rlWtYx;
    this.rvCulture1 = rvCulture1;
    this.rvCulture2 = rvCulture2;
    this.rvCulture3 = rvCulture3;
    this.rvCulture4 = rvCulture4;
    this.rvCulture5 = rvCulture5;
    this.rvFlSj = rvFlSj;
    this.rvHotelMore = rvHotelMore;
    this.rvHxBq = rvHxBq;
    this.rvKong = rvKong;
    this.rvTopType = rvTopType;
    this.rvWeatherBg = rvWeatherBg;
    this.rvWtYx = rvWtYx;
    this.rvZpWc = rvZpWc;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tv = tv;
    this.tvJpWc = tvJpWc;
    this.tvTsGd = tvTsGd;
    this.tvWcBq = tvWcBq;
    this.tvWcTitle = tvWcTitle;
    this.tvWeatherFl = tvWeatherFl;
    this.tvWeatherFx = tvWeatherFx;
    this.tvWeatherKqzl = tvWeatherKqzl;
    this.tvWeatherSd = tvWeatherSd;
    this.tvWeatherTg = tvWeatherTg;
    this.tvWeatherWd = tvWeatherWd;
    this.tvWeatherZk = tvWeatherZk;
    this.tvWeatherZwx = tvWeatherZwx;
    this.tvWtCulture1 = tvWtCulture1;
    this.tvWtCulture2 = tvWtCulture2;
    this.tvWtCulture3 = tvWtCulture3;
    this.tvWtCulture4 = tvWtCulture4;
    this.tvWtCulture5 = tvWtCulture5;
    this.tvWtWh = tvWtWh;
  }

  /**
   * ViewBinding declares a View return type; narrowing it to RelativeLayout spares callers a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching. With a null parent the
   * inflater has no container to build layout params from, so the layout_ attributes on the root
   * are dropped.
   */
  @NonNull
  public static FragmentHomePageRevisionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A given parent is passed to the inflater only so the root gets layout params that suit that
   * container; attaching happens separately below. attachToParent true with a null parent throws
   * NullPointerException at addView.
   */
  @NonNull
  public static FragmentHomePageRevisionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root rather than parent,
    // because bind needs that root as its argument.
    View root = inflater.inflate(R.layout.fragment_home_page_revision, parent, false);
    if (attachToParent) {
      // The root becomes the last child of parent.
      parent.addView(root);
    }
    // If bind throws, a root that was attached just above stays in parent.
    return bind(root);
  }

  /**
   * Accepts any tree that has already been built, whether from inflate or inflated by the caller.
   * rootView must be a RelativeLayout and must contain every id below, each with the declared
   * class.
   */
  @NonNull
  public static FragmentHomePageRevisionBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    // Each successful lookup falls through to the next, so reaching the return means all 53 were
    // found. Any break skips the remaining lookups and leaves id at the one that failed. Example:
    // if banner_two is absent, banner is found, id becomes R.id.banner_two, the lookup returns
    // null, and the code after the block reports that id; iv and every later id is never searched.
    missingId: {
      id = R.id.banner;
      // findViewById searches rootView and its descendants and returns the first match. A view
      // that exists under this id but has another class makes the cast throw ClassCastException
      // instead of taking the missing-id path.
      Banner banner = (Banner) rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.banner_two;
      Banner bannerTwo = (Banner) rootView.findViewById(id);
      if (bannerTwo == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = (ImageView) rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_tq;
      ImageView ivTq = (ImageView) rootView.findViewById(id);
      if (ivTq == null) {
        break missingId;
      }

      id = R.id.iv_wc;
      RoundedImageView ivWc = (RoundedImageView) rootView.findViewById(id);
      if (ivWc == null) {
        break missingId;
      }

      id = R.id.iv_wt1;
      RoundedImageView ivWt1 = (RoundedImageView) rootView.findViewById(id);
      if (ivWt1 == null) {
        break missingId;
      }

      id = R.id.iv_wt2;
      RoundedImageView ivWt2 = (RoundedImageView) rootView.findViewById(id);
      if (ivWt2 == null) {
        break missingId;
      }

      id = R.id.iv_wt3;
      RoundedImageView ivWt3 = (RoundedImageView) rootView.findViewById(id);
      if (ivWt3 == null) {
        break missingId;
      }

      id = R.id.iv_wt4;
      RoundedImageView ivWt4 = (RoundedImageView) rootView.findViewById(id);
      if (ivWt4 == null) {
        break missingId;
      }

      id = R.id.iv_wt5;
      RoundedImageView ivWt5 = (RoundedImageView) rootView.findViewById(id);
      if (ivWt5 == null) {
        break missingId;
      }

      id = R.id.line_bot_ms;
      LinearLayout lineBotMs = (LinearLayout) rootView.findViewById(id);
      if (lineBotMs == null) {
        break missingId;
      }

      id = R.id.line_bottom_xd;
      LinearLayout lineBottomXd = (LinearLayout) rootView.findViewById(id);
      if (lineBottomXd == null) {
        break missingId;
      }

      id = R.id.line_title_top;
      LinearLayout lineTitleTop = (LinearLayout) rootView.findViewById(id);
      if (lineTitleTop == null) {
        break missingId;
      }

      id = R.id.line_top_search;
      LinearLayout lineTopSearch = (LinearLayout) rootView.findViewById(id);
      if (lineTopSearch == null) {
        break missingId;
      }

      id = R.id.line_top_type;
      RelativeLayout lineTopType = (RelativeLayout) rootView.findViewById(id);
      if (lineTopType == null) {
        break missingId;
      }

      id = R.id.line_wd;
      LinearLayout lineWd = (LinearLayout) rootView.findViewById(id);
      if (lineWd == null) {
        break missingId;
      }

      id = R.id.line_yx_title;
      LinearLayout lineYxTitle = (LinearLayout) rootView.findViewById(id);
      if (lineYxTitle == null) {
        break missingId;
      }

      id = R.id.myScrollView;
      ScrollView myScrollView = (ScrollView) rootView.findViewById(id);
      if (myScrollView == null) {
        break missingId;
      }

      id = R.id.rl_no_data;
      RelativeLayout rlNoData = (RelativeLayout) rootView.findViewById(id);
      if (rlNoData == null) {
        break missingId;
      }

      id = R.id.rl_wt_yx;
      RelativeLayout rlWtYx = (RelativeLayout) rootView.findViewById(id);
      if (rlWtYx == null) {
        break missingId;
      }

      id = R.id.rv_culture1;
      RelativeLayout rvCulture1 = (RelativeLayout) rootView.findViewById(id);
      if (rvCulture1 == null) {
        break missingId;
      }

      id = R.id.rv_culture2;
      RelativeLayout rvCulture2 = (RelativeLayout) rootView.findViewById(id);
      if (rvCulture2 == null) {
        break missingId;
      }

      id = R.id.rv_culture3;
      RelativeLayout rvCulture3 = (RelativeLayout) rootView.findViewById(id);
      if (rvCulture3 == null) {
        break missingId;
      }

      id = R.id.rv_culture4;
      RelativeLayout rvCulture4 = (RelativeLayout) rootView.findViewById(id);
      if (rvCulture4 == null) {
        break missingId;
      }

      id = R.id.rv_culture5;
      RelativeLayout rvCulture5 = (RelativeLayout) rootView.findViewById(id);
      if (rvCulture5 == null) {
        break missingId;
      }

      id = R.id.rv_fl_sj;
      RecyclerView rvFlSj = (RecyclerView) rootView.findViewById(id);
      if (rvFlSj == null) {
        break missingId;
      }

      id = R.id.rv_hotel_more;
      RelativeLayout rvHotelMore = (RelativeLayout) rootView.findViewById(id);
      if (rvHotelMore == null) {
        break missingId;
      }

      id = R.id.rv_hx_bq;
      RecyclerView rvHxBq = (RecyclerView) rootView.findViewById(id);
      if (rvHxBq == null) {
        break missingId;
      }

      id = R.id.rv_kong;
      RecyclerView rvKong = (RecyclerView) rootView.findViewById(id);
      if (rvKong == null) {
        break missingId;
      }

      id = R.id.rv_top_type;
      RecyclerView rvTopType = (RecyclerView) rootView.findViewById(id);
      if (rvTopType == null) {
        break missingId;
      }

      id = R.id.rv_weather_bg;
      RelativeLayout rvWeatherBg = (RelativeLayout) rootView.findViewById(id);
      if (rvWeatherBg == null) {
        break missingId;
      }

      id = R.id.rv_wt_yx;
      RecyclerView rvWtYx = (RecyclerView) rootView.findViewById(id);
      if (rvWtYx == null) {
        break missingId;
      }

      id = R.id.rv_zp_wc;
      RecyclerView rvZpWc = (RecyclerView) rootView.findViewById(id);
      if (rvZpWc == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      MySmartRefreshLayout smartRefreshLayout = (MySmartRefreshLayout) rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = (TextView) rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_jp_wc;
      TextView tvJpWc = (TextView) rootView.findViewById(id);
      if (tvJpWc == null) {
        break missingId;
      }

      id = R.id.tv_ts_gd;
      TextView tvTsGd = (TextView) rootView.findViewById(id);
      if (tvTsGd == null) {
        break missingId;
      }

      id = R.id.tv_wc_bq;
      TextView tvWcBq = (TextView) rootView.findViewById(id);
      if (tvWcBq == null) {
        break missingId;
      }

      id = R.id.tv_wc_title;
      TextView tvWcTitle = (TextView) rootView.findViewById(id);
      if (tvWcTitle == null) {
        break missingId;
      }

      id = R.id.tv_weather_fl;
      TextView tvWeatherFl = (TextView) rootView.findViewById(id);
      if (tvWeatherFl == null) {
        break missingId;
      }

      id = R.id.tv_weather_fx;
      TextView tvWeatherFx = (TextView) rootView.findViewById(id);
      if (tvWeatherFx == null) {
        break missingId;
      }

      id = R.id.tv_weather_kqzl;
      TextView tvWeatherKqzl = (TextView) rootView.findViewById(id);
      if (tvWeatherKqzl == null) {
        break missingId;
      }

      id = R.id.tv_weather_sd;
      TextView tvWeatherSd = (TextView) rootView.findViewById(id);
      if (tvWeatherSd == null) {
        break missingId;
      }

      id = R.id.tv_weather_tg;
      TextView tvWeatherTg = (TextView) rootView.findViewById(id);
      if (tvWeatherTg == null) {
        break missingId;
      }

      id = R.id.tv_weather_wd;
      TextView tvWeatherWd = (TextView) rootView.findViewById(id);
      if (tvWeatherWd == null) {
        break missingId;
      }

      id = R.id.tv_weather_zk;
      TextView tvWeatherZk = (TextView) rootView.findViewById(id);
      if (tvWeatherZk == null) {
        break missingId;
      }

      id = R.id.tv_weather_zwx;
      TextView tvWeatherZwx = (TextView) rootView.findViewById(id);
      if (tvWeatherZwx == null) {
        break missingId;
      }

      id = R.id.tv_wt_culture1;
      TextView tvWtCulture1 = (TextView) rootView.findViewById(id);
      if (tvWtCulture1 == null) {
        break missingId;
      }

      id = R.id.tv_wt_culture2;
      TextView tvWtCulture2 = (TextView) rootView.findViewById(id);
      if (tvWtCulture2 == null) {
        break missingId;
      }

      id = R.id.tv_wt_culture3;
      TextView tvWtCulture3 = (TextView) rootView.findViewById(id);
      if (tvWtCulture3 == null) {
        break missingId;
      }

      id = R.id.tv_wt_culture4;
      TextView tvWtCulture4 = (TextView) rootView.findViewById(id);
      if (tvWtCulture4 == null) {
        break missingId;
      }

      id = R.id.tv_wt_culture5;
      TextView tvWtCulture5 = (TextView) rootView.findViewById(id);
      if (tvWtCulture5 == null) {
        break missingId;
      }

      id = R.id.tv_wt_wh;
      TextView tvWtWh = (TextView) rootView.findViewById(id);
      if (tvWtWh == null) {
        break missingId;
      }

      // rootView is cast only here, after every lookup has succeeded, so a root of the wrong type
      // shows up only once all children are present.
      return new FragmentHomePageRevisionBinding((RelativeLayout) rootView, banner, bannerTwo, iv,
          ivTq, ivWc, ivWt1, ivWt2, ivWt3, ivWt4, ivWt5, lineBotMs, lineBottomXd, lineTitleTop,
          lineTopSearch, lineTopType, lineWd, lineYxTitle, myScrollView, rlNoData, rlWtYx,
          rvCulture1, rvCulture2, rvCulture3, rvCulture4, rvCulture5, rvFlSj, rvHotelMore, rvHxBq,
          rvKong, rvTopType, rvWeatherBg, rvWtYx, rvZpWc, smartRefreshLayout, tv, tvJpWc, tvTsGd,
          tvWcBq, tvWcTitle, tvWeatherFl, tvWeatherFx, tvWeatherKqzl, tvWeatherSd, tvWeatherTg,
          tvWeatherWd, tvWeatherZk, tvWeatherZwx, tvWtCulture1, tvWtCulture2, tvWtCulture3,
          tvWtCulture4, tvWtCulture5, tvWtWh);
    }
    // getResourceName gives the package:type/entry form, such as cn.com.lanvedex:id/banner, so the
    // message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on this path, so a binding with null fields can never exist; callers get
    // an unchecked exception instead.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
