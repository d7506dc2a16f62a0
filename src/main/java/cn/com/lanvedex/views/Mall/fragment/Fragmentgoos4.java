/*
 * Shows a two-column grid of goods for one category, loaded from the goods_list endpoint with a
 * category id and four integer flags sent as query parameters. The id and flags come from the
 * constructor's arguments bundle and can be replaced by a sticky GoodsEvent, which is delivered on
 * the main thread once onCreateView registers the fragment with EventBus. One second after the
 * view is created, initData requests page 1 and, on a success code, builds a new adapter whose
 * item click opens MallParticularsActivity for that goods id. initMore appends a later page to
 * that adapter, so it needs an adapter from an earlier initData call. Pending handler callbacks
 * are dropped when the view is destroyed, and the EventBus registration ends in onDestroy.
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

public class Fragmentgoos4 extends BaseFragment {

    /**
     * Bound by ButterKnife in onCreateView and cleared again by unbind in onDestroyView.
     */
    @BindView(R.id.goods_rv)
    RecyclerView mGoodsRv;
    /**
     * Holds the ButterKnife binding from onCreateView so onDestroyView can release the bound
     * views.
     */
    Unbinder unbinder;
    /**
     * List handed to the adapter; the item click handler looks up the goods id in it by position.
     */
    private List<GoodsDetailsBean.DataEntity> mList;
    private CommonAdapter<GoodsDetailsBean.DataEntity> mAdapter;
    private FragmentActivity activity;
    private String clientToken;
    private LoadingDialog dialog;
    private String id;
    private int page = 1;
    /**
     * all1 to all4 are sent, in that order, as the default, sales, product and price query
     * parameters.
     */
    private int all1=0;
    private int all4=0,all2=0,all3=0;
    @BindView(R.id.none)
    RelativeLayout none;
    @BindView(R.id.home)
    AppCompatTextView home;


    private Fragmentgoos1 fragmentgoos1;
    /**
     * Created with the looper of the thread that constructs the fragment, and used only for the
     * delayed first load.
     */
    private final Handler mHandler = new Handler();

    public Fragmentgoos4() {
    }

    /**
     * The arguments map defaults to all1, now to all2, all3 to all3 and price to all4, so the
     * fields and the bundle hold the same four values.
     */
    public Fragmentgoos4(String id,int defaults, int now, int all3, int price) {
        this.id = id;
        this.all1 = defaults;
        this.all2 = now;
        this.all3 = all3;
        this.all4 = price;
        Bundle args = new Bundle();
        args.putString("id", id);
        // The array order must match the indexes onCreate reads: [0] default, [1] now, [2] all3,
        // [3] price.
        args.putIntArray("all", new int[]{this.all1, this.all2, this.all3, this.all4});
        setArguments(args);
        Log.e("sss","TestFragment construct with parameter");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments keep the constructor's values for an instance the system recreates.
        if (getArguments() != null) {
            id = getArguments().getString("id");
            int[] all = getArguments().getIntArray("all");
            all1 = all[0];
            all2 = all[1];
            all3 = all[2];
            all4 = all[3];
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // onCreateView can run again for the same instance while it is still registered, because
        // unregistering waits until onDestroy, and EventBus rejects a second registration of one
        // subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_goods, container, false);
        unbinder = ButterKnife.bind(this, view);
        activity = getActivity();
        dialog = new LoadingDialog(activity);
        mGoodsRv.setLayoutManager(new GridLayoutManager(activity, 2));
        ClientTokenToBeanUtils clientTokenToBeanUtils = new ClientTokenToBeanUtils(activity);
        clientToken = clientTokenToBeanUtils.getClientToken();
        // The runnable reads the fields when it runs, not when it is posted, so a GoodsEvent
        // received during the one-second delay changes the request.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Log.e("sss",id+"  "+all1+"  "+all2+"  "+all3+"  "+all4);
                initData(clientToken, id, page,all1,all2,all3,all4);
            }
        },1000);
        return view;
    }

    /**
     * Being sticky, the most recent GoodsEvent is delivered at registration as well as when it is
     * posted. It only updates the fields and does not reload, so an event arriving after the first
     * load affects only later requests.
     */
    @Subscribe(threadMode = ThreadMode.MAIN,sticky = true)
    public void onEventMainThread(GoodsEvent data) {
        id = data.id;
        all1 = data.all1;
        all2 = data.all2;
        all3 = data.all3;
        all4 = data.all4;
        Log.e("sss", "卧槽"+id+"  "+all1+"  "+all2+"  "+all3+"  "+all4);
    }

    /**
     * Sends the parameters as strings, for example page 1 with flags 0, 1, 0, 0 becomes
     * page=1&default=0&sales=1&product=0&price=0, and replaces the grid's adapter when the
     * response succeeds.
     */
    private void initData(String clientToken, String id, int page,int default1,int sales,int product,int price) {
        Log.e("ssss","DATA:   "+page+"     "+default1+"   "+sales+"    "+product+"    "+price);
        // The dialog is dismissed in both callbacks, so it closes whether the request fails or
        // succeeds.
        dialog.show("加载中");
        OkHttpUtils
                .get()
                .url(SrvUrl.goods_list)
                .addParams("access_token", clientToken)
                .addParams("cat_id", id)
                .addParams("page", page + "")
                .addParams("default", default1 + "")
                .addParams("sales", sales + "")
                .addParams("product", product + "")
                .addParams("price", price + "")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("sss", "==============" + e.toString());
                        dialog.dismiss();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("sss", "==============" + response);
                        dialog.dismiss();
                        // The response can arrive after onDestroyView has unbound the views, which
                        // leaves these fields null, so the response is dropped.
                        if (none == null || mGoodsRv == null) {
                            return;
                        }
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            int code = jsonObject.getInt("code");
                            Log.e("sss","..........."+code);
                            // Any code other than 1 shows the empty-state view and keeps whatever
                            // adapter the grid already had.
                            if (code != 1) {
                                none.setVisibility(View.VISIBLE);
                                return;
                            } else {
                                none.setVisibility(View.GONE);
                            }
                        } catch (JSONException e) {
                            // Unparseable JSON leaves both the empty-state view and the list
                            // unchanged.
                            e.printStackTrace();
                            return;
                        }
                        Gson gson = new Gson();
                        GoodsDetailsBean shopBean = gson.fromJson(response, GoodsDetailsBean.class);
                        mList = shopBean.getData();
                        // A new adapter is built for each successful load, so this call replaces
                        // the list shown instead of adding to it.
                        mAdapter = new CommonAdapter<GoodsDetailsBean.DataEntity>(activity, R.layout.item_goods_details, mList) {
                            @Override
                            public void convert(ViewHolder holder, GoodsDetailsBean.DataEntity dataEntity) {
                                ImageView view = (ImageView) holder.getView(R.id.original_img);
                                // The corner radius is 2 dp converted to pixels for this device.
                                CornerTransform transformation = new CornerTransform(activity, DensityUtil.dip2px(activity, 2));
                                transformation.setExceptCorner(false, false, true, true);
                                // The same drawable serves as placeholder and error image, and the
                                // bitmap is requested at 500 by 500 pixels.
                                RequestOptions options = new RequestOptions()
                                        .error(R.drawable.picloading)
                                        .placeholder(R.drawable.picloading)
                                        .transforms(transformation)
                                        .override(500, 500);
                                Glide.with(activity).asBitmap().load(dataEntity.getOriginal_img()).apply(options).into(view);
                                holder.setText(R.id.goods_name, dataEntity.getGoods_name());
                                holder.setText(R.id.shop_price, dataEntity.getShop_price());
                                holder.setText(R.id.market_price, "原价￥" + dataEntity.getMarket_price());
                                TextView view1 = holder.getView(R.id.market_price);
                                view1.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线
                                // sales_sum is compared as a string: "0" hides the count view, and
                                // any other value such as "12" is shown as text.
                                if (dataEntity.getSales_sum().equals("0")) {
                                    holder.setVisible(R.id.comment_count, false);
                                } else {
                                    holder.setVisible(R.id.comment_count, true);
                                    holder.setText(R.id.comment_count, dataEntity.getSales_sum());
                                }
                            }
                        };
                        mAdapter.setOnItemClickListener(new OnItemClickListener<GoodsDetailsBean.DataEntity>() {
                            @Override
                            public void onItemClick(ViewGroup parent, View view, GoodsDetailsBean.DataEntity dataEntity, int position) {
                                // The goods id is read from mList at the clicked position and
                                // passed to the detail screen as the goods_id extra.
                                startActivity(new Intent(activity, MallParticularsActivity.class).putExtra("goods_id", mList.get(position).getGoods_id()));
                            }

                            @Override
                            public boolean onItemLongClick(ViewGroup parent, View view, GoodsDetailsBean.DataEntity dataEntity, int position) {
                                return false;
                            }
                        });
                        mGoodsRv.setAdapter(mAdapter);
                    }
                });
    }

    /**
     * Issues the same request as initData but skips the code check. It appends the returned items
     * to the existing adapter, so mAdapter must have been created by an earlier initData call.
     */
    private void initMore(String clientToken, String id, int page,int default1,int sales,int product,int price) {
        Log.e("ssss","MORE:   "+page+"     "+default1+"   "+sales+"    "+product+"    "+price);
        dialog.show("加载中");
        OkHttpUtils
                .get()
                .url(SrvUrl.goods_list)
                .addParams("access_token", clientToken)
                .addParams("cat_id", id)
                .addParams("page", page + "")
                .addParams("default", default1 + "")
                .addParams("sales", sales + "")
                .addParams("product", product + "")
                .addParams("price", price + "")
                .build()
                .execute(new StringCallback() {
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
                        GoodsDetailsBean shopBean = gson.fromJson(response, GoodsDetailsBean.class);
                        List<GoodsDetailsBean.DataEntity> data = shopBean.getData();
                        // An empty data list means the requested page has no items, so the user
                        // sees a toast and the grid is unchanged.
                        if (data.size() == 0) {
                            ToastUtils.showToast(activity, "加载完毕");
                        } else {
                            // Items are added to the adapter's own data list, and
                            // notifyDataSetChanged redraws the whole grid rather than only the new
                            // rows.
                            mAdapter.getDatas().addAll(data);
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Passing null removes every pending callback, so a delayed first load cannot run after
        // the views are unbound.
        mHandler.removeCallbacksAndMessages(null);
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here matches the guarded registration in onCreateView, which can run more
        // than once per instance.
        EventBus.getDefault().unregister(this);
    }
}
