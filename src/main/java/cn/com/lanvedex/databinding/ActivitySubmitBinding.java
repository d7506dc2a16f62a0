/*
 * Gives typed, ready-found references to the views of the activity_submit layout, so calling code
 * does not look each one up by id. Both inflate overloads build the view tree from that layout and
 * pass its top view to bind. bind finds every required child in turn, stops at the first one that
 * is absent and throws with that view's resource name; otherwise it hands all of them to the
 * private constructor. Each field is final and set once, so a binding always refers to the single
 * tree it was bound from, and getRoot returns that tree's top view.
 */
package cn.com.lanvedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.com.lanvedex.R;
import cn.com.lanvedex.utils.MyScrollView;
import cn.com.lanvedex.view.DrawLineTextView;

import com.hjq.bar.TitleBar;

/**
 * Instances can only be made through bind, because the constructor is private; a binding that
 * exists therefore has every public view field non-null.
 */
public final class ActivitySubmitBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the view it was given to RelativeLayout, so the
   * layout's top element must be a RelativeLayout or a subclass of it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout Ltime;

  @NonNull
  public final RelativeLayout Ltime1;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView address1;

  @NonNull
  public final LinearLayout addresslayout;

  /**
   * Declared as CheckBox, so the view under cb_ddxy must be a CheckBox or a subclass, and its
   * checked state can be read straight from this reference.
   */
  @NonNull
  public final CheckBox cbDdxy;

  @NonNull
  public final TextView consultmap;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView date1;

  @NonNull
  public final TextView date2;

  @NonNull
  public final TextView distance;

  @NonNull
  public final TextView isNewbuyer;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayout llDdxy;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView newbuyerAmount;

  @NonNull
  public final TextView orderName;

  /**
   * Declared as EditText rather than TextView, so this is the one view in the binding whose text
   * the user can type into directly.
   */
  @NonNull
  public final EditText phone1;

  @NonNull
  public final RelativeLayout re1;

  @NonNull
  public final RelativeLayout re2;

  @NonNull
  public final RelativeLayout reChoice;

  @NonNull
  public final RelativeLayout reMessage;

  @NonNull
  public final RelativeLayout relayout1;

  @NonNull
  public final RelativeLayout relayout2;

  @NonNull
  public final RelativeLayout relayout3;

  @NonNull
  public final RelativeLayout relayout4;

  @NonNull
  public final RelativeLayout relayout5;

  @NonNull
  public final RelativeLayout relayoutdate;

  /**
   * Only the reference is held; nothing here sets an adapter or layout manager, and a RecyclerView
   * shows no items until both are attached by the code that uses this binding.
   */
  @NonNull
  public final RecyclerView rv;

  /**
   * Typed as MyScrollView rather than a platform scroll view, so the view under this id must be
   * that class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MyScrollView scrollview;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvAnother;

  @NonNull
  public final TextView tvChoice;

  @NonNull
  public final TextView tvDdxy;

  @NonNull
  public final TextView tvGoodsname;

  @NonNull
  public final TextView tvIsNewbuyer;

  @NonNull
  public final TextView tvMansongGoodsname;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvNewbuyerAmount;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvPayment;

  @NonNull
  public final TextView tvPsf;

  @NonNull
  public final TextView tvTake1;

  @NonNull
  public final TextView tvTake11;

  @NonNull
  public final TextView tvTake2;

  @NonNull
  public final TextView tvTake22;

  @NonNull
  public final TextView tvTake3;

  @NonNull
  public final TextView tvTake33;

  @NonNull
  public final TextView tvTake4;

  @NonNull
  public final TextView tvTake44;

  /**
   * The only field typed as DrawLineTextView; as with scrollview, the layout must declare that
   * class for tv_take_5.
   */
  @NonNull
  public final DrawLineTextView tvTake5;

  @NonNull
  public final TextView tvTake6;

  @NonNull
  public final TextView tvTake7;

  @NonNull
  public final TextView tvTakeMoney;

  @NonNull
  public final TextView tvTakeXiaoji;

  @NonNull
  public final TextView tvTakeYouhui;

  @NonNull
  public final TextView tvTakeYouhuiMoney;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvWu;

  @NonNull
  public final TextView tvaa;

  @NonNull
  public final TextView tvbb;

  @NonNull
  public final LinearLayout visibilitylayout;

  @NonNull
  public final TextView zz;

  private ActivitySubmitBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout Ltime,
      @NonNull RelativeLayout Ltime1, @NonNull TextView address, @NonNull TextView address1,
      @NonNull LinearLayout addresslayout, @NonNull CheckBox cbDdxy, @NonNull TextView consultmap,
      @NonNull TextView date, @NonNull TextView date1, @NonNull TextView date2,
      @NonNull TextView distance, @NonNull TextView isNewbuyer, @NonNull LinearLayout layout,
      @NonNull LinearLayout llDdxy, @NonNull TextView name, @NonNull TextView newbuyerAmount,
      @NonNull TextView orderName, @NonNull EditText phone1, @NonNull RelativeLayout re1,
      @NonNull RelativeLayout re2, @NonNull RelativeLayout reChoice,
      @NonNull RelativeLayout reMessage, @NonNull RelativeLayout relayout1,
      @NonNull RelativeLayout relayout2, @NonNull RelativeLayout relayout3,
      @NonNull RelativeLayout relayout4, @NonNull RelativeLayout relayout5,
      @NonNull RelativeLayout relayoutdate, @NonNull RecyclerView rv,
      @NonNull MyScrollView scrollview, @NonNull TitleBar titleBar, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tvAnother, @NonNull TextView tvChoice,
      @NonNull TextView tvDdxy, @NonNull TextView tvGoodsname, @NonNull TextView tvIsNewbuyer,
      @NonNull TextView tvMansongGoodsname, @NonNull TextView tvMessage,
      @NonNull TextView tvNewbuyerAmount, @NonNull TextView tvOrder, @NonNull TextView tvPayment,
      @NonNull TextView tvPsf, @NonNull TextView tvTake1, @NonNull TextView tvTake11,
      @NonNull TextView tvTake2, @NonNull TextView tvTake22, @NonNull TextView tvTake3,
      @NonNull TextView tvTake33, @NonNull TextView tvTake4, @NonNull TextView tvTake44,
      @NonNull DrawLineTextView tvTake5, @NonNull TextView tvTake6, @NonNull TextView tvTake7,
      @NonNull TextView tvTakeMoney, @NonNull TextView tvTakeXiaoji,
      @NonNull TextView tvTakeYouhui, @NonNull TextView tvTakeYouhuiMoney,
      @NonNull TextView tvTotal, @NonNull TextView tvWu, @NonNull TextView tvaa,
      @NonNull TextView tvbb, @NonNull LinearLayout visibilitylayout, @NonNull TextView zz) {
    this.rootView = rootView;
    this.Ltime = Ltime;
    this.Ltime1 = Ltime1;
    this.address = address;
    this.address1 = address1;
    this.addresslayout = addresslayout;
    this.cbDdxy = cbDdxy;
    this.consultmap = consultmap;
    this.date = date;
    this.date1 = date1;
    this.date2 = date2;
    this.distance = distance;
    this.isNewbuyer = isNewbuyer;
    this.layout = layout;
    this.llDdxy = llDdxy;
    this.name = name;
    this.newbuyerAmount = newbuyerAmount;
    this.orderName = orderName;
    this.phone1 = phone1;
    this.re1 = re1;
    this.re2 = re2;
    this.reChoice = reChoice;
    this.reMessage = reMessage;
    this.relayout1 = relayout1;
    this.relayout2 = relayout2;
    this.relayout3 = relayout3;
    this.relayout4 = relayout4;
    this.relayout5 = relayout5;
    this.relayoutdate = relayoutdate;
    this.rv = rv;
    this.scrollview = scrollview;
    this.titleBar = titleBar;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvAnother = tvAnother;
    this.tvChoice = tvChoice;
    this.tvDdxy = tvDdxy;
    this.tvGoodsname = tvGoodsname;
    this.tvIsNewbuyer = tvIsNewbuyer;
    this.tvMansongGoodsname = tvMansongGoodsname;
    this.tvMessage = tvMessage;
    this.tvNewbuyerAmount = tvNewbuyerAmount;
    this.tvOrder = tvOrder;
    this.tvPayment = tvPayment;
    this.tvPsf = tvPsf;
    this.tvTake1 = tvTake1;
    this.tvTake11 = tvTake11;
    this.tvTake2 = tvTake2;
    this.tvTake22 = tvTake22;
    this.tvTake3 = tvTake3;
    this.tvTake33 = tvTake33;
    this.tvTake4 = tvTake4;
    this.tvTake44 = tvTake44;
    this.tvTake5 = tvTake5;
    this.tvTake6 = tvTake6;
    this.tvTake7 = tvTake7;
    this.tvTakeMoney = tvTakeMoney;
    this.tvTakeXiaoji = tvTakeXiaoji;
    this.tvTakeYouhui = tvTakeYouhui;
    this.tvTakeYouhuiMoney = tvTakeYouhuiMoney;
    this.tvTotal = tvTotal;
    this.tvWu = tvWu;
    this.tvaa = tvaa;
    this.tvbb = tvbb;
    this.visibilitylayout = visibilitylayout;
    this.zz = zz;
  }

  /**
   * Returns the same object that was passed to bind, already narrowed to RelativeLayout by the
   * cast there.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build LayoutParams for the root, so layout_
   * attributes on the root element are not applied until the caller adds it somewhere.
   */
  @NonNull
  public static ActivitySubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view afterwards, because with true the
    // inflater would return the parent instead of the layout's own root, and bind needs the root.
    // Passing parent still lets the inflater create the root's LayoutParams from it.
    View root = inflater.inflate(R.layout.activity_submit, parent, false);
    // With attachToParent true the parent must be non-null; otherwise addView is called on null
    // and throws NullPointerException before any binding is made.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree contains all these ids, not only one built by inflate, since
   * findViewById searches the given view and its descendants. Lookups run in the order written, so
   * when several views are missing, only the first is reported.
   */
  @NonNull
  public static ActivitySubmitBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Falling through to the end of this labeled block is impossible, because it ends in a return;
    // each break jumps to the lines after it with id still holding the lookup that failed.
    missingId: {
      // Example: if R.id.Ltime were absent, this first check would break out with id set to
      // R.id.Ltime, and none of the later views would be looked up.
      id = R.id.Ltime;
      LinearLayout Ltime = rootView.findViewById(id);
      if (Ltime == null) {
        break missingId;
      }

      id = R.id.Ltime1;
      RelativeLayout Ltime1 = rootView.findViewById(id);
      if (Ltime1 == null) {
        break missingId;
      }

      id = R.id.address;
      TextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.address1;
      TextView address1 = rootView.findViewById(id);
      if (address1 == null) {
        break missingId;
      }

      id = R.id.addresslayout;
      LinearLayout addresslayout = rootView.findViewById(id);
      if (addresslayout == null) {
        break missingId;
      }

      // Resource ids are snake_case while fields are camelCase, so cb_ddxy fills cbDdxy. Renaming
      // the id in the layout means changing this R.id reference too, or the class no longer
      // compiles.
      id = R.id.cb_ddxy;
      CheckBox cbDdxy = rootView.findViewById(id);
      if (cbDdxy == null) {
        break missingId;
      }

      id = R.id.consultmap;
      TextView consultmap = rootView.findViewById(id);
      if (consultmap == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.date1;
      TextView date1 = rootView.findViewById(id);
      if (date1 == null) {
        break missingId;
      }

      id = R.id.date2;
      TextView date2 = rootView.findViewById(id);
      if (date2 == null) {
        break missingId;
      }

      id = R.id.distance;
      TextView distance = rootView.findViewById(id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.is_newbuyer;
      TextView isNewbuyer = rootView.findViewById(id);
      if (isNewbuyer == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.ll_ddxy;
      LinearLayout llDdxy = rootView.findViewById(id);
      if (llDdxy == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.newbuyer_amount;
      TextView newbuyerAmount = rootView.findViewById(id);
      if (newbuyerAmount == null) {
        break missingId;
      }

      id = R.id.order_name;
      TextView orderName = rootView.findViewById(id);
      if (orderName == null) {
        break missingId;
      }

      // A view under phone1 that is only a TextView would pass the null check but fail the
      // EditText cast on this assignment with ClassCastException, not with the missing-view
      // message.
      id = R.id.phone1;
      EditText phone1 = rootView.findViewById(id);
      if (phone1 == null) {
        break missingId;
      }

      id = R.id.re1;
      RelativeLayout re1 = rootView.findViewById(id);
      if (re1 == null) {
        break missingId;
      }

      id = R.id.re2;
      RelativeLayout re2 = rootView.findViewById(id);
      if (re2 == null) {
        break missingId;
      }

      id = R.id.re_choice;
      RelativeLayout reChoice = rootView.findViewById(id);
      if (reChoice == null) {
        break missingId;
      }

      id = R.id.re_message;
      RelativeLayout reMessage = rootView.findViewById(id);
      if (reMessage == null) {
        break missingId;
      }

      id = R.id.relayout1;
      RelativeLayout relayout1 = rootView.findViewById(id);
      if (relayout1 == null) {
        break missingId;
      }

      id = R.id.relayout2;
      RelativeLayout relayout2 = rootView.findViewById(id);
      if (relayout2 == null) {
        break missingId;
      }

      id = R.id.relayout3;
      RelativeLayout relayout3 = rootView.findViewById(id);
      if (relayout3 == null) {
        break missingId;
      }

      id = R.id.relayout4;
      RelativeLayout relayout4 = rootView.findViewById(id);
      if (relayout4 == null) {
        break missingId;
      }

      id = R.id.relayout5;
      RelativeLayout relayout5 = rootView.findViewById(id);
      if (relayout5 == null) {
        break missingId;
      }

      id = R.id.relayoutdate;
      RelativeLayout relayoutdate = rootView.findViewById(id);
      if (relayoutdate == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.scrollview;
      MyScrollView scrollview = rootView.findViewById(id);
      if (scrollview == null) {
        break missingId;
      }

      // TitleBar comes from the com.hjq.bar library; the view under title_bar must be of that type
      // for this assignment to succeed.
      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      // The id keeps its capital letter, tv_Another, and still maps to the field tvAnother.
      id = R.id.tv_Another;
      TextView tvAnother = rootView.findViewById(id);
      if (tvAnother == null) {
        break missingId;
      }

      id = R.id.tv_choice;
      TextView tvChoice = rootView.findViewById(id);
      if (tvChoice == null) {
        break missingId;
      }

      id = R.id.tv_ddxy;
      TextView tvDdxy = rootView.findViewById(id);
      if (tvDdxy == null) {
        break missingId;
      }

      id = R.id.tv_goodsname;
      TextView tvGoodsname = rootView.findViewById(id);
      if (tvGoodsname == null) {
        break missingId;
      }

      id = R.id.tv_is_newbuyer;
      TextView tvIsNewbuyer = rootView.findViewById(id);
      if (tvIsNewbuyer == null) {
        break missingId;
      }

      id = R.id.tv_mansong_goodsname;
      TextView tvMansongGoodsname = rootView.findViewById(id);
      if (tvMansongGoodsname == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_newbuyer_amount;
      TextView tvNewbuyerAmount = rootView.findViewById(id);
      if (tvNewbuyerAmount == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = rootView.findViewById(id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_payment;
      TextView tvPayment = rootView.findViewById(id);
      if (tvPayment == null) {
        break missingId;
      }

      id = R.id.tv_psf;
      TextView tvPsf = rootView.findViewById(id);
      if (tvPsf == null) {
        break missingId;
      }

      id = R.id.tv_take_1;
      TextView tvTake1 = rootView.findViewById(id);
      if (tvTake1 == null) {
        break missingId;
      }

      id = R.id.tv_take_11;
      TextView tvTake11 = rootView.findViewById(id);
      if (tvTake11 == null) {
        break missingId;
      }

      id = R.id.tv_take_2;
      TextView tvTake2 = rootView.findViewById(id);
      if (tvTake2 == null) {
        break missingId;
      }

      id = R.id.tv_take_22;
      TextView tvTake22 = rootView.findViewById(id);
      if (tvTake22 == null) {
        break missingId;
      }

      id = R.id.tv_take_3;
      TextView tvTake3 = rootView.findViewById(id);
      if (tvTake3 == null) {
        break missingId;
      }

      id = R.id.tv_take_33;
      TextView tvTake33 = rootView.findViewById(id);
      if (tvTake33 == null) {
        break missingId;
      }

      id = R.id.tv_take_4;
      TextView tvTake4 = rootView.findViewById(id);
      if (tvTake4 == null) {
        break missingId;
      }

      id = R.id.tv_take_44;
      TextView tvTake44 = rootView.findViewById(id);
      if (tvTake44 == null) {
        break missingId;
      }

      // A plain TextView under tv_take_5 would pass the null check but fail the DrawLineTextView
      // cast here.
      id = R.id.tv_take_5;
      DrawLineTextView tvTake5 = rootView.findViewById(id);
      if (tvTake5 == null) {
        break missingId;
      }

      id = R.id.tv_take_6;
      TextView tvTake6 = rootView.findViewById(id);
      if (tvTake6 == null) {
        break missingId;
      }

      id = R.id.tv_take_7;
      TextView tvTake7 = rootView.findViewById(id);
      if (tvTake7 == null) {
        break missingId;
      }

      id = R.id.tv_take_money;
      TextView tvTakeMoney = rootView.findViewById(id);
      if (tvTakeMoney == null) {
        break missingId;
      }

      id = R.id.tv_take_xiaoji;
      TextView tvTakeXiaoji = rootView.findViewById(id);
      if (tvTakeXiaoji == null) {
        break missingId;
      }

      id = R.id.tv_take_youhui;
      TextView tvTakeYouhui = rootView.findViewById(id);
      if (tvTakeYouhui == null) {
        break missingId;
      }

      id = R.id.tv_take_youhui_money;
      TextView tvTakeYouhuiMoney = rootView.findViewById(id);
      if (tvTakeYouhuiMoney == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_wu;
      TextView tvWu = rootView.findViewById(id);
      if (tvWu == null) {
        break missingId;
      }

      id = R.id.tvaa;
      TextView tvaa = rootView.findViewById(id);
      if (tvaa == null) {
        break missingId;
      }

      id = R.id.tvbb;
      TextView tvbb = rootView.findViewById(id);
      if (tvbb == null) {
        break missingId;
      }

      id = R.id.visibilitylayout;
      LinearLayout visibilitylayout = rootView.findViewById(id);
      if (visibilitylayout == null) {
        break missingId;
      }

      // Last lookup; once zz is found, no break remains, and construction cannot fail for a
      // missing view.
      id = R.id.zz;
      TextView zz = rootView.findViewById(id);
      if (zz == null) {
        break missingId;
      }

      // The root is cast only after all children are found, so a root that is not a RelativeLayout
      // shows up as ClassCastException rather than as the missing-view message.
      return new ActivitySubmitBinding((RelativeLayout) rootView, Ltime, Ltime1, address, address1,
          addresslayout, cbDdxy, consultmap, date, date1, date2, distance, isNewbuyer, layout,
          llDdxy, name, newbuyerAmount, orderName, phone1, re1, re2, reChoice, reMessage, relayout1,
          relayout2, relayout3, relayout4, relayout5, relayoutdate, rv, scrollview, titleBar, tv1,
          tv2, tvAnother, tvChoice, tvDdxy, tvGoodsname, tvIsNewbuyer, tvMansongGoodsname,
          tvMessage, tvNewbuyerAmount, tvOrder, tvPayment, tvPsf, tvTake1, tvTake11, tvTake2,
          tvTake22, tvTake3, tvTake33, tvTake4, tvTake44, tvTake5, tvTake6, tvTake7, tvTakeMoney,
          tvTakeXiaoji, tvTakeYouhui, tvTakeYouhuiMoney, tvTotal, tvWu, tvaa, tvbb, visibilitylayout,
          zz);
    }
    // getResourceName returns the full name in package:type/entry form, so a missing Ltime is
    // reported with a name ending in id/Ltime.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
