/*
 * Shows a screen tied to an order id taken from the launching Intent. Its buttons close the screen
 * or open that order's detail page, and below them it loads a list of recommended hotels.
 * initActivity computes today's and tomorrow's dates before it starts the request. Each click on a
 * recommended item then forwards those dates with the hotel id to HotelDetailsActivity as the
 * start and end dates.
 */
package cn.com.lanvedex.hotel.details;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.lanvedex.R;
import cn.com.lanvedex.base.HttpHelper;
import cn.com.lanvedex.bean.HotelRecommendBean;
import cn.com.lanvedex.databinding.ActivityHotelPaySuccessBinding;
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

public class HotelPaySuccessActivity extends BaseActivity<ActivityHotelPaySuccessBinding> {

    /**
     * mOrderId comes from the "orderId" extra and is null if the launcher did not set it. mStrTime
     * and mEndTime hold yyyy-MM-dd strings that getData writes and that list item clicks read
     * later.
     */
    private String mOrderId, mStrTime, mEndTime;

    @Override
    protected ActivityHotelPaySuccessBinding getViewBinding() {
        return ActivityHotelPaySuccessBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initActivity() {
        mOrderId = getIntent().getStringExtra("orderId");
        // getData runs synchronously here, so both dates are set before the request returns and
        // before any list item exists to be clicked.
        setOnClick();
        getData();
        getHotelData();
    }

    /**
     * There are three exits: the back arrow and the finish button close this screen, and the
     * order-detail button opens HotelOrderDetailActivity with mOrderId under the same "orderId"
     * key it arrived with.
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
     * Builds the start and end date strings. Tomorrow comes from Calendar.add(DATE, 1), which
     * rolls over month and year ends, so the last day of a month yields the first day of the next.
     * Today is formatted from the current time with the same yyyy-MM-dd pattern.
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
    }

    /**
     * Requests recommended hotels with the client token. The list is built only in onSuccess, so
     * the RecyclerView has no layout manager or adapter until a response arrives, and it stays
     * blank if the request fails.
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
                // Each row binds name, price, image and facilities from the bean at its position
                // in beanList.
                CommonAdapter<HotelRecommendBean> mAdapter = new CommonAdapter<HotelRecommendBean>(mContext, R.layout.item_hotel_recommend, beanList) {
                    @Override
                    protected void convert(ViewHolder holder, HotelRecommendBean bean, int position) {
                        ImageView hotelImg = holder.getView(R.id.hotelImg);
                        TextView hotelName = holder.getView(R.id.hotelName);
                        TextView hotelPrice = holder.getView(R.id.hotelPrice);
                        TextView hotelDevices = holder.getView(R.id.rv_wife);
                        TextView hotelDay = holder.getView(R.id.tv_yd);

                        hotelName.setText(bean.getName());
                        // The price text is the currency sign, the raw minprice and a trailing
                        // slash, so a minprice of 199 shows as "￥199/".
                        hotelPrice.setText("￥" + bean.getMinprice() + "/"); //单价

                        // The same default hotel picture serves as the placeholder while loading
                        // and as the error image when the URL fails to load.
                        IHelper.ob().load(ImgC.New(mContext)
                                .error(R.mipmap.icon_hotel_list_mr)
                                .placeholder(R.mipmap.icon_hotel_list_mr)
                                .url(bean.getImgurl())
                                .view(hotelImg));

                        // A space follows each facility, so ["WiFi", "Parking"] becomes "WiFi
                        // Parking " and an empty list gives empty text.
                        List<String> devices = bean.getDevice();
                        StringBuffer buffer = new StringBuffer();
                        for (int i = 0; i < devices.size(); i++) {
                            buffer.append(devices.get(i) + " ");
                        }
                        hotelDevices.setText(buffer.toString());
                    }
                };
                mViewBind.recyclerView.setAdapter(mAdapter);
                // Click position i indexes the same beanList the adapter shows, so the hotel id
                // matches the tapped row. The dates sent are the ones fixed when the screen
                // opened, not the time of the click.
                mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int i) {
                        Intent it = new Intent(mContext, HotelDetailsActivity.class);
                        it.putExtra("hotelId", beanList.get(i).getId());
                        it.putExtra("strTime", mStrTime);
                        it.putExtra("endTime", mEndTime);
                        startActivity(it);
                    }

                    // Returning false leaves long presses unconsumed.
                    @Override
                    public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int i) {
                        return false;
                    }

                });
            }

            // On failure the call only goes to the base callback, and the list keeps no content.
            @Override
            public void onFailed(String failedMsg) {
                super.onFailed(failedMsg);
            }
        });
    }
}
