/*
 * Shows one store's menu as two linked lists: a category column (rv1, LAdapter over Llist) and a
 * goods column (rv2, RAdapter over Rlist) with a header at each category boundary. initData
 * fetches the store's categories and foods, flattens every food into Rlist and selectedList, and
 * keeps one item per category in Llist; after a cart change, initCount overlays per-category badge
 * counts from a second request. Scrolling the goods list updates tvHeader and the left selection.
 * Tapping a category, or a "bd" LiveEventBus message, scrolls the goods list through
 * moveToPosition_R, and the fromClick flag stops the two directions from fighting. Add, minus and
 * spec-dialog taps go through initadd_reduce, whose server reply updates the counts in
 * selectedList, reloads the lists and posts a Shopdetevent on EventBus.
 */
package cn.com.lanvedex.module.takeout.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.lanvedex.Constants;
import cn.com.lanvedex.R;
import cn.com.lanvedex.base.HttpHelper;
import cn.com.lanvedex.databinding.FragmentTakeMenuBinding;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.module.takeout.activity.SubmitActivity;
import cn.com.lanvedex.module.takeout.bean.CountBean;
import cn.com.lanvedex.module.takeout.bean.GoodsItem;
import cn.com.lanvedex.module.takeout.bean.LinkBean;
import cn.com.lanvedex.module.takeout.bean.MenuBean;
import cn.com.lanvedex.module.takeout.bean.MenuCountBean;
import cn.com.lanvedex.module.takeout.dialog.MenuDialogFragment;
import cn.com.lanvedex.module.takeout.event.Shopdetevent;
import cn.com.lanvedex.views.takeoutfood.utils.BaseRecyclerHolder;
import cn.com.lanvedex.utils.BaseRecyclerViewAdater;
import cn.com.lanvedex.utils.FullyLinearLayoutManager;
import cn.com.lanvedex.utils.OnNoDoubleClickListener;
import cn.com.lanvedex.utils.ShareUtils;

import com.example.base.helper.IHelper;
import com.example.base.helper.config.ImgC;
import com.example.base.helper.interfaces.IHttpCallback;
import com.example.base.ui.BaseFragment;
import com.example.base.view.XToast;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zhy.adapter.recyclerview.CommonAdapter;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fragment that owns both menu lists, the cart-count state (selectedList, groupSelect,
 * newCountlist) and the cart requests; the store id comes from the argument that newInstance sets.
 */
public class Menufragment extends BaseFragment<FragmentTakeMenuBinding> {
    private LinkBean linkBean;
    private int index;
    private boolean moveToTop = false;
    /**
     * Left-column data, one representative GoodsItem per category that has foods, in server order;
     * LAdapter reads this same list object.
     */
    private List<GoodsItem> Llist = new ArrayList<>();
    /**
     * Right-column data, every food of every category in server order, so items of one category
     * are contiguous; RAdapter reads this same list object.
     */
    private List<GoodsItem> Rlist = new ArrayList<>();
    private CommonAdapter<GoodsItem> adapter;
    String store_id = null;
    private Handler mHanlder;
    private RAdapter rAdapter;
    private LAdapter lAdapter;
    /**
     * Goods keyed by item.id; the beancount of each entry is the count the add and minus controls
     * show, read through getSelectedItemCountById.
     */
    private SparseArray<GoodsItem> selectedList;
    String userToken;
    private OnItemClickListener mOnItemClickListener;


    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    private static final String ARG_PARAM1 = "";

    private SubmitActivity submitActivity;

    /**
     * Stores param1 under ARG_PARAM1; initView reads it back as store_id, which every request then
     * sends.
     */
    public static Menufragment newInstance(String param1) {
        Menufragment fragment = new Menufragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected FragmentTakeMenuBinding getViewBinding(LayoutInflater mInflater, ViewGroup container, boolean attachToRoot) {
        return FragmentTakeMenuBinding.inflate(getLayoutInflater(), container, attachToRoot);
    }

    @Override
    protected void initView() {
        // groupSelect and selectedList must exist before initData, whose success callback appends
        // to both.
        groupSelect = new SparseIntArray();
        mHanlder = new Handler(Looper.getMainLooper());
        initAdapter();
        selectedList = new SparseArray<>();
        Bundle args = getArguments();
        if (args != null) {
            store_id = args.getString(ARG_PARAM1);
        }
        // A token held in Constants wins; otherwise the stored one from ShareUtils is used. Only
        // initData sends this field, because initCount and initadd_reduce read the stored token
        // directly.
        if (TextUtils.isEmpty(Constants.userToken)) {
            userToken = ShareUtils.getUserToken(mContext, "");
        } else {
            userToken = Constants.userToken;
        }
        initData(store_id);

        onClick();

        //点击跳转
        LiveEventBus.get("bd", String.class)
                .observe(this, new Observer<String>() {
                    @Override
                    public void onChanged(String s) {
                        // Only the message "1" acts. It selects the first category whose
                        // storegc_type is 1 (the one LAdapter marks with tv_bd) and scrolls the
                        // goods list to that category's first item, doing nothing while rv2 is not
                        // idle.
                        if (s.equals("1")) {
                            if (Llist != null) {
                                if (Llist.size() > 0) {
                                    for (int i = 0; i < Llist.size(); i++) {
                                        if (Llist.get(i).getStoregc_type() == 1) {
                                            if (mViewBind.rv2.getScrollState() != 0)
                                                return;
                                            // Set before the scroll so that onScrolled's call to
                                            // setToPosition does not move the left selection away
                                            // from the category chosen here.
                                            lAdapter.fromClick = true;
                                            lAdapter.setChecked(i);
                                            String name = lAdapter.getmData().get(i).typeName;
                                            for (int j = 0; j < rAdapter.getmData().size(); j++) {
                                                if (TextUtils.equals(name, rAdapter.getmData().get(j).typeName)) {
                                                    moveToPosition_R(j);
                                                    return;
                                                }
                                            }
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                });
    }

    private void initAdapter() {
        //创建布局管理器
        mViewBind.rv1.setLayoutManager(new FullyLinearLayoutManager(mContext));
        mViewBind.rv2.setLayoutManager(new FullyLinearLayoutManager(mContext));

        lAdapter = new LAdapter(mContext, R.layout.tack_item, Llist);
        // rv1 is bound here; moveToPosition later reads it back through getRecyclerView() to find
        // its layout manager.
        lAdapter.bindToRecyclerView(mViewBind.rv1);
        mViewBind.rv1.setAdapter(lAdapter);
        rAdapter = new RAdapter(mContext, R.layout.goods_item, Rlist);
        mViewBind.rv2.setAdapter(rAdapter);
    }

    /**
     * Left-column adapter. checked is the highlighted row and starts at 0, so the first category
     * is selected before any scroll or tap. fromClick is true from a category tap until the next
     * touch on rv2.
     */
    class LAdapter extends BaseRecyclerViewAdater<GoodsItem> {
        private int checked;
        public boolean fromClick;

        public LAdapter(Context mContext, int resLayout, List<GoodsItem> data) {
            super(mContext, resLayout, data);
        }

        @Override
        public void convert(BaseRecyclerHolder holder, final int position) {
            TextView name = holder.getView(R.id.tv);
            TextView count = holder.getView(R.id.tvCount);
            TextView bd = holder.getView(R.id.tv_bd);
            // Once initCount has filled Countlist, the badge and name come from newCountlist,
            // which is built in Llist order so positions line up; the tv_bd badge is left
            // untouched in this branch.
            if (Countlist.size() != 0) {
                MenuCountBean menucountbean = newCountlist.get(position);
                if (menucountbean.count < 1) {
                    count.setVisibility(View.GONE);
                } else {
                    count.setVisibility(View.VISIBLE);
                }
                // The badge is hidden for counts below 1 and capped in text: a count of 120 shows
                // "99+", a count of 7 shows "7".
                if (menucountbean.count > 99) {
                    count.setText("99+");
                } else {
                    count.setText(String.valueOf(menucountbean.count));
                }
                name.setText(menucountbean.name);
            } else {
                GoodsItem beanAll = Llist.get(position);
                if (beanAll.TypeCount < 1) {
                    count.setVisibility(View.GONE);
                } else {
                    count.setVisibility(View.VISIBLE);
                }
                if (beanAll.TypeCount > 99) {
                    count.setText("99+");
                } else {
                    count.setText(String.valueOf(beanAll.TypeCount));

                }
                name.setText(getmData().get(position).typeName);
                if (getmData().get(position).getStoregc_type() == 1) {
                    bd.setVisibility(View.VISIBLE);
                } else {
                    bd.setVisibility(View.GONE);
                }
            }
            // Each rebind repaints every row, so setChecked's notifyDataSetChanged moves the
            // highlight from the old row to the new one.
            if (checked == position) {
                holder.itemView.setBackgroundResource(R.color.colorfff);
                name.setTextColor(getResources().getColor(R.color.color_313233));
            } else {
                holder.itemView.setBackgroundResource(R.color.colorf4f5f6);
                name.setTextColor(getResources().getColor(R.color.color919499));
            }
        }

        public void setChecked(int checked) {
            this.checked = checked;
            notifyDataSetChanged();
        }

        /**
         * Called on every scroll of the goods list. It does nothing after a category tap
         * (fromClick), when the name is already selected, or when the name is empty; otherwise it
         * selects the first category with that name and brings it into view.
         */
        public void setToPosition(String name) {
            if (fromClick) {
                return;
            }
            if (TextUtils.equals(name, getmData().get(checked).typeName)) {
                return;
            }
            if (TextUtils.isEmpty(name)) {
                return;
            }
            //获取要到达的位置
            for (int i = 0; i < getmData().size(); i++) {
                if (TextUtils.equals(getmData().get(i).typeName, name)) {
                    setChecked(i);
                    moveToPosition(i);
                    return;
                }
            }
        }

        /**
         * Scrolls only when the target is at or beyond either visible edge. With rows 2 to 7
         * visible, position 5 stays put, while position 7 or 1 triggers scrollToPosition.
         */
        private void moveToPosition(int position) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) getRecyclerView().getLayoutManager();
            //获取第一个可见位置
            int firstItem = layoutManager.findFirstVisibleItemPosition();
            //获取最后一可见位置
            int lastItem = layoutManager.findLastVisibleItemPosition();
            if (position <= firstItem || position >= lastItem) {
                layoutManager.scrollToPosition(position);
            }
        }

    }


    @Override
    public void onStart() {
        super.onStart();
        // The token is re-read and the menu refetched on every start, so counts changed on another
        // screen show up on return.
        if (TextUtils.isEmpty(Constants.userToken)) {
            userToken = ShareUtils.getUserToken(mContext, "");
        } else {
            userToken = Constants.userToken;
        }
        initData(store_id);
    }

    /**
     * Posts the store id and token to STORE_HOME, rebuilds Rlist, Llist, selectedList and
     * groupSelect from the reply, then refreshes both adapters and wires the list listeners. A
     * failed request leaves the current lists as they are.
     */
    public void initData(String store_id) {
        HashMap map = new HashMap();
        map.put("access_token", userToken);
        map.put("store_id", "" + store_id);
        HttpHelper.ob().post(SrvUrl.STORE_HOME, map, new IHttpCallback() {
            @Override
            public void onHttpSuccess(String result) {
                // A reply with an empty data array is detected by exact string match, so the
                // previous menu stays on screen; any other formatting of an empty reply falls
                // through and clears the lists.
                if (result.equals("{\"code\":1,\"message\":\"success\",\"data\":[]}")) {
                    return;
                }
                // Clearing these lists in place, rather than replacing them, keeps the adapters
                // pointing at the same list objects.
                typelist.clear();
                Countlist.clear();
                Rlist.clear();
                Llist.clear();
                Gson g = new Gson();
                MenuBean menulist = g.fromJson(result, MenuBean.class);
                typelist = menulist.getData();
                for (int i = 0; i < typelist.size(); i++) {
                    for (int j = 0; j < typelist.get(i).getFoods().size(); j++) {
                        // One GoodsItem is built per food, combining food fields with its
                        // category's id, name, count and storegc_type; the sales line is
                        // preformatted, for example "月售12   评分5".
                        item = new GoodsItem(typelist.get(i).getFoods().get(j).getGoods_id(), typelist.get(i).getFoods().get(j).getGoods_promotion_price(), typelist.get(i).getFoods().get(j).getGoods_price(), typelist.get(i).getFoods().get(j).getGoods_name(), typelist.get(i).getId(), typelist.get(i).getName(), false, typelist.get(i).getFoods().get(j).getSpec(), typelist.get(i).getFoods().get(j).getAttrs(), typelist.get(i).getFoods().get(j).getCount(), typelist.get(i).getFoods().get(j).getGoods_id(), typelist.get(i).getCount(), typelist.get(i).getFoods().get(j).getGoods_image(), null, null, null, "月售" + typelist.get(i).getFoods().get(j).getGoods_salenum() + "   " + "评分" + typelist.get(i).getFoods().get(j).getEvaluation_good_star(), typelist.get(i).getFoods().get(j).getMininum(), typelist.get(i).getFoods().get(j).getLimitnum(), typelist.get(i).getFoods().get(j).getXianshi_discount(), typelist.get(i).getFoods().get(j).getXianshigoods_upper_limit(), typelist.get(i).getStoregc_type());
                        Rlist.add(item);
                        // selectedList is not cleared on reload, so each refetch replaces the
                        // entry with the same id by the new item object, and ids that no longer
                        // appear remain.
                        selectedList.append(item.id, item);
                    }
                    // Adds the last goods item of each type to the left list as that type's
                    // representative, so the left and right lists share typeName and typeId. A
                    // type with no foods gets no left-list entry.
                    if (typelist.get(i).getFoods().size() > 0) {
                        // item still holds the last food built in the inner loop, so the category
                        // is represented by its last food.
                        Llist.add(item);
                    }
                    // Keyed by the category's index in the reply, holding that category's count
                    // from the server.
                    groupSelect.append(i, typelist.get(i).getCount());
                }
                rAdapter.notifyDataSetChanged();
                lAdapter.notifyDataSetChanged();
                // initMyView and initListener run only after the lists are filled, because both
                // read Llist or the adapters' data.
                initMyView();
                initListener();
            }

            @Override
            public void onHttpSuccess(InputStream result) {
            }

            @Override
            public void onFailed(String result) {
            }

        });
    }

    /**
     * Asks STOREGOODSCLASS_NUM for per-category counts and rebuilds newCountlist, which switches
     * LAdapter to the count branch while Countlist is non-empty. It is called after each
     * successful cart change.
     */
    private void initCount() {
        HashMap map = new HashMap();
        map.put("access_token", ShareUtils.getUserToken(mContext, ""));
        map.put("store_id", "" + store_id);
        HttpHelper.ob().post(SrvUrl.STOREGOODSCLASS_NUM, map, new IHttpCallback() {
            @Override
            public void onHttpSuccess(String result) {
                Gson g = new Gson();
                CountBean countBean = g.fromJson(result, CountBean.class);
                Countlist = countBean.getData();
                newCountlist.clear();
                // Rebuilds newCountlist in left-list order by matching each type's storegc_id to
                // typeId. A type with no match gets an entry built from its left-list item.
                for (int i = 0; i < Llist.size(); i++) {
                    // If two count entries share one typeId, both are added, and newCountlist then
                    // grows longer than Llist.
                    boolean matched = false;
                    for (int j = 0; j < Countlist.size(); j++) {
                        if (Countlist.get(j).getStoregc_id() == Llist.get(i).typeId) {
                            MenuCountBean bean = new MenuCountBean(Countlist.get(j).getCount(), Countlist.get(j).getStoregc_name());
                            newCountlist.add(bean);
                            matched = true;
                        }
                    }
                    if (!matched) {
                        newCountlist.add(new MenuCountBean(Llist.get(i).TypeCount, Llist.get(i).typeName));
                    }
                    lAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onHttpSuccess(InputStream result) {
            }

            @Override
            public void onFailed(String result) {
            }
        });
    }

    /**
     * Sets the header to the first category so it is right before any scroll event arrives.
     */
    private void initMyView() {
        if (Llist.size() != 0) {
            mViewBind.tvHeader.setText(Llist.get(0).typeName);
        }
    }

    /**
     * Wires the category tap, the goods-list scroll sync and the touch reset that together drive
     * the fromClick handshake.
     */
    private void initListener() {
        lAdapter.setOnItemClickListener(new BaseRecyclerViewAdater.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Taps are ignored unless rv2 is idle (scroll state 0), so a fling in progress is
                // not overridden mid-motion.
                if (mViewBind.rv2.getScrollState() != 0)
                    return;
                lAdapter.fromClick = true;
                lAdapter.setChecked(position);
                String name = lAdapter.getmData().get(position).typeName;
                for (int i = 0; i < rAdapter.getmData().size(); i++) {
                    if (TextUtils.equals(name, rAdapter.getmData().get(i).typeName)) {
                        // index is stored because, when the target lies below the visible rows,
                        // the final alignment happens later in onScrolled, which reads index.
                        index = i;
                        moveToPosition_R(index);
                        return;
                    }
                }
            }
        });
        //右侧滑动
        mViewBind.rv2.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) mViewBind.rv2.getLayoutManager();
                // moveToTop is set by moveToPosition_R after a jump to a row below the visible
                // range; this first scroll event then slides that row to the top.
                if (moveToTop) {
                    moveToTop = false;
                    // The target's offset among the attached children: with index 12 and first
                    // visible row 9, child 3 is used, and its top becomes the distance to scroll.
                    int howTo = index - layoutManager.findFirstVisibleItemPosition();
                    if (howTo >= 0 && howTo <= layoutManager.getChildCount()) {
                        int top = layoutManager.getChildAt(howTo).getTop();
                        mViewBind.rv2.smoothScrollBy(0, top);
                    }
                } else { //滑动时刷新左侧位置
                    // For ordinary scrolls, the category of the topmost visible goods item drives
                    // both the header text and the left selection.
                    int findFirstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                    mViewBind.tvHeader.setText(rAdapter.getmData().get(findFirstVisibleItemPosition).typeName);
                    lAdapter.setToPosition(rAdapter.getmData().get(findFirstVisibleItemPosition).typeName);
                }
            }
        });
        mViewBind.rv2.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Any touch on the goods list clears fromClick so that manual scrolling syncs the
                // left column again; returning false lets rv2 still handle the event.
                lAdapter.fromClick = false;
                return false;
            }
        });
    }

    //跳转到置顶
    private void moveToPosition_R(int position) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) mViewBind.rv2.getLayoutManager();
        int findFirstVisibleItem = layoutManager.findFirstVisibleItemPosition();
        int findLastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
        if (position <= findFirstVisibleItem) {
//如果要跳转的位置在第一个可见位置之前,就scrollToPosition直接跳转
            layoutManager.scrollToPosition(position);

        } else if (position <= findLastVisibleItemPosition) {
//如果要跳转的位置在第一个可见项之后，且在最后一个可见项之前,我们就smoothScrollBy
//smoothScrollBy这个方法可以使RecyclerView滚动到指定位置
            int howTo = position - findFirstVisibleItem;
            if (howTo >= 0 && howTo <= layoutManager.getChildCount()) {
                int top = layoutManager.getChildAt(howTo).getTop();
                mViewBind.rv2.smoothScrollBy(0, top);
            }
        } else {
//要跳转的位置在最后可见项之后,则先调用scrollToPosition将要跳转的位置滚动到可见位置
//再在onScrolled中执行上一个判断中的滚动
            moveToTop = true;

            layoutManager.scrollToPosition(position);

        }

    }

    /**
     * Right-column adapter. Each row shows price, promotion labels, image and cart controls that
     * depend on Constants.STATUS and on whether the goods has specs or attributes, plus a category
     * header on the first row of each group.
     */
    class RAdapter extends BaseRecyclerViewAdater<GoodsItem> {
        public RAdapter(Context mContext, int resLayout, List<GoodsItem> data) {
            super(mContext, resLayout, data);
            // The list passed in is Rlist itself, so this assignment keeps the field and the
            // adapter on the same list object.
            Rlist = data;
        }

        @Override
        public void convert(BaseRecyclerHolder holder, final int position) {
            holder.itemView.setTag(position);
            GoodsItem item = Rlist.get(position);
            TextView tvName = holder.getView(R.id.tvName);
            TextView tv_haoping = holder.getView(R.id.tv_haoping);
            TextView tvPrice = holder.getView(R.id.tvPrice);
            TextView tvoriginal = holder.getView(R.id.tvoriginal);
            TextView tvAdd = holder.getView(R.id.tvAdd);
            TextView tvMinus = holder.getView(R.id.tvMinus);
            TextView count = holder.getView(R.id.count);
            TextView tvCount = holder.getView(R.id.tvCount);
            TextView itemGg = holder.getView(R.id.item_gg);
            LinearLayout item_layout1 = holder.getView(R.id.item_layout1);
            RelativeLayout item_Relative = holder.getView(R.id.item_Relative);
            TextView tv_minnum = holder.getView(R.id.tv_minnum);
            LinearLayout ll_yhhd = holder.getView(R.id.ll_yhhd);
            TextView tv_discount = holder.getView(R.id.tv_discount);
            TextView tv_xianshigoods_upper_limit = holder.getView(R.id.tv_xianshigoods_upper_limit);
            TextView tv_limitnum = holder.getView(R.id.tv_limitnum);
            // The two promotion labels each hide when their value is empty, and the ll_yhhd row
            // shows if at least one of them is visible.
            tv_discount.setText(""+item.getXianshi_discount());
            tv_xianshigoods_upper_limit.setText("限购"+item.getXianshigoods_upper_limit()+"份");
            if (TextUtils.isEmpty(item.getXianshi_discount())){
                tv_discount.setVisibility(View.GONE);
            }else {
                tv_discount.setVisibility(View.VISIBLE);
            }
            if (TextUtils.isEmpty(item.getXianshigoods_upper_limit())){
                tv_xianshigoods_upper_limit.setVisibility(View.GONE);
            }else {
                tv_xianshigoods_upper_limit.setVisibility(View.VISIBLE);
            }
            if (tv_discount.getVisibility()==View.VISIBLE||tv_xianshigoods_upper_limit.getVisibility()==View.VISIBLE){
                ll_yhhd.setVisibility(View.VISIBLE);
            }else{
                ll_yhhd.setVisibility(View.GONE);
            }
            tvName.setText(getmData().get(position).name);
            tv_haoping.setText(getmData().get(position).salestar);
            // With a promotion price, that price is shown and the regular price appears beside it;
            // otherwise only the regular price is shown.
            if (item.promotion_price.isEmpty()) {
                tvPrice.setText("￥" + item.price);
                tvoriginal.setVisibility(View.GONE);
            } else {
                tvPrice.setText("￥" + item.promotion_price);
                tvoriginal.setText("￥" + item.price);
                tvoriginal.setVisibility(View.VISIBLE);
            }
            IHelper.ob()
                    .load(ImgC.New(Menufragment.this.mContext)
                            .url(getmData().get(position).goods_image)
                            .view(holder.getView(R.id.img)));
            // STATUS 1 enables the cart controls; STATUS 2 hides the add and spec buttons and
            // makes every control show a "店铺休息中" toast. For any other value no control is changed.
            switch (Constants.STATUS) {
                case 1:
                    int selectedItemCountById = getSelectedItemCountById(item.id);
                    // Goods with neither specs nor attributes use the inline plus and minus
                    // controls; all others open the spec dialog through itemGg.
                    if (getmData().get(position).listSpec.size() == 0 && getmData().get(position).listAttrs.size() == 0) {
                        item_Relative.setVisibility(View.GONE);
                        if (selectedItemCountById >= 1) {
                            item_layout1.setVisibility(View.VISIBLE);
                            tv_minnum.setVisibility(View.GONE);
                            if (selectedItemCountById == 0) {
                                count.setVisibility(View.GONE);
                                tvMinus.setVisibility(View.GONE);
                            } else {
                                count.setVisibility(View.VISIBLE);
                                tvMinus.setVisibility(View.VISIBLE);
                            }
                        } else {
                            count.setVisibility(View.GONE);
                            tvMinus.setVisibility(View.GONE);
                            // A goods item with a minimum order above 1 that is not yet in the
                            // cart shows a "+N份起售" button instead of the plus control, for example
                            // "+3份起售".
                            if (getmData().get(position).getMininum()>1&&selectedItemCountById==0) {
                                tv_minnum.setText("+" + getmData().get(position).getMininum() + "份起售");
                                tv_minnum.setVisibility(View.VISIBLE);
                                item_layout1.setVisibility(View.GONE);
                            }else {
                                tv_minnum.setVisibility(View.GONE);
                                item_layout1.setVisibility(View.VISIBLE);
                            }
                        }
                    } else {
                        // Spec goods show only the item_Relative block; their count badge is
                        // INVISIBLE rather than GONE at zero, so it keeps its space.
                        item_layout1.setVisibility(View.GONE);
                        tv_minnum.setVisibility(View.GONE);
                        item_Relative.setVisibility(View.VISIBLE);
                        if (selectedItemCountById >= 1) {
                            tvCount.setVisibility(View.VISIBLE);
                        } else {
                            tvCount.setVisibility(View.INVISIBLE);
                        }
                    }
                    count.setText(String.valueOf(selectedItemCountById));
                    tvCount.setText(String.valueOf(selectedItemCountById));
                    tvAdd.setBackground(getResources().getDrawable(R.mipmap.tackadd));
                    itemGg.setBackground(getResources().getDrawable(R.drawable.item_red));
                    /** 设置监听*/
                    tvAdd.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Both add paths send a plain add with empty spec fields, and only
                            // when a stored token exists; the count the user sees changes only
                            // after the server reply reaches add().
                            Rlist.get(position).isboolean = true;
                            if (Rlist.get(position).isboolean) {
                                tvMinus.setVisibility(View.VISIBLE);
                                count.setVisibility(View.VISIBLE);
                                attribute = "";
                                spec_value_id = "";
                                spec_value = "";
                                if (!TextUtils.isEmpty(ShareUtils.getUserToken(Menufragment.this.mContext, ""))) {
                                    initadd_reduce(item, item.goods_id, attribute, spec_value, spec_value_id, 1);
                                }
                            }
                        }
                    });
                    tv_minnum.setOnClickListener(new OnNoDoubleClickListener() {
                        @Override
                        protected void onNoDoubleClick(View v) {
                            Rlist.get(position).isboolean = true;
                            if (Rlist.get(position).isboolean) {
                                tvMinus.setVisibility(View.VISIBLE);
                                count.setVisibility(View.VISIBLE);
                                attribute = "";
                                spec_value_id = "";
                                spec_value = "";
                                if (!TextUtils.isEmpty(ShareUtils.getUserToken(Menufragment.this.mContext, ""))) {
                                    initadd_reduce(item, item.goods_id, attribute, spec_value, spec_value_id, 1);
                                }
                            }
                        }
                    });
                    tvMinus.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // A count below 2 means this tap removes the last unit, so the minus
                            // button animates out and the count hides before the request is sent.
                            if (getSelectedItemCountById(item.id) < 2) {
                                tvMinus.setAnimation(getHiddenAnimation());
                                tvMinus.setVisibility(View.GONE);
                                count.setVisibility(View.GONE);
                            }
                            attribute = "";
                            spec_value_id = "";
                            spec_value = "";
                            // Type 2 asks the server to reduce the count; unlike the add paths,
                            // this request is sent without checking for a token.
                            initadd_reduce(item, item.goods_id, attribute, spec_value, spec_value_id, 2);
                        }
                    });

                    itemGg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("data", item);
                            Log.e("adapter", "item的内容" + item.toString());
                            bundle.putInt("position", position);
                            // One dialog instance serves every row, so a second tap while it is
                            // showing is dropped instead of adding it twice.
                            if (menudialogfragmengt.isAdded()) {
                                return;
                            }
                            menudialogfragmengt.setArguments(bundle);
                            menudialogfragmengt.show(getChildFragmentManager(), "solo");

                        }

                    });
                    break;
                case 2:
                    tvAdd.setVisibility(View.GONE);
                    itemGg.setVisibility(View.GONE);
                    tvAdd.setBackground(getResources().getDrawable(R.mipmap.huiadd));
                    itemGg.setBackground(getResources().getDrawable(R.drawable.item_hui));
                    tvAdd.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            XToast.showToast("店铺休息中");
                        }
                    });
                    tvMinus.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            XToast.showToast("店铺休息中");
                        }
                    });
                    itemGg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            XToast.showToast("店铺休息中");
                        }

                    });
                    break;
            }
            // Each bind replaces the shared dialog's listener, but the goods id, item and position
            // it uses all come from the dialog's own callback arguments.
            menudialogfragmengt.setOnItemClickListener(new MenuDialogFragment.OnItemClickListener() {

                @Override
                public void onItemClick(String attr_names, String spec_value_ids, String spec_values, int goods_ids, GoodsItem goodsItem, int position) {
                    tvCount.setVisibility(View.VISIBLE);
                    // When the dialog reports goods id 0, the goods_id of the Rlist item at the
                    // dialog's position is used instead.
                    if (goods_ids == 0) {
                        goods_ids = Rlist.get(position).goods_id;
                    }
                    attribute = attr_names;
                    spec_value_id = spec_value_ids;
                    spec_value = spec_values;
                    if (!TextUtils.isEmpty(ShareUtils.getUserToken(Menufragment.this.mContext, ""))) {
                        initadd_reduce(goodsItem, goods_ids, attribute, spec_value, spec_value_id, 1);
                    }
                }
            });
            //头部标签
            FrameLayout stickyHeaderView = holder.getView(R.id.stick_header);
            TextView tvHeader = holder.getView(R.id.tv_header);
            // A header appears on row 0 and wherever typeName differs from the previous row: for
            // categories A, A, B, rows 0 and 2 show headers.
            if (position == 0) {
                stickyHeaderView.setVisibility(View.VISIBLE);
                tvHeader.setText(getmData().get(position).typeName);
            } else {
                if (TextUtils.equals(getmData().get(position).typeName, getmData().get(position - 1).typeName)) {
                    stickyHeaderView.setVisibility(View.GONE);
                } else {
                    stickyHeaderView.setVisibility(View.VISIBLE);
                    tvHeader.setText(getmData().get(position).typeName);
                }
            }
            // The outside listener receives null for goods without specs or attributes and the
            // item itself for spec goods.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        if (getmData().get(position).listSpec.size() == 0 && getmData().get(position).listAttrs.size() == 0) {
                            mOnItemClickListener.onItemClick(getmData().get(position).id, null);

                        } else {
                            mOnItemClickListener.onItemClick(getmData().get(position).id, item);
                        }
                    }
                }
            });
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int goods_id, GoodsItem goodsItem);
    }

    /**
     * Single dialog shared by every goods row; RAdapter rewires its callback on each bind.
     */
    MenuDialogFragment menudialogfragmengt = new MenuDialogFragment();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * tvMoney has an empty tap handler, and tvPayment opens SubmitActivity.
     */
    private void onClick() {
        mViewBind.tvMoney.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
            }
        });
        mViewBind.tvPayment.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                startActivity(new Intent(mContext, SubmitActivity.class));
            }
        });

    }

    /**
     * Spec choice for the next cart request; the plain add and minus taps reset all three to empty
     * strings before sending.
     */
    public String attribute, spec_value, spec_value_id;


    /**
     * Posts a cart change to CART_ADD, with type 1 for add and type 2 for reduce. On success it
     * refetches the counts and the menu, stores the server's new quantity through add or remove,
     * and posts a Shopdetevent. A failed request does nothing.
     */
    public void initadd_reduce(GoodsItem item, int goods_id, String attr_name, String spec_value, String spec_value_id, int type) {
        Log.e("initadd_reduce", "item:" + item.getName() + "mentfragment:goods_id:" + goods_id + "  attr_name:" + attr_name + "  spec_value:" + spec_value + " spec_value_id:" + spec_value_id + "  type:" + type);
        HashMap map = new HashMap();
        map.put("access_token", ShareUtils.getUserToken(mContext, ""));
        // Values are joined with an empty string, so a null argument is sent as the text "null".
        map.put("goods_id", "" + goods_id);
        map.put("attr_name", "" + attr_name);
        map.put("spec_value", "" + spec_value);
        map.put("spec_value_id", "" + spec_value_id);
        map.put("type", "" + type);
        HttpHelper.ob().post(SrvUrl.CART_ADD, map, new IHttpCallback() {
            @Override
            public void onHttpSuccess(String result) {
                if (type == 1) {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        if (jsonObject.getInt("code") == 1) {
                            // A data value of 0 on an add ends handling with no refresh and no
                            // event.
                            if (jsonObject.getInt("data") == 0) {
                                return;
                            }
                            initCount();
                            initData(store_id);
                            // The data field is taken as the item's new quantity and passed to
                            // add.
                            add(item, false, jsonObject.getInt("data"));
                            //发送到购物车
                            EventBus.getDefault().post(new Shopdetevent(1, item));
                        } else if ("".equals(jsonObject.getString("data"))) {
                            XToast.showToast(jsonObject.getString("message"));
                        }
                        rAdapter.notifyDataSetChanged();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        if (jsonObject.getInt("code") == 1) {
                            initCount();
                            initData(store_id);
                            remove(item, false, jsonObject.getInt("data"));
                            EventBus.getDefault().post(new Shopdetevent(1, item));

                        } else if ("".equals(jsonObject.getString("data"))) {
                            XToast.showToast(jsonObject.getString("message"));
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    rAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onHttpSuccess(InputStream result) {
            }

            @Override
            public void onFailed(String result) {
            }

        });


    }

    private SparseIntArray groupSelect;
    private List<CountBean.DataBean> Countlist = new ArrayList<>();
    private List<MenuCountBean> newCountlist = new ArrayList<>();
    private List<MenuBean.DataBean> typelist = new ArrayList<>();
    GoodsItem item = null;

    /**
     * Returns 0 for a key that is absent from groupSelect.
     */
    public int getSelectedGroupCountByTypeId(int typeId) {
        return groupSelect.get(typeId);
    }

    /**
     * A goods id that is not in selectedList counts as 0, so such rows show the empty-cart
     * controls.
     */
    public int getSelectedItemCountById(int id) {
        GoodsItem bean = selectedList.get(id);
        if (bean == null) {
            return 0;
        } else {
            return bean.beancount;
        }
    }


    /**
     * For a goods item not yet in selectedList, this adds one to its beancount and inserts it; for
     * a known one, it overwrites beancount with the server's quantity, for example 3 after the
     * server reports 3.
     */
    public void add(GoodsItem item, boolean isAddOne, int integral) {
        GoodsItem bean = selectedList.get(item.id);
        if (bean == null) {
            item.beancount++;
            selectedList.append(item.id, item);
        } else {
            bean.beancount = integral;
        }
        rAdapter.notifyDataSetChanged();
    }


    /**
     * Lowers groupSelect for the item's typeId by one and drops the entry at 1 (a missing entry
     * stays missing), then sets the stored beancount to the server-returned quantity.
     */
    public void remove(GoodsItem item, boolean isCutOne, int integral) {
        int count = groupSelect.get(item.typeId);
        if (count == 1) {
            groupSelect.delete(item.typeId);
        } else if (count > 1) {
            groupSelect.append(item.typeId, count - 1);
        }
        GoodsItem bean = selectedList.get(item.id);
        if (bean != null) {
            if (integral < 2) {
                bean.beancount = integral;
            } else {
                bean.beancount = integral;
            }
        }
        rAdapter.notifyDataSetChanged();
    }

    /**
     * Entry effect that spins the view twice, slides it in from two of its own widths to the right
     * and fades it in, all over 500 ms.
     */
    private Animation getShowAnimation() {
        AnimationSet set = new AnimationSet(true);
        RotateAnimation rotate = new RotateAnimation(0, 720,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        set.addAnimation(rotate);
        TranslateAnimation translate = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 2,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0);
        set.addAnimation(translate);
        AlphaAnimation alpha = new AlphaAnimation(0, 1);
        set.addAnimation(alpha);
        set.setDuration(500);
        return set;
    }

    /**
     * Reverse of getShowAnimation: spins twice while sliding two widths right and fading out; the
     * minus button uses it on its last unit.
     */
    public Animation getHiddenAnimation() {
        AnimationSet set = new AnimationSet(true);
        RotateAnimation rotate = new RotateAnimation(0, 720,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        set.addAnimation(rotate);
        TranslateAnimation translate = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 2,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0);
        set.addAnimation(translate);
        AlphaAnimation alpha = new AlphaAnimation(1, 0);
        set.addAnimation(alpha);
        set.setDuration(500);
        return set;
    }

    /**
     * Creates a red dot image and flies it from start_location, a window position, toward
     * mViewBind.image.
     */
    public void playAnimation(int[] start_location) {
        ImageView img = new ImageView(mContext);
        img.setImageResource(R.drawable.circle_red);
        setAnim(img, start_location);

    }

    /**
     * Builds a flight from (startX, startY) to mViewBind.image's window position. X moves linearly
     * while Y accelerates, so the path curves downward; with a start of (100, 400) and a target of
     * (30, 1800), it moves -70 in X and +1400 in Y.
     */
    public Animation createAnim(int startX, int startY) {
        final int[] buttonLocation = new int[2];
        mViewBind.image.getLocationInWindow(buttonLocation);
        // false lets each child keep its own interpolator; a shared interpolator would straighten
        // the curved path.
        AnimationSet set = new AnimationSet(false);
        Animation translationX = new TranslateAnimation(0, buttonLocation[0] - startX, 0, 0);
        translationX.setInterpolator(new LinearInterpolator());
        Animation translationY = new TranslateAnimation(0, 0, 0, buttonLocation[1] - startY);
        translationY.setInterpolator(new AccelerateInterpolator());
        AlphaAnimation alpha = new AlphaAnimation(1, 0.5f);
        set.addAnimation(translationX);
        set.addAnimation(translationY);
        set.addAnimation(alpha);
        set.setDuration(500);
        return set;
    }

    /**
     * Places view in vg at a window location; only the vertical offset is made relative to vg, so
     * a y of 500 with vg's top at 80 gives 420.
     */
    public void addViewToAnimLayout(final ViewGroup vg, final View view,
                                    int[] location) {
        int x = location[0];
        int y = location[1];
        int[] loc = new int[2];
        vg.getLocationInWindow(loc);
        view.setX(x);
        view.setY(y - loc[1]);
        vg.addView(view);
    }


    /**
     * Adds the view to containerLayout, runs the flight and then removes the view so repeated
     * flights do not pile up.
     */
    public void setAnim(final View v, int[] start_location) {
        addViewToAnimLayout(mViewBind.containerLayout, v, start_location);
        Animation set = createAnim(start_location[0], start_location[1]);
        set.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(final Animation animation) {
                // Removal is posted with a 100 ms delay on the main thread rather than done inside
                // the animation callback, so the hierarchy does not change during that callback.
                mHanlder.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mViewBind.containerLayout.removeView(v);
                    }
                }, 100);
            }
        });
        v.startAnimation(set);
    }

    /**
     * Keeps the status bar transparent with dark icons while the layout does not fit system
     * windows.
     */
    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .fitsSystemWindows(false)
                .statusBarColor(R.color.transparent)
                .statusBarDarkFont(true)
                .fullScreen(false)
                .init();
    }
}
