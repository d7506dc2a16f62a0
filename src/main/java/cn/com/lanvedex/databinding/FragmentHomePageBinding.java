/*
 * Holds typed references to the 28 child views of the fragment_home_page layout, plus its
 * RelativeLayout root, so a fragment can reach them without repeated ID lookups. Control runs from
 * either inflate overload, which builds the view tree, into bind, which finds each child under the
 * root in a fixed order. When every child is found, bind passes them all to the private
 * constructor. Otherwise bind throws a NullPointerException naming the first missing ID. Field
 * names follow the layout IDs with underscores dropped and the next letter capitalised, so
 * rl_no_data becomes rlNoData, while IDs already in capitals keep them.
 */
package cn.com.lanvedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.com.lanvedex.R;
import cn.com.lanvedex.view.MyScrollView;
import cn.com.lanvedex.view.UPMarqueeView;
import cn.mtjsoft.www.gridviewpager_recycleview.GridViewPager;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * Instances come only from bind, because the constructor is private; every field is final, so a
 * binding never points at a different view after creation.
 */
public final class FragmentHomePageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout EditSearch;

  @NonNull
  public final LinearLayout EditSearch2;

  @NonNull
  public final UPMarqueeView MarqueeView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final GridViewPager gridView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final LinearLayout lineHomeBj;

  @NonNull
  public final LinearLayout lineJjqBj;

  @NonNull
  public final FrameLayout lineTop;

  @NonNull
  public final LinearLayout lineTopType;

  @NonNull
  public final ImageView message;

  @NonNull
  public final MyScrollView myScrollView;

  @NonNull
  public final RelativeLayout rlNoData;

  @NonNull
  public final RecyclerView rvBq;

  @NonNull
  public final RecyclerView rvDbList;

  @NonNull
  public final RecyclerView rvGgw;

  @NonNull
  public final RecyclerView rvRmSs;

  @NonNull
  public final RecyclerView rvTopType;

  @NonNull
  public final LinearLayout search01;

  @NonNull
  public final LinearLayout search02;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final LinearLayout titleSearch;

  @NonNull
  public final LinearLayout titleSearch1;

  /**
   * Typed as plain View, so any widget carrying this ID in the layout satisfies the binding.
   */
  @NonNull
  public final View topView;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvCityName;

  @NonNull
  public final TextView tvCityName2;

  /**
   * Stores each reference as given without checking it; the non-null guarantee comes from bind,
   * which never calls this with a missing view.
   */
  private FragmentHomePageBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout EditSearch, @NonNull LinearLayout EditSearch2,
      @NonNull UPMarqueeView MarqueeView, @NonNull Banner banner,
      @NonNull GridViewPager gridView, @NonNull ImageView iv, @NonNull ImageView ivMessage,
      @NonNull LinearLayout lineHomeBj, @NonNull LinearLayout lineJjqBj,
      @NonNull FrameLayout lineTop, @NonNull LinearLayout lineTopType,
      @NonNull ImageView message, @NonNull MyScrollView myScrollView,
      @NonNull RelativeLayout rlNoData, @NonNull RecyclerView rvBq,
      @NonNull RecyclerView rvDbList, @NonNull RecyclerView rvGgw,
      @NonNull RecyclerView rvRmSs, @NonNull RecyclerView rvTopType,
      @NonNull LinearLayout search01, @NonNull LinearLayout search02,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull LinearLayout titleSearch,
      @NonNull LinearLayout titleSearch1, @NonNull View topView, @NonNull TextView tv,
      @NonNull TextView tvCityName, @NonNull TextView tvCityName2) {
    this.rootView = rootView;
    this.EditSearch = EditSearch;
    this.EditSearch2 = EditSearch2;
    this.MarqueeView = MarqueeView;
    this.banner = banner;
    this.gridView = gridView;
    this.iv = iv;
    this.ivMessage = ivMessage;
    this.lineHomeBj = lineHomeBj;
    this.lineJjqBj = lineJjqBj;
    this.lineTop = lineTop;
    this.lineTopType = lineTopType;
    this.message = message;
    this.myScrollView = myScrollView;
    this.rlNoData = rlNoData;
    this.rvBq = rvBq;
    this.rvDbList = rvDbList;
    this.rvGgw = rvGgw;
    this.rvRmSs = rvRmSs;
    this.rvTopType = rvTopType;
    this.search01 = search01;
    this.search02 = search02;
    this.smartRefreshLayout = smartRefreshLayout;
    this.titleSearch = titleSearch;
    this.titleSearch1 = titleSearch1;
    this.topView = topView;
    this.tv = tv;
    this.tvCityName = tvCityName;
    this.tvCityName2 = tvCityName2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that bind received, which is what a fragment hands back as
    // its content view.
    return rootView;
  }

  @NonNull
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes are not turned into layout parameters until
    // the caller attaches the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build matching layout parameters
    // while still returning the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_home_page, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here, since addView is called on parent
      // directly.
      parent.addView(root);
    }
    // bind runs after attaching, but it searches only beneath root, so views elsewhere in parent
    // never satisfy a lookup.
    return bind(root);
  }

  @NonNull
  public static FragmentHomePageBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing breaks out and its ID is reported.
    int id;
    // The lookup order decides which ID is reported when several are missing: if both banner and
    // tv are absent, banner's ID appears in the message because its check comes first.
    missingId: {
      id = R.id.EditSearch;
      LinearLayout EditSearch = (LinearLayout) rootView.findViewById(id);
      if (EditSearch == null) {
        break missingId;
      }

      id = R.id.EditSearch2;
      LinearLayout EditSearch2 = (LinearLayout) rootView.findViewById(id);
      if (EditSearch2 == null) {
        break missingId;
      }

      id = R.id.MarqueeView;
      UPMarqueeView MarqueeView = (UPMarqueeView) rootView.findViewById(id);
      if (MarqueeView == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = (Banner) rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      // The field name gridView comes from the ID grid_view through the underscore rule, even
      // though the widget is a GridViewPager.
      id = R.id.grid_view;
      GridViewPager gridView = (GridViewPager) rootView.findViewById(id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = (ImageView) rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_message;
      ImageView ivMessage = (ImageView) rootView.findViewById(id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.line_home_bj;
      LinearLayout lineHomeBj = (LinearLayout) rootView.findViewById(id);
      if (lineHomeBj == null) {
        break missingId;
      }

      id = R.id.line_jjq_bj;
      LinearLayout lineJjqBj = (LinearLayout) rootView.findViewById(id);
      if (lineJjqBj == null) {
        break missingId;
      }

      id = R.id.line_top;
      FrameLayout lineTop = (FrameLayout) rootView.findViewById(id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.line_top_type;
      LinearLayout lineTopType = (LinearLayout) rootView.findViewById(id);
      if (lineTopType == null) {
        break missingId;
      }

      id = R.id.message;
      ImageView message = (ImageView) rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.myScrollView;
      MyScrollView myScrollView = (MyScrollView) rootView.findViewById(id);
      if (myScrollView == null) {
        break missingId;
      }

      id = R.id.rl_no_data;
      RelativeLayout rlNoData = (RelativeLayout) rootView.findViewById(id);
      if (rlNoData == null) {
        break missingId;
      }

      id = R.id.rv_bq;
      RecyclerView rvBq = (RecyclerView) rootView.findViewById(id);
      if (rvBq == null) {
        break missingId;
      }

      id = R.id.rv_db_list;
      RecyclerView rvDbList = (RecyclerView) rootView.findViewById(id);
      if (rvDbList == null) {
        break missingId;
      }

      id = R.id.rv_ggw;
      RecyclerView rvGgw = (RecyclerView) rootView.findViewById(id);
      if (rvGgw == null) {
        break missingId;
      }

      id = R.id.rv_rm_ss;
      RecyclerView rvRmSs = (RecyclerView) rootView.findViewById(id);
      if (rvRmSs == null) {
        break missingId;
      }

      id = R.id.rv_top_type;
      RecyclerView rvTopType = (RecyclerView) rootView.findViewById(id);
      if (rvTopType == null) {
        break missingId;
      }

      id = R.id.search01;
      LinearLayout search01 = (LinearLayout) rootView.findViewById(id);
      if (search01 == null) {
        break missingId;
      }

      id = R.id.search02;
      LinearLayout search02 = (LinearLayout) rootView.findViewById(id);
      if (search02 == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      // The library's SmartRefreshLayout class is used directly here, so this field cannot be
      // handed to code that expects the project's MySmartRefreshLayout subclass.
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.title_search;
      LinearLayout titleSearch = (LinearLayout) rootView.findViewById(id);
      if (titleSearch == null) {
        break missingId;
      }

      // The ID titleSearch1 is camelCase while title_search above uses underscores, so the two
      // fields differ only by the trailing 1 despite coming from differently styled IDs.
      id = R.id.titleSearch1;
      LinearLayout titleSearch1 = (LinearLayout) rootView.findViewById(id);
      if (titleSearch1 == null) {
        break missingId;
      }

      id = R.id.top_view;
      // No cast is needed here, so unlike the other lookups this one cannot throw
      // ClassCastException if the layout changes the widget type.
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = (TextView) rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_city_name;
      TextView tvCityName = (TextView) rootView.findViewById(id);
      if (tvCityName == null) {
        break missingId;
      }

      id = R.id.tv_city_name2;
      TextView tvCityName2 = (TextView) rootView.findViewById(id);
      if (tvCityName2 == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Several share a type, such as the
      // five RecyclerViews and the nine LinearLayouts, so swapping two of them still compiles but
      // leaves fields pointing at the wrong views.
      return new FragmentHomePageBinding((RelativeLayout) rootView, EditSearch, EditSearch2,
          MarqueeView, banner, gridView, iv, ivMessage, lineHomeBj, lineJjqBj, lineTop,
          lineTopType, message, myScrollView, rlNoData, rvBq, rvDbList, rvGgw, rvRmSs, rvTopType,
          search01, search02, smartRefreshLayout, titleSearch, titleSearch1, topView, tv,
          tvCityName, tvCityName2);
    }
    // The break leaves id at the last attempted lookup, and getResourceName expands it to a
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
