/*
 * Builds the distribution home screen from a list of nearby scenic spots, an ad carousel and five
 * fixed tiles that open other screens. onCreateView binds the views and then starts three
 * independent HTTP requests: carousel ads, the nearby-spot list and a scenic id. Their callbacks
 * fill the fields later, in whatever order the responses return. The list callback replaces mList
 * and mAdapter and then attaches the adapter to mrvicon. The carousel callback rebuilds infos and
 * views and passes them to a CycleViewPager found in the host activity. Taps on list rows and on
 * three of the tiles both open TicketActivity with an "id" extra.
 */
package cn.com.lanvedex.views.distribution.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.com.lanvedex.R;
import cn.com.lanvedex.bean.Ution.Homeution;
import cn.com.lanvedex.bean.Ution.ImageBean;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.ui.CycleViewPager;
import cn.com.lanvedex.utils.ClientTokenToBeanUtils;
import cn.com.lanvedex.utils.LoadingDialog;
import cn.com.lanvedex.utils.NetUtils;
import cn.com.lanvedex.utils.RoundImageView;
import cn.com.lanvedex.utils.TokenToBeanUtils;
import cn.com.lanvedex.module.takeout.utils.subUtils;
import cn.com.lanvedex.views.base.BaseFragment;
import cn.com.lanvedex.views.distribution.activity.PackagetourActivity;
import cn.com.lanvedex.views.distribution.web.TheCableCarActivity;
import cn.com.lanvedex.views.distribution.web.TicketActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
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

public class HomeUtionFragment extends BaseFragment {
    /**
     * Carousel pages passed to cycleViewPager.setData. It holds one page per ad plus a wrap copy
     * at each end.
     */
    private List<ImageView> views = new ArrayList<>();
    private List<ImageBean.DataEntity> imagelist = new ArrayList<>();
    /**
     * This is the library-wide singleton; it is initialised inside the banner callback, not here.
     */
    ImageLoader imageLoader = ImageLoader.getInstance();//图片加载
    /**
     * Rounded display options, built in the banner callback and null until the first banner
     * response.
     */
    DisplayImageOptions options;


    @BindView(R.id.layout_one)
    LinearLayout mLayoutOne;
    @BindView(R.id.layout_two)
    LinearLayout mLayoutTwo;
    @BindView(R.id.layout_three)
    LinearLayout mLayoutThree;
    @BindView(R.id.layout_foue)
    LinearLayout mLayoutFoue;
    @BindView(R.id.layout_group)
    LinearLayout layoutGroup;
    @BindView(R.id.rv_icon)
    RecyclerView mrvicon;
    /**
     * Found in onCreateView through the activity's FragmentManager. The host layout must contain a
     * CycleViewPager with that id, because the banner callback calls it directly.
     */
    private CycleViewPager cycleViewPager;
    private Unbinder mUnbinder;
    /**
     * Shown only while the nearby-spot request is in flight; both of that request's callbacks
     * dismiss it.
     */
    private LoadingDialog mDialog;
    /**
     * Set from the top-level "id" of the scenic response; null until that response parses.
     */
    private String Ticketid;
    /**
     * Rows of the current adapter. The row click handler reads ids from this list by position, so
     * it is replaced together with mAdapter.
     */
    List<Homeution.DataEntity> mList;
    private CommonAdapter<Homeution.DataEntity> mAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_ution_home, container, false);
        // Binding must come first: mrvicon and the tile layouts are null until this call, and the
        // lines below use mrvicon.
        mUnbinder = ButterKnife.bind(this, view);
        // Created before initicon runs, because initicon shows the dialog as soon as its request
        // starts.
        mDialog = new LoadingDialog(getActivity());
        // With nested scrolling and focus turned off, the list does not take scroll or focus from
        // an enclosing scrolling layout.
        mrvicon.setNestedScrollingEnabled(false);
        mrvicon.setFocusable(false);
        mrvicon.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // This uses the activity's platform FragmentManager, not a child manager of this fragment.
        cycleViewPager = (CycleViewPager) getActivity().getFragmentManager()
                .findFragmentById(R.id.fragment_cycle_viewpager_content);

        // Both loaders only start requests and return, so their callbacks may arrive in either
        // order.
        imitBanner();
        initicon();

        // The error callback is empty, so on failure Ticketid keeps its current value.
        OkHttpUtils.get().url("http://datacenter.scenic-app.example/apifx/user/scenic").build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("TAG", "HOME数据" + response);
                JSONObject object = null;
                try {
                    object = new JSONObject(response);
                    // JSONObject.get throws JSONException when "id" is absent; the catch below
                    // prints it and Ticketid keeps its previous value.
                    Ticketid = (String) object.get("id");
                } catch (JSONException e1) {
                    e1.printStackTrace();
                }

            }
        });


        return view;
    }

    //首页图标
    private void initicon() {
        //固定经纬度请求周边景点
        if (NetUtils.isConnected()) {
            String userToken = new TokenToBeanUtils(getActivity()).getUserToken();
            if (userToken != null) {
                mDialog.show("加载中");
                // Sends the fixed longitude and latitude as strings, together with order "0", to
                // SrvUrl.home_ution followed by "surroundScenic".
                OkHttpUtils.post().url(SrvUrl.home_ution + "surroundScenic")
                        .addParams("access_token", userToken)
                        .addParams("longitude", "112.55086359")
                        .addParams("latitude", "37.89027705")
                        .addParams("order", "0")
                        .build().execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("TAG", "请求分销数据HOME：" + e.toString());
                        // The dialog is dismissed here and also in onResponse, so it closes on
                        // both outcomes.
                        mDialog.dismiss();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("TAG", "response:" + response);
                        mDialog.dismiss();
                        JSONObject object = null;
                        try {
                            object = new JSONObject(response);
                            // The code and success values stay local to this try block and do not
                            // decide whether the list is shown.
                            int code = (int) object.get("code");
                            String success = (String) object.get("success");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        Gson gson = new Gson();
                        // Gson runs even when the parse above failed. A malformed body or a body
                        // without "data" returns here and keeps the previous list.
                        Homeution homeution;
                        try {
                            homeution = gson.fromJson(response, Homeution.class);
                        } catch (JsonParseException e) {
                            e.printStackTrace();
                            return;
                        }
                        // fromJson returns null for an empty body, so that case returns here along
                        // with a missing "data".
                        if (homeution == null || homeution.getData() == null) {
                            return;
                        }
                        mList = homeution.getData();
                        // A new adapter is built on each response, binding rows from mList with
                        // icon_layout.
                        mAdapter = new CommonAdapter<Homeution.DataEntity>(getActivity(), R.layout.icon_layout, mList) {
                            @Override
                            protected void convert(ViewHolder holder, Homeution.DataEntity member, int position) {
                                RoundImageView mImage = holder.getView(R.id.image);
                                holder.setText(R.id.tv_chaotaipaio, member.getName());
                                // The price text is "￥" + subUtils.sub(fx_price) + "/人". The
                                // original-price line below uses the same helper with a "原价￥"
                                // prefix.
                                holder.setText(R.id.tv_price, String.valueOf( "￥" + subUtils.sub(member.getFx_price()) + "/人" ));
                                holder.setText(R.id.tv_position, "  " + member.getAddress());
                                holder.setText(R.id.tv_time, "  " + member.getOpen_time());
                                holder.setText(R.id.tv_yuanjia,String.valueOf( "原价￥" + subUtils.sub(member.getPrice())));
                                // Glide decodes each image at 600x200 and centre-crops it into the
                                // row's image. Both loading and failure show picloading.
                                RequestOptions options = new RequestOptions()
                                        .error(R.drawable.picloading) //加载失败显示的图片
                                        .placeholder(R.drawable.picloading) //在加载过程中显示的图片
                                        .override(600, 200)
                                        .centerCrop();
                                Glide.with(getActivity())
                                        .asBitmap()
                                        .load(member.getImage())
                                        .apply(options)
                                        .into(mImage);
                                // Each row bind installs an equivalent item listener on the
                                // adapter. A click looks up mList at the row's position and opens
                                // TicketActivity with that entry's id.
                                mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                                        startActivity(new Intent(getActivity(), TicketActivity.class)
                                                .putExtra("id",mList.get(position).getId()));
                                    }

                                    @Override
                                    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                                        return false;
                                    }
                                });
                            }
                        };
                        // mList and mAdapter are updated even when the view is gone; only
                        // attaching the adapter is skipped.
                        if (mrvicon != null) {
                            mrvicon.setAdapter(mAdapter);
                        }
                    }
                });
            }
        }
    }

    //轮播图
    private void imitBanner() {
        // The carousel uses the client token, so it loads independently of the user-token check in
        // initicon.
        String clientToken = new ClientTokenToBeanUtils(getActivity()).getClientToken();
        if (clientToken != null) {
            OkHttpUtils.get().url(SrvUrl.server_api_url + "/ad/getAd_fx_app")
                    .addParams("tag", "sylb")
                    .addParams("access_token", clientToken).build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {

                }

                @Override
                public void onResponse(String response, int id) {
                    Log.e("TAG", "轮播图片   ：" + response);

                    Gson gson = new Gson();
                    // A body without "data" or with an empty list builds no carousel.
                    List<ImageBean.DataEntity> data = gson.fromJson(response, ImageBean.class).getData();
                    if (data == null || data.isEmpty()) {
                        return;
                    }
                    // views is cleared together with infos. Once rebuilt, views holds exactly
                    // infos.size() + 2 pages, so 3 ads give 3 infos and 5 views.
                    infos.clear();
                    views.clear();
                    for (int i = 0; i < data.size(); i++) {
                        CycleViewPager.AdInfo adInfo = new CycleViewPager.AdInfo();
                        // Each ad URL is SrvUrl.bill_image followed by the image_url from the
                        // response.
                        adInfo.setUrl(SrvUrl.bill_image + data.get(i).getImage_url());
                        // infos is cleared above, so each response replaces what was there.
                        infos.add(adInfo);
                    }
                    // Adds the last image before the first and the first again after the last, so
                    // cyclic paging can wrap. For 3 ads the pages are 3,1,2,3,1. An empty list
                    // has returned above.
                    views.add(CycleViewPager.ViewFactory.getImageView(getActivity(), infos.get(infos.size() - 1).getUrl()));
                    for (int i = 0; i < infos.size(); i++) {
                        views.add(CycleViewPager.ViewFactory.getImageView(getContext(), infos.get(i).getUrl()));
                    }
                    views.add(CycleViewPager.ViewFactory.getImageView(getContext(), infos.get(0).getUrl()));
                    //设置是否循环播放
                    cycleViewPager.setCycle(true);
                    //设置数据
                    cycleViewPager.setData(views, infos, mAdCycleViewListener);
                    //设置轮播
                    cycleViewPager.setWheel(true);
                    //设置轮播时间
                    cycleViewPager.setTime(2000);
                    //设置圆点指示图标组居中显示
                    cycleViewPager.setIndicatorCenter();

                    //初始化图片对象
                    imageLoader.init(ImageLoaderConfiguration.createDefault(getActivity()));
                    // These options are rebuilt on every banner response, after the carousel has
                    // been set up.
                    options = new DisplayImageOptions.Builder()
                            .showImageForEmptyUri(R.mipmap.ic_launcher)//设置图片Uri为空或是错误的时候显示的图片
                            .showImageOnFail(R.mipmap.ic_launcher)//设置图片加载/解码过程中错误时候显示的图片
                            .cacheInMemory(true)//设置下载的图片是否缓存在内存中
                            .showImageOnLoading(R.mipmap.ic_launcher)//设置图片在下载期间显示的图片
                            .displayer(new RoundedBitmapDisplayer(100))//设置成圆角图片,圆角角度
                            .build();
                }
            });
        }
    }

    /**
     * Declared after the methods but initialised at construction, so the list exists before any
     * callback fills it.
     */
    private List<CycleViewPager.AdInfo> infos = new ArrayList<>();


    /**
     * 轮播图片的监听
     */
    private CycleViewPager.ImageCycleViewListener mAdCycleViewListener = new CycleViewPager.ImageCycleViewListener() {
        // A tap on a page calls isCycle() and discards the result, so the carousel opens no
        // screen.
        @Override
        public void onImageClick(CycleViewPager.AdInfo info, int position, View imageView) {
            cycleViewPager.isCycle();
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind, the bound fields are null. Network callbacks that arrive later check
        // mrvicon before touching it.
        mUnbinder.unbind();
    }

    /**
     * layout_group is bound both here and to the no-argument handler below, and a tap runs this
     * switch first. The three ticket tiles pass fixed ids under the same "id" key that the list
     * rows use.
     */
    @OnClick({R.id.layout_one, R.id.layout_two, R.id.layout_three, R.id.layout_foue,R.id.layout_group})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_one:
                startActivity(new Intent(getActivity(), TicketActivity.class).putExtra("id","292ADE51-6968-97A1-3794-6AE8C982C1DA"));
                break;
            case R.id.layout_two:
                startActivity(new Intent(getActivity(), TicketActivity.class).putExtra("id","751ED38B-9EA2-1F78-3FC5-E779CDB0CCC6"));
                break;
            case R.id.layout_three:
                startActivity(new Intent(getActivity(), TicketActivity.class).putExtra("id","5B960AA4-2DB3-B156-BE56-4ED386EC97F9"));
                break;
            case R.id.layout_foue:
                // The TheCableCarActivity and PackagetourActivity tiles start their screens with
                // no extras.
                startActivity(new Intent(getActivity(), TheCableCarActivity.class));
                break;
            case R.id.layout_group:
                startActivity(new Intent(getActivity(), PackagetourActivity.class));
                break;

        }
    }

    /**
     * This handler has an empty body; the binding calls it after the switch above when
     * layout_group is tapped.
     */
    @OnClick(R.id.layout_group)
    public void onViewClicked() {
    }
}
