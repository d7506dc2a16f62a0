/*
 * Shows a screen tied to an order id taken from the launching Intent. Its buttons close the screen
 * or open that order's detail page, and below them it loads recommended hotels. initActivity
 * computes today's and tomorrow's dates before it starts the request. Each click on a recommended
 * item forwards those dates and the hotel id to HotelDetailsActivity, and the same two dates are
 * also logged in MM-dd form.
 */
package cn.com.lanvedex.hotel.details;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.lanvedex.R;
import cn.com.lanvedex.base.HttpHelper;
import cn.com.lanvedex.bean.HotelRecommendBean;
import cn.com.lanvedex.databinding.ActivityHotelRefundBinding;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.utils.PerfectClickListener;
import cn.com.lanvedex.utils.ShareUtils;

import com.example.base.helper.IHelper;
import com.example.base.helper.callback.MyListHttpCallback;
import com.example.base.helper.config.ImgC;
import com.example.base.ui.BaseActivity;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class HotelRefundActivity extends BaseActivity<ActivityHotelRefundBinding> {

    /**
     * mOrderId is read from the "orderId" extra and is null if it is absent. mStrTime and mEndTime
     * are yyyy-MM-dd strings written by getData and read by item clicks.
     */
    private String mOrderId, mStrTime, mEndTime;

    @Override
    protected ActivityHotelRefundBinding getViewBinding() {
        return ActivityHotelRefundBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initActivity() {
        mOrderId = getIntent().getStringExtra("orderId");
        setOnClick();
        // getData completes synchronously before getHotelData sends its request, so the dates
        // exist before any row can be tapped.
        getData();
        getHotelData();
    }

    /**
     * The back arrow and the finish button both close the screen, and the order-detail button
     * forwards mOrderId to HotelOrderDetailActivity under the key "orderId".
     */
    private void setOnClick() {
        mViewBind.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                OnTitleBarListener.super.onLeftClick(titleBar);
                finish();
            }
        });

        mViewBind.tvFinish.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });

        mViewBind.tvOrderDetail.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Intent intent = new Intent();
                intent.setClass(mContext, HotelOrderDetailActivity.class);
                intent.putExtra("orderId", mOrderId);
                startActivity(intent);
            }
        });
    }

    /**
     * Computes tomorrow with Calendar.add(DATE, 1), which handles month and year rollover, and
     * formats it together with the current time as yyyy-MM-dd. The MM-dd formatter sf is used only
     * for the log line.
     */
    private void getData() {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, 1);
        Date tomorrow = c.getTime();
        @SuppressLint("SimpleDateFormat")
        SimpleDateFormat sf = new SimpleDateFormat("MM-dd");

        //获取当前时间的long类型毫秒数
        long msTime = System.currentTimeMillis();
        //获取当前的日期Date
        Date curDateTime = new Date(msTime);
        //按照指定输出格式化当前日期Date
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        mStrTime = formatter.format(curDateTime);
        mEndTime = formatter.format(tomorrow);

        // Logs today and tomorrow as MM-dd under a debug tag. It does not affect the stored dates.
        Log.d("DDDDDDDDDD", sf.format(curDateTime) + "---------------" + sf.format(tomorrow));
    }

    /**
     * Posts the client token to the recommend endpoint. The RecyclerView gets its vertical layout
     * manager and adapter only in onSuccess, so it stays empty until a response arrives or if the
     * request fails.
     */
    private void getHotelData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("access_token", ShareUtils.getClientToken(mContext));
        HttpHelper.ob().post(SrvUrl.home_recommend_hotel, map, new MyListHttpCallback<HotelRecommendBean>() {
            @Override
            public void onSuccess(List<HotelRecommendBean> beanList) {
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
                linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                mViewBind.recyclerView.setLayoutManager(linearLayoutManager);
                // The adapter reads from the beanList received in this callback, and the click
                // handler below indexes that same list.
                CommonAdapter<HotelRecommendBean> mAdapter = new CommonAdapter<HotelRecommendBean>(mContext, R.layout.item_hotel_recommend, beanList) {
                    @Override
                    protected void convert(ViewHolder holder, HotelRecommendBean bean, int position) {
                        ImageView hotelImg = holder.getView(R.id.hotelImg);
                        TextView hotelName = holder.getView(R.id.hotelName);
                        TextView hotelPrice = holder.getView(R.id.hotelPrice);
                        TextView hotelDevices = holder.getView(R.id.rv_wife);
                        TextView hotelDay = holder.getView(R.id.tv_yd);

                        hotelName.setText(bean.getName());
                        // The price label concatenates the sign, minprice and a slash, so a
                        // minprice of 350 displays "￥350/".
                        hotelPrice.setText("￥" + bean.getMinprice() + "/"); //单价

                        // A single default image covers both the loading state and a failed image
                        // URL.
                        IHelper.ob().load(ImgC.New(mContext)
                                .error(R.mipmap.icon_hotel_list_mr)
                                .placeholder(R.mipmap.icon_hotel_list_mr)
                                .url(bean.getImgurl())
                                .view(hotelImg));

                        // Each facility name is followed by one space, so ["WiFi", "Gym"] becomes
                        // "WiFi Gym " and an empty list yields "".
                        List<String> devices = bean.getDevice();
                        StringBuffer buffer = new StringBuffer();
                        for (int i = 0; i < devices.size(); i++) {
                            buffer.append(devices.get(i) + " ");
                        }
                        hotelDevices.setText(buffer.toString());
                    }
                };
                mViewBind.recyclerView.setAdapter(mAdapter);

                // Position i maps straight into beanList for the hotel id. The start and end dates
                // are the ones captured by getData when the screen opened.
                mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int i) {
                        Intent it = new Intent(mContext, HotelDetailsActivity.class);
                        it.putExtra("hotelId", beanList.get(i).getId());
                        it.putExtra("strTime", mStrTime);
                        it.putExtra("endTime", mEndTime);
                        startActivity(it);
                    }

                    // Long presses are not consumed.
                    @Override
                    public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int i) {
                        return false;
                    }

                });
            }

            // Failures are passed only to the base callback, so the list remains empty.
            @Override
            public void onFailed(String failedMsg) {
                super.onFailed(failedMsg);
            }
        });
    }
}
