/*
 * Runs the takeout order confirmation screen for one store, in either delivery mode or pickup
 * mode. initActivity reads the store id and type from the Intent, sets up the cart adapter and the
 * listeners for the date, address and message dialogs, and then calls init1. init1 and init2 pass
 * through initdata, which posts a price quote and also reloads the delivery time list and the
 * address list. Those responses fill the fee rows and the shared fields Vaddress_id, Vvoucher_id,
 * Vdate, Vtime and delivery_timestamp, and the submit button sends those fields in saveOrderType1
 * or saveOrderType2. A failed quote sets canBuy to false, which blocks submission until a later
 * quote succeeds.
 */
package cn.com.lanvedex.module.takeout.activity;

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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.lanvedex.Constants;
import cn.com.lanvedex.R;
import cn.com.lanvedex.views.takeoutfood.activity.TackMapActivity;
import cn.com.lanvedex.base.HttpHelper;
import cn.com.lanvedex.databinding.ActivitySubmitBinding;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.module.takeout.bean.Datebean;
import cn.com.lanvedex.module.takeout.bean.Saveorder;
import cn.com.lanvedex.module.takeout.bean.SubmitBean;
import cn.com.lanvedex.module.takeout.dialog.DateDialogFragment;
import cn.com.lanvedex.module.takeout.dialog.MessageDialogFragment;
import cn.com.lanvedex.module.takeout.dialog.SubAddressDialogFragment;
import cn.com.lanvedex.module.takeout.event.ShopdetaEvent;
import cn.com.lanvedex.module.takeout.utils.subUtils;
import cn.com.lanvedex.utils.OnNoDoubleClickListener;
import cn.com.lanvedex.utils.ShareUtils;
import cn.com.lanvedex.webview.MyWebViewActivity;

import com.example.base.helper.IHelper;
import com.example.base.helper.callback.HttpCallback;
import com.example.base.helper.config.ImgC;
import com.example.base.helper.interfaces.IHttpCallback;
import com.example.base.tools.FormatUtil;
import com.example.base.tools.MoneyUtil;
import com.example.base.ui.BaseActivity;
import com.example.base.view.XToast;
import com.google.gson.Gson;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * @描述: 提交订单页面
 */
public class SubmitActivity extends BaseActivity<ActivitySubmitBinding> {
    public static final int DISTRICT = 101;
    public static final int ROOM = 103;
    public static final int TOWER = 102;
    /**
     * Adapter for the tableware count list in the bottom dialog; it is rebuilt each time that
     * dialog opens.
     */
    CommonAdapter<String> adapter;
    /**
     * Binds cartList by reference, so initdata refreshes the rows by clearing and refilling
     * cartList and then notifying this adapter.
     */
    CommonAdapter<SubmitBean.CartListBean> infoadapter;
    List<SubmitBean.BasicInfoBean> infolist = new ArrayList<>();
    private List<SubmitBean.CartListBean> cartList = new ArrayList<>();
    /**
     * Starts from the Constants coordinates and is replaced by the coordinates of the address
     * picked in the address dialog; sent with the quote and delivery time requests.
     */
    double longitude= Constants.Longitude;
    /**
     * Same lifecycle as longitude: the Constants value until an address with a non-empty latitude
     * is picked.
     */
    double latitude= Constants.Latitude;
    /**
     * Voucher sent with every quote and order. It is 0 at first, set from the quote when
     * is_voucher is 1, and set from the voucher screen's result, which gives -1 if that extra is
     * missing.
     */
    private int Vvoucher_id = 0;
    /**
     * Chosen delivery date; set from the first entry of the time list, or by the date dialog, and
     * sent as "date" when saving.
     */
    private String Vdate = "";
    /**
     * Chosen time slot. The time list callback, the quote callback and the date dialog all write
     * it, so the quote and time list responses that arrive last decide the value sent as
     * out_off_time.
     */
    private String Vtime = "";
    /**
     * Timestamp of the chosen slot, written by the same three paths as Vtime.
     */
    private String delivery_timestamp="";
    /**
     * Empty until a quote returns a saved user address or the user picks one; sent as address_id
     * to the quote and to delivery orders.
     */
    private String Vaddress_id = "";
    private DateDialogFragment dateDialogFragment;
    private SubAddressDialogFragment subAddressDialogFragment;
    private int store_id;
    /**
     * Order note from the message dialog, sent as "remark".
     */
    private String remark = "";
    /**
     * 0 when the first date and first time are chosen (lp and rp both 0), otherwise 1; reset to 0
     * whenever the time list reloads.
     */
    private int is_advance_order = 0;
    /**
     * Raw address list JSON, passed as "response" to the address dialog; null until the first
     * address list reply arrives.
     */
    private String addressresponse;
    /**
     * Raw delivery time JSON, passed as "response" to the date dialog.
     */
    private String dateresponse;
    /**
     * Intent extra "type". "0" hides visibilitylayout. It is dereferenced in initActivity, so the
     * extra must be present.
     */
    private String type;
    /**
     * Cached once in initActivity and used by both save methods, while the quote and list requests
     * read the token again on every call.
     */
    private String userToken;
    private String mAllAmount;
    //定义监听接口对象
    private OnItemClickListener mOnItemClickListener;
    /**
     * Position of the selected date in the date dialog. It is passed back in the dialog's
     * arguments so the dialog reopens on the same choice, and reset to 0 when the time list
     * reloads.
     */
    private int lp;
    /**
     * Position of the selected time within that date; same round trip and reset as lp.
     */
    private int rp;
    private MessageDialogFragment messageDialogFragment;
    private String address_mob_phone;
    private String address_realname;
    private int sex;

    //提供对外暴露的设置监听接的方法
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * True only for null; an empty string counts as present. Used on the user address's area_info
     * to decide whether a saved address exists.
     */
    public static boolean isEmpty(final Object obj) {
        return obj == null;
    }


    /**
     * Reloads the address list on every resume so the address dialog can show current entries.
     */
    @Override
    public void onResume() {
        super.onResume();
        HashMap<String, Object> map = new HashMap<>();
        map.put("access_token", ShareUtils.getUserToken(mContext, ""));
        map.put("address_o2o_errand_type", "1");

        HttpHelper.ob().post(SrvUrl.ADDRESS_LIST, map, new IHttpCallback() {
            @Override
            public void onHttpSuccess(String response) {
                addressresponse = response;
                Log.e("addressresponse", "" + response);

                // If the address dialog is open, it is dismissed and shown again with the fresh
                // response and the current Vaddress_id, so its list is rebuilt without the user
                // reopening it. This relies on the fragment created in initActivity.
                if (subAddressDialogFragment.isVisible()) {
                    subAddressDialogFragment.dismissAllowingStateLoss();
                    Bundle bundle = new Bundle();
                    bundle.putString("response", addressresponse);
                    bundle.putString("id", "" + Vaddress_id);
                    subAddressDialogFragment.setArguments(bundle);
                    subAddressDialogFragment.show(getSupportFragmentManager(), "solo");
                    Log.e("2222222", "" + response);

                }

            }

            // On failure addressresponse keeps its previous value.
            @Override
            public void onFailed(String msg) {

            }

            @Override
            public void onHttpSuccess(InputStream result) {

            }
        });
    }

    @Override
    protected ActivitySubmitBinding getViewBinding() {
        return ActivitySubmitBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initActivity() {
        // -1 when the Intent has no "id"; the value goes into every quote, time list and save
        // request.
        store_id = getIntent().getIntExtra("id", -1);
        type = getIntent().getStringExtra("type");
        userToken = ShareUtils.getUserToken(mContext, "");
        Log.e("sss", "接收的store_id是：" + store_id);

        dateDialogFragment = new DateDialogFragment();
        subAddressDialogFragment = new SubAddressDialogFragment();
        messageDialogFragment = new MessageDialogFragment();

        // The adapter and dialog listeners are set up before init1 because the quote response
        // writes into infoadapter and the views they use.
        initAdapter();

        initFragment();


        onClick();

        // Only the string "0" hides the extra layout; any other value shows it.
        if (type.equals("0")) {
            mViewBind.visibilitylayout.setVisibility(View.GONE);
        } else {
            mViewBind.visibilitylayout.setVisibility(View.VISIBLE);
        }

        init1();
    }

    private void initFragment() {

        // Date pick: stores the selected positions and the date, time and timestamp, and rewrites
        // the three date labels. No new quote is requested.
        dateDialogFragment.setdateOnItemClickListener(new DateDialogFragment.dateOnItemClickListener() {
            @Override
            public void onClick(String date, int selectedLp, String time, int selectedRp, String timestamp, String type) {
                lp = selectedLp;
                rp = selectedRp;
                if (SubmitActivity.this.type.equals("1")) {
                    mViewBind.date.setText(date);
                    mViewBind.date1.setText("大约" + time + "到达");
                    mViewBind.date2.setText(date + time);
                    Vdate = date;
                    Vtime = time;
                    delivery_timestamp=timestamp;
                    // Example: picking the first date and first slot gives lp 0 and rp 0, so
                    // is_advance_order is 0; picking the second date gives lp 1, so it is 1.
                    if (selectedLp == 0 && selectedRp == 0) {
                        is_advance_order = 0;
                    } else {
                        is_advance_order = 1;
                    }
                } else {
                    mViewBind.date.setText(date);
                    mViewBind.date1.setText("大约" + time + "到达");
                    mViewBind.date2.setText(date + time);
                    Vdate = date;
                    Vtime = time;
                    delivery_timestamp=timestamp;
                    if (selectedLp == 0 && selectedRp == 0) {
                        is_advance_order = 0;
                    } else {
                        is_advance_order = 1;
                    }
                }
                Log.e("dateSelect", date + "  " + time + "+++++++++" + type);
                Log.e("selectP", selectedLp + "+++++++++" + selectedRp);


            }
        });

        // Address pick: updates the name, phone and address labels, stores the id and coordinates,
        // then calls init1. That requests a new quote and switches the page to delivery mode.
        subAddressDialogFragment.setsubOnItemClickListener(new SubAddressDialogFragment.subOnItemClickListener() {

            @Override
            public void onClick(String longitude, String latitude, String address_id, String address_realname, String address_mob_phone, int sex, String address_detail) {
                mViewBind.phone1.setText(address_mob_phone);
                // Sex 1 appends 先生; any other value appends 女士.
                if (sex == 1) {
                    mViewBind.name.setText(address_realname + "先生   " + address_mob_phone);

                }else {
                    mViewBind.name.setText(address_realname + "女士   " + address_mob_phone);
                }
                mViewBind.address.setText(address_detail);
                mViewBind.address1.setText(address_detail);
                Vaddress_id = address_id;
                // Coordinates are parsed only when non-empty; a non-numeric string makes
                // Double.parseDouble throw.
                if (!TextUtils.isEmpty(longitude)){
                    SubmitActivity.this.longitude=Double.parseDouble(longitude);
                }
                if (!TextUtils.isEmpty(latitude)){
                    SubmitActivity.this.latitude=Double.parseDouble(latitude);
                }

                init1();

            }


        });


        // Stores the typed note and shows it; it is sent with the next save.
        messageDialogFragment.setmessageOnItemClickListener(new MessageDialogFragment.messageOnItemClickListener() {
            @Override
            public void onClick(String message) {
                remark = message;
                mViewBind.tvMessage.setText(remark);

            }


        });

    }

    /**
     * Cart rows use item_info. The list is empty until the first successful quote fills cartList.
     */
    private void initAdapter() {
        mViewBind.rv.setLayoutManager(new LinearLayoutManager(mContext));
         infoadapter = new CommonAdapter<SubmitBean.CartListBean>(mContext, R.layout.item_info, cartList) {
            @Override
            protected void convert(ViewHolder holder, SubmitBean.CartListBean basicInfoBean, int position) {
                IHelper.ob().load(ImgC.New(mContext).url(basicInfoBean.getGoods_image()).view(holder.getView(R.id.goods_image)));

                if (basicInfoBean.getIs_xianshi() == 0) {
                    holder.setVisible(R.id.tv_order, false);
                } else {
                    holder.setVisible(R.id.tv_order, true);
                }
                // When is_xianshi is 0, only the original price is shown. Otherwise the goods
                // price goes in money, the original price goes in tv_take_5, and tv_order is
                // shown.
                if (basicInfoBean.getIs_xianshi() == 0) {
                    holder.setVisible(R.id.tv_order, false);
                    holder.setText(R.id.money, "￥" + MoneyUtil.formatDoubleStringS(basicInfoBean.getOriginal_price()));
                } else {
                    holder.setVisible(R.id.tv_order, true);
                    holder.setText(R.id.money, "￥" + MoneyUtil.formatDoubleStringS(basicInfoBean.getGoods_price()));
                    holder.setText(R.id.tv_take_5, "￥" + MoneyUtil.formatDoubleStringS(basicInfoBean.getOriginal_price()));
                }
                holder.setText(R.id.goods_name, basicInfoBean.getGoods_name());
                holder.setText(R.id.num, "X"+basicInfoBean.getGoods_num());
                holder.setText(R.id.tv_attr, "" + basicInfoBean.getAttr_spec());
                // Every bound row writes its store name to the header, so the last row bound sets
                // the text.
                mViewBind.orderName.setText(basicInfoBean.getStore_name());

            }
        };
        mViewBind.rv.setAdapter(infoadapter);
    }

    /**
     * True after init1 and false after init2; the submit handler reads it to choose the save
     * method.
     */
    private boolean isDelivery=true;
    /**
     * Message from the last failed quote, shown again when submission is blocked.
     */
    private String toastMessage="";
    /**
     * Set to true by a successful quote and false by one with a code other than 1; submit returns
     * early while it is false.
     */
    private boolean canBuy=true;

    /**
     * Shows the loading dialog and posts the quote, then immediately posts the time list and
     * address list requests, so three requests run together. The quote callback does not hide the
     * dialog; the other two do.
     */
    private void initdata(int type, int voucher_id, double longitude, double latitude, String out_off_time, String address_id) {
        Log.e("TAG", "店铺id:" + store_id + "   配送方式:" + type + "   代金券id" + voucher_id + "  送达时间:" + out_off_time + "    地址id:" + address_id + "  经度:" + longitude+" 纬度:"+latitude);
        showDialog();
        // Every value is sent as a string; the numbers are joined with "".
        HashMap map = new HashMap();
        map.put("access_token", ShareUtils.getUserToken(mContext, ""));
        map.put("store_id", "" + store_id);
        map.put("order_type", "" + type);
        map.put("voucher_id", "" + voucher_id);
        map.put("out_off_time", out_off_time);
        map.put("address_id", address_id);
        map.put("longitude", "" + longitude);
        map.put("latitude", "" + latitude);

        HttpHelper.ob().post(SrvUrl.TAKEOUT_BUY, map, new HttpCallback<SubmitBean>() {
            @Override
            public void onSuccess(SubmitBean bean) {
                // Code 1 fills the fee, discount, address, voucher and cart views. Any other code
                // shows the server message and blocks submission.
                if (bean.getCode() == 1) {
                    canBuy=true;
                    // An empty delivery time clears both date labels; otherwise date1 reads
                    // "大约<time>到达".
                    if (bean.getBasic_info().getDelivery_time().isEmpty()) {
                        mViewBind.date1.setText("");
                        mViewBind.date2.setText("");
                    } else {
                        mViewBind.date1.setText("大约" + bean.getBasic_info().getDelivery_time() + "到达");
                    }
                    mViewBind.tvTake2.setText("￥" + MoneyUtil.formatDoubleStringS(bean.getDiscount().getBox_amount() + ""));
                    mViewBind.tvTake4.setText("￥" + MoneyUtil.formatDoubleStringS(bean.getDiscount().getDeliver_fee()));
                    mViewBind.tvTake5.setText("￥" + MoneyUtil.formatDoubleStringS(bean.getDiscount().getStore_o2o_fee()));
                    // Each discount row (reduction, gift, new buyer, order coupon) is shown only
                    // when its flag is 1.
                    if (bean.getDiscount().getIs_reduction() == 1) {
                        mViewBind.relayout1.setVisibility(View.VISIBLE);
                        mViewBind.tvTake6.setText("-￥" + bean.getDiscount().getManjian_amount());
                    } else {
                        mViewBind.relayout1.setVisibility(View.GONE);
                    }
                    if (bean.getDiscount().getIs_gift() == 1) {
                        mViewBind.relayout2.setVisibility(View.VISIBLE);
                        mViewBind.tvMansongGoodsname.setText(bean.getDiscount().getMansong_goodsname() + "");
                    } else {
                        mViewBind.relayout2.setVisibility(View.GONE);
                    }
                    if (bean.getDiscount().getIs_newbuyer() == 1) {
                        mViewBind.relayout3.setVisibility(View.VISIBLE);
                        mViewBind.tvIsNewbuyer.setText("-￥" + MoneyUtil.formatDoubleStringS(bean.getDiscount().getNewbuyer_amount() + ""));
                    } else {
                        mViewBind.relayout3.setVisibility(View.GONE);
                    }
                    if (bean.getDiscount().getIs_order_coupons() == 1) {
                        mViewBind.relayout4.setVisibility(View.VISIBLE);
                        mViewBind.tvNewbuyerAmount.setText("￥"+MoneyUtil.formatDoubleStringS(bean.getDiscount().getOrder_rebate_amount()+ ""));
                    } else {
                        mViewBind.relayout4.setVisibility(View.GONE);
                    }
                    // The delivery fee discount row is shown when the parsed value is above 0, for
                    // example "3.5" but not "0".
                    if (Double.parseDouble(bean.getDiscount().getDiscount_deliver_fee()) > 0) {
                        mViewBind.relayout5.setVisibility(View.VISIBLE);
                        mViewBind.tvTake7.setText("-￥" + MoneyUtil.formatDoubleStringS(bean.getDiscount().getDiscount_deliver_fee() + ""));
                    } else {
                        mViewBind.relayout5.setVisibility(View.GONE);
                    }
                    // When both the delivery fee and the store fee come back from subUtils.sub as
                    // "0", tvTake5 becomes INVISIBLE, which keeps its space; this method does not
                    // make it visible again.
                    if (subUtils.sub(bean.getDiscount().getDeliver_fee()).equals("0") && subUtils.sub(bean.getDiscount().getStore_o2o_fee()).equals("0")) {
                        mViewBind.tvTake5.setVisibility(View.INVISIBLE);
                    }
                    mViewBind.address1.setText(bean.getBasic_info().getStore_address());
                    mViewBind.distance.setText("距离您" + bean.getBasic_info().getDistance());
                    // The map button opens TackMapActivity with the store address and coordinates
                    // from this quote. Each quote replaces the listener.
                    mViewBind.consultmap.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(mContext, TackMapActivity.class);
                            intent.putExtra("address", bean.getBasic_info().getStore_address());
                            intent.putExtra("latitude", bean.getBasic_info().getStore_latitude());
                            intent.putExtra("longitude", bean.getBasic_info().getStore_longitude());
                            startActivity(intent);
                        }
                    });
                    Log.e("地址", bean.getBasic_info().getUser_address().getArea_info() + "  " + SubmitActivity.isEmpty(bean.getBasic_info().getUser_address().getArea_info()));

                    // A non-null area_info counts as a saved address. Its id becomes Vaddress_id,
                    // and its name, phone and full address fill the header.
                    if (!SubmitActivity.isEmpty(bean.getBasic_info().getUser_address().getArea_info())) {
                        mViewBind.address.setText(bean.getBasic_info().getUser_address().getArea_info() + bean.getBasic_info().getUser_address().getAddress_detail());
                        mViewBind.phone1.setText(bean.getBasic_info().getUser_phone());
                        if (bean.getBasic_info().getUser_address().getSex()==1){
                            mViewBind.name.setText(bean.getBasic_info().getUser_address().getAddress_realname() + "先生   " + bean.getBasic_info().getUser_address().getAddress_mob_phone());

                        }else {
                            mViewBind.name.setText(bean.getBasic_info().getUser_address().getAddress_realname() + "女士   " + bean.getBasic_info().getUser_address().getAddress_mob_phone());
                        }
                        Vaddress_id = bean.getBasic_info().getUser_address().getAddress_id() + "";
                        Log.e("www", bean.getBasic_info().getUser_address().toString().length() + "");

                    } else {
                        // This placeholder is the exact text the submit handler checks to reject a
                        // delivery order with no address, so the two strings must stay the same.
                        mViewBind.address.setText("请选择收货地址");
                        mViewBind.phone1.setText("");
                        mViewBind.name.setText("");

                    }
                    // The quote's delivery time and timestamp overwrite the fields the time list
                    // callback may have set.
                    Vtime = bean.getBasic_info().getDelivery_time();
                    delivery_timestamp=bean.getBasic_info().getDelivery_timestamp();
                    Log.e("TAG", bean.getDiscount().getIs_voucher() + "  " + bean.getDiscount().getVoucher_price());

                    // Arrow icon shown on the voucher row when it can be tapped (is_voucher 1 or
                    // 2).
                    Drawable drawable = getResources().getDrawable(R.mipmap.backs);

                    // is_voucher 0: no voucher. 1: a voucher is applied, and its price and id are
                    // stored. 2: shows how many vouchers can be used. Cases 1 and 2 open the
                    // voucher screen.
                    switch (bean.getDiscount().getIs_voucher()) {
                        case 0:
                            mViewBind.tvTake44.setTextColor(getResources().getColor(R.color.color919499));
                            mViewBind.tvTake44.setText("暂无优惠券");
                            break;
                        case 1:
                            mViewBind.tvTake44.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                            mViewBind.tvTake44.setTextColor(getResources().getColor(R.color.colorFC7632));
                            mViewBind.tvTake44.setText("-￥" + bean.getDiscount().getVoucher_price());
                            Vvoucher_id = bean.getDiscount().getVoucher_id();
                            mViewBind.tvTake44.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(mContext, OrdervoucherActivity.class);
                                    intent.putExtra("store_id", store_id);
                                    intent.putExtra("order_type", type);
                                    intent.putExtra("cart_original_amount", bean.getDiscount().getCart_original_amount());
                                    // Request code 123; onActivityResult reacts to result code 123
                                    // only.
                                    startActivityForResult(intent, 123);
                                }
                            });
                            break;
                        case 2:
                            mViewBind.tvTake44.setTextColor(getResources().getColor(R.color.colorFC7632));
                            mViewBind.tvTake44.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                            mViewBind.tvTake44.setText("可用" + bean.getDiscount().getVoucher_count() + "优惠券");
                            mViewBind.tvTake44.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(mContext, OrdervoucherActivity.class);
                                    intent.putExtra("store_id", store_id);
                                    intent.putExtra("order_type", type);
                                    intent.putExtra("cart_original_amount", bean.getDiscount().getCart_original_amount());
                                    startActivityForResult(intent, 123);
                                }
                            });
                            break;

                    }
                    mViewBind.tvTakeYouhuiMoney.setText("￥" + MoneyUtil.formatDoubleStringS(bean.getDiscount().getAll_discount_amount()));
                    // The total discount label and its caption are hidden when the amount reduces
                    // to "0"; they are not shown again here.
                    if (subUtils.sub(bean.getDiscount().getAll_discount_amount()).equals("0")) {
                        mViewBind.tvTakeYouhuiMoney.setVisibility(View.GONE);
                        mViewBind.tvTakeYouhui.setVisibility(View.GONE);
                    }

                    mViewBind.tvTakeMoney.setText("￥" + MoneyUtil.formatDoubleStringS(bean.getDiscount().getAll_amount()));
                    // Keeps the quoted total as text.
                    mAllAmount = bean.getDiscount().getAll_amount();
                    mViewBind.tvTotal.setText(bean.getDiscount().getAll_amount());

                    // Replaces the cart contents in place so infoadapter, which holds this same
                    // list, sees the new rows.
                    cartList.clear();
                    if (bean.getCart_list().size() > 0) {
                        cartList.addAll(bean.getCart_list());
                        infoadapter.notifyDataSetChanged();
                    }

                }
                else {
                    XToast.showToast(bean.getMessage());
                    toastMessage=bean.getMessage();
                    canBuy=false;
                }

            }
        });

        // Runs right after the quote is enqueued, whatever that quote returns.
        getDeliveryTimeData(type);
        getAddressData();
    }

    /**
     * Reloads the delivery slots and defaults the choice to the first slot. lp, rp and
     * is_advance_order reset to 0, Vdate becomes the first date's name, and Vtime and
     * delivery_timestamp come from that date's first time when one exists.
     */
    private void getDeliveryTimeData(int type) {
        HashMap map = new HashMap();
        map.put("access_token", ShareUtils.getUserToken(mContext, ""));
        map.put("store_id", "" + store_id);
        map.put("order_type", "" + type);
        map.put("longitude", "" + longitude);
        map.put("latitude", "" + latitude);

        HttpHelper.ob().post(SrvUrl.DELIVERY_TIME_LIST, map, new IHttpCallback() {
            @Override
            public void onHttpSuccess(String response) {
                hideDialog();
                dateresponse = response;
                Datebean datebean = new Gson().fromJson(response, Datebean.class);
                lp = 0;
                rp = 0;
                is_advance_order = 0;
                // With no dates, Vdate and the timestamp are cleared but Vtime keeps its earlier
                // value.
                if (null != datebean.getTime() && datebean.getTime().size() > 0) {
                    Vdate = datebean.getTime().get(0).getName();
                    if (datebean.getTime().get(0).getText().size() > 0) {
                        Vtime = datebean.getTime().get(0).getText().get(0).getTime();
                        delivery_timestamp = datebean.getTime().get(0).getText().get(0).getStime();
                    }
                } else {
                    Vdate = "";
                    delivery_timestamp = "";
                }
                Log.e("delivery_timestamp","Vdate="+Vdate+"+++++delivery_timestamp="+delivery_timestamp);
                Log.d("dateresponse", "subActivity" + response);
                // Mode 2 (pickup) writes the slot to date2; any other mode writes it to date1.
                if (type == 2) {
                    mViewBind.date2.setText(Vdate + Vtime);
                } else {
                    mViewBind.date1.setText(Vdate + Vtime);
                }
            }

            @Override
            public void onFailed(String msg) {
                hideDialog();
            }

            @Override
            public void onHttpSuccess(InputStream result) {
            }
        });
    }

    /**
     * Caches the raw address list for the address dialog and hides the loading dialog on either
     * outcome.
     */
    private void getAddressData() {

        HashMap<String, Object> map = new HashMap<>();
        map.put("access_token", ShareUtils.getUserToken(mContext, ""));
        map.put("address_o2o_errand_type", "1");
        HttpHelper.ob().post(SrvUrl.ADDRESS_LIST, map, new IHttpCallback() {
            @Override
            public void onHttpSuccess(String response) {
                addressresponse = response;

                hideDialog();
                Log.e("addressresponse", "" + response);
            }

            @Override
            public void onFailed(String msg) {
                hideDialog();
            }

            @Override
            public void onHttpSuccess(InputStream result) {

            }
        });
    }

    /**
     * Only the result code is checked, not the request code. On 123 it takes the voucher_id extra
     * (-1 if absent) and calls init1 for a new quote in delivery mode; data must be non-null in
     * that case.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == 123) {
            Vvoucher_id = data.getIntExtra("voucher_id", -1);


            Log.e("sss", data.getStringExtra("money") + "====" + data.getIntExtra("voucher_id", -1));

            init1();


        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Wires the title bar and every clickable view; called once from initActivity.
     */
    private void onClick() {
        mViewBind.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                OnTitleBarListener.super.onLeftClick(titleBar);
                finish();
            }
        });
        // Delivery tab: switches to delivery mode and requests a new quote.
        mViewBind.tv1.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                init1();
            }
        });
        // Pickup tab: switches to pickup mode and requests a new quote.
        mViewBind.tv2.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                init2();
            }
        });
        // Opens the address dialog with the cached list and the current id, so the dialog can mark
        // the address in use.
        mViewBind.addresslayout.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {

                Bundle bundle = new Bundle();
                bundle.putString("response", addressresponse);
                bundle.putString("id", "" + Vaddress_id);
                subAddressDialogFragment.setArguments(bundle);
                subAddressDialogFragment.show(getSupportFragmentManager(), "solo");


            }
        });
        // Opens the date dialog in type "1" with the cached slots and the current selection. Ltime
        // does the same, and Ltime1 uses type "2". All three share one fragment instance and tag.
        mViewBind.relayoutdate.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Log.e("sss", "dateresponse：" + dateresponse);
                Bundle bundle = new Bundle();
                bundle.putString("type", "1");
                bundle.putString("response", dateresponse);
                bundle.putInt("lp", lp);
                bundle.putInt("rp", rp);
                dateDialogFragment.setArguments(bundle);
                dateDialogFragment.show(getSupportFragmentManager(), "solo");
            }
        });

        mViewBind.Ltime.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Log.e("sss", "dateresponse：" + dateresponse);
                Bundle bundle = new Bundle();
                bundle.putString("type", "1");
                bundle.putString("response", dateresponse);
                bundle.putInt("lp", lp);
                bundle.putInt("rp", rp);
                dateDialogFragment.setArguments(bundle);
                dateDialogFragment.show(getSupportFragmentManager(), "solo");
            }
        });

        mViewBind.Ltime1.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("type", "2");
                bundle.putString("response", dateresponse);
                bundle.putInt("lp", lp);
                bundle.putInt("rp", rp);
                dateDialogFragment.setArguments(bundle);
                dateDialogFragment.show(getSupportFragmentManager(), "solo");
            }
        });

        // Submit: blocked while the last quote failed. It then validates the active mode and calls
        // the matching save method. Each early return hides the loading dialog shown here.
        mViewBind.tvAnother.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (!canBuy){
                    XToast.showToast(toastMessage);
                    return;
                }
                showDialog();
                Log.e("sss", "store_id是：" + store_id);
                String s="";
                // The "未选择" text means no tableware choice, so an empty string is sent. Otherwise
                // the trimmed choice is sent, for example "2份   " becomes "2份".
                if (!mViewBind.tvChoice.getText().toString().trim().equals("未选择")){

                     s=mViewBind.tvChoice.getText().toString().trim();
                }
                int order_type = 1;
                // isDelivery is true in delivery mode (set by init1) and false in pickup mode (set
                // by init2).
                if(isDelivery){
                    if(mViewBind.address.getText().toString().equals("请选择收货地址")){
                        XToast.showToast("您还没有添加收货地址，请您添加收货地址");
                        hideDialog();
                        return;
                    }

                    order_type = 1;
                    saveOrderType1(order_type,s);
                }else{
                    // Pickup needs a phone number that FormatUtil.isMobileNO accepts, and the
                    // agreement checkbox must be ticked.
                    if (!FormatUtil.isMobileNO(mViewBind.phone1.getText().toString())){
                        XToast.showToast("请输入正确的手机号");
                        hideDialog();
                        return;
                    }
                    if (!mViewBind.cbDdxy.isChecked()){
                        XToast.showToast("您还未同意用户到店自取协议");
                        hideDialog();
                        return;
                    }
                    order_type = 2;
                    saveOrderType2(order_type,s);
                }

                // Logged after the save request is enqueued; the response arrives later.
                Log.e("tv_Another", "店铺id" + store_id + "   地址id" + Vaddress_id + "    商家代金券id" + Vvoucher_id + "    配送时间" + Vtime + "    配送日期" + Vdate + "    订单类型" + order_type + "    预留电话" + mViewBind.phone1.getText().toString().trim());

            }
        });

        // Builds a bottom dialog holding a list of tableware counts, sized to the screen width and
        // 40% of the screen height.
        mViewBind.reChoice.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                List<String> list = new ArrayList<>();
                final Dialog bottomDialog = new Dialog(mContext, R.style.BottomDialog);
                View contentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_content_normal, null);
                RecyclerView rv = contentView.findViewById(R.id.dialogrv);
                rv.setLayoutManager(new LinearLayoutManager(mContext));
                bottomDialog.setContentView(contentView);
                ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
                layoutParams.width = getResources().getDisplayMetrics().widthPixels;
                // The loop adds "无需餐具" first, then "1份" to "10份" (i from 0 to 9), so the list has
                // 11 entries.
                for (int i = 0; i < 10; i++) {
                    if (i == 0) {
                        list.add("无需餐具");
                    }
                    list.add((i + 1) + "份");

                    if (i == 10) {
                        list.add(i + "餐具以上");
                    }
                    adapter = new CommonAdapter<String>(mContext, R.layout.item, list) {
                        @Override
                        protected void convert(ViewHolder holder, final String s, int position) {
                            holder.setVisible(R.id.img, false);
                            holder.setText(R.id.text, s);
                            // Tapping an entry writes it with three trailing spaces to tvChoice,
                            // hides tvWu and closes the dialog; submit trims the spaces.
                            adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(View view, RecyclerView.ViewHolder holders, int position) {
                                    mViewBind.tvChoice.setText(list.get(position) +"   ");
                                    mViewBind.tvWu.setVisibility(View.GONE);
                                    bottomDialog.dismiss();
                                }

                                @Override
                                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                                    return false;
                                }
                            });

                        }
                    };
                    rv.setAdapter(adapter);
                }
                int width = getResources().getDisplayMetrics().widthPixels;
                // For example, a 2000 px tall screen gives a dialog 800 px high.
                int height = (int) (getResources().getDisplayMetrics().heightPixels * 0.4);
                contentView.setLayoutParams(layoutParams);
                bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
                bottomDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height);
                bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
                bottomDialog.show();


            }
        });
        // Opens the message dialog with the current note so it can be edited.
        mViewBind.tvMessage.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("remark", remark);
                messageDialogFragment.setArguments(bundle);
                messageDialogFragment.show(getSupportFragmentManager(), "solo");

            }
        });

        // Opens the pickup agreement page in MyWebViewActivity, adding the client token as a query
        // parameter.
        mViewBind.tvDdxy.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Intent intent = new Intent();
                intent.setClass(mContext, MyWebViewActivity.class);
                intent.putExtra("title", "用户到店自取协议");
                intent.putExtra("url", "https://wm.takeout.example/h5/agreement.html?access_token=" + ShareUtils.getClientToken(mContext));
                startActivity(intent);
            }
        });


    }



    /**
     * Pickup save. Sends no address_id; it sends the Constants coordinates and the trimmed phone
     * number. On code 1, a non-zero order amount posts ShopdetaEvent(1) and opens
     * TackorderActivity, while a zero amount goes straight to the order details; either way this
     * screen finishes. Other codes only hide the loading dialog.
     */
    private void saveOrderType2(int type,String s) {
        HashMap map = new HashMap();
        map.put("access_token", userToken);
        map.put("order_type", "" + type);
        map.put("store_id", "" + store_id);
        map.put("voucher_id", "" + Vvoucher_id);
        map.put("remark", remark);
        map.put("tableware_num", s);
        map.put("out_off_time", Vtime);
        map.put("date", Vdate);
        map.put("delivery_timestamp", delivery_timestamp);
        map.put("longitude",""+Constants.Longitude);
        map.put("latitude", ""+Constants.Latitude);
        map.put("user_phone", mViewBind.phone1.getText().toString().trim());
        map.put("is_advance_order", is_advance_order);
        HttpHelper.ob().post(SrvUrl.SAVE_ORDER, map, new HttpCallback<Saveorder>() {
            @Override
            public void onSuccess(Saveorder saveorder) {
                hideDialog();
                if (saveorder.getCode() == 1) {
                    if (MoneyUtil.formatDoubleString(saveorder.getData().getOrder_amount()).doubleValue()!=0){
                        EventBus.getDefault().post(new ShopdetaEvent(1));
                        startActivity(new Intent(mContext, TackorderActivity.class)
                                .putExtra("order_id", saveorder.getData().getOrder_id())
                                .putExtra("Control", 1)
                        );
                        finish();

                    }else{
                        // 订单金额为0，直接进入订单详情
                        startActivity(new Intent(mContext, TakeOrderDetailsActivity.class)
                                .putExtra("orderId", "" + saveorder.getData().getOrder_id())
                        );
                        finish();
                    }


                }

            }

            @Override
            public void onFailed(String msg) {
                super.onFailed(msg);
                hideDialog();
            }
        });
    }



    /**
     * Delivery save with the stored address id. On code 1 it records the order id in
     * Constants.TACKORDER. A data type of "1" opens the order details; any other type posts
     * ShopdetaEvent(1) and opens TackorderActivity. The screen then finishes.
     */
    private void saveOrderType1(int type, String s) {
        HashMap map = new HashMap();
        map.put("access_token", userToken);
        map.put("order_type", "" + type);
        map.put("store_id", "" + store_id);
        map.put("address_id", Vaddress_id);
        map.put("voucher_id", "" + Vvoucher_id);
        map.put("remark", remark);
        map.put("tableware_num", s);
        map.put("out_off_time", Vtime);
        map.put("date", Vdate);
        map.put("delivery_timestamp", delivery_timestamp);
        map.put("is_advance_order", is_advance_order);
        HttpHelper.ob().post(SrvUrl.SAVE_ORDER, map, new HttpCallback<Saveorder>() {
            @Override
            public void onSuccess(Saveorder saveorder) {
                hideDialog();
                if (saveorder.getCode() == 1) {
                    Constants.TACKORDER = saveorder.getData().getOrder_id();
                    if ("1".equals(saveorder.getData().getType())) {
                        startActivity(new Intent(mContext, TakeOrderDetailsActivity.class)
                                .putExtra("orderId", "" + saveorder.getData().getOrder_id())
                        );
                        finish();
                    } else {
                        EventBus.getDefault().post(new ShopdetaEvent(1));
                        startActivity(new Intent(mContext, TackorderActivity.class)
                                .putExtra("order_id", saveorder.getData().getOrder_id())
                                .putExtra("Control", 1)
                        );
                    }
                    finish();

                }

            }

            @Override
            public void onFailed(String msg) {
                super.onFailed(msg);
                hideDialog();
            }
        });
    }


    /**
     * Enters delivery mode: shows re1, highlights tv1, and requests a quote with the current
     * voucher, coordinates, time and address. Called at start, after an address pick, after a
     * voucher result and from the delivery tab.
     */
    private void init1() {
        isDelivery=true;
        mViewBind.re1.setVisibility(View.VISIBLE);
        mViewBind.re2.setVisibility(View.GONE);
        Drawable drawable = getResources().getDrawable(R.drawable.take_text_shape);
        mViewBind.tv1.setBackground(drawable);
        mViewBind.tv2.setBackground(null);
        initdata(1, Vvoucher_id, longitude,latitude, Vtime, Vaddress_id);
    }

    /**
     * Enters pickup mode: shows re2, highlights tv2, and requests a quote of type 2 with the same
     * stored values.
     */
    private void init2() {
        isDelivery=false;
        mViewBind.re2.setVisibility(View.VISIBLE);
        mViewBind.re1.setVisibility(View.GONE);
        Drawable drawable = getResources().getDrawable(R.drawable.take_text_shape);
        mViewBind.tv1.setBackground(null);
        mViewBind.tv2.setBackground(drawable);
        initdata(2, Vvoucher_id, longitude,latitude, Vtime, Vaddress_id);

    }

    /**
     * Callback type held by mOnItemClickListener through setOnItemClickListener; it receives an
     * item position.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);

    }


}
