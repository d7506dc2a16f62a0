/*
 * Renders each spec group of a goods item as a row with the group name and a nested, wrapping grid
 * of its options. The grid is driven by SpecTwoAdapter. Picking an option stores its id on the
 * group bean and posts a SpecSelectEvent on the LiveEventBus "spec_id" channel with that id and
 * the group's position. The selection lives in the beans, so it survives rebinding.
 */
package cn.com.lanvedex.module.mall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.com.lanvedex.databinding.ItemSpecOneBinding;
import cn.com.lanvedex.module.mall.bean.GoodDetailBean;
import cn.com.lanvedex.module.mall.bean.SpecSelectEvent;

import com.example.base.ui.CRecycleAdapter;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;

public class SpecOneAdapter extends CRecycleAdapter<ItemSpecOneBinding, GoodDetailBean.GoodDetailChildBean.SpecBean> {

    private List<GoodDetailBean.GoodDetailChildBean.SpecBean> list;
    private Context mContext;

    private int position_one;
    private int spec_id;

    private int[] specItem;

    public void setSpecItem(int[] specItem){
        this.specItem=specItem;
    }

    /**
     * Stores both values, then rebinds every row, which builds a new layout manager and a new
     * nested adapter for each group.
     */
    public void setPosition_one(int position_one,int spec_id){
        this.position_one=position_one;
        this.spec_id=spec_id;
        notifyDataSetChanged();
    }


    public SpecOneAdapter(Context mContext, List<GoodDetailBean.GoodDetailChildBean.SpecBean> mDataLists) {
        super(mContext, mDataLists);
        list=mDataLists;
        this.mContext=mContext;

    }


    @Override
    protected ItemSpecOneBinding onCreateViewHolder(ViewGroup parent, int viewType, boolean isAttached) {
        return ItemSpecOneBinding.inflate(LayoutInflater.from(parent.getContext()), parent, isAttached);
    }

    @Override
    protected void onBaseBindViewHolder(BaseRecyclerHolder<ItemSpecOneBinding> holder, int position, GoodDetailBean.GoodDetailChildBean.SpecBean item) {

        holder.binding.tvName.setText(item.getName()+"");

        // A local list that shadows the field and gives the nested adapter its own copy of this
        // group's options.
        List<GoodDetailBean.GoodDetailChildBean.SpecBean.SpecItemBean> list=new ArrayList<>();

        list.clear();
        // getSpec_item() must be non-null, because addAll rejects null.
        list.addAll(item.getSpec_item());

        // Options flow in rows and wrap to new lines. Horizontal scrolling is turned off so they
        // wrap rather than scroll sideways.
        FlexboxLayoutManager mFlexboxLayoutManager = new FlexboxLayoutManager(mContext,FlexDirection.ROW, FlexWrap.WRAP){
            @Override
            public boolean canScrollHorizontally() {
                //禁止水平滚动
                return false;
            }
        };
        mFlexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        mFlexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        mFlexboxLayoutManager.setAlignItems(AlignItems.CENTER);
        mFlexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);

        // A fresh nested adapter is made on every bind. Its state comes only from the bean values
        // passed in below.
        SpecTwoAdapter adapterTwo = new SpecTwoAdapter(mContext, list);
        holder.binding.rvSpecTwo.setLayoutManager(mFlexboxLayoutManager);
        holder.binding.rvSpecTwo.setAdapter(adapterTwo);

        // Seeds the nested selection from the bean, so a rebound row shows the option chosen
        // before.
        adapterTwo.setSelect_id(item.getSelect_id());

        adapterTwo.setOnSelectItemListener(new SpecTwoAdapter.OnSelectItemListener() {
            @Override
            public void onSelectItemListener(View v, GoodDetailBean.GoodDetailChildBean.SpecBean.SpecItemBean option) {
                // Writes the choice into the bean first, so later rebinds restore it through
                // setSelect_id.
                item.setSelect_id(option.getId());

                // The position is captured when the row is bound. If groups are inserted or
                // removed without a rebind, the event carries the old index.
                LiveEventBus.get("spec_id").post(new SpecSelectEvent(0,option.getId(),position));

                // Redraws only this group's options. The outer row is not rebound.
                adapterTwo.notifyDataSetChanged();

            }
        });

    }
}
