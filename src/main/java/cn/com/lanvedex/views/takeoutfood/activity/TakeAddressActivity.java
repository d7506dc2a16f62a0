/*
 * Shows the user's delivery addresses fetched from the server and lets them edit one, add one, or
 * pick one. inithttp requests the list with the stored token. On each reply it switches between
 * the empty-state layout and the RecyclerView and builds a new adapter. It runs from onCreate and
 * again from every onStart. Each row's edit button opens NewAddressactivity in edit mode with that
 * row's fields; unless the launching intent's flag is 1, tapping a row posts a TackhomeEvent with
 * its coordinates and area text and closes the screen. The add controls go through
 * AlacksPermissions, which checks fine location, asks for it through LocationFragment and
 * RxPermissions when lacking, starts location, and opens NewAddressactivity in add mode with the
 * coordinates held in Constant.
 */
package cn.com.lanvedex.views.takeoutfood.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.lanvedex.Constant;
import cn.com.lanvedex.R;
import cn.com.lanvedex.bean.Addressbean;
import cn.com.lanvedex.event.TackhomeEvent;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.utils.LoactionUtils;
import cn.com.lanvedex.utils.ToastUtils;
import cn.com.lanvedex.utils.TokenToBeanUtils;
import cn.com.lanvedex.views.base.BaseActivity;
import cn.com.lanvedex.views.base.BaseH5Activity;
import cn.com.lanvedex.views.promptbox.LocationFragment;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import io.reactivex.functions.Consumer;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class TakeAddressActivity extends BaseActivity {
    /**
     * Holds this instance so the anonymous callbacks below can pass it as a Context.
     */
    private TakeAddressActivity activity;
    @BindView(R.id.rv_address)
    RecyclerView rvAddress;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.text)
    TextView text;
    @BindView(R.id.iamgeadd)
    ImageView iamgeadd;
    @BindView(R.id.tvadd)
    TextView tvadd;
    @BindView(R.id.none)
    RelativeLayout none;
    private CommonAdapter<Addressbean.DataBean> adapter;
    private LoactionUtils locationUtils;
    /**
     * Read from the intent's flag extra in onCreate, -1 when absent; the value 1 turns off row
     * selection, and any other value lets a tapped row be returned through EventBus.
     */
    private int code;
    /**
     * One dialog instance, reused every time the permission prompt is shown.
     */
    LocationFragment locationFragment = new LocationFragment();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_take_address);
        ButterKnife.bind(this);
        activity = TakeAddressActivity.this;
        rvAddress.setLayoutManager(new LinearLayoutManager(activity));
        code = getIntent().getIntExtra("flag", -1);
        locationUtils = new LoactionUtils(activity);
        {
            // Renders the empty-state prompt with its add-address part in bold red through an HTML
            // font tag.
            text.setText(Html.fromHtml("你还没有收货地址，请<b><font color=\"#ED310B\">添加地址</font></b>"));
        }
        inithttp();
    }

    /**
     * Fetches the address list for the current token, limited by address_o2o_errand_type 1, and
     * redraws the whole list from the reply; errors are only logged, so the screen keeps whatever
     * it showed before.
     */
    private void inithttp() {
        Log.e("sss", "收货地址第一次");
        String userToken = new TokenToBeanUtils(activity).getUserToken();
        OkHttpUtils.get().url(SrvUrl.address_list)
                .addParams("access_token", userToken)
                .addParams("address_o2o_errand_type","1")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("sss", e.toString());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("sss", "收货地址" + response);
                        //{"code":-101,"message":"token错误","data":""}
                        if (response.equals("{\"code\":-101,\"message\":\"token\\u9519\\u8bef\",\"data\":\"\"}")) {
                            none.setVisibility(View.VISIBLE);
                            rvAddress.setVisibility(View.GONE);
                            Log.e("sss", "走走走1");
                        } else {
                            Gson gson = new Gson();
                            Addressbean parsed = null;
                            try {
                                // Only JsonParseException, which includes Gson's
                                // JsonSyntaxException subclass, is caught here.
                                parsed = gson.fromJson(response, Addressbean.class);
                            } catch (JsonParseException e) {
                                Log.e("sss", e.toString());
                            }
                            // A response that does not parse or has no list is shown as empty.
                            if (parsed == null || parsed.getData() == null) {
                                none.setVisibility(View.VISIBLE);
                                rvAddress.setVisibility(View.GONE);
                                return;
                            }
                            // Copied into a final local so the anonymous adapter and click
                            // listener can capture it.
                            final Addressbean addressbean = parsed;
                            if (addressbean.getData().size() == 0) {
                                none.setVisibility(View.VISIBLE);
                                rvAddress.setVisibility(View.GONE);
                            } else {
                                none.setVisibility(View.GONE);
                                rvAddress.setVisibility(View.VISIBLE);

                            }
                            // A new adapter is built on every parsed reply, even for an empty
                            // list, so rows from an earlier load are replaced rather than kept.
                            adapter = new CommonAdapter<Addressbean.DataBean>(activity, R.layout.item_take_address, addressbean.getData()) {
                                @Override
                                protected void convert(ViewHolder holder, final Addressbean.DataBean dataBean, int position) {
                                    // Sex code 1 gets the male honorific after the name; every
                                    // other value, 0 included, gets the female one.
                                    if (dataBean.getSex() == 1) {
                                        holder.setText(R.id.name, dataBean.getAddress_realname() + "先生");
                                    } else {
                                        holder.setText(R.id.name, dataBean.getAddress_realname() + "女士");
                                    }
                                    holder.setText(R.id.phone, dataBean.getAddress_mob_phone());
                                    // Area info and detail are joined with no separator, so an
                                    // area of "A District" and a detail of "Room 5" show as "A
                                    // DistrictRoom 5".
                                    holder.setText(R.id.address, dataBean.getArea_info() + dataBean.getAddress_detail());

                                    Log.e("AAA", "地址:" + dataBean.getArea_info() + "   " + "输入的地址:" + dataBean.getAddress_detail());
                                    holder.setOnClickListener(R.id.bianji, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // Opens the editor in edit mode, type "2", with the
                                            // row's stored fields; sex is passed as a string and
                                            // address_id names the record to change.
                                            Intent intent = new Intent(activity, NewAddressactivity.class);
                                            intent.putExtra("name", dataBean.getAddress_realname());//名字
                                            intent.putExtra("able", dataBean.getSex() + "");  //性别
                                            intent.putExtra("phone", dataBean.getAddress_mob_phone());//电话号码
                                            intent.putExtra("address", dataBean.getAddress_detail());// 详细地址
                                            intent.putExtra("Shippingaddress", dataBean.getArea_info());// 收货地址
                                            intent.putExtra("address_id",dataBean.getAddress_id());
                                            intent.putExtra("longitude",dataBean.getAddress_longitude());
                                            intent.putExtra("latitude",dataBean.getAddress_latitude());
                                            intent.putExtra("type","2");//编辑
                                            startActivity(intent);
                                        }
                                    });
                                    // Row selection is wired only when the screen was not opened
                                    // with flag 1; the listener is set on the adapter as a whole,
                                    // so binding any row installs it for every row.
                                    if (code != 1) {
                                        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                                            @Override
                                            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                                                // position indexes the same list the adapter
                                                // displays, so the event carries the tapped row's
                                                // longitude, latitude and area info; finish then
                                                // returns to the screen that listens for it.
                                                EventBus.getDefault().post(new TackhomeEvent(addressbean.getData().get(position).getAddress_longitude(),
                                                        addressbean.getData().get(position).getAddress_latitude(),
                                                        addressbean.getData().get(position).getArea_info()));
                                                finish();
                                            }

                                            @Override
                                            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                                                // Returning false leaves long presses unhandled.
                                                return false;
                                            }
                                        });
                                    }
                                }
                            };
                            rvAddress.setAdapter(adapter);
                        }
                    }
                });
    }

    @OnClick({R.id.iv_back, R.id.tvadd, R.id.iamgeadd, R.id.text})
    public void onViewClicked(View view) {
        // The tvadd case does nothing, while the add image and the prompt text both start the add
        // flow.
        switch (view.getId()) {
            case R.id.iamgeadd: {
                AlacksPermissions(activity,APermissions);
                break;
            }
            case R.id.tvadd: {

                break;
            }
            case R.id.iv_back: {
                finish();
                break;
            }
            case R.id.text: {
                AlacksPermissions(activity,APermissions);
                break;
            }
        }
    }


    /**
     * 申请的权限数据类型
     */
    String[] APermissions = new String[]{
            Manifest.permission.ACCESS_FINE_LOCATION,
    };


    /**
     * Starts the add-address flow. The loop returns true at the first lacking permission, after
     * showing LocationFragment, whose confirm click requests fine location through RxPermissions.
     * Only when nothing is lacking does it start location and open the editor directly, returning
     * false. The callers ignore the result.
     */
    public boolean AlacksPermissions(Context mContexts, String[] mPermissions){
        for (String mPermission : mPermissions) {
            if (BaseH5Activity.lacksPermission(mContexts, mPermission)) {
                Log.e("TAG","-------没有开启权限");
                // The same fragment instance and the tag "solo" are used on every call, and the
                // listener is set again after each show.
                locationFragment.show(getSupportFragmentManager(), "solo");
                locationFragment.setOnItemClickListener(new LocationFragment.OnItemClickListener() {
                    @Override
                    public void onItemClick(View v) {
                        RxPermissions rxPermissions = new RxPermissions(activity);
                        rxPermissions.setLogging(true);
                        // requestEach emits one Permission per requested name, and the name check
                        // below keeps only fine location.
                        rxPermissions.requestEach(Manifest.permission.ACCESS_FINE_LOCATION)
                                .subscribe(new Consumer<Permission>() {
                                    @Override
                                    public void accept(Permission permission) throws Exception {
                                        if (permission.name.equalsIgnoreCase(Manifest.permission.ACCESS_FINE_LOCATION)) {
                                            if (permission.granted) {   //同意
                                                // Location starts before the intent is built, but
                                                // the intent reads Constant.Longitude and Latitude
                                                // at once; the delayed runnable only logs those
                                                // values 100 ms later and does not change what is
                                                // sent.
                                                locationUtils.startLoaction();
                                                new Handler().postDelayed(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        Log.e("ASD", "经纬度刚获取1111" + Constant.Longitude + "   " + Constant.Latitude);
                                                    }
                                                }, 100);
                                                Intent intent = new Intent(activity, NewAddressactivity.class);
                                                intent.putExtra("name", "");
                                                intent.putExtra("able", "0");
                                                intent.putExtra("phone", "");
                                                intent.putExtra("address", "");
                                                intent.putExtra("type","1");
                                                intent.putExtra("longitude", Constant.Longitude + "");
                                                intent.putExtra("latitude", Constant.Latitude + "");
                                                startActivity(intent);
                                            } else if (permission.shouldShowRequestPermissionRationale) {//用户拒绝了权限
                                                ToastUtils.showToast(activity, "您拒绝了定位权限，我们无法为你提供此功能");
                                            } else {     //用户勾选了不再询问
                                                ToastUtils.showToast(activity, "您拒绝了定位权限，我们无法为你提供此功能");
                                            }
                                        }
                                    }
                                });
                    }
                });

                return true;
            }
        }
        // The permission is already held, so the same add-mode intent as above is built at once,
        // with type "1", sex "0" and empty text fields.
        locationUtils.startLoaction();
        Log.e("ASD", "经纬度刚获取2222" + Constant.Longitude + "   " + Constant.Latitude);
        Intent intent = new Intent(activity, NewAddressactivity.class);
        intent.putExtra("name", "");
        intent.putExtra("able", "0");
        intent.putExtra("phone", "");
        intent.putExtra("address", "");
        intent.putExtra("type","1");
        intent.putExtra("longitude", Constant.Longitude + "");
        intent.putExtra("latitude", Constant.Latitude + "");
        startActivity(intent);

        return false;
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.e("TAG","onStart");
        inithttp();
    }

    /**
     * Its body is empty; the add flow for the prompt text runs from the switch in the other
     * onViewClicked.
     */
    @OnClick(R.id.text)
    public void onViewClicked() {


    }
}
