/*
 * Binds the layout R.layout.activity_hotel_list to typed view references. inflate builds the view
 * tree and hands its root to bind. bind looks up each required child by ID in a fixed order, wraps
 * the two included sub-layouts in their own binding classes, and passes everything to the private
 * constructor. The only return in bind comes after every lookup has succeeded, so a partly filled
 * binding never escapes. The first absent ID stops binding with a NullPointerException naming that
 * ID, and callers reach the tree afterwards through getRoot.
 */
package cn.com.lanvedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.com.lanvedex.R;
import cn.com.lanvedex.view.MySmartRefreshLayout;
import cn.com.lanvedex.view.RangeSeekBar;

/**
 * Implements ViewBinding, so generic code can get the root through getRoot. Every field is final
 * and set once in the constructor, so an instance never changes and stays tied to the single view
 * tree it was built from.
 */
public final class ActivityHotelListBinding implements ViewBinding {
  /**
   * This is the same view that was passed to bind, and bind casts it to LinearLayout, so the
   * layout's top element has to be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView EditSearch;

  @NonNull
  public final AppCompatTextView PriceStar;

  @NonNull
  public final RelativeLayout PriceStarRl;

  @NonNull
  public final AppCompatTextView celarPrice;

  @NonNull
  public final RadioButton commentFirst;

  @NonNull
  public final RadioButton distanceFirst;

  @NonNull
  public final AppCompatTextView economic;

  @NonNull
  public final EditText edSearch;

  @NonNull
  public final AppCompatTextView fiveStar;

  @NonNull
  public final AppCompatTextView fourStar;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TextView from;

  /**
   * Holds a nested binding rather than a view: it is built from the view found under includ_jg,
   * and its own fields reach the children of that included layout.
   */
  @NonNull
  public final LayoutPriceselectBinding includJg;

  /**
   * Same pattern as includJg, wrapping the view found under include_xj with
   * LayoutCleatsureBinding.
   */
  @NonNull
  public final LayoutCleatsureBinding includeXj;

  @NonNull
  public final LinearLayout lineSxTj;

  @NonNull
  public final ImageView noData;

  @NonNull
  public final RadioButton priceFirst;

  @NonNull
  public final AppCompatTextView priceTv;

  @NonNull
  public final RangeSeekBar rangeSeekBar;

  @NonNull
  public final AppCompatTextView recommadSort;

  @NonNull
  public final RelativeLayout recommadSortRl;

  @NonNull
  public final RadioButton recommandFirst;

  @NonNull
  public final RecyclerView rvHotelList;

  @NonNull
  public final RadioGroup select1;

  @NonNull
  public final LinearLayout select2;

  @NonNull
  public final LinearLayout select3;

  @NonNull
  public final LinearLayout selectDate;

  @NonNull
  public final RelativeLayout shaixuanRl;

  @NonNull
  public final MySmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final RadioButton starFirst;

  @NonNull
  public final AppCompatTextView surePrice;

  @NonNull
  public final AppCompatTextView theme;

  @NonNull
  public final AppCompatTextView threeStar;

  @NonNull
  public final ImageView titleBar;

  @NonNull
  public final TextView to;

  @NonNull
  public final AppCompatTextView tv100;

  @NonNull
  public final AppCompatTextView tv200;

  @NonNull
  public final AppCompatTextView tv300;

  @NonNull
  public final AppCompatTextView tv400;

  @NonNull
  public final AppCompatTextView tv500;

  @NonNull
  public final AppCompatTextView tv600;

  @NonNull
  public final AppCompatTextView tv700;

  @NonNull
  public final AppCompatTextView tvMoreJg;

  @NonNull
  public final TextView tvPriceQj;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument; the
   * constructor just stores the references and checks nothing again.
   */
  private ActivityHotelListBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView EditSearch, @NonNull AppCompatTextView PriceStar,
      @NonNull RelativeLayout PriceStarRl, @NonNull AppCompatTextView celarPrice,
      @NonNull RadioButton commentFirst, @NonNull RadioButton distanceFirst,
      @NonNull AppCompatTextView economic, @NonNull EditText edSearch,
      @NonNull AppCompatTextView fiveStar, @NonNull AppCompatTextView fourStar,
      @NonNull FrameLayout frameLayout, @NonNull TextView from, @NonNull LayoutPriceselectBinding includJg,
      @NonNull LayoutCleatsureBinding includeXj, @NonNull LinearLayout lineSxTj,
      @NonNull ImageView noData, @NonNull RadioButton priceFirst,
      @NonNull AppCompatTextView priceTv, @NonNull RangeSeekBar rangeSeekBar,
      @NonNull AppCompatTextView recommadSort, @NonNull RelativeLayout recommadSortRl,
      @NonNull RadioButton recommandFirst, @NonNull RecyclerView rvHotelList,
      @NonNull RadioGroup select1, @NonNull LinearLayout select2, @NonNull LinearLayout select3,
      @NonNull LinearLayout selectDate, @NonNull RelativeLayout shaixuanRl,
      @NonNull MySmartRefreshLayout smartRefreshLayout, @NonNull RadioButton starFirst,
      @NonNull AppCompatTextView surePrice, @NonNull AppCompatTextView theme,
      @NonNull AppCompatTextView threeStar, @NonNull ImageView titleBar, @NonNull TextView to,
      @NonNull AppCompatTextView tv100, @NonNull AppCompatTextView tv200,
      @NonNull AppCompatTextView tv300, @NonNull AppCompatTextView tv400,
      @NonNull AppCompatTextView tv500, @NonNull AppCompatTextView tv600,
      @NonNull AppCompatTextView tv700, @NonNull AppCompatTextView tvMoreJg,
      @NonNull TextView tvPriceQj) {
    this.rootView = rootView;
    this.EditSearch = EditSearch;
    this.PriceStar = PriceStar;
    this.PriceStarRl = PriceStarRl;
    this.celarPrice = celarPrice;
    this.commentFirst = commentFirst;
    this.distanceFirst = distanceFirst;
    this.economic = economic;
    this.edSearch = edSearch;
    this.fiveStar = fiveStar;
    this.fourStar = fourStar;
    this.frameLayout = frameLayout;
    this.from = from;
    this.includJg = includJg;
    this.includeXj = includeXj;
    this.lineSxTj = lineSxTj;
    this.noData = noData;
    this.priceFirst = priceFirst;
    this.priceTv = priceTv;
    this.rangeSeekBar = rangeSeekBar;
    this.recommadSort = recommadSort;
    this.recommadSortRl = recommadSortRl;
    this.recommandFirst = recommandFirst;
    this.rvHotelList = rvHotelList;
    this.select1 = select1;
    this.select2 = select2;
    this.select3 = select3;
    this.selectDate = selectDate;
    this.shaixuanRl = shaixuanRl;
    this.smartRefreshLayout = smartRefreshLayout;
    this.starFirst = starFirst;
    this.surePrice = surePrice;
    this.theme = theme;
    this.threeStar = threeStar;
    this.titleBar = titleBar;
    this.to = to;
    this.tv100 = tv100;
    this.tv200 = tv200;
    this.tv300 = tv300;
    this.tv400 = tv400;
    this.tv500 = tv500;
    this.tv600 = tv600;
    this.tv700 = tv700;
    this.tvMoreJg = tvMoreJg;
    this.tvPriceQj = tvPriceQj;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHotelListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHotelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_hotel_list, parent, false);
    // Attaching happens before bind runs, so if bind throws for a missing ID, the view has already
    // been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHotelListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before looking it up and breaks out of this labelled block on
    // null. After a break, id therefore holds exactly the first missing view, and the later
    // lookups are skipped. Normal completion of the block always ends in the return, so the code
    // after the block runs only for a missing view.
    missingId: {
      id = R.id.EditSearch;
      AppCompatTextView EditSearch = rootView.findViewById(id);
      if (EditSearch == null) {
        break missingId;
      }

      id = R.id.PriceStar;
      AppCompatTextView PriceStar = rootView.findViewById(id);
      if (PriceStar == null) {
        break missingId;
      }

      id = R.id.PriceStarRl;
      RelativeLayout PriceStarRl = rootView.findViewById(id);
      if (PriceStarRl == null) {
        break missingId;
      }

      id = R.id.celarPrice;
      AppCompatTextView celarPrice = rootView.findViewById(id);
      if (celarPrice == null) {
        break missingId;
      }

      id = R.id.commentFirst;
      RadioButton commentFirst = rootView.findViewById(id);
      if (commentFirst == null) {
        break missingId;
      }

      id = R.id.distanceFirst;
      RadioButton distanceFirst = rootView.findViewById(id);
      if (distanceFirst == null) {
        break missingId;
      }

      id = R.id.economic;
      AppCompatTextView economic = rootView.findViewById(id);
      if (economic == null) {
        break missingId;
      }

      id = R.id.ed_search;
      // Field names are the IDs in camel case (ed_search becomes edSearch, tv_100 becomes tv100).
      // IDs already written in camel case, such as EditSearch, keep their form, including the
      // capital first letter.
      EditText edSearch = rootView.findViewById(id);
      if (edSearch == null) {
        break missingId;
      }

      id = R.id.fiveStar;
      AppCompatTextView fiveStar = rootView.findViewById(id);
      if (fiveStar == null) {
        break missingId;
      }

      id = R.id.fourStar;
      AppCompatTextView fourStar = rootView.findViewById(id);
      if (fourStar == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.from;
      TextView from = rootView.findViewById(id);
      if (from == null) {
        break missingId;
      }

      id = R.id.includ_jg;
      // Looked up as a plain View, because the children of this view are resolved by
      // LayoutPriceselectBinding.bind, which receives it next.
      View includJg = rootView.findViewById(id);
      if (includJg == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. If it throws, its exception appears
      // before any later missing ID of this layout could be reported.
      LayoutPriceselectBinding binding_includJg = LayoutPriceselectBinding.bind(includJg);

      id = R.id.include_xj;
      View includeXj = rootView.findViewById(id);
      if (includeXj == null) {
        break missingId;
      }
      // Same two steps for the second include: null-check the container view, then build its own
      // binding from it.
      LayoutCleatsureBinding binding_includeXj = LayoutCleatsureBinding.bind(includeXj);

      id = R.id.line_sx_tj;
      LinearLayout lineSxTj = rootView.findViewById(id);
      if (lineSxTj == null) {
        break missingId;
      }

      id = R.id.noData;
      ImageView noData = rootView.findViewById(id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.priceFirst;
      RadioButton priceFirst = rootView.findViewById(id);
      if (priceFirst == null) {
        break missingId;
      }

      id = R.id.priceTv;
      AppCompatTextView priceTv = rootView.findViewById(id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.rangeSeekBar;
      // findViewById is generic, so the declared type is cast on assignment. If the view under
      // this ID is not a RangeSeekBar, binding fails with ClassCastException instead of the
      // missing-ID exception, and the same holds for MySmartRefreshLayout below.
      RangeSeekBar rangeSeekBar = rootView.findViewById(id);
      if (rangeSeekBar == null) {
        break missingId;
      }

      id = R.id.recommadSort;
      AppCompatTextView recommadSort = rootView.findViewById(id);
      if (recommadSort == null) {
        break missingId;
      }

      id = R.id.recommadSortRl;
      RelativeLayout recommadSortRl = rootView.findViewById(id);
      if (recommadSortRl == null) {
        break missingId;
      }

      id = R.id.recommandFirst;
      RadioButton recommandFirst = rootView.findViewById(id);
      if (recommandFirst == null) {
        break missingId;
      }

      id = R.id.rv_hotel_list;
      RecyclerView rvHotelList = rootView.findViewById(id);
      if (rvHotelList == null) {
        break missingId;
      }

      id = R.id.select1;
      // select1 is declared as a RadioGroup, while select2 and select3 are LinearLayouts. Changing
      // an element's type in the layout means changing its declaration here too, or the implicit
      // cast fails.
      RadioGroup select1 = rootView.findViewById(id);
      if (select1 == null) {
        break missingId;
      }

      id = R.id.select2;
      LinearLayout select2 = rootView.findViewById(id);
      if (select2 == null) {
        break missingId;
      }

      id = R.id.select3;
      LinearLayout select3 = rootView.findViewById(id);
      if (select3 == null) {
        break missingId;
      }

      id = R.id.selectDate;
      LinearLayout selectDate = rootView.findViewById(id);
      if (selectDate == null) {
        break missingId;
      }

      id = R.id.shaixuanRl;
      RelativeLayout shaixuanRl = rootView.findViewById(id);
      if (shaixuanRl == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      MySmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.starFirst;
      RadioButton starFirst = rootView.findViewById(id);
      if (starFirst == null) {
        break missingId;
      }

      id = R.id.surePrice;
      AppCompatTextView surePrice = rootView.findViewById(id);
      if (surePrice == null) {
        break missingId;
      }

      id = R.id.theme;
      AppCompatTextView theme = rootView.findViewById(id);
      if (theme == null) {
        break missingId;
      }

      id = R.id.threeStar;
      AppCompatTextView threeStar = rootView.findViewById(id);
      if (threeStar == null) {
        break missingId;
      }

      id = R.id.title_bar;
      ImageView titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.to;
      TextView to = rootView.findViewById(id);
      if (to == null) {
        break missingId;
      }

      id = R.id.tv_100;
      AppCompatTextView tv100 = rootView.findViewById(id);
      if (tv100 == null) {
        break missingId;
      }

      id = R.id.tv_200;
      AppCompatTextView tv200 = rootView.findViewById(id);
      if (tv200 == null) {
        break missingId;
      }

      id = R.id.tv_300;
      AppCompatTextView tv300 = rootView.findViewById(id);
      if (tv300 == null) {
        break missingId;
      }

      id = R.id.tv_400;
      AppCompatTextView tv400 = rootView.findViewById(id);
      if (tv400 == null) {
        break missingId;
      }

      id = R.id.tv_500;
      AppCompatTextView tv500 = rootView.findViewById(id);
      if (tv500 == null) {
        break missingId;
      }

      id = R.id.tv_600;
      AppCompatTextView tv600 = rootView.findViewById(id);
      if (tv600 == null) {
        break missingId;
      }

      id = R.id.tv_700;
      AppCompatTextView tv700 = rootView.findViewById(id);
      if (tv700 == null) {
        break missingId;
      }

      id = R.id.tv_more_jg;
      AppCompatTextView tvMoreJg = rootView.findViewById(id);
      if (tvMoreJg == null) {
        break missingId;
      }

      // Last required lookup; the binding is constructed only once this one also succeeds.
      id = R.id.tv_price_qj;
      TextView tvPriceQj = rootView.findViewById(id);
      if (tvPriceQj == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so a root of another type fails here with
      // ClassCastException even though every child was found. The arguments must follow the
      // constructor's parameter order exactly: many neighbouring parameters share the type
      // AppCompatTextView, so a swap would still compile.
      return new ActivityHotelListBinding((LinearLayout) rootView, EditSearch, PriceStar,
          PriceStarRl, celarPrice, commentFirst, distanceFirst, economic, edSearch, fiveStar,
          fourStar, frameLayout, from, binding_includJg, binding_includeXj, lineSxTj, noData,
          priceFirst, priceTv, rangeSeekBar, recommadSort, recommadSortRl, recommandFirst,
          rvHotelList, select1, select2, select3, selectDate, shaixuanRl, smartRefreshLayout,
          starFirst, surePrice, theme, threeStar, titleBar, to, tv100, tv200, tv300, tv400, tv500,
          tv600, tv700, tvMoreJg, tvPriceQj);
    }
    // Reached only through a break. getResourceName turns the stored numeric ID into its
    // package:type/entry name; for example, a missing ed_search gives a name ending in
    // id/ed_search.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with that resource name, so it points straight at the
    // layout entry that could not be found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
