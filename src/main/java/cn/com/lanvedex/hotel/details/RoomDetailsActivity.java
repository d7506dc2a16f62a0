/*
 * Shows one hotel room type and lets a logged-in user go on to book it. The room id and stay dates
 * arrive as intent extras and are kept in fields. At start-up the room and start date go to the
 * room-details endpoint, and the response fills the labels, images, price, facility grid and
 * booking button. The booking button passes the same three values on to the order screen. A
 * "payHotelFinish" bus event carrying "1" closes this screen.
 */
package cn.com.lanvedex.hotel.details;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.lanvedex.R;
import cn.com.lanvedex.base.HttpHelper;
import cn.com.lanvedex.bean.HotelRoomBean;
import cn.com.lanvedex.databinding.ActivityRoomDetailsBinding;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.utils.LoginUtils;
import cn.com.lanvedex.utils.PerfectClickListener;
import cn.com.lanvedex.utils.ShareUtils;

import com.example.base.helper.IHelper;
import com.example.base.helper.callback.MyHttpCallback;
import com.example.base.helper.config.ImgC;
import com.example.base.ui.BaseActivity;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.HashMap;

public class RoomDetailsActivity extends BaseActivity<ActivityRoomDetailsBinding> {

    /**
     * Room type id from the intent; it is sent to the server as room_type_id and forwarded to the
     * order screen.
     */
    private String mRoomId;
    /**
     * Stay start from the intent; it is sent as starttime and forwarded unchanged.
     */
    private String mStrTime;
    /**
     * Stay end is never sent with the details request; it is only forwarded to the order screen.
     */
    private String mEndTime;

    @Override
    protected ActivityRoomDetailsBinding getViewBinding() {
        return ActivityRoomDetailsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initActivity() {
        // Missing extras leave these fields null, and they are passed on as they are.
        mRoomId = getIntent().getStringExtra("roomId");
        mStrTime = getIntent().getStringExtra("strTime");
        mEndTime = getIntent().getStringExtra("endTime");
        setOnClick();
        getInfoData();
        // The observer is bound to this activity's lifecycle. Only the value "1" finishes the
        // screen; any other value is ignored.
        LiveEventBus.get("payHotelFinish", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if ("1".equals(s)) {
                    finish();
                }
            }
        });
    }

    private void setOnClick() {
        mViewBind.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                // The default handling runs first, and then the screen closes.
                OnTitleBarListener.super.onLeftClick(titleBar);
                finish();
            }
        });

        mViewBind.tvConfirm.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // A user who is not logged in gets no navigation from this handler.
                if (LoginUtils.isLogin(RoomDetailsActivity.this)) {
                    Intent intent = new Intent();
                    intent.setClass(mContext, HotelOrderActivity.class);
                    intent.putExtra("roomId", mRoomId);
                    intent.putExtra("strTime", mStrTime);
                    intent.putExtra("endTime", mEndTime);
                    startActivity(intent);
                }
            }
        });
    }

    private void getInfoData() {
        // The progress dialog stays up until one of the callbacks below hides it.
        showDialog();
        HashMap<String, Object> params = new HashMap<>();
        params.put("access_token", ShareUtils.getClientToken(mContext));
        params.put("room_type_id", mRoomId);
        params.put("starttime", mStrTime);
        HttpHelper.ob().post(SrvUrl.home_hotel_room, params, new MyHttpCallback<HotelRoomBean>() {
            @Override
            public void onSuccess(HotelRoomBean hotelRoomBean) {
                hideDialog();
                //视图赋值
                mViewBind.tvFjLx.setText(hotelRoomBean.getName());
                mViewBind.tvBz.setText(hotelRoomBean.getRemark());
                // Only 0 means no breakfast; any other value, such as 2, shows the
                // breakfast-included label.
                if (hotelRoomBean.getHas_breakfast() == 0) {
                    mViewBind.tvZc.setText("无早餐");
                } else {
                    mViewBind.tvZc.setText("有早餐");
                }
                mViewBind.tvCw.setText(hotelRoomBean.getBed_size());
                //多张图片显示列表，否则显示单张图片
                if (hotelRoomBean.getImages().size() > 1) {
                    mViewBind.rvBanner.setVisibility(View.GONE);
                    mViewBind.rvRoomPic.setVisibility(View.VISIBLE);
                } else {
                    mViewBind.rvBanner.setVisibility(View.VISIBLE);
                    mViewBind.rvRoomPic.setVisibility(View.GONE);
                    if (hotelRoomBean.getImages().size() == 1) {
                        IHelper.ob().load(ImgC.New(mContext).url(hotelRoomBean.getImages().get(0).getImage_url()).view(mViewBind.rvBanner));
                    }
                }
                mViewBind.tvPrice.setText("¥" + hotelRoomBean.getPrice());
                //是否满房显示
                if (hotelRoomBean.getState() == 0) {
                    mViewBind.tvConfirm.setBackgroundResource(R.mipmap.bg_room_ym);
                    mViewBind.tvConfirm.setText("已满");
                    mViewBind.tvConfirm.setClickable(false);
                } else {
                    mViewBind.tvConfirm.setBackgroundResource(R.mipmap.bg_room_yd);
                    mViewBind.tvConfirm.setText("立即预订");
                    mViewBind.tvConfirm.setClickable(true);
                }
                //设施数据展示
                mViewBind.rvRoomSs.setLayoutManager(new GridLayoutManager(mContext, 5));
                // Each facility cell shows its name and loads its icon from the facility's image
                // URL.
                CommonAdapter<HotelRoomBean.FacilityBean> adapterFacility = new CommonAdapter<HotelRoomBean.FacilityBean>(mContext, R.layout.item_facility_name, hotelRoomBean.getDevicetype()) {
                    @Override
                    protected void convert(ViewHolder holder, HotelRoomBean.FacilityBean info, int position) {
                        ImageView ivHead = holder.getView(R.id.iv_gb_zp);
                        TextView tvName = holder.getView(R.id.tv_ss_name);
                        tvName.setText(info.getName());
                        IHelper.ob().load(ImgC.New(mContext).url(info.getImage()).view(ivHead));
                    }
                };
                mViewBind.rvRoomSs.setAdapter(adapterFacility);
                //图片列表数据展示
                LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
                layoutManager.setOrientation(RecyclerView.HORIZONTAL);
                mViewBind.rvRoomPic.setLayoutManager(layoutManager);
                CommonAdapter<HotelRoomBean.ImageBean> adapterPic = new CommonAdapter<HotelRoomBean.ImageBean>(mContext, R.layout.item_room_pic, hotelRoomBean.getImages()) {
                    @Override
                    protected void convert(ViewHolder holder, HotelRoomBean.ImageBean info, int position) {
                        ImageView ivHead = holder.getView(R.id.iv_banner);
                        IHelper.ob().load(ImgC.New(mContext).url(info.getImage_url()).view(ivHead));
                    }
                };
                mViewBind.rvRoomPic.setAdapter(adapterPic);
            }

            @Override
            public void onFailed(String msg) {
                // The base class handling runs first, and then the dialog is hidden so a failed
                // request does not leave it on screen.
                super.onFailed(msg);
                hideDialog();
            }
        });
    }
}
