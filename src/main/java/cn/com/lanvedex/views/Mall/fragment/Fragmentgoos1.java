/*
 * Shows one category's goods as a two-column grid filled from the goods list endpoint. The
 * category id and four integer flags come from the constructor, which also copies them into the
 * fragment arguments, and a sticky GoodsEvent can overwrite them while the fragment is registered.
 * One second after the view is created, initData requests page 1 with those values. It shows or
 * hides the empty-state layout by the response code and installs a new adapter whose item clicks
 * open the product details screen. initMore sends the same request and appends the results to that
 * adapter, so it needs a successful initData first.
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

public class Fragmentgoos1 extends BaseFragment {
    @BindView(R.id.goods_rv)
    RecyclerView mGoodsRv;
    /**
     * Holds the binding made in onCreateView; onDestroyView uses it to null the three bound view
     * fields.
     */
    Unbinder unbinder;

    @BindView(R.id.home)
    AppCompatTextView home;

    @BindView(R.id.none)
    RelativeLayout none;
    private FragmentActivity activity;
    private LoadingDialog dialog;
    /**
     * List parsed from the latest initData response; item clicks read the goods_id from it by
     * adapter position.
     */
    private List<GoodsDetailsBean.DataEntity> mList;
    private CommonAdapter<GoodsDetailsBean.DataEntity> mAdapter;
    private String clientToken;
    private Fragmentgoos1 fragmentgoos1;
    private String id;
    /**
     * Page number sent by the delayed first load; nothing in this class changes it from 1.
     */
    private int page = 1;
    /**
     * The four flags are sent in the order all1, all2, all3, all4 as the default, sales, product
     * and price query parameters.
     */
    private int all1 = 0;
    private int all4 = 0;
    private int all2 = 0;
    private int all3 = 0;

    /**
     * For example, ("12", 1, 0, 0, 0) stores id "12" and the array {1, 0, 0, 0} in the arguments.
     */
    public Fragmentgoos1(String id, int all1, int all2, int all3, int all4) {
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

    /**
     * Used when the framework recreates the fragment; the values then come back from the arguments
     * in onCreate.
     */
    public Fragmentgoos1() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments keep the constructor's values for an instance the system recreates.
        if (getArguments() != null) {
            id = getArguments().getString("id");
            // Unpacks by the same index order the constructor packed, so the array must hold four
            // entries.
            int[] all = getArguments().getIntArray("all");
            all1 = all[0];
            all2 = all[1];
            all3 = all[2];
            all4 = all[3];
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, final Bundle savedInstanceState) {
        // Registration is attempted on every view creation, but unregistering only happens in
        // onDestroy, so an instance that is already registered is not registered again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_goods, container, false);
        unbinder = ButterKnife.bind(this, view);
        activity = getActivity();
        dialog = new LoadingDialog(activity);
        // Two items per row.
        mGoodsRv.setLayoutManager(new GridLayoutManager(activity, 2));
        // The token is read once here and reused by the delayed load.
        clientToken = new ClientTokenToBeanUtils(activity).getClientToken();
        // Created during view creation on the main thread, so the runnable also runs on the main
        // thread.
        final android.os.Handler handler = new android.os.Handler();
        final Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // Skips the load if the view was destroyed during the delay.
                if (getView() == null) {
                    return;
                }
                Log.e("sss", id + "  " + all1 + "  " + all2 + "  " + all3 + "  " + all4);
                // The id and flags are read when the runnable runs, so a GoodsEvent delivered
                // before then changes this request.
                initData(clientToken, id, page, all1, all2, all3, all4);
            }
        };
        // Load the first page one second later.
        handler.postDelayed(runnable, 1000);
        return view;
    }

    /**
     * Because the subscription is sticky, the last posted GoodsEvent is delivered right after
     * registration, as well as any later ones.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(GoodsEvent data) {
        // Only the stored values change here; they take effect on the next request made.
        id = data.id;
        all1 = data.all1;
        all2 = data.all2;
        all3 = data.all3;
        all4 = data.all4;

        Log.e("sss", "卧槽" + id + "  " + all1 + "  " + all2 + "  " + all3 + "  " + all4);
    }

    /**
     * Requests one page and replaces the grid with its items. The parameters map to query keys:
     * isDef to default, is_new to sales, is_hot to product and is_st to price. Each value is sent
     * as a string, so page 1 becomes "1".
     */
    private void initData(String access_token, String cat_id, int page, int isDef, int is_new, int is_hot, int is_st) {
        Log.e("ssss", "DATA:   " + page + "     " + isDef + "   " + is_new + "    " + is_hot + "    " + is_st);
        // Both callbacks dismiss the dialog, so it closes on success and on failure.
        dialog.show("加载中");
        OkHttpUtils.get()
                .url(SrvUrl.goods_list)
                .addParams("access_token", access_token)
                .addParams("cat_id", cat_id)
                .addParams("page", page + "")
                .addParams("default", isDef + "")
                .addParams("sales", is_new + "")
                .addParams("product", is_hot + "")
                .addParams("price", is_st + "")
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
                        // Dismissing comes before the view check, so the dialog still closes when
                        // the result is dropped.
                        dialog.dismiss();
                        if (getView() == null) {
                            return;
                        }
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            int code = jsonObject.getInt("code");
                            Log.e("sss", "..........." + code);
                            // Only code 1 counts as success. Any other code shows the empty-state
                            // layout and returns, leaving the previous adapter and items in place.
                            switch (code) {
                                case 1:
                                    none.setVisibility(View.GONE);
                                    break;
                                default:
                                    none.setVisibility(View.VISIBLE);
                                    return;
                            }
                        } catch (JSONException e) {
                            // A body without an integer code is dropped without changing the
                            // views.
                            e.printStackTrace();
                            return;
                        }
                        // The same response is parsed a second time into the bean once the code
                        // check passes.
                        Gson gson = new Gson();
                        GoodsDetailsBean goodsDetailsBean = gson.fromJson(response, GoodsDetailsBean.class);
                        mList = goodsDetailsBean.getData();
                        // A new adapter is built on each call, so a reload replaces the grid
                        // instead of appending to it.
                        mAdapter = new CommonAdapter<GoodsDetailsBean.DataEntity>(activity, R.layout.item_goods_details, mList) {
                            @Override
                            public void convert(ViewHolder holder, GoodsDetailsBean.DataEntity dataEntity) {
                                ImageView original_img = holder.getView(R.id.original_img);
                                CornerTransform cornerTransform = new CornerTransform(activity, DensityUtil.dip2px(activity, 2));
                                cornerTransform.setExceptCorner(false, false, true, true);
                                // The same placeholder shows while loading and on error, and the
                                // bitmap is requested at 500 by 500 pixels.
                                RequestOptions options = new RequestOptions().error(R.drawable.picloading).placeholder(R.drawable.picloading)
                                        .transforms(cornerTransform).override(500, 500);
                                Glide.with(activity).asBitmap().load(dataEntity.getOriginal_img()).apply(options).into(original_img);
                                holder.setText(R.id.goods_name, dataEntity.getGoods_name());
                                holder.setText(R.id.shop_price,dataEntity.getShop_price());
                                holder.setText(R.id.market_price, "原价￥" + dataEntity.getMarket_price());
                                TextView market_price = holder.getView(R.id.market_price);
                                // Draws the original price struck through.
                                market_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                                // A sales count of exactly "0" hides the count; any other string
                                // is shown as it is. The value must not be null, because equals is
                                // called on it.
                                if (dataEntity.getSales_sum().equals("0")) {
                                    holder.setVisible(R.id.comment_count, false);
                                } else {
                                    holder.setVisible(R.id.comment_count, true);
                                    holder.setText(R.id.comment_count, dataEntity.getSales_sum());
                                }


                            }
                        };
                        mAdapter.setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(ViewGroup parent, View view, Object o, int position) {
                                // The clicked position indexes mList, and its goods_id goes to the
                                // details screen as the extra "goods_id".
                                startActivity(new Intent(activity, MallParticularsActivity.class).putExtra("goods_id", mList.get(position).getGoods_id()));
                            }

                            @Override
                            public boolean onItemLongClick(ViewGroup parent, View view, Object o, int position) {
                                // Long clicks are not consumed.
                                return false;
                            }
                        });

                        mGoodsRv.setAdapter(mAdapter);
                    }
                });

    }

    /**
     * Fetches a page with the same parameters as initData and adds its items to the current grid.
     * It relies on mAdapter, so a successful initData must have run first.
     */
    private void initMore(String access_token, String cat_id, int page, int isDef, int is_new, int is_hot, int is_st) {
        Log.e("ssss", "MORE:   " + page + "     " + isDef + "   " + is_new + "    " + is_hot + "    " + is_st);
        dialog.show("加载中");
        OkHttpUtils.get()
                .url(SrvUrl.goods_list)
                .addParams("access_token", access_token)
                .addParams("cat_id", cat_id)
                .addParams("page", page + "")
                .addParams("default", isDef + "")
                .addParams("sales", is_new + "")
                .addParams("product", is_hot + "")
                .addParams("price", is_st + "")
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
                        GoodsDetailsBean goodsDetailsBean = gson.fromJson(response, GoodsDetailsBean.class);
                        List<GoodsDetailsBean.DataEntity> data = goodsDetailsBean.getData();
                        // An empty data list is taken as the end of the results and shows a toast
                        // instead of adding anything.
                        if (data.size() == 0) {
                            ToastUtils.showToast(activity, "加载完毕");
                        } else {
                            // Adds to the adapter's own list and redraws the whole grid.
                            mAdapter.getDatas().addAll(data);
                            mAdapter.notifyDataSetChanged();
                        }

                    }
                });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views. A response arriving after this is not applied to the views.
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters here rather than in onDestroyView, so the subscription lasts across view
        // recreations for as long as the fragment exists.
        EventBus.getDefault().unregister(this);
    }
}
