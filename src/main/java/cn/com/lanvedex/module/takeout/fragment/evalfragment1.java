/*
 * Shows a paged list of orders waiting for a review, fetched from SrvUrl.WAIT_EVALUATED with the
 * stored access token. initView wires the pull layout and then initdata fetches page 1, which
 * replaces list and builds a new adapter. Pull-to-refresh resets page to 1 and repeats that, while
 * load-more increments page and initMore appends the result to list. The shared page and list
 * fields are written by both request paths, and initMore only updates the screen once initdata has
 * built the adapter. Each row opens the review screen for its order, and tapping a row opens the
 * shop for a logged-in user.
 */
package cn.com.lanvedex.module.takeout.fragment;

import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.lanvedex.R;
import cn.com.lanvedex.base.HttpHelper;
import cn.com.lanvedex.databinding.FragmentEvalAllBinding;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.module.takeout.activity.ShopdetailsActivity;
import cn.com.lanvedex.module.takeout.activity.TackEvaluateActivity;
import cn.com.lanvedex.module.takeout.bean.Evalbean1;
import cn.com.lanvedex.utils.LoginUtils;
import cn.com.lanvedex.utils.ShareUtils;

import com.example.base.helper.IHelper;
import com.example.base.helper.config.ImgC;
import com.example.base.helper.interfaces.IHttpCallback;
import com.example.base.ui.BaseFragment;
import com.example.base.view.XToast;
import com.google.gson.Gson;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class evalfragment1 extends BaseFragment<FragmentEvalAllBinding> {
    /**
     * Page number of the latest request, starting at 1; after the first load and two load-mores it
     * is 3, and a refresh sets it back to 1.
     */
    private int page = 1;
    /**
     * Rows backing the adapter; initdata replaces it with page 1's data and initMore appends later
     * pages to it.
     */
    private List<Evalbean1.DataBean> list = new ArrayList<>();
    /**
     * Stays null until a page-1 response with at least one item arrives; initMore only notifies it
     * once it exists.
     */
    private CommonAdapter<Evalbean1.DataBean> adapter;

    @Override
    protected FragmentEvalAllBinding getViewBinding(LayoutInflater inflater, ViewGroup container, boolean mAttachToRoot) {
        return FragmentEvalAllBinding.inflate(getLayoutInflater(), container, mAttachToRoot);
    }

    @Override
    protected void initView() {
        // Wires the refresh callbacks first and then requests page 1, since page still holds its
        // initial value here.
        initAdapter();
        initdata(page);
    }

    private void initAdapter() {
        mViewBind.myRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        // These indicators are what finishRefresh and finishLoadMore later stop.
        mViewBind.pull.setRefreshFooter(new ClassicsFooter(mContext));
        mViewBind.pull.setRefreshHeader(new ClassicsHeader(mContext));
        mViewBind.pull.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Restarting at 1 makes the next load-more ask for page 2.
                page = 1;
                initdata(page);
            }
        });
        mViewBind.pull.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The counter advances even when the previous page came back empty, so repeated
                // load-mores past the end keep asking for higher pages.
                page++;
                initMore(page);
            }
        });
    }

    /**
     * Fetches one further page and appends it; unlike initdata it reads no code field and parses
     * the body with Gson directly.
     */
    private void initMore(int page) {
        HashMap map = new HashMap<>();
        // Both requests send the same two form fields: the stored token and the page number as a
        // decimal string.
        map.put("access_token", ShareUtils.getUserToken(mContext, ""));
        map.put("page", "" + page);
        HttpHelper.ob().post(SrvUrl.WAIT_EVALUATED,
                map, new IHttpCallback() {
                    @Override
                    public void onHttpSuccess(InputStream result) {

                    }

                    @Override
                    public void onHttpSuccess(String result) {
                        Gson gson = new Gson();
                        Evalbean1 evalbean1 = gson.fromJson(result, Evalbean1.class);
                        List<Evalbean1.DataBean> data = evalbean1.getData();
                        // Both indicators are stopped whichever gesture started the call, so
                        // neither keeps spinning.
                        mViewBind.pull.finishRefresh();
                        mViewBind.pull.finishLoadMore();
                        // A null or empty page is taken as the end; the toast says everything is
                        // loaded, and page is not rolled back.
                        if (data == null || data.size() == 0) {
                            XToast.showToast("已经全部加载完毕");
                        } else {
                            list.addAll(data);
                            // If page 1 came back empty no adapter exists yet, so appended rows
                            // stay in list without being shown.
                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }


                    @Override
                    public void onFailed(String reason) {
                        mViewBind.pull.finishRefresh();
                        mViewBind.pull.finishLoadMore();
                    }
                });
    }

    /**
     * Called only with page 1; rebuilds the whole list and adapter from that response.
     */
    private void initdata(int page) {
        HashMap map = new HashMap<>();
        map.put("access_token", ShareUtils.getUserToken(mContext, ""));
        map.put("page", "" + page);
        HttpHelper.ob().post(SrvUrl.WAIT_EVALUATED,
                map, new IHttpCallback() {
                    @Override
                    public void onHttpSuccess(InputStream result) {

                    }

                    @Override
                    public void onHttpSuccess(String result) {
                        Log.e("ssss", result);
                        mViewBind.pull.finishRefresh();
                        mViewBind.pull.finishLoadMore();
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            int code = jsonObject.getInt("code");
                            // Only a response whose code field is 1 is treated as data; any other
                            // code shows the empty view.
                            if (code == 1) {

                                mViewBind.pull.setVisibility(View.VISIBLE);
                                mViewBind.none.setVisibility(View.GONE);
                                Gson gson = new Gson();
                                Evalbean1 evalbean1 = gson.fromJson(result, Evalbean1.class);
                                // The field is replaced, not appended to, so a refresh drops every
                                // row added by earlier load-mores.
                                list = evalbean1.getData();
                                if (list.size() == 0) {
                                    mViewBind.pull.setVisibility(View.GONE);
                                    mViewBind.none.setVisibility(View.VISIBLE);
                                } else {
                                    mViewBind.pull.setVisibility(View.VISIBLE);
                                    mViewBind.none.setVisibility(View.GONE);
                                    // A new adapter is made for every non-empty page-1 response
                                    // and set on the RecyclerView, replacing the previous one.
                                    adapter = new CommonAdapter<Evalbean1.DataBean>(mContext,
                                            R.layout.item_evel1, list) {
                                        @Override
                                        protected void convert(ViewHolder holder, Evalbean1.DataBean dataBean, int position) {
                                            IHelper.ob().load(ImgC.New(mContext).url(dataBean.getStore_logo()).view(holder.getView(R.id.inage)));
                                            holder.setText(R.id.name, dataBean.getStore_name());
                                            holder.setText(R.id.time, dataBean.getAdd_time());
                                            // The amount gets a yuan sign, and the summary line
                                            // joins the goods name with the item count.
                                            holder.setText(R.id.amount, "￥" + dataBean.getOrder_amount());
                                            holder.setText(R.id.text, dataBean.getGoods_name() + "共" + dataBean.getGoods_count() + "件商品");
                                            holder.setOnClickListener(R.id.pingjia, new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    // position is the one bound with this row; the order
                                                    // id is sent as a string extra named orderId.
                                                    startActivity(new Intent(mContext, TackEvaluateActivity.class).putExtra("orderId", "" + adapter.getDatas().get(position).getOrder_id()));
                                                }
                                            });
                                            // The row-click listener is set on the adapter from
                                            // inside convert, so it exists only after a row has
                                            // bound, and each bind replaces it with an equal
                                            // listener.
                                            adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                                                @Override
                                                public void onItemClick(View view, RecyclerView.ViewHolder holder, final int position) {
                                                    Log.e("zzz", "进去shopdete" + adapter.getDatas().get(position).getStore_id());
                                                    // Shop details open only when LoginUtils reports a
                                                    // logged-in user, passing the store name and id.
                                                    if (LoginUtils.isLogin(getActivity())) {
                                                        startActivity(new Intent(mContext, ShopdetailsActivity.class).putExtra("name", adapter.getDatas().get(position).getStore_name()).putExtra("id", adapter.getDatas().get(position).getStore_id()));
                                                    }
                                                }

                                                @Override
                                                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                                                    return false;
                                                }
                                            });

                                        }

                                    };
                                    mViewBind.myRecyclerView.setAdapter(adapter);
                                }


                            } else {
                                // Any code other than 1 hides the list and shows the none view.
                                mViewBind.pull.setVisibility(View.GONE);
                                mViewBind.none.setVisibility(View.VISIBLE);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }


                    @Override
                    public void onFailed(String reason) {
                        // On failure only the indicators stop; page keeps its incremented value.
                        mViewBind.pull.finishRefresh();
                        mViewBind.pull.finishLoadMore();
                    }
                });
    }

}
