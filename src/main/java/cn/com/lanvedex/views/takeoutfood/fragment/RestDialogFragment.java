/*
 * Shows a bottom sheet that lists stores of one store class, fetched page by page from
 * SrvUrl.store_list, under a header built from the "time" argument. onCreateView reads the class
 * id and time, binds the views and loads page 1 with initdata. Pull-to-refresh reloads page 1 the
 * same way, while loading more raises page and calls initMore. initdata replaces mlist and builds
 * a fresh adapter, or shows the empty view when the reply's code isn't 1; initMore only appends to
 * mlist and notifies that adapter. Tapping a store opens ShopdetailsActivity when a user token
 * exists, and onStart sizes the window to 80% of the screen height.
 */
package cn.com.lanvedex.views.takeoutfood.fragment;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.com.lanvedex.Constant;
import cn.com.lanvedex.R;
import cn.com.lanvedex.adapter.city.CommonAdapter;
import cn.com.lanvedex.adapter.city.OnItemClickListener;
import cn.com.lanvedex.adapter.city.ViewHolder;
import cn.com.lanvedex.bean.Tackhomebean;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.utils.AttachDialogFragment;
import cn.com.lanvedex.utils.ClientTokenToBeanUtils;
import cn.com.lanvedex.utils.ToastUtils;
import cn.com.lanvedex.utils.TokenToBeanUtils;
import cn.com.lanvedex.module.takeout.utils.subUtils;
import cn.com.lanvedex.utils.xUitlsImagerLoaderUtils;
import cn.com.lanvedex.views.takeoutfood.activity.ShopdetailsActivity;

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

public class RestDialogFragment extends AttachDialogFragment {


    @BindView(R.id.my_recycler_view)
    RecyclerView myRecyclerView;
    @BindView(R.id.my_pull)
    PullToRefreshLayout myPull;
    @BindView(R.id.none)
    RelativeLayout none;
    Unbinder unbinder;


    private FragmentActivity activity;
    /**
     * Null until the first successful initdata and rebuilt on each one, so initMore checks it
     * before notifying.
     */
    private CommonAdapter<Tackhomebean.DataBean> adapter;
    @BindView(R.id.time)
    TextView text_time;
    /**
     * Rows shown by the adapter. initdata swaps in the server's list and initMore appends to it,
     * so both requests change this one field.
     */
    List<Tackhomebean.DataBean> mlist = new ArrayList<>();
    /**
     * Client token read once in onCreateView and reused by every refresh; initMore reads a fresh
     * one on each call.
     */
    String token;
    /**
     * Next page to request. It starts at 1, is reset to 1 on refresh, and is raised before each
     * load-more request whether or not that request returns rows.
     */
    private int page = 1;
    String time;
    /**
     * Sent as the keyword, orderkey and order parameters on every request. They are public, so
     * callers can set them before the view is created and the first initdata uses them.
     */
    public String keyword = "";
    public String orderkey = "";
    public String order = "asc";
    /**
     * storeclass_id parameter; it is -1 when the arguments carry no "id".
     */
    private int id;

    public RestDialogFragment() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Frameless themed dialog, set in onCreate so it applies before the dialog is created.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.CustomDatePickerDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // getArguments() must not be null here. A missing "id" becomes -1 and is still sent as
        // storeclass_id.
        id = getArguments().getInt("id", -1);
        time = getArguments().getString("time");
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent background means only the inflated layout is drawn; together with bottom
        // gravity, the sheet sits against the screen's bottom edge.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams lp = getDialog().getWindow().getAttributes();
        lp.gravity = Gravity.BOTTOM;
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setAttributes(lp);
        View view = inflater.inflate(R.layout.fragment_res, container);
        activity = getActivity();
        unbinder = ButterKnife.bind(this, view);
        ClientTokenToBeanUtils clientToken = new ClientTokenToBeanUtils(activity);
        token = clientToken.getClientToken();
        // The "time" argument is spliced into the header text, and a missing one shows as "null".
        text_time.setText("本店已休息（明天" + time + "开始营业）");
        // Vertical list of stores, one row per DataBean.
        myRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // The first page builds the adapter; initMore notifies it only once a successful initdata
        // has set it.
        initdata(token, page, keyword, order, orderkey, id);
        myPull.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {

                // Refresh restarts at page 1, and initdata replaces the list rather than appending
                // to it.
                page = 1;
                initdata(token, page, keyword, order, orderkey, id);
                myPull.finishRefresh();
            }


            @Override
            public void loadMore() {

                // Page is raised before the request, so the first load-more asks for page 2. For
                // example, after a refresh and three load-mores, the next request is for page 5.
                page++;
                initMore(page, keyword, order, orderkey, id);
                myPull.finishLoadMore();

            }
        });

        return view;
    }

    /**
     * Fetches the given page with the same parameters as initdata, except that the token is read
     * afresh, then appends the rows. It never rebuilds the adapter or switches between the list
     * and the none view.
     */
    private void initMore(int page, String keyword, String order, String orderkey, int id) {
        String token = new ClientTokenToBeanUtils(activity).getClientToken();
        OkHttpUtils.post()
                .url(SrvUrl.store_list)
                .addParams("access_token", token)
                .addParams("keyword", keyword)
                .addParams("longitude", Constant.Longitude + "")
                .addParams("latitude", Constant.Latitude + "")
                .addParams("page", page + "")
                .addParams("order", order + "")
                .addParams("orderkey", orderkey + "")
                .addParams("storeclass_id", id + "")
                .build()
                .execute(new StringCallback() {
                    // Failed requests are ignored: the list stays as it is and page keeps its
                    // raised value.
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Unlike initdata, this does not check the reply's code; only a null data
                        // list ends paging, with a toast.
                        Tackhomebean tackhomebean = new Gson().fromJson(response, Tackhomebean.class);
                        List<Tackhomebean.DataBean> data1 = tackhomebean.getData();
                        if (data1==null){
                            ToastUtils.showToast(activity,"已经全部加载完毕");
                        }else {
                            mlist.addAll(data1);
                            // If the first page failed, the adapter was never built and there is
                            // nothing to notify.
                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                            }
                        }

                    }
                });
    }

    /**
     * Loads one page. When the reply's code is 1, it replaces the list and installs a new adapter;
     * any other code hides the list and shows the none view. The two Log.e calls print the request
     * parameters and coordinates.
     */
    private void initdata(String token, int page, String keyword, String order, String orderkey, int id) {
        Log.e("sss", "keyword:" + keyword + "   order:  " + order + "   orderkey:" + orderkey + "  page  " + page + "    longitude" + Constant.Longitude + "    latitude   " + Constant.Latitude);
        Log.e("经纬度", "initdata" + Constant.Longitude + "    " + Constant.Latitude);
        OkHttpUtils
                .post()
                .url(SrvUrl.store_list)
                .addParams("access_token", token)
                .addParams("keyword", keyword)
                .addParams("longitude", Constant.Longitude + "")
                .addParams("latitude", Constant.Latitude + "")
                .addParams("page", page + "")
                .addParams("order", order + "")
                .addParams("orderkey", orderkey + "")
                .addParams("storeclass_id", id + "")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Network errors are only logged, and the views stay as they were.
                        Log.e("sss", "OkHttpUtils   " + e.toString());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("sss", "OkHttpUtils    " + response);
                        // A reply that arrives after the sheet is closed is dropped: its views
                        // are unbound.
                        if (getView() == null) {
                            return;
                        }
                        // A body that is not JSON is ignored and the previous list stays on
                        // screen.
                        JSONObject json = null;
                        try {
                            json = new JSONObject(response);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            return;
                        }
                        try {
                            // getInt throws JSONException when code is missing or not numeric; the
                            // catch below then leaves the views unchanged.
                            int i = json.getInt("code");
                            if (i == 1) {
                                myPull.setVisibility(View.VISIBLE);
                                none.setVisibility(View.GONE);
                                mlist.clear();
                                Tackhomebean tackhomebean = new Gson().fromJson(response, Tackhomebean.class);
                                // Replaces the list reference with the new data, so the clear
                                // above only empties the old list. A null data list becomes empty.
                                mlist = tackhomebean.getData() != null ? tackhomebean.getData() : new ArrayList<Tackhomebean.DataBean>();

                                Log.e("sss", "OkHttpUtils    " + mlist.size());

                                // Each successful load creates a new adapter over the new mlist,
                                // and setting it on the RecyclerView replaces the previous one.
                                adapter = new CommonAdapter<Tackhomebean.DataBean>(activity, R.layout.item_take, mlist) {
                                    @Override
                                    public void convert(ViewHolder holder, Tackhomebean.DataBean o) {

                                        RelativeLayout realpha = (RelativeLayout) holder.getView(R.id.realpha);
                                        // Receipt flag 1 hides the Restin badge and shows the row
                                        // fully opaque; any other value shows the badge and dims
                                        // the row to half opacity.
                                        if (o.getStore_o2o_receipt() == 1) {
                                            holder.setVisible(R.id.Restin, false);
                                            realpha.setAlpha(1f);
                                        } else {
                                            holder.setVisible(R.id.Restin, true);
                                            realpha.setAlpha(0.5f);
                                        }
                                        holder.setText(R.id.scnenname, o.getStore_name());
                                        holder.setText(R.id.scnentext, o.getScore());
                                        holder.setText(R.id.sales, "   月售" + o.getStore_sales());
                                        holder.setText(R.id.tvkm, o.getDistance() + "   " + o.getDelivery_time() + "分钟");
                                        // When subUtils.sub of the fee equals "0", the first label
                                        // is shown. Otherwise that same sub result is printed
                                        // after the minimum cost.
                                        if (subUtils.sub(o.getStore_o2o_fee()).equals("0")) {
                                            holder.setText(R.id.tv_jiaqian, "起送￥" + o.getStore_o2o_min_cost() + "    免费配送");
                                        } else {
                                            holder.setText(R.id.tv_jiaqian, "起送￥" + o.getStore_o2o_min_cost() + "    配送费￥" + subUtils.sub(o.getStore_o2o_fee()));
                                        }
                                        ImageView view3 = ((ImageView) holder.getView(R.id.picture));
                                        xUitlsImagerLoaderUtils.displayRound(getActivity(), view3, o.getStore_logo(), 10);
                                        // Each row's nested horizontal list gets a new layout
                                        // manager on every bind.
                                        RecyclerView rv_item = (RecyclerView) holder.getView(R.id.rv_item);
                                        rv_item.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
                                        LinearLayout layout = ((LinearLayout) holder.getView(R.id.layout));
                                        // More than three discounts: the first three go into text1
                                        // to text3 and the nested list is hidden. Three or fewer
                                        // go into the nested list. For example, five discounts
                                        // show items 0, 1 and 2, while exactly three use the
                                        // nested list.
                                        if (o.getDiscount().size() > 3) {
                                            layout.setVisibility(View.VISIBLE);
                                            rv_item.setVisibility(View.GONE);
                                            holder.setText(R.id.text1, o.getDiscount().get(0));
                                            holder.setText(R.id.text2, o.getDiscount().get(1));
                                            holder.setText(R.id.text3, o.getDiscount().get(2));
                                        } else {
                                            layout.setVisibility(View.GONE);
                                            rv_item.setVisibility(View.VISIBLE);
                                            // One nested adapter per bind, listing every discount
                                            // string of the row.
                                            rv_item.setAdapter(new CommonAdapter<String>(activity, R.layout.item_string, o.getDiscount()) {
                                                @Override
                                                public void convert(ViewHolder holder, String o) {
                                                    holder.setText(R.id.text1, o);

                                                }
                                            });
                                        }

                                    }
                                };
                                // A tap opens the store only when a user token is stored; with an
                                // empty token it does nothing. The store's name and id are read
                                // from mlist by position.
                                adapter.setOnItemClickListener(new OnItemClickListener() {
                                    @Override
                                    public void onItemClick(ViewGroup parent, View view, Object o, int position) {
                                        String userToken = new TokenToBeanUtils(activity).getUserToken();
                                        if (!TextUtils.isEmpty(userToken)) {
                                            startActivity(new Intent(activity, ShopdetailsActivity.class).putExtra("name", mlist.get(position).getStore_name()).putExtra("id", mlist.get(position).getStore_id()));
                                        }
                                    }

                                    @Override
                                    public boolean onItemLongClick(ViewGroup parent, View view, Object o, int position) {
                                        return false;
                                    }
                                });
                                myRecyclerView.setAdapter(adapter);
                                adapter.notifyDataSetChanged();
                            } else {
                                // Any code other than 1 switches to the none view, even on
                                // refresh, which hides rows shown before.
                                myPull.setVisibility(View.GONE);
                                none.setVisibility(View.VISIBLE);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                });

    }




    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics outMetrics = mContext.getResources().getDisplayMetrics();
        int height2 = outMetrics.heightPixels;
        // The cast truncates: a 2000-pixel display gives 1600, and 2001 also gives 1600. The
        // window fills the full width.
        int height10 = (int) (height2 * 0.8);
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height10);
        // Unlike the remark sheet, this one closes when the user taps outside it.
        getDialog().setCanceledOnTouchOutside(true);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Through the view binding, this nulls myRecyclerView, myPull, none and text_time, so any
        // reply handled after this must not touch them.
        unbinder.unbind();
    }

}
