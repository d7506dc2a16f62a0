/*
 * A form that edits a saved contact address. It is filled from a RunAddressBean passed in the
 * intent, and tapping the address row opens MapAddressActivity, whose result replaces the area
 * text and coordinates. Confirm checks name, phone, picked address and detail in that order and
 * shows only the first failing message. It then posts every field plus address_id and
 * address_is_default "1" to SAVE_ADDRESS, and a code-1 reply closes the screen.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.lanvedex.R;
import cn.com.lanvedex.module.errand.bean.home.AddAddressBaseBean;
import cn.com.lanvedex.module.errand.bean.home.RunAddressBean;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.ui.IconTextView;
import com.example.base.tools.FormatUtil;
import cn.com.lanvedex.utils.ToastUtils;
import cn.com.lanvedex.utils.TokenToBeanUtils;
import cn.com.lanvedex.views.base.BaseActivity;

import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class EditAddressActivity extends BaseActivity {

    @BindView(R.id.back)
    IconTextView back;
    @BindView(R.id.rl_address)
    RelativeLayout rl_address;
    @BindView(R.id.tv_confirm)
    TextView tv_confirm;

    @BindView(R.id.ed_name)
    EditText ed_name;
    @BindView(R.id.ed_phone)
    EditText ed_phone;
    @BindView(R.id.ed_content)
    EditText ed_content;
    @BindView(R.id.tv_address)
    TextView tv_address;
    /**
     * These three hold the trimmed form text captured at confirm time, which editAddressData then
     * sends.
     */
    private String addName;
    private String addPhone;
    private String addContent;
    /**
     * Area text and coordinates, seeded from the bean in setInitView and replaced by the map
     * picker result.
     */
    private String area_info;
    private String address_longitude;
    private String address_latitude;
    /**
     * The default instance is replaced in onCreate by the "addressBean" extra, and setInitView
     * calls its getters, so the extra must be present.
     */
    private RunAddressBean addressBean=new RunAddressBean();
    /**
     * Sent as address_id and set to -1 unless the bean has a positive id.
     */
    private int addressId=-1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_address);
        ButterKnife.bind(this);
        // This must run before setInitView, which reads every field from the bean.
        addressBean= (RunAddressBean) getIntent().getSerializableExtra("addressBean");
        setInitView();
        onClick();
    }

    private void onClick() {

        rl_address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(mContext, MapAddressActivity.class);
                // Request code 201 is the one onActivityResult checks for.
                startActivityForResult(intent, 201);
            }
        });

        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // 1 添加联系人名称
                addName = ed_name.getText().toString().trim();
                // Each check runs only when the ones before it have passed.
                if (TextUtils.isEmpty(addName)) {
                    ToastUtils.showToast(mContext, "请输入联系人姓名");
                } else {
                    //2 添加联系人电话
                    addPhone = ed_phone.getText().toString().trim();
                    // The phone must pass FormatUtil.isMobileNO; any failure gives the same
                    // message.
                    if (!FormatUtil.isMobileNO(addPhone)) {
                        ToastUtils.showToast(mContext, "请输入正确的手机号");
                    } else {
                        //3 选择地址
                        if (TextUtils.isEmpty(area_info) && TextUtils.isEmpty(address_longitude)
                                && TextUtils.isEmpty(address_latitude)) {
                            ToastUtils.showToast(mContext, "请选择地址");
                        } else {
                            //4 添加联系人地址详细地址
                            addContent = ed_content.getText().toString().trim();
                            if (TextUtils.isEmpty(addContent)) {
                                ToastUtils.showToast(mContext, "请输入详细地址");
                            } else {
                                //保存地址
                                editAddressData(addressId);
                            }
                        }
                    }
                }

            }
        });

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    private void setInitView() {

        // Zero or negative ids become -1: an id of 0 is sent as "-1", and 12 is sent as "12".
        addressId=addressBean.getAddress_id()>0?addressBean.getAddress_id():-1;
        ed_name.setText(TextUtils.isEmpty(addressBean.getAddress_realname())?"":
                addressBean.getAddress_realname()
        );
        ed_phone.setText(TextUtils.isEmpty(addressBean.getAddress_mob_phone())?"":
                addressBean.getAddress_mob_phone()
        );
        tv_address.setText(TextUtils.isEmpty(addressBean.getArea_info())?"":
                addressBean.getArea_info()
        );
        ed_content.setText(TextUtils.isEmpty(addressBean.getAddress_detail())?"":
                addressBean.getAddress_detail()
        );
        // Missing values become "" rather than null, so the save request sends empty strings for
        // them.
        area_info=TextUtils.isEmpty(addressBean.getArea_info())?"":
                addressBean.getArea_info();
        address_latitude=TextUtils.isEmpty(addressBean.getAddress_latitude())?"":
                addressBean.getAddress_latitude();
        address_longitude=TextUtils.isEmpty(addressBean.getAddress_longitude())?"":
                addressBean.getAddress_longitude();
    }


    /**
     * 保存地址
     */
    private void editAddressData(int addressId) {

        // The token is read fresh on each save.
        String userToken = new TokenToBeanUtils(mActivity).getUserToken();

        OkHttpUtils.post().url(SrvUrl.SAVE_ADDRESS)
                .addParams("access_token", userToken)
                .addParams("address_id", addressId+"")
                .addParams("address_realname", addName)
                .addParams("address_detail", addContent)
                .addParams("address_mob_phone", addPhone)
                .addParams("area_info", area_info)
                .addParams("address_longitude", address_longitude)
                .addParams("address_latitude", address_latitude)
                .addParams("address_is_default", "1")
                .build().execute(new StringCallback() {
            @Override
            public void onResponse(String response, int id) {
                AddAddressBaseBean addAddressBaseBean = new Gson().fromJson(response, AddAddressBaseBean.class);
                // Success only closes the screen and returns no result; any other code shows the
                // server message and keeps the form.
                if (addAddressBaseBean.getCode() == 1) {
                    finish();
                } else {
                    ToastUtils.showToast(mContext, addAddressBaseBean.getMessage());
                }
            }

            // A transport failure shows nothing and leaves the form as it was typed.
            @Override
            public void onError(Call call, Exception e, int id) {
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 201 together with result code 211 is accepted; any other result keeps the
        // earlier area and coordinates.
        if (requestCode == 201 && resultCode == 211) {

            // The three values are read from the returned extras under the same keys the save
            // request uses.
            area_info = data.getExtras().getString("area_info");
            address_longitude = data.getExtras().getString("address_longitude");
            address_latitude = data.getExtras().getString("address_latitude");
            Log.e("address", address_longitude + "+++" + address_latitude);
            tv_address.setText(area_info);
        }
    }
}
