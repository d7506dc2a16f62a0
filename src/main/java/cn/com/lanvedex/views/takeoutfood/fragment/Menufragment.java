/*
 * Shows one store's menu as two linked lists: categories on the left (rvL) and goods on the right
 * (rvR), both loaded by a store-home request keyed by store_id and an access token. initData
 * parses the reply into one GoodsItem per food (Rlist) and one per non-empty category (Llist),
 * then initView builds the adapters and initListener links the two lists. Tapping a category
 * scrolls rvR through moveToPosition_R, and scrolling rvR moves the sticky header and the checked
 * category through LAdapter.setToPosition. Plus, minus and spec-dialog taps go through
 * initadd_reduce, whose reply updates selectedList counts via add/remove, refreshes category
 * badges via initCount and posts a Shopdetevent. A successful plus tap also flies a red dot from
 * the button to the cart icon.
 */
package cn.com.lanvedex.views.takeoutfood.fragment;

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

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.com.lanvedex.Constant;
import cn.com.lanvedex.R;
import cn.com.lanvedex.adapter.city.CommonAdapter;
import cn.com.lanvedex.bean.CountBean;
import cn.com.lanvedex.bean.MenuCountBean;
import cn.com.lanvedex.bean.take.GoodsItem;
import cn.com.lanvedex.bean.take.LinkBean;
import cn.com.lanvedex.bean.take.MenuBean;
import cn.com.lanvedex.event.Shopdetevent;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.utils.ClientTokenToBeanUtils;
import cn.com.lanvedex.utils.ToastUtils;
import cn.com.lanvedex.utils.TokenToBeanUtils;
import cn.com.lanvedex.utils.xUitlsImagerLoaderUtils;
import cn.com.lanvedex.views.base.BaseFragment;
import cn.com.lanvedex.views.takeoutfood.activity.SubmitActivity;
import cn.com.lanvedex.views.takeoutfood.utils.BaseRecyclerHolder;
import cn.com.lanvedex.views.takeoutfood.utils.BaseRecyclerViewAdater;
import cn.com.lanvedex.views.takeoutfood.utils.FullyLinearLayoutManager;

import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class Menufragment extends BaseFragment {


    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    @BindView(R.id.rv1)
    RecyclerView rvL;
    @BindView(R.id.rv2)
    RecyclerView rvR;
    @BindView(R.id.tv_header)
    TextView tvHeader;
    @BindView(R.id.stick_header)
    FrameLayout stickHeader;
    private String url = "http://203.0.113.3:8080/shop_waimai/public/index.php/api/store/store_home/";
    /**
     * Position in Rlist of the first goods row of the last tapped category; written by the
     * left-list click and read again by the rvR scroll listener when moveToTop is set.
     */
    private int index;
    private List<MenuBean.DataBean> typelist = new ArrayList<>();
    /**
     * Set only by moveToPosition_R when the target row lies below the visible range; the next
     * onScrolled call clears it and finishes the jump by aligning that row to the top.
     */
    private boolean moveToTop = false;   //是否已滑动到R的顶部
    private LAdapter lAdapter;   //左侧目录列表适配器

    private RAdapter rAdapter;  //右边商品列表适配器

    private Handler mHanlder;

    /**
     * Llist holds one row per category that has foods, and Rlist holds every food in category
     * order; both are cleared and refilled on each menu response.
     */
    private List<GoodsItem> Llist = new ArrayList<>();
    private List<GoodsItem> Rlist = new ArrayList<>();
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_payment)
    TextView tvPayment;
    private FragmentActivity activity;
    /**
     * Resolved in onCreateView and again in onStart: Constant.userToken when it is non-empty,
     * otherwise the client token from ClientTokenToBeanUtils.
     */
    String userToken;
    String store_id = null;
    private LinkBean linkBean;
    /**
     * Reused as the loop variable in initData; after a category's inner loop it still holds that
     * category's last food, which is the object added to Llist.
     */
    GoodsItem item = null;
    /**
     * initData enters every loaded food here keyed by GoodsItem.id, so getSelectedItemCountById
     * reads the beancount of that row object.
     */
    private SparseArray<GoodsItem> selectedList;  //记录步选中的商品 key为goodId
    /**
     * initData fills it with each category's server count under the category's position in
     * typelist; remove reads and lowers entries by the goods row's typeId.
     */
    private SparseIntArray groupSelect;  //记录每组中选中商品的数量 key为组（typeId） value为数量
    private CommonAdapter<GoodsItem> adapter;
    private SubmitActivity submitActivity;
    double longitude = 112.556942;
    double latitude = 37.827163;
    /**
     * Per-category counts from initCount; LAdapter switches to newCountlist only once this list is
     * non-empty.
     */
    private List<CountBean.DataBean> Countlist = new ArrayList<>();
    /**
     * One dialog instance shared by every right-list row; the isAdded check in the spec button's
     * listener keeps it from being shown twice.
     */
    MenuDialogFragment menudialogfragmengt = new MenuDialogFragment();

    /**
     * Overlay layout that holds the flying dot while the add-to-cart animation runs; setAnim
     * removes the dot afterwards.
     */
    @BindView(R.id.containerLayout)
    ViewGroup anim_mask_layout;//动画层
    @BindView(R.id.image)
    ImageView imgCart;//购物车

    /**
     * Built by initCount in Llist order, so LAdapter can read it by list position.
     */
    private List<MenuCountBean> newCountlist = new ArrayList<>();

    /**
     * Lets the host receive taps on right-list rows; RAdapter calls it only when a listener is
     * set.
     */
    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public Menufragment() {
    }

    /**
     * Bundle key under which newInstance stores the store id and onCreateView reads it back.
     */
    private static final String ARG_PARAM1 = "";


    /**
     * Factory that hands the store id to the fragment through its arguments, so the id is
     * available again if the fragment is recreated from its arguments.
     */
    public static Menufragment newInstance(String param1) {
        Menufragment fragment = new Menufragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = LayoutInflater.from(getContext()).
                inflate(R.layout.fragment_take_menu, container, false);
        unbinder = ButterKnife.bind(this, view);
        activity = getActivity();
        // The selection maps are created before initData so the response callback has somewhere to
        // record counts; a new view starts them empty.
        groupSelect = new SparseIntArray();
        // Main-looper handler used only to remove the animated dot from the overlay after a short
        // delay.
        mHanlder = new Handler(Looper.getMainLooper());
        // The scroll code casts these managers to LinearLayoutManager, so whatever manager is set
        // here must extend it.
        rvL.setLayoutManager(new FullyLinearLayoutManager(activity));
        rvR.setLayoutManager(new FullyLinearLayoutManager(activity));
        selectedList = new SparseArray<>();

        Bundle arguments = getArguments();
        if (arguments != null) {
            store_id = arguments.getString(ARG_PARAM1);
        }
        Log.e("sss", "啥东西    " + store_id);

        // A logged-in user's token takes priority; with no user token the request is sent with the
        // client token.
        if (TextUtils.isEmpty(Constant.userToken)) {
            ClientTokenToBeanUtils New2tokenToBeanUtils = new ClientTokenToBeanUtils(activity);
            userToken = New2tokenToBeanUtils.getClientToken();
            Log.e("qweewq", "走的客户端token   " + userToken);
        } else {
            userToken = Constant.userToken;
            Log.e("qweewq", "走的用户端token     " + userToken);
        }
        // onStart also calls initData, so a first display sends two menu requests; each reply
        // clears and rebuilds the lists.
        initData(store_id);
        return view;
    }

    /**
     * Re-reads the token every time the fragment starts, so a value put in Constant.userToken
     * since creation is picked up, then reloads the menu.
     */
    @Override
    public void onStart() {
        super.onStart();


        if (TextUtils.isEmpty(Constant.userToken)) {
            ClientTokenToBeanUtils New2tokenToBeanUtils = new ClientTokenToBeanUtils(activity);
            userToken = New2tokenToBeanUtils.getClientToken();
            Log.e("qweewq", "走的客户端token   " + "onStart" + userToken);
        } else {
            userToken = Constant.userToken;
            Log.e("qweewq", "走的用户端token     " + "onStart" + userToken);
        }
        initData(store_id);
    }

    /**
     * Fetches the store menu asynchronously; all list rebuilding happens in onResponse, and
     * failures are only logged, leaving the current lists on screen.
     */
    public void initData(String store_id) {
            OkHttpUtils.get().url(SrvUrl.store_home).addParams("access_token", userToken)
                    .addParams("store_id", store_id)
                    .build().
                    execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            Log.e("ccb", e.toString());
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            Log.e("ccb", response);
                            Log.e("eee", response);
                            // A reply that arrives after the view is destroyed is dropped, because
                            // initView writes to bound views.
                            if (getView() == null) {
                                return;
                            }
                            // Only this exact text counts as an empty menu and keeps the current
                            // lists; any other text, even the same data with different spacing,
                            // goes on to parsing.
                            if (response.equals("{\"code\":1,\"message\":\"success\",\"data\":[]}")) {
                                return;
                            }
                            typelist.clear();
                            Countlist.clear();
                            Rlist.clear();
                            Llist.clear();
                            Gson gson = new Gson();
                            MenuBean menubean = gson.fromJson(response, MenuBean.class);

                            typelist = menubean.getData();

                            // Example: categories A with foods a1 and a2, B with none, C with c1
                            // give Rlist [a1, a2, c1] and Llist [a2, c1], and groupSelect gets
                            // keys 0, 1 and 2.
                            for (int i = 0; i < typelist.size(); i++) {
                                for (int j = 0; j < typelist.get(i).getFoods().size(); j++) {
                                    // Builds the row from the food's goods id (passed twice),
                                    // promotion and normal price, name, image, spec and attribute
                                    // lists and count, its category's id, name and count, and a
                                    // combined monthly-sales and rating text.
                                    item = new GoodsItem(typelist.get(i).getFoods().get(j).getGoods_id(),
                                            typelist.get(i).getFoods().get(j).getGoods_promotion_price(),

                                            typelist.get(i).getFoods().get(j).getGoods_price(),
                                            typelist.get(i).getFoods().get(j).getGoods_name(),
                                            typelist.get(i).getId(),
                                            typelist.get(i).getName(),
                                            false,
                                            typelist.get(i).getFoods().get(j).getSpec(),
                                            typelist.get(i).getFoods().get(j).getAttrs(),
                                            typelist.get(i).getFoods().get(j).getCount(),
                                            typelist.get(i).getFoods().get(j).getGoods_id(),
                                            typelist.get(i).getCount(),

                                            typelist.get(i).getFoods().get(j).getGoods_image(), null,
                                            null, null, "月售" + typelist.get(i).getFoods().get(j).getGoods_salenum() + "   评分" + typelist.get(i).getFoods().get(j).getEvaluation_good_star()
                                    );

                                    Rlist.add(item);
                                    // SparseArray.append falls back to put for a key it already
                                    // holds, so on a reload the new row object replaces the old
                                    // one for the same id.
                                    selectedList.append(item.id, item);
                                }
                                // A category with no foods gets no left-list entry.
                                if (typelist.get(i).getFoods().size() > 0) {
                                    // Uses the category's last food, not its first; LAdapter reads
                                    // only typeName and TypeCount from it, which every row of the
                                    // category shares.
                                    Llist.add(item);
                                }
                                groupSelect.append(i, typelist.get(i).getCount());
                            }
                            Log.e("ccb", "Llist:" + Llist.size() + " Rlist:" + Rlist.size());

                            // initView must run first, because initListener registers on the
                            // lAdapter that initView creates.
                            initView();
                            initListener();
                        }
                    });


    }

    /**
     * Refreshes the category badge counts; it always sends the logged-in user's token from
     * TokenToBeanUtils, not the userToken field.
     */
    private void initCount() {
        TokenToBeanUtils tokenToBeanUtils = new TokenToBeanUtils(activity);
        String userToken = tokenToBeanUtils.getUserToken();
        OkHttpUtils.get()
                .url(SrvUrl.storegoodsclass_num)
                .addParams("access_token", userToken)
                .addParams("store_id", store_id)
                .build().
                execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("initCount", response);
                        Gson gson = new Gson();
                        CountBean countBean = gson.fromJson(response, CountBean.class);
                        Countlist = countBean.getData();
                        newCountlist.clear();
                        // Builds newCountlist in Llist order from the server counts. LAdapter
                        // reads newCountlist.get(position); a category with no count entry gets
                        // one built from its left-list item.
                        for (int i = 0; i < Llist.size(); i++) {
                            boolean matched = false;
                            for (int j = 0; j < Countlist.size(); j++) {
                                // A category matches by comparing the server's storegc_id with the
                                // typeId copied into the left-list row.
                                if (Countlist.get(j).getStoregc_id() == Llist.get(i).typeId) {
                                    MenuCountBean menuCountBean = new MenuCountBean(Countlist.get(j).getCount(), Countlist.get(j).getStoregc_name());
                                    newCountlist.add(menuCountBean);
                                    matched = true;
                                }
                            }
                            if (!matched) {
                                newCountlist.add(new MenuCountBean(Llist.get(i).TypeCount, Llist.get(i).typeName));
                            }
                            // Runs once per category, so the left list is refreshed as each entry
                            // is appended.
                            lAdapter.notifyDataSetChanged();
                            Log.e("Countlist", newCountlist.size() + "");
                        }

                    }
                });

    }

    /**
     * Creates new adapters on every load. The header starts at the first category because rvR is
     * shown from its top.
     */
    private void initView() {
        if (Llist.size() != 0) {
            tvHeader.setText(Llist.get(0).typeName);
        }
        lAdapter = new LAdapter(activity, R.layout.tack_item, Llist);
        // moveToPosition in LAdapter gets its layout manager through getRecyclerView(), so the
        // adapter is attached to rvL here.
        lAdapter.bindToRecyclerView(rvL);
        rvL.setAdapter(lAdapter);

        rAdapter = new RAdapter(activity, R.layout.goods_item, Rlist);
        rvR.setAdapter(rAdapter);
    }


    /**
     * Links the lists both ways: left taps scroll rvR, rvR scrolling updates the header and left
     * selection, and touching rvR ends click mode.
     */
    private void initListener() {
        lAdapter.setOnItemClickListener(new BaseRecyclerViewAdater.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Taps are ignored while rvR is still moving, so a new jump does not collide with
                // a running scroll.
                if (rvR.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                    return;
                }

                // Click mode makes setToPosition ignore the scroll events this jump causes, so the
                // tapped category stays checked; touching rvR turns it off.
                lAdapter.fromClick = true;
                //更新背景
                lAdapter.setChecked(position);

                //右侧定位
                String typeName = lAdapter.getmData().get(position).typeName;

                // Linear search for the first goods row with the tapped category's name; with
                // Rlist [a1, a2, c1], tapping C gives index 2.
                for (int i = 0; i < rAdapter.getmData().size(); i++) {
                    if (TextUtils.equals(typeName, rAdapter.getmData().get(i).typeName)) {
                        index = i;
                        moveToPosition_R(index);

                        return;
                    }
                }
            }
        });


        rvR.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                LinearLayoutManager layoutManager = (LinearLayoutManager) rvR.getLayoutManager();
                // Second phase of a downward jump: scrollToPosition only brought the row into
                // view. Example: index 12 with row 9 first visible gives child 3, and rvR scrolls
                // by that child's top so row 12 lands at the top.
                if (moveToTop) {
                    moveToTop = false;
                    Log.e("sss", "moveToTop" + "   if");
                    int i = index - layoutManager.findFirstVisibleItemPosition();
                    if (0 <= i && i <= layoutManager.getChildCount()) {
                        int top = layoutManager.getChildAt(i).getTop();
                        rvR.smoothScrollBy(0, top);
                    }
                } else {
                    Log.e("sss", "moveToTop" + "   else");
                    // Normal scrolling: the category of the first visible goods row becomes the
                    // header text and the checked left item.
                    int firstPosition = layoutManager.findFirstVisibleItemPosition();
                    tvHeader.setText(rAdapter.getmData().get(firstPosition).typeName);

                    lAdapter.setToPosition(rAdapter.getmData().get(firstPosition).typeName);
                }

            }
        });


        // Returns false so the touch still reaches rvR and scrolls it; any touch on rvR hands
        // control back to scroll syncing.
        rvR.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                lAdapter.fromClick = false;
                return false;
            }
        });
    }

    /**
     * Left category list. checked is the highlighted position, and fromClick marks a jump started
     * from this list.
     */
    class LAdapter extends BaseRecyclerViewAdater<GoodsItem> {

        private int checked;
        public boolean fromClick;

        public LAdapter(Context context, int resLayout, List<GoodsItem> data) {
            super(context, resLayout, data);
        }

        @Override
        public void convert(BaseRecyclerHolder holder, final int position) {
            TextView textView = (TextView) holder.getView(R.id.tv);
            TextView textendview = (TextView) holder.getView(R.id.tvCount);
            Log.e("AWE", Countlist.size() + "");
            // After initCount has run, names and badges come from newCountlist, which must have
            // one entry per Llist position; before that they come from the menu response.
            if (Countlist.size() != 0) {
                MenuCountBean menuCountBean = newCountlist.get(position);
                Log.e("adapter", newCountlist.size() + " 数量" + menuCountBean.count + "  名称   ：" + menuCountBean.name);
                // A count below 1 hides the badge; the text is still set so the view is current
                // when it shows again.
                if (menuCountBean.count < 1) {
                    textendview.setVisibility(View.GONE);
                } else {
                    textendview.setVisibility(View.VISIBLE);
                }
                textendview.setText(String.valueOf(menuCountBean.count));
                textView.setText(menuCountBean.name);
            } else {
                GoodsItem item = Llist.get(position);

                if (item.TypeCount < 1) {
                    textendview.setVisibility(View.GONE);
                } else {
                    textendview.setVisibility(View.VISIBLE);
                }
                textendview.setText(String.valueOf(item.TypeCount));
                textView.setText(getmData().get(position).typeName);
            }


            // Every row is re-styled on each bind, so a recycled view cannot keep an old
            // highlight.
            if (checked == position) {
                holder.itemView.setBackgroundResource(R.color.colorfff);
                textView.setTextColor(getResources().getColor(R.color.color313233));
            } else {
                holder.itemView.setBackgroundResource(R.color.colorf4f5f6);

                textView.setTextColor(getResources().getColor(R.color.color919499));
            }


        }

        public void setChecked(int checked) {
            this.checked = checked;
            notifyDataSetChanged();
        }

        /**
         * Syncs the highlight to the category at the top of rvR. It does nothing during a click
         * jump, when the category is already checked, or for an empty name.
         */
        public void setToPosition(String typeName) {
            if (fromClick) {
                return;
            }

            if (TextUtils.equals(typeName, getmData().get(checked).typeName)) {
                return;
            }

            if (TextUtils.isEmpty(typeName)) {
                return;
            }

            for (int i = 0; i < getmData().size(); i++) {
                if (TextUtils.equals(getmData().get(i).typeName, typeName)) {
                    setChecked(i);
                    moveToPosition(i);
                    return;
                }
            }
        }

        /**
         * Scrolls rvL only when the target is at or beyond an edge of the visible range. Example:
         * with rows 3 to 8 visible, n = 2 or n = 8 scrolls and n = 5 leaves the list as it is.
         */
        private void moveToPosition(int n) {
            LinearLayoutManager manager = (LinearLayoutManager) getRecyclerView().getLayoutManager();
            int firstItem = manager.findFirstVisibleItemPosition();
            int lastItem = manager.findLastVisibleItemPosition();

            if (n <= firstItem) {
                //当要置顶的项在当前显示的第一个项的前面时
                manager.scrollToPosition(n);
            } else if (n >= lastItem) {
                //当要置顶的项在当前显示的最后一项的后面时
                manager.scrollToPosition(n);
            }
        }
    }


    /**
     * Right goods list. Its buttons and listeners depend on Constant.STATUS and on each row's
     * count in selectedList.
     */
    class RAdapter extends BaseRecyclerViewAdater<GoodsItem> {


        public RAdapter(Context context, int resLayout, List<GoodsItem> data) {
            super(context, resLayout, data);
            // Points the fragment's Rlist at the adapter's data, so listeners that read Rlist and
            // adapter code that reads getmData() see the same list.
            Rlist = data;
        }

        @Override
        public void convert(BaseRecyclerHolder holder, final int position) {

            // The view tag records the bound position, since recycled views move between
            // positions.
            holder.itemView.setTag(position);


            final GoodsItem item = Rlist.get(position);
            TextView textView = (TextView) holder.getView(R.id.tvName);
            TextView mSalesCount = (TextView) holder.getView(R.id.tv_haoping);
            TextView tvPrice = (TextView) holder.getView(R.id.tvPrice);
            TextView tvoriginal = (TextView) holder.getView(R.id.tvoriginal);
            TextView tvAdd = (TextView) holder.getView(R.id.tvAdd);
            TextView tvMinus = (TextView) holder.getView(R.id.tvMinus);
            TextView tvcount = (TextView) holder.getView(R.id.count);
            TextView ggcount = (TextView) holder.getView(R.id.tvCount);
            TextView itemgg = (TextView) holder.getView(R.id.item_gg);
            LinearLayout itemLayout = (LinearLayout) holder.getView(R.id.item_layout1);
            RelativeLayout itemRelative = (RelativeLayout) holder.getView(R.id.item_Relative);
            textView.setText(getmData().get(position).name);
            mSalesCount.setText(getmData().get(position).salestar);
            // With no promotion price only the normal price shows; otherwise the promotion price
            // is the main price and the normal price goes in tvoriginal.
            if (item.promotion_price.isEmpty()) {
                tvPrice.setText("￥" + item.price);
                tvoriginal.setText("");
            } else {
                tvPrice.setText("￥" + item.promotion_price);
                tvoriginal.setText("￥" + item.price);
            }
            ImageView img = (ImageView) holder.getView(R.id.img);
            xUitlsImagerLoaderUtils.displayRound(activity, img, getmData().get(position).goods_image, 10);

            // STATUS 0 leaves the row's buttons as inflated with no listeners set here; 1 enables
            // ordering; 2 hides the plus and spec buttons and makes every button show "店铺休息中".
            switch (Constant.STATUS) {
                case 0:
                    break;
                case 1:
                    // Quantity already in the cart, taken from the beancount held in selectedList;
                    // it is 0 when the id is not there.
                    int itemgouliang = getSelectedItemCountById(item.id);
                    Log.e("countcountcount", itemgouliang + "  " + Constant.STATUS);
                    // A food with neither specs nor attributes gets the plus/minus controls; any
                    // other food gets the spec button with a count badge.
                    if (getmData().get(position).listSpec.size() == 0 && getmData().get(position).listAttrs.size() == 0) {
                        itemLayout.setVisibility(View.VISIBLE);
                        itemRelative.setVisibility(View.GONE);
                        if (itemgouliang >= 1) {
                            Log.e("XXX", "else item.name" + item.name + "      item.beancount" + item.beancount + "    item.count" + item.count);
                            if (itemgouliang == 0) {
                                tvcount.setVisibility(View.GONE);
                                tvMinus.setVisibility(View.GONE);
                            } else {
                                tvcount.setVisibility(View.VISIBLE);
                                tvMinus.setVisibility(View.VISIBLE);

                            }
                        } else {
                            tvcount.setVisibility(View.GONE);
                            tvMinus.setVisibility(View.GONE);
                        }

                    } else {
                        itemLayout.setVisibility(View.GONE);
                        itemRelative.setVisibility(View.VISIBLE);
                        if (itemgouliang >= 1) {
                            Log.e("XXX", "else item.name" + item.name + "      item.beancount" + item.beancount + "    item.count" + item.count);
                            ggcount.setVisibility(View.VISIBLE);
                        } else {
                            // INVISIBLE keeps the badge's space, so the spec button does not shift
                            // when the count changes.
                            ggcount.setVisibility(View.INVISIBLE);
                        }
                    }

                    tvcount.setText(String.valueOf(itemgouliang));
                    ggcount.setText(String.valueOf(itemgouliang));
                    tvAdd.setBackground(getResources().getDrawable(R.drawable.tackadd));
                    itemgg.setBackground(getResources().getDrawable(R.drawable.item_red));

                    // Shows the minus button and count at once, before the server replies, then
                    // plays the fly-to-cart animation. The request goes out only when a logged-in
                    // user token exists.
                    tvAdd.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Log.e("sss", "" + position);
                            Rlist.get(position).isboolean = true;
                            if (Rlist.get(position).isboolean) {
                                tvMinus.setVisibility(View.VISIBLE);
                                tvcount.setVisibility(View.VISIBLE);

                                // Window coordinates of the plus button are the start of the
                                // flying dot's path.
                                int[] start_location = new int[2];
                                tvAdd.getLocationInWindow(start_location);//获取加号按钮的位置
                                playAnimation(start_location);
                                // A plain add carries no spec, so the shared selection fields are
                                // cleared before the request.
                                attribute = "";
                                spec_value_id = "";
                                spec_value = "";
                                Log.e("initadd_reduce", attribute + "       " + spec_value_id + "       " + spec_value);
                                if (!TextUtils.isEmpty(new TokenToBeanUtils(activity).getUserToken())) {
                                    initadd_reduce(item, item.goods_id, attribute, spec_value, spec_value_id, 1);
                                }
                            }
                        }
                    });
                    tvMinus.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The count is read before the request: 1 or 0 means this tap removes
                            // the last unit, so the controls hide at once; with 3 they stay.
                            final int num = getSelectedItemCountById(item.id);
                            if (num < 2) {
                                tvMinus.setAnimation(getHiddenAnimation());
                                tvMinus.setVisibility(View.GONE);
                                tvcount.setVisibility(View.GONE);
                            }
                            attribute = "";
                            spec_value_id = "";
                            spec_value = "";
                            // Type 2 asks the server to reduce; unlike the add path, no user-token
                            // check is made here.
                            initadd_reduce(item, item.goods_id, attribute, spec_value, spec_value_id, 2);
                        }
                    });

                    // Opens the spec dialog with this row's item and position, which the dialog
                    // hands back through its click listener.
                    itemgg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Bundle bd = new Bundle();
                            bd.putSerializable("data", item);
                            bd.putInt("position", position);
                            if (menudialogfragmengt.isAdded()) {
                                return;
                            }
                            menudialogfragmengt.setArguments(bd);
                            menudialogfragmengt.show(getChildFragmentManager(), "solo");
                        }
                    });
                    break;

                case 2:
                    tvAdd.setVisibility(View.GONE);
                    itemgg.setVisibility(View.GONE);
                    tvAdd.setBackground(getResources().getDrawable(R.drawable.huiadd));
                    itemgg.setBackground(getResources().getDrawable(R.drawable.item_hui));
                    tvAdd.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ToastUtils.showToast(activity, "店铺休息中");
                        }
                    });
                    tvMinus.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ToastUtils.showToast(activity, "店铺休息中");
                        }
                    });
                    itemgg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ToastUtils.showToast(activity, "店铺休息中");
                        }
                    });
            }
            // Each row bind sets this listener again on the shared dialog, so the one in effect is
            // from the most recently bound row; the goods data it uses comes from the dialog's
            // callback arguments.
            menudialogfragmengt.setOnItemClickListener(new MenuDialogFragment.OnItemClickListener() {
                @Override
                public void onItemClick(String attribute, String spec_value_id, String spec_value, int goods_id, GoodsItem itemgoods, int position) {
                    ggcount.setVisibility(View.VISIBLE);
                    Log.e("sss", "属性截取后：" + attribute);
                    // A goods id of 0 from the dialog falls back to the id of the Rlist row at the
                    // returned position.
                    if (goods_id == 0) {
                        goods_id = Rlist.get(position).goods_id;
                    }
                    // Stores the chosen spec on the fragment fields, which initadd_reduce then
                    // receives as arguments.
                    Menufragment.this.attribute = attribute;
                    Menufragment.this.spec_value_id = spec_value_id;
                    Menufragment.this.spec_value = spec_value;

                    if (!TextUtils.isEmpty(new TokenToBeanUtils(activity).getUserToken())) {
                        initadd_reduce(itemgoods, goods_id, Menufragment.this.attribute, Menufragment.this.spec_value, Menufragment.this.spec_value_id, 1);
                    }
                }
            });


            // Each row has its own category header that shows only when the row starts a category.
            // Example: [a1, a2, c1] shows headers on a1 and c1.
            FrameLayout stickHeader = (FrameLayout) holder.getView(R.id.stick_header);
            TextView tvHeader = (TextView) holder.getView(R.id.tv_header);
            if (position == 0) {
                stickHeader.setVisibility(View.VISIBLE);
                tvHeader.setText(getmData().get(position).typeName);
            } else {
                if (TextUtils.equals(getmData().get(position).typeName, getmData().get(position - 1).typeName)) {
                    stickHeader.setVisibility(View.GONE);
                } else {
                    stickHeader.setVisibility(View.VISIBLE);
                    tvHeader.setText(getmData().get(position).typeName);
                }
            }


            // Passes only the goods id for plain foods, and the id plus the full row for foods
            // that have specs or attributes.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                       @Override
                       public void onClick(View v) {
                           Log.e("sss", getmData().get(position).id + "" + "   " + userToken);
                           if (mOnItemClickListener != null) {
                               if (getmData().get(position).listSpec.size() == 0 && getmData().get(position).listAttrs.size() == 0) {
                                   mOnItemClickListener.onItemClick(getmData().get(position).id, null);
                               } else {
                                   mOnItemClickListener.onItemClick(getmData().get(position).id, item);
                               }

                           }

                       }
                   }

            );


        }


    }


    private OnItemClickListener mOnItemClickListener;

    /**
     * Receives taps on right-list rows; item is null for foods with no specs or attributes.
     */
    public interface OnItemClickListener {// 传递数据接口

        void onItemClick(int goods_id, GoodsItem item);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    /**
     * The payment button opens SubmitActivity; the cart icon case does nothing.
     */
    @OnClick({R.id.tv_payment, R.id.image})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.tv_payment:
                Intent intent = new Intent(activity, SubmitActivity.class);
                startActivity(intent);
                break;
            case R.id.image:

                break;
        }
    }

    /**
     * Three cases for bringing row n of rvR to the top. Example: with rows 4 to 9 visible, n = 2
     * scrolls straight to it; n = 6 smooth-scrolls by the top of child 2; n = 15 scrolls it into
     * view and sets moveToTop so onScrolled finishes the alignment.
     */
    private void moveToPosition_R(int n) {
        LinearLayoutManager manager = (LinearLayoutManager) rvR.getLayoutManager();
        int firstItem = manager.findFirstVisibleItemPosition();
        int lastItem = manager.findLastVisibleItemPosition();

        if (n <= firstItem) {
            //当要置顶的项在当前显示的第一个项的前面时
            manager.scrollToPosition(n);
        } else if (n <= lastItem) {
            //当要置顶的项已经在屏幕上显示时
            int i = n - firstItem;
            if (0 <= i && i <= manager.getChildCount()) {
                int top = manager.getChildAt(i).getTop();
                rvR.smoothScrollBy(0, top);
            }
        } else {
            //当要置顶的项在当前显示的最后一项的后面时
            moveToTop = true;
            manager.scrollToPosition(n);
        }
    }


    /**
     * Selected spec and attribute values shared by the dialog callback and the plain plus and
     * minus taps; the plain taps reset them to empty.
     */
    public String spec_value_id;
    public String attribute;
    public String spec_value;


    /**
     * Sends an add (type 1) or reduce (type 2) request for one goods id with the chosen spec. Each
     * success refreshes category counts, stores the server's new count on the row and notifies
     * other screens through EventBus.
     */
    public void initadd_reduce(final GoodsItem item, int goods_id, String attribute, String spec_value, String spec_value_id, final int type) {
        Log.e("initadd_reduce", "mentfragment:goods_id:" + goods_id + "  attr_name:" + attribute + "  spec_value:" + spec_value + " spec_value_id:" + spec_value_id + "  type:" + type);
        TokenToBeanUtils tokenToBeanUtils = new TokenToBeanUtils(activity);
        String userToken = tokenToBeanUtils.getUserToken();
        OkHttpUtils.post()

                .url(SrvUrl.add)
                .addParams("access_token", userToken)
                .addParams("goods_id", goods_id + "")
                .addParams("attr_name", attribute)
                .addParams("spec_value", spec_value)
                .addParams("spec_value_id", spec_value_id)
                .addParams("type", type + "")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("okhttp", e.toString());
                        // A network failure only shows a toast; the local counts stay as they
                        // were.
                        ToastUtils.showToast(activity, "数据出错");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("okhttp", response);

                        if (type == 1) {
                            try {
                                JSONObject object = new JSONObject(response);
                                // code 1 means success, and data is the new count for this goods.
                                // For an add, a count of 0 returns at once with no refresh;
                                // otherwise the server message is shown only when data is empty
                                // text.
                                if (object.getInt("code") == 1) {
                                    if (object.getInt("data") == 0) {
                                        return;
                                    }
                                    // initCount refreshes the left badges from the server, add
                                    // writes the returned count into selectedList, and the
                                    // Shopdetevent tells subscribers the item changed.
                                    initCount();
                                    add(item, false, object.getInt("data"));
                                    EventBus.getDefault().post(new Shopdetevent(1, item));
                                } else if ("".equals(object.getString("data"))) {
                                    ToastUtils.showToast(activity, object.getString("message"));
                                }
                                rAdapter.notifyDataSetChanged();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            try {

                                JSONObject object = new JSONObject(response);
                                if (object.getInt("code") == 1) {
                                    initCount();
                                    // remove lowers the category entry and sets the row's count to
                                    // the value the server returned.
                                    remove(item, false, object.getInt("data"));
                                    EventBus.getDefault().post(new Shopdetevent(1, item));
                                } else if ("".equals(object.getString("data"))) {
                                    ToastUtils.showToast(activity, object.getString("message"));
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            rAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    /**
     * SparseIntArray.get returns 0 for a key it does not hold, so an unknown typeId reads as 0.
     */
    public int getSelectedGroupCountByTypeId(int typeId) {
        Log.e("qqq", "33333333=====" + typeId);
        return groupSelect.get(typeId);

    }

    //获取商品的被选中的数量
    public int getSelectedItemCountById(int goodId) {
        GoodsItem item = selectedList.get(goodId);
        if (item == null) {
            Log.e("qqq", "11111====");
            return 0;
        } else {
            Log.e("qqq", "2222===" + item.beancount);
            return item.beancount;
        }
    }

    /**
     * 添加商品
     */
    public void add(GoodsItem item, boolean showAnimation, int beancount) {
        Log.e("asdfdsa", item.toString());
        GoodsItem existItem = selectedList.get(item.id);
        if (existItem == null) {
            Log.e("asdfdsa", "if");
            item.beancount++;
            selectedList.append(item.id, item);
        } else {
            Log.e("asdfdsa", "else");
            existItem.beancount = beancount;
        }
        rAdapter.notifyDataSetChanged();
    }

    /**
     * 删除商品
     */
    public void remove(GoodsItem delItem, boolean refreshGoodList, int beancount) {
        int typeId = delItem.typeId;
        int group = groupSelect.get(typeId);
        if (group == 1) {
            groupSelect.delete(typeId);
        } else if (group > 1) {
            groupSelect.append(typeId, --group);
        }

        GoodsItem existItem = selectedList.get(delItem.id);
        if (existItem != null) {
            if (beancount < 2) {
                existItem.beancount = beancount;
                Log.e("AAA", "111");
            } else {
                Log.e("AAA", "222");
                existItem.beancount = beancount;
            }
        }

        rAdapter.notifyDataSetChanged();

    }


    /**
     * 购物车动画
     */
    private Animation getShowAnimation() {
        AnimationSet set = new AnimationSet(true);
        RotateAnimation rotateAnimation = new RotateAnimation(0, 360 * 2, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        set.addAnimation(rotateAnimation);  //旋转动画

        TranslateAnimation translateAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 2,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0
        );
        set.addAnimation(translateAnimation);   //平移动画

        AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);
        set.addAnimation(alphaAnimation);   //透明度变化动画

        set.setDuration(500);  //动画执行的时间

        return set;


    }


    /**
     * Reverse of the show animation: two turns while sliding out two widths to the right and
     * fading out over 500 ms; the minus button runs it when the last unit is removed.
     */
    public Animation getHiddenAnimation() {
        AnimationSet set = new AnimationSet(true);
        RotateAnimation rotateAnimation = new RotateAnimation(0, 360 * 2, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        set.addAnimation(rotateAnimation);  //旋转动画

        TranslateAnimation translateAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 2,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0
        );
        set.addAnimation(translateAnimation);   //平移动画

        AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0);
        set.addAnimation(alphaAnimation);   //透明度变化动画

        set.setDuration(500);  //动画执行的时间

        return set;


    }

    /**
     * 开始加入购物车的动画
     *
     * @param start_location
     */
    public void playAnimation(int[] start_location) {
        ImageView img = new ImageView(activity);
        img.setImageResource(R.drawable.circle_red);
        setAnim(img, start_location);
    }

    /**
     * 创建执行动画并返回动画
     *
     * @return 动画 对象
     */
    public Animation createAnim(int startX, int startY) {
        int[] endLocation = new int[2];// 存储动画结束位置的X、Y坐标
        imgCart.getLocationInWindow(endLocation);  //获取购物车图片的位置

        AnimationSet set = new AnimationSet(false);

        Animation translateAnimationX = new TranslateAnimation(0, endLocation[0] - startX, 0, 0);
        translateAnimationX.setInterpolator(new LinearInterpolator());

        Animation translateAnimationY = new TranslateAnimation(0, 0, 0, endLocation[1] - startY);
        translateAnimationY.setInterpolator(new AccelerateInterpolator());// 加速

        AlphaAnimation alpha = new AlphaAnimation(1, 0.5f);

        set.addAnimation(translateAnimationX);
        set.addAnimation(translateAnimationY);
        set.addAnimation(alpha);

        set.setDuration(500);// 动画的执行时间
        return set;
    }

    /**
     * Places the view at the start point: x is the window x as given, and y is turned into a
     * position inside vg by subtracting vg's window y.
     */
    public void addViewToAnimLayout(final ViewGroup vg, final View view, int[] location) {
        int x = location[0];
        int y = location[1];
        int[] loc = new int[2];
        vg.getLocationInWindow(loc);
        view.setX(x);
        view.setY(y - loc[1]);
        vg.addView(view);
    }

    /**
     * Adds the dot to the overlay, runs the flight, and at the end posts its removal 100 ms later
     * on the main handler so dots do not pile up in the overlay.
     */
    public void setAnim(final View v, int[] start_location) {
        addViewToAnimLayout(anim_mask_layout, v, start_location);
        Animation set = createAnim(start_location[0], start_location[1]);
        set.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(final Animation animation) {
                mHanlder.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        anim_mask_layout.removeView(v);
                    }
                }, 100);

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        v.startAnimation(set);
    }


}
