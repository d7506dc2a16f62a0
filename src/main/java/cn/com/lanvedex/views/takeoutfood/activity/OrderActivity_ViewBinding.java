/*
 * Binds the views of the order screen's layout to fields of OrderActivity and wires the back
 * button's click handler, using ButterKnife's lookup helpers. The constructor looks up each view
 * by its resource id, checks its type and assigns it straight into the activity's fields, so the
 * activity must expose those fields and its layout must contain every id listed. The only listener
 * is on the back button: clicks go through a debouncing wrapper into the activity's onViewClicked.
 * unbind undoes this: it nulls every field, detaches that listener, and can run only once per
 * binding instance.
 */
package cn.com.lanvedex.views.takeoutfood.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.lanvedex.R;
import cn.com.lanvedex.view.DrawLineTextView;
import cn.com.lanvedex.utils.MyScrollView;

import com.baidu.mapapi.map.MapView;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;

/**
 * Implements Unbinder so the owner can hold this object as a plain Unbinder and call unbind when
 * its views go away; the binding stays valid between the constructor and that single unbind call.
 */
public class OrderActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses null here as its "already cleared"
     * marker.
     */
    private OrderActivity target;

    /**
     * Keeps the raw back view because target.back is nulled during unbind, and the listener still
     * has to be removed from the view afterwards.
     */
    private View backView;

    /**
     * Convenience entry point for an activity whose whole window holds the layout.
     */
    public OrderActivity_ViewBinding(OrderActivity target) {
        // Searches the window's decor view, which contains the content set with setContentView, so
        // this has to run after that call or the first required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The target parameter is final because the click listener below captures it and calls back
     * into the activity.
     */
    public OrderActivity_ViewBinding(final OrderActivity target, View source) {
        // Stored before any lookup, so if a lookup throws partway through, the fields already
        // assigned stay set and the rest keep their old values.
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException when the id is missing from source
        // or the view is not of the given class; the quoted text is used only to name the field in
        // that error message.
        target.tvSuccess = Utils.findRequiredViewAsType(source, R.id.tv_success, "field 'tvSuccess'", TextView.class);
        target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.success1 = Utils.findRequiredViewAsType(source, R.id.success_1, "field 'success1'", TextView.class);
        target.success2 = Utils.findRequiredViewAsType(source, R.id.success_2, "field 'success2'", TextView.class);
        target.success3 = Utils.findRequiredViewAsType(source, R.id.success_3, "field 'success3'", TextView.class);
        target.success4 = Utils.findRequiredViewAsType(source, R.id.success_4, "field 'success4'", TextView.class);
        target.success5 = Utils.findRequiredViewAsType(source, R.id.success_5, "field 'success5'", TextView.class);
        // TTakingToxiang and TakingToxiang are separate ids and separate ImageView fields, so a
        // layout change must keep both ids.
        target.TTakingToxiang = Utils.findRequiredViewAsType(source, R.id.TTaking_toxiang, "field 'TTakingToxiang'", ImageView.class);
        target.TakingToxiang = Utils.findRequiredViewAsType(source, R.id.Taking_toxiang, "field 'TakingToxiang'", ImageView.class);
        target.TakingName = Utils.findRequiredViewAsType(source, R.id.Taking_name, "field 'TakingName'", TextView.class);
        // SimpleRatingBar comes from an external library, so the layout has to declare this exact
        // class for the type check to pass.
        target.TakingSimplebar = Utils.findRequiredViewAsType(source, R.id.Taking_simplebar, "field 'TakingSimplebar'", SimpleRatingBar.class);
        target.tvScoreTaking = Utils.findRequiredViewAsType(source, R.id.tv_score_Taking, "field 'tvScoreTaking'", TextView.class);
        target.layoutSuccess = Utils.findRequiredViewAsType(source, R.id.layout_success, "field 'layoutSuccess'", LinearLayout.class);
        target.goodsName = Utils.findRequiredViewAsType(source, R.id.goods_name, "field 'goodsName'", TextView.class);
        // Only the RecyclerView reference is stored; its adapter and layout manager are not set
        // here, so the activity has to set them up itself.
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.tvTake1 = Utils.findRequiredViewAsType(source, R.id.tv_take_1, "field 'tvTake1'", TextView.class);
        target.tvTake2 = Utils.findRequiredViewAsType(source, R.id.tv_take_2, "field 'tvTake2'", TextView.class);
        target.tvTake3 = Utils.findRequiredViewAsType(source, R.id.tv_take_3, "field 'tvTake3'", TextView.class);
        target.tvTake4 = Utils.findRequiredViewAsType(source, R.id.tv_take_4, "field 'tvTake4'", TextView.class);
        // tvTake5 is the only one of the tvTake views bound as DrawLineTextView, and the layout
        // must use that class for this id or the cast fails.
        target.tvTake5 = Utils.findRequiredViewAsType(source, R.id.tv_take_5, "field 'tvTake5'", DrawLineTextView.class);
        target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tvOrder'", TextView.class);
        // Names are used exactly as declared on the activity; renaming a field there means
        // changing both the assignment here and its matching null line in unbind.
        target.jian = Utils.findRequiredViewAsType(source, R.id.jian, "field 'jian'", TextView.class);
        target.tvTake6 = Utils.findRequiredViewAsType(source, R.id.tv_take_6, "field 'tvTake6'", TextView.class);
        target.tvOrder1 = Utils.findRequiredViewAsType(source, R.id.tv_order1, "field 'tvOrder1'", TextView.class);
        target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", TextView.class);
        target.tvTake7 = Utils.findRequiredViewAsType(source, R.id.tv_take_7, "field 'tvTake7'", TextView.class);
        target.tvTakeMoney = Utils.findRequiredViewAsType(source, R.id.tv_take_money, "field 'tvTakeMoney'", TextView.class);
        target.tvTakeXiaoji = Utils.findRequiredViewAsType(source, R.id.tv_take_xiaoji, "field 'tvTakeXiaoji'", TextView.class);
        target.tvTakeYouhuiMoney = Utils.findRequiredViewAsType(source, R.id.tv_take_youhui_money, "field 'tvTakeYouhuiMoney'", TextView.class);
        target.tvTakeYouhui = Utils.findRequiredViewAsType(source, R.id.tv_take_youhui, "field 'tvTakeYouhui'", TextView.class);
        target.tvqiwangtimi = Utils.findRequiredViewAsType(source, R.id.tvqiwangtimi, "field 'tvqiwangtimi'", TextView.class);
        target.deliveryTime = Utils.findRequiredViewAsType(source, R.id.delivery_time, "field 'deliveryTime'", TextView.class);
        target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
        target.tvCopy = Utils.findRequiredViewAsType(source, R.id.tv_copy, "field 'tvCopy'", TextView.class);
        target.tv_copy_order = Utils.findRequiredViewAsType(source, R.id.tv_copy_order, "field 'tv_copy_order'", TextView.class);
        target.addtime = Utils.findRequiredViewAsType(source, R.id.addtime, "field 'addtime'", TextView.class);
        target.paymentName = Utils.findRequiredViewAsType(source, R.id.payment_name, "field 'paymentName'", TextView.class);
        target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", TextView.class);
        target.Rmessage = Utils.findRequiredViewAsType(source, R.id.Rmessage, "field 'Rmessage'", LinearLayout.class);
        target.tablewareNum = Utils.findRequiredViewAsType(source, R.id.tableware_num, "field 'tablewareNum'", TextView.class);
        target.RtablewareNum = Utils.findRequiredViewAsType(source, R.id.Rtableware_num, "field 'RtablewareNum'", RelativeLayout.class);
        // Bound as MyScrollView, not the platform ScrollView, so the activity can call that
        // class's own methods without a cast.
        target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", MyScrollView.class);
        target.refundState = Utils.findRequiredViewAsType(source, R.id.refund_state, "field 'refundState'", TextView.class);
        target.UnpaidOrder = Utils.findRequiredViewAsType(source, R.id.Unpaid_order, "field 'UnpaidOrder'", TextView.class);
        target.UnpaidTemi = Utils.findRequiredViewAsType(source, R.id.Unpaid_temi, "field 'UnpaidTemi'", TextView.class);
        target.UnpaidSdtimi = Utils.findRequiredViewAsType(source, R.id.Unpaid_sdtimi, "field 'UnpaidSdtimi'", TextView.class);
        target.UnpaidDist = Utils.findRequiredViewAsType(source, R.id.Unpaid_dist, "field 'UnpaidDist'", TextView.class);
        target.layoutUnpaid = Utils.findRequiredViewAsType(source, R.id.layout_Unpaid, "field 'layoutUnpaid'", LinearLayout.class);
        // layoutTaking is a RelativeLayout while layoutSuccess and layoutUnpaid are LinearLayouts;
        // the declared field types have to follow these classes.
        target.layoutTaking = Utils.findRequiredViewAsType(source, R.id.layoutTaking, "field 'layoutTaking'", RelativeLayout.class);
        target.relayrefund = Utils.findRequiredViewAsType(source, R.id.relayrefund, "field 'relayrefund'", RelativeLayout.class);
        target.layouttime = Utils.findRequiredViewAsType(source, R.id.layouttime, "field 'layouttime'", LinearLayout.class);
        target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        // Uses the untyped findRequiredView rather than findRequiredViewAsType because the same
        // View object is also needed for the listener and for unbind.
        View view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        // castView does the type check separately and throws IllegalStateException if the view is
        // not an ImageView.
        target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
        // Saved before the listener is attached, so unbind can reach the view even after
        // target.back has been set to null.
        backView = view;
        // DebouncingOnClickListener drops clicks that come in before its reset runs on the main
        // thread, so a fast double tap reaches doClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed through, so onViewClicked gets the back view here and
                // can branch on its id.
                target.onViewClicked(p0);
            }
        });
        // store_phone and tv_copy_order keep underscores in their field names; the quoted
        // description copies each field name exactly as written.
        target.store_phone = Utils.findRequiredViewAsType(source, R.id.store_phone, "field 'store_phone'", TextView.class);
        target.tvpay = Utils.findRequiredViewAsType(source, R.id.tvpay, "field 'tvpay'", TextView.class);
        target.Contactmerchants = Utils.findRequiredViewAsType(source, R.id.Contactmerchants, "field 'Contactmerchants'", TextView.class);
        target.tvphone = Utils.findRequiredViewAsType(source, R.id.tvphone, "field 'tvphone'", TextView.class);
        target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
        target.tvqiwangtimi1 = Utils.findRequiredViewAsType(source, R.id.tvqiwangtimi1, "field 'tvqiwangtimi1'", TextView.class);
        target.deliveryTime1 = Utils.findRequiredViewAsType(source, R.id.delivery_time1, "field 'deliveryTime1'", TextView.class);
        target.address1 = Utils.findRequiredViewAsType(source, R.id.address1, "field 'address1'", TextView.class);
        target.relayouttimi1 = Utils.findRequiredViewAsType(source, R.id.relayouttimi1, "field 'relayouttimi1'", RelativeLayout.class);
        // Trelayouttimi1 is a RelativeLayout like relayouttimi1, but its lookup sits in this first
        // group rather than with the other T-prefixed views.
        target.Trelayouttimi1 = Utils.findRequiredViewAsType(source, R.id.Trelayouttimi1, "field 'Trelayouttimi1'", RelativeLayout.class);
        target.relayouttimi = Utils.findRequiredViewAsType(source, R.id.relayouttimi, "field 'relayouttimi'", RelativeLayout.class);
        target.linear_success = Utils.findRequiredViewAsType(source, R.id.linear_success, "field 'linear_success'", LinearLayout.class);
        // Although its name starts with tv_, this view is bound as an ImageView, so the activity
        // has to treat it as an image and not call TextView methods on it.
        target.tv_o2o_distributor_phone = Utils.findRequiredViewAsType(source, R.id.tv_o2o_distributor_phone, "field 'tv_o2o_distributor_phone'", ImageView.class);
        target.layoutservice = Utils.findRequiredViewAsType(source, R.id.layoutservice, "field 'layoutservice'", LinearLayout.class);
        target.Order = Utils.findRequiredViewAsType(source, R.id.Order, "field 'Order'", LinearLayout.class);
        target.tOrder = Utils.findRequiredViewAsType(source, R.id.tOrder, "field 'tOrder'", LinearLayout.class);
        target.searchEditFrame = Utils.findRequiredViewAsType(source, R.id.search_edit_frame, "field 'searchEditFrame'", FrameLayout.class);
        // Only the Baidu MapView reference is taken here; none of its lifecycle methods are called
        // in this class, so they have to be forwarded elsewhere.
        target.map = Utils.findRequiredViewAsType(source, R.id.map, "field 'map'", MapView.class);
        // A second set of ids starting with T follows; most have the same view type as the
        // unprefixed field of the same base name, but each lookup stands on its own and fails on
        // its own.
        target.TtvSuccess = Utils.findRequiredViewAsType(source, R.id.Ttv_success, "field 'TtvSuccess'", TextView.class);
        target.TtvText = Utils.findRequiredViewAsType(source, R.id.Ttv_text, "field 'TtvText'", TextView.class);
        target.TtvTitle = Utils.findRequiredViewAsType(source, R.id.Ttv_title, "field 'TtvTitle'", TextView.class);
        target.TtvTime = Utils.findRequiredViewAsType(source, R.id.Ttv_time, "field 'TtvTime'", TextView.class);
        target.Tlayouttime = Utils.findRequiredViewAsType(source, R.id.Tlayouttime, "field 'Tlayouttime'", LinearLayout.class);
        target.Tsuccess1 = Utils.findRequiredViewAsType(source, R.id.Tsuccess_1, "field 'Tsuccess1'", TextView.class);
        target.Tsuccess2 = Utils.findRequiredViewAsType(source, R.id.Tsuccess_2, "field 'Tsuccess2'", TextView.class);
        target.Tsuccess3 = Utils.findRequiredViewAsType(source, R.id.Tsuccess_3, "field 'Tsuccess3'", TextView.class);
        target.Tsuccess4 = Utils.findRequiredViewAsType(source, R.id.Tsuccess_4, "field 'Tsuccess4'", TextView.class);
        target.Tsuccess5 = Utils.findRequiredViewAsType(source, R.id.Tsuccess_5, "field 'Tsuccess5'", TextView.class);
        target.TlinearSuccess = Utils.findRequiredViewAsType(source, R.id.Tlinear_success, "field 'TlinearSuccess'", LinearLayout.class);
        target.TTakingName = Utils.findRequiredViewAsType(source, R.id.TTaking_name, "field 'TTakingName'", TextView.class);
        target.TTakingSimplebar = Utils.findRequiredViewAsType(source, R.id.TTaking_simplebar, "field 'TTakingSimplebar'", SimpleRatingBar.class);
        // Like tv_o2o_distributor_phone, this T-prefixed counterpart is an ImageView despite the
        // tv in its name.
        target.TtvO2oDistributorPhone = Utils.findRequiredViewAsType(source, R.id.Ttv_o2o_distributor_phone, "field 'TtvO2oDistributorPhone'", ImageView.class);
        target.TtvScoreTaking = Utils.findRequiredViewAsType(source, R.id.Ttv_score_Taking, "field 'TtvScoreTaking'", TextView.class);
        target.TlayoutTaking = Utils.findRequiredViewAsType(source, R.id.TlayoutTaking, "field 'TlayoutTaking'", RelativeLayout.class);
        target.TrefundState = Utils.findRequiredViewAsType(source, R.id.Trefund_state, "field 'TrefundState'", TextView.class);
        target.Trelayrefund = Utils.findRequiredViewAsType(source, R.id.Trelayrefund, "field 'Trelayrefund'", RelativeLayout.class);
        target.TlayoutSuccess = Utils.findRequiredViewAsType(source, R.id.Tlayout_success, "field 'TlayoutSuccess'", LinearLayout.class);
        target.TUnpaidOrder = Utils.findRequiredViewAsType(source, R.id.TUnpaid_order, "field 'TUnpaidOrder'", TextView.class);
        target.TUnpaidTemi = Utils.findRequiredViewAsType(source, R.id.TUnpaid_temi, "field 'TUnpaidTemi'", TextView.class);
        target.TUnpaidSdtimi = Utils.findRequiredViewAsType(source, R.id.TUnpaid_sdtimi, "field 'TUnpaidSdtimi'", TextView.class);
        target.TUnpaidDist = Utils.findRequiredViewAsType(source, R.id.TUnpaid_dist, "field 'TUnpaidDist'", TextView.class);
        target.TtvCancel = Utils.findRequiredViewAsType(source, R.id.Ttv_cancel, "field 'TtvCancel'", TextView.class);
        target.Ttvpay = Utils.findRequiredViewAsType(source, R.id.Ttvpay, "field 'Ttvpay'", TextView.class);
        target.TContactmerchants = Utils.findRequiredViewAsType(source, R.id.TContactmerchants, "field 'TContactmerchants'", TextView.class);
        target.TlayoutUnpaid = Utils.findRequiredViewAsType(source, R.id.Tlayout_Unpaid, "field 'TlayoutUnpaid'", LinearLayout.class);
        target.TgoodsName = Utils.findRequiredViewAsType(source, R.id.Tgoods_name, "field 'TgoodsName'", TextView.class);
        // Trv is a second RecyclerView separate from rv, and each one needs its own adapter.
        target.Trv = Utils.findRequiredViewAsType(source, R.id.Trv, "field 'Trv'", RecyclerView.class);
        target.TtvTake1 = Utils.findRequiredViewAsType(source, R.id.Ttv_take_1, "field 'TtvTake1'", TextView.class);
        target.TtvTake2 = Utils.findRequiredViewAsType(source, R.id.Ttv_take_2, "field 'TtvTake2'", TextView.class);
        target.TtvTake3 = Utils.findRequiredViewAsType(source, R.id.Ttv_take_3, "field 'TtvTake3'", TextView.class);
        target.TtvTake4 = Utils.findRequiredViewAsType(source, R.id.Ttv_take_4, "field 'TtvTake4'", TextView.class);
        // TtvTake5 uses DrawLineTextView, the same as tvTake5, so both ids need that class in the
        // layout.
        target.TtvTake5 = Utils.findRequiredViewAsType(source, R.id.Ttv_take_5, "field 'TtvTake5'", DrawLineTextView.class);
        target.TtvOrder = Utils.findRequiredViewAsType(source, R.id.Ttv_order, "field 'TtvOrder'", TextView.class);
        target.Tjian = Utils.findRequiredViewAsType(source, R.id.Tjian, "field 'Tjian'", TextView.class);
        target.TtvTake6 = Utils.findRequiredViewAsType(source, R.id.Ttv_take_6, "field 'TtvTake6'", TextView.class);
        target.TtvOrder1 = Utils.findRequiredViewAsType(source, R.id.Ttv_order1, "field 'TtvOrder1'", TextView.class);
        target.Tamount = Utils.findRequiredViewAsType(source, R.id.Tamount, "field 'Tamount'", TextView.class);
        target.TtvTake7 = Utils.findRequiredViewAsType(source, R.id.Ttv_take_7, "field 'TtvTake7'", TextView.class);
        target.TtvTakeMoney = Utils.findRequiredViewAsType(source, R.id.Ttv_take_money, "field 'TtvTakeMoney'", TextView.class);
        target.TtvTakeXiaoji = Utils.findRequiredViewAsType(source, R.id.Ttv_take_xiaoji, "field 'TtvTakeXiaoji'", TextView.class);
        target.TtvTakeYouhuiMoney = Utils.findRequiredViewAsType(source, R.id.Ttv_take_youhui_money, "field 'TtvTakeYouhuiMoney'", TextView.class);
        target.TtvTakeYouhui = Utils.findRequiredViewAsType(source, R.id.Ttv_take_youhui, "field 'TtvTakeYouhui'", TextView.class);
        target.TstorePhone = Utils.findRequiredViewAsType(source, R.id.Tstore_phone, "field 'TstorePhone'", TextView.class);
        target.Ttvphone = Utils.findRequiredViewAsType(source, R.id.Ttvphone, "field 'Ttvphone'", TextView.class);
        target.Tphone = Utils.findRequiredViewAsType(source, R.id.Tphone, "field 'Tphone'", TextView.class);
        target.Ttvqiwangtimi1 = Utils.findRequiredViewAsType(source, R.id.Ttvqiwangtimi1, "field 'Ttvqiwangtimi1'", TextView.class);
        target.TdeliveryTime1 = Utils.findRequiredViewAsType(source, R.id.Tdelivery_time1, "field 'TdeliveryTime1'", TextView.class);
        target.Taddress1 = Utils.findRequiredViewAsType(source, R.id.Taddress1, "field 'Taddress1'", TextView.class);
        target.Ttvqiwangtimi = Utils.findRequiredViewAsType(source, R.id.Ttvqiwangtimi, "field 'Ttvqiwangtimi'", TextView.class);
        target.TdeliveryTime = Utils.findRequiredViewAsType(source, R.id.Tdelivery_time, "field 'TdeliveryTime'", TextView.class);
        target.Taddress = Utils.findRequiredViewAsType(source, R.id.Taddress, "field 'Taddress'", TextView.class);
        // Trelayouttimi is bound as a LinearLayout while relayouttimi is a RelativeLayout, so the
        // two fields can't be given the same declared type.
        target.Trelayouttimi = Utils.findRequiredViewAsType(source, R.id.Trelayouttimi, "field 'Trelayouttimi'", LinearLayout.class);
        target.TtvCopy = Utils.findRequiredViewAsType(source, R.id.Ttv_copy, "field 'TtvCopy'", TextView.class);
        target.TtvCopyOrder = Utils.findRequiredViewAsType(source, R.id.Ttv_copy_order, "field 'TtvCopyOrder'", TextView.class);
        target.Taddtime = Utils.findRequiredViewAsType(source, R.id.Taddtime, "field 'Taddtime'", TextView.class);
        target.TpaymentName = Utils.findRequiredViewAsType(source, R.id.Tpayment_name, "field 'TpaymentName'", TextView.class);
        target.Tmessage = Utils.findRequiredViewAsType(source, R.id.Tmessage, "field 'Tmessage'", TextView.class);
        target.TRmessage = Utils.findRequiredViewAsType(source, R.id.TRmessage, "field 'TRmessage'", LinearLayout.class);
        target.TtablewareNum = Utils.findRequiredViewAsType(source, R.id.Ttableware_num, "field 'TtablewareNum'", TextView.class);
        target.TRtablewareNum = Utils.findRequiredViewAsType(source, R.id.TRtableware_num, "field 'TRtablewareNum'", RelativeLayout.class);
        // Last lookup; a missing id stops construction at whichever lookup fails, so the back
        // listener is attached only if every lookup up to and including the back view succeeds.
        target.Tlayoutservice = Utils.findRequiredViewAsType(source, R.id.Tlayoutservice, "field 'Tlayoutservice'", LinearLayout.class);
    }

    /**
     * Call once, when the views are about to be dropped; after that the activity's bound fields
     * are null and must not be used.
     */
    @Override
    public void unbind() {
        // Copied to a local variable so the field can be cleared at once and the nulling below
        // still has a reference to work on.
        OrderActivity target = this.target;
        // A second call sees the field already null and throws here, before it gets to backView,
        // which is null by then.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so a repeated call fails at the check above instead of running the
        // nulling again.
        this.target = null;

        // Nulls the fields in the same order as the constructor assigned them, so the activity
        // stops holding the view hierarchy; a field added to the constructor needs a matching line
        // here.
        target.tvSuccess = null;
        target.tvText = null;
        target.tvTitle = null;
        target.tvTime = null;
        target.success1 = null;
        target.success2 = null;
        target.success3 = null;
        target.success4 = null;
        target.success5 = null;
        target.TTakingToxiang = null;
        target.TakingToxiang = null;
        target.TakingName = null;
        target.TakingSimplebar = null;
        target.tvScoreTaking = null;
        target.layoutSuccess = null;
        target.goodsName = null;
        target.rv = null;
        target.tvTake1 = null;
        target.tvTake2 = null;
        target.tvTake3 = null;
        target.tvTake4 = null;
        target.tvTake5 = null;
        target.tvOrder = null;
        target.jian = null;
        target.tvTake6 = null;
        target.tvOrder1 = null;
        target.amount = null;
        target.tvTake7 = null;
        target.tvTakeMoney = null;
        target.tvTakeXiaoji = null;
        target.tvTakeYouhuiMoney = null;
        target.tvTakeYouhui = null;
        target.tvqiwangtimi = null;
        target.deliveryTime = null;
        target.address = null;
        target.tvCopy = null;
        target.tv_copy_order = null;
        target.addtime = null;
        target.paymentName = null;
        target.message = null;
        target.Rmessage = null;
        target.tablewareNum = null;
        target.RtablewareNum = null;
        target.scrollview = null;
        target.refundState = null;
        target.UnpaidOrder = null;
        target.UnpaidTemi = null;
        target.UnpaidSdtimi = null;
        target.UnpaidDist = null;
        target.layoutUnpaid = null;
        target.layoutTaking = null;
        target.relayrefund = null;
        target.layouttime = null;
        target.tvCancel = null;
        // back is nulled here, but its click listener stays attached until backView is handled at
        // the end of this method.
        target.back = null;
        target.store_phone = null;
        target.tvpay = null;
        target.Contactmerchants = null;
        target.tvphone = null;
        target.phone = null;
        target.tvqiwangtimi1 = null;
        target.deliveryTime1 = null;
        target.address1 = null;
        target.relayouttimi1 = null;
        target.Trelayouttimi1 = null;
        target.relayouttimi = null;
        target.linear_success = null;
        target.tv_o2o_distributor_phone = null;
        target.layoutservice = null;
        target.Order = null;
        target.tOrder = null;
        target.searchEditFrame = null;
        // Nulling the MapView field only drops this reference; it does not release or destroy the
        // map.
        target.map = null;
        target.TtvSuccess = null;
        target.TtvText = null;
        target.TtvTitle = null;
        target.TtvTime = null;
        target.Tlayouttime = null;
        target.Tsuccess1 = null;
        target.Tsuccess2 = null;
        target.Tsuccess3 = null;
        target.Tsuccess4 = null;
        target.Tsuccess5 = null;
        target.TlinearSuccess = null;
        target.TTakingName = null;
        target.TTakingSimplebar = null;
        target.TtvO2oDistributorPhone = null;
        target.TtvScoreTaking = null;
        target.TlayoutTaking = null;
        target.TrefundState = null;
        target.Trelayrefund = null;
        target.TlayoutSuccess = null;
        target.TUnpaidOrder = null;
        target.TUnpaidTemi = null;
        target.TUnpaidSdtimi = null;
        target.TUnpaidDist = null;
        target.TtvCancel = null;
        target.Ttvpay = null;
        target.TContactmerchants = null;
        target.TlayoutUnpaid = null;
        target.TgoodsName = null;
        target.Trv = null;
        target.TtvTake1 = null;
        target.TtvTake2 = null;
        target.TtvTake3 = null;
        target.TtvTake4 = null;
        target.TtvTake5 = null;
        target.TtvOrder = null;
        target.Tjian = null;
        target.TtvTake6 = null;
        target.TtvOrder1 = null;
        target.Tamount = null;
        target.TtvTake7 = null;
        target.TtvTakeMoney = null;
        target.TtvTakeXiaoji = null;
        target.TtvTakeYouhuiMoney = null;
        target.TtvTakeYouhui = null;
        target.TstorePhone = null;
        target.Ttvphone = null;
        target.Tphone = null;
        target.Ttvqiwangtimi1 = null;
        target.TdeliveryTime1 = null;
        target.Taddress1 = null;
        target.Ttvqiwangtimi = null;
        target.TdeliveryTime = null;
        target.Taddress = null;
        target.Trelayouttimi = null;
        target.TtvCopy = null;
        target.TtvCopyOrder = null;
        target.Taddtime = null;
        target.TpaymentName = null;
        target.Tmessage = null;
        target.TRmessage = null;
        target.TtablewareNum = null;
        target.TRtablewareNum = null;
        // After this line none of the listed fields refer to a view, so a late callback in the
        // activity that touches them sees null.
        target.Tlayoutservice = null;

        // Removing the listener drops the anonymous class, which holds the target, so the view can
        // no longer reach the activity or call onViewClicked.
        backView.setOnClickListener(null);
        // Nulled last so this binding holds no view either once unbind returns.
        backView = null;
    }
}
