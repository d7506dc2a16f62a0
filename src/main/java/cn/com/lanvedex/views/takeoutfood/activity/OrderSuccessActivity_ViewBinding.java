/*
 * Connects an OrderSuccessActivity to the widgets of its layout and later disconnects them. The
 * constructors look up each required view by resource id in a root view, cast it to the field's
 * declared type and store it directly in the activity's field, so the activity holds live
 * references to those widgets after construction. unbind then sets to null each field the
 * constructor assigned and drops its own reference to the activity. Binding must happen after the
 * activity's layout is in place, and unbind can succeed only once per binding instance.
 */
package cn.com.lanvedex.views.takeoutfood.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.lanvedex.R;
import cn.com.lanvedex.utils.MyScrollView;
import cn.com.lanvedex.views.takeoutfood.utils.MapContainer;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;

/**
 * Implements ButterKnife's Unbinder so the owner can keep this object and release every bound view
 * with a single unbind call.
 */
public class OrderSuccessActivity_ViewBinding implements Unbinder {

    /**
     * Holds the bound activity between construction and unbind; a null value means unbind has
     * already run, and unbind checks for that.
     */
    private  OrderSuccessActivity target;

    /**
     * Searches from the window's decor view, the root of the whole window, so any view set through
     * setContentView is reachable. If this runs before the content view is set, the first lookup
     * finds nothing and throws.
     */
    public OrderSuccessActivity_ViewBinding(OrderSuccessActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Binds against an arbitrary root view. Each lookup searches only beneath source, so every id
     * below must exist somewhere in that subtree.
     */
    public OrderSuccessActivity_ViewBinding(OrderSuccessActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType finds the view by id under source and casts it to the given
        // class. It throws IllegalStateException if the id is absent or the view has another type,
        // and the quoted field description is used only in that exception's message.
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.tvSuccess = Utils.findRequiredViewAsType(source, R.id.tv_success, "field 'tvSuccess'", TextView.class);
        target.tvGone = Utils.findRequiredViewAsType(source, R.id.tv_gone, "field 'tvGone'", TextView.class);
        target.layoutSuccess = Utils.findRequiredViewAsType(source, R.id.layout_success, "field 'layoutSuccess'", LinearLayout.class);
        target.layoutPaymentCompleted = Utils.findRequiredViewAsType(source, R.id.layout_Payment_completed, "field 'layoutPaymentCompleted'", LinearLayout.class);
        target.layoutOrderCancelled = Utils.findRequiredViewAsType(source, R.id.layout_Order_cancelled, "field 'layoutOrderCancelled'", LinearLayout.class);
        // MapContainer and, below, MyScrollView are project view classes. The layout must declare
        // these exact classes, or subclasses of them, at these ids, or the cast inside the lookup
        // fails.
        target.layoutMap = Utils.findRequiredViewAsType(source, R.id.layout_map, "field 'layoutMap'", MapContainer.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", MyScrollView.class);

        // Lookups run in source order with no rollback. If success_3 were missing, for example,
        // target, rv through success2 and tv_time would already be assigned, success3 and
        // everything after it would stay unset, and the constructor would throw.
        target.success1 = Utils.findRequiredViewAsType(source, R.id.success_1, "field 'success1'", TextView.class);
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        target.success2 = Utils.findRequiredViewAsType(source, R.id.success_2, "field 'success2'", TextView.class);
        target.success3 = Utils.findRequiredViewAsType(source, R.id.success_3, "field 'success3'", TextView.class);
        target.success4 = Utils.findRequiredViewAsType(source, R.id.success_4, "field 'success4'", TextView.class);
        target.success5 = Utils.findRequiredViewAsType(source, R.id.success_5, "field 'success5'", TextView.class);

        target.imageviewToxiang = Utils.findRequiredViewAsType(source, R.id.imageview_toxiang, "field 'imageviewToxiang'", ImageView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.tv_score = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tv_score'", TextView.class);
        // SimpleRatingBar is a third-party widget, so the layout must use that widget class at
        // simplebar, and likewise at Taking_simplebar and progress_simplebar below.
        target.simplebar = Utils.findRequiredViewAsType(source, R.id.simplebar, "field 'simplebar'", SimpleRatingBar.class);

        // Field names differ in case and style from their ids, as with UnpaidOrder for
        // Unpaid_order. Only the id in R.id decides which view is found, and the string only
        // labels errors, so renaming a field needs changes here, in unbind and in the activity.
        target.UnpaidOrder = Utils.findRequiredViewAsType(source, R.id.Unpaid_order, "field 'UnpaidOrder'", TextView.class);
        target.tvTake1 = Utils.findRequiredViewAsType(source, R.id.tv_take_1, "field 'tvTake1'", TextView.class);
        target.tvTake3 = Utils.findRequiredViewAsType(source, R.id.tv_take_3, "field 'tvTake3'", TextView.class);
        target.tvTakeXiaoji = Utils.findRequiredViewAsType(source, R.id.tv_take_xiaoji, "field 'tvTakeXiaoji'", TextView.class);
        target.tvTakeYouhui = Utils.findRequiredViewAsType(source, R.id.tv_take_youhui, "field 'tvTakeYouhui'", TextView.class);
        target.tvqiwangtimi = Utils.findRequiredViewAsType(source, R.id.tvqiwangtimi, "field 'tvqiwangtimi'", TextView.class);
        target.tvCopy = Utils.findRequiredViewAsType(source, R.id.tv_copy, "field 'tvCopy'", TextView.class);



        // This group and the ones below follow the same pattern. A header or time text view, where
        // one exists, comes first, then five numbered text views, and in some groups an image,
        // name, rating bar and score view follow.
        target.cancelled1 = Utils.findRequiredViewAsType(source, R.id.cancelled_1, "field 'cancelled1'", TextView.class);
        target.cancelled2 = Utils.findRequiredViewAsType(source, R.id.cancelled_2, "field 'cancelled2'", TextView.class);
        target.cancelled3 = Utils.findRequiredViewAsType(source, R.id.cancelled_3, "field 'cancelled3'", TextView.class);
        target.cancelled4 = Utils.findRequiredViewAsType(source, R.id.cancelled_4, "field 'cancelled4'", TextView.class);
        target.cancelled5 = Utils.findRequiredViewAsType(source, R.id.cancelled_5, "field 'cancelled5'", TextView.class);



        target.tvCompleted = Utils.findRequiredViewAsType(source, R.id.tv_completed, "field 'tvCompleted'", TextView.class);
        target.completed1 = Utils.findRequiredViewAsType(source, R.id.completed_1, "field 'completed1'", TextView.class);
        target.completed2 = Utils.findRequiredViewAsType(source, R.id.completed_2, "field 'completed2'", TextView.class);
        target.completed3 = Utils.findRequiredViewAsType(source, R.id.completed_3, "field 'completed3'", TextView.class);
        target.completed4 = Utils.findRequiredViewAsType(source, R.id.completed_4, "field 'completed4'", TextView.class);
        target.completed5 = Utils.findRequiredViewAsType(source, R.id.completed_5, "field 'completed5'", TextView.class);


        target.tvTaking = Utils.findRequiredViewAsType(source, R.id.tv_Taking, "field 'tvTaking'", TextView.class);
        target.tvTakingTime = Utils.findRequiredViewAsType(source, R.id.tv_Taking_time, "field 'tvTakingTime'", TextView.class);
        target.Taking1 = Utils.findRequiredViewAsType(source, R.id.Taking_1, "field 'Taking1'", TextView.class);
        target.Taking2 = Utils.findRequiredViewAsType(source, R.id.Taking_2, "field 'Taking2'", TextView.class);
        target.Taking3 = Utils.findRequiredViewAsType(source, R.id.Taking_3, "field 'Taking3'", TextView.class);
        target.Taking4 = Utils.findRequiredViewAsType(source, R.id.Taking_4, "field 'Taking4'", TextView.class);
        target.Taking5 = Utils.findRequiredViewAsType(source, R.id.Taking_5, "field 'Taking5'", TextView.class);

        target.TakingToxiang = Utils.findRequiredViewAsType(source, R.id.Taking_toxiang, "field 'TakingToxiang'", ImageView.class);
        target.TakingName = Utils.findRequiredViewAsType(source, R.id.Taking_name, "field 'TakingName'", TextView.class);
        target.TakingSimplebar = Utils.findRequiredViewAsType(source, R.id.Taking_simplebar, "field 'TakingSimplebar'", SimpleRatingBar.class);
        target.tvScoreTaking = Utils.findRequiredViewAsType(source, R.id.tv_score_Taking, "field 'tvScoreTaking'", TextView.class);



        // A LinearLayout is expected here; the cast fails if the layout uses any other container
        // class at layout_rider_Taking, and the same holds for layout_rider_progress below.
        target.layoutRiderTaking = Utils.findRequiredViewAsType(source, R.id.layout_rider_Taking, "field 'layoutRiderTaking'", LinearLayout.class);


        target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tvProgress'", TextView.class);
        target.tvProgressTime = Utils.findRequiredViewAsType(source, R.id.tv_progress_time, "field 'tvProgressTime'", TextView.class);
        target.progress1 = Utils.findRequiredViewAsType(source, R.id.progress_1, "field 'progress1'", TextView.class);
        target.progress2 = Utils.findRequiredViewAsType(source, R.id.progress_2, "field 'progress2'", TextView.class);
        target.progress3 = Utils.findRequiredViewAsType(source, R.id.progress_3, "field 'progress3'", TextView.class);
        target.progress4 = Utils.findRequiredViewAsType(source, R.id.progress_4, "field 'progress4'", TextView.class);
        target.progress5 = Utils.findRequiredViewAsType(source, R.id.progress_5, "field 'progress5'", TextView.class);


        target.progressToxiang = Utils.findRequiredViewAsType(source, R.id.progress_toxiang, "field 'progressToxiang'", ImageView.class);
        target.progressName = Utils.findRequiredViewAsType(source, R.id.progress_name, "field 'progressName'", TextView.class);
        target.progressSimplebar = Utils.findRequiredViewAsType(source, R.id.progress_simplebar, "field 'progressSimplebar'", SimpleRatingBar.class);
        target.tvProgressTaking = Utils.findRequiredViewAsType(source, R.id.tv_progress_Taking, "field 'tvProgressTaking'", TextView.class);



        target.layoutRiderProgress = Utils.findRequiredViewAsType(source, R.id.layout_rider_progress, "field 'layoutRiderProgress'", LinearLayout.class);

        // The remaining fields carry mixed naming styles and do not follow the numbered grouping
        // above. Each still has its own required id, so removing any of these ids from the layout
        // breaks binding for the whole activity, not only for that field.
        target.cancelled_order = Utils.findRequiredViewAsType(source, R.id.cancelled_order, "field 'cancelled_order'", TextView.class);
        target.cancelled_orders = Utils.findRequiredViewAsType(source, R.id.cancelled_orders, "field 'cancelled_orders'", TextView.class);
        target.refund_state = Utils.findRequiredViewAsType(source, R.id.refund_state, "field 'refund_state'", TextView.class);
        target.goods_name = Utils.findRequiredViewAsType(source, R.id.goods_name, "field 'goods_name'", TextView.class);
        target.tv_take_2 = Utils.findRequiredViewAsType(source, R.id.tv_take_2, "field 'tv_take_2'", TextView.class);
        target.tv_take_4 = Utils.findRequiredViewAsType(source, R.id.tv_take_4, "field 'tv_take_4'", TextView.class);
        target.tv_take_5 = Utils.findRequiredViewAsType(source, R.id.tv_take_5, "field 'tv_take_5'", TextView.class);
        target.tv_take_6 = Utils.findRequiredViewAsType(source, R.id.tv_take_6, "field 'tv_take_6'", TextView.class);
        target.tv_order = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tv_order'", TextView.class);
        target.jian = Utils.findRequiredViewAsType(source, R.id.jian, "field 'jian'", TextView.class);
        target.tv_order1 = Utils.findRequiredViewAsType(source, R.id.tv_order1, "field 'tv_order1'", TextView.class);
        target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", TextView.class);
        target.tv_take_7 = Utils.findRequiredViewAsType(source, R.id.tv_take_7, "field 'tv_take_7'", TextView.class);
        target.tv_take_money = Utils.findRequiredViewAsType(source, R.id.tv_take_money, "field 'tv_take_money'", TextView.class);
        target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
        target.delivery_time = Utils.findRequiredViewAsType(source, R.id.delivery_time, "field 'delivery_time'", TextView.class);
        target.tv_take_youhui_money = Utils.findRequiredViewAsType(source, R.id.tv_take_youhui_money, "field 'tv_take_youhui_money'", TextView.class);
        target.tv_copy_order = Utils.findRequiredViewAsType(source, R.id.tv_copy_order, "field 'tv_copy_order'", TextView.class);
        target.addtime = Utils.findRequiredViewAsType(source, R.id.addtime, "field 'addtime'", TextView.class);
        target.payment_name = Utils.findRequiredViewAsType(source, R.id.payment_name, "field 'payment_name'", TextView.class);
        target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", TextView.class);

        target.Unpaid_temi = Utils.findRequiredViewAsType(source, R.id.Unpaid_temi, "field 'Unpaid_temi'", TextView.class);
        target.Unpaid_dist = Utils.findRequiredViewAsType(source, R.id.Unpaid_dist, "field 'Unpaid_dist'", TextView.class);
        target.Unpaid_sdtimi = Utils.findRequiredViewAsType(source, R.id.Unpaid_sdtimi, "field 'Unpaid_sdtimi'", TextView.class);

        target.tableware_num = Utils.findRequiredViewAsType(source, R.id.tableware_num, "field 'tableware_num'", TextView.class);
        // Rmessage and Rtableware_num are typed as RelativeLayout, so a layout change to another
        // container class at either id makes the lookup throw even though the id is still found.
        target.Rmessage = Utils.findRequiredViewAsType(source, R.id.Rmessage, "field 'Rmessage'", RelativeLayout.class);
        target.Rtableware_num = Utils.findRequiredViewAsType(source, R.id.Rtableware_num, "field 'Rtableware_num'", RelativeLayout.class);

        // This is the last lookup. Only when it returns has every field above been assigned, and
        // only then does the constructor complete normally.
        target.layout_Unpaid = Utils.findRequiredViewAsType(source, R.id.layout_Unpaid, "field 'layout_Unpaid'", LinearLayout.class);

    }

    /**
     * unbind releases every reference this binding created. The activity's fields are null
     * afterwards, so any code that reads them later gets a NullPointerException instead of a stale
     * widget.
     */
    @Override
    public void unbind() {
        // The value is copied into a local first because the field is cleared before the views are
        // nulled, and the local is still needed to reach them.
        OrderSuccessActivity target = this.target;
        // A second call finds target already null and throws, so callers must ensure unbind runs
        // at most once per binding object.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the field first marks this binding as spent, even though the view fields are
        // cleared only in the lines after it.
        this.target = null;

        // Each field the constructor assigned is set back to null here, so the activity no longer
        // holds the widgets. A field added to the constructor must also be added here, or the
        // activity keeps that view after unbind.
        target.rv = null;
        target.tvSuccess = null;
        target.tvGone = null;
        target.layoutSuccess = null;
        target.layoutPaymentCompleted = null;
        target.layoutOrderCancelled = null;
        target.layoutMap = null;
        target.ivBack = null;
        target.scrollview = null;
        target.success1 = null;
        target.tv_time = null;
        target.success2 = null;
        target.success3 = null;
        target.success4 = null;
        target.success5 = null;

        target.imageviewToxiang = null;
        target.name = null;
        target.tv_score = null;
        target.simplebar = null;

        target.UnpaidOrder = null;
        target.tvTake1 = null;
        target.tvTake3 = null;
        target.tvTakeXiaoji = null;
        target.tvTakeYouhui = null;
        target.tvqiwangtimi = null;
        target.tvCopy = null;


        // Unbinding follows the constructor's grouping, but the order does not matter because each
        // assignment is independent and none of them can fail.
        target.cancelled1 = null;
        target.cancelled2 = null;
        target.cancelled3 = null;
        target.cancelled4 = null;
        target.cancelled5 = null;



        target.tvCompleted = null;
        target.completed1 = null;
        target.completed2 = null;
        target.completed3 = null;
        target.completed4 = null;
        target.completed5 = null;


        target.tvTaking = null;
        target.tvTakingTime = null;
        target.Taking1 = null;
        target.Taking2 = null;
        target.Taking3 = null;
        target.Taking4 = null;
        target.Taking5 = null;

        target.TakingToxiang = null;
        target.TakingName = null;
        target.TakingSimplebar = null;
        target.tvScoreTaking = null;



        target.layoutRiderTaking = null;



        target.tvProgress = null;
        target.tvProgressTime = null;
        target.progress1 = null;
        target.progress2 = null;
        target.progress3 = null;
        target.progress4 = null;
        target.progress5 = null;


        target.progressToxiang = null;
        target.progressName = null;
        target.progressSimplebar = null;
        target.tvProgressTaking = null;


        target.layoutRiderProgress = null;

        // These lines mirror the mixed-name group from the constructor one for one. Cross-check
        // against the lookup list when adding or removing a field.
        target.cancelled_order = null;
        target.cancelled_orders = null;
        target.refund_state = null;
        target.goods_name = null;
        target.tv_take_2 = null;
        target.tv_take_4 = null;
        target.tv_take_5 = null;
        target.tv_take_6 = null;
        target.tv_order = null;
        target.jian = null;
        target.tv_order1 = null;
        target.amount = null;
        target.tv_take_7 = null;
        target.tv_take_money = null;
        target.address = null;
        target.delivery_time = null;
        target.tv_take_youhui_money = null;
        target.tv_copy_order = null;
        target.addtime = null;
        target.payment_name = null;
        target.message = null;
        target.Unpaid_temi = null;
        target.Unpaid_dist = null;
        target.Unpaid_sdtimi = null;

        target.tableware_num = null;
        target.Rmessage = null;
        target.Rtableware_num = null;

        // This is the last field cleared. Once unbind returns, neither this object nor the
        // activity's fields refer to any of the views that were bound.
        target.layout_Unpaid = null;

    }
}
