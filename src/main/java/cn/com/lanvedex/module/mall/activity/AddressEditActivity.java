/*
 * Lets the user create or edit a shipping address. initActivity subscribes to area-selection
 * events, reads the "form" and "address_id" extras, and sets the title. In the two edit modes it
 * loads the stored address, and it then wires the click handlers. The area names and ids are
 * shared fields filled either by the loaded address or by selection events. saveData sends those
 * ids with the typed fields. On a success response it posts to an event channel chosen by the form
 * type and closes the screen.
 */
package cn.com.lanvedex.module.mall.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import cn.com.lanvedex.base.HttpHelper;
import cn.com.lanvedex.databinding.ActivityAddressEditBinding;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.module.mall.bean.AddressBean;
import cn.com.lanvedex.module.mall.bean.AreaSelectEvent;
import cn.com.lanvedex.module.mall.dialog.MallAreaSelectDialog;
import cn.com.lanvedex.utils.OnNoDoubleClickListener;
import cn.com.lanvedex.utils.ShareUtils;

import com.example.base.ResultBean;
import com.example.base.helper.callback.HttpCallback;
import com.example.base.helper.callback.MyHttpCallback;
import com.example.base.tools.FormatUtil;
import com.example.base.ui.BaseActivity;
import com.example.base.view.XToast;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.HashMap;

//新增/编辑收货地址
public class AddressEditActivity extends BaseActivity<ActivityAddressEditBinding> {

    /**
     * Set from the "form" extra and compared with "edit", "edit_ac", "no_add" and "add_ac"; it
     * must be non-null because initView calls equals on it.
     */
    private String formType;
    /**
     * Overwritten from the "address_id" extra; when null or empty, saveData sends no address_id.
     */
    private String address_id = "";
    /**
     * 1 when the default icon is selected, otherwise 0; it is sent as is_default.
     */
    private int is_select = 0;
    private String province = "";
    private String city = "";
    private String district = "";
    private String twon = "";

    /**
     * These ids stay null until an address load or an area event sets them.
     */
    private String province_id;
    private String city_id;
    private String district_id;
    /**
     * Starts at "0", so a save with no fourth-level selection still sends "0".
     */
    private String twon_id = "0";

    @Override
    protected ActivityAddressEditBinding getViewBinding() {
        return ActivityAddressEditBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initActivity() {
        // Event types 0 to 3 pick province, city, district and town, and each event updates only
        // that one level; any other type just refreshes the label.
        LiveEventBus.get("mall_area_select", AreaSelectEvent.class).observe(this, new Observer<AreaSelectEvent>() {
            @Override
            public void onChanged(AreaSelectEvent areaSelectEvent) {
                switch (areaSelectEvent.getType()) {
                    case 0:
                        province = areaSelectEvent.getData();
                        // Appending "" turns the event's id into the String form that saveData
                        // sends.
                        province_id = areaSelectEvent.getId() + "";
                        break;
                    case 1:
                        city = areaSelectEvent.getData();
                        city_id = areaSelectEvent.getId() + "";
                        break;
                    case 2:
                        district = areaSelectEvent.getData();
                        district_id = areaSelectEvent.getId() + "";
                        break;
                    case 3:
                        twon = areaSelectEvent.getData();
                        twon_id = areaSelectEvent.getId() + "";
                        break;
                }
                // The label is rebuilt from all four names each time, two spaces apart, so it
                // reflects every level chosen so far.
                mViewBind.tvAddressTop.setText(province + "  " + city + "  " + district + "  " + twon);
            }
        });
        // Both extras are read before initView, because initView branches on formType and may load
        // by address_id.
        formType = getIntent().getStringExtra("form");
        address_id = getIntent().getStringExtra("address_id");
        initView();
        setOnClick();
    }

    private void initView() {
        // "edit" and "edit_ac" both load the stored address; they differ only in the title here
        // and in the event channel saveData posts to.
        if (formType.equals("edit")) {
            mViewBind.titleBar.setTitle("编辑收货地址");
            getAddressData();
        } else if (formType.equals("edit_ac")) {
            mViewBind.titleBar.setTitle("编辑地址");
            getAddressData();
        } else {
            mViewBind.titleBar.setTitle("新增收货地址");
        }
    }

    /*
     * 获取数据
     *
     * */
    private void getAddressData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("access_token", ShareUtils.getUserToken(mContext));
        map.put("address_id", address_id);
        HttpHelper.ob().post(SrvUrl.MALL_USER_ADDRESS_DETAIL, map, 1, new MyHttpCallback<AddressBean>() {
            @Override
            public void onSuccess(AddressBean addressBean) {
                mViewBind.edName.setText("" + addressBean.getConsignee());
                mViewBind.edPhone.setText("" + addressBean.getMobile());
                // City and district show as blank when they are empty.
                mViewBind.tvAddressTop.setText("" + addressBean.getProvince() + "  " +
                        (TextUtils.isEmpty(addressBean.getCity()) ? "" : addressBean.getCity()) + "  "
                        + (TextUtils.isEmpty(addressBean.getDistrict()) ? "" : addressBean.getDistrict()) + "  "
                        + addressBean.getTwon() + "");
                mViewBind.edAddressContent.setText("" + addressBean.getAddress());

                mViewBind.ivDefault.setSelected(addressBean.getIs_default() == 1);
                // is_select is synced with the icon, so saving without touching the icon keeps the
                // stored default flag.
                is_select = addressBean.getIs_default();

                // The loaded names and ids are kept, so a save that never reopens the area dialog
                // resends the stored area ids.
                province = addressBean.getProvince();
                city = addressBean.getCity();
                district = addressBean.getDistrict();
                twon = addressBean.getTwon();
                province_id = addressBean.getProvince1();
                city_id = addressBean.getCity1();
                district_id = addressBean.getDistrict1();
                twon_id = addressBean.getTwon1();
            }
        });

    }

    /*
     * 设置点击事件
     * */
    private void setOnClick() {
        mViewBind.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                OnTitleBarListener.super.onLeftClick(titleBar);
                // Pressing the title bar's back button simply closes the screen without saving.
                finish();
            }
        });
        mViewBind.tvAddressTop.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                showAreaDialog();
            }
        });
        mViewBind.ivDefault.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The icon is toggled first, and is_select is then derived from its new state, so
                // the two never disagree.
                mViewBind.ivDefault.setSelected(!mViewBind.ivDefault.isSelected());
                if (mViewBind.ivDefault.isSelected()) {
                    is_select = 1;
                } else {
                    is_select = 0;
                }
            }
        });
        mViewBind.llMap.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
            }
        });
        mViewBind.tvConfirm.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Checks run in order (name, phone present, phone format, area label, detail
                // text); the first failure shows a toast and stops, and saveData runs only when
                // all pass.
                if (TextUtils.isEmpty(mViewBind.edName.getText().toString())) {
                    XToast.showToast("请输入收件人姓名");
                    return;
                }
                if (TextUtils.isEmpty(mViewBind.edPhone.getText().toString())) {
                    XToast.showToast("请输入收件人电话");
                    return;
                }
                if (!FormatUtil.isMobileNO(mViewBind.edPhone.getText().toString())) {
                    XToast.showToast("请输入正确的手机号");
                    return;
                }
                // This check reads the label text, not the id fields.
                if (TextUtils.isEmpty(mViewBind.tvAddressTop.getText().toString())) {
                    XToast.showToast("请选择省、市、区、街道");
                    return;
                }
                if (TextUtils.isEmpty(mViewBind.edAddressContent.getText().toString())) {
                    XToast.showToast("请输入具体地址");
                    return;
                }
                saveData();
            }
        });

    }

    /*
     * 保存数据
     *
     * */
    private void saveData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("access_token", ShareUtils.getUserToken(mContext));
        // Adding and editing use the same MALL_ADD_ADDRESS request, and address_id is included
        // only when it is non-empty.
        if (!TextUtils.isEmpty(address_id)) {
            map.put("address_id", address_id);
        }
        map.put("consignee", mViewBind.edName.getText().toString());
        map.put("mobile", mViewBind.edPhone.getText().toString());
        map.put("province", province_id);
        map.put("city", city_id);
        map.put("district", district_id);
        map.put("twon", twon_id);
        map.put("address", mViewBind.edAddressContent.getText().toString());
        map.put("is_default", is_select);
        HttpHelper.ob().post(SrvUrl.MALL_ADD_ADDRESS, map, 1, new HttpCallback<ResultBean>() {
            @Override
            public void onSuccess(ResultBean resultBean) {
                // A code of 1 counts as success. "no_add" posts "1" to mall_add_address, "edit_ac"
                // and "add_ac" post "1" to mall_ac_address, and every other form type posts "2" to
                // mall_add_address. The screen closes only on success; otherwise it shows the
                // server message and stays open.
                if (resultBean.getCode() == 1) {
                    if (formType.equals("no_add")) {
                        LiveEventBus.get("mall_add_address").post("1");
                    } else if (formType.equals("edit_ac") || formType.equals("add_ac")) {
                        LiveEventBus.get("mall_ac_address").post("1");
                    } else {
                        LiveEventBus.get("mall_add_address").post("2");
                    }
                    finish();
                } else {
                    XToast.showToast("" + resultBean.getMessage());
                }
            }
        });
    }

    private void showAreaDialog() {
        // The dialog gets the current province, city and district names, but not the town name.
        MallAreaSelectDialog mallAreaSelectDialog = MallAreaSelectDialog.newInstance(province, city, district);
        mallAreaSelectDialog.show(getSupportFragmentManager(), "");
    }


}
