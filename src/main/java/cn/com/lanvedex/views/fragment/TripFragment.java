/*
 * Shows the signed-in user's orders in a pull-to-refresh list, or a placeholder layout when there
 * is no token or no order data. The token comes from SharedPreferences when the view is created,
 * and from Constant.userToken on resume and on refresh. Each of these calls initData, which
 * requests the order list with the state field and rebuilds the list adapter from the response.
 * initLove and a paged hotel loader fill a two-column grid and a hotel list the same way,
 * replacing their adapter on each response. A scroll listener fades the top bar in as the page
 * scrolls, and views bound in onCreateView are released in onDestroyView.
 */
package cn.com.lanvedex.views.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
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
import cn.com.lanvedex.bean.Homebean;
import cn.com.lanvedex.bean.TrIPLoveBean;
import cn.com.lanvedex.bean.TripBean;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.utils.ClientTokenToBeanUtils;
import cn.com.lanvedex.utils.CornerTransform;
import cn.com.lanvedex.utils.DateJsonUtils;
import cn.com.lanvedex.utils.DensityUtil;
import cn.com.lanvedex.utils.LoactionUtils;
import cn.com.lanvedex.utils.NetUtils;
import cn.com.lanvedex.utils.OnClickUtils;
import cn.com.lanvedex.utils.SPUtils;
import cn.com.lanvedex.module.takeout.utils.subUtils;
import cn.com.lanvedex.utils.xUitlsImagerLoaderUtils;
import cn.com.lanvedex.views.JinShanActivity;
import cn.com.lanvedex.views.ShowActivity;
import cn.com.lanvedex.views.base.BaseFragment;
import cn.com.lanvedex.views.fragment.Home.DiscountsActivity;
import cn.com.lanvedex.views.hotel.HotelDetailActivity;
import cn.com.lanvedex.views.hotel.OrderDetailActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class TripFragment extends BaseFragment {
    @BindView(R.id.line_top)
    LinearLayout line_top;
    @BindView(R.id.iv_bg)
    ImageView iv_bg;
    /**
     * type is passed to initData but is only written to the log there. state is sent as the order
     * request's state query parameter.
     */
    private String type = "0";
    private String state = "2";
    /**
     * The hotel loader replaces both the list and the adapter each time a response arrives, so
     * neither keeps rows from an earlier page.
     */
    public CommonAdapter<Homebean.DataEntityX.DataEntity> hoteladapter;
    private List<Homebean.DataEntityX.DataEntity> hotellist = new ArrayList<>();
    private SimpleDateFormat sdr2;
    /**
     * sdr3 formats the month and day for type 2 order rows. Neither formatter is given a locale or
     * time zone, so both use the device defaults.
     */
    private SimpleDateFormat sdr3;

    @BindView(R.id.rvhotel)
    RecyclerView mRvhotel;
    @BindView(R.id.rvlove)
    RecyclerView mRvlove;
    @BindView(R.id.rv)
    RecyclerView mRv;

    @BindView(R.id.layout)
    LinearLayout mLayout;
    @BindView(R.id.Rlayout)
    RelativeLayout mRlayout;

    private FragmentActivity activity;
    /**
     * Holds the binding made in onCreateView. onDestroyView releases it.
     */
    Unbinder unbinder;

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.nestscrollview)
    NestedScrollView nestscrollview;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_trip, container, false);
        Log.e("TAG", "onCreateView============");
        // The binding must happen before any bound field below is touched, or those fields would
        // still be null.
        unbinder = ButterKnife.bind(this, view);
        // The activity is cached once here and then used by the adapters, Glide and the intents
        // inside later network callbacks.
        activity = getActivity();

        sdr2 = new SimpleDateFormat("yyyy/MM/dd ");
        sdr3 = new SimpleDateFormat("MM/dd ");


        // All three lists sit inside the NestedScrollView, so their own nested scrolling is turned
        // off below and the outer view scrolls the whole page as one.
        mRv.setLayoutManager(new LinearLayoutManager(activity));
        mRvhotel.setLayoutManager(new LinearLayoutManager(activity));
        // The recommendation grid lays its items out in two columns.
        mRvlove.setLayoutManager(new GridLayoutManager(activity, 2));
        mRvlove.setNestedScrollingEnabled(false);
        mRvhotel.setNestedScrollingEnabled(false);
        mRv.setNestedScrollingEnabled(false);

        String clientToken = new ClientTokenToBeanUtils(getActivity()).getClientToken();

        // On first creation the token is read from SharedPreferences under "userToken". onResume
        // and refresh read Constant.userToken instead. An empty string counts as signed out.
        final String userToken = SPUtils.getString(activity, "userToken", "");

        if (NetUtils.isConnected()) {
            if (!TextUtils.isEmpty(clientToken)) {
            }
        }
        // onResume also runs after view creation, so a signed-in first display sends two order
        // requests. Whichever response arrives last sets the adapter.
        if (!TextUtils.isEmpty(userToken)) {
            mRlayout.setVisibility(View.GONE);
            mRv.setVisibility(View.VISIBLE);
            initData(userToken, type, state);
            Log.e("TAG", "已经登录==========");
        } else {
            mRlayout.setVisibility(View.VISIBLE);
            mRv.setVisibility(View.GONE);
            Log.e("TAG", "未登录=========");
        }


        nestscrollview.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The fade distance is half the background image's height plus 20 px. With a 400
                // px image, h is 220. A scrollY of 110 gives alpha 0.5, and any scrollY above 220
                // gives 1. Before the image is laid out its height is 0 and h is 20.
                int h = iv_bg.getHeight()/2 + 20;
                if (scrollY <= 0) {   //设置标题的背景颜色
                    line_top.setAlpha(0);
                } else if (scrollY > 0 && scrollY <= h) { //滑动距离在阈值内时，透明度线性渐变
                    // The cast to float comes before the division, so a partial scroll gives a
                    // fraction rather than an integer 0.
                    line_top.setAlpha((float) scrollY / h);

                } else {    //超过阈值后完全不透明
                    line_top.setAlpha(1);
                }
            }
        });

        // The classic header shows the pull-to-refresh state. The footer is set, but no load-more
        // listener is attached here.
        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(activity));
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(activity));
        // The listener reads the global token at refresh time, as onResume does, so a
        // pull-to-refresh after a later login or logout uses the current value.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // This call makes no empty-token check, unlike onResume, so the request goes out
                // with whatever value is stored. type and state are the fragment fields, so a
                // refresh repeats the same order query.
                initData(Constant.userToken, type, state);
            }
        });
        return view;
    }

    /**
     * Each order response replaces both fields. The click handler reads list at click time, so a
     * position always indexes the list behind the current adapter.
     */
    private CommonAdapter<TripBean.DataEntity> adapter;
    private List<TripBean.DataEntity> list;


    @Override
    public void onResume() {
        super.onResume();
        Log.e("TAG", "onResume========");
        // The order query runs again on every resume, for example after returning from
        // OrderDetailActivity. A sign-in or sign-out made elsewhere therefore shows up here.
        if (!TextUtils.isEmpty(Constant.userToken)) {
            mRlayout.setVisibility(View.GONE);
            mRv.setVisibility(View.VISIBLE);
            initData(Constant.userToken, type, state);
            Log.e("TAG", "已经登录==========");
        } else {
            mRlayout.setVisibility(View.VISIBLE);
            mRv.setVisibility(View.GONE);
            Log.e("TAG", "未登录=========");
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Log.e("TAG", "onHiddenChanged===========");
    }

    /**
     * The grid data is replaced together with loveadapter by each initLove response.
     */
    private List<TrIPLoveBean.DataEntity> lovelist;

    private CommonAdapter<TrIPLoveBean.DataEntity> loveadapter;

    /**
     * Fetches the recommendation list with the given token and builds the two-column grid from it.
     * A failed request leaves the grid as it was.
     */
    private void initLove(String userToken) {
        OkHttpUtils
                .get()
                .url(SrvUrl.recommend_scenic)
                .addParams("access_token", userToken)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("sss", "猜你喜欢：" + response);
                        TrIPLoveBean bean = new Gson().fromJson(response, TrIPLoveBean.class);
                        // The parsed list serves as both the adapter's data and the lookup list
                        // for item clicks.
                        lovelist = bean.getData();
                        loveadapter = new CommonAdapter<TrIPLoveBean.DataEntity>(activity, R.layout.item_love, lovelist) {
                            @Override
                            public void convert(ViewHolder holder, TrIPLoveBean.DataEntity entity) {
                                ImageView iv = holder.getView(R.id.ivlove);
                                // The corner radius is 2 dp, converted to pixels for the current
                                // screen density through DensityUtil.
                                CornerTransform transformation = new CornerTransform(activity, DensityUtil.dip2px(activity, 2f));
                                transformation.setExceptCorner(false, false, true, true);
                                // override asks Glide to decode the image at 160 by 120 pixels.
                                // The same drawable shows while loading and on error.
                                RequestOptions mRequestOptions = new RequestOptions()
                                        .error(R.drawable.picloading)
                                        .placeholder(R.drawable.picloading)
                                        .transforms(transformation)
                                        .override(160, 120);
                                Glide.with(activity)
                                        .asBitmap()
                                        .load(entity.getImage())
                                        .apply(mRequestOptions)
                                        .into(iv);

                                holder.setText(R.id.name, entity.getName());
                                holder.setText(R.id.text, entity.getAddress());
                                // The price goes through subUtils.sub and is placed between a
                                // currency sign and a suffix.
                                holder.setText(R.id.ticketmoney, "￥" + subUtils.sub(entity.getPrice()) + "起");
                            }
                        };
                        loveadapter.setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(ViewGroup parent, View view, Object o, int position) {
                                // An enable_scenic of "1" opens ShowActivity with only the
                                // location. Any other value opens JinShanActivity with the item id
                                // as well.
                                if (lovelist.get(position).getEnable_scenic().equals("1")) {
                                    if (!OnClickUtils.isFastDoubleClick()) {
                                        Intent inte = new Intent(activity, ShowActivity.class);
                                        // The location JSON is built from the global coordinates
                                        // at click time, not when the grid was loaded.
                                        inte.putExtra("location", LoactionUtils.getJson(Constant.Longitude, Constant.Latitude));
                                        startActivity(inte);
                                    }
                                } else {
                                    if (!OnClickUtils.isFastDoubleClick()) {
                                        Intent inte = new Intent(activity, JinShanActivity.class);
                                        inte.putExtra("id", lovelist.get(position).getId());
                                        inte.putExtra("location", LoactionUtils.getJson(Constant.Longitude, Constant.Latitude));
                                        startActivity(inte);
                                    }
                                }

                            }

                            @Override
                            public boolean onItemLongClick(ViewGroup parent, View view, Object o, int position) {
                                return false;
                            }
                        });
                        // A new adapter is created and set on every response, so the grid shows
                        // only the latest list.
                        mRvlove.setAdapter(loveadapter);
                        loveadapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * Requests the user's orders and either shows them in mRv or switches to the placeholder
     * layout. Every path through the callbacks ends the refresh animation.
     */
    private void initData(final String userToken, final String type, final String state) {
        Log.e("sss", "行程：" + type + "-----" + state);
        OkHttpUtils
                .get()
                .url(SrvUrl.myorder)
                .addParams("access_token", userToken)
                .addParams("state", state)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // After onDestroyView, unbind has cleared the bound fields. A response
                        // that arrives late therefore returns here instead of touching views that
                        // no longer exist.
                        if (smartRefreshLayout == null) {
                            return;
                        }
                        // Finishing the refresh on failure too keeps the pull-to-refresh header
                        // from spinning indefinitely.
                        smartRefreshLayout.finishRefresh();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (smartRefreshLayout == null) {
                            return;
                        }
                        smartRefreshLayout.finishRefresh();
                        Log.e("sss", "行程：" + response);
                        // These four exact response texts switch to the empty-state layout, as
                        // does any other text that fails to parse or carries no data list.
                        // The match is on the whole string, so a change in key order, spacing or
                        // message text sends the response down the parsing branch instead.
                        if ("{\"code\":1,\"message\":\"success\",\"data\":\"\"}".equals(response) || "{\"code\":1,\"message\":\"success\",\"data\":[]}".equals(response) || "{\"code\":0,\"message\":\"Token\\u65e0\\u6548\",\"data\":\"\"}".equals(response) || "{\"code\":0,\"message\":\"\\u6570\\u636e\\u4e0d\\u5b58\\u5728\",\"data\":\"\"}".equals(response)) {
                            mRlayout.setVisibility(View.VISIBLE);
                            mRv.setVisibility(View.GONE);
                        } else {
                            TripBean bean;
                            try {
                                // Malformed JSON is caught and treated like a null bean, so it
                                // falls through to the placeholder below.
                                bean = new Gson().fromJson(response, TripBean.class);
                            } catch (JsonSyntaxException e) {
                                bean = null;
                            }
                            if (bean == null || bean.getData() == null) {
                                mRlayout.setVisibility(View.VISIBLE);
                                mRv.setVisibility(View.GONE);
                                return;
                            }
                            // The field is replaced, not appended to, so the list holds only this
                            // response's orders.
                            list = bean.getData();
                            Log.e("sss", "list" + list.size());
                            mRlayout.setVisibility(View.GONE);
                            mRv.setVisibility(View.VISIBLE);
                            adapter = new CommonAdapter<TripBean.DataEntity>(activity, R.layout.a, list) {
                                @Override
                                public void convert(ViewHolder holder, TripBean.DataEntity entity) {
                                    // Rows are recycled, so the hotel line is hidden first. Only
                                    // type 3 shows it again.
                                    holder.setVisible(R.id.hotel, false);
                                    // The order image is drawn with a corner radius of 10.
                                    xUitlsImagerLoaderUtils.displayRound(getActivity(), (ImageView) holder.getView(R.id.imageview), entity.getImage(), 10);
                                    // otype selects which fields fill the Name and time lines.
                                    // Values other than 1, 2 and 3 set neither field.
                                    switch (entity.getOtype()) {
                                        case 1:
                                            holder.setText(R.id.Name, entity.getScenic().getName());
                                            holder.setText(R.id.time, "开放时间: " + entity.getScenic().getOpen_time());
                                            break;
                                        case 2:
                                            // A type 2 (bus) order carries no name, so the name
                                            // a recycled row held is cleared.
                                            holder.setText(R.id.Name, "");
                                            // from_date and end_date are whole seconds as strings.
                                            // They are multiplied by 1000L as a long, so
                                            // 2000000000 becomes 2000000000000 ms, with no int
                                            // overflow. A non-numeric value, or one above
                                            // 2147483647, throws in parseInt.
                                            holder.setText(R.id.time, sdr3.format(new Date(Integer.parseInt(entity.getFrom_date()) * 1000L)) + "入住" + sdr3.format(new Date(Integer.parseInt(entity.getEnd_date()) * 1000L)) + "离店");
                                            break;
                                        case 3:
                                            holder.setVisible(R.id.hotel, true);
                                            holder.setText(R.id.Name, entity.getHotel().getName());
                                            holder.setText(R.id.hotel, entity.getRoom_type_name());
                                            // For hotels the dates are shown as the raw strings
                                            // received, not formatted through sdr3.
                                            holder.setText(R.id.time, entity.getFrom_date() + "入住" + entity.getEnd_date() + "离店");
                                            break;
                                    }
                                    // The order time is shown exactly as the server sends it, for
                                    // every order type.
                                    holder.setText(R.id.tvAcceptTime, "下单时间：" + entity.getCreate_time());
                                }
                            };
                            adapter.setOnItemClickListener(new OnItemClickListener() {
                                @Override
                                public void onItemClick(ViewGroup parent, View view, Object o, int position) {
                                    // The detail screen opens only when
                                    // OnClickUtils.isFastDoubleClick() returns false.
                                    if (!OnClickUtils.isFastDoubleClick()) {
                                        Intent intent = new Intent(activity, OrderDetailActivity.class);
                                        intent.putExtra("order_id", list.get(position).getId());
                                        // The int otype is passed so the detail screen knows which
                                        // kind of order the id refers to.
                                        intent.putExtra("type", list.get(position).getOtype());
                                        startActivity(intent);
                                    }
                                }

                                @Override
                                public boolean onItemLongClick(ViewGroup parent, View view, Object o, int position) {
                                    return false;
                                }
                            });
                            // Setting a fresh adapter on each response drops any earlier rows from
                            // mRv.
                            mRv.setAdapter(adapter);
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    /**
     * Loads one page of hotels. The page number is sent as text through page + "". The response
     * replaces hotellist and hoteladapter completely.
     */
    private void initData(String userToken, int page) {
        OkHttpUtils
                .get()
                .url(SrvUrl.hotel)
                .addParams("access_token", userToken)
                .addParams("page", page + "")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("aaaa", response);
                        Homebean bean = new Gson().fromJson(response, Homebean.class);
                        // The hotel array sits one level down, inside the data object of the
                        // response.
                        hotellist = bean.getData().getData();
                        hoteladapter = new CommonAdapter<Homebean.DataEntityX.DataEntity>(getActivity(), R.layout.item_home2, hotellist) {
                            @Override
                            public void convert(ViewHolder holder, Homebean.DataEntityX.DataEntity entity) {

                                // Hotel pictures use a corner radius of 5, half the radius used
                                // for order images.
                                xUitlsImagerLoaderUtils.displayRound(getActivity(), (ImageView) holder.getView(R.id.picture), entity.getImage(), 5);
                                holder.setText(R.id.hotelname, entity.getName());
                                holder.setText(R.id.hotelstar, entity.getRating());
                                holder.setText(R.id.hoteltext, entity.getAddress());
                                holder.setText(R.id.hotelmoney, "￥" + subUtils.sub(entity.getMinprice()) + "/起");
                                // When the device list is not empty, each pass of the loop reads
                                // entries 0, 1 and 2, so such a list needs at least three entries.
                                // An empty list leaves text1 to text3 as they were.
                                for (int i = 0; i < entity.getDevice().size(); i++) {
                                    holder.setText(R.id.text1, entity.getDevice().get(0));
                                    holder.setText(R.id.text2, entity.getDevice().get(1));
                                    holder.setText(R.id.text3, entity.getDevice().get(2));
                                }

                                // A zero is_red gives black coupon text. Every other value gives
                                // white.
                                if (entity.getIs_red() == 0) {
                                    holder.setTextColorRes(R.id.coupons, R.color.black);
                                } else {
                                    holder.setTextColorRes(R.id.coupons, R.color.white);
                                }
                                // Only is_red values 1 and 0 change the coupon text, background
                                // and listener. Any other value keeps what a recycled row already
                                // had.
                                switch (entity.getIs_red()) {
                                    case 1://拆
                                        if (!OnClickUtils.isFastDoubleClick(1)) {
                                            holder.setText(R.id.coupons, "抢优惠券");
                                            holder.setBackgroundRes(R.id.coupons, R.drawable.button_select_shap2);
                                            holder.setOnClickListener(R.id.coupons, new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    // The claim request uses Constant.userToken as it
                                                    // stands at click time, not the token this page was
                                                    // loaded with.
                                                    OkHttpUtils
                                                            .get()
                                                            .url(SrvUrl.red_receive)
                                                            .addParams("access_token", Constant.userToken)
                                                            .addParams("red_envelope_id", entity.getRed_envelope())
                                                            .build()
                                                            .execute(new StringCallback() {
                                                                @Override
                                                                public void onError(Call call, Exception e, int id) {
                                                                }

                                                                @Override
                                                                public void onResponse(String response, int id) {
                                                                    try {
                                                                        JSONObject json = new JSONObject(response);
                                                                        // A code of 1 opens DiscountsActivity. Any other
                                                                        // code shows the server's message as a toast. A body
                                                                        // that is not JSON is only printed to the log.
                                                                        if (json.getInt("code") == 1) {
                                                                            startActivity(new Intent(activity, DiscountsActivity.class));
                                                                        } else {
                                                                            Toast.makeText(activity, json.getString("message"), Toast.LENGTH_SHORT).show();
                                                                        }
                                                                    } catch (JSONException e) {
                                                                        e.printStackTrace();
                                                                    }

                                                                }
                                                            });
                                                }
                                            });
                                        }
                                        break;
                                    case 0://没优惠券
                                        holder.setText(R.id.coupons, "暂无优惠券");
                                        holder.setBackgroundRes(R.id.coupons, R.drawable.button_select_shap1);
                                        // The listener is cleared so that a recycled row cannot
                                        // keep the claim action of a hotel that had a coupon.
                                        holder.setOnClickListener(R.id.coupons, null);
                                        break;
                                }
                                holder.setOnClickListener(R.id.booking, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (!OnClickUtils.isFastDoubleClick()) {
                                            Intent inte = new Intent(activity, HotelDetailActivity.class);
                                            // The position is read when the click happens, so it
                                            // matches hotellist even if rows have moved since
                                            // binding.
                                            inte.putExtra("hotelId", hotellist.get(holder.getAdapterPosition()).getId());
                                            inte.putExtra("date", DateJsonUtils.getJSON("", ""));
                                            activity.startActivity(inte);
                                        }
                                    }
                                });

                            }
                        };

                        // The hotel list shows only the latest page because the adapter is
                        // replaced here.
                        mRvhotel.setAdapter(hoteladapter);
                        hoteladapter.notifyDataSetChanged();
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind sets the bound fields to null. The smartRefreshLayout checks in the order
        // callbacks rely on this.
        unbinder.unbind();
    }


}
