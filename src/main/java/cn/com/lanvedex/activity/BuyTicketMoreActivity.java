/*
 * Lets the user order several ticket types for one scenic spot, keeping a live price quote in step
 * with every change. On start it reads the spot details, the chosen ticket type and the spot id
 * from the intent. It then loads the spot's ticket types, the user's profile and coupons. Date,
 * quantity, ticket selection and coupon changes all go through getPrice, which rebuilds the
 * per-type quantities and asks the server for an amount. A successful quote sets isCanPay and the
 * amount, which the pay button and the price-detail dialog need before toBuyTicket submits the
 * order and opens the payment screen.
 */
package cn.com.lanvedex.activity;

import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import cn.com.lanvedex.Constants;
import cn.com.lanvedex.R;
import cn.com.lanvedex.adapter.BuyTicketMoreAdapter;
import cn.com.lanvedex.base.HttpHelper;
import cn.com.lanvedex.bean.PostPriceBaseBean;
import cn.com.lanvedex.bean.SpotTicketDetailsBean;
import cn.com.lanvedex.bean.TicketCouponBean;
import cn.com.lanvedex.bean.TicketGoPayBean;
import cn.com.lanvedex.bean.TicketPayNumBean;
import cn.com.lanvedex.bean.TicketTypeContentBean;
import cn.com.lanvedex.bean.UserInfoBean;
import cn.com.lanvedex.databinding.ActivityBuyTicketMoreBinding;
import cn.com.lanvedex.dialog.PostPriceDialog;
import cn.com.lanvedex.dialog.TicketCouponDialog;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.utils.DatePickerUtils;
import cn.com.lanvedex.utils.OnNoDoubleClickListener;
import cn.com.lanvedex.utils.ShareUtils;
import cn.com.lanvedex.utils.TimeUtil;
import cn.com.lanvedex.webview.BridgeWebActivity;

import com.example.base.helper.callback.HttpCallback;
import com.example.base.helper.callback.MyHttpCallback;
import com.example.base.helper.callback.MyListHttpCallback;
import com.example.base.helper.interfaces.IHttpCallback;
import com.example.base.tools.wheel.DatePicker;
import com.example.base.ui.BaseActivity;
import com.example.base.view.XToast;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class BuyTicketMoreActivity extends BaseActivity<ActivityBuyTicketMoreBinding> {


    /**
     * Spot details from the intent extra "ticketDetailsBean"; initView reads its prompt text, so
     * the extra must be present.
     */
    private SpotTicketDetailsBean detailsBean;

    /**
     * Spot id from the intent, sent with every request and appended to the agreement page URL.
     */
    private String scenic_id;

    /**
     * Backing list of the ticket-type grid; the adapter holds this same list, so filling it and
     * notifying the adapter refreshes the grid.
     */
    private List<TicketTypeContentBean> datas = new ArrayList<>();
    private BuyTicketMoreAdapter adapter;
    /**
     * Ticket type chosen on the previous screen; getTicketData preselects the matching id and
     * derives isAll from whether it has child ids.
     */
    private TicketTypeContentBean contentBean;

    private List<TicketTypeContentBean> priceData = new ArrayList<>();
    /**
     * Scratch list rebuilt from fiveMap before each quote and order request, then serialised to
     * JSON as the "detail" parameter.
     */
    private List<TicketPayNumBean> fiveData = new ArrayList<>();
    private List<TicketPayNumBean> fivePostData = new ArrayList<>();
    /**
     * Ticket type id to selected flag, holding only types without child ids; every key is sent in
     * "detail", selected or not.
     */
    private Map<String, Boolean> fiveMap = new HashMap<>();
    /**
     * Ticket quantity; the add and remove buttons keep it between 1 and 300.
     */
    private int num = 1;
    /**
     * True while a ticket type with child ids is selected; it changes how getPrice and toBuyTicket
     * count each entry of fiveMap.
     */
    private boolean isAll = false;
    /**
     * Last successful quote; null until one arrives, and showDetails does nothing while it is
     * null.
     */
    private PostPriceBaseBean postPriceBaseBean;
    private List<TicketCouponBean> couponBeans = new ArrayList<>();
    /**
     * Id of the applied coupon, or an empty string for none; a failed quote resets it to empty.
     */
    private String coupon_id = "";
    private PostPriceDialog postPriceDialog;
    private TicketCouponDialog couponDialog;
    /**
     * Visit date sent with each quote and order; initView sets it to today and the date picker
     * overwrites it.
     */
    private String selectTime;

    private String name, phone, amount;
    /**
     * Set only by a quote with code 1, cleared by a failed quote; both purchase paths refuse to
     * order while it is false.
     */
    private boolean isCanPay;


    @Override
    public void initImmersionBar() {

        // The window is not fitted to system windows, so content draws under the transparent
        // status bar; initActivity sizes vvTop and vvTop1 to the status bar height to fill that
        // space.
        ImmersionBar.with(this).fitsSystemWindows(false).statusBarColor(R.color.transparent).statusBarDarkFont(true).fullScreen(false).init();

    }

    /**
     * Supplies the view binding that BaseActivity exposes as mViewBind.
     */
    @Override
    protected ActivityBuyTicketMoreBinding getViewBinding() {
        return ActivityBuyTicketMoreBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initActivity() {

        mViewBind.vvTop.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight(mContext)));
        mViewBind.vvTop1.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight(mContext)));

        LiveEventBus.get("payFinish", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if ("1".equals(s)) {
                }
            }
        });


        // Both beans arrive as Serializable extras from the previous screen.
        detailsBean = (SpotTicketDetailsBean) getIntent().getSerializableExtra("ticketDetailsBean");
        contentBean = (TicketTypeContentBean) getIntent().getSerializableExtra("TicketTypeContentBean");
        scenic_id = getIntent().getStringExtra("scenic_id");


        // At scroll position 0 the top title bar is shown and the divider hidden; once scrolled
        // the title bar is removed and the divider fully shown.
        mViewBind.nestscrollview.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                int logoH = mViewBind.ivLogo.getHeight() / 2;
                if (scrollY <= 0) {
                    mViewBind.titleBar.setVisibility(View.VISIBLE);
                    mViewBind.lineTop.setAlpha(0);
                } else {
                    mViewBind.titleBar.setVisibility(View.GONE);
                    mViewBind.lineTop.setAlpha(1);
                }
            }
        });


        // The adapter must exist before getTicketData, whose success handler notifies it and reads
        // fiveMap and isAll, which the item listener also writes.
        initAdapter();
        getTicketData();
        getUserInfo();
        getTicketCoupon();
        initView();
        onClick();


    }


    /**
     * Wires every control; each tap listener extends OnNoDoubleClickListener.
     */
    private void onClick() {
        mViewBind.rlTime.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Picking a date stores it, shows it and requests a fresh quote.
                DatePicker picker = DatePickerUtils.showDateALLDialog(BuyTicketMoreActivity.this, mContext.getDrawable(R.drawable.bg_shap_e3bf5d_15));

                picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
                    @Override
                    public void onDatePicked(String year, String month, String day) {
                        selectTime = year + "-" + month + "-" + day;
                        mViewBind.tvTime.setText(selectTime);
                        getPrice();
                    }
                });
                Calendar calendar = Calendar.getInstance();
                int cYear = calendar.get(Calendar.YEAR);
                // Calendar.MONTH is zero based, so January gives 0 and becomes 1 here to match the
                // picker's one-based months.
                int cMonth = calendar.get(Calendar.MONTH) + 1;
                int cDay = calendar.get(Calendar.DAY_OF_MONTH);
                // Dates are limited from today to the end of 2099, with today preselected.
                picker.setRangeStart(cYear, cMonth, cDay);
                picker.setRangeEnd(2099, 12, 31);
                picker.setSelectedItem(cYear, cMonth, cDay);
                picker.show();
            }
        });

        mViewBind.ivTicketMoreAdd.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Upper limit of 300; at 300 the tap does nothing and no quote is requested.
                if (num < 300) {
                    num++;
                    mViewBind.tvTicketMoreNum.setText(num + "");
                    getPrice();
                }
            }
        });

        mViewBind.ivTicketMoreDel.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Lower limit of 1, so the quantity cannot reach zero from this button.
                if (num > 1) {
                    num--;
                    mViewBind.tvTicketMoreNum.setText(num + "");
                    getPrice();
                }
            }
        });

        mViewBind.rlCoupon.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The coupon dialog opens only when getTicketCoupon has returned at least one
                // coupon; otherwise a toast says there are none.
                if (couponBeans != null && couponBeans.size() > 0) {
                    showCoupon();
                } else {
                    XToast.showToast("暂无优惠券");
                }
            }
        });


        mViewBind.llPriceDetail.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                showDetails();
            }
        });

        mViewBind.ivToPay.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {

                // Checks run in order (quantity, successful quote, contact name, contact phone, at
                // least one ticket type key) and the first failure shows a toast and stops.
                if (num == 0) {
                    XToast.showToast("请选择购买数量");
                    return;
                }

                if (!isCanPay) {
                    XToast.showToast("请选择购买信息");
                    return;
                }


                // Name and phone are reread from the fields here, so edits made after getUserInfo
                // filled them are what gets ordered.
                name = mViewBind.edTicketPersonName.getText().toString();
                if (TextUtils.isEmpty(name)) {
                    XToast.showToast("请填写联系人姓名");
                    return;
                }

                phone = mViewBind.edTicketPersonPhone.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    XToast.showToast("请填写联系人手机号");
                    return;
                }
                if (fiveMap.size() < 1) {
                    XToast.showToast("请选择购票信息");
                    return;
                }

                toBuyTicket();
            }
        });

        // Both title bars close the screen; only one is visible at a time, depending on scroll
        // position.
        mViewBind.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                OnTitleBarListener.super.onLeftClick(titleBar);
                finish();
            }
        });
        mViewBind.titleBarBottom.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                OnTitleBarListener.super.onLeftClick(titleBar);
                finish();
            }
        });

        mViewBind.tvXyYs.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Intent intent = new Intent();
                intent.setClass(mContext, BridgeWebActivity.class);
                intent.putExtra("title","");
                // Opens the agreement page in the in-app web view, passing the spot id as a query
                // parameter.
                intent.putExtra("url", SrvUrl.base_agreement + "?scenic_id=" + scenic_id);
                startActivity(intent);
            }
        });


    }

    /**
     * Shows the breakdown of the last successful quote; its confirm button repeats the pay
     * button's checks before ordering.
     */
    private void showDetails() {
        if (postPriceBaseBean != null) {
            postPriceDialog = new PostPriceDialog(mContext, postPriceBaseBean.getData());
            postPriceDialog.show();

            postPriceDialog.OnSureClickListener(new PostPriceDialog.OnSureClickListener() {
                @Override
                public void clickSureListener(View view) {
                    if (num == 0) {
                        XToast.showToast("请选择购买数量");
                        return;
                    }

                    if (!isCanPay) {
                        XToast.showToast("请选择购买信息");
                        return;
                    }
                    name = mViewBind.edTicketPersonName.getText().toString();
                    if (TextUtils.isEmpty(name)) {
                        XToast.showToast("请填写联系人姓名");
                        return;
                    }

                    phone = mViewBind.edTicketPersonPhone.getText().toString();
                    if (TextUtils.isEmpty(phone)) {
                        XToast.showToast("请填写联系人手机号");
                        return;
                    }
                    if (fiveMap.size() < 1) {
                        XToast.showToast("请选择购票信息");
                        return;
                    }
                    toBuyTicket();
                    // The dialog is dismissed after toBuyTicket starts the request, and only when
                    // every check passed.
                    postPriceDialog.dismiss();

                }
            });

        }

    }

    /**
     * A new dialog is built on each tap from the current coupon list.
     */
    private void showCoupon() {
        couponDialog = new TicketCouponDialog(mContext, couponBeans);
        couponDialog.setOnSureClickListener(new TicketCouponDialog.OnSureClickListener() {
            @Override
            public void clickSureListener(View view, TicketCouponBean item, boolean checked) {
                // Checking a coupon applies its id and unchecking clears it; either way a new
                // quote is requested, so the shown price follows the choice.
                if (checked) {
                    coupon_id = item.getId();
                    getPrice();
                } else {
                    coupon_id = "";
                    getPrice();
                }
            }
        });
        couponDialog.show();
    }


    private void initView() {
        // Appending an empty string turns a null prompt into the text "null" rather than throwing.
        mViewBind.tvPrompt.setText(detailsBean.getPrompt() + "");

        // Sets today's date as the default visit date, in TimeUtil's year-month-day format.
        selectTime = TimeUtil.getCurrentDate(TimeUtil.dateFormatYMD);
        mViewBind.tvTime.setText(selectTime);
        mViewBind.tvTicketMoreNum.setText(num + "");
        mViewBind.cbAgreement.setChecked(true);

    }


    private void initAdapter() {
        adapter = new BuyTicketMoreAdapter(mContext, datas);
        // Three-column grid with its own vertical scrolling turned off, so the list is laid out in
        // full and the surrounding NestedScrollView does the scrolling.
        GridLayoutManager layoutManager = new GridLayoutManager(getApplicationContext(), 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        mViewBind.rvTicket.setLayoutManager(layoutManager);
        mViewBind.rvTicket.setAdapter(adapter);
        adapter.setOnItemClickListener(new BuyTicketMoreAdapter.OnItemClickListener() {
            @Override
            public void clickItemListener(View view, TicketTypeContentBean ticketTypeContentBean) {


                // Types with child ids only set isAll from their selected state; other types
                // record their selected state in fiveMap. Either way a new quote follows.
                if (ticketTypeContentBean.getChil_ids() != null && ticketTypeContentBean.getChil_ids().size() > 0) {
                    if (ticketTypeContentBean.isSelect()) {
                        isAll = true;
                    } else {
                        isAll = false;
                    }
                } else {
                    if (ticketTypeContentBean.isSelect()) {
                        fiveMap.put(ticketTypeContentBean.getId(), true);
                    } else {
                        fiveMap.put(ticketTypeContentBean.getId(), false);
                    }
                }
                getPrice();
            }
        });


    }

    /**
     * Loads ticket types with the client token, while the user requests use the user token. A
     * loading dialog shows until the request succeeds or fails.
     */
    private void getTicketData() {
        showDialog();
        HashMap<String, Object> params = new HashMap<>();
        params.put("access_token", ShareUtils.getClientToken(mContext));
        params.put("scenic_id", scenic_id + "");
        HttpHelper.ob().post(SrvUrl.WXTICKETES, params, new MyListHttpCallback<TicketTypeContentBean>() {
            @Override
            public void onSuccess(List<TicketTypeContentBean> bean) {

                hideDialog();
                // An empty response leaves the grid empty and requests no quote.
                if (bean.size() > 0) {
                    datas.addAll(bean);

                    for (int i = 0; i < datas.size(); i++) {
                        // The type whose id matches the incoming contentBean starts selected;
                        // every type without child ids gets a fiveMap entry, true only for that
                        // match.
                        if (datas.get(i).getId().equals(contentBean.getId())) {
                            datas.get(i).setSelect(true);
                            priceData.add(datas.get(i));

                            if (datas.get(i).getChil_ids() == null || datas.get(i).getChil_ids().size() <= 0) {
                                fiveMap.put(datas.get(i).getId(), true);
                            }

                        } else {

                            if (datas.get(i).getChil_ids() == null || datas.get(i).getChil_ids().size() <= 0) {
                                fiveMap.put(datas.get(i).getId(), false);
                            }
                        }

                        // isAll depends only on contentBean, so every pass of the loop sets it to
                        // the same value.
                        if (contentBean.getChil_ids() != null && contentBean.getChil_ids().size() > 0) {
                            isAll = true;
                        } else {
                            isAll = false;
                        }
                    }
                    adapter.notifyDataSetChanged();
                    // First quote, made once the default selection is in place.
                    getPrice();
                }
            }

            @Override
            public void onFailed(String msg) {
                super.onFailed(msg);
                hideDialog();
            }
        });

    }


    private void getUserInfo() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("access_token", ShareUtils.getUserToken(mContext));
        HttpHelper.ob().post(SrvUrl.GETUSERINFO, params, 1, new MyHttpCallback<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean bean) {
                // Fills the contact fields from the user profile; the user can still edit them
                // before paying.
                name = bean.getNickname();
                phone = bean.getPhone();

                mViewBind.edTicketPersonName.setText(name);
                mViewBind.edTicketPersonPhone.setText(phone);
            }
        });
    }

    private void getTicketCoupon() {
        showDialog();
        HashMap<String, Object> params = new HashMap<>();
        params.put("access_token", ShareUtils.getUserToken(mContext));
        params.put("scenic_id", scenic_id + "");
        // Coupons for this spot are appended; on failure or exception the list is emptied, so the
        // coupon row reports that there are none.
        HttpHelper.ob().post(SrvUrl.ORDER_MYCOUPON, params, 1, new MyListHttpCallback<TicketCouponBean>() {
            @Override
            public void onSuccess(List<TicketCouponBean> bean) {
                hideDialog();
                couponBeans.addAll(bean);
            }

            @Override
            public void onFailed(String msg) {
                super.onFailed(msg);
                hideDialog();
                couponBeans.clear();
            }

            @Override
            public void onException(String msg) {
                super.onException(msg);
                hideDialog();
                couponBeans.clear();
            }
        });

    }


    /**
     * Builds the per-type quantity list and asks the server for a price. With num 2 and fiveMap
     * {A: true, B: false}, isAll false sends A=2 and B=0, while isAll true sends A=4 and B=2.
     */
    private void getPrice() {
        fiveData.clear();

        Iterator<String> iterator = fiveMap.keySet().iterator();
        while (iterator.hasNext()) {
            String next = iterator.next();
            TicketPayNumBean numBean = new TicketPayNumBean();
            numBean.setTicket_type_id(next);

            if (isAll) {
                if (fiveMap.get(next)) {
                    numBean.setNum(num * 2);
                } else {
                    numBean.setNum(num);
                }
            } else {
                if (fiveMap.get(next)) {
                    numBean.setNum(num);
                } else {
                    numBean.setNum(0);
                }
            }
            fiveData.add(numBean);
        }

        Gson gson = new Gson();
        String json = gson.toJson(fiveData);
        Log.e("getPrice: ", json.toString());

        HashMap<String, Object> params = new HashMap<>();
        params.put("access_token", ShareUtils.getUserToken(mContext));
        params.put("scenic_id", scenic_id + "");
        params.put("detail", json);
        params.put("date", selectTime);
        params.put("coupon_id", coupon_id);
        // Only the string success callback is used; the stream callback ignores its input.
        HttpHelper.ob().post(SrvUrl.TICKET_AMOUNT, params, 1, new IHttpCallback() {
            @Override
            public void onHttpSuccess(String response) {

                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // Code 1 means a valid quote: keep it for the detail dialog, store the amount
                    // sent with the order, show the price and discount, and allow payment.
                    if (jsonObject.getInt("code") == 1) {
                        postPriceBaseBean = new Gson().fromJson(response, PostPriceBaseBean.class);


                        amount = postPriceBaseBean.getData().getAmount();

                        mViewBind.tvTicketPrice.setText("¥" + postPriceBaseBean.getData().getAmount());
                        mViewBind.tvCoupon.setText("已优惠" + postPriceBaseBean.getData().getCoupon_amount() + "元");
                        mViewBind.llPriceDetail.setVisibility(View.VISIBLE);
                        isCanPay = true;
                    } else {
                        // Any other code clears the price display, the applied coupon, the stored
                        // amount and Constants.TICKET_COUPON_ID, shows the server message centred,
                        // hides the price detail and blocks payment.
                        mViewBind.tvTicketMoreNum.setText(num + "");
                        mViewBind.tvTicketPrice.setText("¥" + "0.00");
                        mViewBind.tvCoupon.setText("已优惠" + "0元");
                        coupon_id = "";
                        amount = "0";

                        Constants.TICKET_COUPON_ID = "";
                        XToast.showToast(jsonObject.getString("message"), Gravity.CENTER);
                        mViewBind.llPriceDetail.setVisibility(View.GONE);
                        isCanPay = false;


                    }

                } catch (Exception e) {
                    // A malformed response is only logged, so isCanPay and the display keep their
                    // previous values.
                    Log.e("Exception", e.toString());
                }
            }

            @Override
            public void onHttpSuccess(InputStream result) {

            }

            @Override
            public void onFailed(String msg) {
                // A transport failure blocks payment but leaves the last shown price on screen.
                isCanPay = false;
            }
        });

    }

    /**
     * 去购票
     */
    private void toBuyTicket() {

        // Both purchase triggers are disabled before the request, so a second tap cannot submit
        // another order while this one is pending.
        mViewBind.ivToPay.setClickable(false);
        mViewBind.llPriceDetail.setClickable(false);

        // Rebuilds the detail list the same way getPrice does, so the order carries the current
        // selection and quantity.
        fiveData.clear();

        Iterator<String> iterator = fiveMap.keySet().iterator();
        while (iterator.hasNext()) {
            String next = iterator.next();
            TicketPayNumBean numBean = new TicketPayNumBean();
            numBean.setTicket_type_id(next);

            if (isAll) {
                if (fiveMap.get(next)) {
                    numBean.setNum(num * 2);
                } else {
                    numBean.setNum(num);
                }
            } else {
                if (fiveMap.get(next)) {
                    numBean.setNum(num);
                } else {
                    numBean.setNum(0);
                }
            }


            fiveData.add(numBean);
        }

        Gson gson = new Gson();
        String json = gson.toJson(fiveData);
        Log.e("getPrice: ", json.toString());

        HashMap<String, Object> params = new HashMap<>();
        params.put("access_token", ShareUtils.getUserToken(mContext));
        params.put("scenic_id", scenic_id + "");
        params.put("detail", json);
        params.put("date", selectTime);
        params.put("coupon_id", coupon_id);
        params.put("geter_name", name);
        params.put("geter_tel", phone);
        params.put("remark", mViewBind.edTicketLy.getText().toString() + "");
        // Amount from the last successful quote; the checks before this call require isCanPay,
        // which only a code-1 quote sets.
        params.put("amount", amount);
        // Describes the client: device model, brand and Android release.
        params.put("platform", "Android智慧五台山APP——手机型号：" + Build.MODEL + "、手机厂商：" + Build.BRAND
                + "、系统版本号：" + Build.VERSION.RELEASE + "、软件版本：" + "5.1.1");
        // These fields are always sent as empty strings.
        params.put("geter_card_id", "");
        params.put("invoices_type", "");
        params.put("invoices_name", "");
        params.put("scenic_scenc_id", "");
        params.put("red_package_id", "");
        params.put("big_chaotai", "");
        params.put("total_price", "");
        HttpHelper.ob().post(SrvUrl.TICKET_ORDER_SAVE, params, 1, new HttpCallback<TicketGoPayBean>() {
            @Override
            public void onSuccess(TicketGoPayBean bean) {

                // Code 1 carries the new order id in data, which opens the payment screen; any
                // other code shows the server message and the user stays here.
                if (bean.getCode() == 1) {
                    Intent intent = new Intent();
                    intent.setClass(mContext, TicketPayActivity.class);
                    intent.putExtra("order_id", bean.getData() + "");
                    startActivity(intent);
                } else {

                    XToast.showToast(bean.getMessage() + "");
                }

                // Re-enabled once the request returns, so both triggers can be used again.
                mViewBind.ivToPay.setClickable(true);
                mViewBind.llPriceDetail.setClickable(true);

            }

            // On failure or exception the triggers are re-enabled too, so the user can try again.
            @Override
            public void onFailed(String msg) {
                super.onFailed(msg);
                mViewBind.ivToPay.setClickable(true);
                mViewBind.llPriceDetail.setClickable(true);
            }

            @Override
            public void onException(String msg) {
                super.onException(msg);
                mViewBind.ivToPay.setClickable(true);
                mViewBind.llPriceDetail.setClickable(true);
            }
        });

    }


}
