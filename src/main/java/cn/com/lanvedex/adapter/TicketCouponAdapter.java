/*
 * Lists coupons for a ticket order and lets at most one be picked. The picked coupon's id lives in
 * the static Constants.TICKET_COUPON_ID, which every row checks when bound. Tapping a coupon's
 * icon updates that id, reports the new state to this class's own listener and rebinds the whole
 * list.
 */
package cn.com.lanvedex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.com.lanvedex.Constants;
import cn.com.lanvedex.bean.TicketCouponBean;
import cn.com.lanvedex.databinding.ItemTicketCouponBinding;
import cn.com.lanvedex.utils.OnNoDoubleClickListener;

import com.example.base.tools.DateUtils;
import com.example.base.ui.CRecycleAdapter;

import java.util.List;

public class TicketCouponAdapter extends CRecycleAdapter<ItemTicketCouponBinding, TicketCouponBean> {

    private Context context;
    private List<TicketCouponBean> beans;
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public TicketCouponAdapter(Context mContext, List<TicketCouponBean> beans) {
        super(mContext, beans);
        this.context = mContext;
        this.beans = beans;
    }

    @Override
    protected ItemTicketCouponBinding onCreateViewHolder(ViewGroup parent, int viewType, boolean attachToRoot) {
        return ItemTicketCouponBinding.inflate(LayoutInflater.from(parent.getContext()), parent, attachToRoot);
    }

    @Override
    protected void onBaseBindViewHolder(BaseRecyclerHolder<ItemTicketCouponBinding> holder, int position, TicketCouponBean item) {
        String startDate = DateUtils.timeStampToStr(item.getCoupon().getStartdate(),"yyyy.MM.dd");
        String endDate = DateUtils.timeStampToStr(item.getCoupon().getEnddate(),"yyyy.MM.dd");
        // The start and end timestamps are formatted as yyyy.MM.dd and joined as
        // "有效期<start>至<end>".
        holder.binding.tvContent.setText("有效期"+startDate+"至"+endDate);
        holder.binding.tvTitle.setText("满"+item.getCoupon().getUse_amount()+"使用");
        // Type 1 shows the fixed reduction amount in the price block; every other type shows the
        // discount value instead.
        if(item.getCoupon().getCoupon_type() ==1 ){
            holder.binding.tvCouponDiscount.setVisibility(View.GONE);
            holder.binding.rlPrice.setVisibility(View.VISIBLE);
            holder.binding.tvCouponPrice.setText(item.getCoupon().getReduction_amount());
        }else {
            holder.binding.tvCouponDiscount.setVisibility(View.VISIBLE);
            holder.binding.rlPrice.setVisibility(View.GONE);
            holder.binding.tvCouponDiscount.setText(""+item.getCoupon().getDiscount());
        }

        // Only the coupon whose id matches the shared id is marked.
        if (Constants.TICKET_COUPON_ID.equals(item.getId())) {
            holder.binding.ivCoupon.setSelected(true);
        }else {
            holder.binding.ivCoupon.setSelected(false);
        }

        holder.binding.ivCoupon.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The icon still holds its state from the last bind, so an unmarked coupon becomes
                // the pick and a marked one clears it.
                if (!holder.binding.ivCoupon.isSelected()) {
                    Constants.TICKET_COUPON_ID = item.getId();
                }else {
                    Constants.TICKET_COUPON_ID = "";
                }
                // The view has not been rebound yet, so the negated state is the new one: true
                // when this coupon was just picked, false when it was just cleared. The listener
                // must be set before any tap.
                onItemClickListener.clickItemListener(v,item,!holder.binding.ivCoupon.isSelected());
                // Rebinding every row moves the mark; for example, picking coupon B while A is
                // marked unmarks A.
                notifyDataSetChanged();
            }
        });

    }

    public interface OnItemClickListener{
        void clickItemListener(View view, TicketCouponBean couponBean,boolean isSelect);
    }

}
