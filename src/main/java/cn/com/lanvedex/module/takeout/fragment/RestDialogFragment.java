/*
 * Dialog that lists the stores of one store class, shown with a notice that the current store is
 * closed until a given time tomorrow. initView reads the class id and opening time from the
 * arguments, posts the first page request and builds the adapter over mlist. Pull-to-refresh
 * reloads page 1 and replaces mlist, while load-more raises page and appends the next page. Both
 * requests carry the same keyword, sort settings, class id and coordinates from Constants. Tapping
 * a row opens that store's detail screen when the user is logged in.
 */
package cn.com.lanvedex.module.takeout.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.lanvedex.Constants;
import cn.com.lanvedex.R;
import cn.com.lanvedex.base.HttpHelper;
import cn.com.lanvedex.databinding.FragmentResBinding;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.module.takeout.activity.ShopdetailsActivity;
import cn.com.lanvedex.module.takeout.bean.Tackhomebean;
import cn.com.lanvedex.module.takeout.utils.subUtils;
import cn.com.lanvedex.utils.AttachDialogFragment;
import cn.com.lanvedex.utils.LoginUtils;
import cn.com.lanvedex.utils.OnNoDoubleClickListener;
import cn.com.lanvedex.utils.ShareUtils;

import com.example.base.helper.IHelper;
import com.example.base.helper.callback.HttpCallback;
import com.example.base.helper.config.ImgC;
import com.example.base.view.XToast;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 本店休息时弹出的店铺列表对话框
 */
public class RestDialogFragment extends AttachDialogFragment<FragmentResBinding> implements OnRefreshListener, OnLoadMoreListener {

    /**
     * Page number of the latest request; set to 1 on refresh and raised by one before each
     * load-more.
     */
    private int page = 1;
    /**
     * Search keyword, sort key and sort direction are sent unchanged with every list request;
     * nothing in this class changes them after construction.
     */
    public String keyword = "";
    public String orderkey = "";
    public String order = "asc";
    /**
     * Created in initAdapter; both request callbacks call notifyDataSetChanged on it.
     */
    private CommonAdapter<Tackhomebean.DataBean> adapter;
    /**
     * Backing list for adapter; it is only cleared and appended to, never reassigned, so the
     * adapter and the item-click handler always see the same list and their positions line up.
     */
    List<Tackhomebean.DataBean> mlist = new ArrayList<>();
    /**
     * Store-class id from the arguments, -1 when absent; sent as storeclass_id.
     */
    private int id;
    String time;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No-frame style with a custom theme; onStart then sets the window size.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.CustomDatePickerDialog);
    }

    @Override
    protected FragmentResBinding getViewBinding(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        return FragmentResBinding.inflate(LayoutInflater.from(mContext), container, attachToRoot);
    }

    @Override
    protected void initView() {
        id=getArguments().getInt("id",-1);
        time= getArguments().getString("time");
        // Shows the rest notice with the next day's opening time taken from the arguments.
        mViewBind.time.setText("本店已休息（明天"+ time+"开始营业）");
        // The first request is posted before initAdapter creates adapter; its callback calls
        // adapter.notifyDataSetChanged, so adapter must exist by the time the reply is delivered.
        initdata(ShareUtils.getUserToken(mContext,""),page,keyword,order,orderkey,id);
        initAdapter();
    }

    private void initAdapter() {
        // One pull layout drives both gestures: pulling down calls onRefresh and pulling up calls
        // onLoadMore on this fragment.
        mViewBind.myRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mViewBind.myPull.setRefreshFooter(new ClassicsFooter(mContext));
        mViewBind.myPull.setRefreshHeader(new ClassicsHeader(mContext));
        mViewBind.myPull.setOnRefreshListener(this);
        mViewBind.myPull.setOnLoadMoreListener(this);
        // Each row binds one store; the adapter holds mlist itself, so changes to mlist appear
        // after notifyDataSetChanged.
        adapter = new CommonAdapter<Tackhomebean.DataBean>(mContext, R.layout.item_take, mlist) {
            @Override
            public void convert(ViewHolder holder, Tackhomebean.DataBean o, int position) {

                RelativeLayout view = holder.getView(R.id.realpha);
                // A receipt flag of 1 hides the rest badge and shows the row fully; any other
                // value shows it and dims the row.
                if (o.getStore_o2o_receipt() == 1) {
                    holder.setVisible(R.id.Restin, false);
                    view.setAlpha(1f);
                } else {
                    holder.setVisible(R.id.Restin, true);
                    view.setAlpha(0.5f);
                }

                holder.setText(R.id.scnenname, o.getStore_name());
                holder.setText(R.id.scnentext, o.getScore());
                holder.setText(R.id.sales, "   月售" + o.getStore_sales());
                holder.setText(R.id.tvkm, o.getDistance() + "   " + o.getDelivery_time() + "分钟");
                // When subUtils.sub of the delivery fee returns exactly "0", the row shows free
                // delivery; any other result is shown as the fee after the minimum order.
                if (subUtils.sub(o.getStore_o2o_fee()).equals("0")) {

                    holder.setText(R.id.tv_jiaqian, "起送￥" + o.getStore_o2o_min_cost() + "    " + "免费配送");
                } else {
                    holder.setText(R.id.tv_jiaqian, "起送￥" + o.getStore_o2o_min_cost() + "    " + "配送费￥" + subUtils.sub(o.getStore_o2o_fee()));
                }
                // Loads the store logo into the row image through the shared image helper.
                IHelper.ob().load(ImgC.New(mContext)
                        .url(o.getStore_logo())
                        .view(holder.getView(R.id.picture))
                );

                RecyclerView recyclerView = holder.getView(R.id.rv_item);
                // Horizontal list for the promotion texts, used when there are three or fewer.
                recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));

                LinearLayout layout = holder.getView(R.id.layout);
                TextView text1 = holder.getView(R.id.text1);
                TextView text2 = holder.getView(R.id.text2);
                RelativeLayout relative = holder.getView(R.id.rl_open_state);
                // A business state of 2 shows the open-state overlay; any other value hides it,
                // which also resets rows recycled from a state-2 store.
                if (o.getBusiness_state() == 2) {
                    relative.setVisibility(View.VISIBLE);

                } else {
                    relative.setVisibility(View.GONE);
                }

                // First choice of promotion display: more than three shows the fixed layout with
                // the first three texts, otherwise the horizontal list gets a new adapter over all
                // of them. The size checks further down run afterwards and adjust the texts and
                // the expand toggle.
                if (o.getDiscount().size() > 3) {
                    layout.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                    holder.setText(R.id.text1, o.getDiscount().get(0));
                    holder.setText(R.id.text2, o.getDiscount().get(1));
                    holder.setText(R.id.text3, o.getDiscount().get(2));
                } else {
                    layout.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    CommonAdapter<String> adapter = new CommonAdapter<String>(mContext, R.layout.item_string, o.getDiscount()) {
                        @Override
                        public void convert(ViewHolder holder, String o, int position) {
                            holder.setText(R.id.text1, o);
                        }
                    };
                    recyclerView.setAdapter(adapter);
                }

                ImageView iv_open = holder.getView(R.id.iv_open);
                RelativeLayout rl_open = holder.getView(R.id.rl_open);
                // The toggle swaps between the horizontal list and the fixed layout and flips
                // iv_open's selected state; a new listener is set on every bind, so it always
                // refers to this row's views.
                rl_open.setOnClickListener(new OnNoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View view) {
                        if (iv_open.isSelected()) {
                            iv_open.setSelected(false);
                            recyclerView.setVisibility(View.VISIBLE);
                            layout.setVisibility(View.GONE);
                        } else {
                            iv_open.setSelected(true);
                            recyclerView.setVisibility(View.GONE);
                            layout.setVisibility(View.VISIBLE);
                        }

                    }
                });
                // Worked example with three promotions: the check above hides the layout and shows
                // the list, then the last branch here fills text1 and text2, shows iv_open and
                // marks it selected, so the first tap deselects it and the list stays showing.
                // With no promotions the layout, list and toggle are all hidden.
                if (o.getDiscount().size() == 1) {
                    text1.setText(o.getDiscount().get(0).toString());
                    text2.setVisibility(View.GONE);
                    iv_open.setVisibility(View.GONE);
                } else if (o.getDiscount().size() == 2) {
                    text1.setText(o.getDiscount().get(0).toString());
                    text2.setText(o.getDiscount().get(1).toString());
                    text2.setVisibility(View.VISIBLE);
                    iv_open.setVisibility(View.GONE);

                } else if (o.getDiscount().size() == 0) {
                    layout.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.GONE);
                    iv_open.setVisibility(View.GONE);

                } else if (o.getDiscount().size() > 2) {
                    text1.setText(o.getDiscount().get(0).toString());
                    text2.setText(o.getDiscount().get(1).toString());
                    text2.setVisibility(View.VISIBLE);
                    iv_open.setVisibility(View.VISIBLE);
                    iv_open.setSelected(true);
                }


            }
        };
        // Opens the store detail with the tapped store's name and id only when LoginUtils.isLogin
        // reports a logged-in user; position indexes mlist directly because the adapter is backed
        // by it.
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                if (LoginUtils.isLogin(getActivity())) {
                    startActivity(new Intent(mContext, ShopdetailsActivity.class)
                            .putExtra("name", mlist.get(position).getStore_name())
                            .putExtra("id", mlist.get(position).getStore_id()));
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long presses unconsumed.
                return false;
            }
        });
         mViewBind.myRecyclerView.setAdapter(adapter);

    }

    /**
     * Load-more request with the same parameters as initdata but for the given page; a null data
     * field shows the all-loaded toast and leaves mlist as it is, otherwise the page's stores are
     * appended.
     */
    private void initMore(int page, String keyword, String order, String orderkey, int id) {
        Map<String, Object> map = new HashMap<>();
        map.put("access_token", ShareUtils.getUserToken(mContext, ""));
        map.put("keyword", keyword);
        map.put("longitude", "" + Constants.Longitude);
        map.put("latitude", "" + Constants.Latitude);
        map.put("page", "" + page);
        map.put("order", order);
        map.put("orderkey", orderkey);
        map.put("storeclass_id", "" + id);

        HttpHelper.ob().post(SrvUrl.STORE_LIST,map, new HttpCallback<Tackhomebean>() {
            @Override
            public void onSuccess(Tackhomebean tackhomebean) {
                if (tackhomebean.getData()==null){
                    XToast.showToast("已经全部加载完毕");
                }else {
                    mlist.addAll(tackhomebean.getData());
                    adapter.notifyDataSetChanged();
                }
                // Both finish calls run on every reply, so the refresh header and the load-more
                // footer stop whichever gesture started the request.
                mViewBind.myPull.finishRefresh();
                mViewBind.myPull.finishLoadMore();
            }
        });
    }


    /**
     * Refresh request: posts the page field with the shared filters and, on code 1, replaces mlist
     * with the reply; any other code hides the list and shows the empty view.
     */
    private void initdata(String token, int pages, String keyword, String order, String orderkey, int id) {
        Log.e("sss", "keyword:" + keyword + "   order:  " + order + "   orderkey:" + orderkey + "  page  " + pages + "    longitude" + Constants.Longitude + "    latitude   " + Constants.Latitude);
        Log.e("经纬度", "initdata" + Constants.Longitude + "    " + Constants.Latitude);
        Map<String, Object> map = new HashMap<>();
        map.put("access_token", ShareUtils.getUserToken(mContext, ""));
        map.put("keyword", keyword);
        map.put("longitude", "" + Constants.Longitude);
        map.put("latitude", "" + Constants.Latitude);
        map.put("page", "" + page);
        map.put("order", order);
        map.put("orderkey", orderkey);
        map.put("storeclass_id", "" + id);
        HttpHelper.ob().post(SrvUrl.STORE_LIST,map, new HttpCallback<Tackhomebean>() {
                    @Override
                    public void onSuccess(Tackhomebean tackhomebean) {
                        // Only code 1 counts as success here; the list is cleared before adding,
                        // so a code-1 reply with null data leaves an empty list rather than the
                        // old rows.
                        if (tackhomebean.getCode() == 1) {
                            mViewBind.myPull.setVisibility(View.VISIBLE);
                            mViewBind.none.setVisibility(View.GONE);
                            mlist.clear();
                            if (tackhomebean.getData() != null) {
                                mlist.addAll(tackhomebean.getData());
                            }
                            Log.e("sss", "OkHttpUtils    " + mlist.size());
                            adapter.notifyDataSetChanged();
                        } else {
                            mViewBind.myPull.setVisibility(View.GONE);
                            mViewBind.none.setVisibility(View.VISIBLE);
                        }
                        mViewBind.myPull.finishRefresh();
                        mViewBind.myPull.finishLoadMore();
                    }
                }
        );

    }

    @Override
    public void onStart() {
        super.onStart();
        // Dialog height is 80% of the screen height, truncated to whole pixels, e.g. 2000 px gives
        // 1600 px; the width fills the screen.
        int height = (int) (mContext.getResources().getDisplayMetrics().heightPixels * 0.8);
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height);
        getDialog().setCanceledOnTouchOutside(true);

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // page is reset before the call because initdata sends the page field.
        page=1;
        initdata(ShareUtils.getUserToken(mContext,""),page,keyword,order,orderkey,id);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // page is raised before the request, so the first load-more asks for page 2.
        page++;
        initMore(page,keyword,order,orderkey,id);
    }
}
