/*
 * Runs a form for placing a buy-on-behalf errand order. The user describes the goods and picks a
 * pickup point, either a chosen store or the device's current location, plus a delivery address, a
 * time, optional photos and a gratuity. Click handlers, network callbacks and activity results all
 * write to shared fields, and each change passes through isGetCalculateData, which checks those
 * fields before getCalculateData asks the server for a fee quote. Confirming runs postOrderInfo,
 * and the order id it returns goes to getOrderDetails, which opens the payment screen and closes
 * this one. Photos go from the picker through compression and a Base64 upload into imgPaths, which
 * the photo adapter shows.
 */
package cn.com.lanvedex.errand.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.lanvedex.R;
import cn.com.lanvedex.errand.View.MyWebViewActivity;
import cn.com.lanvedex.errand.adapter.home.HelpBuyPhotoAdapter;
import cn.com.lanvedex.errand.adapter.home.RecommendAdapter;
import cn.com.lanvedex.errand.bean.PtOrderDetBean;
import cn.com.lanvedex.errand.bean.home.CalculateOrderBaseBean;
import cn.com.lanvedex.errand.bean.home.CalculateOrderBean;
import cn.com.lanvedex.errand.bean.home.O2OBuySampleBean;
import cn.com.lanvedex.errand.bean.home.RecommendGoodsBaseBean;
import cn.com.lanvedex.errand.bean.home.RecommendGoodsBean;
import cn.com.lanvedex.errand.bean.home.ResponseBean;
import cn.com.lanvedex.errand.bean.home.ResponseListBean;
import cn.com.lanvedex.errand.bean.home.RunAddressBean;
import cn.com.lanvedex.errand.dialog.home.AddGratuityDialog;
import cn.com.lanvedex.errand.dialog.home.O2OBuySampleDialog;
import cn.com.lanvedex.errand.dialog.home.PriceDetailsDialog;
import cn.com.lanvedex.errand.dialog.home.TimeSelectUtils;
import cn.com.lanvedex.http.CommonCallbackAdapter;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.ui.BottomPhotoDialog;
import cn.com.lanvedex.utils.FileSizeUtil;
import cn.com.lanvedex.utils.TimeUtil;
import cn.com.lanvedex.utils.ToastUtils;
import cn.com.lanvedex.utils.TokenToBeanUtils;
import cn.com.lanvedex.views.Mall.Image.GlideImageLoader;
import cn.com.lanvedex.views.base.BaseActivity;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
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
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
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
 * 帮买 Activity
 */
public class HelpBuyActivity extends BaseActivity {
    @BindView(R.id.tv_buy_appoint)
    TextView tv_buy_appoint;//指定店铺
    @BindView(R.id.tv_buy_nearby)
    TextView tv_buy_nearby;//附近购买
    @BindView(R.id.ll_store_address)
    LinearLayout ll_store_address;//取件地址
    @BindView(R.id.tv_store_address)
    TextView tv_store_address;//取件地址

    @BindView(R.id.ll_get_address)
    LinearLayout ll_get_address;//收件地址
    @BindView(R.id.tv_get_address)
    TextView tv_get_address;//收件地址

    @BindView(R.id.ll_get_time)
    LinearLayout ll_get_time;//指定时间
    @BindView(R.id.tv_get_time)
    TextView tv_get_time;//指定时间

    @BindView(R.id.ll_buy_tip)
    LinearLayout ll_buy_tip;//购买示范
    @BindView(R.id.rv_goods)
    RecyclerView rv_goods;//推荐商品
    @BindView(R.id.ed_describe)
    EditText ed_describe;//描述
    @BindView(R.id.tv_text_num)
    TextView tv_text_num;//字数统计

    @BindView(R.id.ll_buy_photo)
    LinearLayout ll_buy_photo;//上传照片
    @BindView(R.id.rv_photo)
    RecyclerView rv_photo;//图片

    @BindView(R.id.ll_gratuity)
    LinearLayout ll_gratuity;//酬金设置
    @BindView(R.id.ed_price)
    EditText ed_price;//价格
    @BindView(R.id.tv_gratuity)
    TextView tv_gratuity;//酬金

    @BindView(R.id.ll_take_kode)
    LinearLayout ll_take_kode;//是否收货码
    @BindView(R.id.tv_take_code)
    TextView tv_take_code;//收货码状态

    @BindView(R.id.tv_ready_price)
    TextView tv_ready_price;//配送费
    @BindView(R.id.tv_ready_distance)
    TextView tv_ready_distance;//配送距离
    @BindView(R.id.tv_ready_detail)
    TextView tv_ready_detail;//明细
    @BindView(R.id.ed_marks)
    EditText ed_marks;//备注留言

    @BindView(R.id.ll_read)
    LinearLayout ll_read;//阅读协议
    @BindView(R.id.iv_read)
    ImageView iv_read;//是否阅读

    @BindView(R.id.tv_read)
    TextView tv_read;//打开协议

    @BindView(R.id.tv_confirm)
    TextView tv_confirm;//确认下单


    //推荐商品Adapter
    private RecommendAdapter recommendAdapter;
    /**
     * Backing list handed to recommendAdapter in initAdapter. getRecommendData refills this same
     * object with clear and addAll, so the adapter only needs notifyDataSetChanged and never a new
     * list.
     */
    private List<String> goodsList;
    //O2O帮买示范商品分类弹框
    private O2OBuySampleDialog buySampleDialog;
    /**
     * Filled by getO2OBuySampleData and handed to O2OBuySampleDialog each time the sample row is
     * tapped. If the dialog opens before the response arrives, it gets whatever the list holds at
     * that moment.
     */
    private List<String> buySampleList = new ArrayList<>();
    //照片Adapter
    private HelpBuyPhotoAdapter photoAdapter;
    //酬金弹框
    private AddGratuityDialog addGratuityDialog;
    //计算对象
    private CalculateOrderBean orderDetailsBean;
    //明细弹框
    private PriceDetailsDialog priceDetailsDialog;
    //图片选择请求码
    public static final int REQUEST_CODE_SELECT = 100;
    public static final int REQUEST_CODE_PREVIEW = 101;
    //已上传图片的地址
    private List<String> imgPaths = new ArrayList<>();
    //图片
    public static final int IMAGE_ITEM_ADD = -1;
    /**
     * Agreement checkbox state, toggled by ll_read. The confirm button and the price-details
     * dialog both refuse to place an order while it is false.
     */
    private boolean isSelect;
    //描述
    private String describe;
    //追加酬金
    private String gratuity = "";
    /**
     * Receive-code switch, toggled by ll_take_kode and sent to the server as is_receive_code "1"
     * or "0".
     */
    private boolean isGetCode;
    //价格
    private String price;
    //备注
    private String remark;
    //选择时间
    private String time;
    //取件地址
    private String store_name, store_long, store_lat, nearby_long, nearby_lat, order_detail;
    //是否选择指定取货
    private boolean takeAdd;
    //选择收货地址
    private RunAddressBean getAddressBean = new RunAddressBean();

    //指定时间弹框
    private OptionsPickerView pvOptions;
    //指定时间后台数据
    private List<String> takeTimeData = new ArrayList<>();

    /**
     * Steps run in a fixed order. ButterKnife.bind must come before anything that touches the
     * bound views. initAdapter creates goodsList and recommendAdapter, which the getRecommendData
     * response fills later. The three requests at the end run without waiting for each other, and
     * their callbacks fill goodsList, buySampleList and takeTimeData whenever they return.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_buy);
        ButterKnife.bind(this);
        // Registers the delivery-address observer early. It is the only place getAddressBean is
        // replaced, so it must exist before the address screen can be opened.
        liveEventData();
        initView();
        onClick();
        initImagePicker();
        initAdapter();
        //获取推荐商品
        getRecommendData();
        //获得O2O购买示范
        getO2OBuySampleData();
        //指定时间选择
        getTakeTimeData();
    }

    /**
     * 图片上传插件初始化
     */
    private void initImagePicker() {
        // Configures the shared ImagePicker singleton for multi-select with a camera tile and no
        // cropping. The select limit of 3 set here is replaced before every launch with 3 minus
        // the number of photos already uploaded.
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(true);                      //显示拍照按钮
        imagePicker.setCrop(false);                           //不允许裁剪
        imagePicker.setSaveRectangle(true);                   //是否按矩形区域保存
        imagePicker.setSelectLimit(3);                        //选中数量限制
        // Multi-select lets several images come back in one result, and onActivityResult
        // compresses and uploads each of them separately.
        imagePicker.setMultiMode(true);
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        imagePicker.setFocusWidth(1);                         //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(1);                        //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setOutPutX(1);                            //保存文件的宽度。单位像素
        imagePicker.setOutPutY(1);                            //保存文件的高度。单位像素
    }

    private void onClick() {
        // Switches to store mode. The quote request only goes out if a store name and coordinates
        // have already been returned from MapAddressActivity; otherwise isGetCalculateData resets
        // the fee display to "--".
        tv_buy_appoint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tv_buy_appoint.setSelected(true);
                tv_buy_nearby.setSelected(false);
                takeAdd = true;
                ll_store_address.setVisibility(View.VISIBLE);
                isGetCalculateData();
            }
        });
        // Switches to current-location mode. No quote is requested here, because it is requested
        // from mLocationListener once the single location fix delivers coordinates.
        tv_buy_nearby.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tv_buy_appoint.setSelected(false);
                tv_buy_nearby.setSelected(true);
                takeAdd = false;
                ll_store_address.setVisibility(View.GONE);
                //定位获得当前地址
                mLocationClient.startLocation();
            }
        });
        // The view's selected state mirrors isSelect, so the checkbox image and the flag always
        // change together.
        ll_read.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isSelect = !isSelect;
                iv_read.setSelected(isSelect);
            }
        });
        // Request code 201 pairs with the check in onActivityResult, which reads the store fields
        // only when the result code is 211.
        ll_store_address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(mActivity, MapAddressActivity.class);
                startActivityForResult(intent, 201);
            }
        });
        //收货地址列表
        ll_get_address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The current address bean is passed so the list can show it. A chosen address
                // comes back only through the getAddBuy event observed in liveEventData, so this
                // launch uses startActivity and expects no result.
                Intent intent = new Intent();
                intent.putExtra("addressBean", getAddressBean);
                intent.putExtra("classType", 2);
                intent.putExtra("addressType", 2);//我的收货地址
                intent.putExtra("from", "runBuy");
                intent.setClass(mContext, SelectEditAddressActivity.class);
                startActivity(intent);
            }
        });
        // getCalculateData makes this button visible only after a successful quote, and that same
        // quote sets orderDetailsBean, which the details dialog displays.
        tv_ready_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPriceDetails();
            }
        });
        ll_gratuity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The label may carry the "元" suffix, which is removed so the dialog receives the
                // raw value. The callback below replaces gratuity with the raw value.
                gratuity = tv_gratuity.getText().toString().replace("元", "");
                showAddGratuity();
            }
        });
        // The label shows "已开启" when the switch is on and "未开启" when it is off, and the label is
        // rewritten on every toggle.
        ll_take_kode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isGetCode = !isGetCode;
                tv_take_code.setText(isGetCode ? "已开启" : "未开启");
            }
        });
        ll_buy_tip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showO2OBuySamPle();
            }
        });
        ll_get_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker is built only once the time slots from getTakeTimeData have arrived;
                // before that a tap does nothing. TimeSelectUtils builds three aligned levels from
                // takeTimeData, and a fresh picker is built on every tap.
                if (takeTimeData != null && takeTimeData.size() > 0) {
                    List<String> options1Items = TimeSelectUtils.setOptions1Data(takeTimeData);

                    List<List<String>> options2Items = TimeSelectUtils.setOptions2Data(takeTimeData);

                    List<List<List<String>>> options3Items = TimeSelectUtils.setOptions3Data(takeTimeData);

                    pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int option2, int options3, View v) {
                            String tx1 = options1Items.get(options1);
                            String tx2 = options2Items.get(options1).get(option2);
                            String tx3 = options3Items.get(options1).get(option2).get(options3);

                            // The first-level label decides the date part. "立即送达" stores the
                            // current date-time in TimeUtil.dateFormat. "今天" joins today's date
                            // with the hour and minute columns, so picking 14 and 30 gives
                            // "<today's date> 14:30". "明天" through "第5天" shift today's date, with
                            // the last offset argument growing from 1 to 4. A label that matches
                            // none of these branches leaves time unchanged.
                            if (options1Items.get(options1).equals("立即送达")) {
                                time = TimeUtil.getCurrentDate(TimeUtil.dateFormat);
                                tv_get_time.setText("立即送达");
                            } else if (options1Items.get(options1).equals("今天")) {
                                time = TimeUtil.getCurrentDate(TimeUtil.dateFormatYMD) + " " + options2Items.get(options1).get(option2) + ":" + options3Items.get(options1).get(option2).get(options3);
                                tv_get_time.setText(time);
                            } else if (options1Items.get(options1).equals("明天")) {
                                time = TimeUtil.getStringByOffset(TimeUtil.getCurrentDate(TimeUtil.dateFormatYMD), TimeUtil.dateFormatYMD,
                                        5, 1) + " " + options2Items.get(options1).get(option2) + ":" + options3Items.get(options1).get(option2).get(options3);
                                tv_get_time.setText(time);
                            } else if (options1Items.get(options1).equals("后天")) {
                                time = TimeUtil.getStringByOffset(TimeUtil.getCurrentDate(TimeUtil.dateFormatYMD), TimeUtil.dateFormatYMD,
                                        5, 2) + " " + options2Items.get(options1).get(option2) + ":" + options3Items.get(options1).get(option2).get(options3);
                                tv_get_time.setText(time);
                            } else if (options1Items.get(options1).equals("第4天")) {
                                time = TimeUtil.getStringByOffset(TimeUtil.getCurrentDate(TimeUtil.dateFormatYMD), TimeUtil.dateFormatYMD,
                                        5, 3) + " " + options2Items.get(options1).get(option2) + ":" + options3Items.get(options1).get(option2).get(options3);
                                tv_get_time.setText(time);
                            } else if (options1Items.get(options1).equals("第5天")) {
                                time = TimeUtil.getStringByOffset(TimeUtil.getCurrentDate(TimeUtil.dateFormatYMD), TimeUtil.dateFormatYMD,
                                        5, 4) + " " + options2Items.get(options1).get(option2) + ":" + options3Items.get(options1).get(option2).get(options3);
                                tv_get_time.setText(time);
                            }
                            // A new quote is requested after every selection, because
                            // appointment_time is part of the fee request.
                            isGetCalculateData();

                        }
                    }).setLayoutRes(R.layout.dialog_select_time, new CustomListener() {
                        @Override
                        public void customLayout(View v) {
                            TextView tv_order = v.findViewById(R.id.tv_order);
                            tv_order.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    //确认
                                    pvOptions.returnData();
                                    pvOptions.dismiss();
                                }
                            });
                            ImageView iv_cancel = v.findViewById(R.id.iv_cancel);
                            iv_cancel.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    //取消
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
        ll_buy_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // imgPaths holds only photos whose upload has finished, so the limit of three
                // counts completed uploads. The same count sets how many more the picker may
                // return.
                if (imgPaths == null || imgPaths.size() >= 3) {
                    ToastUtils.showToast(mContext, "最多选择三张图片");
                    return;
                }
                BottomPhotoDialog dialog = new BottomPhotoDialog(mContext);
                dialog.show();
                dialog.setOnViewClickListener(new BottomPhotoDialog.OnViewClickListener() {
                    @Override
                    public void camera() {
                        // 申请相机和存储卡权限
                        XXPermissions.with(mContext)
                                .permission("android.permission.CAMERA")
                                .permission("android.permission.WRITE_EXTERNAL_STORAGE")
                                .request(new OnPermissionCallback() {
                                    @Override
                                    public void onGranted(List<String> permissions, boolean all) {
                                        // The picker opens only when every requested permission is
                                        // granted. The denial callbacks are empty, so refusing
                                        // simply leaves the form as it was.
                                        if (all) {
                                            // The remaining photo slots become the new select
                                            // limit, so with one photo already uploaded the camera
                                            // flow allows 2 more.
                                            ImagePicker.getInstance().setSelectLimit(3 - imgPaths.size());
                                            Intent intent1 = new Intent(mContext, ImageGridActivity.class);
                                            intent1.putExtra("TAKE", true); // 是否是直接打开相机
                                            startActivityForResult(intent1, REQUEST_CODE_SELECT);
                                        }
                                    }

                                    @Override
                                    public void onDenied(List<String> permissions, boolean never) {

                                    }
                                });

                    }

                    @Override
                    public void select() {
                        // 申请存储卡权限
                        XXPermissions.with(mContext)
                                .permission("android.permission.WRITE_EXTERNAL_STORAGE")
                                .request(new OnPermissionCallback() {
                                    @Override
                                    public void onGranted(List<String> permissions, boolean all) {
                                        if (all) {
                                            // The gallery path applies the same remaining-slot
                                            // limit as the camera path, for example 3 - 2 = 1 when
                                            // two photos are already uploaded.
                                            ImagePicker.getInstance().setSelectLimit(3 - imgPaths.size());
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
        // Opens the service agreement in the in-app web view, with the tag o2o_errand_deliver
        // added as a query parameter to the agreement URL.
        tv_read.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(mContext, MyWebViewActivity.class);
                intent.putExtra("title", "帮买服务协议");
                intent.putExtra("url", SrvUrl.RUN_AGREEMENT + "?tag=" + "o2o_errand_deliver");
                startActivity(intent);
            }
        });
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Inputs are read fresh at confirm time, then checked in order: description, the
                // pickup fields for the current mode, a positive delivery address id, and the
                // agreement. The first failed check shows a toast and stops. Price and remark are
                // not checked and may be sent as empty strings.
                describe = ed_describe.getText().toString().trim();
                price = ed_price.getText().toString().trim();
                remark = ed_marks.getText().toString().trim();
                if (TextUtils.isEmpty(describe)) {
                    ToastUtils.showToast(mContext, "请描述你要买的商品");
                    return;
                }
                if (takeAdd) {
                    if (TextUtils.isEmpty(store_name) || TextUtils.isEmpty(store_long) || TextUtils.isEmpty(store_lat)) {
                        ToastUtils.showToast(mContext, "请补全店铺信息");
                        return;
                    }
                } else {
                    if (TextUtils.isEmpty(nearby_long) || TextUtils.isEmpty(nearby_lat)) {
                        ToastUtils.showToast(mContext, "请补全地址信息");
                        return;
                    }
                }
                if (getAddressBean.getAddress_id() <= 0) {
                    ToastUtils.showToast(mContext, "请补全收货地址信息");
                    return;
                }
                if (!isSelect) {
                    ToastUtils.showToast(mContext, "请阅读并勾选协议");
                    return;
                }
                //下单
                postOrderInfo();
            }
        });

    }

    /**
     * The recommendation grid has four columns, and vertical scrolling is turned off so the grid
     * does not scroll on its own.
     */
    private void initAdapter() {
        goodsList = new ArrayList<>();
        recommendAdapter = new RecommendAdapter(mContext, goodsList);
        GridLayoutManager gridManager = new GridLayoutManager(mContext, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rv_goods.setLayoutManager(gridManager);
        rv_goods.setAdapter(recommendAdapter);
        // Tapping a recommendation appends its name to the description with a leading space, the
        // same way the sample dialog does.
        recommendAdapter.setOnItemClickListener(new RecommendAdapter.OnItemClickListener() {
            @Override
            public void clickItemListener(View view, String name) {
                // A tapped recommendation is appended to the description after a space, and the
                // cursor is moved to the end.
                String str = ed_describe.getText().toString();
                ed_describe.setText(str + " " + name);
                ed_describe.setSelection(ed_describe.getText().length());
            }
        });
        // The photo adapter shares the imgPaths list object. Removals made here and additions made
        // in upLoadImage both show up after notifyDataSetChanged.
        photoAdapter = new HelpBuyPhotoAdapter(mContext, imgPaths);
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rv_photo.setLayoutManager(manager);
        rv_photo.setAdapter(photoAdapter);
        photoAdapter.setOnItemClickListener(new HelpBuyPhotoAdapter.OnItemClickListener() {
            @Override
            public void clickItemListener(View view, String path, int position) {
                // Tapping a photo removes it by the adapter position it reports, which frees a
                // slot for the next picker launch.
                if (imgPaths != null) {
                    imgPaths.remove(position);
                    photoAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    private void liveEventData() {
        // The observer is tied to this activity's lifecycle. Each event replaces the whole address
        // bean and then requests a quote.
        LiveEventBus.get("getAddBuy", RunAddressBean.class).observe(this, new Observer<RunAddressBean>() {
            @Override
            public void onChanged(RunAddressBean addressBean) {
                getAddressBean = addressBean;
                // Empty parts are dropped from the label, so area "A" with detail "B" shows "A-B",
                // and area "A" with an empty detail shows just "A".
                String area = TextUtils.isEmpty(getAddressBean.getArea_info()) ? "" : getAddressBean.getArea_info();
                String detail = TextUtils.isEmpty(getAddressBean.getAddress_detail()) ? "" : "-" + getAddressBean.getAddress_detail();
                tv_get_address.setText(area + detail);
                //获取价格
                isGetCalculateData();
            }
        });
    }

    //定位
    public AMapLocationClient mLocationClient = null;
    //声明mLocationOption对象
    public AMapLocationClientOption mLocationOption = null;

    /**
     * Starts in store mode to match the selected appoint tab. It also prepares a high-accuracy,
     * single-shot location client that the nearby tab starts on demand.
     */
    private void initView() {
        //初始赋值
        tv_buy_appoint.setSelected(true);
        tv_buy_nearby.setSelected(false);
        takeAdd = true;
        //初始化定位
        mLocationClient = new AMapLocationClient(getApplicationContext());
        //设置定位回调监听
        mLocationClient.setLocationListener(mLocationListener);
        //初始化定位参数
        mLocationOption = new AMapLocationClientOption();
        //设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //单次定位
        mLocationOption.setOnceLocation(true);
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);

        // Defaults the appointment to the current date-time so the time check in
        // isGetCalculateData passes before the user opens the time picker.
        time = TimeUtil.getCurrentDate(TimeUtil.dateFormat);
        // Only the counter is updated here; the text length itself is not limited in this method.
        // A 37-character description shows "37/200个字".
        ed_describe.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence cs, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String str = s.toString();
                if (!TextUtils.isEmpty(str)) {
                    tv_text_num.setText(str.length() + "/200个字");
                } else {
                    tv_text_num.setText("0/200个字");
                }
            }
        });
        // While a finger is on the description field, the parent is asked not to intercept touches
        // so the field can scroll its own text. ACTION_UP hands interception back to the parent.
        // Returning false lets the EditText still process the event normally.
        ed_describe.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (v.getId() == R.id.ed_describe) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    switch (event.getAction() & MotionEvent.ACTION_MASK) {
                        case MotionEvent.ACTION_UP:
                            v.getParent().requestDisallowInterceptTouchEvent(false);
                            break;
                    }
                }
                return false;
            }
        });
    }

    /**
     * 定位回调监听
     */
    public AMapLocationListener mLocationListener = new AMapLocationListener() {

        // Fires for the single fix started by the nearby tab. Only a fix with error code 0 stores
        // coordinates; failures are only logged, so nearby_lat and nearby_long keep their earlier
        // values, which are null until the first success.
        @Override
        public void onLocationChanged(AMapLocation location) {
            if (null != location) {
                //errCode等于0代表定位成功，其他的为定位失败
                if (location.getErrorCode() == 0) {
                    // The coordinates are stored as strings by concatenation, because the quote
                    // and order requests send them as form parameters.
                    nearby_lat = location.getLatitude() + "";
                    nearby_long = location.getLongitude() + "";
                    isGetCalculateData();
                    Log.e("take_address", nearby_long + "+++" + nearby_lat);
                } else {
                    //定位失败
                    Log.e("AmapError", "location Error, ErrCode:"
                            + location.getErrorCode() + ", errInfo:"
                            + location.getErrorInfo());
                }
            }
        }
    };

    //帮买价格明细
    private void showPriceDetails() {
        // The dialog is built from the most recent successful quote. Its confirm path checks only
        // the agreement flag, then re-reads the text fields and places the order; it does not
        // repeat the other checks done by tv_confirm's handler.
        priceDetailsDialog = new PriceDetailsDialog(mContext, orderDetailsBean);
        priceDetailsDialog.show();
        priceDetailsDialog.setConfirmListener(new PriceDetailsDialog.OnConfirmListener() {
            @Override
            public void onConfirmListener(View view, CalculateOrderBean bean) {
                if (!isSelect) {
                    ToastUtils.showToast(mContext, "请阅读并勾选协议");
                    return;
                }
                describe = ed_describe.getText().toString().trim();
                price = ed_price.getText().toString().trim();
                remark = ed_marks.getText().toString().trim();
                //下单
                postOrderInfo();
            }

            @Override
            public void onReadListener(View view) {
                // Opens the pricing-rules page, using the same agreement URL with the tag
                // o2o_errand_buy_rule.
                Intent intent = new Intent();
                intent.setClass(mContext, MyWebViewActivity.class);
                intent.putExtra("title", "计价规则");
                intent.putExtra("url", SrvUrl.RUN_AGREEMENT + "?tag=" + "o2o_errand_buy_rule");
                startActivity(intent);
            }
        });
    }

    //追加酬金
    private void showAddGratuity() {
        // The dialog is seeded with the raw gratuity value. A result of "5" shows "5元", while ""
        // or "0" clears the label. The raw value, even "0", is stored in gratuity and a new quote
        // follows. Requests send "0" whenever gratuity is empty.
        addGratuityDialog = new AddGratuityDialog(mContext, gratuity);
        addGratuityDialog.show();
        addGratuityDialog.setSetPriceListener(new AddGratuityDialog.OnSetPriceListener() {
            @Override
            public void setPriceListener(View view, String price) {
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

    //O2O大家都怎么买示范
    private void showO2OBuySamPle() {
        // The chosen sample category is appended to the description after a space, and the cursor
        // moves to the end of the text.
        buySampleDialog = new O2OBuySampleDialog(mContext, buySampleList);
        buySampleDialog.show();
        buySampleDialog.setOnSetSampleListener(new O2OBuySampleDialog.OnSetSampleListener() {
            @Override
            public void setSampleListener(View view, String name) {
                String str = ed_describe.getText().toString();
                ed_describe.setText(str + " " + name);
                ed_describe.setSelection(ed_describe.getText().length());
            }
        });
    }

    /**
     * 获得O2O帮买推荐商品
     */
    private void getRecommendData() {
        // On code 1 the recommended item names replace the contents of goodsList; any other code
        // shows the server message. Network errors are ignored, which leaves the grid as it was.
        String access_token = new TokenToBeanUtils().getUserToken();
        OkHttpUtils.post().url(SrvUrl.RECOMMEND_GOODS).addParams("access_token", access_token).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                RecommendGoodsBaseBean baseBean = new Gson().fromJson(response, RecommendGoodsBaseBean.class);
                if (baseBean.getCode() == 1) {
                    goodsList.clear();
                    RecommendGoodsBean goodsBean = baseBean.getData();
                    goodsList.addAll(goodsBean.getO2o_errand_class_item());
                    recommendAdapter.notifyDataSetChanged();
                } else {
                    ToastUtils.showToast(mContext, baseBean.getMessage());
                }
            }
        });
    }

    /**
     * 获得指定时间
     */
    private void getTakeTimeData() {
        // Loads the selectable time slots with order_type "0". ll_get_time reads takeTimeData at
        // tap time, so no picker appears until this response has filled the list.
        String access_token = new TokenToBeanUtils().getUserToken();
        OkHttpUtils.post().url(SrvUrl.PICKUP_TIME)
                .addParams("access_token", access_token).addParams("order_type", "0").build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                ResponseListBean listBean = new Gson().fromJson(response, ResponseListBean.class);
                if (listBean.getCode() == 1) {
                    takeTimeData.clear();
                    takeTimeData.addAll(listBean.getData());
                } else {
                    ToastUtils.showToast(mContext, listBean.getMessage());
                }
            }
        });
    }

    /**
     * 获得O2O帮买示范分类
     */
    private void getO2OBuySampleData() {
        // On code 1 the category list replaces the contents of buySampleList. The sample dialog
        // reads it whenever the sample row is tapped.
        String access_token = new TokenToBeanUtils().getUserToken();
        OkHttpUtils.post().url(SrvUrl.O2O_BUY_SAMPLE).addParams("access_token", access_token).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                O2OBuySampleBean sampleBean = new Gson().fromJson(response, O2OBuySampleBean.class);
                if (sampleBean.getCode() == 1) {
                    buySampleList.clear();
                    buySampleList.addAll(sampleBean.getData());
                } else {
                    ToastUtils.showToast(mContext, sampleBean.getMessage());
                }
            }
        });

    }

    /**
     * Checks the quote inputs in order: the delivery address id must be positive; in store mode
     * the store name and both coordinates must be set, otherwise the fee display is reset to "--";
     * in nearby mode both coordinates must be set, otherwise it returns and leaves the display
     * unchanged; and time must not be empty. Only when all of these pass does getCalculateData
     * send a request.
     */
    private void isGetCalculateData() {
        if (getAddressBean.getAddress_id() <= 0) {
            return;
        }
        if (takeAdd) {
            if (TextUtils.isEmpty(store_name) || TextUtils.isEmpty(store_long) || TextUtils.isEmpty(store_lat)) {
                //价格计算 设置默认
                tv_ready_price.setText("--");
                tv_ready_distance.setText("--");
                tv_ready_detail.setVisibility(View.GONE);
                return;
            }
        } else {
            if (TextUtils.isEmpty(nearby_long) || TextUtils.isEmpty(nearby_lat)) {
                return;
            }
        }
        if (TextUtils.isEmpty(time)) {
            return;
        }
        //获得计算价格
        getCalculateData();
    }

    //获取计算数据
    private void getCalculateData() {
        // The pickup coordinates come from the store fields in store mode and from the location
        // fix otherwise. An empty gratuity is sent as "0", and order_type "0" matches the
        // time-slot request.
        String access_token = new TokenToBeanUtils().getUserToken();
        OkHttpUtils.post().url(SrvUrl.CALCULATE_ORDER)
                .addParams("access_token", access_token)
                .addParams("deliver_address_id", getAddressBean.getAddress_id() + "")
                .addParams("appointment_time", time)
                .addParams("gratuity", TextUtils.isEmpty(gratuity) ? "0" : gratuity)
                .addParams("pickup_addres_longitude", takeAdd ? store_long + "" : nearby_long + "")
                .addParams("pickup_addres_latitude", takeAdd ? store_lat + "" : nearby_lat + "")
                .addParams("order_type", "0").build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                tv_ready_price.setText("--");
                tv_ready_distance.setText("--");
                tv_ready_detail.setVisibility(View.GONE);
            }

            @Override
            public void onResponse(String response, int id) {
                // Parsing runs inside try. If the body does not fit CalculateOrderBaseBean, the
                // catch parses it again as ResponseBean just to show its message. A successful
                // quote stores orderDetailsBean for showPriceDetails and reveals the details
                // button.
                try {
                    CalculateOrderBaseBean baseBean = new Gson().fromJson(response, CalculateOrderBaseBean.class);
                    if (baseBean.getCode() == 1) {
                        orderDetailsBean = baseBean.getData();
                        tv_ready_price.setText(orderDetailsBean.getFee_price() + "");
                        tv_ready_distance.setText(orderDetailsBean.getDistance() + "");
                        tv_ready_detail.setVisibility(View.VISIBLE);
                    } else {
                        tv_ready_price.setText("--");
                        tv_ready_distance.setText("--");
                        tv_ready_detail.setVisibility(View.GONE);
                        ToastUtils.showToast(mContext, baseBean.getMessage());
                    }
                } catch (Exception e) {
                    Log.e("Exception", e.toString());
                    ResponseBean responseBean = new Gson().fromJson(response, ResponseBean.class);
                    tv_ready_price.setText("--");
                    tv_ready_distance.setText("--");
                    tv_ready_detail.setVisibility(View.GONE);
                    ToastUtils.showToast(mContext, responseBean.getMessage());
                }

            }
        });
    }

    //下单
    private void postOrderInfo() {
        // Uploaded photo URLs are joined with commas, so ["u1", "u2"] becomes "u1,u2", and an
        // empty list sends "".
        String access_token = new TokenToBeanUtils().getUserToken();
        String photos = "";
        for (int i = 0; i < imgPaths.size(); i++) {
            if (TextUtils.isEmpty(photos)) {
                photos = imgPaths.get(i);
            } else {
                photos += "," + imgPaths.get(i);
            }
        }
        // pickup_address_id is always "0". store_name is filled only in store mode, and
        // is_assigned_store is "1" in store mode and "0" in nearby mode. The pickup coordinates
        // follow the same choice as in getCalculateData.
        OkHttpUtils.post().url(SrvUrl.ORDER_SAVE)
                .addParams("access_token", access_token)
                .addParams("pickup_address_id", 0 + "")
                .addParams("deliver_address_id", getAddressBean.getAddress_id() + "")
                .addParams("appointment_time", time)
                .addParams("gratuity", TextUtils.isEmpty(gratuity) ? "0" : gratuity)
                .addParams("store_name", takeAdd ? store_name + "" : "")
                .addParams("pickup_addres_longitude", takeAdd ? store_long + "" : nearby_long + "")
                .addParams("pickup_addres_latitude", takeAdd ? store_lat + "" : nearby_lat + "")
                .addParams("is_assigned_store", takeAdd ? "1" : "0")
                .addParams("order_type", "0")
                .addParams("is_receive_code", isGetCode ? "1" : "0")
                .addParams("remark", remark)
                .addParams("order_detail", describe)
                .addParams("goods_price", price)
                .addParams("goods_image", photos).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                // On code 1 the data field holds the new order id, which getOrderDetails uses to
                // load the order before the payment screen opens. Network errors are ignored here.
                ResponseBean responseBean = new Gson().fromJson(response, ResponseBean.class);
                if (responseBean.getCode() == 1) {
                    String orderId = responseBean.getData();
                    getOrderDetails(orderId);
                } else {
                    ToastUtils.showToast(mContext, "" + responseBean.getMessage());
                }
            }
        });
    }

    //获取订单详情
    private void getOrderDetails(String order_id) {
        // Loads the order just created. On code 1 the whole response is parsed into PtOrderDetBean
        // and passed, with the order id, to RunOrderPayActivity. This screen then finishes so
        // going back does not return to the filled form. A JSON parse failure is only printed.
        String access_token = new TokenToBeanUtils().getUserToken();
        OkHttpUtils.get().url(SrvUrl.pt_order_detail).addParams("access_token", access_token).addParams("order_id", order_id).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showToast(getApplication(), e.toString());
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("sss", response);
                JSONObject json;
                try {
                    json = new JSONObject(response);

                    if (json.getInt("code") == 1) {
                        PtOrderDetBean ptDetailsBean = new Gson().fromJson(response, PtOrderDetBean.class);
                        Intent intent = new Intent();
                        intent.setClass(mActivity, RunOrderPayActivity.class);
                        intent.putExtra("order_id", order_id);
                        intent.putExtra("orderDetails", ptDetailsBean);
                        startActivity(intent);
                        finish();
                    } else {
                        ToastUtils.showToast(mActivity, json.getString("message"));
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * 上传图片
     *
     * @param file 压缩后的图片
     */
    private void upLoadImage(File file) {
        //服务器用的JSON
        List<String> photoList = new ArrayList<>();
        // Sends one compressed file per request as a JSON array holding a single data URI. On code
        // 1 the first URL the server returns is appended to imgPaths and the adapter is refreshed.
        // When several photos are selected together, their uploads finish independently, so they
        // are appended in completion order.
        String access_token = new TokenToBeanUtils().getUserToken();
        // Builds a standard data URI, "data:image/jpeg;base64," followed by the encoded bytes, no
        // matter what image format the compressed file has.
        photoList.add("data:image/jpeg;base64" + "," + fileToBase64(file));
        String photoJson = new Gson().toJson(photoList);
        Log.e("xxx", "photoJson  ====== " + photoJson);
        RequestParams params = new RequestParams(SrvUrl.RUN_UPLOAD_IMAGE);
        params.addBodyParameter("access_token", access_token);
        params.addBodyParameter("img", photoJson);
        x.http().post(params, new CommonCallbackAdapter(mActivity) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Log.e("xxx", "22222   " + result);
                JSONObject json;
                try {
                    json = new JSONObject(result);
                    if (json.getInt("code") == 1) {
                        ResponseListBean listBean = new Gson().fromJson(result, ResponseListBean.class);
                        List<String> imgList = listBean.getData();
                        if (imgList != null && imgList.size() > 0) {
                            // Only the first returned URL is kept, matching the single image sent
                            // in this request.
                            imgPaths.add(imgList.get(0).toString());
                        }
                        photoAdapter.notifyDataSetChanged();
                    } else {
                        ToastUtils.showToast(mActivity, json.getString("message"));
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

    /**
     * Handles two flows: the store chosen in MapAddressActivity, and images returned by the
     * picker. Each is matched by its own request and result codes.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // With request code 201 and result code 211, the store's name and coordinates are copied
        // from the extras, shown in the store row, and fed into a new quote.
        if (requestCode == 201 && resultCode == 211) {
            Bundle extra = data.getExtras();
            store_name = extra.getString("area_info");
            store_long = extra.getString("address_longitude");
            store_lat = extra.getString("address_latitude");
            Log.e("take_address", store_long + "+++" + store_lat);
            tv_store_address.setText(store_name);
            isGetCalculateData();
        }
        // Each returned image is compressed on its own by Luban. ignoreBy(100) sets the size
        // threshold below which files are left as they are, and the filter returns false for empty
        // paths and GIF files so those are not compressed.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if (images != null) {
                    for (int i = 0; i < images.size(); i++) {
                        // Logs the original size divided by 1000, giving a rough size in kilobytes
                        // before compression.
                        Log.e("sss", "a   :" + images.get(i).size / 1000);
                        Luban.with(this)
                                .load(images.get(i).path)
                                .ignoreBy(100)
                                .filter(new CompressionPredicate() {
                                    @Override
                                    public boolean apply(String path) {
                                        return !(TextUtils.isEmpty(path)
                                                || path.toLowerCase().endsWith(".gif"));
                                    }
                                }).setCompressListener(new OnCompressListener() {

                            @Override
                            public void onStart() {
                                Log.e("SSS", "onStart  ：");
                            }

                            @Override
                            public void onSuccess(File file) {
                                Log.e("SSS", "onSuccess  ：");
                                // The upload starts from the compression callback, so each image
                                // uploads as soon as its own compression finishes.
                                upLoadImage(file);
                                try {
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
                    // This refresh runs right after compression is launched, before any upload has
                    // finished; upLoadImage refreshes the adapter again after each successful
                    // upload.
                    photoAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    //将图片转换成Base64编码的字符串
    public static String fileToBase64(File file) {
        // Reads the whole file into a byte array sized by file.length() and encodes it with
        // Base64.DEFAULT, which inserts line breaks into the output. Any exception is printed and
        // the method returns null. The stream is closed in finally whether or not the read
        // succeeded.
        String base64 = null;
        FileInputStream in = null;
        try {
            in = new FileInputStream(file);
            byte[] bytes = new byte[(int) file.length()];
            in.read(bytes);
            base64 = Base64.encodeToString(bytes, Base64.DEFAULT);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return base64;
    }
}
