/*
 * Lets the user review and submit an errand delivery order: pickup and delivery addresses on an
 * AMap map, goods details with an optional photo, a note, declared-value insurance, a receive-code
 * switch, a tip and an appointment time. onCreate reads the addresses and goods class from the
 * intent, draws them, and starts three asynchronous requests for the default weight, the goods
 * classes and the bookable time slots. Address, goods, time, insurance and tip changes all run
 * through isGetCalculateData, which asks the server for a quote only once both address ids, a
 * weight, a goods label and a time are present. Confirming checks the addresses, the goods and the
 * agreement tick, saves the order, loads its details and hands them to RunOrderPayActivity before
 * finishing. Goods photos are compressed, Base64-encoded and uploaded, and the returned path is
 * kept for the order.
 */
package cn.com.lanvedex.errand.activity.home;

import android.Manifest;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.lanvedex.R;
import cn.com.lanvedex.errand.View.MyWebViewActivity;
import cn.com.lanvedex.errand.bean.PtOrderDetBean;
import cn.com.lanvedex.errand.bean.home.CalculateOrderBaseBean;
import cn.com.lanvedex.errand.bean.home.CalculateOrderBean;
import cn.com.lanvedex.errand.bean.home.ErrandClassBaseBean;
import cn.com.lanvedex.errand.bean.home.ErrandClassBean;
import cn.com.lanvedex.errand.bean.home.ResponseBean;
import cn.com.lanvedex.errand.bean.home.ResponseListBean;
import cn.com.lanvedex.errand.bean.home.RunAddressBean;
import cn.com.lanvedex.errand.dialog.home.AddGratuityDialog;
import cn.com.lanvedex.errand.dialog.home.GetGoodsCodeDialog;
import cn.com.lanvedex.errand.dialog.home.GoodsInfoDialog;
import cn.com.lanvedex.errand.dialog.home.InsuredDialog;
import cn.com.lanvedex.errand.dialog.home.PriceDetailsDialog;
import cn.com.lanvedex.errand.dialog.home.TimeSelectUtils;
import cn.com.lanvedex.errand.utils.MapContainer;
import cn.com.lanvedex.http.CommonCallbackAdapter;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.ui.BottomPhotoDialog;
import cn.com.lanvedex.utils.FileSizeUtil;
import cn.com.lanvedex.utils.TimeUtil;
import cn.com.lanvedex.utils.ToastUtils;
import cn.com.lanvedex.utils.TokenToBeanUtils;
import cn.com.lanvedex.views.Mall.Image.GlideImageLoader;
import cn.com.lanvedex.views.base.BaseActivity;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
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
import com.google.gson.Gson;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;
import org.xutils.x;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * desc   : 提交订单页面
 */
public class GetReadyOrderActivity extends BaseActivity {

    /**
     * Tapping this row flips isSelect, which both submit paths require; iv_read mirrors the flag
     * through its selected state.
     */
    @BindView(R.id.ll_read)
    LinearLayout ll_read;//协议
    @BindView(R.id.iv_read)
    ImageView iv_read;//协议
    @BindView(R.id.tv_read)
    TextView tv_read;//协议

    /**
     * Hosts the AMap map; its onCreate, onResume, onPause and onDestroy are forwarded from this
     * activity's own lifecycle methods below.
     */
    @BindView(R.id.mapView)
    MapView mapView;

    @BindView(R.id.tv_ready_price)
    TextView tv_ready_price;//金额
    @BindView(R.id.tv_ready_distance)
    TextView tv_ready_distance;//距离
    @BindView(R.id.tv_expected_time)
    TextView tv_expected_time;//时间
    @BindView(R.id.tv_ready_detail)
    TextView tv_ready_detail;//价格详情
    @BindView(R.id.tv_confirm)
    TextView tv_confirm;//确认下单
    @BindView(R.id.mapContainer)
    MapContainer mapContainer;
    @BindView(R.id.scrollView)
    ScrollView scrollView;


    @BindView(R.id.ll_address_take)
    LinearLayout ll_address_take;
    @BindView(R.id.ll_address_get)
    LinearLayout ll_address_get;
    @BindView(R.id.tv_take_name)
    TextView tv_take_name;
    @BindView(R.id.tv_take_address)
    TextView tv_take_address;
    @BindView(R.id.tv_get_name)
    TextView tv_get_name;
    @BindView(R.id.tv_get_address)
    TextView tv_get_address;
    /**
     * Shown when the pickup address has a contact name; setTakeAddressData otherwise hides it and
     * shows vv_show_q in its place.
     */
    @BindView(R.id.ll_show_q)
    LinearLayout ll_show_q;
    /**
     * Delivery-side counterpart of ll_show_q, switched with vv_show_s by setGetAddressData on the
     * same rule.
     */
    @BindView(R.id.ll_show_s)
    LinearLayout ll_show_s;
    @BindView(R.id.vv_show_q)
    View vv_show_q;
    @BindView(R.id.vv_show_s)
    View vv_show_s;
    @BindView(R.id.ll_take_goods)
    LinearLayout ll_take_goods;//物品信息
    @BindView(R.id.tv_take_goods)
    TextView tv_take_goods;//物品信息
    @BindView(R.id.ll_take_mark)
    LinearLayout ll_take_mark;//备注
    @BindView(R.id.tv_take_mark)
    TextView tv_take_mark;//备注
    @BindView(R.id.ll_insured)
    LinearLayout ll_insured;//保价
    @BindView(R.id.tv_insured)
    TextView tv_insured;//保价
    @BindView(R.id.ll_get_code)
    LinearLayout ll_get_code;//领取码
    @BindView(R.id.tv_get_code)
    TextView tv_get_code;//否
    @BindView(R.id.ll_gratuity)
    LinearLayout ll_gratuity;//小费
    @BindView(R.id.tv_gratuity)
    TextView tv_gratuity;//金额
    @BindView(R.id.ll_take_time)
    LinearLayout ll_take_time;//到达时间
    @BindView(R.id.tv_take_time)
    TextView tv_take_time;//到达时间
    /**
     * Taken from mapView in initMap, which onCreate runs before initView so the address setters
     * can already add markers and move the camera.
     */
    private AMap aMap;
    private UiSettings mUiSettings;
    /**
     * Each marker is created on the first valid coordinates for its side and only moved
     * afterwards, so there is at most one pickup and one delivery marker.
     */
    private Marker markerTake;
    private Marker markerGet;
    private MyLocationStyle myLocationStyle = new MyLocationStyle();
    /**
     * Coordinates parsed from the address beans; 0 means not yet known, and a marker is placed
     * only when both values of a pair are non-zero.
     */
    private double takeLat;
    private double takeLong;
    private double getLat;
    private double getLong;
    /**
     * Replaced by the intent extra in onCreate and by LiveEventBus updates; an address_id of 0 or
     * less counts as incomplete for both quoting and submitting.
     */
    private RunAddressBean takeAddressBean = new RunAddressBean();
    private RunAddressBean getAddressBean = new RunAddressBean();
    /**
     * Goods class from the intent; -2 when the extra is absent, which makes setGoodsInfo preselect
     * the first class in dataList, while -1 is the locally appended 其他 entry.
     */
    private int errandClassId;
    /**
     * Goods values last confirmed in GoodsInfoDialog; name starts from the intent, weight from the
     * MIN_WEIGHT response, and all four are passed back into the dialog when it reopens.
     */
    private String name;
    private String weight;
    private String other;
    private String photoPath;
    /**
     * Server goods classes followed by one local entry with id -1, rebuilt on each ERRAND_CLASS
     * response.
     */
    private List<ErrandClassBean> dataList = new ArrayList<>();
    /**
     * Note text from AddNotesActivity, sent as remark with the saved order.
     */
    private String remark = "";
    /**
     * Receive-code switch sent as is_receive_code; 0 is shown as off and any other value as on.
     */
    private int getType = 0;//默认关
    /**
     * Raw tip amount without the 元 suffix that the label carries.
     */
    private String gratuity = "";//小费
    private boolean isInsurance;//是否保险
    /**
     * price is the declared goods value sent as goods_price; insurance below is the premium sent
     * as insurance_price; both are cleared when the user opts out of insurance.
     */
    private String price = "";//保价金额
    private String insurance = "";//保险金额
    /**
     * 0 maps to order_type 1 in every request and any other value to 2.
     */
    private int classType;
    /**
     * Appointment time sent to both quote and save; starts as the current date-time in
     * TimeUtil.dateFormat and is rebuilt by the time picker.
     */
    private String time;
    /**
     * Raw slot strings from PICKUP_TIME; empty until that response arrives, and the time row
     * ignores taps while it is empty.
     */
    private List<String> takeTimeData = new ArrayList<>();
    private OptionsPickerView pvOptions;
    /**
     * Last successful quote, passed to PriceDetailsDialog; set to null when the quote request
     * fails or its body cannot be parsed as a quote.
     */
    private CalculateOrderBean orderDetailsBean;
    private GoodsInfoDialog goodsInfoDialog;
    private PriceDetailsDialog priceDetailsDialog;
    private AddGratuityDialog addGratuityDialog;
    private GetGoodsCodeDialog getGoodsCodeDialog;
    private InsuredDialog insuredDialog;
    /**
     * Agreement tick; false until the user taps ll_read, and each tap inverts it.
     */
    private boolean isSelect;

    /**
     * Reads the intent extras before any view setup because initView renders the two address
     * beans. The three requests at the end are asynchronous and none of their handlers asks for a
     * quote, so quoting waits for a later edit such as confirming goods.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_ready_order);
        ButterKnife.bind(this);
        classType = getIntent().getIntExtra("classType", 0);
        takeAddressBean = (RunAddressBean) getIntent().getSerializableExtra("takeAddressBean");
        getAddressBean = (RunAddressBean) getIntent().getSerializableExtra("getAddressBean");
        // -2 is the value for no class passed; setGoodsInfo replaces it with the first class from
        // the server list.
        errandClassId = getIntent().getIntExtra("errandClassId", -2);
        name = getIntent().getStringExtra("errandClassName");

        Log.e("AddressBean", "takeAddressBean:" + takeAddressBean.toString());
        Log.e("AddressBean", "getAddressBean:" + getAddressBean.toString());
        Log.e("errandClassId", "errandClassId:" + errandClassId);
        Log.e("errandClassName", "errandClassName:" + name);

        // The map must exist first: initView's address setters add markers to aMap and animate its
        // camera.
        initMap(savedInstanceState);
        initView();
        initImagePicker();
        onClick();
        // These responses fill weight, dataList and takeTimeData; the class response also opens
        // the goods dialog on its own.
        getWeightData();
        getRunCLassData();
        getTakeTimeData();
        liveEventData();
    }

    /**
     * 初始化数据
     */
    private void initView() {
        setTakeAddressData();
        setGetAddressData();
        // Starting with the current time lets the quote gate pass its time check before the picker
        // is ever used.
        time = TimeUtil.getCurrentDate(TimeUtil.dateFormat);
    }

    /**
     * 监听取件/收件地址的修改
     */
    private void liveEventData() {
        // Address edits come back through these two bus channels, not through an activity result;
        // observing with this as lifecycle owner stops delivery once the activity is destroyed.
        LiveEventBus.get("takeAddReady", RunAddressBean.class).observe(this, new Observer<RunAddressBean>() {
            @Override
            public void onChanged(RunAddressBean data) {
                // The new bean fully replaces the old one, and redrawing it may move the marker
                // and request a fresh quote.
                takeAddressBean = data;
                setTakeAddressData();
            }
        });
        LiveEventBus.get("getAddReady", RunAddressBean.class).observe(this, new Observer<RunAddressBean>() {
            @Override
            public void onChanged(RunAddressBean data) {
                getAddressBean = data;
                setGetAddressData();
            }
        });
    }

    /**
     * 设置点击事件
     */
    private void onClick() {
        // addressType 0 marks the pickup address and 1 the delivery address; the editor is opened
        // with startActivity, so its result arrives through liveEventData.
        ll_address_take.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("addressBean", takeAddressBean);
                intent.putExtra("classType", classType);
                intent.putExtra("addressType", 0);
                intent.putExtra("from", "runReady");
                intent.setClass(mContext, SelectEditAddressActivity.class);
                startActivity(intent);
            }
        });
        ll_address_get.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("addressBean", getAddressBean);
                intent.putExtra("classType", classType);
                intent.putExtra("addressType", 1);
                intent.putExtra("from", "runReady");
                intent.setClass(mContext, SelectEditAddressActivity.class);
                startActivity(intent);
            }
        });
        ll_take_goods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setGoodsInfo(errandClassId);
            }
        });
        // Uses request code 1001; onActivityResult reads the remark extra only when the result
        // code is 1002, and the current note is passed in as the starting content.
        ll_take_mark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(mContext, AddNotesActivity.class);
                intent.putExtra("content", tv_take_mark.getText().toString());
                startActivityForResult(intent, 1001);
            }
        });
        ll_insured.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setInsurance();
            }
        });
        ll_get_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setGetCodeData();
            }
        });
        // Opens the tip dialog seeded from the current label, so it shows the last saved amount.
        ll_gratuity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current label, with its "元" suffix removed, is passed as the dialog's
                // starting value, so it stays the raw number or is empty.
                gratuity = tv_gratuity.getText().toString().replace("元", "");
                setSetPriceData();
            }
        });
        tv_ready_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setPriceDetails();
            }
        });

        ll_read.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isSelect = !isSelect;
                iv_read.setSelected(isSelect);
            }
        });

        // Builds a fresh three-level picker on every tap from the latest takeTimeData.
        ll_take_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Does nothing until PICKUP_TIME has filled takeTimeData.
                if (takeTimeData != null && takeTimeData.size() > 0) {
                    // TimeSelectUtils splits the raw slots into three nested levels: options2Items
                    // is indexed by the first-level position, options3Items by the first two
                    // positions.
                    List<String> options1Items = TimeSelectUtils.setOptions1Data(takeTimeData);
                    List<List<String>> options2Items = TimeSelectUtils.setOptions2Data(takeTimeData);
                    List<List<List<String>>> options3Items = TimeSelectUtils.setOptions3Data(takeTimeData);
                    pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int option2, int options3, View v) {
                            //返回的分别是三个级别的选中位置
                            String tx1 = options1Items.get(options1);
                            String tx2 = options2Items.get(options1).get(option2);
                            String tx3 = options3Items.get(options1).get(option2).get(options3);
                            // The first-level label picks the date: 立即送达 means now in full
                            // TimeUtil.dateFormat, 今天 uses today, and 明天, 后天, 第4天 and 第5天 add 1 to
                            // 4 days; the chosen second- and third-level entries are joined with a
                            // colon, so entries 14 and 30 give the date, a space and 14:30.
                            if (options1Items.get(options1).equals("立即送达")) {
                                time = TimeUtil.getCurrentDate(TimeUtil.dateFormat);
                                tv_take_time.setText("立即送达");
                            } else if (options1Items.get(options1).equals("今天")) {
                                String todayTime = TimeUtil.getCurrentDate(TimeUtil.dateFormatYMD);
                                time = todayTime + " " + options2Items.get(options1).get(option2) + ":" + options3Items.get(options1).get(option2).get(options3);
                                tv_take_time.setText(time);
                            } else if (options1Items.get(options1).equals("明天")) {
                                String todayTime = TimeUtil.getCurrentDate(TimeUtil.dateFormatYMD);
                                // getStringByOffset adds the offset in Calendar.DATE units to
                                // today's date, so month and year boundaries follow Calendar's
                                // rules.
                                String tomorrowTime = TimeUtil.getStringByOffset(todayTime, TimeUtil.dateFormatYMD, Calendar.DATE, 1);
                                time = tomorrowTime + " " + options2Items.get(options1).get(option2) + ":" + options3Items.get(options1).get(option2).get(options3);
                                tv_take_time.setText(time);
                            } else if (options1Items.get(options1).equals("后天")) {
                                String todayTime = TimeUtil.getCurrentDate(TimeUtil.dateFormatYMD);
                                String afterTomorrowTime = TimeUtil.getStringByOffset(todayTime, TimeUtil.dateFormatYMD, Calendar.DATE, 2);
                                time = afterTomorrowTime + " " + options2Items.get(options1).get(option2) + ":" + options3Items.get(options1).get(option2).get(options3);
                                tv_take_time.setText(time);
                            } else if (options1Items.get(options1).equals("第4天")) {
                                String todayTime = TimeUtil.getCurrentDate(TimeUtil.dateFormatYMD);
                                String after2Time = TimeUtil.getStringByOffset(todayTime, TimeUtil.dateFormatYMD, Calendar.DATE, 3);
                                time = after2Time + " " + options2Items.get(options1).get(option2) + ":" + options3Items.get(options1).get(option2).get(options3);
                                tv_take_time.setText(time);
                            } else if (options1Items.get(options1).equals("第5天")) {
                                String todayTime = TimeUtil.getCurrentDate(TimeUtil.dateFormatYMD);
                                String after3Time = TimeUtil.getStringByOffset(todayTime, TimeUtil.dateFormatYMD, Calendar.DATE, 4);
                                time = after3Time + " " + options2Items.get(options1).get(option2) + ":" + options3Items.get(options1).get(option2).get(options3);
                                tv_take_time.setText(time);
                            }
                            // Runs for every choice, including a first-level label none of the
                            // branches matched, in which case time and the label keep their old
                            // values.
                            isGetCalculateData();
                        }
                    })
                            .setLayoutRes(R.layout.dialog_select_time, new CustomListener() {
                                @Override
                                public void customLayout(View v) {
                                    // The custom layout's own button confirms: returnData delivers
                                    // the current positions to onOptionsSelect, then the picker
                                    // closes.
                                    final TextView tv_order = (TextView) v.findViewById(R.id.tv_order);
                                    tv_order.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            pvOptions.returnData();
                                            pvOptions.dismiss();
                                        }
                                    });
                                }
                            }).build();
                    pvOptions.setPicker(options1Items, options2Items, options3Items);
                    pvOptions.show();
                }
            }
        });

        // Opens the delivery-service agreement in the in-app web view; the tag query selects which
        // agreement page the server returns.
        tv_read.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(mContext, MyWebViewActivity.class);
                intent.putExtra("title", "帮送服务协议");
                intent.putExtra("url", SrvUrl.RUN_AGREEMENT + "?tag=o2o_errand_deliver");
                startActivity(intent);
            }
        });

        // Checks run in this order and stop at the first failure with a toast: both address ids
        // positive, goods label non-empty, agreement ticked.
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (takeAddressBean.getAddress_id() <= 0) {
                    ToastUtils.showToast(mContext, "请补全地址信息");
                    return;
                }
                if (getAddressBean.getAddress_id() <= 0) {
                    ToastUtils.showToast(mContext, "请补全地址信息");
                    return;
                }
                if (TextUtils.isEmpty(tv_take_goods.getText().toString())) {
                    ToastUtils.showToast(mContext, "请选择物品信息");
                    return;
                }
                if (!isSelect) {
                    ToastUtils.showToast(mContext, "请阅读并勾选协议");
                    return;
                }
                postOrderInfo();
            }
        });
    }

    /**
     * 设置保价
     */
    private void setInsurance() {
        insuredDialog = new InsuredDialog(mContext, price, insurance, isInsurance);
        insuredDialog.show();
        insuredDialog.setInsuranceClickListener(new InsuredDialog.onInsuranceClickListener() {
            @Override
            public void onNoInsurance(View view) {
                // Opting out clears both amounts, so the quote sends insurance_price 0 and the
                // saved order an empty goods_price.
                tv_insured.setText("不保价");
                price = "";
                insurance = "";
                isInsurance = false;
                isGetCalculateData();
            }

            @Override
            public void onInsurance(View view, String price, String insurance) {
                // Qualified with the class name because the callback parameters price and
                // insurance shadow the fields.
                GetReadyOrderActivity.this.price = price;
                GetReadyOrderActivity.this.insurance = insurance;
                isInsurance = true;
                tv_insured.setText(insurance + "元");
                isGetCalculateData();
            }

            @Override
            public void onReadListener(View view) {
                Intent intent = new Intent();
                intent.setClass(mContext, MyWebViewActivity.class);
                intent.putExtra("title", "保价协议");
                intent.putExtra("url", SrvUrl.RUN_AGREEMENT + "?tag=o2o_insurance_agreement");
                startActivity(intent);
            }
        });
    }

    /**
     * 设置小费
     */
    private void setSetPriceData() {
        addGratuityDialog = new AddGratuityDialog(mContext, gratuity);
        addGratuityDialog.show();
        addGratuityDialog.setSetPriceListener(new AddGratuityDialog.OnSetPriceListener() {
            @Override
            public void setPriceListener(View view, String price) {
                // An empty or 0 tip clears the label, while gratuity keeps the raw value; both
                // empty and 0 reach the server as 0.
                if (!TextUtils.isEmpty(price) && !price.equals("0")) {
                    tv_gratuity.setText(price + "元");
                } else {
                    tv_gratuity.setText("");
                }
                gratuity = price;
                isGetCalculateData();
            }
        });
    }

    /**
     * 设置领取码两个选项
     */
    private void setGetCodeData() {

        getGoodsCodeDialog = new GetGoodsCodeDialog(mContext, getType);
        getGoodsCodeDialog.show();
        getGoodsCodeDialog.setListener(new GetGoodsCodeDialog.OnGetCodeListener() {
            @Override
            public void getCOdeListener(View view, int typeData) {
                getType = typeData;
                if (getType == 0) {
                    tv_get_code.setText("未开启");
                } else {
                    tv_get_code.setText("已开启");
                }
            }
        });
    }

    /**
     * 获取运送重量
     */
    private void getWeightData() {
        String token = new TokenToBeanUtils().getUserToken();
        String orderType = "1";
        if (classType == 0) {
            orderType = "1";
        } else {
            orderType = "2";
        }
        OkHttpUtils.post()
                .url(SrvUrl.MIN_WEIGHT)
                .addParams("access_token", token)
                .addParams("order_type", orderType)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        ResponseBean responseBean = new Gson().fromJson(response, ResponseBean.class);
                        if (responseBean.getCode() == 1) {
                            // Appending an empty string turns whatever type the data field holds
                            // into text.
                            weight = responseBean.getData() + "";
                        } else {
                            ToastUtils.showToast(mContext, responseBean.getMessage());
                        }
                    }
                });
    }

    /**
     * 获取物品分类
     */
    private void getRunCLassData() {
        String token = new TokenToBeanUtils().getUserToken();
        OkHttpUtils.post()
                .url(SrvUrl.ERRAND_CLASS)
                .addParams("access_token", token)
                .addParams("tag", "goods_info")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        ErrandClassBaseBean responseBean = new Gson().fromJson(response, ErrandClassBaseBean.class);
                        // Cleared first so a repeated response does not duplicate classes.
                        dataList.clear();
                        ErrandClassBean errandClassBean = new ErrandClassBean();
                        errandClassBean.setO2o_errand_class_id(-1);
                        errandClassBean.setO2o_errand_class_name("其他");
                        dataList.addAll(responseBean.getData());
                        dataList.add(errandClassBean);
                        if (dataList != null) {
                            setGoodsInfo(errandClassId);
                        }
                    }
                });
    }

    /**
     * 获取取单时间
     */
    private void getTakeTimeData() {
        String token = new TokenToBeanUtils().getUserToken();
        String orderType = "1";
        if (classType == 0) {
            orderType = "1";
        } else {
            orderType = "2";
        }
        OkHttpUtils.post()
                .url(SrvUrl.PICKUP_TIME)
                .addParams("access_token", token)
                .addParams("order_type", orderType)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        ResponseListBean responseBean = new Gson().fromJson(response, ResponseListBean.class);
                        if (responseBean.getCode() == 1) {
                            takeTimeData.clear();
                            takeTimeData.addAll(responseBean.getData());
                        } else {
                            ToastUtils.showToast(mContext, responseBean.getMessage());
                        }
                    }
                });
    }

    /**
     * 显示价格详情
     */
    private void setPriceDetails() {
        priceDetailsDialog = new PriceDetailsDialog(mContext, orderDetailsBean);
        priceDetailsDialog.show();
        priceDetailsDialog.setConfirmListener(new PriceDetailsDialog.OnConfirmListener() {
            @Override
            public void onConfirmListener(View view, CalculateOrderBean orderDetailsBean) {
                if (!isSelect) {
                    ToastUtils.showToast(mContext, "请阅读并勾选协议");
                    return;
                }
                postOrderInfo();
            }

            @Override
            public void onReadListener(View view) {
                Intent intent = new Intent();
                intent.setClass(mContext, MyWebViewActivity.class);
                intent.putExtra("title", "计价规则");
                intent.putExtra("url", SrvUrl.RUN_AGREEMENT + "?tag=o2o_errand_price_rule");
                startActivity(intent);
            }
        });
    }

    /**
     * 判断下是否获取金额
     */
    private void isGetCalculateData() {
        if (takeAddressBean.getAddress_id() <= 0) {
            return;
        }
        if (getAddressBean.getAddress_id() <= 0) {
            return;
        }
        if (TextUtils.isEmpty(weight)) {
            return;
        }
        if (TextUtils.isEmpty(tv_take_goods.getText().toString())) {
            return;
        }
        if (TextUtils.isEmpty(time)) {
            return;
        }
        getCalculateData();
    }

    /**
     * 下单前获取金额
     */
    private void getCalculateData() {
        String token = new TokenToBeanUtils().getUserToken();
        String orderType = "1";
        if (classType == 0) {
            orderType = "1";
        } else {
            orderType = "2";
        }
        OkHttpUtils.post()
                .url(SrvUrl.CALCULATE_ORDER)
                .addParams("access_token", token)
                .addParams("pickup_address_id", takeAddressBean.getAddress_id() + "")
                .addParams("deliver_address_id", getAddressBean.getAddress_id() + "")
                .addParams("appointment_time", time)
                .addParams("weight", TextUtils.isEmpty(weight) ? "0" : weight)
                .addParams("gratuity", TextUtils.isEmpty(gratuity) ? "0" : gratuity)
                .addParams("insurance_price", TextUtils.isEmpty(insurance) ? "0" : insurance)
                .addParams("order_type", orderType)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A transport failure clears the quote and hides the detail link so an
                        // older price is not left on screen.
                        orderDetailsBean = null;
                        tv_ready_price.setText("--");
                        tv_ready_distance.setText("--");
                        tv_expected_time.setText("--");
                        tv_ready_detail.setVisibility(View.GONE);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            // Gson throws here when the body does not fit CalculateOrderBaseBean,
                            // such as a data field of another shape; the catch then reads the body
                            // as a plain ResponseBean to show its message.
                            CalculateOrderBaseBean responseBean = new Gson().fromJson(response, CalculateOrderBaseBean.class);
                            if (responseBean.getCode() == 1) {
                                orderDetailsBean = responseBean.getData();
                                // Fee and distance are shown as plain numbers; any unit text comes
                                // from the layout.
                                tv_ready_price.setText(orderDetailsBean.getFee_price() + "");
                                tv_ready_distance.setText(orderDetailsBean.getDistance() + "");
                                tv_expected_time.setText(orderDetailsBean.getDeliver_time());
                                tv_ready_detail.setVisibility(View.VISIBLE);
                            } else {
                                tv_ready_price.setText("--");
                                tv_ready_distance.setText("--");
                                tv_expected_time.setText("--");
                                tv_ready_detail.setVisibility(View.GONE);
                                ToastUtils.showToast(mContext, responseBean.getMessage());
                            }
                        } catch (Exception exception) {
                            Log.e("Exception", exception.toString());
                            ResponseBean bean = new Gson().fromJson(response, ResponseBean.class);
                            orderDetailsBean = null;
                            tv_ready_price.setText("--");
                            tv_ready_distance.setText("--");
                            tv_expected_time.setText("--");
                            tv_ready_detail.setVisibility(View.GONE);
                            ToastUtils.showToast(mContext, bean.getMessage());
                        }
                    }
                });
    }

    /**
     * 提交订单
     */
    private void postOrderInfo() {
        String token = new TokenToBeanUtils().getUserToken();
        String orderType = "1";
        if (classType == 0) {
            orderType = "1";
        } else {
            orderType = "2";
        }
        // The extra goods text is sent after a colon: name A with other B gives order_detail A:B.
        String otherText = other;
        if (!TextUtils.isEmpty(other)) {
            otherText = ":" + other;
        }
        OkHttpUtils.post()
                .url(SrvUrl.ORDER_SAVE)
                .addParams("access_token", token)
                .addParams("pickup_address_id", takeAddressBean.getAddress_id() + "")
                .addParams("deliver_address_id", getAddressBean.getAddress_id() + "")
                .addParams("appointment_time", time)
                .addParams("weight", TextUtils.isEmpty(weight) ? "0" : weight)
                .addParams("gratuity", TextUtils.isEmpty(gratuity) ? "0" : gratuity)
                .addParams("insurance_price", TextUtils.isEmpty(insurance) ? "0" : insurance)
                .addParams("order_type", orderType)
                .addParams("is_receive_code", getType + "")
                .addParams("remark", remark)
                .addParams("order_detail", name + otherText)
                .addParams("goods_price", price + "")
                .addParams("goods_image", photoPath + "")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        ResponseBean bean = new Gson().fromJson(response, ResponseBean.class);
                        if (bean.getCode() == 1) {
                            // On success data holds the new order id, needed to load the full
                            // order for the payment screen.
                            String order_id = bean.getData();
                            getOrderDetails(order_id);
                        } else {
                            ToastUtils.showToast(mContext, bean.getMessage() + "");
                        }
                    }
                });
    }

    /**
     * 请求订单详情
     */
    private void getOrderDetails(String order_id) {
        String token = new TokenToBeanUtils().getUserToken();
        OkHttpUtils.get().addParams("access_token", token)
                .addParams("order_id", order_id)
                .url(SrvUrl.pt_order_detail)
                .build().execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtils.showToast(getApplication(), e.toString());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("sss", response);
                        try {
                            //获取订单详情
                            JSONObject jsonObject = new JSONObject(response);
                            // The code field is checked on a raw JSONObject before the full Gson
                            // parse; a non-1 code shows the message field instead.
                            if (jsonObject.getInt("code") == 1) {
                                PtOrderDetBean orderDetailsBean = new Gson().fromJson(response.toString(), PtOrderDetBean.class);
                                //跳转支付订单
                                Intent intent = new Intent();
                                intent.setClass(mActivity, RunOrderPayActivity.class);
                                intent.putExtra("order_id", order_id);
                                intent.putExtra("orderDetails", orderDetailsBean);
                                startActivity(intent);
                                finish();
                            } else {
                                ToastUtils.showToast(mActivity, jsonObject.getString("message"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 设置物品信息
     */
    private void setGoodsInfo(int classId) {
        int byClassId;
        if (classId == -2) {
            if (dataList.isEmpty()) {
                return;
            }
            byClassId = dataList.get(0).getO2o_errand_class_id();
        } else {
            byClassId = classId;
        }
        // Each call builds a new dialog and stores it in goodsInfoDialog, which upLoadImage later
        // updates with the uploaded image.
        goodsInfoDialog = new GoodsInfoDialog(mContext, dataList, byClassId, name, weight, other, photoPath);
        goodsInfoDialog.show();
        goodsInfoDialog.setOnSetPhotoListener(new GoodsInfoDialog.OnSetPhotoListener() {
            @Override
            public void setPhotoListener(View view) {
                BottomPhotoDialog dialog = new BottomPhotoDialog(mContext);
                dialog.show();
                dialog.setOnViewClickListener(new BottomPhotoDialog.OnViewClickListener() {
                    @Override
                    public void camera() {
                        // The camera path asks for camera and storage permission; the picker
                        // starts only when every requested permission is granted, and a denial
                        // does nothing here.
                        XXPermissions.with(mContext)
                                // 申请多个权限
                                .permission(Manifest.permission.CAMERA)
                                .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .request(new OnPermissionCallback() {
                                    @Override
                                    public void onGranted(List<String> permissions, boolean all) {
                                        if (all) {
                                            // The limit is set again before each launch because
                                            // ImagePicker.getInstance returns one shared picker.
                                            ImagePicker.getInstance().setSelectLimit(1);
                                            Intent intent = new Intent(mContext, ImageGridActivity.class);
                                            intent.putExtra(ImageGridActivity.EXTRAS_TAKE_PICKERS, true); // 是否是直接打开相机
                                            startActivityForResult(intent, REQUEST_CODE_SELECT);
                                        }
                                    }

                                    @Override
                                    public void onDenied(List<String> permissions, boolean never) {

                                    }
                                });
                    }

                    @Override
                    public void select() {
                        // The gallery path asks for storage permission only and opens the image
                        // grid without forcing the camera.
                        XXPermissions.with(mContext)
                                .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .request(new OnPermissionCallback() {
                                    @Override
                                    public void onGranted(List<String> permissions, boolean all) {
                                        if (all) {
                                            ImagePicker imagePicker = ImagePicker.getInstance();
                                            imagePicker.setSelectLimit(1);
                                            Intent intent1 = new Intent(mActivity, ImageGridActivity.class);
                                            startActivityForResult(intent1, REQUEST_CODE_SELECT);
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
            public void onConfirmListener(View view, String path, String weightData, String name2, String other2, int id) {
                // The dialog's values replace the stored goods state, including weight, so a
                // weight chosen here overrides the server minimum.
                weight = weightData;
                name = name2;
                other = other2;
                photoPath = path;
                errandClassId = id;
                // The colon is added only to the local copy, so the field other keeps the raw text
                // and postOrderInfo adds its own colon; name A, other B and weight 2 label the row
                // A:B/2公斤.
                if (!TextUtils.isEmpty(other)) {
                    other2 = ":" + other2;
                }
                tv_take_goods.setText(name2 + other2 + "/" + weight + "公斤");
                // A non-empty goods label is one of the quote gate's conditions, so confirming
                // goods can be the step that produces the first quote.
                isGetCalculateData();
            }
        });
    }

    /**
     * Request code shared by the camera and gallery launches; onActivityResult handles both
     * results the same way.
     */
    public static final int REQUEST_CODE_SELECT = 100;

    // 初始化图片选择器
    private void initImagePicker() {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());//设置图片加载器
        imagePicker.setShowCamera(true);//显示拍照按钮
        imagePicker.setCrop(false);//不裁剪
        imagePicker.setSaveRectangle(true);//是否按矩形区域保存
        imagePicker.setSelectLimit(1);//选中数量限制
        imagePicker.setMultiMode(true);//多选
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);//裁剪框的形状
        imagePicker.setFocusWidth(1);//裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(1);//裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setOutPutX(1);//保存文件的宽度。单位像素
        imagePicker.setOutPutY(1);//保存文件的高度。单位像素
    }

    /**
     * 初始话地图
     */
    private void initMap(Bundle savedInstanceState) {
        if (aMap == null) {
            aMap = mapView.getMap();
        }
        // MapView needs onCreate with the saved state before it is used, matching the onResume,
        // onPause and onDestroy forwarding below.
        mapView.onCreate(savedInstanceState);

        //将MapContainer和ScrollView建立关联
        mapContainer.setScrollView(scrollView);
        //设置地图的缩放级别
        aMap.moveCamera(CameraUpdateFactory.zoomTo(17));
        //实例化UiSettings类对象
        mUiSettings = aMap.getUiSettings();
        //隐藏缩放按钮
        mUiSettings.setZoomControlsEnabled(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onDestroy() {
        // The map view is torn down before the activity's own onDestroy runs.
        mapView.onDestroy();
        super.onDestroy();
    }

    /**
     * 设置取件地址数据
     */
    private void setTakeAddressData() {
        tv_take_name.setText(TextUtils.isEmpty(takeAddressBean.getAddress_realname()) ? "" : takeAddressBean.getAddress_realname());
        String area_info = TextUtils.isEmpty(takeAddressBean.getArea_info()) ? "" : takeAddressBean.getArea_info();
        // Area and detail are joined with a dash: area X and detail Y show as X-Y, and a blank
        // detail is left out together with its dash.
        String area_detail = TextUtils.isEmpty(takeAddressBean.getAddress_detail()) ? "" : "-" + takeAddressBean.getAddress_detail();
        tv_take_address.setText(area_info + area_detail);

        // Blank coordinates keep the previous values, so an update without coordinates leaves the
        // marker where it was.
        if (!TextUtils.isEmpty(takeAddressBean.getAddress_latitude())) {
            takeLat = Double.parseDouble(takeAddressBean.getAddress_latitude());
        }
        if (!TextUtils.isEmpty(takeAddressBean.getAddress_longitude())) {
            takeLong = Double.parseDouble(takeAddressBean.getAddress_longitude());
        }
        // The check uses the rendered name, so a blank or whitespace-only contact name counts as
        // missing.
        if (TextUtils.isEmpty(tv_take_name.getText().toString().trim())) {
            ll_show_q.setVisibility(View.GONE);
            vv_show_q.setVisibility(View.VISIBLE);
        } else {
            ll_show_q.setVisibility(View.VISIBLE);
            vv_show_q.setVisibility(View.GONE);
        }

        //地图显示标记
        if (takeLat != 0 && takeLong != 0) {
            final LatLng latLng = new LatLng(takeLat, takeLong);
            if (markerTake != null) {
                markerTake.setPosition(latLng);
            } else {
                MarkerOptions markerOption = new MarkerOptions();
                markerOption.position(latLng);
                markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.map_mark_take)));
                markerTake = aMap.addMarker(markerOption);
            }
            changeMapView();
            isGetCalculateData();
        }
    }

    /**
     * 设置接件地址数据
     */
    private void setGetAddressData() {
        tv_get_name.setText(TextUtils.isEmpty(getAddressBean.getAddress_realname()) ? "" : getAddressBean.getAddress_realname());
        String area_info = TextUtils.isEmpty(getAddressBean.getArea_info()) ? "" : getAddressBean.getArea_info();
        String area_detail = TextUtils.isEmpty(getAddressBean.getAddress_detail()) ? "" : "-" + getAddressBean.getAddress_detail();
        tv_get_address.setText(area_info + area_detail);

        if (!TextUtils.isEmpty(getAddressBean.getAddress_latitude())) {
            getLat = Double.parseDouble(getAddressBean.getAddress_latitude());
        }
        if (!TextUtils.isEmpty(getAddressBean.getAddress_longitude())) {
            getLong = Double.parseDouble(getAddressBean.getAddress_longitude());
        }
        if (TextUtils.isEmpty(tv_get_name.getText().toString().trim())) {
            ll_show_s.setVisibility(View.GONE);
            vv_show_s.setVisibility(View.VISIBLE);
        } else {
            ll_show_s.setVisibility(View.VISIBLE);
            vv_show_s.setVisibility(View.GONE);
        }

        //地图显示标记
        if (getLat != 0 && getLong != 0) {
            final LatLng latLng = new LatLng(getLat, getLong);
            if (markerGet != null) {
                markerGet.setPosition(latLng);
            } else {
                MarkerOptions markerOption = new MarkerOptions();
                markerOption.position(latLng);
                markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.map_mark_get)));
                markerGet = aMap.addMarker(markerOption);
            }
            changeMapView();
            isGetCalculateData();
        }
    }

    /**
     * 设置标记点自适应
     */
    private void changeMapView() {
        List<Marker> list = new ArrayList<Marker>();
        if (markerTake != null) {
            list.add(markerTake);
        }
        if (markerGet != null) {
            list.add(markerGet);
        }
        //生成包含所有标记点的经纬度范围（东北角与西南角）
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        //循环遍历所有的自定义marker点
        for (int i = 0; i < list.size(); i++) {
            builder.include(list.get(i).getPosition());
        }
        //边缘留出120作为间隔
        aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 120));
    }

    /**
     * 上传一张照片
     */
    private void upLoadImage(File file) {
        List<String> photoList = new ArrayList<>();
        String photoJson = "";
        String token = new TokenToBeanUtils().getUserToken();
        String photoBase64 = "data:image/jpeg;base64," + fileToBase64(file);
        photoList.add(photoBase64);
        Gson gson = new Gson();
        photoJson = gson.toJson(photoList);
        Log.e("xxx", "photoJson  ====== " + photoJson);
        String path = SrvUrl.RUN_UPLOAD_IMAGE;
        RequestParams params = new RequestParams(path);
        params.addBodyParameter("access_token", token);
        params.addBodyParameter("img", photoJson);
        x.http().post(params, new CommonCallbackAdapter(mActivity) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Log.e("xxx", "22222   " + result);
                try {
                    JSONObject object = new JSONObject(result);
                    // code is read from a raw JSONObject before parsing the body as a list of
                    // returned paths.
                    if (object.getInt("code") == 1) {
                        ResponseListBean bean = new Gson().fromJson(result, ResponseListBean.class);
                        List<String> data = bean.getData();
                        if (data != null && data.size() > 0) {
                            photoPath = data.get(0).toString();
                            goodsInfoDialog.setImage(data.get(0).toString());
                        }
                    } else {
                        ToastUtils.showToast(mActivity, object.getString("message"));
                    }
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1001 && resultCode == 1002) {
            remark = data.getStringExtra("remark");
            tv_take_mark.setText("" + remark);
        }
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS && data != null && requestCode == REQUEST_CODE_SELECT) {
            ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
            if (images != null) {
                // Only the first image is used, matching the select limit of 1. Luban skips
                // compression for files under the 100 threshold, the filter keeps GIFs and blank
                // paths from being compressed, and onSuccess uploads the resulting file.
                Luban.with(this).load(images.get(0).path).ignoreBy(100)
                        .filter(new CompressionPredicate() {
                            @Override
                            public boolean apply(String path) {
                                return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(
                                        ".gif"));
                            }
                        })
                        .setCompressListener(new OnCompressListener() {
                            @Override
                            public void onStart() {
                                Log.e("SSS", "onStart  ：");
                            }

                            @Override
                            public void onSuccess(File file) {
                                Log.e("SSS", "onSuccess  ：");
                                upLoadImage(file);
                                try {
                                    // Logs the size of the compressed file; a failure to read the
                                    // size is only printed and does not affect the upload already
                                    // started.
                                    Log.e("SSS", "onSuccess压缩后  ：" + FileSizeUtil.getFileSize(file));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                Log.e("SSS", "onError  ：" + e.toString());
                            }
                        }).launch();
            }
        }
    }

    /**
     * 要转化为Base64格式
     */
    public static String fileToBase64(File file) {
        String base64 = null;
        InputStream in = null;
        try {
            in = new FileInputStream(file);
            byte[] bytes = new byte[(int) file.length()];
            in.read(bytes);
            base64 = Base64.encodeToString(bytes, Base64.DEFAULT);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (in != null) {
                    in.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return base64;
    }
}
