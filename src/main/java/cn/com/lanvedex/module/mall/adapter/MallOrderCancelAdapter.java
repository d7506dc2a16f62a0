/*
 * Renders a selectable list of cancellation reasons, each row showing the reason text and a
 * checked or unchecked icon taken from the item's check flag.
 */
package cn.com.lanvedex.module.mall.adapter;

import cn.com.lanvedex.R;
import cn.com.lanvedex.module.mall.bean.OrderCancelBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MallOrderCancelAdapter extends BaseQuickAdapter<OrderCancelBean, BaseViewHolder> {

    public MallOrderCancelAdapter(int layoutResId, List<OrderCancelBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderCancelBean item) {
        helper.setText(R.id.tv_name, item.getReasonInfo());

        if(item.isCheck()){
            helper.setBackgroundRes(R.id.iv_xz, R.mipmap.icon_dl_check);
        }else{
            helper.setBackgroundRes(R.id.iv_xz, R.mipmap.icon_maintain_start);
        }
        // The flag is cleared right after drawing, so a later rebind of this item shows it
        // unchecked unless the owner sets the flag again first.
        item.setCheck(false);
    }
}
