/*
 * Shows one category of goods from the goods_list endpoint as a two-column grid and opens a
 * details screen for a tapped item. The category id and four sort values come in through the
 * constructor, are kept in the arguments Bundle and read back in onCreate, and a sticky GoodsEvent
 * from EventBus can replace them. onCreateView binds the views, reads the client token and posts
 * initData 1000 ms later; initData fetches page one and builds a new adapter. initMore appends a
 * later page to that adapter, so it needs a successful initData first.
 */
package cn.com.lanvedex.views.Mall.fragment;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.com.lanvedex.R;
import cn.com.lanvedex.adapter.city.CommonAdapter;
import cn.com.lanvedex.adapter.city.OnItemClickListener;
import cn.com.lanvedex.adapter.city.ViewHolder;
import cn.com.lanvedex.bean.GoodsDetailsBean;
import cn.com.lanvedex.event.GoodsEvent;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.utils.ClientTokenToBeanUtils;
import cn.com.lanvedex.utils.CornerTransform;
import cn.com.lanvedex.utils.DensityUtil;
import cn.com.lanvedex.utils.LoadingDialog;
import cn.com.lanvedex.utils.ToastUtils;
import cn.com.lanvedex.views.Mall.web.MallParticularsActivity;
import cn.com.lanvedex.views.base.BaseFragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class Fragmentgoos2 extends BaseFragment {

    @BindView(R.id.goods_rv)
    RecyclerView mGoodsRv;
    Unbinder unbinder;
    @BindView(R.id.home)
    AppCompatTextView home;
    @BindView(R.id.none)
    RelativeLayout none;
    /**
     * Category id and the four values sent as default, sales, product and price; the delayed load
     * reads whatever these fields hold at the moment it runs.
     */
    private String id;
    private int page = 1;
    private int all1 = 0;
    private int all4 = 0;
    private int all2 = 0;
    private int all3 = 0;
    /**
     * List from the last successful initData response; item clicks index into it by adapter
     * position.
     */
    private List<GoodsDetailsBean.DataEntity> mList;
    private CommonAdapter<GoodsDetailsBean.DataEntity> mAdapter;
    private FragmentActivity activity;
    private LoadingDialog dialog;
    private String clientToken;
    private Fragmentgoos1 fragmentgoos1;
    /**
     * Runs the delayed first load; onDestroyView removes everything queued on it.
     */
    private final Handler mHandler = new Handler();

    /**
     * With this constructor and no arguments, id stays null and the four values stay 0 unless a
     * GoodsEvent sets them.
     */
    public Fragmentgoos2() {
    }

    /**
     * Example: new Fragmentgoos2("12", 1, 0, 0, 0) stores id "12" and the array {1, 0, 0, 0}, so a
     * recreated instance later requests cat_id=12, default=1, sales=0, product=0, price=0.
     */
    public Fragmentgoos2(String id, int all1, int all2, int all3, int all4) {
        this.id = id;
        this.all1 = all1;
        this.all2 = all2;
        this.all3 = all3;
        this.all4 = all4;
        Bundle args = new Bundle();
        args.putString("id", id);
        args.putIntArray("all", new int[]{all1, all2, all3, all4});
        setArguments(args);
        Log.e("sss", "TestFragment construct with parameter");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments keep the constructor's values for an instance the system recreates.
        if (getArguments() != null) {
            id = getArguments().getString("id");
            // Index order matches the constructor: 0 is all1, 1 is all2, 2 is all3, 3 is all4.
            int[] all = getArguments().getIntArray("all");
            all1 = all[0];
            all2 = all[1];
            all3 = all[2];
            all4 = all[3];
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Registered here but unregistered only in onDestroy, so a second onCreateView on the same
        // instance keeps the existing registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_goods, container, false);
        unbinder = ButterKnife.bind(this, view);
        activity = getActivity();
        dialog = new LoadingDialog(activity);
        // Two items per row, so a page of 5 goods fills 3 rows with one cell left empty.
        mGoodsRv.setLayoutManager(new GridLayoutManager(activity, 2));

        // Read once per view creation and passed to the delayed request as access_token.
        clientToken = new ClientTokenToBeanUtils(activity).getClientToken();
        // The runnable reads the fields when it fires, not when it is posted, so a GoodsEvent
        // delivered in that second changes the request; a sticky event already posted is delivered
        // during the register call above, before this delay starts.
        mHandler.postDelayed(new Runnable() {
            public void run() {
                Log.e("sss", id + "  " + all1 + "  " + all2 + "  " + all3 + "  " + all4);
                initData(clientToken, id, page, all1, all2, all3, all4);
            }

        }, 1000);

        return view;
    }

    /**
     * Only overwrites the fields and triggers no reload; new values take effect at the next
     * initData call, such as the delayed one from onCreateView.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(GoodsEvent data) {
        id = data.id;
        all1 = data.all1;
        all2 = data.all2;
        all3 = data.all3;
        all4 = data.all4;
        Log.e("sss", "卧槽" + id + "  " + all1 + "  " + all2 + "  " + all3 + "  " + all4);
    }

    /**
     * The parameters shadow the fields of the same names, so the request uses the values passed
     * in; page is sent as text, e.g. 1 becomes "1".
     */
    private void initData(String clientToken, String id, int page, int all1, int all2, int all3, int all4) {
        Log.e("ssss", "DATA:   " + page + "     " + all1 + "   " + all2 + "    " + all3 + "    " + all4);
        dialog.show("加载中");
        OkHttpUtils.get().url(SrvUrl.goods_list).addParams("access_token", clientToken)
                .addParams("cat_id", id).addParams("page", page + "").addParams("default", all1 + "")
                .addParams("sales", all2 + "").addParams("product", all3 + "").addParams("price", all4 + "")
                .build().execute(new StringCallback() {
            // On a failed request only the dialog is dismissed; the grid and the empty view keep
            // their current state.
            @Override
            public void onError(Call call, Exception e, int id) {
                Log.e("sss", "==============" + e.toString());
                dialog.dismiss();
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("sss", "==============" + response);
                dialog.dismiss();
                // unbind sets these views to null in onDestroyView, so a response that arrives
                // after the view is gone returns here, after the dialog has already been
                // dismissed.
                if (none == null || mGoodsRv == null) {
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int code = jsonObject.getInt("code");
                    Log.e("sss", "..........." + code);
                    // Any code other than 1 shows the empty view and stops before parsing, and so
                    // does a body that is not JSON.
                    if (code == 1) {
                        none.setVisibility(View.GONE);
                    } else {
                        none.setVisibility(View.VISIBLE);
                        return;
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    return;
                }

                // The same body is parsed a second time, now by Gson into the bean, once the code
                // check has passed.
                Gson gson = new Gson();
                GoodsDetailsBean goosdetails = gson.fromJson(response, GoodsDetailsBean.class);
                mList = goosdetails.getData();
                // A new adapter replaces any earlier one, so each initData shows only this page
                // instead of adding to the old list.
                mAdapter = new CommonAdapter<GoodsDetailsBean.DataEntity>(activity, R.layout.item_goods_details, mList) {
                    // Binds one goods item to a reused row: image, name, prices and the sales
                    // count.
                    @Override
                    public void convert(ViewHolder holder, final GoodsDetailsBean.DataEntity gooddetailss) {

                        ImageView homeicon = holder.getView(R.id.original_img);
                        CornerTransform transformation = new CornerTransform(activity,
                                DensityUtil.dip2px(activity, 2));
                        transformation.setExceptCorner(false, false, true, true);//设置其中的某几个角不设置弧角
                        // Rounded corners of 2 dp converted to pixels, the loading drawable while
                        // loading and on failure, and a decode size of 500 by 500.
                        RequestOptions options = new RequestOptions()
                                .error(R.drawable.picloading)
                                .placeholder(R.drawable.picloading)
                                .transforms(transformation)
                                .override(500, 500);
                        Glide.with(activity)
                                .asBitmap()
                                .load(gooddetailss.getOriginal_img())
                                .apply(options)
                                .into(homeicon);

                        holder.setText(R.id.goods_name, gooddetailss.getGoods_name());
                        holder.setText(R.id.shop_price, gooddetailss.getShop_price());
                        // The market price gets the prefix and is drawn struck through beside the
                        // shop price.
                        holder.setText(R.id.market_price, "原价￥" + gooddetailss.getMarket_price());
                        TextView market_price = holder.getView(R.id.market_price);
                        market_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

                        // A sales_sum of "0" hides comment_count; any other text, e.g. "35", shows
                        // it with that text.
                        if (gooddetailss.getSales_sum().equals("0")) {
                            holder.setVisible(R.id.comment_count, false);
                        } else {
                            holder.setVisible(R.id.comment_count, true);
                            holder.setText(R.id.comment_count, gooddetailss.getSales_sum());
                        }

                    }
                };
                mAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(ViewGroup parent, View view, Object o, int position) {
                        // Passes the tapped item's goods_id to MallParticularsActivity as the
                        // "goods_id" extra.
                        startActivity(new Intent(activity, MallParticularsActivity.class).putExtra("goods_id", mList.get(position).getGoods_id()));
                    }

                    @Override
                    public boolean onItemLongClick(ViewGroup parent, View view, Object o, final int position) {
                        return false;
                    }
                });
                mGoodsRv.setAdapter(mAdapter);
            }
        });
    }

    /**
     * Unlike initData it does not check the response code and does not replace the adapter; it
     * adds the parsed items to mAdapter, which must already exist.
     */
    private void initMore(String clientToken, String id, int page, int all1, int all2, int all3, int all4) {
        Log.e("ssss", "MORE:   " + page + "     " + all1 + "   " + all2 + "    " + all3 + "    " + all4);
        dialog.show("加载中");
        OkHttpUtils.get().url(SrvUrl.goods_list).addParams("access_token", clientToken)
                .addParams("cat_id", id).addParams("page", page + "").addParams("default", all1 + "")
                .addParams("sales", all2 + "").addParams("product", all3 + "").addParams("price", all4 + "")
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Log.e("sss", e.toString());
                dialog.dismiss();
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("sss", response);
                dialog.dismiss();
                Gson gson = new Gson();
                GoodsDetailsBean goosdetails = gson.fromJson(response, GoodsDetailsBean.class);
                List<GoodsDetailsBean.DataEntity> mdata = goosdetails.getData();
                // An empty page only shows a toast, so the list stays as it was; a page of 10
                // items grows a 20-item list to 30 and redraws it.
                if (mdata.size() == 0) {
                    ToastUtils.showToast(activity, "加载完毕");
                } else {
                    mAdapter.getDatas().addAll(mdata);
                    mAdapter.notifyDataSetChanged();
                }

            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views and drops the pending delayed load.
        mHandler.removeCallbacksAndMessages(null);
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register in onCreateView and runs once per fragment, not once per view.
        EventBus.getDefault().unregister(this);
    }
}
