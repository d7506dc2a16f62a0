/*
 * Gives typed, non-null access to the views of the activity_shopdetails layout through 49 public
 * final fields plus a private RelativeLayout root. Both inflate overloads inflate that layout and
 * pass its root to bind. bind looks up every required id below the root in a fixed order and only
 * then calls the private constructor, so a built instance never holds a null field. If any lookup
 * fails, bind throws instead of returning a partial object, naming the first id it could not find.
 * getRoot returns the same root view that bind received.
 */
package cn.com.lanvedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import cn.com.lanvedex.R;
import cn.com.lanvedex.view.DrawLineTextView;

import com.flipboard.bottomsheet.BottomSheetLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.hjq.bar.TitleBar;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Implements ViewBinding, whose only method here is getRoot; every field is final, so the
 * references are fixed once bind returns.
 */
public final class ActivityShopdetailsBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the root it is given to that type; a root of any
   * other class throws ClassCastException at that cast, and only after all lookups have succeeded.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * bind enforces each field's declared type: the generic findViewById result is cast on
   * assignment, so a view of an unrelated class under the matching id fails with
   * ClassCastException rather than with the missing-view message.
   */
  @NonNull
  public final LinearLayout Announcement;

  @NonNull
  public final TextView Pricedescription;

  @NonNull
  public final CoordinatorLayout Shop;

  @NonNull
  public final LinearLayout Shopdetails;

  @NonNull
  public final ImageView ShopdetailsBack;

  @NonNull
  public final RecyclerView ShopdetailsRv;

  @NonNull
  public final AppBarLayout bar;

  @NonNull
  public final BottomSheetLayout bottomSheetLayout;

  @NonNull
  public final TextView discount;

  @NonNull
  public final TextView goodPercent;

  @NonNull
  public final TextView goods;

  @NonNull
  public final TextView goodsAdvword;

  @NonNull
  public final RoundedImageView goodsImage;

  @NonNull
  public final RelativeLayout image;

  @NonNull
  public final RoundedImageView imageLogo;

  @NonNull
  public final ImageView imgCart;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivCollection;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llLingqu;

  /**
   * Declared as the androidx appcompat Toolbar, per the imports, so the layout must use that class
   * or a subclass under re1; the platform android.widget.Toolbar would fail the cast in bind.
   */
  @NonNull
  public final Toolbar re1;

  @NonNull
  public final RelativeLayout reHeight;

  @NonNull
  public final RelativeLayout relay;

  @NonNull
  public final RelativeLayout rest;

  @NonNull
  public final RelativeLayout rlvSpPj;

  @NonNull
  public final RecyclerView rvDiscount;

  @NonNull
  public final RelativeLayout settlement;

  @NonNull
  public final TextView textAnnouncement;

  @NonNull
  public final TextView textRest;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final TabLayout tlTabs;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvGone;

  @NonNull
  public final TextView tvLingqu;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoney1;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumDistance;

  /**
   * Uses the app's own DrawLineTextView type, so tv_original in the layout must be that class or a
   * subclass; a plain TextView there would not pass bind.
   */
  @NonNull
  public final DrawLineTextView tvOriginal;

  @NonNull
  public final TextView tvPayment;

  @NonNull
  public final TextView tvScort;

  @NonNull
  public final TextView tvStore;

  @NonNull
  public final TextView tvZt;

  @NonNull
  public final TextView tvall;

  @NonNull
  public final ViewPager vpContent;

  /**
   * Typed as plain View, so any view class under vv_lq satisfies bind; only its presence is
   * checked.
   */
  @NonNull
  public final View vvLq;

  @NonNull
  public final View vvTop;

  /**
   * Private, so bind is the only way to build an instance, and it does no checks of its own,
   * relying on bind to have rejected nulls. The parameter order must match the argument list in
   * bind exactly: many neighbouring parameters share a type, such as the long run of TextViews,
   * and a swap would still compile but wire the wrong view to a field.
   */
  private ActivityShopdetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout Announcement, @NonNull TextView Pricedescription,
      @NonNull CoordinatorLayout Shop, @NonNull LinearLayout Shopdetails,
      @NonNull ImageView ShopdetailsBack, @NonNull RecyclerView ShopdetailsRv,
      @NonNull AppBarLayout bar, @NonNull BottomSheetLayout bottomSheetLayout,
      @NonNull TextView discount, @NonNull TextView goodPercent, @NonNull TextView goods,
      @NonNull TextView goodsAdvword, @NonNull RoundedImageView goodsImage,
      @NonNull RelativeLayout image, @NonNull RoundedImageView imageLogo, @NonNull ImageView imgCart,
      @NonNull ImageView ivBack, @NonNull ImageView ivBackground, @NonNull ImageView ivCollection,
      @NonNull LinearLayout ll, @NonNull LinearLayout llLingqu, @NonNull Toolbar re1,
      @NonNull RelativeLayout reHeight, @NonNull RelativeLayout relay, @NonNull RelativeLayout rest,
      @NonNull RelativeLayout rlvSpPj, @NonNull RecyclerView rvDiscount,
      @NonNull RelativeLayout settlement, @NonNull TextView textAnnouncement,
      @NonNull TextView textRest, @NonNull TitleBar titleBar, @NonNull TextView titleName,
      @NonNull TabLayout tlTabs, @NonNull TextView tvCount, @NonNull TextView tvGone,
      @NonNull TextView tvLingqu, @NonNull TextView tvMoney, @NonNull TextView tvMoney1,
      @NonNull TextView tvName, @NonNull TextView tvNumDistance, @NonNull DrawLineTextView tvOriginal,
      @NonNull TextView tvPayment, @NonNull TextView tvScort, @NonNull TextView tvStore,
      @NonNull TextView tvZt, @NonNull TextView tvall, @NonNull ViewPager vpContent,
      @NonNull View vvLq, @NonNull View vvTop) {
    this.rootView = rootView;
    this.Announcement = Announcement;
    this.Pricedescription = Pricedescription;
    this.Shop = Shop;
    this.Shopdetails = Shopdetails;
    this.ShopdetailsBack = ShopdetailsBack;
    this.ShopdetailsRv = ShopdetailsRv;
    this.bar = bar;
    this.bottomSheetLayout = bottomSheetLayout;
    this.discount = discount;
    this.goodPercent = goodPercent;
    this.goods = goods;
    this.goodsAdvword = goodsAdvword;
    this.goodsImage = goodsImage;
    this.image = image;
    this.imageLogo = imageLogo;
    this.imgCart = imgCart;
    this.ivBack = ivBack;
    this.ivBackground = ivBackground;
    this.ivCollection = ivCollection;
    this.ll = ll;
    this.llLingqu = llLingqu;
    this.re1 = re1;
    this.reHeight = reHeight;
    this.relay = relay;
    this.rest = rest;
    this.rlvSpPj = rlvSpPj;
    this.rvDiscount = rvDiscount;
    this.settlement = settlement;
    this.textAnnouncement = textAnnouncement;
    this.textRest = textRest;
    this.titleBar = titleBar;
    this.titleName = titleName;
    this.tlTabs = tlTabs;
    this.tvCount = tvCount;
    this.tvGone = tvGone;
    this.tvLingqu = tvLingqu;
    this.tvMoney = tvMoney;
    this.tvMoney1 = tvMoney1;
    this.tvName = tvName;
    this.tvNumDistance = tvNumDistance;
    this.tvOriginal = tvOriginal;
    this.tvPayment = tvPayment;
    this.tvScort = tvScort;
    this.tvStore = tvStore;
    this.tvZt = tvZt;
    this.tvall = tvall;
    this.vpContent = vpContent;
    this.vvLq = vvLq;
    this.vvTop = vvTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns exactly the view passed to bind, so showing or adding it displays every view the
    // fields point to.
    return rootView;
  }

  @NonNull
  public static ActivityShopdetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is left unattached;
    // the caller attaches getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopdetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the inflater returns the layout's
    // own root rather than parent and bind gets the view it expects; a non-null parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_shopdetails, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view that already holds this hierarchy, not only one from inflate; findViewById
   * checks the root and then its descendants, so every id must be inside rootView's tree.
   */
  @NonNull
  public static ActivityShopdetailsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is assigned before every lookup and declared outside this labeled block, so after any
    // break it still holds the id whose lookup returned null; success returns from inside the
    // block and never reaches the throw below.
    missingId: {
      id = R.id.Announcement;
      LinearLayout Announcement = rootView.findViewById(id);
      if (Announcement == null) {
        break missingId;
      }

      // Example: if Announcement is found but Pricedescription is not, id holds
      // R.id.Pricedescription at the break, so the message names Pricedescription and no later id
      // is looked up.
      id = R.id.Pricedescription;
      TextView Pricedescription = rootView.findViewById(id);
      if (Pricedescription == null) {
        break missingId;
      }

      // Lookups run in this fixed order; when several views are missing, only the first in this
      // order is reported, so correcting it can expose the next one on a later run.
      id = R.id.Shop;
      CoordinatorLayout Shop = rootView.findViewById(id);
      if (Shop == null) {
        break missingId;
      }

      id = R.id.Shopdetails;
      LinearLayout Shopdetails = rootView.findViewById(id);
      if (Shopdetails == null) {
        break missingId;
      }

      id = R.id.Shopdetails_back;
      ImageView ShopdetailsBack = rootView.findViewById(id);
      if (ShopdetailsBack == null) {
        break missingId;
      }

      id = R.id.Shopdetails_rv;
      RecyclerView ShopdetailsRv = rootView.findViewById(id);
      if (ShopdetailsRv == null) {
        break missingId;
      }

      id = R.id.bar;
      AppBarLayout bar = rootView.findViewById(id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.bottomSheetLayout;
      BottomSheetLayout bottomSheetLayout = rootView.findViewById(id);
      if (bottomSheetLayout == null) {
        break missingId;
      }

      id = R.id.discount;
      TextView discount = rootView.findViewById(id);
      if (discount == null) {
        break missingId;
      }

      id = R.id.good_percent;
      TextView goodPercent = rootView.findViewById(id);
      if (goodPercent == null) {
        break missingId;
      }

      id = R.id.goods;
      TextView goods = rootView.findViewById(id);
      if (goods == null) {
        break missingId;
      }

      id = R.id.goods_advword;
      TextView goodsAdvword = rootView.findViewById(id);
      if (goodsAdvword == null) {
        break missingId;
      }

      id = R.id.goods_image;
      RoundedImageView goodsImage = rootView.findViewById(id);
      if (goodsImage == null) {
        break missingId;
      }

      id = R.id.image;
      RelativeLayout image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_logo;
      RoundedImageView imageLogo = rootView.findViewById(id);
      if (imageLogo == null) {
        break missingId;
      }

      id = R.id.imgCart;
      ImageView imgCart = rootView.findViewById(id);
      if (imgCart == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_background;
      ImageView ivBackground = rootView.findViewById(id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.iv_Collection;
      ImageView ivCollection = rootView.findViewById(id);
      if (ivCollection == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll_lingqu;
      LinearLayout llLingqu = rootView.findViewById(id);
      if (llLingqu == null) {
        break missingId;
      }

      id = R.id.re1;
      Toolbar re1 = rootView.findViewById(id);
      if (re1 == null) {
        break missingId;
      }

      id = R.id.re_height;
      RelativeLayout reHeight = rootView.findViewById(id);
      if (reHeight == null) {
        break missingId;
      }

      id = R.id.relay;
      RelativeLayout relay = rootView.findViewById(id);
      if (relay == null) {
        break missingId;
      }

      id = R.id.rest;
      RelativeLayout rest = rootView.findViewById(id);
      if (rest == null) {
        break missingId;
      }

      id = R.id.rlv_sp_pj;
      RelativeLayout rlvSpPj = rootView.findViewById(id);
      if (rlvSpPj == null) {
        break missingId;
      }

      id = R.id.rv_discount;
      RecyclerView rvDiscount = rootView.findViewById(id);
      if (rvDiscount == null) {
        break missingId;
      }

      id = R.id.settlement;
      RelativeLayout settlement = rootView.findViewById(id);
      if (settlement == null) {
        break missingId;
      }

      id = R.id.text_Announcement;
      TextView textAnnouncement = rootView.findViewById(id);
      if (textAnnouncement == null) {
        break missingId;
      }

      id = R.id.text_rest;
      TextView textRest = rootView.findViewById(id);
      if (textRest == null) {
        break missingId;
      }

      // The same R.id.title_bar constant is used by the other bindings here, yet each bind
      // searches only its own root, so a title_bar in another layout does not count.
      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.title_name;
      TextView titleName = rootView.findViewById(id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.tl_tabs;
      TabLayout tlTabs = rootView.findViewById(id);
      if (tlTabs == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_gone;
      TextView tvGone = rootView.findViewById(id);
      if (tvGone == null) {
        break missingId;
      }

      id = R.id.tv_lingqu;
      TextView tvLingqu = rootView.findViewById(id);
      if (tvLingqu == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_money1;
      TextView tvMoney1 = rootView.findViewById(id);
      if (tvMoney1 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num_distance;
      TextView tvNumDistance = rootView.findViewById(id);
      if (tvNumDistance == null) {
        break missingId;
      }

      id = R.id.tv_original;
      DrawLineTextView tvOriginal = rootView.findViewById(id);
      if (tvOriginal == null) {
        break missingId;
      }

      id = R.id.tv_payment;
      TextView tvPayment = rootView.findViewById(id);
      if (tvPayment == null) {
        break missingId;
      }

      id = R.id.tv_scort;
      TextView tvScort = rootView.findViewById(id);
      if (tvScort == null) {
        break missingId;
      }

      id = R.id.tv_store;
      TextView tvStore = rootView.findViewById(id);
      if (tvStore == null) {
        break missingId;
      }

      id = R.id.tv_zt;
      TextView tvZt = rootView.findViewById(id);
      if (tvZt == null) {
        break missingId;
      }

      id = R.id.tvall;
      TextView tvall = rootView.findViewById(id);
      if (tvall == null) {
        break missingId;
      }

      id = R.id.vp_content;
      ViewPager vpContent = rootView.findViewById(id);
      if (vpContent == null) {
        break missingId;
      }

      id = R.id.vv_lq;
      View vvLq = rootView.findViewById(id);
      if (vvLq == null) {
        break missingId;
      }

      id = R.id.vv_top;
      View vvTop = rootView.findViewById(id);
      if (vvTop == null) {
        break missingId;
      }

      // Reached only when all 49 lookups succeeded; the root is cast to RelativeLayout here, after
      // the searches, not before them.
      return new ActivityShopdetailsBinding((RelativeLayout) rootView, Announcement,
          Pricedescription, Shop, Shopdetails, ShopdetailsBack, ShopdetailsRv, bar,
          bottomSheetLayout, discount, goodPercent, goods, goodsAdvword, goodsImage, image,
          imageLogo, imgCart, ivBack, ivBackground, ivCollection, ll, llLingqu, re1, reHeight, relay,
          rest, rlvSpPj, rvDiscount, settlement, textAnnouncement, textRest, titleBar, titleName,
          tlTabs, tvCount, tvGone, tvLingqu, tvMoney, tvMoney1, tvName, tvNumDistance, tvOriginal,
          tvPayment, tvScort, tvStore, tvZt, tvall, vpContent, vvLq, vvTop);
    }
    // getResourceName turns the int id into its package-qualified type/entry name, such as
    // id/tv_money with the package in front, so the message shows a readable name instead of a raw
    // number; it runs only on failure.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract of bind and of both inflate
    // overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
