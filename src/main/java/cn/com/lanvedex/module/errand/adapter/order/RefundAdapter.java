/*
 * Binds refund-reason rows: each row shows the item's text and a dot image chosen by its checked
 * flag. The flag is left unchanged here, so a selection keeps showing on every rebind, and a
 * changed flag shows once the row is rebound.
 */
package cn.com.lanvedex.module.errand.adapter.order;

import cn.com.lanvedex.R;
import cn.com.lanvedex.module.errand.bean.RefundOrderBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class RefundAdapter extends BaseQuickAdapter<RefundOrderBean.RefundDataBean.RefundListBean, BaseViewHolder> {
    public RefundAdapter(int layoutResId, List<RefundOrderBean.RefundDataBean.RefundListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RefundOrderBean.RefundDataBean.RefundListBean item) {
        helper.setText(R.id.tvname, item.getCon());
        if (item.isCheck()){
            helper.setBackgroundRes(R.id.tvDot, R.mipmap.check_selected);
        } else {
            helper.setBackgroundRes(R.id.tvDot, R.mipmap.icon_maintain_start);
        }
    }
}
