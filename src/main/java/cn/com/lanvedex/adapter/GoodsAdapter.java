/*
 * Backs a sticky-header list of a shop's goods, built on BaseAdapter and the StickyListHeaders
 * library. getView reuses each recycled row view together with the ItemViewHolder stored in its
 * tag, and rebinds it to the goods at the position. getHeaderView and getHeaderId describe the
 * section header for each position, which the library shows once for a run of neighbouring items
 * that share a header id. The goods list is held by reference, and a null list gives an empty
 * adapter.
 */
package cn.com.lanvedex.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.com.lanvedex.R;
import cn.com.lanvedex.bean.take.MenuBean;
import cn.com.lanvedex.views.takeoutfood.activity.ShopdetailsActivity;

import java.text.NumberFormat;
import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

public class GoodsAdapter extends BaseAdapter implements StickyListHeadersAdapter {

    //右边的商品列表
    private List<MenuBean.DataBean.FoodsBean> dataList;
    /**
     * The shop details screen, used here only as the context for inflating rows and headers.
     */
    private ShopdetailsActivity mContext;
    private LayoutInflater mInflater;
    private NumberFormat nf;

    public GoodsAdapter(final List<MenuBean.DataBean.FoodsBean> dataList, final ShopdetailsActivity mContext) {
        this.dataList = dataList;
        this.mContext = mContext;
        mInflater = LayoutInflater.from(mContext);
    }


    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        // Header views are recycled like rows: a non-null convertView is reused and only its text
        // is replaced, and the root of the inflated header layout is cast to TextView.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_header_view, parent, false);
        }
        ((TextView) convertView).setText(dataList.get(position).getGoods_name());
        return convertView;
    }

    /**
     * Neighbouring goods with the same goods_commonid fall under one header, so the list has to be
     * ordered with equal ids next to each other.
     */
    @Override
    public long getHeaderId(int position) {
        return dataList.get(position).getGoods_commonid();
    }

    @Override
    public int getCount() {
        if (dataList == null) return 0;
        return dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids do not stay the same when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemViewHolder holder;
        // A new row gets its holder stored as the view's tag, and a recycled row gets its holder
        // back from the tag, so findViewById runs only once per row view.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.goods_item, parent, false);
            holder = new ItemViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ItemViewHolder) convertView.getTag();
        }
        // Rebinding replaces the name, price and sales texts and the holder's current item.
        holder.bindData(dataList.get(position));
        return convertView;
    }

    private Animation getShowAnimation() {
        AnimationSet set = new AnimationSet(true);
        RotateAnimation rotate = new RotateAnimation(0, 720, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        set.addAnimation(rotate);

        TranslateAnimation translate = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 2, Animation.RELATIVE_TO_SELF,
                0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0);
        set.addAnimation(translate);

        AlphaAnimation alpha = new AlphaAnimation(0, 1);
        set.addAnimation(alpha);

        set.setDuration(500);
        return set;
    }

    private Animation getHiddenAnimation() {
        AnimationSet set = new AnimationSet(true);
        RotateAnimation rotate = new RotateAnimation(0, 720, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        set.addAnimation(rotate);

        TranslateAnimation translate = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF,
                2, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0);
        set.addAnimation(translate);

        AlphaAnimation alpha = new AlphaAnimation(1, 0);
        set.addAnimation(alpha);

        set.setDuration(500);
        return set;
    }


    /**
     * Holds the views of one goods row and the goods it currently shows, and listens for taps on
     * its plus and minus buttons.
     */
    class ItemViewHolder implements View.OnClickListener {
        private TextView name;  //名字
        private TextView price;  //价格
        private TextView tvAdd; //添加按钮
        private TextView tvMinus; //减少按钮
        private TextView tvCount; //点击加或减之后的数量
        private MenuBean.DataBean.FoodsBean item;
        private TextView tv_haoping;


        /**
         * Lookups run once, when the row view is created. The buttons get this holder as their
         * listener, so a tap sees whichever item was bound last.
         */
        public ItemViewHolder(View itemView) {

            name = (TextView) itemView.findViewById(R.id.tvName);

            price = (TextView) itemView.findViewById(R.id.tvPrice);
            tvCount = (TextView) itemView.findViewById(R.id.count);
            tvMinus = (TextView) itemView.findViewById(R.id.tvMinus);
            tvAdd = (TextView) itemView.findViewById(R.id.tvAdd);

            tv_haoping = (TextView) itemView.findViewById(R.id.tv_haoping);

            tvMinus.setOnClickListener(this);
            tvAdd.setOnClickListener(this);

        }


        public void bindData(MenuBean.DataBean.FoodsBean item) {
            this.item = item;
            name.setText(item.getGoods_name());
            price.setText(item.getGoods_price());

            tv_haoping.setText("月售 "+item.getSpec_count() +"    " +"好评" + item.getGoods_commonid());
        }

        @Override
        public void onClick(View v) {
            v.getId();
        }
    }
}
