/*
 * Binds one nearby-store row per Tackhomebean.DataBean: name, score, monthly sales, distance with
 * delivery time, minimum order with delivery fee, logo, an open-state banner and a discount area.
 * The discount area has two modes in the same row: a summary LinearLayout showing at most two
 * discount strings, and a nested RecyclerView listing every discount in a wrapping Flexbox layout.
 * The arrow view's selected state records which mode is showing, and a tap on rl_open swaps them.
 */
package cn.com.lanvedex.module.takeout.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.lanvedex.R;
import cn.com.lanvedex.module.takeout.bean.Tackhomebean;
import cn.com.lanvedex.module.takeout.utils.subUtils;
import cn.com.lanvedex.utils.OnNoDoubleClickListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.base.helper.IHelper;
import com.example.base.helper.config.ImgC;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class FjBusinessAdapter extends BaseQuickAdapter<Tackhomebean.DataBean, BaseViewHolder> {
    int showSize = 0, width1, width2;
    private Activity mActivity;

    /**
     * The activity is kept only as the context for the nested discount adapter; the logo and
     * layout manager use the base adapter's mContext.
     */
    public FjBusinessAdapter(int layoutResId, List<Tackhomebean.DataBean> data, Activity activity) {
        super(layoutResId, data);
        mActivity = activity;
    }

    @Override
    protected void convert(final BaseViewHolder holder, Tackhomebean.DataBean dataBean) {
        // A receipt flag of 1 draws the row fully opaque; any other value dims the realpha
        // container to 0.5 and flips the Restin view's visibility the other way.
        RelativeLayout view = holder.getView(R.id.realpha);
        if (dataBean.getStore_o2o_receipt() == 1) {
            holder.setGone(R.id.Restin, false);
            view.setAlpha(1.0f);
        } else {
            holder.setGone(R.id.Restin, true);
            view.setAlpha(0.5f);
        }
        holder.setText(R.id.scnenname, dataBean.getStore_name().trim())
                .setText(R.id.scnentext, dataBean.getScore()).setText(R.id.sales, "   月售" + dataBean.getStore_sales())
                .setText(R.id.tvkm, dataBean.getDistance() + "   " + dataBean.getDelivery_time() + "分钟");
        // The fee is compared after formatting through subUtils.sub, so only a result of exactly
        // "0" shows free delivery; any other result is appended after 配送费￥.
        if (subUtils.sub(dataBean.getStore_o2o_fee()).equals("0")) {
            holder.setText(R.id.tv_jiaqian, "起送￥" + dataBean.getStore_o2o_min_cost() + "    免费配送");
        } else {
            holder.setText(R.id.tv_jiaqian, "起送￥" + dataBean.getStore_o2o_min_cost() + "    配送费￥" + subUtils.sub(dataBean.getStore_o2o_fee()));

        }
        IHelper.ob().load(ImgC.New(mContext).url(dataBean.getStore_logo())
                .view(holder.getView(R.id.picture)));
        RecyclerView recyclerView = holder.getView(R.id.rv_item);
        ImageView iv_open = holder.getView(R.id.iv_open);
        // A new manager is built on every bind: items flow left to right, wrap onto new lines and
        // are centred vertically, and horizontal scrolling is switched off so they only wrap.
        FlexboxLayoutManager manager = new FlexboxLayoutManager(mContext, FlexDirection.ROW, FlexWrap.WRAP) {
            @Override
            public boolean canScrollHorizontally() {
                //禁止滑动
                return false;
            }
        };
        manager.setFlexWrap(FlexWrap.WRAP);
        manager.setFlexDirection(FlexDirection.ROW);
        manager.setAlignItems(AlignItems.CENTER);
        manager.setJustifyContent(JustifyContent.FLEX_START);
        recyclerView.setLayoutManager(manager);
        LinearLayout layout = holder.getView(R.id.layout);
        TextView view4 = holder.getView(R.id.text1);
        TextView view5 = holder.getView(R.id.text2);
        // Each bind starts in summary mode, since a recycled holder may still show the expanded
        // list of a previous store.
        layout.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        dataBean.getDiscount().size();
        // The discount count picks the summary: 1 fills text1 only, 2 fills both texts, 0 hides
        // the whole area, and more than 2 fills both texts and shows the arrow selected, meaning
        // collapsed. With three discounts, the third appears only after expanding.
        if (dataBean.getDiscount().size() == 1) {
            view4.setText(dataBean.getDiscount().get(0).toString());
            view5.setVisibility(View.GONE);
            iv_open.setVisibility(View.GONE);
        } else if (dataBean.getDiscount().size() == 2) {
            view4.setText(dataBean.getDiscount().get(0).toString());
            view5.setText(dataBean.getDiscount().get(1).toString());
            view5.setVisibility(View.VISIBLE);
            iv_open.setVisibility(View.GONE);
        } else if (dataBean.getDiscount().size() == 0) {
            layout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
            iv_open.setVisibility(View.GONE);
        } else if (dataBean.getDiscount().size() > 2) {
            view4.setText(dataBean.getDiscount().get(0).toString());
            view5.setText(dataBean.getDiscount().get(1).toString());
            view5.setVisibility(View.VISIBLE);
            iv_open.setVisibility(View.VISIBLE);
            iv_open.setSelected(true);
        }
        final RelativeLayout view6 = holder.getView(R.id.rl_open_state);
        // Business state 2 shows the rl_open_state overlay; every other value hides it.
        if (dataBean.getBusiness_state() == 2) {
            view6.setVisibility(View.VISIBLE);
        } else {
            view6.setVisibility(View.GONE);
        }
        // The nested adapter holds every discount string, so the expanded mode shows all of them,
        // not only the first two.
        final CommonAdapter<String> stringCommonAdapter = new CommonAdapter<String>(mActivity, R.layout.item_string, dataBean.getDiscount()) {
            @Override
            public void convert(ViewHolder holder, String s, final int position) {
                holder.setText(R.id.text1, s);

            }
        };
        recyclerView.setAdapter(stringCommonAdapter);
        RelativeLayout r2 = holder.getView(R.id.rl_open);
        // A selected arrow means collapsed, so the tap expands by showing the full list and hiding
        // the summary and clears the flag; otherwise it collapses back and sets the flag again.
        r2.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (iv_open.isSelected()) {
                    iv_open.setSelected(false);
                    recyclerView.setVisibility(View.VISIBLE);
                    layout.setVisibility(View.GONE);
                } else {
                    iv_open.setSelected(true);
                    recyclerView.setVisibility(View.GONE);
                    layout.setVisibility(View.VISIBLE);
                }
                stringCommonAdapter.notifyDataSetChanged();
            }
        });
    }


}
