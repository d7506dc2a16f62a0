/*
 * Shows a tour-browsing screen with an ad banner, a featured block of up to three tours and a
 * paged, pull-to-refresh tour list, all loaded from the server with a client access token. Two
 * filter fields drive every request. tourism_type is set by three category tabs and tourism_time
 * by three duration tabs. The featured request sends only the type, while the list requests send
 * both plus a page number. initTourism fills the featured cards from list, initdata replaces mlist
 * and installs a new adapter for it, and initmore appends later pages to mlist. Tapping a card or
 * row opens TicketActivity with that tour's id, and the More and Season links open GroupActivity
 * with the current filters.
 */
package cn.com.lanvedex.views.distribution.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.com.lanvedex.R;
import cn.com.lanvedex.bean.BannerResult;
import cn.com.lanvedex.bean.TourismBean;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.utils.ClientTokenToBeanUtils;
import cn.com.lanvedex.utils.CornerTransform;
import cn.com.lanvedex.utils.DensityUtil;
import cn.com.lanvedex.view.DrawLineTextView;
import cn.com.lanvedex.utils.LoadingDialog;
import cn.com.lanvedex.utils.RoundImageView;
import cn.com.lanvedex.utils.ToastUtils;
import cn.com.lanvedex.module.takeout.utils.subUtils;
import cn.com.lanvedex.views.base.BaseActivity;
import cn.com.lanvedex.views.distribution.web.TicketActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Also serves as the banner's click listener; initView registers it with
 * setOnBannerListener(this).
 */
public class PackagetourActivity extends BaseActivity implements OnBannerListener {
    Unbinder unbinder;
    /**
     * Receives the address of the first featured tour, and only in the three-card layout; the
     * other three-card entries show no address.
     */
    @BindView(R.id.position)
    TextView textpo;
    @BindView(R.id.none)
    LinearLayout none;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.name1)
    TextView name1;
    @BindView(R.id.title1)
    TextView title1;
    @BindView(R.id.price1)
    TextView price1;
    @BindView(R.id.open1)
    TextView open1;
    @BindView(R.id.name2)
    TextView name2;
    @BindView(R.id.title2)
    TextView title2;
    @BindView(R.id.price2)
    TextView price2;
    @BindView(R.id.open2)
    TextView open2;
    @BindView(R.id.name3)
    TextView name3;
    @BindView(R.id.titlename)
    TextView titlename;
    @BindView(R.id.price3)
    TextView price3;
    @BindView(R.id.open)
    TextView open;
    /**
     * The four featured-block variants. On a successful response initTourism shows exactly one:
     * include1 for three or more tours, include2 for two, include3 for one and include4 for none.
     */
    @BindView(R.id.include1)
    LinearLayout include1;
    @BindView(R.id.include2)
    LinearLayout include2;
    @BindView(R.id.include3)
    LinearLayout include3;
    @BindView(R.id.include4)
    LinearLayout include4;
    @BindView(R.id.imagepng)
    ImageView imagepng;
    @BindView(R.id.imagepng2)
    ImageView imagepng2;
    @BindView(R.id.Picture)
    ImageView Picture;
    @BindView(R.id.Distributionprice)
    TextView Distributionprice;
    @BindView(R.id.Distributionprice1)
    TextView Distributionprice1;
    @BindView(R.id.Distributionprice2)
    TextView Distributionprice2;
    /**
     * Written with getPrice() of the single featured card, and only when that tour's distribution
     * price is neither null nor "0".
     */
    @BindView(R.id.Originalprice)
    DrawLineTextView Originalprice;
    @BindView(R.id.Originalprice1)
    DrawLineTextView Originalprice1;
    @BindView(R.id.Originalprice2)
    DrawLineTextView Originalprice2;
    @BindView(R.id.JaneShao)
    TextView JaneShao;
    @BindView(R.id.JaneShao1)
    TextView JaneShao1;
    @BindView(R.id.JaneShao2)
    TextView JaneShao2;
    @BindView(R.id.Open_time1)
    TextView open_time1;
    @BindView(R.id.Open_time2)
    TextView open_time2;
    @BindView(R.id.Open_time3)
    TextView open_time3;
    @BindView(R.id.tourism)
    TextView tourism;
    @BindView(R.id.trip)
    TextView trip;
    @BindView(R.id.province)
    TextView province;
    @BindView(R.id.oneday)
    TextView oneday;
    @BindView(R.id.twoday)
    TextView twoday;
    @BindView(R.id.fiveday)
    TextView fiveday;
    /**
     * The three-card layout's getPrice() fields. They are only written when the matching tour has
     * a real distribution price.
     */
    @BindView(R.id.yuanjia1)
    DrawLineTextView tv_yuanjia1;
    @BindView(R.id.yuanjia2)
    DrawLineTextView tv_yuanjia2;
    @BindView(R.id.yuanjia3)
    DrawLineTextView tv_yuanjia3;
    /**
     * Commission labels of the two-card layout (Cash1, Cash2) and the one-card layout (Cash3).
     * Each is made visible when its card is filled.
     */
    @BindView(R.id.Cash3)
    TextView Cash3;
    @BindView(R.id.Cash2)
    TextView Cash2;
    @BindView(R.id.Cash1)
    TextView Cash1;
    /**
     * Commission labels of the three-card layout, one per card, made visible when filled.
     */
    @BindView(R.id.back1)
    TextView back1;
    @BindView(R.id.back2)
    TextView back2;
    @BindView(R.id.back3)
    TextView back3;
    /**
     * Its refresh callback reloads page 1 and its load-more callback fetches the next page; both
     * are wired in onCreate.
     */
    @BindView(R.id.pull)
    PullToRefreshLayout pull;
    /**
     * Season and More both launch GroupActivity from onViewClicked. Season first overwrites
     * tourism_time.
     */
    @BindView(R.id.Season)
    TextView Season;
    @BindView(R.id.More)
    TextView More;
    /**
     * Tappable card containers: view1_* belong to the three-card layout, view2_* to the two-card
     * layout and view3_layout1 to the single card. initTourism attaches their click listeners.
     */
    @BindView(R.id.view1_layout1)
    LinearLayout view1_layout1;
    @BindView(R.id.view1_layout2)
    LinearLayout view1_layout2;
    @BindView(R.id.view1_layout3)
    LinearLayout view1_layout3;
    @BindView(R.id.view2_layout1)
    LinearLayout view2_layout1;
    @BindView(R.id.view2_layout2)
    LinearLayout view2_layout2;
    @BindView(R.id.view3_layout1)
    LinearLayout view3_layout1;
    @BindView(R.id.image1)
    ImageView image1;
    @BindView(R.id.image2)
    ImageView image2;
    @BindView(R.id.image3)
    ImageView image3;
    /**
     * Wraps the featured block. It is hidden when there are no featured tours or the server
     * returns a non-success code.
     */
    @BindView(R.id.linlist)
    LinearLayout linlist;
    @BindView(R.id.banner)
    Banner banner;
    /**
     * This instance, kept for use as the Context inside request callbacks and for the isDestroyed
     * check in initTourism.
     */
    private PackagetourActivity activity;
    /**
     * Assigned only in onCreate and sent unchanged with every request this screen makes.
     */
    private String access_token;
    /**
     * Rebuilt by each successful initdata. initmore never creates it and only notifies it.
     */
    private CommonAdapter<TourismBean.DataBean> adapter;
    /**
     * One-based list page. Refresh and every filter tab reset it to 1, and load-more raises it
     * before sending, so the first load-more asks for page 2.
     */
    private int page = 1;
    /**
     * "0", "1" and "2" come from the province, trip and tourism tabs. The default "0" matches
     * province being styled as selected in onCreate.
     */
    private String tourism_type = "0";
    /**
     * "1", "2" and "3" come from the oneday, twoday and fiveday tabs, and "0" from Season. The
     * default "1" matches oneday starting out selected.
     */
    private String tourism_time = "1";
    /**
     * Featured tours from the latest successful initTourism. The card click listeners read this
     * field when tapped, so they always use the newest response.
     */
    private List<TourismBean.DataBean> list = new ArrayList<>();
    /**
     * Rows shown in the list. initdata replaces it and initmore extends it, and row clicks index
     * into it by adapter position.
     */
    private List<TourismBean.DataBean> mlist = new ArrayList<>();
    private LoadingDialog dialog;
    /**
     * Full banner image URLs, rebuilt from bannerlist on each banner response.
     */
    private ArrayList<String> list_path;
    private ArrayList<String> list_title;
    /**
     * Ads from the banner response. It is null when the response carries no data.
     */
    private List<BannerResult.DataEntity> bannerlist = new ArrayList<>();


    /**
     * Binds views, applies the default tab styles, then starts three independent asynchronous
     * requests (banner, featured block, list page 1) and registers the pull listeners. The
     * callbacks may arrive in any order.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home8);
        // Must follow setContentView so the @BindView fields resolve against home8. Every later
        // line in this method uses those fields.
        ButterKnife.bind(this);
        findViewById(R.id.back).setOnClickListener(v -> finish());
        activity = this;
        dialog = new LoadingDialog(this);
        // The token is read once here and reused by all requests for the life of the activity.
        access_token = new ClientTokenToBeanUtils(activity).getClientToken();
        rv.setLayoutManager(new LinearLayoutManager(activity));
        // Initial styling mirrors the field defaults: province for type "0" and oneday for time
        // "1". Selected tabs are bold at 18 and others normal at 15.
        selectStyle(province);
        unselectStyle(trip);
        unselectStyle(tourism);
        selectStyle(oneday);
        unselectStyle(twoday);
        unselectStyle(fiveday);

        list_path = new ArrayList<>();
        // Both lists must exist before the banner request is sent, because its callback clears and
        // refills list_path.
        list_title = new ArrayList<>();
        //banner图片
        OkHttpUtils.get()
                .url(SrvUrl.server_api_url + "/ad/getad")
                .addParams("tag", "tourismbanner")
                .addParams("access_token", access_token)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A failed banner request only shows the exception text; the banner is
                        // never configured.
                        ToastUtils.showToast(activity,e.toString());

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // list_path is cleared before the null check. A response without data
                        // therefore leaves no URLs, and the banner is not started.
                        bannerlist = new Gson().fromJson(response, BannerResult.class).getData();
                        list_path.clear();
                        if (bannerlist == null) {
                            return;
                        }
                        for (int i = 0; i < bannerlist.size(); i++) {
                            // Each URL is the photo-server prefix joined directly to the ad's
                            // image_url with no separator. A prefix P and a path a.jpg give
                            // "Pa.jpg".
                            list_path.add( SrvUrl.home_photoserver + bannerlist.get(i).getAdcontent().getImage_url());
                        }
                        // The banner is configured only when at least one URL exists.
                        if (list_path.size() != 0) {
                            initView(banner);
                        }

                    }
                });


        // The featured block and list page 1 load in parallel for the default filters "0" and "1".
        initTourism(access_token, tourism_type);
        initdata(access_token, tourism_type, tourism_time, page);
        // Pull gestures drive paging: refresh starts over at page 1 and load-more appends the next
        // page.
        pull.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                // Refresh goes through initdata, which swaps in a new adapter instead of
                // appending.
                page = 1;
                initdata(access_token, tourism_type, tourism_time, page);
                // Called right after the request is sent, not in its callback, so the refresh
                // indicator closes before the new rows arrive.
                pull.finishRefresh();
            }

            @Override
            public void loadMore() {
                // The counter is raised before sending, for example from 3 to 4. Nothing lowers it
                // again, whatever the response.
                page = page + 1;
                initmore(access_token, tourism_type, tourism_time, page);
                // Like finishRefresh, this closes the indicator immediately rather than after the
                // page arrives.
                pull.finishLoadMore();

            }
        });

    }

    /**
     * Fetches one page for the current filters and appends its rows to mlist. Because it never
     * builds an adapter, rows only show if an earlier initdata installed one.
     */
    private void initmore(String access_token, String tourism_type, String tourism_time, int page) {
        OkHttpUtils.get()
                .url(SrvUrl.tourism_list)
                .addParams("access_token", access_token)
                .addParams("tourism_type", tourism_type)
                .addParams("tourism_time", tourism_time)
                .addParams("page", page + "")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A failed page only shows the exception text. page keeps its raised
                        // value, so the next load-more asks for the page after it.
                        ToastUtils.showToast(activity,e.toString());

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("sss", "加载更多" + response);
                        Gson gson = new Gson();
                        // Reads the data list straight from the body without inspecting the code
                        // field, unlike initdata and initTourism.
                        List<TourismBean.DataBean> bean = gson.fromJson(response, TourismBean.class).getData();
                        Log.e("sss", "加载更多" + bean.size() + "    mlist长度： " + mlist.size());
                        // An empty page is taken as the end of the list: a completion toast is
                        // shown and nothing is appended.
                        if (bean.size() == 0) {
                            ToastUtils.showToast(activity,"已经全部加载完毕");
                            return;
                        } else {
                            // mlist is the adapter's own data, so the new page is added once, and
                            // a row's position still finds its entry in mlist when clicked.
                            mlist.addAll(bean);
                            // adapter is null when no initdata has succeeded yet. In that case
                            // mlist grows but no view is refreshed.
                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                            }
                            Log.e("sss", "加载更多   mlist长度： " + mlist.size());
                        }


                    }
                });
    }


    /**
     * Loads one page, always page 1 where this class calls it, and replaces the list outright. On
     * code 1 mlist becomes the response data, and a new adapter over it is built and installed.
     */
    private void initdata(String access_token, String tourism_type, String tourism_time, int page) {
        OkHttpUtils.get()
                .url(SrvUrl.tourism_list)
                .addParams("access_token", access_token)
                .addParams("tourism_type", tourism_type)
                .addParams("tourism_time", tourism_time)
                .addParams("page", page + "")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtils.showToast(activity,e.toString());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("sss", "onRespons的方法" + response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // Code 1 means success. Any other code hides the list and shows the
                            // none view, leaving mlist and adapter as they were.
                            if (jsonObject.getInt("code") != 1) {
                                rv.setVisibility(View.GONE);
                                none.setVisibility(View.VISIBLE);
                            } else {
                                Gson gson = new Gson();
                                TourismBean bean = gson.fromJson(response, TourismBean.class);
                                // mlist now points at the new response's list, so rows appended by
                                // initmore under the old filters are dropped.
                                mlist = bean.getData();
                                // An empty result still gets an adapter built; only the list and
                                // the none view swap visibility.
                                if (mlist.size() == 0) {
                                    rv.setVisibility(View.GONE);
                                    none.setVisibility(View.VISIBLE);
                                } else {
                                    rv.setVisibility(View.VISIBLE);
                                    none.setVisibility(View.GONE);
                                }

                                // Inflates grou_layout for each row, with mlist as it stands at
                                // this point as its data.
                                adapter = new CommonAdapter<TourismBean.DataBean>(activity, R.layout.grou_layout, mlist) {
                                    @Override
                                    protected void convert(ViewHolder holder, TourismBean.DataBean entity, int position) {
                                        RoundImageView image = holder.getView(R.id.image);
                                        holder.setText(R.id.tv_chaotaipaio, entity.getName());
                                        holder.setText(R.id.tv_position, "  " + entity.getAddress());
                                        holder.setText(R.id.tv_time, "  " + entity.getOpen_time());
                                        // Commission label, for example a commission of "5"
                                        // becomes "  返5元".
                                        holder.setText(R.id.tv, "  返" + entity.getFx_commission() + "元");
                                        // A null or "0" distribution price shows the no-ticket
                                        // text and hides the original price. Otherwise both prices
                                        // pass through subUtils.sub, and the distribution price
                                        // gets the "/人" suffix.
                                        if (entity.getFx_price() == null) {
                                            holder.setText(R.id.tv_price, "暂无售票");
                                            holder.setVisible(R.id.tv_yuanjia, false);
                                        } else {
                                            if (entity.getFx_price().equals("0")) {
                                                holder.setText(R.id.tv_price, "暂无售票");
                                                holder.setVisible(R.id.tv_yuanjia, false);
                                            } else {
                                                // Visibility is set in every branch because rows are
                                                // recycled. Without this, a row reused from a
                                                // no-ticket entry would keep its original-price view
                                                // hidden.
                                                holder.setVisible(R.id.tv_yuanjia, true);
                                                holder.setText(R.id.tv_yuanjia, "￥" + subUtils.sub(entity.getPrice()));
                                                holder.setText(R.id.tv_price, "￥" + subUtils.sub(entity.getFx_price()) + "/人");
                                            }
                                        }

                                        // picloading is both placeholder and error image. Decoding
                                        // uses ARGB_8888, and dontAnimate shows the result without
                                        // a transition.
                                        RequestOptions options = new RequestOptions()
                                                .error(R.drawable.picloading)
                                                .placeholder(R.drawable.picloading)
                                                .format(DecodeFormat.PREFER_ARGB_8888)
                                                .dontAnimate();
                                        // The bitmap is loaded straight into the RoundImageView,
                                        // so Glide ties the load to the row's view.
                                        Glide.with(activity).asBitmap().load(entity.getImage()).apply(options).into(image);
                                        // Registered again on every bind, each time replacing the
                                        // listener with an equivalent one. It indexes mlist when
                                        // tapped, so rows appended later by initmore open their
                                        // own tour.
                                        adapter.setOnItemClickListener(
                                                new MultiItemTypeAdapter.OnItemClickListener() {
                                                    @Override
                                                    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                                                        // The tour's id travels to TicketActivity under the
                                                        // extra key "id".
                                                        startActivity(new Intent(activity, TicketActivity.class)
                                                                .putExtra("id", mlist.get(position).getId())
                                                        );
                                                    }

                                                    @Override
                                                    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                                                        // Returning false leaves long presses unhandled.
                                                        return false;
                                                    }
                                                }
                                        );
                                    }
                                };
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // Runs outside the try, so it also runs after a non-1 code or a JSON
                        // error. In those cases it installs the adapter left by the last
                        // successful call, or null if there was none.
                        rv.setAdapter(adapter);
                    }
                });

    }

    /**
     * Fetches page 1 for the category only, with no tourism_time parameter, and lays out the
     * featured block according to how many tours come back.
     */
    private void initTourism(String access_token, String tourism_type) {
        OkHttpUtils.get()
                .url(SrvUrl.tourism_list)
                .addParams("access_token", access_token)
                .addParams("tourism_type", tourism_type)
                .addParams("page", "1")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtils.showToast(activity,e.toString());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // The response can arrive after the screen closes. Returning here avoids
                        // touching its views and calling Glide.with on a destroyed activity, which
                        // Glide rejects.
                        if (activity.isDestroyed()) {
                            return;
                        }
                        Log.e("sss", "跟团游" + response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            if (jsonObject.getInt("code") == 1) {
                                Gson gson = new Gson();
                                TourismBean bean = gson.fromJson(response, TourismBean.class);
                                list = bean.getData();
                                // One corner transform, with a radius from
                                // DensityUtil.dip2px(activity, 5), is built per response and
                                // shared through options by every card's image load. The four
                                // flags are passed to setExceptCorner exactly as written.
                                CornerTransform transformation = new CornerTransform(activity, DensityUtil.dip2px(activity, 5));
                                transformation.setExceptCorner(false, false, true, true);
                                RequestOptions options = new RequestOptions()
                                        .error(R.drawable.picloading)
                                        .placeholder(R.drawable.picloading)
                                        .transforms(transformation)
                                        .format(DecodeFormat.PREFER_ARGB_8888)
                                        .dontAnimate();
                                Log.e("sss", "跟团游" + list.size());
                                // Three or more tours select the three-card layout, filled from
                                // indices 0 to 2 only. With five tours, indices 3 and 4 go through
                                // the loop without matching any branch.
                                if (list.size() >= 3) {
                                    Log.e("sss", "1111");
                                    include1.setVisibility(View.VISIBLE);
                                    include2.setVisibility(View.GONE);
                                    include3.setVisibility(View.GONE);
                                    include4.setVisibility(View.GONE);
                                    linlist.setVisibility(View.VISIBLE);
                                    // Each i branch reads its fixed index directly, so the loop
                                    // amounts to filling card 1, 2 and 3 in turn.
                                    for (int i = 0; i < list.size(); i++) {
                                        if (i == 0) {
                                            back1.setVisibility(View.VISIBLE);
                                            back1.setText("  返" + list.get(0).getFx_commission() + "元");
                                            name1.setText(list.get(0).getName());
                                            textpo.setText(list.get(0).getAddress());
                                            open_time1.setText(list.get(0).getOpen_time());
                                            // For a null or "0" price only price1 changes.
                                            // tv_yuanjia1 keeps the layout's text or the value
                                            // from an earlier response.
                                            if (list.get(0).getFx_price() == null) {
                                                price1.setText("暂无售票");
                                            } else if ((list.get(0).getFx_price().equals("0"))) {
                                                price1.setText("暂无售票");
                                            } else {
                                                tv_yuanjia1.setText("￥" + subUtils.sub(list.get(0).getPrice()));
                                                price1.setText("￥" + subUtils.sub(list.get(0).getFx_price()));
                                            }
                                            // The transformed bitmap reaches image1 only through
                                            // onResourceReady, that is, only when the load
                                            // succeeds.
                                            Glide.with(activity).asBitmap().load(list.get(0).getImage()).apply(options).into(new SimpleTarget<Bitmap>() {
                                                @Override
                                                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                                    image1.setImageBitmap(resource);
                                                }
                                            });
                                            // Reads the list field when tapped, so after a
                                            // category change the card opens the newest first
                                            // tour.
                                            view1_layout1.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    startActivity(new Intent(activity, TicketActivity.class)
                                                            .putExtra("id", list.get(0).getId())
                                                    );
                                                }
                                            });
                                        }
                                        // Second card of the three-card layout. It gets no
                                        // address, and its price fallback matches the first
                                        // card's.
                                        if (i == 1) {
                                            back2.setVisibility(View.VISIBLE);
                                            back2.setText("  返" + list.get(1).getFx_commission() + "元");
                                            name2.setText(list.get(1).getName());
                                            open_time2.setText(list.get(1).getOpen_time());
                                            if (list.get(1).getFx_price() == null) {
                                                price2.setText("暂无售票");
                                            } else if ((list.get(1).getFx_price().equals("0"))) {
                                                price2.setText("暂无售票");
                                            } else {
                                                tv_yuanjia2.setText("￥" + subUtils.sub(list.get(1).getPrice()));
                                                price2.setText("￥" + subUtils.sub(list.get(1).getFx_price()));
                                            }
                                            Glide.with(activity).asBitmap().load(list.get(1).getImage()).apply(options).into(new SimpleTarget<Bitmap>() {
                                                @Override
                                                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                                    image2.setImageBitmap(resource);
                                                }
                                            });
                                            view1_layout2.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    startActivity(new Intent(activity, TicketActivity.class)
                                                            .putExtra("id", list.get(1).getId())
                                                    );
                                                }
                                            });
                                        }
                                        // Third card of the three-card layout, filled the same way
                                        // as the second from index 2.
                                        if (i == 2) {
                                            back3.setVisibility(View.VISIBLE);
                                            back3.setText("  返" + list.get(2).getFx_commission() + "元");
                                            name3.setText(list.get(2).getName());
                                            open_time3.setText(list.get(2).getOpen_time());
                                            if (list.get(2).getFx_price() == null) {
                                                price3.setText("暂无售票");
                                            } else if ((list.get(2).getFx_price().equals("0"))) {
                                                price3.setText("暂无售票");
                                            } else {
                                                tv_yuanjia3.setText("￥" + subUtils.sub(list.get(2).getPrice()));
                                                price3.setText("￥" + subUtils.sub(list.get(2).getFx_price()));
                                            }
                                            Glide.with(activity).asBitmap().load(list.get(2).getImage()).apply(options).into(new SimpleTarget<Bitmap>() {
                                                @Override
                                                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                                    image3.setImageBitmap(resource);
                                                }
                                            });

                                            view1_layout3.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    startActivity(new Intent(activity, TicketActivity.class)
                                                            .putExtra("id", list.get(2).getId())
                                                    );
                                                }
                                            });
                                        }
                                    }
                                } else if (list.size() == 2) {
                                    // Exactly two tours select include2. Its cards use the
                                    // title/JaneShao/open views and the Distributionprice1 and
                                    // Distributionprice2 price fields.
                                    Log.e("sss", "2222");
                                    include1.setVisibility(View.GONE);
                                    include2.setVisibility(View.VISIBLE);
                                    include3.setVisibility(View.GONE);
                                    include4.setVisibility(View.GONE);
                                    linlist.setVisibility(View.VISIBLE);
                                    for (int i = 0; i < list.size(); i++) {
                                        if (i == 0) {
                                            Cash1.setVisibility(View.VISIBLE);
                                            Cash1.setText("  返" + list.get(0).getFx_commission() + "元");
                                            title1.setText(list.get(0).getName());
                                            JaneShao1.setText(list.get(0).getAddress());
                                            open1.setText(list.get(0).getOpen_time());
                                            if (list.get(0).getFx_price() == null) {
                                                Distributionprice1.setText("暂无售票");
                                            } else if ((list.get(0).getFx_price().equals("0"))) {
                                                Distributionprice1.setText("暂无售票");
                                            } else {
                                                // As in the three-card layout, Originalprice1 is
                                                // only written when a distribution price exists.
                                                Originalprice1.setText("￥" + subUtils.sub(list.get(0).getPrice()));
                                                Distributionprice1.setText("￥" + subUtils.sub(list.get(0).getFx_price()));
                                            }
                                            Glide.with(activity).asBitmap().load(list.get(0).getImage()).apply(options).into(new SimpleTarget<Bitmap>() {
                                                @Override
                                                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                                    imagepng.setImageBitmap(resource);
                                                }
                                            });
                                            view2_layout1.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    startActivity(new Intent(activity, TicketActivity.class)
                                                            .putExtra("id", list.get(0).getId())
                                                    );
                                                }
                                            });
                                        }
                                        // Second card of the two-card layout, loaded into
                                        // imagepng2 and opened through view2_layout2.
                                        if (i == 1) {
                                            Cash2.setVisibility(View.VISIBLE);
                                            Cash2.setText("  返" + list.get(1).getFx_commission() + "元");
                                            title2.setText(list.get(1).getName());
                                            JaneShao2.setText(list.get(1).getAddress());
                                            open2.setText(list.get(1).getOpen_time());
                                            if (list.get(1).getFx_price() == null) {
                                                Distributionprice2.setText("暂无售票");
                                            } else if ((list.get(1).getFx_price().equals("0"))) {
                                                Distributionprice2.setText("暂无售票");
                                            } else {
                                                Originalprice2.setText("￥" + subUtils.sub(list.get(1).getPrice()));
                                                Distributionprice2.setText("￥" + subUtils.sub(list.get(1).getFx_price()));
                                            }
                                            Glide.with(activity).asBitmap().load(list.get(1).getImage()).apply(options).into(new SimpleTarget<Bitmap>() {
                                                @Override
                                                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                                    imagepng2.setImageBitmap(resource);
                                                }
                                            });

                                            view2_layout2.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    startActivity(new Intent(activity, TicketActivity.class)
                                                            .putExtra("id", list.get(1).getId())
                                                    );
                                                }
                                            });
                                        }
                                    }
                                } else if (list.size() == 1) {
                                    // A single tour selects include3, filled through titlename,
                                    // JaneShao, open and Picture.
                                    include1.setVisibility(View.GONE);
                                    include2.setVisibility(View.GONE);
                                    include3.setVisibility(View.VISIBLE);
                                    include4.setVisibility(View.GONE);
                                    linlist.setVisibility(View.VISIBLE);
                                    Log.e("sss", "3333");
                                    for (int i = 0; i < list.size(); i++) {
                                        if (i == 0) {
                                            Cash3.setVisibility(View.VISIBLE);
                                            Cash3.setText("  返" + list.get(0).getFx_commission() + "元");
                                            titlename.setText(list.get(0).getName());
                                            JaneShao.setText(list.get(0).getAddress());
                                            open.setText(list.get(0).getOpen_time());
                                            if (list.get(0).getFx_price() == null) {
                                                Distributionprice.setText("暂无售票");
                                            } else if ((list.get(0).getFx_price().equals("0"))) {
                                                Distributionprice.setText("暂无售票");
                                            } else {
                                                Originalprice.setText("￥" + subUtils.sub(list.get(0).getPrice()));
                                                Distributionprice.setText("￥" + subUtils.sub(list.get(0).getFx_price()));
                                            }
                                            Glide.with(activity).asBitmap().load(list.get(0).getImage()).apply(options).into(new SimpleTarget<Bitmap>() {
                                                @Override
                                                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                                    Picture.setImageBitmap(resource);
                                                }
                                            });

                                            view3_layout1.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    startActivity(new Intent(activity, TicketActivity.class)
                                                            .putExtra("id", list.get(0).getId())
                                                    );
                                                }
                                            });
                                        }
                                    }
                                } else {
                                    // An empty result shows include4 and hides linlist.
                                    include1.setVisibility(View.GONE);
                                    include2.setVisibility(View.GONE);
                                    include3.setVisibility(View.GONE);
                                    include4.setVisibility(View.VISIBLE);
                                    linlist.setVisibility(View.GONE);
                                    Log.e("sss", "4444");
                                }
                            } else {
                                // A non-success code shows include4, hides linlist and toasts the
                                // server's message. include1 to include3 keep whatever visibility
                                // they had before.
                                Log.e("sss", "5555");
                                linlist.setVisibility(View.GONE);
                                include4.setVisibility(View.VISIBLE);
                                ToastUtils.showToast(activity,jsonObject.getString("message"));

                            }
                        } catch (JSONException e) {
                            // A missing code or message field is only printed. The featured block
                            // stays as it was.
                            e.printStackTrace();
                        }
                    }
                });

    }



    /**
     * Banner adapter that starts with an empty list; initView hands it the URLs through setDatas.
     * Each page loads its URL with Glide, tied to the page's item view.
     */
    public class MyLoader extends BannerImageAdapter<String> {
        public MyLoader() {
            super(new ArrayList<>());
        }

        @Override
        public void onBindView(BannerImageHolder holder, String path, int position, int size) {
            Glide.with(holder.itemView).load(path).into(holder.imageView);
        }
    }


    /**
     * Configures and starts the banner once URLs exist. Slides change every 3000 ms, which is 3
     * seconds, and start() is called last, after the indicator, adapter, data, loop and listener
     * are set.
     */
    private void initView(Banner banner) {
        //设置内置样式
        banner.setIndicator(new CircleIndicator(this));
        //设置图片加载器，图片加载器在下方
        banner.setAdapter(new MyLoader());
        //设置图片网址或地址的集合
        banner.setDatas(list_path);
        //设置轮播间隔时间
        banner.setLoopTime(3000);
        //设置是否为自动轮播
        banner.isAutoLoop(true);
        //设置指示器的位置
        banner.setIndicatorGravity(IndicatorConfig.Direction.CENTER)
                //轮播图的监听，方法在下面。
                .setOnBannerListener(this)
                //必须最后调用的方法，启动轮播图。
                .start();
    }
    /**
     * Category tabs reset page and reload both the featured block and the list. Duration tabs
     * reload only the list, because initTourism does not send tourism_time.
     */
    @OnClick({R.id.trip, R.id.More, R.id.Season, R.id.province, R.id.twoday, R.id.tourism, R.id.oneday, R.id.fiveday})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.More:
                // Passes both filters through unchanged.
                startActivity(new Intent(activity, GroupActivity.class)
                        .putExtra("tourism_type", tourism_type)
                        .putExtra("tourism_time", tourism_time)
                );
                break;
            case R.id.Season:
                // The "0" stays in the field after GroupActivity opens. Later refreshes,
                // load-mores and tab reloads query with it, while the duration tabs keep their
                // earlier styling.
                tourism_time = "0";
                startActivity(new Intent(activity, GroupActivity.class)
                        .putExtra("tourism_type", tourism_type)
                        .putExtra("tourism_time", tourism_time)
                );
                break;
            case R.id.trip:
                // Resetting page here means the next load-more after the reload asks for page 2.
                page = 1;
                tourism_type = "1";
                selectStyle(trip);
                unselectStyle(province);
                unselectStyle(tourism);
                initTourism(access_token, tourism_type);
                initdata(access_token, tourism_type, tourism_time, page);
                break;
            case R.id.tourism:
                page = 1;
                tourism_type = "2";
                selectStyle(tourism);
                unselectStyle(province);
                unselectStyle(trip);
                initTourism(access_token, tourism_type);
                initdata(access_token, tourism_type, tourism_time, page);
                break;
            case R.id.province:
                page = 1;
                tourism_type = "0";
                selectStyle(province);
                unselectStyle(trip);
                unselectStyle(tourism);
                initTourism(access_token, tourism_type);
                initdata(access_token, tourism_type, tourism_time, page);
                break;
            // Duration tabs set tourism_time to "1", "2" or "3" and restyle the group of three.
            // Only the list reloads.
            case R.id.oneday:
                tourism_time = "1";
                page = 1;
                selectStyle(oneday);
                unselectStyle(twoday);
                unselectStyle(fiveday);
                initdata(access_token, tourism_type, tourism_time, page);
                break;
            case R.id.twoday:
                tourism_time = "2";
                page = 1;
                selectStyle(twoday);
                unselectStyle(oneday);
                unselectStyle(fiveday);
                initdata(access_token, tourism_type, tourism_time, page);
                break;
            case R.id.fiveday:
                page = 1;
                tourism_time = "3";
                selectStyle(fiveday);
                unselectStyle(oneday);
                unselectStyle(twoday);
                initdata(access_token, tourism_type, tourism_time, page);
                break;
        }
    }
    /**
     * 轮播图的监听方法
     *
     * @param position 你点了第几张轮播图。
     */
    @Override
    public void OnBannerClick(Object data, int position) {
        // A banner tap only logs its position; no screen is opened.
        Log.i("tag", "你点了第" + position + "张轮播图");
    }
    /**
     * TextView.setTextSize(float) takes scaled pixels, so unselected tabs are 15 sp, normal
     * weight, in #333333.
     */
    private void unselectStyle(TextView text) {
        text.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
        text.setTextColor(Color.parseColor("#333333"));
        text.setTextSize(15);
    }

    /**
     * Selected tabs share the unselected color. They differ only by bold weight and 18 sp size.
     */
    private void selectStyle(TextView text) {
        text.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
        text.setTextColor(Color.parseColor("#333333"));
        text.setTextSize(18);
    }


}
