/*
 * Builds and submits a buy-on-behalf errand order. The user describes the goods, picks either a
 * store chosen on a map screen or the current position from a one-shot AMap fix, a delivery
 * address that arrives through LiveEventBus, a time from a three-column picker, an optional tip
 * and up to three photos. Every change to these inputs goes through isGetCalculateData, which
 * posts to the fee endpoint only once an address id, pickup coordinates and a time are all
 * present, then shows the returned fee and distance. Confirming validates the form and posts the
 * order. The returned order id is used to fetch the order details, which are handed to
 * RunOrderPayActivity before this screen finishes. Photos pass through PictureSelector, Luban
 * compression and a base64 upload, and only the server-returned paths are kept in imgPaths, a list
 * the photo adapter shares.
 */
package cn.com.lanvedex.module.errand.activity.home;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.lanvedex.R;
import cn.com.lanvedex.base.HttpHelper;
import cn.com.lanvedex.databinding.ActivityHelpBuyBinding;
import cn.com.lanvedex.errand.activity.home.MapAddressActivity;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.module.errand.adapter.home.HelpBuyPhotoAdapter;
import cn.com.lanvedex.module.errand.adapter.home.RecommendAdapter;
import cn.com.lanvedex.module.errand.bean.PtOrderDetBean;
import cn.com.lanvedex.module.errand.bean.home.CalculateOrderBaseBean;
import cn.com.lanvedex.module.errand.bean.home.CalculateOrderBean;
import cn.com.lanvedex.module.errand.bean.home.O2OBuySampleBean;
import cn.com.lanvedex.module.errand.bean.home.RecommendGoodsBaseBean;
import cn.com.lanvedex.module.errand.bean.home.RecommendGoodsBean;
import cn.com.lanvedex.module.errand.bean.home.ResponseBean;
import cn.com.lanvedex.module.errand.bean.home.ResponseListBean;
import cn.com.lanvedex.module.errand.bean.home.RunAddressBean;
import cn.com.lanvedex.module.errand.dialog.home.AddGratuityDialog;
import cn.com.lanvedex.module.errand.dialog.home.O2OBuySampleDialog;
import cn.com.lanvedex.module.errand.dialog.home.PriceDetailsDialog;
import cn.com.lanvedex.module.errand.utils.TimeSelectUtils;
import cn.com.lanvedex.utils.ShareUtils;
import cn.com.lanvedex.utils.TimeUtil;
import cn.com.lanvedex.webview.MyWebViewActivity;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.example.base.helper.callback.HttpCallback;
import com.example.base.helper.interfaces.IHttpCallback;
import com.example.base.tools.FileUtil;
import com.example.base.tools.MyImageGlideEngine;
import com.example.base.tools.PhotoAndCarmeUtils;
import com.example.base.ui.BaseActivity;
import com.example.base.view.BottomPhotoDialog;
import com.example.base.view.XToast;
import com.google.gson.Gson;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Form state lives in fields shared by the click handlers and the network callbacks. takeAdd
 * decides, wherever pickup coordinates are sent, whether the store_* fields or the nearby_* fields
 * are used.
 */
public class HelpBuyActivity extends BaseActivity<ActivityHelpBuyBinding> {

    /**
     * Toggled by the take-code row and sent as is_receive_code "1" or "0" when the order is saved.
     */
    private boolean isGetCode;
    /**
     * State of the agreement checkbox. Both the confirm button and the price-details confirm
     * refuse to post while it is false.
     */
    private boolean isSelect;
    private O2OBuySampleDialog buySampleDialog;
    private PriceDetailsDialog priceDetailsDialog;
    private AddGratuityDialog addGratuityDialog;
    private HelpBuyPhotoAdapter photoAdapter;
    private RecommendAdapter recommendAdapter;
    /**
     * This same list instance is handed to RecommendAdapter, so getRecommendData clears and
     * refills it in place instead of assigning a new list.
     */
    private List<String> goodsList;
    /**
     * Filled by getO2OBuySampleData and passed to the sample dialog each time the dialog is
     * opened.
     */
    private List<String> buySampleList = new ArrayList<>();
    /**
     * True means the pickup is an appointed store from the map screen, false means the device
     * location. initView sets true as the default.
     */
    private boolean takeAdd;
    private OptionsPickerView pvOptions;
    /**
     * Starts as the current date-time in initView so a fee can be calculated before any picker
     * choice. It is overwritten by the time picker and sent as appointment_time.
     */
    private String time;
    /**
     * An empty string means no tip and is sent as "0" in both the fee and the save requests.
     */
    private String gratuity = "";
    /**
     * Result of the last successful fee calculation. It is null until one succeeds, and it is
     * given to PriceDetailsDialog.
     */
    private CalculateOrderBean orderDetailsBean;
    /**
     * Set only from the MapAddressActivity result, which is request code 201 with result code 211.
     */
    private String store_long, store_lat, store_name;
    /**
     * Holds server paths returned by upLoadImage, not local files. The same list backs
     * photoAdapter, is capped at three by the photo row, and is joined with commas in
     * postOrderInfo.
     */
    private List<String> imgPaths = new ArrayList<>();
    /**
     * These three are read from their edit texts right before postOrderInfo runs, so they always
     * reflect the form at submit time.
     */
    private String describe;
    private String price;
    private String remark;

    /**
     * Created in initView. The nearby button calls startLocation on it, so initView must run
     * before that click can happen.
     */
    public AMapLocationClient mLocationClient = null;    //声明AMapLocationClient类对象
    public AMapLocationClientOption mLocationOption = null;     //声明AMapLocationClientOption对象
    /**
     * Coordinates as strings, written only by mLocationListener after a successful fix. They stay
     * null until the first one arrives.
     */
    private String nearby_lat, nearby_long;

    @Override
    protected ActivityHelpBuyBinding getViewBinding() {
        return ActivityHelpBuyBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initActivity() {
        findViewById(R.id.back).setOnClickListener(v -> finish());
        liveEventData();
        initView();
        onClick();
        initAdapter();
        getRecommendData();
        getO2OBuySampleData();
        getTakeTimeData();
    }

    private void onClick() {
        mViewBind.tvBuyAppoint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switches to appointed-store mode and recalculates. If no store has been picked
                // yet, isGetCalculateData resets the fee display to "--".
                mViewBind.tvBuyAppoint.setSelected(true);
                mViewBind.tvBuyNearby.setSelected(false);
                takeAdd = true;
                mViewBind.llStoreAddress.setVisibility(View.VISIBLE);
                isGetCalculateData();
            }
        });
        mViewBind.tvBuyNearby.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mViewBind.tvBuyAppoint.setSelected(false);
                mViewBind.tvBuyNearby.setSelected(true);
                takeAdd = false;
                mViewBind.llStoreAddress.setVisibility(View.GONE);
                // No direct recalculation here. Because the client is set to single-shot mode,
                // each tap requests one fix, and mLocationListener recalculates when that fix
                // arrives.
                mLocationClient.startLocation();
            }
        });
        mViewBind.llRead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isSelect = !isSelect;
                mViewBind.ivRead.setSelected(isSelect);
            }
        });
        mViewBind.llStoreAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(mContext, MapAddressActivity.class);
                // The chosen store comes back in onActivityResult, which matches this request code
                // 201 together with result code 211.
                startActivityForResult(intent, 201);
            }
        });
        mViewBind.llGetAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the address editor with the current bean. The chosen address does not come
                // back as an activity result; it arrives on the LiveEventBus key observed in
                // liveEventData.
                Intent intent = new Intent();
                intent.putExtra("addressBean", getAddressBean);
                intent.putExtra("classType", 2);
                intent.putExtra("addressType", 2);
                intent.putExtra("from", "runBuy");
                intent.setClass(mContext, SelectEditAddressActivity.class);
                startActivity(intent);
            }
        });
        mViewBind.tvReadyDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPriceDetails();
            }
        });
        mViewBind.llGratuity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Takes the tip from the label, without its currency suffix, so the dialog opens
                // with the current value. After a real choice, setPriceListener stores the raw number.
                gratuity = mViewBind.tvGratuity.getText().toString().replace("元", "");
                showAddGratuity();
            }
        });
        mViewBind.llTakeKode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isGetCode = !isGetCode;
                mViewBind.tvTakeCode.setText(isGetCode ? "已开启" : "未开启");
            }
        });
        mViewBind.llBuyTip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showO2OBuySamPle();
            }
        });
        mViewBind.llGetTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker data comes from getTakeTimeData, so taps are ignored until that
                // request has succeeded with at least one entry.
                if (takeTimeData == null || takeTimeData.size() <= 0) {
                    return;
                }

                // TimeSelectUtils turns the raw strings into linked columns: day labels, then
                // hours indexed by day, then minutes indexed by day and hour.
                List<String> options1Items = TimeSelectUtils.setOptions1Data(takeTimeData);
                List<List<String>> options2Items = TimeSelectUtils.setOptions2Data(takeTimeData);
                List<List<List<String>>> options3Items = TimeSelectUtils.setOptions3Data(takeTimeData);
                pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        String tx = options1Items.get(options1)
                                + options2Items.get(options1).get(option2)
                                + options3Items.get(options1).get(option2).get(options3);
                        // The day label decides the date. The immediate label stores the current
                        // date-time and shows only the label. The other labels offset today's date
                        // by 0 to 4 days and append "hour:minute". For example, the label at
                        // offset 2 with columns "14" and "30" gives today's date plus 2 days, a
                        // space, and then 14:30. A label that matches none of these leaves time
                        // and the text unchanged.
                        if (options1Items.get(options1).equals("立即送达")) {
                            time = TimeUtil.getCurrentDate(TimeUtil.dateFormat);
                            mViewBind.tvGetTime.setText("立即送达");
                        } else if (options1Items.get(options1).equals("今天")) {
                            time = TimeUtil.getCurrentDate(TimeUtil.dateFormatYMD) + " " + options2Items.get(options1).get(option2) + ":" + options3Items.get(options1).get(option2).get(options3);
                            mViewBind.tvGetTime.setText(time);
                        } else if (options1Items.get(options1).equals("明天")) {
                            // getStringByOffset parses today's date in dateFormatYMD and adds one
                            // day through Calendar.DATE, so month and year rollover is handled by
                            // the calendar.
                            String tempTime = TimeUtil.getStringByOffset(TimeUtil.getCurrentDate(TimeUtil.dateFormatYMD), TimeUtil.dateFormatYMD, Calendar.DATE, 1);
                            time = tempTime + " " + options2Items.get(options1).get(option2) + ":" + options3Items.get(options1).get(option2).get(options3);
                            mViewBind.tvGetTime.setText(time);
                        } else if (options1Items.get(options1).equals("后天")) {
                            String tempTime = TimeUtil.getStringByOffset(TimeUtil.getCurrentDate(TimeUtil.dateFormatYMD), TimeUtil.dateFormatYMD, Calendar.DATE, 2);
                            time = tempTime + " " + options2Items.get(options1).get(option2) + ":" + options3Items.get(options1).get(option2).get(options3);
                            mViewBind.tvGetTime.setText(time);
                        } else if (options1Items.get(options1).equals("第4天")) {
                            String tempTime = TimeUtil.getStringByOffset(TimeUtil.getCurrentDate(TimeUtil.dateFormatYMD), TimeUtil.dateFormatYMD, Calendar.DATE, 3);
                            time = tempTime + " " + options2Items.get(options1).get(option2) + ":" + options3Items.get(options1).get(option2).get(options3);
                            mViewBind.tvGetTime.setText(time);
                        } else if (options1Items.get(options1).equals("第5天")) {
                            String tempTime = TimeUtil.getStringByOffset(TimeUtil.getCurrentDate(TimeUtil.dateFormatYMD), TimeUtil.dateFormatYMD, Calendar.DATE, 4);
                            time = tempTime + " " + options2Items.get(options1).get(option2) + ":" + options3Items.get(options1).get(option2).get(options3);
                            mViewBind.tvGetTime.setText(time);
                        }

                        // Runs after every selection, including the immediate one, so the fee
                        // follows the chosen time.
                        isGetCalculateData();
                    }
                }).setLayoutRes(R.layout.dialog_select_time, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        TextView tvOrder = v.findViewById(R.id.tv_order);
                        ImageView ivCancel = v.findViewById(R.id.iv_cancel);
                        tvOrder.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvOptions.returnData();
                                pvOptions.dismiss();
                            }
                        });
                        ivCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvOptions.dismiss();
                            }
                        });
                    }
                })
                        .build();
                // The picker is rebuilt on each tap, so it always reflects the latest
                // takeTimeData.
                pvOptions.setPicker(options1Items, options2Items, options3Items);
                pvOptions.show();
            }
        });
        mViewBind.llBuyPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At most three photos. The count is taken from imgPaths, which only grows after
                // an upload succeeds.
                if (imgPaths == null || imgPaths.size() >= 3) {
                    XToast.showToast("最多选择三张图片");
                    return;
                }
                BottomPhotoDialog bottomPhotoDialog = new BottomPhotoDialog(mContext);
                bottomPhotoDialog.show();
                bottomPhotoDialog.setOnViewClickListener(new BottomPhotoDialog.OnViewClickListener() {
                    @Override
                    public void camera() {
                        // The camera needs both the camera permission and
                        // PhotoAndCarmeUtils.permission33. It opens only when all of them are
                        // granted, and its result arrives in onActivityResult with request code 1,
                        // the same code the gallery uses.
                        XXPermissions.with(mContext)
                                .permission(Permission.CAMERA)
                                .permission(PhotoAndCarmeUtils.permission33)
                                .request(new OnPermissionCallback() {
                                    @Override
                                    public void onGranted(List<String> permissions, boolean all) {
                                        if (all){
                                            PictureSelector.create(HelpBuyActivity.this)
                                                    .openCamera(SelectMimeType.ofImage())
                                                    .forResultActivity(1);
                                        }
                                    }

                                    @Override
                                    public void onDenied(List<String> permissions, boolean never) {
                                    }
                                });

                    }

                    @Override
                    public void select() {
                        XXPermissions.with(mContext)
                                .permission(PhotoAndCarmeUtils.permission33)
                                .request(new OnPermissionCallback() {
                                    @Override
                                    public void onGranted(List<String> permissions, boolean all) {
                                        if (all){
                                            // The gallery is limited to one image per pick, which
                                            // is why onActivityResult reads only the first
                                            // selected item.
                                            PictureSelector.create(HelpBuyActivity.this)
                                                    .openGallery(SelectMimeType.ofImage())
                                                    .setImageEngine(MyImageGlideEngine.createGlideEngine())
                                                    .setMaxSelectNum(1)
                                                    .forResult(1);
                                        }
                                    }

                                    @Override
                                    public void onDenied(List<String> permissions, boolean never) {
                                    }
                                });
                    }
                });
            }
        });
        mViewBind.tvRead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(mContext, MyWebViewActivity.class);
                intent.putExtra("title", "帮买服务协议");
                // The agreement page is identified by the tag query parameter appended to the
                // shared agreement URL.
                intent.putExtra("url", SrvUrl.RUN_AGREEMENT + "?tag=o2o_errand_deliver");
                startActivity(intent);
            }
        });
        mViewBind.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order: description, then pickup data for the current mode, then a
                // delivery address id, then the agreement box. The first failure shows a toast and
                // stops the submit. Price and remark may be empty.
                describe = mViewBind.edDescribe.getText().toString().trim();
                price = mViewBind.edPrice.getText().toString().trim();
                remark = mViewBind.edMarks.getText().toString().trim();
                if (TextUtils.isEmpty(describe)) {
                    XToast.showToast("请描述你要买的商品");
                    return;
                }
                if (takeAdd) {
                    if (TextUtils.isEmpty(store_name)||
                            TextUtils.isEmpty(store_long)||
                            TextUtils.isEmpty(store_lat)){
                        XToast.showToast("请补全店铺信息");
                        return;
                    }
                }else{
                    if (TextUtils.isEmpty(nearby_long)||
                            TextUtils.isEmpty(nearby_lat)){
                        XToast.showToast("请补全地址信息");
                        return;
                    }
                }
                // An address id of zero or less counts as no address chosen. getAddressBean starts
                // as an empty bean so this call works before any address arrives.
                if (getAddressBean.getAddress_id()<=0){
                    XToast.showToast("请补全收货地址信息");
                    return;
                }
                if (!isSelect){
                    XToast.showToast("请阅读并勾选协议");
                    return;
                }
                postOrderInfo();
            }
        });
    }

    private void liveEventData() {
        // Bound to this activity's lifecycle, so addresses are delivered only while the screen is
        // active and the observer is removed with it.
        LiveEventBus.get("getAddBuy", RunAddressBean.class).observe(this, new Observer<RunAddressBean>() {
            @Override
            public void onChanged(RunAddressBean runAddressBean) {
                getAddressBean = runAddressBean;
                // Shows the area and the detail joined by "-", dropping an empty part. For
                // example, area "A" with detail "B" shows "A-B", and area "A" with an empty detail
                // shows "A".
                String area =TextUtils.isEmpty(getAddressBean.getArea_info())?"":getAddressBean.getArea_info();
                String address_detail = TextUtils.isEmpty(getAddressBean.getAddress_detail())?"":"-"+getAddressBean.getAddress_detail() ;
                mViewBind.tvGetAddress.setText(area+address_detail);
                isGetCalculateData();
            }
        });
    }

    private void initView() {
        mViewBind.tvBuyAppoint.setSelected(true);
        mViewBind.tvBuyNearby.setSelected(false);
        // The appointed-store mode is the default, matching the selected state of the two mode
        // buttons.
        takeAdd = true;

        // Any exception while creating or configuring the location client is rethrown unchecked,
        // so the screen fails to start rather than run without a client.
        try {
            mLocationClient = new AMapLocationClient(getApplicationContext());
            //设置定位回调监听
            mLocationClient.setLocationListener(mLocationListener);
            //初始化AMapLocationClientOption对象
            mLocationOption = new AMapLocationClientOption();
            // 设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //单次定位
            mLocationOption.setOnceLocation(true);
            //设置定位参数
            mLocationClient.setLocationOption(mLocationOption);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        // Gives isGetCalculateData a non-empty time before the picker is ever used.
        time = TimeUtil.getCurrentDate(TimeUtil.dateFormat);
        mViewBind.edDescribe.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The counter shows the current length over 200. Nothing in this watcher limits
                // the input.
                String describeText = editable.toString();
                if (!TextUtils.isEmpty(describeText)) {
                    mViewBind.tvTextNum.setText(describeText.length() + "/200个字");
                } else {
                    mViewBind.tvTextNum.setText("0/200个字");
                }
            }
        });
        mViewBind.edDescribe.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // While a finger is down on the description box, the parent is told not to
                // intercept, so the box can scroll its own text inside a scrolling parent. Control
                // goes back to the parent on ACTION_UP. Returning false lets the EditText handle
                // the event as usual.
                if ((v.getId() == R.id.ed_describe)) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
                return false;
            }
        });
    }

    private void initAdapter() {
        goodsList = new ArrayList<>();
        recommendAdapter = new RecommendAdapter(mContext, goodsList);
        // A four-column grid whose own vertical scrolling is turned off.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mViewBind.rvGoods.setLayoutManager(layoutManager);
        mViewBind.rvGoods.setAdapter(recommendAdapter);
        recommendAdapter.setOnItemClickListener(new RecommendAdapter.OnItemClickListener() {
            @Override
            public void clickItemListener(View view, String bean) {

                // The recommendation is appended after a space. For an empty box this gives "
                // item"; the leading space is removed by trim on submit.
                String describeContent = mViewBind.edDescribe.getText().toString();
                mViewBind.edDescribe.setText(describeContent + " " + bean);
                // Keeps the cursor at the end after a recommendation is appended with setText.
                mViewBind.edDescribe.setSelection(mViewBind.edDescribe.getText().length());
            }
        });

        // The adapter receives the same imgPaths list, so any add or remove on imgPaths followed
        // by notifyDataSetChanged refreshes the photo strip.
        photoAdapter = new HelpBuyPhotoAdapter(mContext, imgPaths);
        LinearLayoutManager managerPhoto = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        mViewBind.rvPhoto.setLayoutManager(managerPhoto);
        mViewBind.rvPhoto.setAdapter(photoAdapter);
        photoAdapter.setOnItemClickListener(new HelpBuyPhotoAdapter.OnItemClickListener() {
            @Override
            public void clickItemListener(View view, String bean, int position) {
                // Tapping a photo removes it by adapter position. Only the server path is dropped
                // from this form.
                if (imgPaths!=null) {
                    imgPaths.remove(position);
                    photoAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    private void showPriceDetails() {
        // A new dialog is built on each open with the latest calculation. The details button is
        // only visible after a successful calculation, which already required an address, pickup
        // coordinates and a time.
        priceDetailsDialog = new PriceDetailsDialog(mContext, orderDetailsBean);
        priceDetailsDialog.show();
        priceDetailsDialog.setConfirmListener(new PriceDetailsDialog.OnConfirmListener() {
            @Override
            public void onConfirmListener(View v, CalculateOrderBean orderDetailsBean) {
                // This path checks only the agreement box, then reads the form fields and posts.
                if (!isSelect){
                    XToast.showToast("请阅读并勾选协议");
                    return;
                }
                describe = mViewBind.edDescribe.getText().toString().trim();
                price = mViewBind.edPrice.getText().toString().trim();
                remark = mViewBind.edMarks.getText().toString().trim();
                postOrderInfo();
            }

            @Override
            public void onReadListener(View v) {
                Intent intent = new Intent();
                intent.setClass(mContext, MyWebViewActivity.class);
                intent.putExtra("title", "计价规则");
                intent.putExtra("url", SrvUrl.RUN_AGREEMENT + "?tag=o2o_errand_buy_rule");
                startActivity(intent);
            }
        });
    }

    private void showAddGratuity() {
        // The dialog opens with the current tip string. For example, if it returns "5", the label
        // shows "5元" and gratuity becomes "5". If it returns "0" or an empty value, the label is
        // cleared and gratuity keeps that raw value, which the requests send as a zero tip.
        addGratuityDialog = new AddGratuityDialog(mContext, gratuity);
        addGratuityDialog.show();
        addGratuityDialog.setSetPriceListener(new AddGratuityDialog.OnSetPriceListener() {
            @Override
            public void setPriceListener(View v, String price) {
                if (TextUtils.isEmpty(price) || price.equals("0")) {
                    mViewBind.tvGratuity.setText("");
                } else {
                    mViewBind.tvGratuity.setText(price + "元");
                }
                gratuity = price;
                isGetCalculateData();
            }
        });
    }

    private void showO2OBuySamPle() {
        // The chosen sample text is appended after a space, in the same way as a recommendation.
        buySampleDialog = new O2OBuySampleDialog(mContext, buySampleList);
        buySampleDialog.show();
        buySampleDialog.setOnSetSampleListener(new O2OBuySampleDialog.OnSetSampleListener() {
            @Override
            public void setSampleListener(View v, String sampleContent) {
                String describeContent = mViewBind.edDescribe.getText().toString();
                mViewBind.edDescribe.setText(describeContent + " " + sampleContent);
                // Keeps the cursor at the end after a sample is appended with setText.
                mViewBind.edDescribe.setSelection(mViewBind.edDescribe.getText().length());
            }
        });
    }

    private void getRecommendData() {
        HashMap<String, Object> map = new HashMap<>();
        // Each request sends the stored user token, with an empty string as the fallback when none
        // is saved.
        map.put("access_token", ShareUtils.getUserToken(mContext, ""));
        HttpHelper.ob().post(SrvUrl.RECOMMEND_GOODS, map, new HttpCallback<RecommendGoodsBaseBean>() {
            @Override
            public void onSuccess(RecommendGoodsBaseBean baseBean) {
                // In these responses, code 1 means success. Any other code shows the server's
                // message and leaves the existing list untouched.
                if (baseBean.getCode() == 1) {
                    goodsList.clear();
                    RecommendGoodsBean data = baseBean.getData();
                    goodsList.addAll(data.getO2o_errand_class_item());
                    recommendAdapter.notifyDataSetChanged();
                } else {
                    XToast.showToast(baseBean.getMessage());
                }
            }
        });
    }

    /**
     * Raw pickup-time strings from the server, split into picker columns by TimeSelectUtils on
     * each tap.
     */
    private List<String> takeTimeData = new ArrayList<>();

    private void getTakeTimeData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("access_token", ShareUtils.getUserToken(mContext, ""));
        // Every request in this screen sends order_type "0".
        map.put("order_type", "0");
        HttpHelper.ob().post(SrvUrl.PICKUP_TIME, map, new HttpCallback<ResponseListBean>() {
            @Override
            public void onSuccess(ResponseListBean baseBean) {
                if (baseBean.getCode() == 1) {
                    takeTimeData.clear();
                    takeTimeData.addAll(baseBean.getData());
                } else {
                    XToast.showToast(baseBean.getMessage());
                }
            }
        });
    }

    private void getO2OBuySampleData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("access_token", ShareUtils.getUserToken(mContext, ""));
        HttpHelper.ob().post(SrvUrl.O2O_BUY_SAMPLE, map, new HttpCallback<O2OBuySampleBean>() {
            @Override
            public void onSuccess(O2OBuySampleBean baseBean) {
                if (baseBean.getCode() == 1) {
                    buySampleList.clear();
                    buySampleList.addAll(baseBean.getData());
                } else {
                    XToast.showToast(baseBean.getMessage());
                }
            }
        });
    }

    /**
     * This is the gate for recalculation. It returns silently unless an address id is set. In
     * store mode, a missing store resets the fee display to "--" and hides the details button. In
     * nearby mode, a missing fix returns without touching the display. It also requires a
     * non-empty time.
     */
    private void isGetCalculateData() {
        if (getAddressBean.getAddress_id()<=0){
            return;
        }
        if (takeAdd) {
            if (TextUtils.isEmpty(store_name) || TextUtils.isEmpty(store_long) || TextUtils.isEmpty(store_lat)) {
                mViewBind.tvReadyPrice.setText("--");
                mViewBind.tvReadyDistance.setText("--");
                mViewBind.tvReadyDetail.setVisibility(View.GONE);
                return;
            }
        } else {
            if (TextUtils.isEmpty(nearby_long) || TextUtils.isEmpty(nearby_lat)){
                return;
            }
        }
        if (TextUtils.isEmpty(time)) return;

        getCalculateData();
    }

    /**
     * Uses the raw-string callback so the code field can be checked before Gson maps the body. The
     * non-success code, the JSON parse error and the network failure paths all reset the fee
     * display to "--" and hide the details button.
     */
    private void getCalculateData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("access_token", ShareUtils.getUserToken(mContext, ""));
        map.put("deliver_address_id", getAddressBean.getAddress_id() + "");
        map.put("appointment_time", time);
        // Pickup coordinates follow the mode; the gate has already ensured that the chosen pair is
        // non-empty.
        map.put("gratuity", TextUtils.isEmpty(gratuity) ? "0" : gratuity);
        map.put("pickup_addres_longitude", takeAdd ? store_long + "" : nearby_long + "" );
        map.put("pickup_addres_latitude", takeAdd ? store_lat + "" : nearby_lat + "");
        map.put("order_type", "0");
        HttpHelper.ob().post(SrvUrl.CALCULATE_ORDER, map, new IHttpCallback() {
            @Override
            public void onHttpSuccess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    if (jsonObject.getInt("code")==1){
                        CalculateOrderBaseBean bean = new Gson().fromJson(result, CalculateOrderBaseBean.class);
                        orderDetailsBean = bean.getData();
                        // The fee and the distance are shown exactly as returned, with no
                        // formatting or unit.
                        mViewBind.tvReadyPrice.setText(""+orderDetailsBean.getFee_price());
                        mViewBind.tvReadyDistance.setText(""+orderDetailsBean.getDistance());
                        mViewBind.tvReadyDetail.setVisibility(View.VISIBLE);
                    }else {
                        mViewBind.tvReadyPrice.setText("--");
                        mViewBind.tvReadyDistance.setText("--");
                        mViewBind.tvReadyDetail.setVisibility(View.GONE);
                        XToast.showToast(jsonObject.getString("message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    mViewBind.tvReadyPrice.setText("--");
                    mViewBind.tvReadyDistance.setText("--");
                    mViewBind.tvReadyDetail.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailed(String msg) {
                mViewBind.tvReadyPrice.setText("--");
                mViewBind.tvReadyDistance.setText("--");
                mViewBind.tvReadyDetail.setVisibility(View.GONE);
            }

            @Override
            public void onHttpSuccess(InputStream IS) {

            }
        });
    }
    /**
     * Starts as an empty bean so the address-id checks can run before any address is chosen. The
     * LiveEventBus observer replaces it.
     */
    private RunAddressBean getAddressBean=new RunAddressBean();
    private void postOrderInfo() {
        HashMap<String, Object> map = new HashMap<>();
        String photoUrl="";
        // Joins the uploaded paths with commas. For example, ["a","b","c"] becomes "a,b,c", and an
        // empty list gives "".
        for (int i=0;i<imgPaths.size();i++){
            if (TextUtils.isEmpty(photoUrl)){
                photoUrl=imgPaths.get(i);
            }else {
                photoUrl=photoUrl+","+imgPaths.get(i);
            }
        }
        map.put("access_token", ShareUtils.getUserToken(mContext, ""));
        // The pickup is sent as coordinates, so pickup_address_id is always "0". In nearby mode,
        // store_name is sent as an empty string and is_assigned_store as "0".
        map.put("pickup_address_id", "0");
        map.put("deliver_address_id", getAddressBean.getAddress_id() + "");
        map.put("appointment_time", time);
        map.put("gratuity", TextUtils.isEmpty(gratuity) ? "0" : gratuity);
        map.put("store_name", takeAdd ? store_name + "" : "");
        map.put("pickup_addres_longitude", takeAdd ? store_long + "" : nearby_long + "");
        map.put("pickup_addres_latitude", takeAdd ? store_lat + "" : nearby_lat + "");
        map.put("is_assigned_store", takeAdd ? "1" : "0");
        map.put("order_type", "0");
        map.put("is_receive_code", isGetCode ? "1" : "0");
        map.put("remark", remark);
        map.put("order_detail", describe);
        map.put("goods_price", price);
        map.put("goods_image", photoUrl);
        // On success, the data field carries the new order id, which is used to load the order
        // details.
        HttpHelper.ob().post(SrvUrl.ORDER_SAVE, map, new HttpCallback<ResponseBean>() {
            @Override
            public void onSuccess(ResponseBean baseBean) {
                if (baseBean.getCode() == 1) {
                    String order_id = baseBean.getData();
                    getOrderDetails(order_id);
                }else {
                    XToast.showToast(baseBean.getMessage());
                }
            }
        });
    }

    /**
     * On success, opens RunOrderPayActivity with the order id and the parsed details, then
     * finishes this screen so that going back does not return to the filled form. On a non-success
     * code, only a toast appears and the form stays open.
     */
    private void getOrderDetails(String order_id) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("access_token", ShareUtils.getUserToken(mContext, ""));
        map.put("order_id", order_id);
        HttpHelper.ob().post(SrvUrl.pt_order_detail, map, new IHttpCallback() {
            @Override
            public void onHttpSuccess(String result) {
                Log.e("sss",result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    if (jsonObject.getInt("code")==1){
                        PtOrderDetBean bean = new Gson().fromJson(result, PtOrderDetBean.class);
                        Intent intent = new Intent();
                        intent.setClass(mContext, RunOrderPayActivity.class);
                        intent.putExtra("order_id", order_id);
                        intent.putExtra("orderDetails", bean);
                        startActivity(intent);
                        finish();
                    }else {
                        XToast.showToast(jsonObject.getString("message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailed(String msg) {
                XToast.showToast(msg.toString());
            }

            @Override
            public void onHttpSuccess(InputStream IS) {

            }
        });
    }

    //dingwei
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        // Called once per startLocation because the client is single-shot. Error code 0 is a
        // successful fix: the coordinates are stored as strings and the fee is recalculated.
        // Failures are only logged, and the nearby fields keep their previous values.
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            if (amapLocation != null) {
                if (amapLocation.getErrorCode() == 0) {
                    //可在其中解析amapLocation获取相应内容。
                    nearby_lat = amapLocation.getLatitude() + "";
                    nearby_long = amapLocation.getLongitude() + "";
                    isGetCalculateData();
                    Log.e("take_address", nearby_long+"+++"+nearby_lat);
                } else {
                    //定位失败时，可通过ErrCode（错误码）信息来确定失败的原因，errInfo是错误信息，详见错误码表。
                    Log.e("AmapError", "location Error, ErrCode:"
                            + amapLocation.getErrorCode() + ", errInfo:"
                            + amapLocation.getErrorInfo());
                }
            }
        }
    };

    /**
     * Wraps the file's base64 in a JPEG data URI and puts it in a one-element JSON array sent as
     * "img". On code 1, the first returned path is appended to imgPaths, and the shared adapter is
     * refreshed.
     */
    private void upLoadImage(File file) {
        List<String> photos = new ArrayList<>();
        photos.add("data:image/jpeg;base64,"+fileToBase64(file));
        String photoJson = new Gson().toJson(photos);
        Log.e("xxx", "photoJson  ====== " + photoJson);
        HashMap<String, Object> map = new HashMap<>();
        map.put("access_token", ShareUtils.getUserToken(mContext, ""));
        map.put("img", photoJson);
        HttpHelper.ob().post(SrvUrl.RUN_UPLOAD_IMAGE, map, new IHttpCallback() {
            @Override
            public void onHttpSuccess(String result) {
                Log.e("xxx","22222   "+result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    if (jsonObject.getInt("code")==1){
                        ResponseListBean bean = new Gson().fromJson(result, ResponseListBean.class);
                        List<String> data = bean.getData();
                        // Only the first returned path is kept, matching the one image sent per
                        // call.
                        if (data!=null&&data.size()>0){
                            imgPaths.add(data.get(0).toString());
                        }
                        photoAdapter.notifyDataSetChanged();
                    }else {
                        XToast.showToast(jsonObject.getString("message"));
                    }
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
            }

            @Override
            public void onFailed(String msg) {

            }

            @Override
            public void onHttpSuccess(InputStream IS) {

            }
        });
    }

    public static final int REQUEST_CODE_SELECT = 100;
    public static final int REQUEST_CODE_PREVIEW = 101;
    public static final int IMAGE_ITEM_ADD = -1;
    /**
     * Path of the most recently picked image. It is chosen in onActivityResult and handed to
     * Luban.
     */
    private String realPath;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The map screen's result. The area info is used as the store name, and the coordinates
        // are strings from the extras.
        if (requestCode == 201 && resultCode == 211) {
            store_name = data.getExtras().getString("area_info");
            store_long = data.getExtras().getString("address_longitude");
            store_lat = data.getExtras().getString("address_latitude");
            Log.e("take_address", store_long+"+++"+store_lat);
            mViewBind.tvStoreAddress.setText(store_name);
            isGetCalculateData();
        }
        //选择图片物料返回
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                List<LocalMedia> result = PictureSelector.obtainSelectorList(data);
                LocalMedia media = result.get(0);
                // The most processed file wins: the compressed path over the cropped path over the
                // original path.
                realPath = media.getRealPath();//原图的真实路径
                // 如果裁剪并且不压缩
                if (media.isCut()) {
                    realPath = media.getCutPath();
                }
                // 压缩
                if (media.isCompressed()) {
                    realPath = media.getCompressPath();
                }
                // Luban compresses asynchronously into FileUtil.getPicDir. Files under 100 KB are
                // left as they are, and the filter returns false for empty paths and GIF names.
                // The upload starts from onSuccess after this method has returned.
                Luban.with(mContext).load(realPath).ignoreBy(100)
                        .setTargetDir(FileUtil.getPicDir(mContext))
                        .filter(new CompressionPredicate() {
                            @Override
                            public boolean apply(String path) {
                                return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                            }
                        })
                        .setCompressListener(new OnCompressListener() {
                            @Override
                            public void onStart() {
                            }

                            @Override
                            public void onSuccess(File file) {
                                upLoadImage(file);
                            }

                            @Override
                            public void onError(Throwable e) {
                            }
                        })
                        .launch();

                // Luban already received the path string, so clearing realPath here does not
                // affect the pending compression.
                if (realPath != null && !realPath.isEmpty()) {
                    realPath = "";
                } else {
                    Log.e("=========", "onActivityResult: " + result.toString());
                }
            }
        }
    }

    /**
     * Reads the whole file into a buffer sized by file.length() and encodes it with
     * Base64.DEFAULT, which breaks lines in its output. Any exception is logged and leaves the
     * result null.
     */
    public static String fileToBase64(File file) {
        String base64 =null;
        InputStream in = null;
        try{
            in = new FileInputStream(file);
            byte[] bytes =new byte[(int) file.length()];
            in.read(bytes);
            base64 = Base64.encodeToString(bytes, Base64.DEFAULT);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The stream is closed in finally whether or not reading succeeded. A failure to close
            // is only logged.
            if (in!=null){
                try{
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return base64;
    }

}
