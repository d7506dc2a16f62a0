/*
 * Lets the user pick a saved address, or fill in and save a contact address, for the errand flow,
 * then hands the result to the calling screen through LiveEventBus and closes. Intent extras set
 * the starting state: addressBean prefills the form and decides between creating and editing,
 * addressType sets the title and chooses the pickup or destination channel, and from picks which
 * screen's channels receive the address. The map picker fills area_info and the coordinates
 * through onActivityResult. The saved-address list is fetched on create and again on each resume.
 */
package cn.com.lanvedex.errand.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.lanvedex.R;
import cn.com.lanvedex.errand.adapter.home.AddressItemAdapter;
import cn.com.lanvedex.errand.bean.home.AddAddressBaseBean;
import cn.com.lanvedex.errand.bean.home.RunAddressBaseBean;
import cn.com.lanvedex.errand.bean.home.RunAddressBean;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.ui.IconTextView;
import cn.com.lanvedex.utils.FormatUtil;
import cn.com.lanvedex.utils.ToastUtils;
import cn.com.lanvedex.utils.TokenToBeanUtils;
import cn.com.lanvedex.views.base.BaseActivity;

import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 编辑地址
 */
public class SelectEditAddressActivity extends BaseActivity {
    @BindView(R.id.back)
    IconTextView back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.ed_name)
    EditText ed_name;
    @BindView(R.id.ed_phone)
    EditText ed_phone;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.rl_address)
    RelativeLayout rl_address;
    @BindView(R.id.ed_content)
    EditText ed_content;
    @BindView(R.id.tv_confirm)
    TextView tv_confirm;
    @BindView(R.id.rv_address_list)
    RecyclerView rv_address_list;

    private int classType, addressType;
    private RunAddressBean addressBean = new RunAddressBean();
    private String area_info, address_longitude, address_latitude;
    private String addName, addPhone, addContent;
    /**
     * The address being edited, or -1 when the form creates a new address. It is set from
     * addressBean in setInitView.
     */
    private int addressId = -1;

    private String from = "";

    private AddressItemAdapter adapter;
    /**
     * This is the same list instance the adapter holds. Responses refill it in place, so
     * notifyDataSetChanged sees the new rows.
     */
    private List<RunAddressBean> listData = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_edit_address);
        // Views must be bound before initAdapter and setInitView touch them. initAdapter must in
        // turn run before getAddressData, whose response callback notifies the adapter.
        ButterKnife.bind(this);
        //获取意图数据
        classType = getIntent().getIntExtra("classType", -1);
        addressType = getIntent().getIntExtra("addressType", -1); //0：取件  1：收件地址
        // addressBean and from are used later without null checks, so callers must pass both
        // extras, even when opening the screen for a new address (an address id of 0 or less).
        addressBean = (RunAddressBean) getIntent().getSerializableExtra("addressBean");
        from = getIntent().getStringExtra("from"); //区分界面进入：runHome、runReady、runBuy
        Log.e("IntentType====", "classType=" + classType + "------addressType=" + addressType);
        //初始化数据
        initAdapter();
        //初始化视图
        setInitView();
        //初始化点击事件
        onClick();
        //获取地址列表
        getAddressData();
    }

    /**
     * Loads the user's saved addresses. A response code of 1 replaces the list contents, any other
     * code shows the server message, and a failed request leaves the list as it was.
     */
    private void getAddressData() {
        String token = new TokenToBeanUtils(mActivity).getUserToken();
        OkHttpUtils.post()
                .url(SrvUrl.RUN_ADDRESS_LIST)
                .addParams("access_token", token)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        RunAddressBaseBean addressBaseBean = new Gson().fromJson(response, RunAddressBaseBean.class);
                        if (addressBaseBean.getCode() == 1) {
                            listData.clear();
                            listData.addAll(addressBaseBean.getData());
                            adapter.notifyDataSetChanged();
                        } else {
                            ToastUtils.showToast(mContext, addressBaseBean.getMessage());
                        }
                    }
                });
    }
    private void initAdapter() {
        adapter = new AddressItemAdapter(mContext, listData);
        // Vertical scrolling is turned off, so the list does not scroll by itself.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rv_address_list.setLayoutManager(layoutManager);
        rv_address_list.setAdapter(adapter);
        adapter.setOnItemClickListener(new AddressItemAdapter.OnItemClickListener() {
            @Override
            public void clickItemListener(View v,RunAddressBean bean) {
                // Routes the tapped address by caller. runHome posts to the Home channel for
                // pickup (addressType 0) or destination (any other type). runReady posts to both
                // its own Ready channel and the matching Home channel; for example, addressType 0
                // posts takeAddReady and then takeAddHome. runBuy posts getAddBuy whatever the
                // type, and any other from value posts nothing.
                if (from.equals("runHome")){
                    if (addressType == 0) {
                        //取 出发地
                        LiveEventBus.get("takeAddHome").post(bean);

                    } else {
                        //目的地
                        LiveEventBus.get("getAddHome").post(bean);
                    }

                }else if (from.equals("runReady")){
                    if (addressType == 0) {
                        //取 出发地
                        LiveEventBus.get("takeAddReady").post(bean);
                        LiveEventBus.get("takeAddHome").post(bean);
                    } else {
                        //目的地
                        LiveEventBus.get("getAddReady").post(bean);
                        LiveEventBus.get("getAddHome").post(bean);
                    }
                }else if (from.equals("runBuy")){
                    // 求购页面
                    LiveEventBus.get("getAddBuy").post(bean);
                }
                // The screen closes after a tap even when from matched no branch.
                finish();
            }
        });
    }

    private void setInitView() {
        //修改地址
        //获取地址ID
        addressId = addressBean.getAddress_id() > 0 ? addressBean.getAddress_id() : -1;
        //姓名
        ed_name.setText(TextUtils.isEmpty(addressBean.getAddress_realname()) ? "" : addressBean.getAddress_realname());
        //手机号
        ed_phone.setText(TextUtils.isEmpty(addressBean.getAddress_mob_phone()) ? "" : addressBean.getAddress_mob_phone());
        //地址
        tv_address.setText(TextUtils.isEmpty(addressBean.getArea_info()) ? "" : addressBean.getArea_info());
        //详细地址
        ed_content.setText(TextUtils.isEmpty(addressBean.getAddress_detail()) ? "" : addressBean.getAddress_detail());

        // These are stored as empty strings rather than null, so the TextUtils checks in the
        // confirm handler treat an unset location as empty.
        area_info = TextUtils.isEmpty(addressBean.getArea_info()) ? "" : addressBean.getArea_info();
        address_latitude = TextUtils.isEmpty(addressBean.getAddress_latitude()) ? "" : addressBean.getAddress_latitude();
        address_longitude = TextUtils.isEmpty(addressBean.getAddress_longitude()) ? "" : addressBean.getAddress_longitude();

        //标题
        if (addressType == 0) {
            //取
            tv_title.setText("填写取件地址");
        } else if (addressType == 1) {
            //目的地
            tv_title.setText("填写收件地址");
        } else if (addressType == 2) {
            //编辑地址
            tv_title.setText("填写收件地址");
        }
    }

    private void onClick() {
        //选择地址
        rl_address.setOnClickListener(v -> {
            Intent addressIntent = new Intent();
            addressIntent.setClass(SelectEditAddressActivity.this, MapAddressActivity.class);
            // Request code 201 is matched in onActivityResult, where only result code 211 is
            // accepted.
            startActivityForResult(addressIntent, 201);
        });
        // Validates the name, phone, location and detail, in that order, and stops at the first
        // failure with a toast. Nothing is sent until all four checks pass.
        tv_confirm.setOnClickListener(v -> {
            //姓名
            addName = ed_name.getText().toString().trim();
            if (TextUtils.isEmpty(addName)) {
                ToastUtils.showToast(mContext, "请输入联系人姓名");
                return;
            }
            //手机号
            addPhone = ed_phone.getText().toString().trim();
            if (!FormatUtil.isMobileNO(addPhone)) {
                ToastUtils.showToast(mContext, "请输入正确的手机号");
                return;
            }
            //地址
            if (TextUtils.isEmpty(area_info) && TextUtils.isEmpty(address_longitude) && TextUtils.isEmpty(address_latitude)) {
                ToastUtils.showToast(mContext, "请选择地址");
                return;
            }
            //详细地址
            addContent = ed_content.getText().toString().trim();
            if (TextUtils.isEmpty(addContent)) {
                ToastUtils.showToast(mContext, "请输入详细地址");
                return;
            }
            // Both branches post to the same save endpoint. The edit branch differs only in
            // sending address_id.
            if (addressId > 0) {
                //使用编辑地址的信息进入
                //编辑地址
                //这走保存信息的接口
                editAddressData(addressId);
            } else {
                //代表：进入新建一个数据
                //运行保存信息的接口
                postAddressData();
            }
        });
        // Back closes the screen without saving or posting anything.
        back.setOnClickListener(view -> {
            finish();
        });
    }

    /**
     * 保存地址信息
     */
    private void postAddressData() {
        // Creates a new address from the validated form fields, always flagged as the default. On
        // code 1, the saved address returned by the server is routed to the caller's channels by
        // the same from and addressType rules as a list tap, and then the screen closes. Otherwise
        // the server message is shown and the form stays open.
        String token = new TokenToBeanUtils(mActivity).getUserToken();
        OkHttpUtils.post()
                .url(SrvUrl.SAVE_ADDRESS)
                .addParams("access_token", token)//token
                .addParams("address_realname", addName)//联系人姓名
                .addParams("address_detail", addContent)//详细地址
                .addParams("address_mob_phone", addPhone)//手机号
                .addParams("area_info", area_info)//省+市+区名称
                .addParams("address_longitude", address_longitude)//经度
                .addParams("address_latitude", address_latitude)//纬度
                .addParams("address_is_default", "1")//是否为默认地址
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        AddAddressBaseBean addressBaseBean = new Gson().fromJson(response, AddAddressBaseBean.class);
                        if (addressBaseBean.getCode() == 1) {
                            // The bean posted is the server's copy from address_info, not one
                            // built from the form fields.
                            RunAddressBean bean = addressBaseBean.getAddress_info();
                            if (from.equals("runHome")){
                                if (addressType == 0) {
                                    //取 出发地
                                    LiveEventBus.get("takeAddHome").post(bean);

                                } else {
                                    //目的地
                                    LiveEventBus.get("getAddHome").post(bean);
                                }

                            }else if (from.equals("runReady")){
                                if (addressType == 0) {
                                    //取 出发地
                                    LiveEventBus.get("takeAddReady").post(bean);
                                    LiveEventBus.get("takeAddHome").post(bean);
                                } else {
                                    //目的地
                                    LiveEventBus.get("getAddReady").post(bean);
                                    LiveEventBus.get("getAddHome").post(bean);
                                }
                            }else if (from.equals("runBuy")){
                                // 求购页面
                                LiveEventBus.get("getAddBuy").post(bean);
                            }
                            finish();
                        } else {
                            ToastUtils.showToast(mContext, addressBaseBean.getMessage());
                        }
                    }
                });
    }

    /**
     * 根据ID编辑当前地址
     *
     * @param addId 地址id
     */
    private void editAddressData(int addId) {
        // Sends the same request, with the same routing, as postAddressData, plus address_id as a
        // decimal string; for example, an addressBean with id 12 sends address_id "12".
        String token = new TokenToBeanUtils(mActivity).getUserToken();
        OkHttpUtils.post()
                .url(SrvUrl.SAVE_ADDRESS)
                .addParams("access_token", token)//token
                .addParams("address_id", addId + "")//地址id
                .addParams("address_realname", addName)//联系人姓名
                .addParams("address_detail", addContent)//详细地址
                .addParams("address_mob_phone", addPhone)//手机号
                .addParams("area_info", area_info)//省+市+区名称
                .addParams("address_longitude", address_longitude)//经度
                .addParams("address_latitude", address_latitude)//纬度
                .addParams("address_is_default", "1")//是否为默认地址
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        AddAddressBaseBean addressBaseBean = new Gson().fromJson(response, AddAddressBaseBean.class);
                        if (addressBaseBean.getCode() == 1) {
                            RunAddressBean bean = addressBaseBean.getAddress_info();
                            if (from.equals("runHome")){
                                if (addressType == 0) {
                                    //取 出发地
                                    LiveEventBus.get("takeAddHome").post(bean);

                                } else {
                                    //目的地
                                    LiveEventBus.get("getAddHome").post(bean);
                                }

                            }else if (from.equals("runReady")){
                                if (addressType == 0) {
                                    //取 出发地
                                    LiveEventBus.get("takeAddReady").post(bean);
                                    LiveEventBus.get("takeAddHome").post(bean);
                                } else {
                                    //目的地
                                    LiveEventBus.get("getAddReady").post(bean);
                                    LiveEventBus.get("getAddHome").post(bean);
                                }
                            }else if (from.equals("runBuy")){
                                // 求购页面
                                LiveEventBus.get("getAddBuy").post(bean);
                            }
                            // This is reached only on code 1, so a failed save keeps the user's
                            // input on screen for another try.
                            finish();
                        } else {
                            ToastUtils.showToast(mContext, addressBaseBean.getMessage());
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 201:
                // Only result code 211 carries the picked place. Cancelling, or any other result,
                // leaves the earlier location and label as they were.
                if (resultCode == 211) {
                    // getExtras() is read without a check, so a 211 result must come with an
                    // Intent holding these three keys.
                    area_info = data.getExtras().getString("area_info");
                    address_longitude = data.getExtras().getString("address_longitude");
                    address_latitude = data.getExtras().getString("address_latitude");
                    Log.e("address", address_longitude + "+++" + address_latitude);
                    tv_address.setText(area_info);
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the list whenever the screen returns to the foreground, for example after the
        // map picker closes. On first launch this follows the load in onCreate, so two requests go
        // out.
        getAddressData();
    }
}
