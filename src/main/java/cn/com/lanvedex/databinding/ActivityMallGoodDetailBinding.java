/*
 * Resolves every view that the activity_mall_good_detail layout exposes by id and keeps each one
 * in a public final field, with a RelativeLayout as the root. The two inflate overloads build the
 * tree from that layout and pass its root to bind, and bind can also be given a tree inflated
 * elsewhere. bind walks the ids in a fixed order, stops at the first one findViewById cannot find,
 * and throws a NullPointerException naming it, so no instance is ever built with a null field.
 * Nothing is cached across calls: each bind repeats the full set of lookups on the tree it is
 * given.
 */
package cn.com.lanvedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.com.lanvedex.R;

import com.flipboard.bottomsheet.BottomSheetLayout;
import com.hjq.bar.TitleBar;
import com.youth.banner.Banner;

public final class ActivityMallGoodDetailBinding implements ViewBinding {
  /**
   * This is the same object bind received, narrowed to RelativeLayout. getRoot returns it and it
   * is never reassigned.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Banner, BottomSheetLayout and TitleBar are library views. bind treats them like framework
   * widgets and checks only that a view with the id exists and has that class.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final BottomSheetLayout bottomSheetLayout;

  @NonNull
  public final ImageView ivCollection;

  @NonNull
  public final ImageView ivCommentAllZw;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final ImageView ivIsPostage;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivSales;

  @NonNull
  public final ImageView ivSpecZw;

  @NonNull
  public final LinearLayout lineGoodsXj;

  @NonNull
  public final LinearLayout lineTop;

  @NonNull
  public final LinearLayout llCollection;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llCustomerService;

  @NonNull
  public final LinearLayout llInstructions;

  @NonNull
  public final LinearLayout llSales;

  @NonNull
  public final LinearLayout llShoppingCart;

  /**
   * Views placed inside this scroll view still get fields of their own, because bind searches the
   * whole subtree from the root rather than going through nestscrollview.
   */
  @NonNull
  public final NestedScrollView nestscrollview;

  @NonNull
  public final RelativeLayout rlAfterSales;

  @NonNull
  public final RelativeLayout rlIsPostage;

  @NonNull
  public final RelativeLayout rlPayBottom;

  @NonNull
  public final RelativeLayout rlSpec;

  @NonNull
  public final RelativeLayout rlWlTs;

  @NonNull
  public final RelativeLayout rlYhq;

  @NonNull
  public final RecyclerView rvAfterSales;

  @NonNull
  public final RecyclerView rvComment;

  /**
   * The three TitleBar fields share one type, so bind cannot tell them apart by class. Each is
   * found only by its own id, and ids swapped in the layout would silently bind the wrong bar.
   */
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TitleBar titleBarBottom;

  @NonNull
  public final TitleBar titleBarXj;

  /**
   * The TextView fields below are likewise told apart only by id, so a TextView placed under the
   * wrong id passes bind unnoticed.
   */
  @NonNull
  public final TextView tvAddCart;

  @NonNull
  public final TextView tvCatCount;

  @NonNull
  public final TextView tvCommentAll;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContentBot;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvInstructions;

  @NonNull
  public final TextView tvIsPostage;

  @NonNull
  public final TextView tvMarketPrice;

  @NonNull
  public final TextView tvNoComment;

  @NonNull
  public final TextView tvNowBuy;

  @NonNull
  public final TextView tvSales;

  @NonNull
  public final TextView tvSalesSum;

  @NonNull
  public final TextView tvShopPrice;

  @NonNull
  public final TextView tvSpec;

  @NonNull
  public final TextView tvSpecShow;

  @NonNull
  public final TextView tvSpecZw;

  @NonNull
  public final TextView tvStoreCount;

  /**
   * Both vvTop fields are declared as plain View, so any widget carrying their ids satisfies bind.
   * Only absence can fail.
   */
  @NonNull
  public final View vvTop;

  @NonNull
  public final View vvTop1;

  @NonNull
  public final WebView webView;

  /**
   * Private and called only from bind after every lookup has returned non-null. The argument order
   * must match the call in bind exactly: many parameters share a type, so a swap would compile and
   * misassign fields.
   */
  private ActivityMallGoodDetailBinding(@NonNull RelativeLayout rootView, @NonNull Banner banner,
      @NonNull BottomSheetLayout bottomSheetLayout, @NonNull ImageView ivCollection,
      @NonNull ImageView ivCommentAllZw, @NonNull ImageView ivContent,
      @NonNull ImageView ivIsPostage, @NonNull ImageView ivRight, @NonNull ImageView ivSales,
      @NonNull ImageView ivSpecZw, @NonNull LinearLayout lineGoodsXj,
      @NonNull LinearLayout lineTop, @NonNull LinearLayout llCollection,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llCustomerService,
      @NonNull LinearLayout llInstructions, @NonNull LinearLayout llSales,
      @NonNull LinearLayout llShoppingCart, @NonNull NestedScrollView nestscrollview,
      @NonNull RelativeLayout rlAfterSales, @NonNull RelativeLayout rlIsPostage,
      @NonNull RelativeLayout rlPayBottom, @NonNull RelativeLayout rlSpec,
      @NonNull RelativeLayout rlWlTs, @NonNull RelativeLayout rlYhq,
      @NonNull RecyclerView rvAfterSales, @NonNull RecyclerView rvComment,
      @NonNull TitleBar titleBar, @NonNull TitleBar titleBarBottom, @NonNull TitleBar titleBarXj,
      @NonNull TextView tvAddCart, @NonNull TextView tvCatCount, @NonNull TextView tvCommentAll,
      @NonNull TextView tvCommentNum, @NonNull TextView tvContent, @NonNull TextView tvContentBot,
      @NonNull TextView tvGoodsName, @NonNull TextView tvInstructions, @NonNull TextView tvIsPostage,
      @NonNull TextView tvMarketPrice, @NonNull TextView tvNoComment, @NonNull TextView tvNowBuy,
      @NonNull TextView tvSales, @NonNull TextView tvSalesSum, @NonNull TextView tvShopPrice,
      @NonNull TextView tvSpec, @NonNull TextView tvSpecShow, @NonNull TextView tvSpecZw,
      @NonNull TextView tvStoreCount, @NonNull View vvTop, @NonNull View vvTop1,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.banner = banner;
    this.bottomSheetLayout = bottomSheetLayout;
    this.ivCollection = ivCollection;
    this.ivCommentAllZw = ivCommentAllZw;
    this.ivContent = ivContent;
    this.ivIsPostage = ivIsPostage;
    this.ivRight = ivRight;
    this.ivSales = ivSales;
    this.ivSpecZw = ivSpecZw;
    this.lineGoodsXj = lineGoodsXj;
    this.lineTop = lineTop;
    this.llCollection = llCollection;
    this.llContent = llContent;
    this.llCustomerService = llCustomerService;
    this.llInstructions = llInstructions;
    this.llSales = llSales;
    this.llShoppingCart = llShoppingCart;
    this.nestscrollview = nestscrollview;
    this.rlAfterSales = rlAfterSales;
    this.rlIsPostage = rlIsPostage;
    this.rlPayBottom = rlPayBottom;
    this.rlSpec = rlSpec;
    this.rlWlTs = rlWlTs;
    this.rlYhq = rlYhq;
    this.rvAfterSales = rvAfterSales;
    this.rvComment = rvComment;
    this.titleBar = titleBar;
    this.titleBarBottom = titleBarBottom;
    this.titleBarXj = titleBarXj;
    this.tvAddCart = tvAddCart;
    this.tvCatCount = tvCatCount;
    this.tvCommentAll = tvCommentAll;
    this.tvCommentNum = tvCommentNum;
    this.tvContent = tvContent;
    this.tvContentBot = tvContentBot;
    this.tvGoodsName = tvGoodsName;
    this.tvInstructions = tvInstructions;
    this.tvIsPostage = tvIsPostage;
    this.tvMarketPrice = tvMarketPrice;
    this.tvNoComment = tvNoComment;
    this.tvNowBuy = tvNowBuy;
    this.tvSales = tvSales;
    this.tvSalesSum = tvSalesSum;
    this.tvShopPrice = tvShopPrice;
    this.tvSpec = tvSpec;
    this.tvSpecShow = tvSpecShow;
    this.tvSpecZw = tvSpecZw;
    this.tvStoreCount = tvStoreCount;
    this.vvTop = vvTop;
    this.vvTop1 = vvTop1;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The covariant return type lets callers use the root as a RelativeLayout without casting.
    return rootView;
  }

  @NonNull
  public static ActivityMallGoodDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMallGoodDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so this returns the inflated root itself, not the parent. The
    // parent, if present, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_mall_good_detail, parent, false);
    // When attachToParent is true, parent must not be null, since addView is then called on it.
    // Attaching happens before bind, so a missing view still throws after the root is already in
    // the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMallGoodDetailBinding bind(@NonNull View rootView) {
    // Lives outside the labeled block so that after a break it still holds the failing id, which
    // is what the error message reports.
    int id;
    // Every lookup below follows one pattern: store the id, call findViewById, break on null.
    // findViewById returns the root itself or its first matching descendant, so a duplicated id
    // binds only the first match. If the matched view has another class, the implicit cast throws
    // a ClassCastException at that assignment instead of reaching the error below.
    missingId: {
      // This is checked first, so if several views are absent, including this one, the message
      // names banner.
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      // This id constant is spelled in camelCase unlike the rest, but lookup and failure work the
      // same way.
      id = R.id.bottomSheetLayout;
      BottomSheetLayout bottomSheetLayout = rootView.findViewById(id);
      if (bottomSheetLayout == null) {
        break missingId;
      }

      id = R.id.iv_collection;
      ImageView ivCollection = rootView.findViewById(id);
      if (ivCollection == null) {
        break missingId;
      }

      id = R.id.iv_comment_all_zw;
      ImageView ivCommentAllZw = rootView.findViewById(id);
      if (ivCommentAllZw == null) {
        break missingId;
      }

      id = R.id.iv_content;
      ImageView ivContent = rootView.findViewById(id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.iv_is_postage;
      ImageView ivIsPostage = rootView.findViewById(id);
      if (ivIsPostage == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.iv_sales;
      ImageView ivSales = rootView.findViewById(id);
      if (ivSales == null) {
        break missingId;
      }

      id = R.id.iv_spec_zw;
      ImageView ivSpecZw = rootView.findViewById(id);
      if (ivSpecZw == null) {
        break missingId;
      }

      id = R.id.line_goods_xj;
      LinearLayout lineGoodsXj = rootView.findViewById(id);
      if (lineGoodsXj == null) {
        break missingId;
      }

      id = R.id.line_top;
      LinearLayout lineTop = rootView.findViewById(id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.ll_collection;
      LinearLayout llCollection = rootView.findViewById(id);
      if (llCollection == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_customer_service;
      LinearLayout llCustomerService = rootView.findViewById(id);
      if (llCustomerService == null) {
        break missingId;
      }

      id = R.id.ll_instructions;
      LinearLayout llInstructions = rootView.findViewById(id);
      if (llInstructions == null) {
        break missingId;
      }

      id = R.id.ll_sales;
      LinearLayout llSales = rootView.findViewById(id);
      if (llSales == null) {
        break missingId;
      }

      id = R.id.ll_shopping_cart;
      LinearLayout llShoppingCart = rootView.findViewById(id);
      if (llShoppingCart == null) {
        break missingId;
      }

      // The lookups follow no parent-child order. Each one searches from rootView, so a view
      // nested deep inside nestscrollview is found the same way as a direct child.
      id = R.id.nestscrollview;
      NestedScrollView nestscrollview = rootView.findViewById(id);
      if (nestscrollview == null) {
        break missingId;
      }

      id = R.id.rl_after_sales;
      RelativeLayout rlAfterSales = rootView.findViewById(id);
      if (rlAfterSales == null) {
        break missingId;
      }

      id = R.id.rl_is_postage;
      RelativeLayout rlIsPostage = rootView.findViewById(id);
      if (rlIsPostage == null) {
        break missingId;
      }

      // R.id.rl_pay_bottom is the same constant the cart binding looks up. One id can appear in
      // several layouts because each binding searches only its own tree.
      id = R.id.rl_pay_bottom;
      RelativeLayout rlPayBottom = rootView.findViewById(id);
      if (rlPayBottom == null) {
        break missingId;
      }

      id = R.id.rl_spec;
      RelativeLayout rlSpec = rootView.findViewById(id);
      if (rlSpec == null) {
        break missingId;
      }

      id = R.id.rl_wl_ts;
      RelativeLayout rlWlTs = rootView.findViewById(id);
      if (rlWlTs == null) {
        break missingId;
      }

      id = R.id.rl_yhq;
      RelativeLayout rlYhq = rootView.findViewById(id);
      if (rlYhq == null) {
        break missingId;
      }

      // Both RecyclerViews are only located here. No adapter or layout manager is set, so that
      // setup is left to whoever uses the binding.
      id = R.id.rv_after_sales;
      RecyclerView rvAfterSales = rootView.findViewById(id);
      if (rvAfterSales == null) {
        break missingId;
      }

      id = R.id.rv_comment;
      RecyclerView rvComment = rootView.findViewById(id);
      if (rvComment == null) {
        break missingId;
      }

      // The ids title_bar, title_bar_bottom and title_bar_xj are resolved in that order. All three
      // must be present even though they share a class.
      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.title_bar_bottom;
      TitleBar titleBarBottom = rootView.findViewById(id);
      if (titleBarBottom == null) {
        break missingId;
      }

      id = R.id.title_bar_xj;
      TitleBar titleBarXj = rootView.findViewById(id);
      if (titleBarXj == null) {
        break missingId;
      }

      id = R.id.tv_add_cart;
      TextView tvAddCart = rootView.findViewById(id);
      if (tvAddCart == null) {
        break missingId;
      }

      id = R.id.tv_cat_count;
      TextView tvCatCount = rootView.findViewById(id);
      if (tvCatCount == null) {
        break missingId;
      }

      id = R.id.tv_comment_all;
      TextView tvCommentAll = rootView.findViewById(id);
      if (tvCommentAll == null) {
        break missingId;
      }

      id = R.id.tv_comment_num;
      TextView tvCommentNum = rootView.findViewById(id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_content_bot;
      TextView tvContentBot = rootView.findViewById(id);
      if (tvContentBot == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_instructions;
      TextView tvInstructions = rootView.findViewById(id);
      if (tvInstructions == null) {
        break missingId;
      }

      id = R.id.tv_is_postage;
      TextView tvIsPostage = rootView.findViewById(id);
      if (tvIsPostage == null) {
        break missingId;
      }

      id = R.id.tv_market_price;
      TextView tvMarketPrice = rootView.findViewById(id);
      if (tvMarketPrice == null) {
        break missingId;
      }

      id = R.id.tv_no_comment;
      TextView tvNoComment = rootView.findViewById(id);
      if (tvNoComment == null) {
        break missingId;
      }

      id = R.id.tv_now_buy;
      TextView tvNowBuy = rootView.findViewById(id);
      if (tvNowBuy == null) {
        break missingId;
      }

      // tv_sales and tv_sales_sum are separate ids and both must exist. A layout with only one of
      // them stops at whichever is missing.
      id = R.id.tv_sales;
      TextView tvSales = rootView.findViewById(id);
      if (tvSales == null) {
        break missingId;
      }

      id = R.id.tv_sales_sum;
      TextView tvSalesSum = rootView.findViewById(id);
      if (tvSalesSum == null) {
        break missingId;
      }

      id = R.id.tv_shop_price;
      TextView tvShopPrice = rootView.findViewById(id);
      if (tvShopPrice == null) {
        break missingId;
      }

      id = R.id.tv_spec;
      TextView tvSpec = rootView.findViewById(id);
      if (tvSpec == null) {
        break missingId;
      }

      id = R.id.tv_spec_show;
      TextView tvSpecShow = rootView.findViewById(id);
      if (tvSpecShow == null) {
        break missingId;
      }

      id = R.id.tv_spec_zw;
      TextView tvSpecZw = rootView.findViewById(id);
      if (tvSpecZw == null) {
        break missingId;
      }

      id = R.id.tv_store_count;
      TextView tvStoreCount = rootView.findViewById(id);
      if (tvStoreCount == null) {
        break missingId;
      }

      // vv_top and vv_top1 are looked up as plain View, so the result needs no narrower class and
      // only a missing id fails here.
      id = R.id.vv_top;
      View vvTop = rootView.findViewById(id);
      if (vvTop == null) {
        break missingId;
      }

      id = R.id.vv_top1;
      View vvTop1 = rootView.findViewById(id);
      if (vvTop1 == null) {
        break missingId;
      }

      // This is the last check, so reaching the return below means all lookups succeeded. A layout
      // lacking only web_view still fails after every earlier lookup has run.
      id = R.id.web_view;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires the bound root to be a RelativeLayout. A different root class throws a
      // ClassCastException here even though every child was found. The argument order mirrors the
      // constructor's parameter list.
      return new ActivityMallGoodDetailBinding((RelativeLayout) rootView, banner, bottomSheetLayout,
          ivCollection, ivCommentAllZw, ivContent, ivIsPostage, ivRight, ivSales, ivSpecZw,
          lineGoodsXj, lineTop, llCollection, llContent, llCustomerService, llInstructions, llSales,
          llShoppingCart, nestscrollview, rlAfterSales, rlIsPostage, rlPayBottom, rlSpec, rlWlTs,
          rlYhq, rvAfterSales, rvComment, titleBar, titleBarBottom, titleBarXj, tvAddCart,
          tvCatCount, tvCommentAll, tvCommentNum, tvContent, tvContentBot, tvGoodsName,
          tvInstructions, tvIsPostage, tvMarketPrice, tvNoComment, tvNowBuy, tvSales, tvSalesSum,
          tvShopPrice, tvSpec, tvSpecShow, tvSpecZw, tvStoreCount, vvTop, vvTop1, webView);
    }
    // Converts the failing id to its package:type/name form. For example, a layout without
    // tv_store_count gives a message ending in id/tv_store_count. Throwing rather than returning
    // null means callers never need a null check on bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
