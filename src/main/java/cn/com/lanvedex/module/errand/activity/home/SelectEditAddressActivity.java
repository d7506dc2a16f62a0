/*
 * Lets the user pick a saved address from a list, or fill in a new or existing one, and hands the
 * result back to the calling screen through LiveEventBus channels before closing. initActivity
 * reads the intent extras, builds the list, prefills the form from the passed address bean, wires
 * the clicks and loads the saved addresses; onResume loads them again. A map screen started with
 * request code 201 supplies the area text and coordinates. The confirm button checks these
 * together with the name, phone and detail fields, then saves them through SAVE_ADDRESS. The edit
 * request differs from the create request only by also sending address_id.
 */
package cn.com.lanvedex.module.errand.activity.home;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.lanvedex.base.HttpHelper;
import cn.com.lanvedex.databinding.ActivitySelectEditAddressBinding;
import cn.com.lanvedex.errand.activity.home.MapAddressActivity;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.module.errand.adapter.home.AddressItemAdapter;
import cn.com.lanvedex.module.errand.bean.home.AddAddressBaseBean;
import cn.com.lanvedex.module.errand.bean.home.RunAddressBaseBean;
import cn.com.lanvedex.module.errand.bean.home.RunAddressBean;
import cn.com.lanvedex.utils.OnNoDoubleClickListener;
import cn.com.lanvedex.utils.ShareUtils;

import com.example.base.helper.callback.HttpCallback;
import com.example.base.tools.FormatUtil;
import com.example.base.ui.BaseActivity;
import com.example.base.view.XToast;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

//选择、填写收货地址
public class SelectEditAddressActivity extends BaseActivity<ActivitySelectEditAddressBinding> {

    private int classType;
    /**
     * Read from the intent, or -1 if the extra is missing; 0 marks a pickup address and picks the
     * take* channels, while any other value picks the get* channels.
     */
    private int addressType;
    /**
     * Replaced in initActivity by the "addressBean" extra, and setInitView dereferences it at
     * once, so callers must pass that extra.
     */
    private RunAddressBean addressBean = new RunAddressBean();
    /**
     * area_info and the two coordinates start from the passed bean and are overwritten by the map
     * result; the other three are read from the form only when confirm is pressed.
     */
    private String addName,addPhone,area_info,addContent,address_longitude,address_latitude;
    /**
     * -1 means confirm creates a new address; a positive id means confirm edits that address.
     */
    private int addressId = -1;
    /**
     * Overwritten by the "from" extra and compared with equals in the callbacks, so callers must
     * supply it; it selects which screens receive the address.
     */
    private String from = "";
    private AddressItemAdapter adapter;
    /**
     * The same list instance is handed to the adapter, so it is always updated in place and never
     * reassigned.
     */
    private List<RunAddressBean> listData = new ArrayList<>();

    @Override
    protected ActivitySelectEditAddressBinding getViewBinding() {
        //返回ViewBinding
        return ActivitySelectEditAddressBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initActivity() {
        classType = getIntent().getIntExtra("classType",-1);
        addressType = getIntent().getIntExtra("addressType",-1);
        addressBean = (RunAddressBean) getIntent().getSerializableExtra("addressBean");
        from = getIntent().getStringExtra("from");
        Log.e("IntentType====","classType="+classType+"------addressType="+addressType);
        // initAdapter must run before getAddressData, because the request callback calls
        // notifyDataSetChanged on the adapter.
        initAdapter();
        setInitView();
        onClick();
        getAddressData();
    }

    /**
     * Posts only the user token; on code 1 it replaces the list contents, and on any other code it
     * shows the server message and leaves the list unchanged.
     */
    private void getAddressData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("access_token", ShareUtils.getUserToken(mContext,""));
        HttpHelper.ob().post(SrvUrl.RUN_ADDRESS_LIST, map, 1,new HttpCallback<RunAddressBaseBean>(){

            @Override
            public void onSuccess(RunAddressBaseBean baseBean) {
                if (baseBean.getCode() == 1) {
                    // Clearing and refilling, instead of assigning a new list, keeps the adapter
                    // bound to the data it renders.
                    listData.clear();
                    listData.addAll(baseBean.getData());
                    adapter.notifyDataSetChanged();
                }else {
                    XToast.showToast(baseBean.getMessage());
                }
            }
        });
    }

    private void initAdapter() {
        adapter = new AddressItemAdapter(mContext,listData);
        // Vertical scrolling is turned off, so the RecyclerView never scrolls on its own.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mViewBind.rvAddressList.setLayoutManager(layoutManager);
        mViewBind.rvAddressList.setAdapter(adapter);
        adapter.setOnItemClickListener(new AddressItemAdapter.OnItemClickListener() {
            @Override
            public void clickItemListener(View v, RunAddressBean addressBean) {
                // A tapped saved address is routed the same way as a newly saved one: runReady
                // posts to both the Ready and Home channels, runBuy ignores addressType, and any
                // other "from" value posts nothing but still closes the screen.
                if (from.equals("runHome")){
                    if (addressType == 0){
                        LiveEventBus.get("takeAddHome").post(addressBean);
                    }else {
                        LiveEventBus.get("getAddHome").post(addressBean);
                    }
                }else if (from.equals("runReady")){
                    if (addressType == 0){
                        LiveEventBus.get("takeAddReady").post(addressBean);
                        LiveEventBus.get("takeAddHome").post(addressBean);
                    }else {
                        LiveEventBus.get("getAddReady").post(addressBean);
                        LiveEventBus.get("getAddHome").post(addressBean);
                    }
                }else if (from.equals("runBuy")){
                    LiveEventBus.get("getAddBuy").post(addressBean);
                }
                finish();
            }
        });
    }

    private void setInitView() {
        // A non-positive id becomes -1. For example, id 0 becomes -1 and confirm creates a new
        // address, while id 15 is kept and confirm calls editAddressData(15).
        addressId = addressBean.getAddress_id()>0?addressBean.getAddress_id():-1;
        // Empty or null values become "", so the fields and the confirm checks always see strings.
        mViewBind.edName.setText(TextUtils.isEmpty(addressBean.getAddress_realname())?"":addressBean.getAddress_realname());
        mViewBind.edPhone.setText(TextUtils.isEmpty(addressBean.getAddress_mob_phone())?"":addressBean.getAddress_mob_phone());
        mViewBind.tvAddress.setText(TextUtils.isEmpty(addressBean.getArea_info())?"":addressBean.getArea_info());
        mViewBind.edContent.setText(TextUtils.isEmpty(addressBean.getAddress_detail())?"":addressBean.getAddress_detail());
        area_info = TextUtils.isEmpty(addressBean.getArea_info())?"":addressBean.getArea_info();
        address_latitude = TextUtils.isEmpty(addressBean.getAddress_latitude())?"":addressBean.getAddress_latitude();
        address_longitude = TextUtils.isEmpty(addressBean.getAddress_longitude())?"":addressBean.getAddress_longitude();
        // With addressType -1, or any value other than 0 to 2, the title set in the layout is
        // kept.
        if (addressType==0){
            mViewBind.tvTitle.setText("填写取件地址");
        }else if(addressType==1){
            mViewBind.tvTitle.setText("填写收件地址");
        }else if(addressType==2){
            mViewBind.tvTitle.setText("填写收件地址");
        }
    }

    private void onClick() {
        mViewBind.rlAddress.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                Intent intent =new Intent();
                intent.setClass(SelectEditAddressActivity.this,MapAddressActivity.class);
                // Code 201 is matched in onActivityResult, which reads the picked location only
                // when the result code is also 211.
                startActivityForResult(intent,201);
            }
        });
        mViewBind.tvConfirm.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // The checks run in the order name, phone, location, detail; the first failure
                // shows a toast and stops without sending anything.
                addName = mViewBind.edName.getText().toString().trim();
                if (TextUtils.isEmpty(addName)){
                    XToast.showToast("请输入联系人姓名");
                    return;
                }
                addPhone = mViewBind.edPhone.getText().toString().trim();
                if (!FormatUtil.isMobileNO(addPhone)){
                    XToast.showToast("请输入正确的手机号");
                    return;
                }
                // The address is rejected only when all three values are empty. For example, an
                // area_info with empty coordinates still passes.
                if (TextUtils.isEmpty(area_info) && TextUtils.isEmpty(address_longitude) && TextUtils.isEmpty(address_latitude)){
                    XToast.showToast("请选择地址");
                    return;
                }
                addContent = mViewBind.edContent.getText().toString().trim();
                if (TextUtils.isEmpty(addContent)){
                    XToast.showToast("请输入详细地址");
                    return;
                }
                if (addressId>0) {//编辑地址（addressId>0）
                    editAddressData(addressId);
                }else {//新增地址
                    postAddressData();
                }
            }
        });
        mViewBind.back.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                finish();
            }
        });
    }

    /**
     * Sends the form values with address_is_default "1". On code 1 it routes the returned
     * address_info like an item tap and closes; otherwise the screen stays open with the server
     * message.
     */
    private void postAddressData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("access_token", ShareUtils.getUserToken(mContext,""));
        map.put("address_realname",addName);
        map.put("address_detail",addContent);
        map.put("address_mob_phone",addPhone);
        map.put("area_info",area_info);
        map.put("address_longitude",address_longitude);
        map.put("address_latitude",address_latitude);
        map.put("address_is_default","1");
        HttpHelper.ob().post(SrvUrl.SAVE_ADDRESS, map,1, new HttpCallback<AddAddressBaseBean>(){

            @Override
            public void onSuccess(AddAddressBaseBean baseBean) {
                if (baseBean.getCode() == 1) {
                    RunAddressBean runAddressBean = baseBean.getAddress_info();
                    if (from.equals("runHome")){
                        if (addressType == 0){//取件地址
                            LiveEventBus.get("takeAddHome").post(runAddressBean);
                        }else{//收件地址
                            LiveEventBus.get("getAddHome").post(runAddressBean);
                        }
                    }else if (from.equals("runReady")){
                        if (addressType == 0){//取件地址
                            LiveEventBus.get("takeAddReady").post(runAddressBean);
                            LiveEventBus.get("takeAddHome").post(runAddressBean);
                        }else{//收件地址
                            LiveEventBus.get("getAddReady").post(runAddressBean);
                            LiveEventBus.get("getAddHome").post(runAddressBean);
                        }
                    }else if (from.equals("runBuy")){//购买跑腿，返回送货地址
                        LiveEventBus.get("getAddBuy").post(runAddressBean);
                    }
                    finish();
                }else {
                    XToast.showToast(baseBean.getMessage());
                }
            }
        });
    }

    /**
     * Builds the same payload plus address_id as a string, and handles the response the same way
     * as postAddressData.
     */
    private void editAddressData(int addressId){
        HashMap<String, Object> map = new HashMap<>();
        map.put("access_token", ShareUtils.getUserToken(mContext,""));
        map.put("address_id",addressId+"");
        map.put("address_realname",addName);
        map.put("address_detail",addContent);
        map.put("address_mob_phone",addPhone);
        map.put("area_info",area_info);
        map.put("address_longitude",address_longitude);
        map.put("address_latitude",address_latitude);
        map.put("address_is_default","1");
        HttpHelper.ob().post(SrvUrl.SAVE_ADDRESS, map,1, new HttpCallback<AddAddressBaseBean>(){

            @Override
            public void onSuccess(AddAddressBaseBean baseBean) {
                if (baseBean.getCode() == 1) {
                    RunAddressBean runAddressBean = baseBean.getAddress_info();
                    if (from.equals("runHome")){
                        if (addressType == 0){//取件地址
                            LiveEventBus.get("takeAddHome").post(runAddressBean);
                        }else{//收件地址
                            LiveEventBus.get("getAddHome").post(runAddressBean);
                        }
                    }else if (from.equals("runReady")) {
                        if (addressType == 0) {//取件地址
                            LiveEventBus.get("takeAddReady").post(runAddressBean);
                            LiveEventBus.get("takeAddHome").post(runAddressBean);
                        } else {//收件地址
                            LiveEventBus.get("getAddReady").post(runAddressBean);
                            LiveEventBus.get("getAddHome").post(runAddressBean);
                        }
                    }else if (from.equals("runBuy")){//购买跑腿，返回送货地址
                        LiveEventBus.get("getAddBuy").post(runAddressBean);
                    }
                    finish();
                }else {
                    XToast.showToast(baseBean.getMessage());
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request or result code leaves the previous area and coordinates in place, and
        // these are the values the confirm check reads.
        if (requestCode==201 && resultCode == 211){
            area_info = data.getExtras().getString("area_info");
            address_longitude = data.getExtras().getString("address_longitude");
            address_latitude = data.getExtras().getString("address_latitude");
            Log.e("address",address_longitude+"+++"+address_latitude);
            mViewBind.tvAddress.setText(area_info);
        }
    }

    @Override
    public void onResume(){
        super.onResume();
        // This also refreshes the list after returning from the map screen or from any other
        // activity.
        getAddressData();
    }
}
