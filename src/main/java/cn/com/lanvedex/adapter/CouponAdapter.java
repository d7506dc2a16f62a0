/*
 * Binds coupon rows. Each row shows a validity range formatted from start and end timestamps, a
 * title, and either a reduction amount or a discount value depending on coupon type. Its styling
 * is chosen by state: usable, used, or expired. The rule area is visible only for usable coupons,
 * and tapping it opens a CouponRuleDialog with the coupon's rule text.
 */
package cn.com.lanvedex.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.com.lanvedex.R;
import cn.com.lanvedex.bean.TicketCouponBean;
import cn.com.lanvedex.databinding.ItemCouponBinding;
import cn.com.lanvedex.dialog.CouponRuleDialog;
import cn.com.lanvedex.utils.OnNoDoubleClickListener;

import com.example.base.tools.DateUtils;
import com.example.base.ui.CRecycleAdapter;

import java.util.List;

public class CouponAdapter extends CRecycleAdapter<ItemCouponBinding, TicketCouponBean> {

    private Context context;
    private List<TicketCouponBean> beans;

    public CouponAdapter(Context mContext, List<TicketCouponBean> beans) {
        super(mContext, beans);
        this.context = mContext;
        this.beans = beans;
    }

    public interface OnItemClickListener {
        void clickItemListener(View view, TicketCouponBean item);
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    protected ItemCouponBinding onCreateViewHolder(ViewGroup parent, int viewType, boolean useWrapper) {
        return ItemCouponBinding.inflate(LayoutInflater.from(parent.getContext()), parent, useWrapper);
    }

    @Override
    protected void onBaseBindViewHolder(BaseRecyclerHolder<ItemCouponBinding> holder, int position, TicketCouponBean item) {
        // Both timestamps are formatted with the pattern yyyy.MM.dd and joined into text of the
        // form 有效期<start>至<end>.
        String startDate = DateUtils.timeStampToStr(item.getCoupon().getStartdate(), "yyyy.MM.dd");
        String endDate = DateUtils.timeStampToStr(item.getCoupon().getEnddate(), "yyyy.MM.dd");
        String textTime = "有效期" + startDate + "至" + endDate;
        holder.binding.tvContent.setText(textTime);
        holder.binding.tvTitle.setText(item.getCoupon().getTitle());
        // Only coupon_type 1 is shown as a reduction; any other value falls through to the
        // discount layout.
        if (item.getCoupon().getCoupon_type() == 1) {
            //减免劵
            //0：折扣券、1：减免劵
            holder.binding.tvCouponDiscount.setVisibility(View.GONE);
            holder.binding.rlPrice.setVisibility(View.VISIBLE);
            holder.binding.tvCouponPrice.setText(item.getCoupon().getReduction_amount());
        } else {
            //折扣券
            holder.binding.tvCouponDiscount.setVisibility(View.VISIBLE);
            holder.binding.rlPrice.setVisibility(View.GONE);
            // Concatenating with "" turns the discount value into text before it is set.
            holder.binding.tvCouponDiscount.setText(item.getCoupon().getDiscount() + "");
        }
        // Each state sets the background, the badge, the rule visibility and the colour of all
        // five text views. Recycled rows rely on every case setting all of them.
        switch (item.getState()) {
            case 0:
                //正常可使用
                holder.binding.rlBg.setBackground(mContext.getResources().getDrawable(R.mipmap.bg_coupon_true));
                // A usable coupon shows no badge and keeps the rule link visible.
                holder.binding.ivCouponType.setVisibility(View.GONE);
                holder.binding.llRule.setVisibility(View.VISIBLE);
                holder.binding.tvCouponDiscount.setTextColor(Color.parseColor("#ffe03421"));
                holder.binding.tvCouponPriceZw.setTextColor(Color.parseColor("#ffe03421"));
                holder.binding.tvCouponPrice.setTextColor(Color.parseColor("#ffe03421"));
                holder.binding.tvTitle.setTextColor(Color.parseColor("#ffe03421"));
                holder.binding.tvContent.setTextColor(Color.parseColor("#ffe03421"));
                break;
            case 1:
                //已使用
                holder.binding.rlBg.setBackground(mContext.getResources().getDrawable(R.mipmap.bg_coupon_true));
                // A used coupon keeps the usable background but adds the used badge and hides the
                // rule link.
                holder.binding.ivCouponType.setBackground(mContext.getResources().getDrawable(R.mipmap.logo_coupon_use));
                holder.binding.ivCouponType.setVisibility(View.VISIBLE);
                holder.binding.llRule.setVisibility(View.GONE);
                holder.binding.tvCouponDiscount.setTextColor(Color.parseColor("#ffe03421"));
                holder.binding.tvCouponPriceZw.setTextColor(Color.parseColor("#ffe03421"));
                holder.binding.tvCouponPrice.setTextColor(Color.parseColor("#ffe03421"));
                holder.binding.tvTitle.setTextColor(Color.parseColor("#ffe03421"));
                holder.binding.tvContent.setTextColor(Color.parseColor("#ffe03421"));
                break;
            case 2:
                //已过期
                holder.binding.rlBg.setBackground(mContext.getResources().getDrawable(R.mipmap.bg_coupon_false));
                holder.binding.ivCouponType.setBackground(mContext.getResources().getDrawable(R.mipmap.logo_coupon_expire));
                holder.binding.ivCouponType.setVisibility(View.VISIBLE);
                holder.binding.llRule.setVisibility(View.GONE);
                holder.binding.tvCouponDiscount.setTextColor(Color.parseColor("#B2B2B2"));
                holder.binding.tvCouponPriceZw.setTextColor(Color.parseColor("#B2B2B2"));
                holder.binding.tvCouponPrice.setTextColor(Color.parseColor("#B2B2B2"));
                holder.binding.tvTitle.setTextColor(Color.parseColor("#B2B2B2"));
                holder.binding.tvContent.setTextColor(Color.parseColor("#B2B2B2"));
                break;
        }

        // The listener is attached in every state, but it can only be reached while llRule is
        // visible, which is only in state 0.
        holder.binding.llRule.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                // Concatenating with "" means a null rule shows as the text "null" in the dialog.
                CouponRuleDialog ruleDialog = new CouponRuleDialog(mContext, item.getCoupon().getRule() + "");
                ruleDialog.show();
            }
        });
    }
}
