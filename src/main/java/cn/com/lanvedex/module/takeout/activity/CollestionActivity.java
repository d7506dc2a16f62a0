/*
 * Shows a paged list of stores fetched from FSLIST, sending the user token, the page number and
 * the shared longitude and latitude, with pull-to-refresh and load-more. initdata loads a page
 * from scratch: on response code 1 it replaces list and builds a fresh adapter, or it swaps in the
 * empty view when there are no rows or the code differs. initMore requests the next page, appends
 * its rows to list (the object the current adapter was built over) and redraws. The page field is
 * shared by both paths: refresh sets it to 1, load-more raises it, and a failed load-more lowers
 * it again. Tapping a row opens the store details screen only when the user is logged in.
 */
package cn.com.lanvedex.module.takeout.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.lanvedex.Constants;
import cn.com.lanvedex.R;
import cn.com.lanvedex.base.HttpHelper;
import cn.com.lanvedex.databinding.ActivityCollestionBinding;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.module.takeout.bean.Collestionbean;
import cn.com.lanvedex.module.takeout.utils.subUtils;
import cn.com.lanvedex.utils.LoginUtils;
import cn.com.lanvedex.utils.ShareUtils;

import com.example.base.helper.IHelper;
import com.example.base.helper.config.ImgC;
import com.example.base.helper.interfaces.IHttpCallback;
import com.example.base.ui.BaseActivity;
import com.example.base.view.XToast;
import com.google.gson.Gson;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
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

public class CollestionActivity extends BaseActivity<ActivityCollestionBinding> {
    /**
     * Rebuilt on each non-empty first-page load and null until then, which is why initMore checks
     * it before redrawing.
     */
    private CommonAdapter<Collestionbean.DataBean> adapter;
    private List<Collestionbean.DataBean> list = new ArrayList<>();
    /**
     * Next page to request; the first load asks for page 1.
     */
    private int page = 1;


    @Override
    protected ActivityCollestionBinding getViewBinding() {
        return ActivityCollestionBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initActivity() {
        initAdapter();
        initdata(page);
        mViewBind.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                OnTitleBarListener.super.onLeftClick(titleBar);
                finish();
            }
        });
    }

    private void initAdapter() {
        mViewBind.myRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mViewBind.pull.setRefreshFooter(new ClassicsFooter(mContext));
        mViewBind.pull.setRefreshHeader(new ClassicsHeader(mContext));
        mViewBind.pull.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting here restarts paging, so after pages 1 to 3 were loaded a refresh asks
                // for page 1 and the next load-more asks for page 2.
                page = 1;
                initdata(page);
            }
        });
        mViewBind.pull.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The counter goes up before the request; it is rolled back if the request fails,
                // but not if it comes back empty.
                page++;
                initMore(page);
            }
        });
    }


    /**
     * The parameter shadows the page field; the request uses the value passed in, and only
     * onFailed changes the field.
     */
    private void initMore(int page) {
        HashMap map = new HashMap<>();
        // Uses the two-argument form of ShareUtils.getUserToken, while initdata uses the
        // single-argument form.
        map.put("access_token", ShareUtils.getUserToken(mContext, ""));
        map.put("page", page + "");
        map.put("longitude", Constants.Longitude + "");
        map.put("latitude", Constants.Latitude + "");
        HttpHelper.ob().post(SrvUrl.FSLIST, map, new IHttpCallback() {
            @Override
            public void onHttpSuccess(String str) {
                Gson gson = new Gson();
                // The body is mapped with Gson without reading the code field, unlike initdata;
                // rows are appended only when bean.getData() is not null.
                Collestionbean bean = gson.fromJson(str, Collestionbean.class);
                List<Collestionbean.DataBean> beans = bean.getData();
                mViewBind.pull.finishLoadMore();
                mViewBind.pull.finishRefresh();
                // A null data list ends paging with a toast, but page keeps its raised value, so
                // the next load-more asks for the page after it.
                if (beans == null) {
                    XToast.showToast("已经全部加载完毕");
                } else {
                    list.addAll(beans);
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }

                }
            }

            @Override
            public void onHttpSuccess(InputStream i) {


            }

            @Override
            public void onFailed(String s) {
                // Rolls the shared counter back. For example, a failed request for page 3 leaves
                // page at 2, so the next load-more retries page 3.
                CollestionActivity.this.page--;
                mViewBind.pull.finishLoadMore(false);
            }


        });
    }

    private void initdata(int page) {
        HashMap map = new HashMap<>();
        map.put("access_token", ShareUtils.getUserToken(mContext));
        map.put("page", page + "");
        map.put("longitude", Constants.Longitude + "");
        map.put("latitude", Constants.Latitude + "");
        HttpHelper.ob().post(SrvUrl.FSLIST, map, 1, new IHttpCallback() {
            @Override
            public void onHttpSuccess(String str) {
                Log.e("sss", ".........    " + str);
                try{
                    JSONObject jsonObject = new JSONObject(str);
                    // getInt throws JSONException when code is missing or cannot be read as an
                    // int; the catch below only prints the trace, leaving the views as they were.
                    int code = jsonObject.getInt("code");
                    if (code == 1){
                        mViewBind.pull.setVisibility(View.VISIBLE);
                        mViewBind.none.setVisibility(View.GONE);
                        Gson gson = new Gson();
                        Collestionbean bean = gson.fromJson(str, Collestionbean.class);
                        // Replaces the list object rather than clearing it, so rows appended by
                        // earlier load-mores are dropped and the new adapter below is built over
                        // this list.
                        list = bean.getData();
                        // A missing data field becomes an empty list, which then takes the
                        // empty-view branch.
                        if (list == null) {
                            list = new ArrayList<>();
                        }
                        mViewBind.pull.finishLoadMore();
                        mViewBind.pull.finishRefresh();
                        // An empty first page returns before any adapter is built, so a previous
                        // adapter stays attached to the recycler view, hidden behind the empty
                        // view.
                        if (list.size() == 0) {
                            mViewBind.pull.setVisibility(View.GONE);
                            mViewBind.none.setVisibility(View.VISIBLE);
                            return;
                        } else {
                            mViewBind.pull.setVisibility(View.VISIBLE);
                            mViewBind.none.setVisibility(View.GONE);
                            // A new adapter is created for every successful non-empty first page
                            // over list, which is the list initMore appends to before calling
                            // notifyDataSetChanged.
                            adapter = new CommonAdapter<Collestionbean.DataBean>(mContext, R.layout.item_take, list) {
                                @Override
                                public void convert(ViewHolder holder, Collestionbean.DataBean dataBean, int position) {
                                    RelativeLayout all = holder.getView(R.id.realpha);
                                    // A Store_o2o_receipt of 1 hides the Restin label and shows
                                    // the row at full opacity; any other value shows the label and
                                    // dims the row.
                                    if (dataBean.getStore_info().getStore_o2o_receipt() == 1) {
                                        holder.setVisible(R.id.Restin, false);
                                        all.setAlpha(1f);
                                    } else {
                                        holder.setVisible(R.id.Restin, true);
                                        // The other branch sets the alpha back to 1, so a
                                        // recycled view does not stay dimmed.
                                        all.setAlpha(0.5f);
                                    }
                                    holder.setText(R.id.scnenname, dataBean.getStore_name());
                                    holder.setText(R.id.scnentext, dataBean.getStore_info().getScore());
                                    holder.setText(R.id.sales, "   月售" + dataBean.getStore_info().getStore_sales());
                                    holder.setText(R.id.tvkm, dataBean.getStore_info().getDistance() + "   " + dataBean.getStore_info().getDelivery_time() + "分钟");
                                    // The fee goes through subUtils.sub and is compared with the
                                    // string "0". Only that exact result prints the free-delivery
                                    // text; otherwise the processed fee is shown after the minimum
                                    // order cost.
                                    if (subUtils.sub(dataBean.getStore_info().getStore_o2o_fee()).equals("0")) {
                                        holder.setText(R.id.tv_jiaqian, "起送￥" + dataBean.getStore_info().getStore_o2o_min_cost() + "    免费配送");
                                    } else {
                                        holder.setText(R.id.tv_jiaqian, "起送￥" + dataBean.getStore_info().getStore_o2o_min_cost() + "    配送费￥" + subUtils.sub(dataBean.getStore_info().getStore_o2o_fee()));
                                    }
                                    // rl_open and rv_item are hidden on every row, while
                                    // rl_open_state shows only when Business_state is 2. Each case
                                    // sets visibility explicitly, so recycled views always get the
                                    // right state.
                                    holder.setVisible(R.id.rl_open, false);
                                    IHelper.ob().load(ImgC.New(mContext)
                                            .url(dataBean.getStore_info().getStore_logo())
                                            .view((ImageView) holder.getView(R.id.picture)));

                                    RelativeLayout open = holder.getView(R.id.rl_open_state);
                                    if (dataBean.getStore_info().getBusiness_state() == 2) {
                                        open.setVisibility(View.VISIBLE);
                                    } else {
                                        open.setVisibility(View.GONE);
                                    }
                                    RecyclerView rv_item = holder.getView(R.id.rv_item);
                                    rv_item.setVisibility(View.GONE);
                                }
                            };
                            adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                                    if (LoginUtils.isLogin(CollestionActivity.this)) {
                                        // Reads the row through adapter.getDatas() at the tapped
                                        // position and passes the store name and id as the "name"
                                        // and "id" extras.
                                        startActivity(new Intent(mContext, ShopdetailsActivity.class)
                                                .putExtra("name", adapter.getDatas().get(position).getStore_name())
                                                .putExtra("id", adapter.getDatas().get(position).getStore_id()));
                                        Log.e("zzz", "过去shopdete" + list.get(position).getStore_id());
                                    }
                                }

                                @Override
                                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {

                                    // Returning false leaves long presses unhandled.
                                    return false;
                                }
                            });
                            mViewBind.myRecyclerView.setAdapter(adapter);
                        }
                    }else {
                        mViewBind.pull.setVisibility(View.GONE);
                        mViewBind.none.setVisibility(View.VISIBLE);
                    }

                }catch (JSONException e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onHttpSuccess(InputStream i) {

            }

            @Override
            public void onFailed(String s) {
                // Only the refresh is finished as failed; the page counter is not changed on this
                // path.
                mViewBind.pull.finishRefresh(false);
                XToast.showToast("加载失败");
            }
        });
    }
}
