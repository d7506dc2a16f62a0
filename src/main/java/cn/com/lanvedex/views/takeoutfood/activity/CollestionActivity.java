/*
 * Shows a paged list of stores from the fslist endpoint, sending the user token, the current
 * coordinates from Constant and a page number. onCreate loads page 1; pull-to-refresh resets the
 * page and reloads, and load-more requests the next page and appends it. initdata replaces the
 * shared list field and builds a new adapter on it, while initMore adds to that same list, so
 * appended rows appear in the adapter made by the last successful first-page load. An empty first
 * page hides the list and shows the empty-state view.
 */
package cn.com.lanvedex.views.takeoutfood.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.lanvedex.Constant;
import cn.com.lanvedex.R;
import cn.com.lanvedex.adapter.city.CommonAdapter;
import cn.com.lanvedex.adapter.city.OnItemClickListener;
import cn.com.lanvedex.adapter.city.ViewHolder;
import cn.com.lanvedex.bean.Collestionbean;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.utils.ToastUtils;
import cn.com.lanvedex.utils.TokenToBeanUtils;
import cn.com.lanvedex.module.takeout.utils.subUtils;
import cn.com.lanvedex.utils.xUitlsImagerLoaderUtils;
import cn.com.lanvedex.views.base.BaseActivity;

import com.google.gson.Gson;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class CollestionActivity extends BaseActivity {


    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.none)
    RelativeLayout none;
    @BindView(R.id.my_recycler_view)
    RecyclerView myRecyclerView;
    @BindView(R.id.pull)
    PullToRefreshLayout pull;
    /**
     * Page last requested; initdata uses the value passed to it, while load-more moves this field
     * forward and, on failure, back.
     */
    private int page = 1;
    /**
     * Backing list shared with the adapter; initdata swaps in a new instance, and initMore appends
     * to it in place.
     */
    private List<Collestionbean.DataBean> list = new ArrayList<>();
    private CommonAdapter<Collestionbean.DataBean> adapter;
    /**
     * The field named Activity holds this activity for use as a Context inside the callbacks.
     */
    private CollestionActivity Activity;
    private String usertoken;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collestion);
        ButterKnife.bind(this);
        Activity = this;
        myRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        usertoken=new TokenToBeanUtils(Activity).getUserToken();
        initdata(page);


        pull.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                page =1;
                initdata(page);
                // The refresh indicator is closed as soon as the request is queued, not when the
                // response arrives.
                pull.finishRefresh();
            }

            @Override
            public void loadMore() {
                // The page number is raised before the request and is rolled back only if the
                // request fails. An empty load-more therefore skips that page on the next attempt.
                page++;
                initMore(page);
                // As with refresh, the load-more indicator stops before the page data comes back.
                pull.finishLoadMore();
            }
        });


    }

    private void initMore(int page) {


        OkHttpUtils.get()
                .url(SrvUrl.fslist)
                .addParams("access_token",usertoken)
                .addParams("longitude",Constant.Longitude+"")
                .addParams("latitude",Constant.Latitude+"")
                .addParams("page",page+"")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // The class name is needed because the page parameter hides the field; for
                        // example, if load-more raised the field from 2 to 3, a failure brings it
                        // back to 2.
                        CollestionActivity.this.page--;
                        ToastUtils.showToast(Activity,e.toString());
                    }

                    @Override
                    public void onResponse(String response, int id) {

                        // Unlike initdata, this path does not check the code field; the body goes
                        // straight into the bean, and a null data array is taken as the end of the
                        // pages.
                        Collestionbean collestionbean=new Gson().fromJson(response,Collestionbean.class);

                        List<Collestionbean.DataBean> data = collestionbean.getData();

                        if (data == null) {
                            ToastUtils.showToast(Activity, "已经全部加载完毕");
                        } else {
                            // Appending to the list the adapter was built on is what lets a plain
                            // notify show the new page below the current rows.
                            list.addAll(data);
                            // If the first load failed or came back empty, the adapter was never
                            // created and there is nothing to notify.
                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                            }
                        }

                    }
                });


    }

    private void initdata(int page) {
        OkHttpUtils.get()
                .url(SrvUrl.fslist)
                .addParams("access_token",usertoken)
                .addParams("longitude",Constant.Longitude+"")
                .addParams("latitude",Constant.Latitude+"")
                .addParams("page",page+"")
                .build()
                .execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showToast(Activity,e.toString());
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("sss",".........    "+response);
                try {
                    JSONObject jsonObject=new JSONObject(response);
                    // Code 1 means success; any other code hides the list and shows the empty
                    // view, and a malformed body is only logged, leaving the views as they were.
                    if (jsonObject.getInt("code")==1){

                        pull.setVisibility(View.VISIBLE);
                        none.setVisibility(View.GONE);
                        final Collestionbean collestionbean=new Gson().fromJson(response,Collestionbean.class);
                        // A new list instance replaces the old one, so pages appended before a
                        // refresh are dropped; the adapter built below uses this instance.
                        list=collestionbean.getData();
                        if (list == null) {
                            list = new ArrayList<>();
                        }
                        // An empty first page hides the pull layout, shows the empty view and
                        // returns before any new adapter is built.
                        if (list.size()==0){
                            pull.setVisibility(View.GONE);
                            none.setVisibility(View.VISIBLE);
                            return;
                        }else {
                            pull.setVisibility(View.VISIBLE);
                            none.setVisibility(View.GONE);
                        }


                        adapter=new CommonAdapter<Collestionbean.DataBean>(Activity,R.layout.item_take,list) {
                            @Override
                            public void convert(ViewHolder holder, Collestionbean.DataBean s) {
                                RelativeLayout realpha = (RelativeLayout) holder.getView(R.id.realpha);
                                // A store whose store_o2o_receipt is 1 is drawn fully opaque with
                                // the Restin marker hidden; any other value shows the marker and
                                // sets the row's alpha to 0.5.
                                if (s.getStore_info().getStore_o2o_receipt()==1) {
                                    holder.setVisible(R.id.Restin,false);
                                    realpha.setAlpha(1f);
                                }else {
                                    holder.setVisible(R.id.Restin,true);
                                    realpha.setAlpha(0.5f);
                                }
                                holder.setText(R.id.scnenname,s.getStore_name());
                                holder.setText(R.id.scnentext,s.getStore_info().getScore());
                                holder.setText(R.id.sales,"   月售"+s.getStore_info().getStore_sales());
                                // Distance and delivery time share one text view; for example,
                                // distance 1.2 and time 30 show as "1.2   30" followed by the
                                // minutes label.
                                holder.setText(R.id.tvkm,s.getStore_info().getDistance()+"   "+s.getStore_info().getDelivery_time()+"分钟");
                                // The fee after subUtils.sub picks the label: a result of exactly
                                // "0" shows the free-delivery text, and any other result is
                                // printed as the fee after the minimum order cost.
                                if (subUtils.sub(s.getStore_info().getStore_o2o_fee()).equals("0")){
                                    holder.setText(R.id.tv_jiaqian,"起送￥"+s.getStore_info().getStore_o2o_min_cost()+"    免费配送");
                                }else {
                                    holder.setText(R.id.tv_jiaqian,"起送￥"+s.getStore_info().getStore_o2o_min_cost()+"    配送费￥"+subUtils.sub(s.getStore_info().getStore_o2o_fee()));
                                }
                                xUitlsImagerLoaderUtils.displayRound(Activity,(ImageView) holder.getView(R.id.picture),s.getStore_info().getStore_logo(),10);
                                RecyclerView rvitem = (RecyclerView) holder.getView(R.id.rv_item);
                                // The layout's nested item list is not used for these rows, so it
                                // is always hidden.
                                rvitem.setVisibility(View.GONE);

                                // Set from inside convert, this listener exists only once a row
                                // has been bound; it reads the store name and id from the list
                                // field at the tapped position.
                                adapter.setOnItemClickListener(new OnItemClickListener() {
                                    @Override
                                    public void onItemClick(ViewGroup parent, View view, Object o, int position) {
                                        // Opens the shop detail screen, passing the store's name
                                        // and id as the name and id extras.
                                        startActivity(new Intent(Activity, ShopdetailsActivity.class)
                                        .putExtra("name",list.get(position).getStore_name())
                                        .putExtra("id",list.get(position).getStore_id()));
                                    }

                                    @Override
                                    public boolean onItemLongClick(ViewGroup parent, View view, Object o, int position) {
                                        return false;
                                    }
                                });
                            }
                        };
                        myRecyclerView.setAdapter(adapter);
                    }else {
                        pull.setVisibility(View.GONE);
                        none.setVisibility(View.VISIBLE);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }


            }
        });
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }
}
