/*
 * Shows the user's saved delivery addresses and lets them pick one, edit one, add a new one, or
 * choose a point on a map. initActivity reads the "flag" and "addressTop" extras and loads the
 * list through inithttp. It also wires the click handlers, then either shows the given header text
 * or asks for location permission so the header can be filled from Constants.AoiName. onStart
 * calls inithttp again whenever the screen becomes visible, so edits made in NewAddressactivity
 * show up on return. Unless flag is 1, tapping a row posts a TackhomeEvent with that address and
 * closes the screen.
 */
package cn.com.lanvedex.module.takeout.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.lanvedex.Constants;
import cn.com.lanvedex.R;
import cn.com.lanvedex.views.takeoutfood.activity.NewAddressactivity;
import cn.com.lanvedex.base.HttpHelper;
import cn.com.lanvedex.databinding.ActivityTakeAddressBinding;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.module.takeout.bean.AddressBaseBean;
import cn.com.lanvedex.module.takeout.bean.AddressBean;
import cn.com.lanvedex.module.takeout.event.TackhomeEvent;
import cn.com.lanvedex.utils.LoactionUtils;
import cn.com.lanvedex.utils.OnNoDoubleClickListener;
import cn.com.lanvedex.utils.ShareUtils;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.PoiItemV2;
import com.example.base.helper.callback.HttpCallback;
import com.example.base.ui.BaseActivity;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TakeAddressActivity extends BaseActivity<ActivityTakeAddressBinding> {
    /**
     * The two location permissions checked with isGranted; the request calls below name the same
     * two permissions again one by one rather than using this array.
     */
    String[] APermissions = {  Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION};
    private CommonAdapter<AddressBean> adapter;
    /**
     * Holds the "flag" extra, or -1 when it is absent; the value 1 hides the map-select row and
     * leaves rows without a selection listener.
     */
    private int code;
    private LoactionUtils locationUtils;
    private String addressTop;
    /**
     * Set only by the "addressItemTakeTop" observer, so both stay null until a map point arrives
     * and TakeMapActvity then receives null extras.
     */
    private String longitude;
    private String latitude;
    @Override
    protected ActivityTakeAddressBinding getViewBinding() {
        return ActivityTakeAddressBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initActivity() {
        mViewBind.rvAddress.setLayoutManager(new LinearLayoutManager(mContext));
        code = getIntent().getIntExtra("flag", -1);
        addressTop = getIntent().getStringExtra("addressTop");


        // Any flag other than 1, including the missing-extra default -1, keeps the map-select row
        // visible.
        if (code == 1) {
            mViewBind.rlHomeAdd.setVisibility(View.GONE);
        } else {
            mViewBind.rlHomeAdd.setVisibility(View.VISIBLE);
        }

        locationUtils = new LoactionUtils(mContext);
        mViewBind.text.setText(Html.fromHtml("你还没有收货地址，请<b><font color=\"#ED310B\">添加地址</font></b>"));

        inithttp();
        onClick();


        // A null or empty header address triggers the location flow, which fills the header with
        // the located AOI name; otherwise the passed text is shown as is.
        if ( TextUtils.isEmpty(addressTop)){
            AlacksPermissions1(mContext,APermissions);
        } else {
            mViewBind.tvAddressTop .setText(""+addressTop);
        }


        //接受收货地址
        LiveEventBus.get("addressItemTakeTop", PoiItemV2.class).observe(this, new Observer<PoiItemV2>() {
            @Override
            public void onChanged(PoiItemV2 it) {
                LatLng latLng = new LatLng(it.getLatLonPoint().getLatitude(), it.getLatLonPoint().getLongitude());
                mViewBind.tvAddressTop .setText(""+it.getTitle());
                // Coordinates are kept as decimal strings, e.g. a longitude of 120.15 becomes
                // "120.15", and are handed to TakeMapActvity from the rlHomeAdd click.
                longitude=it.getLatLonPoint().getLongitude()+"";
                latitude=it.getLatLonPoint().getLatitude()+"";
            }
        });
    }

    /**
     * Posts the user token and address_o2o_errand_type "1" to ADDRESS_LIST; each call builds a new
     * adapter over the returned list and replaces the one on the RecyclerView.
     */
    private void inithttp() {
        Log.e("sss","收货地址第一次");
        HashMap<String,Object> map=new HashMap<>();
        map.put("access_token", ShareUtils.getUserToken(mContext,""));
        map.put("address_o2o_errand_type","1");
        HttpHelper.ob().post(SrvUrl.ADDRESS_LIST, map, 1, new HttpCallback<AddressBaseBean>() {
            @Override
            public void onSuccess(AddressBaseBean addressBaseBean) {
                // A result code of 1 means success; an empty list shows the "none" placeholder but
                // still gets an empty adapter below.
                if (addressBaseBean.getCode()==1){
                    if (addressBaseBean.getData().size()==0){
                        mViewBind.none.setVisibility(View.VISIBLE);
                        mViewBind.rvAddress.setVisibility(View.GONE);
                    }else {
                        mViewBind.none.setVisibility(View.GONE);
                        mViewBind.rvAddress.setVisibility(View.VISIBLE);

                    }
                    adapter=new CommonAdapter<AddressBean>(mContext, R.layout.item_take_address,addressBaseBean.getData()) {
                        @Override
                        protected void convert(ViewHolder holder, AddressBean dataBean, int position) {
                            // A sex value of 1 appends 先生 to the name; every other value,
                            // including 0, appends 女士.
                            if (dataBean.getSex()==1){
                                holder.setText(R.id.name, dataBean.getAddress_realname()+"先生");
                            }else {
                                holder.setText(R.id.name, dataBean.getAddress_realname()+"女士");

                            }



                            holder.setText(R.id.phone, dataBean.getAddress_mob_phone());
                            // Area info and the typed detail are joined with no separator, e.g.
                            // "Area A" + "Room 5" shows as "Area ARoom 5".
                            holder.setText(R.id.address, dataBean.getArea_info()+dataBean.getAddress_detail());
                            Log.e("AAA","地址:"+dataBean.getArea_info()+"   输入的地址:"+dataBean.getAddress_detail());

                            // Opens NewAddressactivity in edit mode (type "2") prefilled with this
                            // row's fields; sex travels as a string under "able" and the id under
                            // "address_id".
                            holder.setOnClickListener(R.id.bianji, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent= new Intent(mContext, NewAddressactivity.class);
                                    intent.putExtra("name",dataBean.getAddress_realname());
                                    intent.putExtra("able",""+dataBean.getSex());
                                    intent.putExtra("phone",dataBean.getAddress_mob_phone());
                                    intent.putExtra("address",dataBean.getAddress_detail());
                                    intent.putExtra("Shippingaddress",dataBean.getArea_info());
                                    intent.putExtra("address_id",dataBean.getAddress_id());

                                    intent.putExtra("longitude",dataBean.getAddress_longitude());
                                    intent.putExtra("latitude",dataBean.getAddress_latitude());
                                    intent.putExtra("type","2");

                                    startActivity(intent);
                                }
                            });

                            // The row-selection listener is registered from inside convert, so it
                            // is set again for each row that binds and only exists once at least
                            // one row has been bound. It reads from addressBaseBean's list by
                            // position, which is the same list the adapter was built on.
                            if (code!=1){
                                adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                                        // The selection goes out on greenrobot's EventBus rather
                                        // than LiveEventBus, carrying longitude, latitude and area
                                        // info, and the screen then closes.
                                        EventBus.getDefault().post(new TackhomeEvent(addressBaseBean.getData().get(position).getAddress_longitude(),addressBaseBean.getData().get(position).getAddress_latitude(),addressBaseBean.getData().get(position).getArea_info()));

                                        finish();
                                    }

                                    @Override
                                    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                                        return false;
                                    }
                                });
                            }

                        }
                    };
                    mViewBind.rvAddress.setAdapter(adapter);
                }else {
                    // Any non-1 code shows the placeholder; an adapter set by an earlier call
                    // stays attached to the hidden list.
                    mViewBind.none.setVisibility(View.VISIBLE);
                    mViewBind.rvAddress.setVisibility(View.GONE);
                    Log.e("sss","走走走1");
                }
            }
        });
    }


    private void onClick() {
        mViewBind.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                OnTitleBarListener.super.onLeftClick(titleBar);
                finish();
            }
        });

        // Both the add row and the hint text start the add-address flow; OnNoDoubleClickListener
        // filters repeated taps so the screen is not opened twice.
        mViewBind.rlAdd.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                AlacksPermissions(mContext, APermissions);
            }
        });

        mViewBind.text.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                AlacksPermissions(mContext, APermissions);
            }
        });

        mViewBind.rlHomeAdd.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Passes the last map-chosen coordinates back with form "homeSelect" so the map
                // screen can start from them.
                Intent intent = new Intent(mContext, TakeMapActvity.class);
                intent.putExtra("longitude", longitude);
                intent.putExtra("latitude", latitude);
                intent.putExtra("form", "homeSelect");
                startActivity(intent);
            }
        });
    }

    /**
     * Add-address flow. If both permissions are already held it starts location and opens
     * NewAddressactivity in add mode (type "1") with blank fields. Otherwise it requests them and
     * does the same only when every one is granted. The coordinates sent are whatever Constants
     * holds right after startLoaction is called; nothing waits for a new fix.
     */
    public boolean AlacksPermissions(Context mContexts, String[] mPermissions ) {
        boolean hasAllGranteds = XXPermissions.isGranted(mContexts,mPermissions);
        if (!hasAllGranteds) {
            XXPermissions.with(mContext)
                    .permission(Permission.ACCESS_COARSE_LOCATION)
                    .permission(Permission.ACCESS_FINE_LOCATION)
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            if (all) {

                                locationUtils.startLoaction();

                                Handler handler = new Handler();
                                // This 100 ms delayed task only logs the coordinates; the intent
                                // below is built at once and does not wait for it.
                                handler.postDelayed(new Runnable() {
                                    public void run() {
                                        Log.e("ASD", "经纬度刚获取1111" + Constants.Longitude + "   " + Constants.Latitude);

                                    }
                                }, 100);


                                Intent intent=new Intent(mContext,NewAddressactivity.class);
                                intent.putExtra("name","");
                                intent.putExtra("able","0");
                                intent.putExtra("phone","");
                                intent.putExtra("address","");
                                intent.putExtra("type","1");
                                intent.putExtra("longitude", ""+Constants.Longitude);
                                intent.putExtra("latitude", ""+Constants.Latitude);
                                startActivity(intent);

                            }
                        }

                        // Denial, whether temporary or permanent, leaves the screen as it is with
                        // no message.
                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                        }
                    });
        } else {
            locationUtils.startLoaction();
            Log.e("ASD", "经纬度刚获取2222" + Constants.Longitude + "   " + Constants.Latitude);
            Intent intent=new Intent(mContext,NewAddressactivity.class);
            intent.putExtra("name","");
            intent.putExtra("able","0");
            intent.putExtra("phone","");
            intent.putExtra("address","");
            intent.putExtra("type","1");
            intent.putExtra("longitude", ""+Constants.Longitude);
            intent.putExtra("latitude", ""+Constants.Latitude);
            startActivity(intent);

        }
        // Always returns false, and the callers ignore the result.
        return false;
    }


    /**
     * Header-fill flow: same permission check as AlacksPermissions, but instead of opening a
     * screen it writes Constants.AoiName into the header.
     */
    public boolean AlacksPermissions1(Context mContexts, String[] mPermissions ) {
        boolean hasAllGranteds = XXPermissions.isGranted(mContexts,mPermissions);
        if (!hasAllGranteds) {
            XXPermissions.with(mContext)
                    .permission(Permission.ACCESS_COARSE_LOCATION)
                    .permission(Permission.ACCESS_FINE_LOCATION)
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            if (all) {
                                locationUtils.startLoaction();
                                Handler handler = new Handler();
                                // After a fresh grant the header is set 100 ms after startLoaction
                                // is called, from inside this posted task.
                                handler.postDelayed(new Runnable() {
                                    public void run() {
                                        Log.e("ASD", "经纬度刚获取1111" + Constants.Longitude + "   " + Constants.Latitude);
                                        Log.e("ASD", "地址位置" + Constants.AoiName + "   " + Constants.cityName);
                                        mViewBind.tvAddressTop .setText(Constants.AoiName);

                                    }
                                }, 100);
                            }
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                        }
                    });
        } else {
            // With permissions already held the header is set immediately, with whatever AoiName
            // Constants holds at that moment.
            locationUtils.startLoaction();
            Log.e("ASD", "经纬度刚获取2222" + Constants.Longitude + "   " + Constants.Latitude);
            mViewBind.tvAddressTop .setText(Constants.AoiName);
            Log.e("ASD", "地址位置" + Constants.AoiName + "   " +Constants. cityName);



        }
        return false;
    }

    /**
     * Reloads the list each time the activity becomes visible again, e.g. after the edit or add
     * screen closes.
     */
    @Override
    public void onStart() {
        super.onStart();
        Log.e("TAG", "onStart");
        inithttp();
    }
}
