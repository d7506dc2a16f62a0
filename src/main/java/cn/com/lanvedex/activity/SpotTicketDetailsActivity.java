/*
 * Shows one scenic spot. initActivity reads the "scenic_id" extra and starts two independent POST
 * requests: one fills the header, intro and up to three extension sections, and the other fills
 * the ticket-type list. The details response is kept in detailsBean. The "all" link, the
 * navigation dialog, sharing and ticket clicks all read that field, so each either checks it for
 * null or tolerates null before the response arrives. A ticket click leads to one of two purchase
 * screens, chosen by the spot's is_show_tickets flag, and only when the user is logged in.
 */
package cn.com.lanvedex.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.lanvedex.R;
import cn.com.lanvedex.adapter.SpotTicketDetailsAdapter;
import cn.com.lanvedex.base.HttpHelper;
import cn.com.lanvedex.bean.SpotTicketDetailsBean;
import cn.com.lanvedex.bean.TicketTypeContentBean;
import cn.com.lanvedex.databinding.ActivitySpotTicketDetailsBinding;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.utils.NetUtils;
import cn.com.lanvedex.module.takeout.utils.OpenLocalMapUtil;
import cn.com.lanvedex.utils.LoginUtils;
import cn.com.lanvedex.utils.OnNoDoubleClickListener;
import cn.com.lanvedex.utils.ShareUtil;
import cn.com.lanvedex.utils.ShareUtils;
import cn.com.lanvedex.utils.SubUtils;

import com.example.base.helper.IHelper;
import com.example.base.helper.callback.MyHttpCallback;
import com.example.base.helper.callback.MyListHttpCallback;
import com.example.base.helper.config.ImgC;
import com.example.base.ui.BaseActivity;
import com.example.base.view.XToast;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.liqi.mydialog.DialogViewOnClickInterfac;
import com.liqi.mydialog.LangDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 景点详情
 */
public class SpotTicketDetailsActivity extends BaseActivity<ActivitySpotTicketDetailsBinding> {

    /**
     * Backing list shared by reference with the adapter; getTicketData appends to it and then
     * notifies the adapter, so the list object must never be replaced.
     */
    private List<TicketTypeContentBean> dataList = new ArrayList<>();
    private SpotTicketDetailsAdapter adapter;
    /**
     * Scenic id from the launching intent; sent with both requests and appended to the share link.
     */
    private String id;
    /**
     * Null until the details request succeeds; every click handler that needs spot data checks
     * this first.
     */
    private SpotTicketDetailsBean detailsBean;

    @Override
    protected ActivitySpotTicketDetailsBinding getViewBinding() {
        return ActivitySpotTicketDetailsBinding.inflate(getLayoutInflater());
    }

    /**
     * The status bar is transparent and windows are not fitted, so the layout draws under the
     * status bar; initActivity sizes the vvTop spacers to compensate.
     */
    @SuppressLint("ResourceAsColor")
    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .fitsSystemWindows(false)
                .transparentNavigationBar()
                .statusBarColor(R.color.transparent)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .fullScreen(false)
                .init();
    }

    @Override
    protected void initActivity() {
        id = getIntent().getStringExtra("scenic_id");
        // Both spacer views take the status bar height so content clears the transparent status
        // bar; the width -1 is MATCH_PARENT.
        mViewBind.vvTop.setLayoutParams(new RelativeLayout.LayoutParams(-1, getStatusBarHeight(mContext)));
        mViewBind.vvTop1.setLayoutParams(new LinearLayout.LayoutParams(-1, getStatusBarHeight(mContext)));
        mViewBind.nestscrollview.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Fade distance is half the logo height plus 20 px. For example, with a logo
                // height of 400, i is 220: scrollY 110 gives alpha 0.5, and anything past 220
                // stays fully opaque.
                int i = mViewBind.ivLogo.getHeight() / 2 + 20;
                if (scrollY <= 0) {
                    mViewBind.lineTop.setAlpha(0f);
                } else if (scrollY > 0 && scrollY <= i) {
                    float f = (float) scrollY / i;
                    mViewBind.lineTop.setAlpha(f);
                } else {
                    mViewBind.lineTop.setAlpha(1f);
                }
            }
        });
        // The adapter must exist before getTicketData runs, because its callback calls
        // adapter.notifyDataSetChanged; the two requests run concurrently, and either may finish
        // first.
        intiAdapter();
        getData();
        getTicketData();
        onClick();
    }

    private void onClick() {
        mViewBind.tvAll.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Opens the first extension section in a web screen; nothing happens until the
                // details have loaded with at least one section.
                if (detailsBean != null && detailsBean.getScenicext().size() > 0) {
                    Intent intent = new Intent();
                    intent.setClass(mContext, SpotDerailsWebActivity.class);
                    intent.putExtra("title", "" + detailsBean.getName());
                    intent.putExtra("detailsBean", (Serializable) detailsBean.getScenicext().get(0));
                    startActivity(intent);
                }
            }
        });

        mViewBind.ivAddress.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (detailsBean == null) return;
                // Bottom dialog with the navigation choices; the handler captures this dialog so
                // each button dismisses it before acting.
                LangDialog dialog = new LangDialog(mContext, R.style.BottomDialog, R.style.BottomDialog_Animation,
                        R.layout.dialog_check_dh, true, true, 0.5f, 0, 0);
                dialog.show();
                dialog.setDialogViewOnClickInterfac(new DialogViewOnClickInterfac() {
                    @Override
                    public void viewOnClick(View view) {
                        switch (view.getId()) {
                            case R.id.but_gd:
                                dialog.dismiss();
                                // Connectivity is checked before any map launch; offline, only a
                                // toast is shown.
                                if (NetUtils.isConnected()) {
                                    // If the app with this package is installed, OpenLocalMapUtil
                                    // builds a URI from the spot's latitude, longitude and
                                    // address, and the intent is sent to that package directly;
                                    // otherwise a web URL is opened by whatever handles VIEW.
                                    if (SubUtils.isInstalled(mContext, "com.autonavi.minimap")) {
                                        String uri = OpenLocalMapUtil.getGdMapUri("tourapp", "", "", "",
                                                String.valueOf(detailsBean.getLatitude()),
                                                String.valueOf(detailsBean.getLongitude()),
                                                detailsBean.getAddress());
                                        Intent intent = new Intent("android.intent.action.VIEW");
                                        intent.setPackage("com.autonavi.minimap");
                                        intent.setData(Uri.parse(uri));
                                        startActivity(intent);
                                    } else {
                                        Intent intent = new Intent();
                                        intent.setAction("android.intent.action.VIEW");
                                        String url = "http://daohang.amap.com/index.php?CustomID=YOUR_CUSTOM_ID";
                                        Uri data = Uri.parse(url);
                                        intent.setData(data);
                                        startActivity(intent);
                                    }
                                } else {
                                    //处理网络
                                    XToast.showToast("网络异常,请检查您的网络");
                                }
                                break;
                            case R.id.but_bd:
                                dialog.dismiss();
                                if (NetUtils.isConnected()) {
                                    // The destination is encoded as "latlng:lat,lng|name:address",
                                    // with driving mode and this app's package as src; for
                                    // example, latitude 30.5 and longitude 114.3 give
                                    // "latlng:30.5,114.3|name:…". This branch has no web fallback,
                                    // only a toast.
                                    if (SubUtils.isInstalled(mContext, "com.baidu.BaiduMap")) {
                                        Intent intent = new Intent();
                                        intent.setData(Uri.parse("baidumap://map/direction?destination=" + "latlng:"
                                                + detailsBean.getLatitude() + "," +
                                                detailsBean.getLongitude() + "|name:" + detailsBean.getAddress() +
                                                "&mode=driving&src=" + getPackageName()));
                                        startActivity(intent);
                                    } else {
                                        XToast.showToast("请先安装百度地图客户端");
                                    }
                                } else {
                                    //处理网络
                                    XToast.showToast("网络异常,请检查您的网络");
                                }
                                break;
                            case R.id.cancel:
                                dialog.dismiss();
                                break;
                        }
                    }
                });
            }
        });

        // The screen has two title bars; both back buttons close it, and only the bottom one also
        // offers sharing.
        mViewBind.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                OnTitleBarListener.super.onLeftClick(titleBar);
                finish();
            }
        });
        mViewBind.titleBarBottom.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                OnTitleBarListener.super.onLeftClick(titleBar);
                finish();
            }

            @Override
            public void onRightClick(TitleBar titleBar) {
                OnTitleBarListener.super.onRightClick(titleBar);
                // Shares the current title text, the intro (empty before details load) and an H5
                // link with the scenic id appended.
                ShareUtil.showShare(SpotTicketDetailsActivity.this, mViewBind.tvTitle.getText().toString().trim(),
                        detailsBean == null ? "" : detailsBean.getIntro(), "https://wx.tourapp.example/h5/#/pages/tickets/new/scenic/scenic_details/scenic_details?scenic_id=" +
                                id, null);
            }
        });
    }


    private void intiAdapter() {
        adapter = new SpotTicketDetailsAdapter(mContext, dataList);
        // Vertical scrolling is disabled so the ticket list lays out all its items inside the
        // NestedScrollView and scrolls with the page instead of on its own.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        //适配器上下滑动能效果
        mViewBind.rvTicket.setLayoutManager(layoutManager);
        mViewBind.rvTicket.setAdapter(adapter);
        adapter.setOnItemClickListener(new SpotTicketDetailsAdapter.OnItemClickListener() {
            @Override
            public void clickItemListener(View view, TicketTypeContentBean item) {
                // The click is ignored when the user is not logged in or the details have not
                // loaded yet.
                if (LoginUtils.isLogin(SpotTicketDetailsActivity.this) && detailsBean != null) {
                    Intent intent = new Intent();
                    intent.putExtra("ticketDetailsBean", detailsBean);
                    // A nonzero is_show_tickets goes to BuyTicketMoreActivity with the scenic id;
                    // zero goes to BuyTicketOneActivity with the real-name flag and reminder. Both
                    // screens receive the details bean and the chosen ticket.
                    if (detailsBean.getIs_show_tickets() != 0) {
                        intent.putExtra("scenic_id", "" + id);
                        intent.putExtra("TicketTypeContentBean", item);
                        intent.setClass(mContext, BuyTicketMoreActivity.class);
                    } else {
                        intent.putExtra("TicketTypeContentBean", item);
                        intent.putExtra("is_real_name", detailsBean.getIs_real_name());
                        intent.putExtra("real_name_reminder", detailsBean.getReal_name_reminder());
                        intent.setClass(mContext, BuyTicketOneActivity.class);
                    }
                    startActivity(intent);
                }
            }
        });
    }


    private void getData() {
        // Both requests show the loading dialog, and each callback hides it on success and on
        // failure.
        showDialog();
        HashMap stringMap = new HashMap<>();
        stringMap.put("access_token", ShareUtils.getClientToken(mContext));
        stringMap.put("scenic_id", "" + id);
        HttpHelper.ob().post(SrvUrl.SCENIC, stringMap, new MyHttpCallback<SpotTicketDetailsBean>() {
            @Override
            public void onSuccess(SpotTicketDetailsBean bean) {
                hideDialog();
                detailsBean = bean;
                // The content card and the page header are both filled from the same bean: name,
                // image and intro here, then rating, name, logo, state, opening time and address
                // below.
                mViewBind.tvContentTitle.setText("" + detailsBean.getName());
                IHelper.ob().load(ImgC.New(mContext).url("" + detailsBean.getImage()).view(mViewBind.ivContentC));
                mViewBind.tvContentC.setText("" + detailsBean.getIntro());

                // The star value comes as a string; it is parsed to a float for the rating bar and
                // also shown as text.
                mViewBind.simplebarSpot.setRating(Float.parseFloat(bean.getStar()));
                mViewBind.tvScore.setText("" + bean.getStar());
                mViewBind.tvTitle.setText("" + bean.getName());
                IHelper.ob().load(ImgC.New(mContext).url("" + bean.getImage()).view(mViewBind.ivLogo));
                mViewBind.tvTradeType.setText("" + bean.getStateString());
                mViewBind.tvTradeTime.setText("" + bean.getOpen_time());
                mViewBind.tvAddress.setText("" + bean.getAddress());

                mViewBind.titleBarBottom.setTitle("" + bean.getName());

                // Extension sections map by index: index 0 supplies only the left title, because
                // its content opens through tvAll; index 1 loads into webView; index 2 loads into
                // webView2. With fewer than two sections, the web area stays hidden. With exactly
                // two, rlWeb is visible, webView shows section 1 and webView2 is hidden.
                if (bean.getScenicext().size() < 2) {
                    mViewBind.rlWeb.setVisibility(View.GONE);
                }

                if (bean.getScenicext().size() > 0) {
                    mViewBind.tvLeftTitle1.setText("" + bean.getScenicext().get(0).getTitle());

                }
                if (bean.getScenicext().size() > 1) {
                    mViewBind.webView.getSettings().setJavaScriptEnabled(true); // 启用JavaScript
                    // An empty base URL is passed, and the section's HTML is loaded inline as
                    // UTF-8 text.
                    mViewBind.webView.loadDataWithBaseURL("", bean.getScenicext().get(1).getContent(), "text/html", "UTF-8", null);
                    // webView2 is hidden here and shown again below only when a third section
                    // exists.
                    mViewBind.webView2.setVisibility(View.GONE);
                    mViewBind.rlWeb.setVisibility(View.VISIBLE);
                    mViewBind.tvLeftTitle2.setVisibility(View.VISIBLE);
                    mViewBind.tvLeftTitle2.setText(bean.getScenicext().get(1).getTitle());
                } else {
                    mViewBind.tvLeftTitle2.setVisibility(View.GONE);
                }

                if (bean.getScenicext().size() > 2) {
                    mViewBind.webView2.getSettings().setJavaScriptEnabled(true); // 启用JavaScript
                    mViewBind.webView2.loadDataWithBaseURL("", bean.getScenicext().get(2).getContent(), "text/html", "UTF-8", null);
                    mViewBind.webView2.setVisibility(View.VISIBLE);
                    mViewBind.rlWeb.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailed(String msg) {
                super.onFailed(msg);
                hideDialog();
            }
        });
    }

    private void getTicketData() {
        showDialog();
        HashMap stringMap = new HashMap<>();
        stringMap.put("access_token", ShareUtils.getClientToken(mContext));
        stringMap.put("scenic_id", "" + id);
        HttpHelper.ob().post(SrvUrl.WXTICKETES, stringMap, new MyListHttpCallback<TicketTypeContentBean>() {
            @Override
            public void onSuccess(List<TicketTypeContentBean> bean) {
                hideDialog();
                // An empty result leaves the list untouched; otherwise the items are appended,
                // since this request runs only once from initActivity.
                if (bean.size() > 0) {
                    dataList.addAll(bean);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailed(String msg) {
                super.onFailed(msg);
                hideDialog();
            }
        });
    }

}
