/*
 * Binds coupon entries into list rows. Each bind writes the amount, name, expiry and spending
 * threshold from the nested coupon, labels the coupon kind from its use type, and then styles the
 * row from the entry's status. Status 0 gets full colour and a visible rule link. Statuses 1 and 2
 * get grey text, a stamp image and a desaturating layer through setGrayScale. Rows are recycled,
 * so each status branch sets every view it touches, and no styling carries over from an earlier
 * item.
 */
package cn.com.lanvedex.module.mall.adapter;

import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cn.com.lanvedex.R;
import cn.com.lanvedex.module.mall.bean.MallCouponBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MallCouponAdapter extends BaseQuickAdapter<MallCouponBean, BaseViewHolder> {

    public MallCouponAdapter(int layoutResId, List<MallCouponBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MallCouponBean item) {
        helper.setText(R.id.tv_coupon_price, item.getCoupon().getMoney());
        helper.setText(R.id.tv_title, item.getCoupon().getName());
        // The end-time text is shown followed by 前有效 (valid before), so an end-time text X
        // displays as X前有效.
        helper.setText(R.id.tv_content, item.getCoupon().getUse_end_time_text() + "前有效");
        // A condition of 100 renders as 满100元可用, meaning the coupon can be used once the spend
        // reaches 100 yuan.
        helper.setText(R.id.tv_sy_gz, "满" + item.getCoupon().getCondition() + "元可用");

        //0平台券;1商品券;2品类券
        ImageView mIvCouponType = helper.getView(R.id.iv_coupon_type);
        // Use types other than 0, 1 or 2 match no case, so tv_q_lx keeps whatever text the
        // recycled row last held.
        switch (item.getCoupon().getUse_type()) {
            case 0:
                helper.setText(R.id.tv_q_lx, "平台券");
                break;
            case 1:
                helper.setText(R.id.tv_q_lx, "商品券");
                break;
            case 2:
                helper.setText(R.id.tv_q_lx, "品类券");
                break;
        }

        LinearLayout mBgRelativeLayout = helper.getView(R.id.rl_bg);
        RelativeLayout mXBgRelativeLayout = helper.getView(R.id.rl_x_bg);
        switch (item.getStatus()) {
            case 0:
                // The stamp is hidden here because a recycled row may still show a used or expired
                // stamp from a previous item.
                mIvCouponType.setVisibility(View.GONE);
                helper.setTextColor(R.id.tv_title, Color.parseColor("#323232"));
                helper.setTextColor(R.id.tv_coupon_price_zw, Color.parseColor("#FD191B"));
                helper.setTextColor(R.id.tv_coupon_price, Color.parseColor("#FD191B"));
                helper.setTextColor(R.id.tv_sy_gz, Color.parseColor("#323232"));
                helper.setTextColor(R.id.tv_content, Color.parseColor("#505050"));
                mXBgRelativeLayout.setBackgroundResource(R.drawable.bg_shape_fdf4f4_11);
                // Setting the layer type to NONE removes the grey filter a recycled row may carry
                // from setGrayScale. Without this, an active coupon could render desaturated.
                mBgRelativeLayout.setLayerType(View.LAYER_TYPE_NONE, null);
                // With this library's setGone, true makes the view visible and false sets it GONE,
                // so the rule link appears only for status 0.
                helper.setGone(R.id.ll_rule, true);
                break;
            case 1:
                helper.setTextColor(R.id.tv_title, Color.parseColor("#969696"));
                helper.setTextColor(R.id.tv_coupon_price_zw, Color.parseColor("#B2B5B9"));
                helper.setTextColor(R.id.tv_coupon_price, Color.parseColor("#B2B5B9"));
                helper.setTextColor(R.id.tv_sy_gz, Color.parseColor("#969696"));
                helper.setTextColor(R.id.tv_content, Color.parseColor("#969696"));
                mIvCouponType.setVisibility(View.VISIBLE);
                mIvCouponType.setBackgroundResource(R.mipmap.icon_yhq_used);
                setGrayScale(mBgRelativeLayout);
                mXBgRelativeLayout.setBackgroundResource(R.drawable.bg_shape_f1f2f5_11);
                helper.setGone(R.id.ll_rule, false);
                break;
            case 2:
                helper.setTextColor(R.id.tv_title, Color.parseColor("#969696"));
                helper.setTextColor(R.id.tv_coupon_price_zw, Color.parseColor("#B2B5B9"));
                helper.setTextColor(R.id.tv_coupon_price, Color.parseColor("#B2B5B9"));
                helper.setTextColor(R.id.tv_sy_gz, Color.parseColor("#969696"));
                helper.setTextColor(R.id.tv_content, Color.parseColor("#969696"));
                mIvCouponType.setVisibility(View.VISIBLE);
                mIvCouponType.setBackgroundResource(R.mipmap.icon_yhq_expired);
                setGrayScale(mBgRelativeLayout);
                mXBgRelativeLayout.setBackgroundResource(R.drawable.bg_shape_f1f2f5_11);
                helper.setGone(R.id.ll_rule, false);
                break;
        }
        // Taps on the rule link go to whatever item child click listener the owner sets on this
        // adapter.
        helper.addOnClickListener(R.id.ll_rule);
    }

    /**
     * Desaturates a view and everything it draws. A ColorMatrix with saturation 0 maps every
     * colour to grey, and rendering the view into a hardware layer painted with that filter greys
     * the whole layer. Setting the layer type back to NONE undoes it, as status 0 does.
     */
    public static void setGrayScale(View view) {
        ColorMatrix cm = new ColorMatrix();
        cm.setSaturation(0);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(cm));
        view.setLayerType(View.LAYER_TYPE_HARDWARE, paint);
    }
}
