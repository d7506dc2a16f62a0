/*
 * Shows the takeout order-confirmation screen for one store, loads a price quote for the cart, and
 * submits the order in one of two modes: delivery (order_type 1) or the other mode (order_type 2).
 * init1 and init2 set the mode and call initdata, which sends three requests. The buy response
 * fills the price, discount, voucher, address and cart views; the delivery-time and address-list
 * responses are only cached as raw JSON and handed to the dialog fragments when they open. The
 * date, address and remark dialogs and the voucher screen write the V-prefixed fields and remark,
 * and the address and voucher results reload the quote through init1. The submit click reads those
 * fields, calls save_order, posts EventBus refresh events and finishes.
 */
package cn.com.lanvedex.views.takeoutfood.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.lanvedex.Constant;
import cn.com.lanvedex.R;
import cn.com.lanvedex.bean.Saveorder;
import cn.com.lanvedex.bean.SubmitBean;
import cn.com.lanvedex.event.ShopdetaEvent;
import cn.com.lanvedex.event.TakeEnev;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.utils.DialogUtils;
import cn.com.lanvedex.view.DrawLineTextView;
import cn.com.lanvedex.utils.MyScrollView;
import cn.com.lanvedex.utils.OnClickUtils;
import cn.com.lanvedex.utils.ToastUtils;
import cn.com.lanvedex.utils.TokenToBeanUtils;
import cn.com.lanvedex.module.takeout.utils.subUtils;
import cn.com.lanvedex.utils.xUitlsImagerLoaderUtils;
import cn.com.lanvedex.views.base.BaseActivity;
import cn.com.lanvedex.views.takeoutfood.fragment.DateDialogFragment;
import cn.com.lanvedex.views.takeoutfood.fragment.MessageDialogFragment;
import cn.com.lanvedex.views.takeoutfood.fragment.SubAddressDialogFragment;

import com.google.gson.Gson;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

//外卖提交订单的详情
public class SubmitActivity extends BaseActivity {

    public static final int DISTRICT = 101;
    public static final int ROOM = 103;
    public static final int TOWER = 102;
    private OnItemClickListener mOnItemClickListener;
    private SubmitActivity activity;
    private String userToken;
    /**
     * Cart list adapter, rebuilt from cart_list on every successful buy response and set on rv.
     */
    CommonAdapter<SubmitBean.CartListBean> infoadapter;
    /**
     * Adapter of the tableware picker dialog; it is reassigned each time that dialog is built, and
     * its click listener refers to this field.
     */
    CommonAdapter<String> adapter;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.order_name)
    TextView order_name;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tv_order)
    TextView tvOrder;
    @BindView(R.id.tv_goodsname)
    TextView tvGoodsname;
    @BindView(R.id.tv_payment)
    TextView tvPayment;
    @BindView(R.id.tv_take_1)
    TextView tvTake1;
    @BindView(R.id.tv_take_11)
    TextView tvTake11;
    @BindView(R.id.tv_take_2)
    TextView tv_take_2;
    @BindView(R.id.tv_take_22)
    TextView tvTake22;
    @BindView(R.id.tv_take_3)
    TextView tvTake3;
    @BindView(R.id.tv_take_33)
    TextView tvTake33;
    @BindView(R.id.tv_take_4)
    TextView tv_take_4;
    @BindView(R.id.tv_take_5)
    DrawLineTextView tv_take_5;//配送费
    @BindView(R.id.tv_take_6)
    TextView tv_take_6;
    @BindView(R.id.date)
    TextView datee;
    @BindView(R.id.tv_take_44)
    TextView tv_take_44;
    @BindView(R.id.tv_take_youhui)
    TextView tvTakeYouhui; //优惠总计
    @BindView(R.id.tv_take_xiaoji)
    TextView tvTakeXiaoji;
    @BindView(R.id.tv_take_youhui_money)
    TextView tv_take_youhui_money;//优惠金额
    @BindView(R.id.tv_take_money)
    TextView tv_take_xiaoji;
    @BindView(R.id.tv_total)
    TextView tv_total; //小计
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.phone1)
    EditText phone1;

    @BindView(R.id.visibilitylayout)
    LinearLayout visibilitylayout;
    @BindView(R.id.tv_choice)
    TextView tv_choice;

    @BindView(R.id.tv_wu)
    TextView tv_wu;
    @BindView(R.id.re_choice)
    RelativeLayout reChoice;

    @BindView(R.id.tvaa)
    TextView tvaa;

    @BindView(R.id.tvbb)
    TextView tvbb;

    @BindView(R.id.re_message)
    RelativeLayout reMessage;

    @BindView(R.id.tv_message)
    TextView tv_message;


    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;

    @BindView(R.id.re1)
    RelativeLayout re1;
    @BindView(R.id.re2)
    RelativeLayout re2;


    @BindView(R.id.scrollview)
    MyScrollView scrollview;

    @BindView(R.id.addresslayout)
    LinearLayout addresslayout;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.address1)
    TextView address1;
    @BindView(R.id.consultmap)
    TextView consultmap;
    @BindView(R.id.distance)
    TextView distance;
    @BindView(R.id.Ltime1)
    LinearLayout Ltime1;
    @BindView(R.id.date1)
    TextView date1;
    @BindView(R.id.date2)
    TextView date2;
    @BindView(R.id.Ltime)
    LinearLayout Ltime;
    @BindView(R.id.tv_Another)
    TextView tv_Another;
    @BindView(R.id.relayout)
    RelativeLayout relayout;

    @BindView(R.id.relayoutdate)
    RelativeLayout relayoutdate;

    @BindView(R.id.layout)
    LinearLayout layout;

    @BindView(R.id.relayout1)
    RelativeLayout relayout1;
    @BindView(R.id.is_newbuyer)
    TextView isNewbuyer;
    @BindView(R.id.tv_mansong_goodsname)
    TextView tvMansongGoodsname;
    @BindView(R.id.relayout2)
    RelativeLayout relayout2;
    @BindView(R.id.tv_is_newbuyer)
    TextView tvIsNewbuyer;
    @BindView(R.id.relayout3)
    RelativeLayout relayout3;
    @BindView(R.id.newbuyer_amount)
    TextView newbuyerAmount;
    @BindView(R.id.tv_newbuyer_amount)
    TextView tvNewbuyerAmount;
    @BindView(R.id.relayout4)
    RelativeLayout relayout4;


    List<SubmitBean.BasicInfoBean> infolist = new ArrayList<>();
    /**
     * Store id from the intent extra "id", or -1 when the extra is missing; it is sent with every
     * request this screen makes.
     */
    private int store_id;
    /**
     * Intent extra "type"; onCreate calls equals on it, so the intent must carry it. "0" hides
     * visibilitylayout and any other value shows it.
     */
    private String type;
    /**
     * Start at the Constant coordinates and are replaced by the chosen address's coordinates when
     * the dialog gives non-empty strings; both feed initdata and the delivery_time_list request.
     */
    double longitude = Constant.Longitude;
    double latitude = Constant.Latitude;
    private SubAddressDialogFragment subAddressDialogFragment;
    private DateDialogFragment dateDialogFragment;
    private MessageDialogFragment messageDialogFragment;
    /**
     * Raw JSON from delivery_time_list. It stays null until the first answer arrives, and the date
     * dialog receives whatever value is cached when it opens.
     */
    private String dateresponse;
    /**
     * Raw JSON from address_list, refreshed by initdata and onResume and handed unchanged to the
     * address dialog.
     */
    private String addressresponse;
    private String address_realname;
    private String address_mob_phone;
    private int sex;
    private String mAllAmount;
    /**
     * Starts at 0 and is set from the quote when is_voucher is 1, or from the voucher screen's
     * result (-1 when that extra is missing); it is sent as voucher_id to buy and save_order.
     */
    private int Vvoucher_id = 0;
    /**
     * Empty until a date is picked in the date dialog; while it stays empty, each reload
     * overwrites Vtime with the server's delivery time.
     */
    private String Vdate = "";
    /**
     * Delivery time sent as out_off_time to buy and save_order. It is set either by the date
     * dialog or by a reload while Vdate is still empty.
     */
    private String Vtime = "";
    /**
     * Empty until a quote carries a user address or the address dialog returns one; it is sent as
     * address_id in delivery mode only.
     */
    private String Vaddress_id = "";
    /**
     * Order note from the remark dialog. It is passed back to that dialog when it reopens and is
     * sent with save_order.
     */
    private String remark = "";
    /**
     * True for delivery (order_type 1) and false for mode 2; init1 and init2 set it, and the
     * submit click picks its request branch from it.
     */
    private boolean isDelivery = true;

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A failed request leaves the earlier addressresponse in place.
        OkHttpUtils.get().url(SrvUrl.address_list).addParams("access_token", userToken).addParams("address_o2o_errand_type", "1").build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(String response, int id) {
                addressresponse = response;
                Log.e("addressresponse", "" + response);
                // When the address dialog is open, it is dismissed and shown again with the new
                // list as its argument, so it never keeps showing the old list.
                if (subAddressDialogFragment.isVisible()) {
                    subAddressDialogFragment.dismissAllowingStateLoss();
                    Bundle bundle = new Bundle();
                    bundle.putString("response", addressresponse);
                    subAddressDialogFragment.setArguments(bundle);
                    subAddressDialogFragment.show(getSupportFragmentManager(), "solo");
                    Log.e("2222222", "" + response);
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_submit);
        ButterKnife.bind(this);
        // -1 is the fallback when the caller passed no "id" extra.
        store_id = getIntent().getIntExtra("id", -1);
        type = getIntent().getStringExtra("type");
        activity = this;
        // The token is read once here and sent as access_token by every request below.
        userToken = new TokenToBeanUtils(this).getUserToken();
        rv.setLayoutManager(new LinearLayoutManager(activity));

        // The three dialog fragments are created once and reused; each opening replaces their
        // arguments before calling show with the tag "solo".
        subAddressDialogFragment = new SubAddressDialogFragment();
        dateDialogFragment = new DateDialogFragment();
        messageDialogFragment = new MessageDialogFragment();
        Log.e("sss", "接收的store_id是：" + store_id);
        // Stores the picked date and time in Vdate and Vtime for save_order and for later reloads,
        // and updates the time labels; this callback sends no request.
        dateDialogFragment.setdateOnItemClickListener(new DateDialogFragment.dateOnItemClickListener() {
            @Override
            public void onClick(String text, String time, String Type) {
                if (type.equals("1")) {
                    datee.setText(text);
                    date1.setText("大约" + time + "到达");
                    date2.setText(time);
                    Vdate = text;
                    Vtime = time;
                } else {
                    datee.setText(text);
                    date1.setText("大约" + time + "到达");
                    date2.setText(time);
                    Vdate = text;
                    Vtime = time;
                }
                Log.e("ljp", text + "  " + time + "+++++++++" + Type);
            }
        });
        // Copies the chosen contact and address into the views and Vaddress_id, then calls init1.
        // That reloads the quote with the new address and coordinates and also switches the screen
        // back to delivery mode.
        subAddressDialogFragment.setsubOnItemClickListener(new SubAddressDialogFragment.subOnItemClickListener() {
            @Override
            public void onClick(String longit, String latit, String address_id, String address_realname, String address_mob_phone, int sex, String address_detail) {
                phone1.setText(address_mob_phone);
                // A sex of 1 selects the first honorific suffix, and any other value selects the
                // second.
                if (sex == 1) {
                    name.setText(address_realname + "先生" + "   " + address_mob_phone);
                } else {
                    name.setText(address_realname + "女士" + "   " + address_mob_phone);
                }
                address.setText(address_detail);
                address1.setText(address_detail);
                Vaddress_id = address_id;
                // Empty strings keep the previous coordinates. A non-numeric string makes
                // parseDouble throw NumberFormatException.
                if (!TextUtils.isEmpty(longit)) {
                    longitude = Double.parseDouble(longit);
                }
                if (!TextUtils.isEmpty(latit)) {
                    latitude = Double.parseDouble(latit);
                }
                init1();
            }

        });
        // Keeps the note text for submit and shows it on the screen; no reload follows.
        messageDialogFragment.setmessageOnItemClickListener(new MessageDialogFragment.messageOnItemClickListener() {
            @Override
            public void onClick(String text) {
                remark = text;
                tv_message.setText(remark);
            }

        });

        if (type.equals("0")) {
            visibilitylayout.setVisibility(View.GONE);
        } else {
            visibilitylayout.setVisibility(View.VISIBLE);
        }
        //初始化
        init1();
    }

    /**
     * Requests the quote from buy and refreshes the delivery_time_list and address_list caches.
     * The three requests run independently, so their answers may arrive in any order.
     */
    private void initdata(int order_type, int voucher_id, double longit, double latit, String out_off_time, String address_id) {
        Log.e("TAG", "userToken:" + userToken + "    店铺id:" + store_id + "   配送方式:" + order_type + "   代金券id" + voucher_id + "  送达时间:" + out_off_time + "    地址id:" + address_id + "  经度:" + longit + " 纬度:" + latit);
        // The progress dialog covers only the buy request and is dismissed in both of its
        // callbacks.
        DialogUtils.showProgressDialog(activity, "正在加载...");
        OkHttpUtils.get().url(SrvUrl.buy).addParams("access_token", userToken)
                .addParams("store_id", store_id + "")
                .addParams("order_type", order_type + "")
                .addParams("voucher_id", voucher_id + "")
                .addParams("out_off_time", out_off_time)
                .addParams("address_id", address_id)
                .addParams("longitude", longit + "")
                .addParams("latitude", latit + "")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        DialogUtils.disProgressDialog();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        DialogUtils.disProgressDialog();
                        Log.e("ssss", "" + response);
                        Gson gson = new Gson();
                        // A response code of 1 fills the screen; any other code only shows the
                        // server message in a toast.
                        SubmitBean bean = gson.fromJson(response, SubmitBean.class);
                        if (bean.getCode() == 1) {
                            // With an empty delivery time both time labels are cleared; otherwise,
                            // for a time of 12:30, date1 reads the surrounding phrase with 12:30
                            // in it and date2 reads 12:30.
                            if (bean.getBasic_info().getDelivery_time().isEmpty()) {
                                date1.setText("");
                                date2.setText("");
                            } else {
                                date1.setText("大约" + bean.getBasic_info().getDelivery_time() + "到达");
                                date2.setText(bean.getBasic_info().getDelivery_time());
                            }
                            //餐盒费
                            tv_take_2.setText("￥" + bean.getDiscount().getBox_amount());
                            //配送费
                            tv_take_4.setText("￥" + subUtils.sub(bean.getDiscount().getDeliver_fee()));
                            //配送信息
                            tv_take_5.setText("￥" + subUtils.sub(bean.getDiscount().getStore_o2o_fee()));
                            //满减活动
                            if (bean.getDiscount().getIs_reduction() == 1) {
                                relayout1.setVisibility(View.VISIBLE);
                                tv_take_6.setText("￥" + bean.getDiscount().getManjian_amount());
                            }

                            //满赠
                            if (bean.getDiscount().getIs_gift() == 1) {
                                relayout2.setVisibility(View.VISIBLE);
                                tvMansongGoodsname.setText("" + bean.getDiscount().getMansong_goodsname());
                            }

                            //新用户专享
                            if (bean.getDiscount().getIs_newbuyer() == 1) {
                                relayout3.setVisibility(View.VISIBLE);
                                tvIsNewbuyer.setText("￥" + bean.getDiscount().getNewbuyer_amount());
                            }

                            if (bean.getDiscount().getIs_order_coupons() == 1) {
                                relayout4.setVisibility(View.VISIBLE);
                                tvNewbuyerAmount.setText("￥" + bean.getDiscount().getOrder_rebate_amount());
                            }
                            // tv_take_5 is hidden when both fees format to "0" through
                            // subUtils.sub. The cart adapter's convert sets the same view's
                            // visibility again for each bound row.
                            if (subUtils.sub(bean.getDiscount().getDeliver_fee()).equals("0") && subUtils.sub(bean.getDiscount().getStore_o2o_fee()).equals("0")) {
                                tv_take_5.setVisibility(View.INVISIBLE);
                            }


                            address1.setText(bean.getBasic_info().getStore_address());
                            distance.setText("距离您" + bean.getBasic_info().getDistance());
                            // The listener is replaced on each reload, so the map screen always
                            // gets the store address and coordinates from the latest response.
                            consultmap.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(activity, TackMapActivity.class);
                                    intent.putExtra("address", bean.getBasic_info().getStore_address());
                                    intent.putExtra("latitude", bean.getBasic_info().getStore_latitude());
                                    intent.putExtra("longitude", bean.getBasic_info().getStore_longitude());
                                    startActivity(intent);
                                }
                            });
                            Log.e("地址", bean.getBasic_info().getUser_address().getArea_info() + "  " + isEmpty(bean.getBasic_info().getUser_address().getArea_info()));

                            // isEmpty only tests for null, so an empty area_info string still
                            // fills the fields. When it is null, the placeholder prompt is shown,
                            // the contact fields are cleared and Vaddress_id keeps its old value.
                            if (!isEmpty(bean.getBasic_info().getUser_address().getArea_info())) {
                                address.setText(bean.getBasic_info().getUser_address().getArea_info() + bean.getBasic_info().getUser_address().getAddress_detail());
                                phone1.setText(bean.getBasic_info().getUser_phone());
                                if (bean.getBasic_info().getUser_address().getSex() == 1) {
                                    name.setText(bean.getBasic_info().getUser_address().getAddress_realname() + "先生" + "   " + bean.getBasic_info().getUser_address().getAddress_mob_phone());
                                } else {
                                    name.setText(bean.getBasic_info().getUser_address().getAddress_realname() + "女士" + "   " + bean.getBasic_info().getUser_address().getAddress_mob_phone());
                                }
                                // The server's address id replaces Vaddress_id, so save_order
                                // sends the address this response describes.
                                Vaddress_id = bean.getBasic_info().getUser_address().getAddress_id() + "";
                                Log.e("www", bean.getBasic_info().getUser_address().toString().length() + "");
                            } else {
                                address.setText("请选择收货地址");
                                phone1.setText("");
                                name.setText("");
                            }
                            // A reload takes the server's delivery time only while no date has
                            // been picked. A date and time picked in the dialog are kept across
                            // reloads.
                            if (TextUtils.isEmpty(Vdate)) {
                                Vtime = bean.getBasic_info().getDelivery_time();
                            } else {
                                date1.setText("大约" + Vtime + "到达");
                                date2.setText(Vtime);
                            }
                            Log.e("TAG", bean.getDiscount().getIs_voucher() + "  " + bean.getDiscount().getVoucher_price());
                            // The arrow drawable is attached only in the cases where the voucher
                            // label opens the voucher screen.
                            Drawable drawable = getResources().getDrawable(R.drawable.backs);
                            // For is_voucher 0 the label is greyed. For 1 a voucher price is shown
                            // and its id is taken into Vvoucher_id. For 2 the count of usable
                            // vouchers is shown. Other values leave the label untouched.
                            switch (bean.getDiscount().getIs_voucher()) {
                                case 0:
                                    tv_take_44.setTextColor(getResources().getColor(R.color.color919499));
                                    tv_take_44.setText("暂无优惠券");
                                    break;
                                case 1:
                                    tv_take_44.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                                    tv_take_44.setTextColor(getResources().getColor(R.color.colorFC7632));

                                    tv_take_44.setText("￥-" + bean.getDiscount().getVoucher_price());
                                    Vvoucher_id = bean.getDiscount().getVoucher_id();
                                    tv_take_44.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            Intent intent = new Intent(activity, OrdervoucherActivity.class);
                                            intent.putExtra("store_id", store_id);
                                            intent.putExtra("order_type", 1);
                                            intent.putExtra("cart_original_amount", bean.getDiscount().getCart_original_amount());
                                            // The voucher screen returns through onActivityResult,
                                            // which acts on result code 123.
                                            activity.startActivityForResult(intent, 123);
                                        }
                                    });
                                    break;
                                case 2:
                                    tv_take_44.setTextColor(getResources().getColor(R.color.colorFC7632));
                                    tv_take_44.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                                    tv_take_44.setText("可用" + bean.getDiscount().getVoucher_count() + "优惠券");
                                    tv_take_44.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            Intent intent = new Intent(activity, OrdervoucherActivity.class);
                                            intent.putExtra("store_id", store_id);
                                            intent.putExtra("order_type", 1);
                                            intent.putExtra("cart_original_amount", bean.getDiscount().getCart_original_amount());
                                            activity.startActivityForResult(intent, 123);
                                        }
                                    });
                                    break;
                            }

                            //优惠金额
                            tv_take_youhui_money.setText("￥" + subUtils.sub(bean.getDiscount().getAll_discount_amount()));
                            // The discount row is hidden when the total discount formats to "0";
                            // nothing later in this method sets it visible again.
                            if (subUtils.sub(bean.getDiscount().getAll_discount_amount()).equals("0")) {
                                //如果是0,就隐藏起来
                                tv_take_youhui_money.setVisibility(View.GONE);
                                //优惠总计:
                                tvTakeYouhui.setVisibility(View.GONE);
                            }
                            //小计
                            tv_take_xiaoji.setText("￥" + bean.getDiscount().getAll_amount());
                            // Keeps the raw total amount string from the quote.
                            mAllAmount = bean.getDiscount().getAll_amount();
                            tv_total.setText(bean.getDiscount().getAll_amount());
                            // Binds each cart line: image, name, count as "X" plus the number,
                            // spec, and a price that depends on is_xianshi.
                            infoadapter = new CommonAdapter<SubmitBean.CartListBean>(activity, R.layout.item_info, bean.getCart_list()) {
                                @Override
                                protected void convert(ViewHolder holder, SubmitBean.CartListBean basicInfoBean, int position) {
                                    xUitlsImagerLoaderUtils.displayRound(activity, (ImageView) holder.getView(R.id.goods_image), basicInfoBean.getGoods_image(), 10);
                                    if (basicInfoBean.getIs_xianshi() == 0) {
                                        holder.setVisible(R.id.tv_order, false);
                                    } else {
                                        holder.setVisible(R.id.tv_order, true);
                                    }
                                    // Compares the two price strings as doubles and sets the
                                    // activity's own tv_take_5, not the row's; for example an
                                    // original price of 20 against a goods price of 18 shows it.
                                    // Non-numeric prices make parseDouble throw.
                                    if (Double.parseDouble(basicInfoBean.getOriginal_price()) <= Double.parseDouble(basicInfoBean.getGoods_price())) {
                                        tv_take_5.setVisibility(View.GONE);
                                    } else {
                                        tv_take_5.setVisibility(View.VISIBLE);
                                    }
                                    //没有活动
                                    if (basicInfoBean.getIs_xianshi() == 0) {
                                        holder.setVisible(R.id.tv_order, false);
                                        holder.setText(R.id.money, "￥" + basicInfoBean.getOriginal_price());
                                    } else {
                                        //有活动
                                        holder.setVisible(R.id.tv_order, true);
                                        holder.setText(R.id.money, "￥" + basicInfoBean.getGoods_price());
                                        holder.setText(R.id.tv_take_5, "￥" + basicInfoBean.getOriginal_price());
                                    }


                                    holder.setText(R.id.goods_name, basicInfoBean.getGoods_name());
                                    holder.setText(R.id.num, "X" + basicInfoBean.getGoods_num());
                                    holder.setText(R.id.tv_attr, "" + basicInfoBean.getAttr_spec());
                                    // Set on every bind, so the header shows the store name of the
                                    // most recently bound row.
                                    order_name.setText(basicInfoBean.getStore_name());
                                }
                            };
                            rv.setAdapter(infoadapter);
                        } else {
                            ToastUtils.showToast(activity, bean.getMessage());
                        }
                    }
                });
        // Uses the longitude and latitude fields rather than the longit and latit parameters;
        // init1 and init2 pass those same fields, so the values match.
        OkHttpUtils.get().url(SrvUrl.delivery_time_list).addParams("access_token", userToken)
                .addParams("store_id", store_id + "")
                .addParams("order_type", order_type + "")
                .addParams("longitude", longitude + "")
                .addParams("latitude", latitude + "")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.d("dateresponse", "Exception" + e.toString());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Only caches the response; the date dialog reads it when opened.
                        dateresponse = response;
                        Log.d("dateresponse", "subActivity" + response);
                    }
                });
        // Only refreshes the cache here. Unlike onResume, this does not reopen a visible dialog.
        OkHttpUtils.get().url(SrvUrl.address_list).addParams("access_token", userToken).addParams("address_o2o_errand_type", "1").build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(String response, int id) {
                addressresponse = response;
                Log.e("addressresponse", "" + response);
            }
        });
    }

    //接收数据回调
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked, not the request code; the voucher screen must finish
        // with result 123 and an Intent, since data is read without a null check.
        if (resultCode == 123) {
            Vvoucher_id = data.getIntExtra("voucher_id", -1);
            Log.e("sss", data.getStringExtra("money") + "====" + data.getIntExtra("voucher_id", -1));
            // Reloads the quote in delivery mode so the new voucher's price and totals are shown.
            init1();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @OnClick({R.id.tv1, R.id.tv2, R.id.tv_Another, R.id.Ltime, R.id.addresslayout, R.id.re_choice, R.id.re_message, R.id.Ltime1, R.id.relayoutdate})
    public void onViewClicked(View view) {
        // Every dialog opened here is a fragment created once in onCreate, with new arguments set
        // just before show.
        switch (view.getId()) {
            // Both views open the date dialog with type "1"; Ltime1 opens the same dialog with
            // type "2". Both pass the cached delivery-time JSON.
            case R.id.Ltime:
            case R.id.relayoutdate:
                Log.e("sss", "dateresponse：" + dateresponse);
                Bundle bundle2 = new Bundle();
                bundle2.putString("type", "1");
                bundle2.putString("response", dateresponse);
                dateDialogFragment.setArguments(bundle2);
                dateDialogFragment.show(getSupportFragmentManager(), "solo");
                break;
            case R.id.Ltime1:
                Bundle bundle4 = new Bundle();
                bundle4.putString("type", "2");
                bundle4.putString("response", dateresponse);
                dateDialogFragment.setArguments(bundle4);
                dateDialogFragment.show(getSupportFragmentManager(), "solo");
                break;
            // Opens the address dialog with the last cached address list, which is null before the
            // first answer arrives.
            case R.id.addresslayout:
                Bundle bundle5 = new Bundle();
                bundle5.putString("response", addressresponse);
                subAddressDialogFragment.setArguments(bundle5);
                subAddressDialogFragment.show(getSupportFragmentManager(), "solo");
                break;
            // Builds a bottom sheet of tableware choices: a no-tableware entry followed by "1份"
            // through "10份", eleven entries in all.
            case R.id.re_choice:
                final List<String> list = new ArrayList<>();
                final Dialog bottomDialog = new Dialog(this, R.style.BottomDialog);
                View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_content_normal, null);
                RecyclerView recyclerView = contentView.findViewById(R.id.dialogrv);
                recyclerView.setLayoutManager(new LinearLayoutManager(activity));
                bottomDialog.setContentView(contentView);
                // Layout params exist only after setContentView has attached contentView to the
                // dialog; the width is set to the screen width.
                ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
                layoutParams.width = getResources().getDisplayMetrics().widthPixels;
                for (int i = 0; i < 10; i++) {
                    if (i == 0) {
                        list.add("无需餐具");
                    }
                    list.add(i + 1 + "份");
                    if (i == 10) {
                        list.add(i + "餐具以上");
                    }
                    recyclerView.setAdapter(adapter = new CommonAdapter<String>(activity, R.layout.item, list) {
                        @Override
                        protected void convert(ViewHolder holder, String s, int position) {
                            holder.setVisible(R.id.img, false);
                            holder.setText(R.id.text, s);
                            // Picking an entry writes it with trailing spaces into tv_choice,
                            // which submit trims, hides tv_wu and closes the sheet.
                            SubmitActivity.this.adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                                    tv_choice.setText(list.get(position) + "   ");
                                    tv_wu.setVisibility(View.GONE);
                                    bottomDialog.dismiss();
                                }

                                @Override
                                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                                    return false;
                                }
                            });
                        }
                    });
                }
                int width = activity.getResources().getDisplayMetrics().widthPixels;
                int height = (int) (activity.getResources().getDisplayMetrics().heightPixels * 0.4);
                contentView.setLayoutParams(layoutParams);
                bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
                // The width matches the parent. The height is 40% of the screen, for example
                // 0.4 × 2000 px = 800 px.
                bottomDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height);
                bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
                bottomDialog.show();
                break;

            case R.id.re_message:
                // Passes the current note so that the dialog opens with it.
                Bundle bundle = new Bundle();
                bundle.putString("remark", remark);
                messageDialogFragment.setArguments(bundle);
                messageDialogFragment.show(getSupportFragmentManager(), "solo");
                break;

            // tv1 and tv2 switch between the two modes, and each switch reloads the quote with the
            // new order_type.
            case R.id.tv1:
                init1();
                break;
            case R.id.tv2:
                init2();
                break;
            case R.id.tv_Another:
                // Repeated taps within the guard interval are ignored, so one tap sends only one
                // save_order.
                if (!OnClickUtils.isFastDoubleClick(R.id.tv_Another)) {
                    Log.e("sss", "store_id是：" + store_id);
                    String s;

                    // While tv_choice still shows "未选择", tableware_num is sent empty; otherwise it
                    // carries the trimmed choice, for example "3份".
                    if (tv_choice.getText().toString().trim().equals("未选择")) {
                        s = "";
                    } else {
                        s = tv_choice.getText().toString().trim();
                    }

                    // isDelivery true means delivery: order_type 1 with address_id. false means the
                    // other mode: order_type 2 with Constant coordinates and the phone typed by
                    // the user, and no address.
                    if (isDelivery == true) {
                        if (address.getText().toString() == "请选择收货地址") {
                            ToastUtils.showToast(activity, "您还没有添加收货地址，请您添加收货地址");
                            return;
                        }
                        // The progress dialog is dismissed in both callbacks, before the response
                        // is parsed.
                        DialogUtils.showProgressDialog(activity, "正在提交...");
                        // The delivery order carries address_id and the picked date and time, and
                        // no coordinates or phone.
                        OkHttpUtils.get().url(SrvUrl.save_order)
                                .addParams("access_token", userToken)
                                .addParams("order_type", 1 + "")
                                .addParams("store_id", store_id + "")
                                .addParams("address_id", Vaddress_id)
                                .addParams("voucher_id", Vvoucher_id + "")
                                .addParams("remark", remark)
                                .addParams("tableware_num", s)
                                .addParams("out_off_time", Vtime)
                                .addParams("date", Vdate)
                                .build()
                                .execute(new StringCallback() {
                                    @Override
                                    public void onError(Call call, Exception e, int id) {
                                        Log.e("tv_Another", e.toString());
                                        DialogUtils.disProgressDialog();
                                    }

                                    @Override
                                    public void onResponse(String response, int id) {
                                        Log.e("tv_Another", response);
                                        DialogUtils.disProgressDialog();
                                        try {
                                            JSONObject jsonObject = new JSONObject(response);
                                            // On code 1 the order id is stored in
                                            // Constant.TACKORDER. A data type of "1" posts two
                                            // refresh events and opens no screen; any other type
                                            // opens the order detail. The activity finishes in
                                            // both cases.
                                            if (jsonObject.getInt("code") == 1) {
                                                Saveorder saveorder = new Gson().fromJson(response, Saveorder.class);
                                                Constant.TACKORDER = saveorder.getData().getOrder_id();
                                                if ("1".equals(saveorder.getData().getType()))
                                                {
                                                    //通知订单列表刷新
                                                    EventBus.getDefault().post(new ShopdetaEvent(1));
                                                    //通知订单刷新
                                                    EventBus.getDefault().post(new TakeEnev(-3));
                                                } else {

                                                    //通知订单列表刷新
                                                    EventBus.getDefault().post(new ShopdetaEvent(1));
                                                    //跳到订单详情
                                                    activity.startActivity(new Intent(activity, TackorderActivity.class).putExtra("order_id", saveorder.getData().getOrder_id()).putExtra("Control", 1));
                                                }
                                                finish();
                                            } else {
                                                // On any other code the server message is shown and
                                                // the screen stays open for another try.
                                                ToastUtils.showToast(activity, jsonObject.getString("message"));
                                            }
                                        } catch (JSONException ex) {
                                            // A response that is not JSON is only printed to the
                                            // log; the progress dialog has already been dismissed.
                                            ex.printStackTrace();
                                        }
                                    }
                                });
                    } else {
                        DialogUtils.showProgressDialog(activity, "正在提交...");
                        // The mode 2 order sends the Constant coordinates, not the chosen
                        // address's ones, and sends the phone typed in phone1 with no address_id.
                        OkHttpUtils.get().url(SrvUrl.save_order)
                                .addParams("access_token", userToken)
                                .addParams("order_type", 2 + "")
                                .addParams("store_id", store_id + "")
                                .addParams("voucher_id", Vvoucher_id + "")
                                .addParams("longitude", Constant.Longitude + "")
                                .addParams("latitude", Constant.Latitude + "")
                                .addParams("remark", remark)
                                .addParams("tableware_num", s)//是否需要餐具
                                .addParams("out_off_time", Vtime)
                                .addParams("date", Vdate)
                                .addParams("user_phone", phone1.getText().toString().trim())
                                .build()
                                .execute(new StringCallback() {
                                    @Override
                                    public void onError(Call call, Exception e, int id) {
                                        Log.e("tv_Another", e.toString());
                                        DialogUtils.disProgressDialog();
                                    }

                                    @Override
                                    public void onResponse(String response, int id) {
                                        Log.e("tv_Another", response);
                                        DialogUtils.disProgressDialog();
                                        try {
                                            JSONObject jsonObject = new JSONObject(response);
                                            // Success posts the list refresh, always opens the
                                            // order detail with Control 1 and closes this screen.
                                            if (jsonObject.getInt("code") == 1) {
                                                Saveorder saveorder = new Gson().fromJson(response, Saveorder.class);
                                                //通知订单列表刷新
                                                EventBus.getDefault().post(new ShopdetaEvent(1));
                                                activity.startActivity(new Intent(activity, TackorderActivity.class).putExtra("order_id", saveorder.getData().getOrder_id()).putExtra("Control", 1));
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
                    // Derived again from isDelivery only for the log line below; the requests
                    // above use literal types.
                    int order_type = 1;
                    if (isDelivery == false) {
                        order_type = 2;
                    }
                    Log.e("tv_Another", "店铺id" + store_id + "   地址id" + Vaddress_id + "    商家代金券id" + Vvoucher_id + "    配送时间" + Vtime + "    配送日期" + Vdate + "    订单类型" + order_type + "    预留电话" + phone1.getText().toString().trim());
                }
                break;
            default:
                break;

        }
    }

    /**
     * Selects mode 2: it shows re2, highlights tv2 and reloads the quote with order_type 2,
     * keeping the current voucher, time and address id.
     */
    private void init2() {
        isDelivery = false;
        re2.setVisibility(View.VISIBLE);
        re1.setVisibility(View.GONE);
        //设置选中背景
        Drawable drawable = getResources().getDrawable(R.drawable.take_text_shape);
        tv1.setBackground(null);
        tv2.setBackground(drawable);
        initdata(2, Vvoucher_id, longitude, latitude, Vtime, Vaddress_id);
    }

    /**
     * Selects delivery: it shows re1, highlights tv1 and reloads with order_type 1. The address
     * and voucher callbacks also call it.
     */
    private void init1() {
        isDelivery = true;
        re1.setVisibility(View.VISIBLE);
        re2.setVisibility(View.GONE);
        //设置选中背景
        Drawable drawable = getResources().getDrawable(R.drawable.take_text_shape);
        tv1.setBackground(drawable);
        tv2.setBackground(null);
        initdata(1, Vvoucher_id, longitude, latitude, Vtime, Vaddress_id);
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }

    /**
     * Returns true only for null; an empty string counts as present.
     */
    public static boolean isEmpty(final Object obj) {
        return obj == null;
    }
}
