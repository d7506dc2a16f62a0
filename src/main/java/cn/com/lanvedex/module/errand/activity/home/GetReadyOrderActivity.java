/*
 * Builds and submits an errand delivery order. Pickup and delivery addresses arrive as intent
 * extras, or later over LiveEventBus, and are shown as text and as map markers. Each change of
 * address, goods, time, insurance or tip goes through isGetCalculateData, which asks the server
 * for a price quote only when both address ids are positive and the weight, goods label and time
 * are all set. onCreate starts requests that load the minimum weight, the goods classes and the
 * pickup time slots into fields that the dialogs and the time picker read later. Confirming posts
 * the order, fetches its details and hands them to the payment screen before finishing. A goods
 * photo from the camera or gallery returns in onActivityResult, is compressed, base64-encoded and
 * uploaded, and the server path it gets back is stored for the order.
 */
package cn.com.lanvedex.module.errand.activity.home;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import cn.com.lanvedex.R;
import cn.com.lanvedex.base.HttpHelper;
import cn.com.lanvedex.databinding.ActivityGetReadyOrderBinding;
import cn.com.lanvedex.errand.activity.home.AddNotesActivity;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.module.errand.bean.PtOrderDetBean;
import cn.com.lanvedex.module.errand.bean.home.CalculateOrderBaseBean;
import cn.com.lanvedex.module.errand.bean.home.CalculateOrderBean;
import cn.com.lanvedex.module.errand.bean.home.ErrandClassBaseBean;
import cn.com.lanvedex.module.errand.bean.home.ErrandClassBean;
import cn.com.lanvedex.module.errand.bean.home.ResponseBean;
import cn.com.lanvedex.module.errand.bean.home.ResponseListBean;
import cn.com.lanvedex.module.errand.bean.home.RunAddressBean;
import cn.com.lanvedex.module.errand.dialog.home.AddGratuityDialog;
import cn.com.lanvedex.module.errand.dialog.home.GetGoodsCodeDialog;
import cn.com.lanvedex.module.errand.dialog.home.GoodsInfoDialog;
import cn.com.lanvedex.module.errand.dialog.home.InsuredDialog;
import cn.com.lanvedex.module.errand.dialog.home.PriceDetailsDialog;
import cn.com.lanvedex.module.errand.utils.TimeSelectUtils;
import cn.com.lanvedex.utils.OnNoDoubleClickListener;
import cn.com.lanvedex.utils.ShareUtils;
import cn.com.lanvedex.utils.TimeUtil;
import cn.com.lanvedex.webview.MyWebViewActivity;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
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
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 下单页（跑腿）
 */
public class GetReadyOrderActivity extends BaseActivity<ActivityGetReadyOrderBinding> {
    //地图
    private AMap aMap;
    //UI设置
    private UiSettings mUiSettings;
    private MyLocationStyle myLocationStyle = new MyLocationStyle();
    /**
     * Created on the first valid pickup coordinates and moved on later updates, so the map keeps
     * one pickup marker.
     */
    private Marker markerTake;
    /**
     * Last parsed pickup coordinates. Zero in either one means no location yet, and then marker
     * placement, camera change and repricing are all skipped.
     */
    private double takeLat;
    private double takeLong;
    /**
     * Delivery-side counterpart of markerTake, kept the same way by setGetAddressData.
     */
    private Marker markerGet;
    private double getLat;
    private double getLong;

    /**
     * Every request maps 0 to order_type "1" and any other value to "2".
     */
    private int classType;
    /**
     * Replaced in initActivity by the intent extra. An address_id of zero or less counts as
     * incomplete both for quoting and for submitting.
     */
    private RunAddressBean takeAddressBean = new RunAddressBean();
    private RunAddressBean getAddressBean = new RunAddressBean();

    /**
     * Server classes followed by one extra "其他" entry with id -1. The goods dialog reads this list
     * by reference.
     */
    private List<ErrandClassBean> dataList = new ArrayList<>();
    /**
     * Empty until AddNotesActivity returns a note. It is sent as-is with the order.
     */
    private String remark = "";
    /**
     * State of the agreement checkbox. Both submit paths refuse to post while it is false.
     */
    private boolean isSelect;
    /**
     * First set from the MIN_WEIGHT response, then replaced by the weight confirmed in the goods
     * dialog. While it is empty, no quote is requested.
     */
    private String weight;
    /**
     * Tip amount without the "元" suffix. An empty value is sent as "0" in both the quote and the
     * order.
     */
    private String gratuity = "";
    //是否开启收件码 0默认为不开启1开启
    private int getType = 0;
    /**
     * -2 means no class was passed in. showGoodsInfoDialog then picks the first loaded class. A
     * confirmed dialog overwrites it with the chosen class id.
     */
    private int errandClassId;
    /**
     * Free text the goods dialog returns. When non-empty it is appended to the class name after a
     * colon, on screen and in order_detail.
     */
    private String other;
    private String name;
    /**
     * Goods value set by InsuredDialog and sent as goods_price. It is cleared, together with
     * insurance and isInsurance, when the user chooses no insurance.
     */
    private String price = "";
    private String insurance = "";
    private boolean isInsurance;
    /**
     * Appointment time sent with the quote and the order. It starts at the current time so a quote
     * can be requested before any slot is picked.
     */
    private String time;
    public static final int REQUEST_CODE_SELECT = 100;
    /**
     * Server-side path returned by the image upload, not a local file. It is handed back to the
     * goods dialog when it reopens.
     */
    private String photoPath;
    /**
     * Local path of the picked image, refined by crop and compression flags before it is passed to
     * Luban.
     */
    private String realPath;
    /**
     * Last successful quote, shown by PriceDetailsDialog. onFailed resets it to null.
     */
    private CalculateOrderBean orderDetailsBean;
    /**
     * Slot strings from PICKUP_TIME. The time picker will not open while this list is empty.
     */
    private List<String> takeTimeData = new ArrayList<>();

    @Override
    protected ActivityGetReadyOrderBinding getViewBinding() {
        return ActivityGetReadyOrderBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initActivity() {
        // The defaults 0 and -2 apply when the caller omits the extras. -2 is the "no class
        // chosen" marker that showGoodsInfoDialog checks for.
        classType = getIntent().getIntExtra("classType", 0);
        // Both address beans are required here, because toString is called on them just below.
        takeAddressBean = (RunAddressBean) getIntent().getSerializableExtra("takeAddressBean");
        getAddressBean = (RunAddressBean) getIntent().getSerializableExtra("getAddressBean");
        errandClassId = getIntent().getIntExtra("errandClassId", -2);
        name = getIntent().getStringExtra("errandClassName");
        Log.e("AddressBean", "takeAddressBean:" + takeAddressBean.toString());
        Log.e("AddressBean", "getAddressBean:" + getAddressBean.toString());
        Log.e("errandClassId", "errandClassId:" + errandClassId);
        Log.e("errandClassName", "errandClassName:" + name);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The map must exist before initView, because the address setters add markers to aMap and
        // move its camera.
        initMap(savedInstanceState);
        initView();
        onClick();
        // The next three requests run independently. Their responses only fill fields, apart from
        // the class list, which also opens the goods dialog.
        getWeightData();
        getRunCLassData();
        getTakeTimeData();
        liveEventData();
    }

    private void initView() {
        setTakeAddressData();
        setGetAddressData();
        // The default is the current time in the full dateFormat, the same value the "立即送达" picker
        // choice produces.
        time = TimeUtil.getCurrentDate(TimeUtil.dateFormat);
    }

    private void liveEventData() {
        // The address editor's updates arrive on these two keys. Each update replaces the bean and
        // reruns its setter, which redraws the marker and may trigger a new quote.
        LiveEventBus
                .get("takeAddReady", RunAddressBean.class)
                .observe(this, new Observer<RunAddressBean>() {
                    @Override
                    public void onChanged(RunAddressBean runAddressBean) {
                        takeAddressBean = runAddressBean;
                        setTakeAddressData();
                    }
                });
        LiveEventBus
                .get("getAddReady", RunAddressBean.class)
                .observe(this, new Observer<RunAddressBean>() {
                    @Override
                    public void onChanged(RunAddressBean runAddressBean) {
                        getAddressBean = runAddressBean;
                        setGetAddressData();
                    }
                });
    }

    /**
     * Wires every tappable control. Each one uses OnNoDoubleClickListener, so rapid repeat taps do
     * not open duplicate screens or dialogs.
     */
    private void onClick() {
        //填写接单地址
        mViewBind.llAddressTake.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                // addressType 0 means the pickup side and 1 the delivery side. The editor is
                // started without a result request, so changes come back only through the
                // LiveEventBus observers.
                Intent intent = new Intent();
                intent.putExtra("addressBean", takeAddressBean);
                intent.putExtra("classType", classType);
                intent.putExtra("addressType", 0);
                intent.putExtra("from", "runReady");
                intent.setClass(mContext, SelectEditAddressActivity.class);
                startActivity(intent);
            }
        });
        //填写收货地址
        mViewBind.llAddressGet.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                Intent intent = new Intent();
                intent.putExtra("addressBean", getAddressBean);
                intent.putExtra("classType", classType);
                intent.putExtra("addressType", 1);
                intent.putExtra("from", "runReady");
                intent.setClass(mContext, SelectEditAddressActivity.class);
                startActivity(intent);
            }
        });
        //物品信息
        mViewBind.llTakeGoods.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                // Passing the current errandClassId reopens the dialog on the last confirmed
                // class.
                showGoodsInfoDialog(errandClassId);
            }
        });
        //备注
        mViewBind.llTakeMark.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                // Request code 1001. onActivityResult accepts the note only when result code 1002
                // comes back with it.
                Intent intent = new Intent();
                intent.setClass(mContext, AddNotesActivity.class);
                intent.putExtra("content", mViewBind.tvTakeMark.getText().toString());
                startActivityForResult(intent, 1001);
            }
        });
        //保价
        mViewBind.llInsured.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                showInsuredDialog();
            }
        });
        //收件码
        mViewBind.llGetCode.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                showGetGoodsCode();
            }
        });
        //打赏
        mViewBind.llGratuity.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                // The current label value, without the "元" suffix, is passed to the dialog as the
                // starting value.
                gratuity = mViewBind.tvGratuity.getText().toString().replace("元", "");
                showAddGratuity();
            }
        });
        //跑腿明细
        mViewBind.tvReadyDetail.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                showPriceDetails();
            }
        });
        //用户协议勾选
        mViewBind.llRead.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                // Toggles the flag and mirrors it into the selected state of the check icon.
                isSelect = !isSelect;
                mViewBind.ivRead.setSelected(isSelect);
            }
        });
        //预约时间
        mViewBind.llTakeTime.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                // Guards against opening the picker before the PICKUP_TIME response arrives,
                // because all three option levels are built from this list.
                if (takeTimeData == null || takeTimeData.size() <= 0)
                    return;
                // The three lists are indexed by the first choice, then the second, then the
                // third. The selection callback reads them back with the same indices.
                List<String> options1Items = TimeSelectUtils.setOptions1Data(takeTimeData);
                List<List<String>> options2Items = TimeSelectUtils.setOptions2Data(takeTimeData);
                List<List<List<String>>> options3Items = TimeSelectUtils.setOptions3Data(takeTimeData);
                pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        String tx = options1Items.get(options1) + options2Items.get(options1).get(option2)
                                + options3Items.get(options1).get(option2).get(options3);
                        // The first-level label decides how time is built. "立即送达" uses the current
                        // full timestamp. "今天" joins today's date with the second and third
                        // choices, so today plus "14" and "30" gives "<today> 14:30". The later
                        // labels shift the date with getStringByOffset, its last argument rising
                        // from 1 to 4.
                        if (options1Items.get(options1).equals("立即送达")) {
                            time = TimeUtil.getCurrentDate(TimeUtil.dateFormat);
                            mViewBind.tvTakeTime.setText("立即送达");
                        } else if (options1Items.get(options1).equals("今天")) {
                            time = TimeUtil.getCurrentDate(TimeUtil.dateFormatYMD)
                                    + " " + options2Items.get(options1).get(option2) + ":" +
                                    options3Items.get(options1).get(option2).get(options3);
                            mViewBind.tvTakeTime.setText(time);
                        } else if (options1Items.get(options1).equals("明天")) {
                            time = TimeUtil.getStringByOffset(
                                    TimeUtil.getCurrentDate(TimeUtil.dateFormatYMD),TimeUtil.dateFormatYMD,5,1)
                                    + " " + options2Items.get(options1).get(option2) + ":" +
                                    options3Items.get(options1).get(option2).get(options3);
                            mViewBind.tvTakeTime.setText(time);
                        } else if (options1Items.get(options1).equals("后天")) {
                            time = TimeUtil.getStringByOffset(
                                    TimeUtil.getCurrentDate(TimeUtil.dateFormatYMD),TimeUtil.dateFormatYMD,5,2)
                                    + " " + options2Items.get(options1).get(option2) + ":" +
                                    options3Items.get(options1).get(option2).get(options3);
                            mViewBind.tvTakeTime.setText(time);
                        } else if (options1Items.get(options1).equals("第4天")) {
                            time = TimeUtil.getStringByOffset(
                                    TimeUtil.getCurrentDate(TimeUtil.dateFormatYMD),TimeUtil.dateFormatYMD,5,3)
                                    + " " + options2Items.get(options1).get(option2) + ":" +
                                    options3Items.get(options1).get(option2).get(options3);
                            mViewBind.tvTakeTime.setText(time);
                        } else if (options1Items.get(options1).equals("第5天")) {
                            time = TimeUtil.getStringByOffset(
                                    TimeUtil.getCurrentDate(TimeUtil.dateFormatYMD),TimeUtil.dateFormatYMD,5,4)
                                    + " " + options2Items.get(options1).get(option2) + ":" +
                                    options3Items.get(options1).get(option2).get(options3);
                            mViewBind.tvTakeTime.setText(time);
                        }
                        // Reprices after every selection. If no label matched, time keeps its
                        // previous value.
                        isGetCalculateData();
                    }
                })
                        .setLayoutRes(R.layout.dialog_select_time, new CustomListener() {
                            @Override
                            public void customLayout(View v) {
                                // The custom layout supplies its own confirm button. returnData
                                // fires onOptionsSelect with the current wheel positions, and then
                                // the picker is dismissed.
                                TextView confrimBtn = v.findViewById(R.id.tv_order);
                                confrimBtn.setOnClickListener(new OnNoDoubleClickListener() {
                                    @Override
                                    public void onNoDoubleClick(View view) {
                                        pvOptions.returnData();
                                        pvOptions.dismiss();
                                    }
                                });
                            }
                        })
                        .build();

                // The picker is rebuilt on each tap, so it always reflects the current
                // takeTimeData.
                pvOptions.setPicker(options1Items, options2Items, options3Items);
                pvOptions.show();
            }
        });
        //跑腿协议
        mViewBind.tvRead.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                Intent intent = new Intent();
                intent.setClass(mContext, MyWebViewActivity.class);
                intent.putExtra("title", "帮送服务协议");
                // The tag query parameter selects which agreement page the web view loads.
                intent.putExtra("url", SrvUrl.RUN_AGREEMENT + "?tag=o2o_errand_deliver");
                startActivity(intent);
            }
        });
        mViewBind.tvConfirm.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                // The checks run in order: pickup address, delivery address, goods label,
                // agreement. The first one that fails shows a toast and stops submission.
                if (takeAddressBean.getAddress_id() <= 0) {
                    XToast.showToast("请补全地址信息");
                    return;
                }
                if (getAddressBean.getAddress_id() <= 0) {
                    XToast.showToast("请补全地址信息");
                    return;
                }
                if (TextUtils.isEmpty(mViewBind.tvTakeGoods.getText().toString())) {
                    XToast.showToast("请选择物品信息");
                    return;
                }
                if (!isSelect) {
                    XToast.showToast("请阅读并勾选协议");
                    return;
                }
                postOrderInfo();
            }
        });
    }

    /**
     * 保价弹窗
     */
    private InsuredDialog insuredDialog;

    private void showInsuredDialog() {
        // The current price, insurance and flag are passed in so the dialog reopens showing the
        // previous choice.
        insuredDialog = new InsuredDialog(mContext, price, insurance, isInsurance);
        insuredDialog.show();
        insuredDialog.setInsuranceClickListener(new InsuredDialog.onInsuranceClickListener() {
            @Override
            public void onNoInsurance(View v) {
                // Choosing no insurance clears all three fields, so the next quote sends
                // insurance_price "0" and the order sends an empty goods_price.
                mViewBind.tvInsured.setText("不保价");
                price = "";
                insurance = "";
                isInsurance = false;
                isGetCalculateData();
            }

            @Override
            public void onInsurance(View v, String p, String ins) {
                // p becomes goods_price and ins becomes insurance_price. The label shows the
                // insured amount, for example "5元".
                price = p;
                insurance = ins;
                isInsurance = true;
                mViewBind.tvInsured.setText(insurance + "元");
                isGetCalculateData();
            }

            @Override
            public void onReadListener(View v) {
                Intent intent = new Intent();
                intent.setClass(mContext, MyWebViewActivity.class);
                intent.putExtra("title", "保价协议");
                intent.putExtra("url", SrvUrl.RUN_AGREEMENT + "?tag=o2o_insurance_agreement");
                startActivity(intent);
            }
        });
    }

    /**
     * 打赏弹窗
     */
    private AddGratuityDialog addGratuityDialog;

    private void showAddGratuity() {
        // gratuity holds the label value with "元" stripped, so the dialog opens at the current
        // tip.
        addGratuityDialog = new AddGratuityDialog(mContext, gratuity);
        addGratuityDialog.show();
        addGratuityDialog.setSetPriceListener(new AddGratuityDialog.OnSetPriceListener() {
            @Override
            public void setPriceListener(View v, String p) {
                // An empty or "0" tip clears the label. gratuity still stores p, so a "0" is sent
                // as "0".
                if (TextUtils.isEmpty(p) || p.equals("0")) {
                    mViewBind.tvGratuity.setText("");
                } else {
                    mViewBind.tvGratuity.setText(p + "元");
                }
                gratuity = p;
                isGetCalculateData();
            }
        });
    }

    /**
     * 收件码弹窗
     */
    private GetGoodsCodeDialog getGoodsCodeDialog;

    private void showGetGoodsCode() {
        // The current getType is passed so the dialog opens on the present setting.
        getGoodsCodeDialog = new GetGoodsCodeDialog(mContext, getType);
        getGoodsCodeDialog.show();
        getGoodsCodeDialog.setListener(new GetGoodsCodeDialog.OnGetCodeListener() {
            @Override
            public void getCOdeListener(View v, int type) {
                // 0 shows "未开启" and any other value shows "已开启". The value is sent as
                // is_receive_code with the order and does not trigger a new quote.
                getType = type;
                if (type == 0) {
                    mViewBind.tvGetCode.setText("未开启");
                } else {
                    mViewBind.tvGetCode.setText("已开启");
                }
            }
        });
    }

    /**
     * Fetches the minimum weight for this order type. It becomes both the weight the goods dialog
     * starts with and the value that satisfies the quote gate.
     */
    private void getWeightData() {
        String order_type = "";
        if (classType == 0) {
            order_type = "1";
        } else {
            order_type = "2";
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("access_token", ShareUtils.getUserToken(mContext, ""));
        map.put("order_type", order_type);
        HttpHelper.ob().post(SrvUrl.MIN_WEIGHT, map, 1, new HttpCallback<ResponseBean>() {
            @Override
            public void onSuccess(ResponseBean baseBean) {
                if (baseBean.getCode() == 1) {
                    // Appending "" turns whatever data holds into its string form before it is
                    // stored.
                    weight = baseBean.getData() + "";
                } else {
                    XToast.showToast(baseBean.getMessage());
                }
            }
        });
    }

    /**
     * Loads the goods classes. On success the list is rebuilt from scratch, so a repeated response
     * does not duplicate entries.
     */
    private void getRunCLassData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("access_token", ShareUtils.getUserToken(mContext, ""));
        map.put("tag", "goods_info");
        HttpHelper.ob().post(SrvUrl.ERRAND_CLASS, map, 1, new HttpCallback<ErrandClassBaseBean>() {
            @Override
            public void onSuccess(ErrandClassBaseBean baseBean) {
                if (baseBean.getCode() == 1) {
                    dataList.clear();
                    // The "其他" entry with id -1 is added after the server classes, so it always
                    // appears last.
                    ErrandClassBean bean = new ErrandClassBean();
                    bean.setO2o_errand_class_id(-1);
                    bean.setO2o_errand_class_name("其他");
                    dataList.addAll(baseBean.getData());
                    dataList.add(bean);
                    if (dataList != null) {
                        // Opens the goods dialog as soon as the classes arrive. This is the only
                        // point where the page opens it without a tap.
                        showGoodsInfoDialog(errandClassId);
                    }
                } else {
                    XToast.showToast(baseBean.getMessage());
                }
            }
        });
    }

    /**
     * Loads the pickup slots the time picker is built from. A failed code leaves any earlier slots
     * in place.
     */
    private void getTakeTimeData() {
        String order_type = "";
        if (classType == 0) {
            order_type = "1";
        } else {
            order_type = "2";
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("access_token", ShareUtils.getUserToken(mContext, ""));
        map.put("order_type", order_type);
        HttpHelper.ob().post(SrvUrl.PICKUP_TIME, map, 1, new HttpCallback<ResponseListBean>() {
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

    /**
     * 明细弹窗
     */
    private PriceDetailsDialog priceDetailsDialog;

    private void showPriceDetails() {
        // The detail link is made visible only by a successful quote, so orderDetailsBean is
        // normally set when this opens.
        priceDetailsDialog = new PriceDetailsDialog(mContext, orderDetailsBean);
        priceDetailsDialog.show();
        priceDetailsDialog.setConfirmListener(new PriceDetailsDialog.OnConfirmListener() {
            @Override
            public void onConfirmListener(View v, CalculateOrderBean orderDetailsBean) {
                // Confirming from the details dialog checks only the agreement. A quote, and so
                // this dialog, cannot exist unless the addresses and goods were already complete.
                if (!isSelect) {
                    XToast.showToast("请阅读并勾选协议");
                    return;
                }
                postOrderInfo();
            }

            @Override
            public void onReadListener(View v) {
                Intent intent = new Intent();
                intent.setClass(mContext, MyWebViewActivity.class);
                intent.putExtra("title", "计价规则");
                intent.putExtra("url", SrvUrl.RUN_AGREEMENT + "?tag=o2o_errand_price_rule");
                startActivity(intent);
            }
        });
    }

    /**
     * The gate for requesting a quote: both address ids must be positive, and weight, the goods
     * label and time must all be non-empty. Callers can invoke it after any change without
     * checking these themselves.
     */
    private void isGetCalculateData() {
        if (takeAddressBean.getAddress_id() <= 0 ||
                getAddressBean.getAddress_id() <= 0)
            return;
        if (TextUtils.isEmpty(weight) ||
                TextUtils.isEmpty(mViewBind.tvTakeGoods.getText().toString()))
            return;
        if (TextUtils.isEmpty(time))
            return;
        getCalculateData();
    }

    /**
     * Sends the quote request with the same address, time, weight, tip, insurance and order-type
     * fields the order later uses.
     */
    private void getCalculateData() {
        String order_type = "";
        if (classType == 0) {
            order_type = "1";
        } else {
            order_type = "2";
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("access_token", ShareUtils.getUserToken(mContext, ""));
        map.put("pickup_address_id", takeAddressBean.getAddress_id() + "");
        map.put("deliver_address_id", getAddressBean.getAddress_id() + "");
        map.put("appointment_time", time);
        // Empty weight, tip or insurance is sent as "0", so the server always receives a
        // number-like string.
        map.put("weight", TextUtils.isEmpty(weight) ? "0" : weight);
        map.put("gratuity", TextUtils.isEmpty(gratuity) ? "0" : gratuity);
        map.put("insurance_price", !TextUtils.isEmpty(insurance) ? insurance : "0");
        map.put("order_type", order_type);
        HttpHelper.ob().post(SrvUrl.CALCULATE_ORDER, map,1, new IHttpCallback() {
            @Override
            public void onHttpSuccess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // The code is read with JSONObject first, and Gson maps the body only when the
                    // code is 1.
                    if (jsonObject.getInt("code") == 1) {
                        Gson gson = new Gson();
                        CalculateOrderBaseBean calculateOrderBaseBean = gson.fromJson(result, CalculateOrderBaseBean.class);
                        orderDetailsBean = calculateOrderBaseBean.getData();
                        // A successful quote fills price, distance and expected time, and reveals
                        // the detail link that opens PriceDetailsDialog.
                        mViewBind.tvReadyPrice.setText(orderDetailsBean.getFee_price() + "");
                        mViewBind.tvReadyDistance.setText(orderDetailsBean.getDistance() + "");
                        mViewBind.tvExpectedTime.setText(orderDetailsBean.getDeliver_time());
                        mViewBind.tvReadyDetail.setVisibility(View.VISIBLE);
                    } else {
                        // A non-success code resets the labels to "--", hides the detail link and
                        // shows the server message. orderDetailsBean keeps its earlier value here.
                        mViewBind.tvReadyPrice.setText("--");
                        mViewBind.tvReadyDistance.setText("--");
                        mViewBind.tvExpectedTime.setText("--");
                        mViewBind.tvReadyDetail.setVisibility(View.GONE);
                        XToast.showToast(jsonObject.getString("message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    mViewBind.tvReadyPrice.setText("--");
                    mViewBind.tvReadyDistance.setText("--");
                    mViewBind.tvExpectedTime.setText("--");
                    mViewBind.tvReadyDetail.setVisibility(View.GONE);
                }
            }

            @Override
            public void onHttpSuccess(InputStream result) {

            }

            @Override
            public void onFailed(String msg) {
                // A transport failure also clears orderDetailsBean, in addition to resetting the
                // labels.
                orderDetailsBean = null;
                mViewBind.tvReadyPrice.setText("--");
                mViewBind.tvReadyDistance.setText("--");
                mViewBind.tvExpectedTime.setText("--");
                mViewBind.tvReadyDetail.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Posts the full order. The quote fields are reused, and the receive-code flag, goods
     * description, remark, goods value and uploaded image path are added. On success the returned
     * data is the new order id, which goes to getOrderDetails.
     */
    private void postOrderInfo() {
        String order_type = "";
        if (classType == 0) {
            order_type = "1";
        } else {
            order_type = "2";
        }
        // order_detail is the class name with the extra text after a colon. Name "文件" with other
        // "合同" gives "文件:合同".
        String detailOther = other;
        if (!TextUtils.isEmpty(other)) {
            detailOther = ":" + other;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("access_token", ShareUtils.getUserToken(mContext, ""));
        map.put("pickup_address_id", takeAddressBean.getAddress_id() + "");
        map.put("deliver_address_id", getAddressBean.getAddress_id() + "");
        map.put("appointment_time", time);
        map.put("weight", TextUtils.isEmpty(weight) ? "0" : weight);
        map.put("gratuity", TextUtils.isEmpty(gratuity) ? "0" : gratuity);
        map.put("insurance_price", !TextUtils.isEmpty(insurance) ? insurance : "0");
        map.put("order_type", order_type);
        // getType is sent as an int, unlike the other values, which are strings.
        map.put("is_receive_code", getType);
        map.put("order_detail", name + detailOther);
        map.put("remark", remark);
        map.put("goods_price", price);
        map.put("goods_image", photoPath + "");
        HttpHelper.ob().post(SrvUrl.ORDER_SAVE, map, 1, new HttpCallback<ResponseBean>() {
            @Override
            public void onSuccess(ResponseBean baseBean) {
                if (baseBean.getCode() == 1) {
                    // A success code carries the new order id in data.
                    String order_id = baseBean.getData();
                    getOrderDetails(order_id);
                } else {
                    XToast.showToast(baseBean.getMessage());
                }
            }
        });
    }

    //获取订单详情
    private void getOrderDetails(String order_id) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("access_token", ShareUtils.getUserToken(mContext, ""));
        map.put("order_id", order_id);
        HttpHelper.ob().post(SrvUrl.pt_order_detail, map, new IHttpCallback() {
            @Override
            public void onHttpSuccess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    if (jsonObject.getInt("code") == 1) {
                        Gson gson = new Gson();
                        PtOrderDetBean ptOrderDetBean = gson.fromJson(result, PtOrderDetBean.class);
                        Intent intent = new Intent();
                        intent.setClass(GetReadyOrderActivity.this, RunOrderPayActivity.class);
                        intent.putExtra("order_id", order_id);
                        intent.putExtra("orderDetails", ptOrderDetBean);
                        startActivity(intent);
                        // Finishing removes the order form from the back stack once the payment
                        // screen is open.
                        finish();
                    } else {
                        // A non-success code shows the server message and leaves the form open, so
                        // the user can try again.
                        XToast.showToast(jsonObject.getString("message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(String msg) {

            }

            @Override
            public void onHttpSuccess(InputStream result) {
            }
        });
    }

    /**
     * 物品信息弹窗
     */
    private GoodsInfoDialog goodsInfoDialog;

    /**
     * An id of -2, the default when no errandClassId extra was passed, selects the first class in
     * the list. This needs dataList to be loaded first, so an early tap before the class request
     * returns does nothing.
     */
    private void showGoodsInfoDialog(int id) {
        // -2 表示未指定分类，默认取第一个
        int selectedId = id;
        if (id == -2 && dataList.isEmpty())
            return;
        if (id == -2)
            selectedId = dataList.get(0).getO2o_errand_class_id();

        // The dialog receives the current name, weight, other text and photo path, so reopening it
        // shows the earlier entries. Before any confirm, weight is the server minimum.
        goodsInfoDialog = new GoodsInfoDialog(mContext, dataList, selectedId, name, weight, other, photoPath);
        goodsInfoDialog.show();
        goodsInfoDialog.setOnSetPhotoListener(new GoodsInfoDialog.OnSetPhotoListener() {
            @Override
            public void setPhotoListener(View v) {
                // Both sources end in request code 1, which onActivityResult uses to pick up the
                // image.
                BottomPhotoDialog dialog = new BottomPhotoDialog(mContext);
                dialog.show();
                dialog.setOnViewClickListener(new BottomPhotoDialog.OnViewClickListener() {
                    @Override
                    public void camera() {
                        // The camera needs the CAMERA permission plus the storage/media group. The
                        // camera opens only when every requested permission is granted.
                        XXPermissions.with(mContext).permission("android.permission.CAMERA").permission(
                                PhotoAndCarmeUtils.permission33).request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                if (all) {
                                    PictureSelector.create(GetReadyOrderActivity.this)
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
                        // The gallery is limited to one image, so onActivityResult can read the
                        // first entry as the only pick.
                        XXPermissions.with(mContext).permission(PhotoAndCarmeUtils.permission33).request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                if (all) {
                                    PictureSelector.create(GetReadyOrderActivity.this)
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
        goodsInfoDialog.setOnConfirmListener(new GoodsInfoDialog.OnConfirmListener() {
            @Override
            public void onConfirmListener(View v, String path, String w, String n, String o, int classId) {
                // A confirm overwrites all five goods fields at once. The label becomes
                // "name:other/weight公斤", for example "文件:合同/1公斤", and a non-empty label is what
                // the submit check requires.
                weight = w;
                name = n;
                other = o;
                photoPath = path;
                errandClassId = classId;
                String wt = other;
                if (!TextUtils.isEmpty(other)) {
                    wt = ":" + other;
                }
                mViewBind.tvTakeGoods.setText(name + wt + "/" + weight + "公斤");
                // A new weight or goods label can change the price, so a quote is requested again.
                isGetCalculateData();
            }
        });
    }

    private void initMap(Bundle savedInstanceState) {
        if (aMap == null) {
            // The AMap instance is taken from the view once and reused for markers and camera
            // moves.
            aMap = mViewBind.mapView.getMap();
        }
        //在activity执行onCreate时执行mMapView.onCreate(savedInstanceState)，创建地图
        mViewBind.mapView.onCreate(savedInstanceState);
        // The container is given the scroll view that holds the map on the page.
        mViewBind.mapContainer.setScrollView(mViewBind.scrollView);
        //地图显示级别
        aMap.moveCamera(CameraUpdateFactory.zoomTo(17));
        // 实例化UiSettings类
        mUiSettings = aMap.getUiSettings();
        // Zoom buttons are hidden. The camera is later fitted to the markers by changeMapView.
        mUiSettings.setZoomControlsEnabled(false);
    }

    /**
     * 设置接单地址
     */
    private void setTakeAddressData() {

        // Empty or null fields are shown as "". The detail gets a "-" prefix only when present, so
        // area "X区" with detail "1号" shows "X区-1号".
        mViewBind.tvTakeName.setText(TextUtils.isEmpty(takeAddressBean.getAddress_realname()) ? ""
                : takeAddressBean.getAddress_realname());
        String area_info = TextUtils.isEmpty(takeAddressBean.getArea_info()) ? ""
                : takeAddressBean.getArea_info();
        String detail = TextUtils.isEmpty(takeAddressBean.getAddress_detail()) ? ""
                : ("-" + takeAddressBean.getAddress_detail());

        mViewBind.tvTakeAddress.setText(area_info + detail);

        // Coordinates are parsed only when present. Otherwise takeLat and takeLong keep their
        // earlier values.
        if (!TextUtils.isEmpty(takeAddressBean.getAddress_latitude()))
            takeLat = Double.parseDouble(takeAddressBean.getAddress_latitude());
        if (!TextUtils.isEmpty(takeAddressBean.getAddress_longitude()))
            takeLong = Double.parseDouble(takeAddressBean.getAddress_longitude());


        // With no contact name, the name row is hidden and its placeholder view is shown instead.
        if (TextUtils.isEmpty(mViewBind.tvTakeName.getText().toString().trim())) {
            mViewBind.llShowQ.setVisibility(View.GONE);
            mViewBind.vvShowQ.setVisibility(View.VISIBLE);
        } else {
            mViewBind.llShowQ.setVisibility(View.VISIBLE);
            mViewBind.vvShowQ.setVisibility(View.GONE);
        }

        // Returning here also skips isGetCalculateData, so an address without coordinates never
        // triggers a quote from this path.
        if (takeLat == 0 || takeLong == 0) {
            return;
        }
        LatLng point = new LatLng(takeLat, takeLong);
        // Moving the existing marker keeps a single pickup marker across updates.
        if (markerTake != null) {
            markerTake.setPosition(point);
        } else {
            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.position(point);//设置marker经纬度对象
            markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.
                    decodeResource(getResources(), R.mipmap.map_mark_take)));
            markerTake = aMap.addMarker(markerOptions);
        }
        // The camera is refitted to every existing marker, then the quote gate runs.
        changeMapView();
        isGetCalculateData();
    }

    /**
     * 设置收货地址
     */
    private void setGetAddressData() {
        // Same as setTakeAddressData, but for the delivery side, with its own marker icon and
        // placeholder views.
        mViewBind.tvGetName.setText(TextUtils.isEmpty(getAddressBean.getAddress_realname()) ? ""
                : getAddressBean.getAddress_realname());
        String area_info = TextUtils.isEmpty(getAddressBean.getArea_info()) ? ""
                : getAddressBean.getArea_info();
        String detail = TextUtils.isEmpty(getAddressBean.getAddress_detail()) ? ""
                : ("-" + getAddressBean.getAddress_detail());

        mViewBind.tvGetAddress.setText(area_info + detail);
        if (!TextUtils.isEmpty(getAddressBean.getAddress_latitude()))
            getLat = Double.parseDouble(getAddressBean.getAddress_latitude());
        if (!TextUtils.isEmpty(getAddressBean.getAddress_longitude()))
            getLong = Double.parseDouble(getAddressBean.getAddress_longitude());


        if (TextUtils.isEmpty(mViewBind.tvGetName.getText().toString().trim())) {
            mViewBind.llShowS.setVisibility(View.GONE);
            mViewBind.vvShowS.setVisibility(View.VISIBLE);
        } else {
            mViewBind.llShowS.setVisibility(View.VISIBLE);
            mViewBind.vvShowS.setVisibility(View.GONE);
        }

        // Zero coordinates skip the marker, the camera fit and the repricing, as on the pickup
        // side.
        if (getLat == 0 || getLong == 0) {
            return;
        }
        LatLng point = new LatLng(getLat, getLong);
        if (markerGet != null) {
            markerGet.setPosition(point);
        } else {
            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.position(point);//设置marker经纬度对象
            markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.
                    decodeResource(getResources(), R.mipmap.map_mark_get)));
            markerGet = aMap.addMarker(markerOptions);
        }
        changeMapView();
        isGetCalculateData();
    }

    /**
     * Fits the camera to whichever markers exist, with 120 pixels of padding. It is called only
     * after at least one marker has been placed, so the bounds are never empty. With one marker
     * the bounds collapse to that point.
     */
    private void changeMapView() {
        //更新显示地图可视区域
        List<Marker> list = new ArrayList<Marker>();
        if (markerTake != null)
            list.add(markerTake);
        if (markerGet != null)
            list.add(markerGet);
        LatLngBounds.Builder boundBuilder = new LatLngBounds.Builder();
        for (int i = 0; i < list.size(); i++) {
            boundBuilder.include(list.get(i).getPosition());
        }
        aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(boundBuilder.build(), 120));
    }

    //上传图片
    private void upLoadImage(File file) {
        List<String> list = new ArrayList<>();
        // The base64 body is prefixed with a JPEG data-URL header, whatever format the file has.
        String fileStr = "data:image/jpeg;base64," + fileToBase64(file);
        list.add(fileStr);
        Gson gson = new Gson();
        String json = gson.toJson(list);
        Log.e("xxx", "photoJson  ====== " + json);
        HashMap<String, Object> map = new HashMap<>();
        map.put("access_token", ShareUtils.getUserToken(mContext, ""));
        map.put("img", json);
        HttpHelper.ob().post(SrvUrl.RUN_UPLOAD_IMAGE, map, new IHttpCallback() {

            @Override
            public void onHttpSuccess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    if (jsonObject.getInt("code") == 1) {
                        Gson gson = new Gson();
                        ResponseListBean baseListBean = gson.fromJson(result, ResponseListBean.class);
                        List<String> listData = baseListBean.getData();
                        if (listData != null && listData.size() > 0) {
                            // The same server path becomes the order's goods_image and the
                            // dialog's preview.
                            photoPath = listData.get(0).toString();
                            goodsInfoDialog.setImage(listData.get(0).toString());
                        }
                    } else {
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
            public void onHttpSuccess(InputStream result) {
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The notes screen returns its text under "remark" with result code 1002. Any other result
        // code leaves the remark unchanged.
        if (requestCode == 1001 && resultCode == 1002) {
            remark = data.getStringExtra("remark");
            mViewBind.tvTakeMark.setText("" + remark);
        }
        // Request code 1 comes from both the camera and the gallery launch in the goods dialog.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            // onResult Callback
            List<LocalMedia> result = PictureSelector.obtainSelectorList(data);
            // Only the first entry is used. The gallery allows one pick and the camera returns one
            // shot.
            LocalMedia media = result.get(0);
            // A compressed path overrides a cropped one, which overrides the real path, because
            // each check below replaces realPath in turn.
            realPath = media.getRealPath();
            if (media.isCut()) {
                // 裁剪过
                realPath = media.getCutPath();
            }
            if (media.isCompressed()) {
                // 压缩过,此时压缩地址就是最终上传的地址,但是如果要调用裁剪或者压缩,注意此时
                // 会覆盖commpressPath路径
                realPath = media.getCompressPath();
            }

            // Luban compresses into the app picture directory. Files under the 100 threshold and
            // paths the filter rejects, such as GIFs, are not compressed. Its onSuccess starts the
            // upload.
            Luban.with(mContext).load(realPath).ignoreBy(100).setTargetDir(FileUtil.getPicDir
                    (mContext)).filter(new CompressionPredicate() {
                @Override
                public boolean apply(String path) {
                    return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                }
            }).setCompressListener(new OnCompressListener() {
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
            }).launch();

            // realPath is cleared once it has been handed to Luban. If no path was found, the
            // selector result is logged instead.
            if (realPath != null && !realPath.isEmpty()) {
                realPath = "";
            } else {
                Log.e("=========", "onActivityResult: " + result.toString());
            }
        }
    }

    /**
     * Reads the file into an array sized to its length and returns the base64 text. Any exception
     * is printed and null is returned.
     */
    public static String fileToBase64(File imgSrc) {

        String strResult = null;

        FileInputStream fin = null;

        try {
            fin = new FileInputStream(imgSrc);

            // The buffer length comes from File.length, cast to int.
            byte[] buff = new byte[(int) imgSrc.length()];

            fin.read(buff);

            //转换二进制储存类型
            strResult = Base64.encodeToString(buff, Base64.DEFAULT);

        } catch (Exception e) {

            e.printStackTrace();

        } finally {

            // The stream is closed in finally whether or not the read succeeded. A close error is
            // only printed.
            if (fin != null) {

                try {

                    fin.close();

                } catch (IOException e) {

                    e.printStackTrace();

                }

            }

        }

        return strResult;

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // MapView needs the activity's lifecycle events forwarded to it. Destroy, resume, pause
        // and save-state are each passed on after the superclass call.
        if (mViewBind.mapView != null)
            mViewBind.mapView.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mViewBind.mapView != null)
            mViewBind.mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mViewBind.mapView != null)
            mViewBind.mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mViewBind.mapView != null)
            mViewBind.mapView.onSaveInstanceState(outState);
    }

    /**
     * 选择预约时间
     */
    private OptionsPickerView pvOptions;


}
