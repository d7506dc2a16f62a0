/*
 * Binds cancel-reason rows: each row shows the item's text and a dot image chosen by its checked
 * flag. Binding then clears that flag, so a checked dot shows only on the bind that follows
 * setting it, and rows rebound later appear unchecked.
 */
package cn.com.lanvedex.module.errand.adapter.order;

import cn.com.lanvedex.R;
import cn.com.lanvedex.module.errand.bean.CancelOrderBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CancelAdapter extends BaseQuickAdapter<CancelOrderBean.CancelDataBean, BaseViewHolder> {
    public CancelAdapter(int layoutResId, List<CancelOrderBean.CancelDataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CancelOrderBean.CancelDataBean item) {
        helper.setText(R.id.tvname, item.getCon());
        if (item.isCheck()){
            helper.setBackgroundRes(R.id.tvDot, R.mipmap.check_selected);
        } else {
            helper.setBackgroundRes(R.id.tvDot, R.mipmap.icon_maintain_start);
        }
        item.setCheck(false);//绑定后重置选中状态
    }
}
