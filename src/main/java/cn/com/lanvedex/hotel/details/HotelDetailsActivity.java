/*
 * Shows one hotel's details: it reads the hotel id and stay dates from the launching Intent, falls
 * back to today and tomorrow when a date is missing, posts a detail request, and fills the header,
 * facility strip and room list from the response. The stay dates live in mStrTime and mEndTime;
 * they are sent with every request and handed to the room-detail and booking screens. Picking a
 * new range overwrites both fields and repeats the request. mHotelDetailsData stays null until the
 * first response arrives, so the phone and navigation actions do nothing before then.
 */
package cn.com.lanvedex.hotel.details;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.lanvedex.R;
import cn.com.lanvedex.base.HttpHelper;
import cn.com.lanvedex.bean.HotelDetailsBean;
import cn.com.lanvedex.databinding.ActivityHotelDetailsBinding;
import cn.com.lanvedex.hotel.calendar.CommonTools;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.utils.NetUtils;
import cn.com.lanvedex.module.takeout.utils.OpenLocalMapUtil;
import cn.com.lanvedex.utils.DatePickerUtils;
import cn.com.lanvedex.utils.LoginUtils;
import cn.com.lanvedex.utils.PerfectClickListener;
import cn.com.lanvedex.utils.ShareUtils;
import cn.com.lanvedex.webview.MyWebViewActivity;

import com.example.base.helper.IHelper;
import com.example.base.helper.callback.MyHttpCallback;
import com.example.base.helper.config.ImgC;
import com.example.base.ui.BaseActivity;
import com.example.base.view.XToast;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.liqi.mydialog.DialogViewOnClickInterfac;
import com.liqi.mydialog.LangDialog;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * The screen keeps no adapter fields; each successful response builds new adapters, so a later
 * request fully replaces both lists.
 */
public class HotelDetailsActivity extends BaseActivity<ActivityHotelDetailsBinding> {
    private String mHotelId; //酒店id
    /**
     * Stay start and end as "yyyy-MM-dd" strings, the only format calculateDate and the date-range
     * callback parse; any other format makes their parse throw.
     */
    private String mStrTime,mEndTime;
    /**
     * Last successful detail response; null until getInfoData first succeeds, and the click
     * handlers check this before reading it.
     */
    private HotelDetailsBean mHotelDetailsData;


    /**
     * The base class uses this binding as mViewBind, which every view access in this screen goes
     * through.
     */
    @Override
    protected ActivityHotelDetailsBinding getViewBinding() {
        return ActivityHotelDetailsBinding.inflate(getLayoutInflater());
    }

    /**
     * Order matters: dates must be defaulted before calculateDate parses them and before
     * getInfoData sends them, and listeners are attached after the request has been started.
     */
    @Override
    protected void initActivity() {
        mHotelId = getIntent().getStringExtra("hotelId"); //酒店id
        mStrTime = getIntent().getStringExtra("strTime");
        mEndTime = getIntent().getStringExtra("endTime");
        // If either extra is missing or empty, getData replaces both dates, so a lone start date
        // passed without an end date is discarded.
        if (TextUtils.isEmpty(mStrTime) || TextUtils.isEmpty(mEndTime)){
            getData();
        }
        calculateDate();
        getInfoData(); //请求酒店详情数据
        setOnClick();
        // The observer is bound to this activity's lifecycle, so it stops when the screen is
        // destroyed; only the payload "1" closes the screen and any other value is ignored.
        LiveEventBus.get("payHotelFinish", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if ("1".equals(s)) {
                    finish();
                }
            }
        });
    }
    /**
     * Builds a one-night default: the start is the current date and the end is the next calendar
     * day, both formatted as "yyyy-MM-dd".
     */
    private void getData(){
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        Date tomorrow = calendar.getTime();
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd");
        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
        mStrTime = sdf1.format(date);
        mEndTime = sdf1.format(tomorrow);
    }
    /**
     * Shows the check-in and check-out as "MM-dd" and the number of nights; a date string that
     * does not parse is rethrown unchecked and ends the activity with a crash.
     */
    private void calculateDate(){
        Date date1 = null, date2 = null;
        try {
            date1 = CommonTools.stringToDate(mStrTime, "yyyy-MM-dd");
        } catch (ParseException e) {
            throw new RuntimeException(e);
        }
        try {
            date2 = CommonTools.stringToDate(mEndTime, "yyyy-MM-dd");
        } catch (ParseException e) {
            throw new RuntimeException(e);
        }
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd");
        mViewBind.tvRz.setText(sdf.format(date1));
        mViewBind.tvLk.setText(sdf.format(date2));
        // The night count comes from CommonTools.getDayCount; with the getData defaults, for
        // example, the two dates are one day apart.
        int dayCount = CommonTools.getDayCount(date1, date2);
        mViewBind.tvSjZs.setText("共" + dayCount + "晚");
    }

    /**
     * Wires every click and scroll handler once; handlers read the fields at click time, so they
     * always see the latest dates and response.
     */
    private void setOnClick() {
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
        });
        //监听滚动事件实现透明度变化
        mViewBind.nestscrollview.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // 计算你的透明度变化公式
                int fadingHeight = mViewBind.ivLogo.getHeight() / 2 + 20;
                // The top bar fades in over the first half of the logo height plus 20 px of
                // scrolling; for a 400 px logo the fade range is 220 px, so scrollY 110 gives
                // alpha 0.5 and anything past 220 stays fully opaque.
                if (scrollY <= 0) {
                    mViewBind.lineTop.setAlpha(0f);
                } else if (scrollY > 0 && scrollY <= fadingHeight) {
                    float alpha = (float) scrollY / fadingHeight;
                    mViewBind.lineTop.setAlpha(alpha);
                } else {
                    mViewBind.lineTop.setAlpha(1.0f);
                }
            }
        });
        //拨打电话
        mViewBind.linePhone.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Before the first response arrives there is no phone number to show, so the tap
                // is ignored.
                if (mHotelDetailsData == null) {
                    return;
                }
                if (TextUtils.isEmpty(mHotelDetailsData.getTelephone())) {
                    XToast.showToast("暂无相关电话");
                }else {
                    // ACTION_DIAL only fills in the dialer with the number; the user still has to
                    // place the call, so no call permission is involved.
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mHotelDetailsData.getTelephone()));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
            }
        });
        //导航
        mViewBind.lineDh.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (mHotelDetailsData == null) {
                    return;
                }
                // Opens a bottom sheet offering two navigation apps and a cancel button; the click
                // interface is attached after show(), and each branch dismisses the dialog before
                // acting.
                LangDialog dialog = new LangDialog(mContext, R.style.BottomDialog,
                        R.style.BottomDialog_Animation, R.layout.dialog_check_dh, true, true, 0.5f, 0f, 0f);
                dialog.show();
                dialog.setDialogViewOnClickInterfac(new DialogViewOnClickInterfac() {
                    @Override
                    public void viewOnClick(View v) {
                        int id = v.getId();
                        if (id == R.id.but_gd) {
                            dialog.dismiss();
                            // Both navigation choices refuse to launch without a network
                            // connection and show a toast instead.
                            if (NetUtils.isConnected()) {
                                // When the first map app is present, its own URI built from the
                                // hotel's latitude, longitude and name is sent straight to that
                                // package; otherwise a web page is opened in whatever app handles
                                // ACTION_VIEW.
                                if (isInstalled(mContext,"com.autonavi.minimap")){
                                    String gdMapUri = OpenLocalMapUtil.getGdMapUri("hotelapp", "", "", "", String.valueOf(mHotelDetailsData.getLatitude()), String.valueOf(mHotelDetailsData.getLongitude()), mHotelDetailsData.getName());
                                    Intent intent = new Intent(Intent.ACTION_VIEW);
                                    intent.setPackage("com.autonavi.minimap");
                                    intent.setData(Uri.parse(gdMapUri));
                                    //启动该页面即可
                                    startActivity(intent);
                                }else {
                                    Intent intent = new Intent();
                                    intent.setAction(Intent.ACTION_VIEW);
                                    Uri content_url = Uri.parse("http://daohang.amap.com/index.php?CustomID=YOUR_CUSTOM_ID");
                                    intent.setData(content_url);
                                    startActivity(intent);
                                }
                            }else {
                                XToast.showToast("网络异常,请检查您的网络");
                            }
                        } else if (id == R.id.but_bd) {
                            dialog.dismiss();
                            if (NetUtils.isConnected()) {
                                // Unlike the first choice, this app has no web fallback: when it
                                // is missing the user only gets an install prompt.
                                if (isInstalled(mContext, "com.baidu.BaiduMap")) {
                                    Intent intent1 = new Intent();
                                    // The destination is sent as "latlng:lat,lng|name:hotel name"
                                    // with driving mode, and this app's package name as the
                                    // source.
                                    intent1.setData(Uri.parse("baidumap://map/direction?destination=" + "latlng:" + mHotelDetailsData.getLatitude() + "," + mHotelDetailsData.getLongitude() + "|name:" + mHotelDetailsData.getName() + "&mode=driving&" +
                                            "src=" + getPackageName()));
                                    startActivity(intent1); //启动调用
                                } else {
                                    XToast.showToast("请先安装百度地图客户端");
                                }
                            }else {
                                XToast.showToast("网络异常,请检查您的网络");
                            }
                        } else if (id == R.id.cancel) {
                            dialog.dismiss();
                        }
                    }
                });
            }
        });
        //选择房间日期
        mViewBind.rlRqXz.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The picker starts from the current range; the callback receives both new dates
                // as "yyyy-MM-dd" strings.
                DatePickerUtils.showCalendarDateRange(HotelDetailsActivity.this, mStrTime, mEndTime, new DatePickerUtils.OnMyRangeDatePickListener() {
                    @Override
                    public void onMyRangeDatePickListener(String startTime, String endTime) {
                        Log.d("DDDDDDDDDDDDDD",startTime + "===========" + endTime);
                        // The new dates are stored before parsing, so the booking and room-detail
                        // screens opened later receive the picked range. The room list is then
                        // reloaded with the new dates.
                        mStrTime = startTime;
                        mEndTime = endTime;
                        Date date1 = null, date2 = null;
                        try {
                            date1 = CommonTools.stringToDate(startTime, "yyyy-MM-dd");
                        } catch (ParseException e) {
                            throw new RuntimeException(e);
                        }
                        try {
                            date2 = CommonTools.stringToDate(endTime, "yyyy-MM-dd");
                        } catch (ParseException e) {
                            throw new RuntimeException(e);
                        }
                        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd");
                        // This repeats calculateDate's display logic on the new strings, so the
                        // header and the night count stay in step with the fields.
                        mViewBind.tvRz.setText(sdf.format(date1));
                        mViewBind.tvLk.setText(sdf.format(date2));
                        int dayCount = CommonTools.getDayCount(date1, date2);
                        mViewBind.tvSjZs.setText("共" + dayCount + "晚");
                        getInfoData();
                    }
                });
            }
        });
        //去往设施详情
        mViewBind.rlQbSs.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Intent intent = new Intent();
                // The facility, photo and review screens each receive only the hotel id, not the
                // stay dates.
                intent.setClass(mContext, FacilityServiceActivity.class);
                intent.putExtra("hotelId", mHotelId);
                startActivity(intent);
            }
        });
        //去往图片
        mViewBind.ivPhoto.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Intent intent = new Intent();
                intent.setClass(mContext, HotelPhotoActivity.class);
                intent.putExtra("hotelId", mHotelId);
                startActivity(intent);
            }
        });
        //去往酒店详情
        mViewBind.tvJdXq.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Intent intent = new Intent();
                intent.setClass(mContext, MyWebViewActivity.class);
                intent.putExtra("title","酒店详情");
                // The hotel id is appended as the hotel_id query value of the web page shown in
                // the in-app browser.
                intent.putExtra("url","https://wx.hotelapp.example/h5/#/pages/tickets/new/hotel/hotel_details_details/hotel_details_details?hotel_id="+mHotelId);
                startActivity(intent);
            }
        });
        //去往用户评价
        mViewBind.tvPjSl.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Intent intent = new Intent();
                intent.setClass(mContext, HotelEvaluationActivity.class);
                intent.putExtra("hotelId", mHotelId);
                startActivity(intent);
            }
        });

    }

    //请求酒店数据
    private void getInfoData() {
        // Shows the loading dialog; both onSuccess and onFailed hide it, so every request ends
        // with the dialog closed.
        showDialog();
        HashMap<String, Object> map = new HashMap<>();
        // The request carries the client token, the hotel id and the current stay range; rooms and
        // prices in the response therefore depend on the dates sent here.
        map.put("access_token", ShareUtils.getClientToken(mContext));
        map.put("hotel_id", mHotelId);
        map.put("starttime", mStrTime);
        map.put("endtime", mEndTime);
        HttpHelper.ob().post(SrvUrl.home_hotel_detail,map, new MyHttpCallback<HotelDetailsBean>() {
            @Override
            public void onSuccess(HotelDetailsBean data) {
                hideDialog();
                // Stored first so the phone and navigation handlers can use the response once any
                // field has been shown.
                mHotelDetailsData = data;
                mViewBind.titleBarBottom.setTitle(data.getName());
                IHelper.ob().load(ImgC.New(mContext).error(R.mipmap.icon_hotel_mr2).placeholder(R.mipmap.icon_hotel_mr2).url(data.getImage()).
                        view(mViewBind.ivLogo));
                mViewBind.tvTitle.setText(data.getName());
                mViewBind.tvJdPhone.setText(data.getTelephone());//联系电话
                mViewBind.tvKy.setText(data.getOpen_year() + "年开业");
                mViewBind.tvZx.setText(data.getZx_year() + "年装修");
                mViewBind.tvJdPf.setText(data.getRating()+"");//点评分数
                mViewBind.tvPjSl.setText(data.getCommentcount() + "条");//评论数量
                mViewBind.tvAddress.setText(data.getAddress());//地址
                if (TextUtils.isEmpty(data.getContent())) {
                    mViewBind.tvPl.setText("“好评”");
                }else {
                    mViewBind.tvPl.setText("“" + data.getContent() + "”");
                }
                // Rating buckets: 4.0 and above reads as excellent, 2.0 up to below 4.0 as good,
                // and below 2.0 as average; a rating of 3.5, for example, falls in the middle
                // bucket.
                if (data.getRating() >= 4.0) {
                    mViewBind.tvPlZt.setText("超赞");
                } else if (2.0 <= data.getRating() && data.getRating() < 4.0) {
                    mViewBind.tvPlZt.setText("良好");
                }else if (data.getRating() < 2.0) {
                    mViewBind.tvPlZt.setText("一般");
                }
                //酒店设施列表
                LinearLayoutManager manager1 = new LinearLayoutManager(mContext);
                manager1.setOrientation(RecyclerView.HORIZONTAL);
                mViewBind.rvHotelSs.setLayoutManager(manager1);
                // Horizontal strip of facilities, each item showing a name and an icon, taken from
                // the response's hot_device list.
                CommonAdapter<HotelDetailsBean.FacilityBean> adapterSs = new CommonAdapter<HotelDetailsBean.FacilityBean>(mContext, R.layout.item_hotel_ss, data.getHot_device()) {
                    @Override
                    protected void convert(ViewHolder holder, HotelDetailsBean.FacilityBean homeClass, int position) {
                        ImageView iv_img = holder.getView(R.id.iv_gb_zp);
                        TextView tv_name = holder.getView(R.id.tv_ss_name);
                        tv_name.setText(homeClass.getName());
                        IHelper.ob().load(ImgC.New(mContext).url(homeClass.getImage()).view(iv_img));
                    }
                };
                mViewBind.rvHotelSs.setAdapter(adapterSs);
                //酒店房间列表
                LinearLayoutManager manager = new LinearLayoutManager(mContext);
                manager.setOrientation(RecyclerView.VERTICAL);
                mViewBind.rvRoom.setLayoutManager(manager);
                // Vertical room list over the response's roomtype list; the same list backs the
                // item-click lookup below.
                CommonAdapter<HotelDetailsBean.RoomInfoBean> adapter = new CommonAdapter<HotelDetailsBean.RoomInfoBean>(mContext, R.layout.item_hotel_room, data.getRoomtype()) {
                    @Override
                    protected void convert(ViewHolder holder, HotelDetailsBean.RoomInfoBean room, int position) {
                        ImageView hotelImg = holder.getView(R.id.hotelImg);
                        TextView hotelName = holder.getView(R.id.hotelName);
                        TextView hotelMj = holder.getView(R.id.hotel_fl);
                        TextView hotelPrice = holder.getView(R.id.hotelPrice);
                        TextView rvWife = holder.getView(R.id.rv_wife);
                        TextView tvYd = holder.getView(R.id.tv_yd);
                        LinearLayout linePrice = holder.getView(R.id.line_price);
                        hotelName.setText(room.getName());
                        hotelMj.setText(room.getBed_count() + "张" + room.getBed_size());
                        hotelPrice.setText("¥" + room.getPrice() + "/");
                        IHelper.ob().load(ImgC.New(mContext).error(R.mipmap.icon_hotel_mr3).placeholder(R.mipmap.icon_hotel_mr3).url(room.getImage()).view(hotelImg));
                        // Joins the names of the room's device types with a trailing space after
                        // each; an empty list leaves the line blank.
                        StringBuffer sb = new StringBuffer();
                        List<HotelDetailsBean.RoomInfoBean.DeviceTypeBean> devicetype = room.getDevicetype();
                        for (int i = 0; i < devicetype.size(); i++) {
                            sb.append(devicetype.get(i).getName() + " ");
                        }
                        rvWife.setText(sb.toString());
                        // State 0 marks a full room: the price row is hidden, the book button is
                        // disabled and labelled full, and the texts turn grey. Every other state
                        // restores the bookable look, which matters because recycled rows may
                        // still carry the full styling.
                        if (room.getState() == 0) {
                            tvYd.setBackgroundResource(R.mipmap.icon_jd_ym);
                            linePrice.setVisibility(View.GONE);
                            tvYd.setText("已满");
                            tvYd.setClickable(false);
                            tvYd.setEnabled(false);
                            hotelName.setTextColor(Color.parseColor("#B4B4B4"));
                            hotelMj.setTextColor(Color.parseColor("#B4B4B4"));
                            rvWife.setTextColor(Color.parseColor("#B4B4B4"));
                        }else {
                            tvYd.setBackgroundResource(R.mipmap.icon_jd_yd);
                            linePrice.setVisibility(View.VISIBLE);
                            tvYd.setText("预订");
                            tvYd.setClickable(true);
                            tvYd.setEnabled(true);
                            hotelName.setTextColor(Color.parseColor("#323232"));
                            hotelMj.setTextColor(Color.parseColor("#969696"));
                            rvWife.setTextColor(Color.parseColor("#62708C"));
                        }
                        tvYd.setOnClickListener(new PerfectClickListener() {
                            @Override
                            protected void onNoDoubleClick(View v) {
                                // Booking opens only when LoginUtils.isLogin returns true; the
                                // order screen gets the room id and the current stay range.
                                if (LoginUtils.isLogin(HotelDetailsActivity.this)) {
                                    Intent intent = new Intent();
                                    intent.setClass(mContext,HotelOrderActivity.class);
                                    intent.putExtra("roomId", room.getId());
                                    intent.putExtra("strTime", mStrTime);
                                    intent.putExtra("endTime", mEndTime);
                                    startActivity(intent);
                                }
                            }
                        });
                    }
                };
                mViewBind.rvRoom.setAdapter(adapter);
                // Tapping anywhere else on a row opens the room details; position indexes the
                // roomtype list from this same response, which is also the list the adapter shows.
                adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                        Intent intent = new Intent();
                        intent.setClass(mContext, RoomDetailsActivity.class);
                        intent.putExtra("roomId", data.getRoomtype().get(position).getId());
                        intent.putExtra("strTime", mStrTime);
                        intent.putExtra("endTime", mEndTime);
                        startActivity(intent);
                    }

                    @Override
                    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                        // Returning false leaves long presses unhandled.
                        return false;
                    }
                });
            }

            // On failure the previous views and mHotelDetailsData are left as they were; only the
            // dialog is hidden after the base callback runs.
            @Override
            public void onFailed(String error) {
                super.onFailed(error);
                hideDialog();
            }
        });
    }

    @Override
    public void initImmersionBar() {
        // The status bar is transparent with dark icons and the layout is not padded for system
        // windows, so the content draws under the status bar; the fading top bar sits over that
        // area.
        ImmersionBar with = ImmersionBar.with(this);
        with
                .fitsSystemWindows(false)
                .transparentNavigationBar()
                .statusBarColor(R.color.transparent)  //设置状态栏颜色
                .statusBarDarkFont(true)   //状态栏字体深色
                .navigationBarDarkIcon(true)   //底部导航按钮深色
                .fullScreen(false)
                .init();
    }

    /**
     * 检测目标APP是否安装
     *
     * @param context     上下文
     * @param packageName 目标APP包名
     * @return 已安装返回true
     */
    private static boolean isInstalled(Context context, String packageName) {
        //获取PackageManager对象
        final PackageManager packageManager = context.getPackageManager();
        //获取系统安装的应用信息list
        final List<PackageInfo> installedPackages = packageManager.getInstalledPackages(0);
        //遍历
        for (PackageInfo installedPackage : installedPackages) {
            //目标App的包名跟已安装的某个App包名一样，说明已安装，返回true
            if (null != packageName && packageName.equals(installedPackage.packageName)) {
                // Matches the exact package name against every package the PackageManager returns;
                // a null name never matches, so the method returns false for it.
                return true;
            }
        }
        //遍历结束都没找到，返回false
        return false;
    }
}
