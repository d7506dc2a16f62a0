/*
 * Runs the screen for adding a new delivery address or editing an existing one. onCreate fills the
 * form from the launching Intent's extras and uses the "type" extra to choose add or edit mode; in
 * edit mode a delete icon sends an address_del request. It also loads a row of labels from the
 * server. Tapping the address field passes the current form values to BaiduActivity and closes
 * this screen. The confirm button checks the fields and sends an address_update request, built
 * from the String fields that onCreate, the radio group and onActivityResult keep up to date.
 */
package cn.com.lanvedex.views.takeoutfood.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.lanvedex.R;
import cn.com.lanvedex.bean.take.Labelbean;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.utils.LoactionUtils;
import cn.com.lanvedex.utils.StringUtils;
import cn.com.lanvedex.utils.ToastUtils;
import cn.com.lanvedex.utils.TokenToBeanUtils;
import cn.com.lanvedex.views.base.BaseActivity;
import cn.com.lanvedex.views.base.BaseH5Activity;
import cn.com.lanvedex.views.promptbox.LocationFragment;

import com.google.gson.Gson;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class NewAddressactivity extends BaseActivity {
    private static String TAG = "NewAddressactivity";
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_determine)
    TextView tvDetermine;
    @BindView(R.id.ed_name)
    EditText edName;
    @BindView(R.id.rBtnGroup)
    RadioGroup rBtnGroup;
    @BindView(R.id.usa_Button)
    RadioButton usaButton;
    @BindView(R.id.uk_Button)
    RadioButton ukButton;
    @BindView(R.id.ed_phone)
    EditText edPhone;
    @BindView(R.id.ed_number)
    EditText edNumber;
    @BindView(R.id.rvlabel)
    RecyclerView rvlabel;
    @BindView(R.id.tvadd)
    TextView tvadd;
    @BindView(R.id.iamgeadd)
    ImageView iamgeadd;
    /**
     * Nothing in this class reads or fills this list; the labels shown come from the server
     * response instead.
     */
    private List<Labelbean> list = new ArrayList();
    private NewAddressactivity activity;
    private CommonAdapter<String> commonAdapter;
    /**
     * These hold the Intent extras. Shippingaddress, Detailedaddress and address_id are set to ""
     * in onCreate when absent. able holds "0", "1" or "2" for the selected form of address, and
     * longitude and latitude can be replaced by onActivityResult before submit reads them.
     */
    private String name, city, address, longitude, latitude, able, phone, Shippingaddress, Detailedaddress, address_id;
    private String userToken;
    private LoactionUtils locationUtils;
    /**
     * onActivityResult only acts when the request code equals this value (1) and the result code
     * is 2.
     */
    private int REQUEST_CODE_ACTIVITY1 = 1;
    /**
     * "1" selects add mode; any other non-null value selects edit mode and shows the delete icon.
     */
    private String type;
    /**
     * Shown by AlacksPermissions when a permission in the checked array is missing; its item click
     * starts the runtime permission request.
     */
    LocationFragment locationFragment = new LocationFragment();
    /**
     * 需要申请的权限数组
     */
    String[] APermissions = new String[]{
            //获取手机位置权限
            Manifest.permission.ACCESS_FINE_LOCATION

    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_addressactivity);

        // ButterKnife.bind must follow setContentView, because the @BindView fields are looked up
        // in the inflated layout and stay null until this call.
        ButterKnife.bind(this);
        activity = this;
        locationUtils = new LoactionUtils(this);
        // The token is sent as access_token on the delete and update requests.
        userToken = new TokenToBeanUtils(activity).getUserToken();
        Intent intent = getIntent();
        name = intent.getStringExtra("name");
        able = intent.getStringExtra("able");
        phone = intent.getStringExtra("phone");
        address = intent.getStringExtra("address");
        longitude = intent.getStringExtra("longitude");
        latitude = intent.getStringExtra("latitude");
        Shippingaddress = intent.getStringExtra("Shippingaddress");
        Detailedaddress = intent.getStringExtra("Detailedaddress");
        address_id = intent.getStringExtra("address_id");
        type = intent.getStringExtra("type");
        // Example: type "1" sets the add-address header and hides the delete icon; type "2" sets
        // the edit header and wires the icon to delete the record in address_id.
        if (type.equals("1")) {
            tvadd.setText("新增地址");
            iamgeadd.setVisibility(View.GONE);
        } else {
            tvadd.setText("修改地址");
            iamgeadd.setVisibility(View.VISIBLE);
            iamgeadd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String url = SrvUrl.address_del;
                    // The delete request identifies the record only by access_token and
                    // address_id.
                    OkHttpUtils
                        .get()
                        .url(url)
                        .addParams("access_token", userToken)
                        .addParams("address_id", address_id)
                        .build()
                        .execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                            }

                            @Override
                            public void onResponse(String response, int id) {
                                try {
                                    JSONObject jsonObject = new JSONObject(response);
                                    // A reply such as {"code":1,"message":"..."} shows the message
                                    // and closes the screen. Any other code shows the message and
                                    // keeps the form open. A reply without "code" raises
                                    // JSONException, which is printed, and nothing else happens.
                                    if (jsonObject.getInt("code") == 1) {
                                        ToastUtils.showToast(activity, jsonObject.getString("message"));
                                        finish();
                                    } else {
                                        ToastUtils.showToast(activity, jsonObject.getString("message"));
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        });

                }
            });
        }

        // Java string concatenation turns null into the text "null". Without these defaults,
        // area_info in the update request would begin with "null" and address_id would be sent as
        // "null".
        if (Shippingaddress == null) {
            Shippingaddress = "";
        }
        if (Detailedaddress == null) {
            Detailedaddress = "";
        }
        if (address_id == null) {
            address_id = "";
        }
        Log.e("ASD", "NewAddressactivity  :name:" + name + "    able:" + able + "    phone" + phone + "    经度纬度" + longitude + "   " + latitude + "     收货地址:" + Shippingaddress + "    收货详细地址:" + Detailedaddress + "    输入的地址"+address + "      address_id:"+address_id);
        // "1" checks ukButton and "2" checks usaButton. "0" clears both, and any other value
        // leaves the group as laid out. The group listener is attached further down, so these
        // calls do not rewrite able.
        if (able.equals("1")) {
            ukButton.setChecked(true);
        } else if (able.equals("2")) {
            usaButton.setChecked(true);
        } else if (able.equals("0")) {
            ukButton.setChecked(false);
            usaButton.setChecked(false);
        }
        tvAddress.setText(Shippingaddress);
        edName.setText(name);
        edPhone.setText(phone);
        // The "address" extra is the free-text detail typed by the user, so it goes into edNumber
        // and not into the address display.
        edNumber.setText(address);
        Log.e("ASD", tvAddress.getText().toString().trim());
        // Labels are laid out in one horizontal row.
        rvlabel.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));

        String userToken = new TokenToBeanUtils(activity).getUserToken();
        // Labels come from address_label. Gson maps the response into Labelbean, whose getData()
        // list of strings backs the adapter.
        OkHttpUtils
                .get()
                .url(SrvUrl.address_label)
                .addParams("access_token", userToken)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Gson gson = new Gson();
                        Labelbean labelbean = gson.fromJson(response, Labelbean.class);
                        // The adapter is created inside the callback, so the label row stays empty
                        // until the response arrives.
                        commonAdapter = new CommonAdapter<String>(activity, R.layout.item_label, labelbean.getData()) {
                            @Override
                            protected void convert(final ViewHolder holder, String s, int position) {
                                // Reads the same element that the adapter passes as s, so both
                                // give the label text for this row.
                                holder.setText(R.id.tv_label, labelbean.getData().get(position));
                                holder.setOnClickListener(R.id.tv_label, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // Only the tapped row's background changes. The choice is
                                        // not stored anywhere, and the update request sends label
                                        // as an empty string.
                                        holder.setBackgroundRes(R.id.tv_label, R.drawable.label_select);
                                    }
                                });
                            }
                        };
                        commonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                                // Shows the zero-based position, so tapping the third label shows
                                // "2".
                                ToastUtils.showToast(activity, position + "");

                            }

                            @Override
                            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                                return false;
                            }
                        });
                        rvlabel.setAdapter(commonAdapter);

                    }
                });


        // Maps the checked button's text to able: "先生" gives "1", "女士" gives "2", and anything
        // else gives "0". The update request sends able as sex.
        rBtnGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {  //i为选择了的RadioButton的id，radioGroup为上层RadioGroup
                // i is the view id of the newly checked button. The lookup finds that button so
                // its text can be compared.
                RadioButton radioButton = (RadioButton) NewAddressactivity.this.findViewById(i);
                if (radioButton.getText().equals("先生")) {
                    able = "1";
                } else if (radioButton.getText().equals("女士")) {
                    able = "2";
                } else {
                    able = "0";
                }

            }

        });


    }

    /**
     * One handler serves the back arrow, the address field, the confirm button and the header
     * text. Each case is picked by the clicked view's id.
     */
    @OnClick({R.id.iv_back, R.id.tv_address, R.id.tv_determine, R.id.tvadd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_address:


                // When location services are off, only the settings prompt is shown and the form
                // stays open.
                if (!isLocationEnabled(activity)) {
                    toOpenGPS(activity);
                } else {
                    Log.e("ASD", edName.getText() + "   " + able + "    " + edPhone.getText() + "    " + edNumber.getText());
                    Log.e("AAA", "tv_address   :" + longitude + "         " + latitude);
                    // The current form contents, coordinates, mode and address_id travel as
                    // extras. This screen finishes right after, so any typed input lives on only
                    // in these extras.
                    Intent intent = new Intent(activity, BaiduActivity.class);
                    intent.putExtra("longitude", longitude);
                    intent.putExtra("latitude", latitude);
                    intent.putExtra("name", edName.getText().toString());
                    intent.putExtra("able", able);
                    intent.putExtra("phone", edPhone.getText().toString());
                    intent.putExtra("address", edNumber.getText().toString());
                    intent.putExtra("type", type);
                    intent.putExtra("address_id", address_id);
                    startActivity(intent);
                    finish();
                }


                break;
            // The checks run in this order: address shown, recipient name, phone pattern, detail
            // text. The first one that fails stops the click, and no request is sent.
            case R.id.tv_determine:
                if (tvAddress.getText().toString().trim().isEmpty()) {
                    ToastUtils.showToast(activity, "请选择收货地址");
                    return;
                }
                if (edName.getText().toString().trim().isEmpty()) {
                    ToastUtils.showToast(activity, "请输入收件人");
                    return;
                }
                // StringUtils.checkPhonePattern receives the activity and the trimmed phone text.
                // On false this branch returns without a toast of its own.
                if (!StringUtils.checkPhonePattern(activity, edPhone.getText().toString().trim())) {
                    return;
                }
                if (edNumber.getText().toString().trim().isEmpty()) {
                    ToastUtils.showToast(activity, "请输入详细收货地址");
                    return;
                }
                Log.e("ASD", "提交  " + longitude + "    " + latitude);
                // The request uses the record's address_id, which is "" in add mode when no id was
                // passed, and a fixed address_o2o_errand_type of "1". For area_info,
                // Detailedaddress "" and an address text of "X" give "X". Adding "" to a null
                // longitude or latitude produces the text "null".
                String url = SrvUrl.address_update;
                OkHttpUtils
                        .get()
                        .url(url)
                        .addParams("access_token", userToken)
                        .addParams("address_id", address_id)
                        .addParams("address_o2o_errand_type", "1")
                        .addParams("address_realname", edName.getText().toString().trim())
                        .addParams("area_info", Detailedaddress+tvAddress.getText().toString().trim())
                        .addParams("address_detail", edNumber.getText().toString().trim())
                        .addParams("address_longitude", longitude + "")
                        .addParams("address_latitude", latitude + "")
                        .addParams("address_mob_phone", edPhone.getText().toString().trim())
                        .addParams("sex", able)
                        .addParams("label", "")
                        .build()
                        .execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                // Shown when the request itself fails, for example on a network
                                // error.
                                ToastUtils.showToast(activity, "保存失败，请检查网络后重试");
                            }

                            @Override
                            public void onResponse(String response, int id) {
                                Log.e("onResponse", response);
                                try {
                                    JSONObject jsonObject = new JSONObject(response);
                                    // Code 1 closes the form. Any other code keeps it open and
                                    // shows the server's message.
                                    if (jsonObject.getInt("code") == 1) {
                                        finish();
                                    } else {
                                        ToastUtils.showToast(activity, jsonObject.getString("message"));
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                break;
            // Clicking the header text falls through to this empty case and does nothing.
            case R.id.tvadd:
                break;
        }
    }


    /**
     * 判断GPS是否开启，GPS或者AGPS开启一个就认为是开启的
     *
     * @return true 表示开启
     */
    public static boolean isLocationEnabled(Context context) {
        // From KitKat on, the method reads the single LOCATION_MODE setting and treats any mode
        // other than OFF as enabled; a missing setting counts as disabled. On older versions, it
        // treats any non-empty list of allowed providers as enabled.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                int locationMode = Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE);
                return locationMode != Settings.Secure.LOCATION_MODE_OFF;
            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
                return false;
            }
        } else {
            String locationProviders = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
            return !TextUtils.isEmpty(locationProviders);
        }
    }

    /**
     * 跳转GPS设置
     */
    public static void toOpenGPS(final Activity activity) {
        // The negative button has no listener, so it just closes the dialog. The positive button
        // opens the system location settings and then dismisses the dialog.
        new AlertDialog.Builder(activity)
                .setTitle("提示")
                .setMessage("手机定位服务未开启，无法获取到您的准确位置信息，是否前往开启？")
                .setNegativeButton("取消",
                        null)
                .setPositiveButton("去开启",
                        new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Intent toOpen = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                activity.startActivity(toOpen);
                                dialog.dismiss();
                            }
                        })
                .show();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case 1:
                // REQUEST_CODE_ACTIVITY1 is 1, so this repeats the case label and adds the
                // result-code check for 2.
                if (requestCode == REQUEST_CODE_ACTIVITY1 && resultCode == 2) {
                    // name is overwritten with the picked place's name, not the recipient's.
                    // tvAddress then shows that name, and the submit check requires this field to
                    // be non-empty.
                    name = data.getStringExtra("name");
                    address = data.getStringExtra("address");
                    city = data.getStringExtra("city");
                    // These coordinates replace the ones from the Intent and are the values the
                    // next update request sends.
                    longitude = data.getStringExtra("longitude");
                    latitude = data.getStringExtra("latitude");
                    tvAddress.setText(name);
                    Log.e("AAA", "poi名称" + name + "获取POI经纬度坐标" + longitude + "   " + latitude + "poi地址信息:"
                            + address + "poi所在城市" + city);

                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 申请权限
     *
     * @param mContexts     Context对象
     * @param mPermissions  要检测的权限数组
     * @return true 表示缺少权限并已弹出申请提示，false 表示权限齐全
     */
    public boolean AlacksPermissions(Context mContexts, String[] mPermissions) {
        for (String aPermission : mPermissions) {
            if (BaseH5Activity.lacksPermission(mContexts, aPermission)) {
                Log.e("TAG", "-------没有开启权限");
                // The same LocationFragment instance is shown under the tag "solo" on each call.
                locationFragment.show(getSupportFragmentManager(), "solo");
                locationFragment.setOnItemClickListener(new LocationFragment.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view) {
                        //获取定位权限
                        final RxPermissions rxPermissions = new RxPermissions(activity);
                        rxPermissions.setLogging(true);
                        rxPermissions
                                .requestEach(Manifest.permission.ACCESS_FINE_LOCATION)
                                .subscribe(new Consumer<Permission>() {
                                    @Override
                                    public void accept(Permission permission) throws Exception {
                                        // Each emitted Permission is matched by name, so only the
                                        // fine-location result drives navigation.
                                        if (permission.name.equalsIgnoreCase(Manifest.permission.ACCESS_FINE_LOCATION)) {
                                            if (permission.granted) {
                                                // On grant the method starts location and opens
                                                // BaiduActivity with the form values. Unlike the
                                                // address-field click, it does not pass address_id.
                                                locationUtils.startLoaction();
                                                Log.e("ASD", edName.getText() + "   " + able + "    " + edPhone.getText() + "    " + edNumber.getText());
                                                Log.e("AAA", "tv_address   :" + longitude + "         " + latitude);
                                                Intent intent = new Intent(activity, BaiduActivity.class);
                                                intent.putExtra("longitude", longitude);
                                                intent.putExtra("latitude", latitude);
                                                intent.putExtra("name", edName.getText().toString());
                                                intent.putExtra("able", able);
                                                intent.putExtra("phone", edPhone.getText().toString());
                                                intent.putExtra("address", edNumber.getText().toString());
                                                intent.putExtra("type", type);
                                                startActivity(intent);
                                                finish();
                                            } else if (permission.shouldShowRequestPermissionRationale) {
                                                // 用户拒绝了该权限，没有选中『不再询问』（Never ask again）,那么下次再次启动时，还会提示请求权限的对话框

                                                ToastUtils.showToast(activity, "您拒绝了定位权限，我们无法为你提供此功能");
                                            } else {
                                                // 用户拒绝了该权限，并且选中『不再询问』
                                                ToastUtils.showToast(activity, "您拒绝了定位权限，我们无法为你提供此功能");
                                            }
                                        }

                                    }
                                });
                    }
                });
                // Returning here stops the loop, so only one dialog is shown per call even when
                // several permissions are missing.
                return true;
            }
        }
        {
            // The extras carry the longitude and latitude currently held in the fields, which are
            // read right after startLoaction is called.
            locationUtils.startLoaction();
            Log.e("ASD", edName.getText() + "   " + able + "    " + edPhone.getText() + "    " + edNumber.getText());
            Log.e("AAA", "tv_address   :" + longitude + "         " + latitude);
            Intent intent = new Intent(activity, BaiduActivity.class);
            intent.putExtra("longitude", longitude);
            intent.putExtra("latitude", latitude);
            intent.putExtra("name", edName.getText().toString());
            intent.putExtra("able", able);
            intent.putExtra("phone", edPhone.getText().toString());
            intent.putExtra("address", edNumber.getText().toString());
            intent.putExtra("type", type);
            startActivity(intent);
            finish();
        }
        return false;
    }



}
