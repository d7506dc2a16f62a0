/*
 * Binds one ticket line of an order's details: the ticket name, a "price X count = amount" line
 * and a refund state tag.
 */
package cn.com.lanvedex.adapter;

import cn.com.lanvedex.R;
import cn.com.lanvedex.bean.OrderNumDetailsSubBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class OrderDetMxAdapter extends BaseQuickAdapter<OrderNumDetailsSubBean,BaseViewHolder> {
    public OrderDetMxAdapter(int layoutResId, List<OrderNumDetailsSubBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderNumDetailsSubBean orderNumDetailsSubBean) {
        helper.setText(R.id.tv_pw_mc,orderNumDetailsSubBean.getTicketname());
        // Values are joined as written, so price 50, count 2 and amount 100 read 50X2=100.
        helper.setText(R.id.tv_order_info,orderNumDetailsSubBean.getPrice()+"X"+orderNumDetailsSubBean.getCount()+"="+orderNumDetailsSubBean.getAmount());
        // setGone with true shows the tag. State 3 labels it as refunding, state 4 as refunded,
        // and every other state hides it.
        switch (orderNumDetailsSubBean.getState()){
            case 3:
                helper.setGone(R.id.tv_order_state,true);
                helper.setText(R.id.tv_order_state,"退款中");
                break;
            case 4:
                helper.setGone(R.id.tv_order_state,true);
                helper.setText(R.id.tv_order_state,"退款完成");
                break;
            default:
                helper.setGone(R.id.tv_order_state,false);
        }
    }
}
