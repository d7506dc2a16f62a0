/*
 * Lists coupons in a RecyclerView and lets the user claim them. onBindViewHolder loads the coupon
 * image, prints the validity range and styles the row as ended, claimable or already claimed. The
 * claim button posts the coupon id with the user's token through CouponReciverModel; on a reply
 * whose code is 1 it marks both the record and the row as received. Each ViewHolder stores the
 * look its layout had when inflated, so a recycled row can be put back before the state of a new
 * coupon is applied. Item taps go to an optional OnItemClickListener.
 */
package cn.com.lanvedex.adapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.lanvedex.R;
import cn.com.lanvedex.bean.CouponResult;
import cn.com.lanvedex.bean.Result;
import cn.com.lanvedex.http.CommonCallbackAdapter;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.model.CouponReciverModel;
import cn.com.lanvedex.utils.DateUtils;
import cn.com.lanvedex.utils.TokenToBeanUtils;
import cn.com.lanvedex.utils.getGsonUtlis;
import cn.com.lanvedex.utils.xUitlsImagerLoaderUtils;
import cn.com.lanvedex.views.DiscountCouponActivity;

import java.util.Date;
import java.util.List;

public class DiscountAdapter extends RecyclerView.Adapter<DiscountAdapter.ViewHolder> {

    /**
     * Kept by reference; the claim callback writes the new state into these records.
     */
    private List<CouponResult.DataEntity> mydatas;
    private LayoutInflater inflater;
    private DiscountCouponActivity activity;
    private OnItemClickListener mOnItemClickListener;
    /**
     * One model shared by all rows, created together with the adapter.
     */
    private CouponReciverModel couponReciverModel;

    // 自定义接口实现条目点击监听
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public interface OnClickListener {
        void onClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public DiscountAdapter(DiscountCouponActivity activity, List<CouponResult.DataEntity> datas) {
        mydatas = datas;
        inflater = LayoutInflater.from(activity);
        this.activity=activity;
        couponReciverModel=new CouponReciverModel();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //这个类似android生命周期的东西，系统在你滑动的时候会反复创建itemView和viewHolder，所以我们这样创建viewholder就可以不用每次都去找id，

        View view = inflater.inflate(R.layout.item_discount, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final CouponResult.DataEntity couponResult = mydatas.get(position);
        // The coupon's image path is relative and is appended to the server's image base URL.
        xUitlsImagerLoaderUtils.display(holder.bgIV, SrvUrl.server_imageUrl+couponResult.getImgurl(),8);
        // startdate and enddate must be numeric strings, or Long.parseLong throws during binding.
        String startTime = DateUtils.parse2YMd(Long.parseLong(couponResult.getStartdate()));
        String endTime = DateUtils.parse2YMd(Long.parseLong(couponResult.getEnddate()));

        // Each formatted date loses its first two characters before the two dates are joined with
        // a dash.
        holder.effectiveTime.setText("有效期：" + startTime.substring(2) + "-" + endTime.substring(2));
        Date now  = new Date(System.currentTimeMillis());
        // The end date is multiplied by 1000 before the comparison, so here it is treated as
        // seconds while Date takes milliseconds; the coupon counts as ended once the current time
        // is past that instant.
        if (now.after(new Date(Long.parseLong(couponResult.getEnddate())*1000))) {
            holder.tag.setVisibility(View.VISIBLE);
            // 已结束
            holder.tag.setImageResource(R.drawable.yijiesu);
            holder.bg.setBackgroundResource(R.drawable.discount);
            // 按钮不可点击
            holder.pullDown.setClickable(false);
            holder.pullDown.setText("已结束");
            holder.pullDown.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.range_grey));
        } else {
            // Restores the looks saved when the holder was created, undoing any ended or claimed
            // styling a recycled row carried over from another coupon.
            holder.tag.setVisibility(holder.defaultTagVisibility);
            holder.tag.setImageDrawable(holder.defaultTag);
            holder.bg.setBackgroundDrawable(holder.defaultBg);
            holder.pullDown.setClickable(true);
            holder.pullDown.setText(holder.defaultPullDownText);
            holder.pullDown.setBackgroundDrawable(holder.defaultPullDownBg);
        }


        holder.pullDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 领取优惠劵
                int position = holder.getLayoutPosition();
                // The record sent is found by the layout position read at tap time, so a row that
                // moved after binding still claims its own coupon.
                String userToken = new TokenToBeanUtils(activity).getUserToken();
                // Without a stored user token the tap does nothing.
                if (!TextUtils.isEmpty(userToken)){
                    couponReciverModel.couponReceive(userToken, mydatas.get(position).getId(), new CommonCallbackAdapter(activity) {
                        @Override
                        public void onSuccess(String result) {
                            Log.e("TAG","领取优惠券"+result);
                            // 领取优惠劵成功 改变状态
                            Result result1 = getGsonUtlis.getGson().fromJson(result, Result.class);
                            Toast.makeText(activity, result1.message, Toast.LENGTH_SHORT).show();
                            // Only code 1 counts as success; for any other code just the server's
                            // message is shown.
                            if (result1.code==1){
                                // The views and the record's state are changed, so binding the
                                // row again still shows it as received.
                                mydatas.get(position).setState(1);
                                holder.pullDown.setText("您已领取");
                                holder.tag.setVisibility(View.VISIBLE);
                                holder.pullDown.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.range_grey));
                                holder.tag.setImageResource(R.drawable.yiliangqu);
                            }

                        }

                        @Override
                        public void onError(Throwable ex, boolean isOnCallback) {
                            // Errors are passed on unchanged to the base callback's handling.
                            super.onError(ex, isOnCallback);
                        }
                    });
                }
            }
        });
        // Runs after the if/else above, so the claimed look overrides both the restored defaults
        // and the ended look.
        if (couponResult.getState()==1){
            // 您已领取
            holder.pullDown.setText("您已领取");
            holder.tag.setVisibility(View.VISIBLE);
            holder.tag.setImageResource(R.drawable.yiliangqu);
            // Clickable is cleared after the listener is set, because setting a click listener
            // makes a view clickable again.
            holder.pullDown.setClickable(false);
            holder.pullDown.setBackgroundResource(R.drawable.range_greyten);

        }


        // As in the other adapters, item taps are wired only when a listener exists at bind time,
        // and the handler reads the holder's layout position when tapped.
        if (mOnItemClickListener != null) {
            // 为ItemView设置监听器
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = holder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(holder.itemView, position);
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return mydatas == null ? 0 : mydatas.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.reduction_amount)
        AppCompatTextView reduction_amount;
        @BindView(R.id.use_amount)
        AppCompatTextView use_amount;
        @BindView(R.id.effectiveTime)
        AppCompatTextView effectiveTime;
        @BindView(R.id.pullDown)
        AppCompatTextView pullDown;
        @BindView(R.id.bg)
        RelativeLayout bg;
        @BindView(R.id.tag)
        ImageView tag;
        @BindView(R.id.bgIV)
        ImageView bgIV;
        /**
         * Looks captured from the freshly inflated layout before any binding changes them;
         * onBindViewHolder reapplies them for coupons that have not ended.
         */
        CharSequence defaultPullDownText;
        Drawable defaultPullDownBg;
        Drawable defaultBg;
        Drawable defaultTag;
        int defaultTagVisibility;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            defaultPullDownText = pullDown.getText();
            defaultPullDownBg = pullDown.getBackground();
            defaultBg = bg.getBackground();
            defaultTag = tag.getDrawable();
            defaultTagVisibility = tag.getVisibility();

        }
    }
}
