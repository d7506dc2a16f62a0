/*
 * Shows a hotel's facilities as a two-level list. It reads a hotel id from the launching intent
 * and posts it, with the client token, to the hotel device endpoint. On success it fills an outer
 * vertical list with one row per facility type, and each row holds a five-column grid of facility
 * names and images. initActivity stores the id before the request is built.
 */
package cn.com.lanvedex.hotel.details;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.lanvedex.R;
import cn.com.lanvedex.base.HttpHelper;
import cn.com.lanvedex.bean.FacilityServiceBean;
import cn.com.lanvedex.databinding.ActivityFacilityServiceBinding;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.utils.ShareUtils;

import com.example.base.helper.IHelper;
import com.example.base.helper.callback.MyHttpCallback;
import com.example.base.helper.config.ImgC;
import com.example.base.ui.BaseActivity;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.HashMap;
import java.util.List;

/**
 * 酒店设施服务
 */
public class FacilityServiceActivity extends BaseActivity<ActivityFacilityServiceBinding> {

    /**
     * Set from the "hotelId" intent extra; if the extra is absent it stays null and is still sent
     * as hotel_id.
     */
    private String mHotelId;

    @Override
    protected ActivityFacilityServiceBinding getViewBinding() {
        return ActivityFacilityServiceBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initActivity() {
        // Must run before getFacilityData, which copies this field into the request map.
        mHotelId = getIntent().getStringExtra("hotelId");
        getFacilityData();
        setOnClick();
    }

    private void setOnClick() {
        mViewBind.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                // Runs the interface's default handling first, then closes the screen.
                OnTitleBarListener.super.onLeftClick(titleBar);
                FacilityServiceActivity.this.finish();
            }
        });
    }

    private void getFacilityData() {

        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("access_token", ShareUtils.getClientToken(mContext));
        hashMap.put("hotel_id", mHotelId);

        // The request is asynchronous, so all list setup happens inside the callback.
        HttpHelper.ob().post(SrvUrl.home_hotel_device, hashMap, new MyHttpCallback<FacilityServiceBean>() {
            @Override
            public void onSuccess(FacilityServiceBean serviceBean) {

                // Each element of this list becomes one row of the outer list.
                List<FacilityServiceBean.ServiceTypeBean> devicetype = serviceBean.getDevicetype();

                LinearLayoutManager manager = new LinearLayoutManager(mContext);
                manager.setOrientation(LinearLayoutManager.VERTICAL);
                mViewBind.rvSsFw.setLayoutManager(manager);
                CommonAdapter<FacilityServiceBean.ServiceTypeBean> adapter = new CommonAdapter<FacilityServiceBean.ServiceTypeBean>(mContext, R.layout.item_facility_type,devicetype) {
                    @Override
                    protected void convert(ViewHolder holder, FacilityServiceBean.ServiceTypeBean ts, int position) {
                        RecyclerView rvName = (RecyclerView) holder.getView(R.id.rv_fl_name);
                        TextView tvType =(TextView) holder.getView(R.id.tv_type);
                        tvType.setText(ts.getName());
                        // Five columns per row, so a type with 12 facilities lays out as rows of
                        // 5, 5 and 2.
                        rvName.setLayoutManager(new GridLayoutManager(mContext,5));
                        // The data is looked up by position in the response, which gives the same
                        // element as ts. A new grid adapter is built each time a row is bound,
                        // replacing any adapter left on a recycled view.
                        CommonAdapter<FacilityServiceBean.ServiceTypeBean.ServiceNameBean> adapter = new CommonAdapter<FacilityServiceBean.ServiceTypeBean.ServiceNameBean>(mContext,R.layout.item_facility_name,serviceBean.getDevicetype().get(position).getDevice()) {
                            @Override
                            protected void convert(ViewHolder holder, FacilityServiceBean.ServiceTypeBean.ServiceNameBean sb, int posiiton) {
                                ImageView iv = (ImageView) holder.getView(R.id.iv_gb_zp);
                                TextView tvName =(TextView) holder.getView(R.id.tv_ss_name);
                                tvName.setText(sb.getName());
                                // Loads the facility image from its URL into this cell's view.
                                IHelper.ob().load(ImgC.New(mContext).url(sb.getImage()).view(iv));
                            }
                        };
                        rvName.setAdapter(adapter);
                    }
                };

                // The outer list gets its adapter only here, so it stays empty until a response
                // succeeds.
                mViewBind.rvSsFw.setAdapter(adapter);

            }
        });
    }
}
