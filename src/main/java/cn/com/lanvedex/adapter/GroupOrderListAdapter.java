/*
 * Binds one group-buy order row per GroupOrderListBean: total, item count, store, state text,
 * goods name, both images and a struck-through face price, then picks the state color and which
 * action buttons show from the numeric state. The buttons and the store name are registered as
 * child click targets, so taps reach whatever item-child click listener the host sets on the
 * adapter rather than being handled here.
 */
package cn.com.lanvedex.adapter;

import android.graphics.Color;
import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.lanvedex.R;
import cn.com.lanvedex.bean.group.GroupOrderListBean;
import cn.com.lanvedex.utils.SubUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.base.helper.IHelper;
import com.example.base.helper.config.ImgC;

import java.util.List;

public class GroupOrderListAdapter extends BaseQuickAdapter<GroupOrderListBean, BaseViewHolder> {
    public GroupOrderListAdapter(int layoutResId, List<GroupOrderListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupOrderListBean item) {


        //总价
        helper.setText(R.id.tv_tg_price, "￥" + SubUtils.sub(item.getOrder_amount()));
        //数量
        helper.setText(R.id.tv_number, "共" + item.getCount() + "件");
        //店铺名称
        helper.setText(R.id.tv_store_name, item.getStore_name());
        //状态
        helper.setText(R.id.tv_order_state, item.getState_text());
        //名称
        helper.setText(R.id.tv_group_name, item.getGoods_name());


        ImageView iv_store = helper.getView(R.id.iv_store);
        ImageView iv_goods = helper.getView(R.id.iv_pic);
        //店铺头像
        IHelper.ob().load(ImgC.New(mContext).url(item.getStore_logo()).view(iv_store).error(R.mipmap.icon_tg_md_mr));
        //商品图片
        IHelper.ob().load(ImgC.New(mContext).url(item.getGoods_img()).view(iv_goods).error(R.mipmap.icon_tg_list_mr));

        //原价
        TextView tvYy = helper.getView(R.id.tv_yy);
        // The face price gets the same yen prefix as the total but is not passed through
        // SubUtils.sub.
        tvYy.setText("￥" + item.getFace_price());
        tvYy.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);


        // setGone(id, true) shows a view and false hides it as GONE. Each case sets all five
        // buttons because rows are recycled; a state outside 0 to 6 sets none of them and keeps
        // the color and buttons left from the row's previous item.
        switch (item.getState()) {

            // State 0 shows only the cancel and pay buttons.
            case 0:
                helper.setTextColor(R.id.tv_order_state, Color.parseColor("#FF0F1B"));

                helper.setGone(R.id.tv_zl_yd, false);
                helper.setGone(R.id.tv_qx_dd, true);
                helper.setGone(R.id.tv_zf, true);
                helper.setGone(R.id.tv_pj, false);
                helper.setGone(R.id.tv_ck_qm,false);
                break;
            // State 1 shows the reorder button and tv_ck_qm.
            case 1:

                helper.setTextColor(R.id.tv_order_state, Color.parseColor("#FC662B"));

                helper.setGone(R.id.tv_zl_yd, true);
                helper.setGone(R.id.tv_qx_dd, false);
                helper.setGone(R.id.tv_zf, false);
                helper.setGone(R.id.tv_pj, false);
                helper.setGone(R.id.tv_ck_qm,true);

                break;
            // State 2 shows reorder, plus the review button only while is_comment is "0";
            // is_comment is called with equals, so it must not be null here.
            case 2:
                helper.setTextColor(R.id.tv_order_state, Color.parseColor("#62708C"));

                helper.setGone(R.id.tv_zl_yd, true);
                helper.setGone(R.id.tv_qx_dd, false);
                helper.setGone(R.id.tv_zf, false);
                helper.setGone(R.id.tv_ck_qm,false);

                //未评价时显示评价按钮
                if (item.getIs_comment().equals("0")) {
                    helper.setGone(R.id.tv_pj, true);
                } else {
                    helper.setGone(R.id.tv_pj, false);
                }
                break;
            // States 3 to 6 all show only the reorder button; they differ only in state color, and
            // 5 and 6 share one.
            case 3:
                helper.setTextColor(R.id.tv_order_state, Color.parseColor("#00C565"));

                helper.setGone(R.id.tv_zl_yd, true);
                helper.setGone(R.id.tv_qx_dd, false);
                helper.setGone(R.id.tv_zf, false);
                helper.setGone(R.id.tv_pj, false);
                helper.setGone(R.id.tv_ck_qm,false);
                break;
            case 4:
                helper.setTextColor(R.id.tv_order_state, Color.parseColor("#009AFE"));

                helper.setGone(R.id.tv_zl_yd, true);
                helper.setGone(R.id.tv_qx_dd, false);
                helper.setGone(R.id.tv_zf, false);
                helper.setGone(R.id.tv_pj, false);
                helper.setGone(R.id.tv_ck_qm,false);
                break;

            case 5:
            case 6:
                helper.setTextColor(R.id.tv_order_state, Color.parseColor("#62708C"));
                helper.setGone(R.id.tv_zl_yd, true);
                helper.setGone(R.id.tv_qx_dd, false);
                helper.setGone(R.id.tv_zf, false);
                helper.setGone(R.id.tv_pj, false);
                helper.setGone(R.id.tv_ck_qm,false);
                break;

        }

        //再来一单
        helper.addOnClickListener(R.id.tv_zl_yd);
        //取消订单
        helper.addOnClickListener(R.id.tv_qx_dd);
        //支付订单
        helper.addOnClickListener(R.id.tv_zf);
        //评价订单
        helper.addOnClickListener(R.id.tv_pj);
        // tv_ck_qm is registered like the others; listeners are added whatever the state, so
        // hidden buttons keep their registration for when a later state shows them.
        helper.addOnClickListener(R.id.tv_ck_qm);
        //点击店铺名称
        helper.addOnClickListener(R.id.tv_store_name);

    }
}
