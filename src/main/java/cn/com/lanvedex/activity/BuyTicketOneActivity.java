/*
 * Lets the user order one ticket type. It reads the ticket type and scenic-spot details from the
 * launching intent, then requests the ticket data, the user's contact details, the available
 * coupons and a price quote. Each change of date, count or coupon calls getPrice, whose success
 * stores the quote and sets isCanPay. The order can be placed only while isCanPay is true and the
 * contact fields are filled; when real-name registration is on, the visitor count must also match
 * the ticket count. toBuyTicket then posts the order and opens TicketPayActivity with the returned
 * order id. Visitor records live in the shared Constants.saveList, which onDestroy empties.
 */
package cn.com.lanvedex.activity;

import android.content.Intent;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;

import cn.com.lanvedex.Constants;
import cn.com.lanvedex.R;
import cn.com.lanvedex.base.HttpHelper;
import cn.com.lanvedex.bean.PostPriceBaseBean;
import cn.com.lanvedex.bean.SpotTicketDetailsBean;
import cn.com.lanvedex.bean.TicketCouponBean;
import cn.com.lanvedex.bean.TicketGoPayBean;
import cn.com.lanvedex.bean.TicketPayNumBean;
import cn.com.lanvedex.bean.TicketTypeContentBean;
import cn.com.lanvedex.bean.TicketTypeOneBean;
import cn.com.lanvedex.bean.UserInfoBean;
import cn.com.lanvedex.databinding.ActivityBuyTicketOneBinding;
import cn.com.lanvedex.dialog.PostPriceDialog;
import cn.com.lanvedex.dialog.TicketCouponDialog;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.utils.DatePickerUtils;
import cn.com.lanvedex.utils.OnNoDoubleClickListener;
import cn.com.lanvedex.utils.ShareUtils;
import cn.com.lanvedex.utils.TimeUtil;
import cn.com.lanvedex.webview.BridgeWebActivity;

import com.example.base.helper.IHelper;
import com.example.base.helper.callback.HttpCallback;
import com.example.base.helper.callback.MyHttpCallback;
import com.example.base.helper.callback.MyListHttpCallback;
import com.example.base.helper.config.ImgC;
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
import java.util.List;

import org.json.JSONObject;

public class BuyTicketOneActivity extends BaseActivity<ActivityBuyTicketOneBinding> {

    /**
     * num is the ticket count shown in tvTicketMoreNum and tvInsureAll; the plus and minus buttons
     * keep it between 1 and 300. is_real_name is 1 when real-name visitor registration is on.
     */
    private int num = 1, is_real_name;
    private TicketTypeOneBean oneBean;
    /**
     * selectTime is the visit date sent as "date". name and phone are prefilled from the user's
     * profile and read again from the edit fields just before ordering.
     */
    private String selectTime, item_id, name, phone, scenic_id, real_name_reminder;
    private List<TicketCouponBean> couponBeans = new ArrayList<>();
    /**
     * An empty coupon_id means no coupon is applied. amount holds the total from the last
     * successful quote and is sent back with the order.
     */
    private String coupon_id = "", amount;
    private TicketCouponDialog couponDialog;
    private PostPriceDialog postPriceDialog;
    /**
     * postPriceBaseBean is the last successful quote, shown by the price-detail dialog. isCanPay
     * becomes true only when a quote returns code 1, and any failed quote sets it back to false.
     */
    private PostPriceBaseBean postPriceBaseBean;
    private boolean isCanPay;
    private TicketTypeContentBean contentBean;
    private SpotTicketDetailsBean detailsBean;

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .fitsSystemWindows(false)
                .statusBarColor(R.color.transparent)
                .statusBarDarkFont(true)
                .fullScreen(false)
                .init();
    }

    @Override
    protected ActivityBuyTicketOneBinding getViewBinding() {
        return ActivityBuyTicketOneBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initActivity() {
        // Both spacer views are sized to the status bar height, and -1 is MATCH_PARENT. Each uses
        // the LayoutParams class of its own parent layout.
        mViewBind.vvTop.setLayoutParams(new RelativeLayout.LayoutParams(-1, getStatusBarHeight(mContext)));
        mViewBind.vvTop1.setLayoutParams(new LinearLayout.LayoutParams(-1, getStatusBarHeight(mContext)));
        LiveEventBus.get("payFinish", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if ("1".equals(s)) {
                }
            }
        });

        // When visitor records are saved and a "1" event is posted, the entered-visitor count is
        // refreshed from Constants.saveList. This text is compared with tvInsureAll before
        // ordering.
        LiveEventBus.get("saveList", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if ("1".equals(s)) {
                    mViewBind.tvInsureInto.setText("" + Constants.saveList.size());
                }
            }
        });

        // The intent must carry both beans: contentBean is dereferenced right below, and initView
        // dereferences detailsBean, so a missing extra throws.
        contentBean = (TicketTypeContentBean) getIntent().getSerializableExtra("TicketTypeContentBean");
        detailsBean = (SpotTicketDetailsBean) getIntent().getSerializableExtra("ticketDetailsBean");
        real_name_reminder = getIntent().getStringExtra("real_name_reminder");
        is_real_name = getIntent().getIntExtra("is_real_name", 0);
        item_id = contentBean.getId();
        scenic_id = contentBean.getScenic_id();
        // The top title bar shows only when the view is scrolled fully to the top; any downward
        // scroll hides it and makes the divider line opaque.
        mViewBind.nestscrollview.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                int mHeight = mViewBind.ivLogo.getHeight() / 2;
                if (scrollY <= 0) {
                    mViewBind.titleBar.setVisibility(View.VISIBLE);
                    mViewBind.lineTop.setAlpha(0f);
                } else {
                    mViewBind.titleBar.setVisibility(View.GONE);
                    mViewBind.lineTop.setAlpha(1f);
                }
            }
        });


        // These requests run asynchronously, so their results can arrive in any order. getPrice
        // comes after initView because initView sets selectTime, which the quote sends as the
        // date.
        getTicketData();
        getUserInfo();
        getTicketCoupon();//获取当前可用优惠券
        initView();
        onClick();
        getPrice();
    }

    private void onClick() {
        mViewBind.rlTime.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The picked date replaces selectTime and triggers a new quote.
                DatePicker picker = DatePickerUtils.showDateALLDialog(BuyTicketOneActivity.this, mContext.getDrawable(R.drawable.bg_shap_e3bf5d_15));
                picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
                    @Override
                    public void onDatePicked(String year, String month, String day) {
                        selectTime = year + "-" + month + "-" + day;
                        mViewBind.tvTime.setText(selectTime);
                        getPrice();
                    }
                });
                Calendar instance = Calendar.getInstance();
                // Calendar.MONTH is zero-based, so 1 is added; for example, January gives 0 and
                // the picker receives 1. Dates before today cannot be picked.
                picker.setRangeStart(instance.get(Calendar.YEAR), instance.get(Calendar.MONTH) + 1, instance.get(Calendar.DAY_OF_MONTH));
                picker.setRangeEnd(2099, 12, 31);
                picker.setSelectedItem(instance.get(Calendar.YEAR), instance.get(Calendar.MONTH) + 1, instance.get(Calendar.DAY_OF_MONTH));
                picker.show();
            }
        });

        mViewBind.ivTicketMoreAdd.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Setting the count text fires the TextWatcher, which requotes on its own when
                // isCanPay is true. This call covers only the false case, so each press sends one
                // request. For example, going from 2 to 3 with isCanPay true: the watcher sees num
                // already equal to 3, so changed is false, and it requotes because isCanPay is
                // true.
                if (num < 300) {
                    num++;
                    mViewBind.tvTicketMoreNum.setText("" + num);
                    mViewBind.tvInsureAll.setText("" + num);
                    if (!isCanPay) {
                        getPrice();
                    }
                }
            }
        });

        mViewBind.ivTicketMoreDel.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (num > 1) {
                    num--;
                    mViewBind.tvTicketMoreNum.setText("" + num);
                    mViewBind.tvInsureAll.setText("" + num);
                    if (!isCanPay) {
                        getPrice();
                    }
                }

            }
        });

        mViewBind.rlCoupon.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // couponBeans is filled by getTicketCoupon; if it is still empty, only a toast is
                // shown.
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
                // The checks run in a fixed order: count, a valid quote, visitor count, contact
                // name, then phone. The first one that fails shows a toast and stops.
                if (num == 0) {
                    XToast.showToast("请选择购买数量");
                    return;
                }
                if (!isCanPay) {
                    XToast.showToast("请选择购买信息");
                    return;
                }

                // 是否开启实名登记 1开启 0 关闭
                if (is_real_name == 1) {
                    //如果录入游客信息数量和票数不一致是不能购票的
                    if (!mViewBind.tvInsureInto.getText().toString().equals(mViewBind.tvInsureAll.getText().toString())) {
                        XToast.showToast("录入游客数量和票数不一致");
                        return;
                    }
                }

                // The fields are read again here, so edits made after the profile prefill are the
                // ones sent.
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
                toBuyTicket();
            }
        });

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
                intent.putExtra("title", "");
                // The agreement page is opened in the web activity for the current scenic spot.
                intent.putExtra("url", SrvUrl.base_agreement + "?scenic_id=" + scenic_id);
                startActivity(intent);
            }
        });

        mViewBind.llInsure.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Intent intent = new Intent();
                intent.setClass(mContext, InsureInfoActivity.class);
                intent.putExtra("real_name_reminder", real_name_reminder);
                // The current ticket count is passed along so the visitor entry screen knows how
                // many visitors are needed.
                intent.putExtra("num_all", num);
                startActivity(intent);
            }
        });
    }

    /**
     * Until a quote has succeeded, postPriceBaseBean is null and tapping the price detail does
     * nothing. A new dialog is built from the latest quote on each tap.
     */
    private void showDetails() {
        if (postPriceBaseBean != null) {
            postPriceDialog = new PostPriceDialog(mContext, postPriceBaseBean.getData());
            postPriceDialog.show();

            postPriceDialog.OnSureClickListener(new PostPriceDialog.OnSureClickListener() {
                @Override
                public void clickSureListener(View view) {
                    // These are the same checks as the pay button. The dialog is dismissed only
                    // when they all pass and the order request has started.
                    if (num == 0) {
                        XToast.showToast("请选择购买数量");
                        return;
                    }
                    if (!isCanPay) {
                        XToast.showToast("请选择购买信息");
                        return;
                    }

                    // 是否开启实名登记 1开启 0 关闭
                    if (is_real_name == 1) {
                        //如果录入游客信息数量和票数不一致是不能购票的
                        if (!mViewBind.tvInsureInto.getText().toString().equals(mViewBind.tvInsureAll.getText().toString())) {
                            XToast.showToast("录入游客数量和票数不一致");
                            return;
                        }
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
                    toBuyTicket();
                    postPriceDialog.dismiss();
                }
            });
        }
    }

    private void showCoupon() {
        // A new dialog is created on each open from the current coupon list.
        couponDialog = new TicketCouponDialog(mContext, couponBeans);
        couponDialog.setOnSureClickListener(new TicketCouponDialog.OnSureClickListener() {
            @Override
            public void clickSureListener(View view, TicketCouponBean TicketCouponBean, boolean isOpen) {
                // isOpen true applies the chosen coupon, and false removes it. Either way the
                // total is requoted with the new coupon_id.
                if (isOpen) {
                    coupon_id = TicketCouponBean.getId();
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
        // This method needs detailsBean and contentBean from the intent. It also sets the default
        // visit date to today, which getPrice sends.
        mViewBind.tvPrompt.setText("" + detailsBean.getPrompt());

        selectTime = TimeUtil.getCurrentDate(TimeUtil.dateFormatYMD);
        mViewBind.tvTime.setText(selectTime);
        mViewBind.tvTicketMoreNum.setText("" + num);
        mViewBind.cbAgreement.setChecked(true);
        mViewBind.tvTicketTitle.setText(contentBean.getName());
        mViewBind.tvTicketPriceOne.setText("¥" + contentBean.getPrice());
        mViewBind.tvTicketTip.setText("当日游玩需要在" + detailsBean.getDeadline() + "前预定");
        mViewBind.tvInsureAll.setText("" + num);
        IHelper.ob().load(ImgC.New(mContext).url(detailsBean.getImage()).view(mViewBind.ivTicketLogo));

        // 是否开启实名登记 1开启 0 关闭
        if (is_real_name == 1) {
            mViewBind.llInsure.setVisibility(View.VISIBLE);
        } else {
            mViewBind.llInsure.setVisibility(View.GONE);
        }

        // The watcher is added after the initial count text is set, so filling the view at startup
        // does not trigger a quote.
        mViewBind.tvTicketMoreNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // This watcher runs for every count change, including text set by the buttons and
                // by a failed quote. It requotes while the last quote succeeded, or when a typed
                // count differs from num. Empty text resets the count to 1.
                if (!TextUtils.isEmpty(s + "")) {
                    // changed is worked out before num is overwritten. When the buttons have
                    // already updated num, it is false.
                    boolean changed = num != Integer.parseInt(s.toString());
                    num = Integer.parseInt(s.toString());
                    mViewBind.tvInsureAll.setText("" + num);
                    if (isCanPay || changed) {
                        getPrice();
                    }
                } else {
                    // Setting "1" here runs this watcher again. That inner call sets num to 1 and
                    // requotes if the old count was not 1. The lines after it then write the same
                    // values again.
                    mViewBind.tvTicketMoreNum.setText("" + 1);
                    mViewBind.tvInsureAll.setText("" + 1);
                    num = 1;
                }
            }
        });
    }

    /**
     * The result is stored in oneBean. Unlike the other requests, this one uses the client token
     * instead of the user token.
     */
    private void getTicketData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("access_token", ShareUtils.getClientToken(mContext));
        map.put("ticket_type_id", "" + item_id);
        HttpHelper.ob().post(SrvUrl.TICKETE_TYPE_DETAIL, map, new MyHttpCallback<TicketTypeOneBean>() {
            @Override
            public void onSuccess(TicketTypeOneBean bean) {
                oneBean = bean;
            }
        });
    }

    /**
     * Prefills the contact fields from the user's profile. The user can still edit them before
     * paying.
     */
    private void getUserInfo() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("access_token", ShareUtils.getUserToken(mContext));
        HttpHelper.ob().post(SrvUrl.GETUSERINFO, map, 1, new MyHttpCallback<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean response) {
                name = response.getNickname();
                phone = response.getPhone();
                mViewBind.edTicketPersonName.setText(name);
                mViewBind.edTicketPersonPhone.setText(phone);
            }
        });

    }

    /**
     * A loading dialog covers the request, and all three outcomes hide it. On success, results are
     * appended to couponBeans; on failure or exception the list is emptied, so the coupon row
     * shows a toast.
     */
    private void getTicketCoupon() {
        showDialog();
        HashMap<String, Object> map = new HashMap<>();
        map.put("access_token", ShareUtils.getUserToken(mContext));
        map.put("scenic_id", "" + scenic_id);
        HttpHelper.ob().post(SrvUrl.ORDER_MYCOUPON, map, 1, new MyListHttpCallback<TicketCouponBean>() {
            @Override
            public void onSuccess(List<TicketCouponBean> bean) {
                hideDialog();
                couponBeans.addAll(bean);
            }

            @Override
            public void onFailed(String bean) {
                super.onFailed(bean);
                hideDialog();
                couponBeans.clear();
            }

            @Override
            public void onException(String bean) {
                super.onException(bean);
                hideDialog();
                couponBeans.clear();
            }
        });
    }


    /**
     * Requests the total for the current count, date and coupon. detail is a one-element JSON
     * array, serialized by Gson from a TicketPayNumBean that holds num and item_id.
     */
    private void getPrice() {
        TicketPayNumBean numBean = new TicketPayNumBean();
        List<TicketPayNumBean> beanList = new ArrayList<>();
        numBean.setNum(num);
        numBean.setTicket_type_id(item_id);
        beanList.add(numBean);

        Gson gson = new Gson();
        String ticketNum = gson.toJson(beanList);

        Log.e("getPrice: ", ticketNum.toString());

        HashMap<String, Object> map = new HashMap<>();
        map.put("access_token", ShareUtils.getUserToken(mContext));
        map.put("scenic_id", "" + scenic_id);
        map.put("detail", ticketNum);
        map.put("date", selectTime);
        map.put("coupon_id", coupon_id);
        HttpHelper.ob().post(SrvUrl.TICKET_AMOUNT, map, 1, new IHttpCallback() {
            @Override
            public void onHttpSuccess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // Only code 1 counts as a valid quote. It fills the total and the discount
                    // text, shows the price detail row and enables paying.
                    if (jsonObject.getInt("code") == 1) {
                        postPriceBaseBean = new Gson().fromJson(result, PostPriceBaseBean.class);
                        amount = postPriceBaseBean.getData().getAmount();
                        mViewBind.tvTicketPrice.setText("¥" + postPriceBaseBean.getData().getAmount());
                        mViewBind.tvCoupon.setText("已优惠" + postPriceBaseBean.getData().getCoupon_amount() + "元");
                        mViewBind.llPriceDetail.setVisibility(View.VISIBLE);
                        isCanPay = true;
                    } else {
                        // On a rejected quote, the count text is rewritten, the coupon is dropped
                        // (including Constants.TICKET_COUPON_ID) and the price is shown as zero.
                        // The server message is shown as a toast. isCanPay is set last, so the
                        // watcher fired by the count rewrite still sees the previous value.
                        mViewBind.tvTicketMoreNum.setText("" + num);
                        mViewBind.tvInsureAll.setText("" + num);

                        mViewBind.tvTicketPrice.setText("¥0.00");
                        mViewBind.tvCoupon.setText("已优惠0元");
                        coupon_id = "";
                        amount = "0";
                        Constants.TICKET_COUPON_ID = "";
                        XToast.showToast(jsonObject.getString("message"));
                        mViewBind.llPriceDetail.setVisibility(View.GONE);
                        isCanPay = false;
                    }
                } catch (Exception e) {
                    // A response that cannot be parsed is only logged; the previous quote state
                    // stays as it was.
                    Log.e("Exception", e.toString());
                }
            }

            @Override
            public void onHttpSuccess(InputStream inputStream) {

            }

            @Override
            public void onFailed(String bean) {
                // A transport failure disables paying but leaves the last displayed price and
                // detail row as they were.
                isCanPay = false;
            }
        });

    }


    /*购票并获取支付信息*/
    private void toBuyTicket() {
        // Both pay entry points are disabled while the order request is running. They are
        // re-enabled when the request completes or fails.
        mViewBind.ivToPay.setClickable(false);
        mViewBind.llPriceDetail.setClickable(false);

        // detail is built the same way as in getPrice, so the order matches the quoted count and
        // ticket type.
        TicketPayNumBean numBean = new TicketPayNumBean();
        List<TicketPayNumBean> beanList = new ArrayList<>();
        numBean.setNum(num);
        numBean.setTicket_type_id(item_id);
        beanList.add(numBean);

        Gson gson = new Gson();
        String ticketNum = gson.toJson(beanList);
        Log.e("getPrice: ", ticketNum.toString());

        // visitors holds the shared visitor records as JSON, or an empty string when none were
        // entered.
        String ticket = "";
        if (Constants.saveList.size() > 0) {
            ticket = gson.toJson(Constants.saveList);
            Log.e("saveList: ", ticket.toString());
        }

        HashMap<String, Object> map = new HashMap<>();
        map.put("access_token", ShareUtils.getUserToken(mContext));
        map.put("scenic_id", "" + scenic_id);
        map.put("detail", ticketNum);
        map.put("date", selectTime);
        map.put("coupon_id", coupon_id);
        // The total from the last successful quote is sent back with the order.
        map.put("amount", amount);
        // The platform field describes the device model, brand and Android release.
        String Mobile = "Android智慧五台山APP——手机型号：" + android.os.Build.MODEL + "、手机厂商：" + android.os.Build.BRAND + "、系统版本号：" + android.os.Build.VERSION.RELEASE + "、软件版本：5.1.1";
        map.put("platform", Mobile);

        // These optional order fields are always sent, as empty strings.
        map.put("geter_card_id", "");
        map.put("invoices_type", "");
        map.put("invoices_name", "");
        map.put("scenic_scenc_id", "");
        map.put("red_package_id", "");//红包ID
        map.put("big_chaotai", "");//是否可享受大车抵扣台费服务
        map.put("total_price", "");//消费价格

        map.put("remark", "" + mViewBind.edTicketLy.getText().toString());

        // 是否开启实名登记 1开启 0 关闭
        if (is_real_name == 1) {
            // Visitor records are sent only when real-name registration is on.
            map.put("visitors", ticket);
        }

        // name and phone were read from the edit fields just before this method was called.
        map.put("geter_name", name);
        map.put("geter_tel", phone);

        HttpHelper.ob().post(SrvUrl.TICKET_ORDER_SAVE, map, 1, new HttpCallback<TicketGoPayBean>() {

            @Override
            public void onSuccess(TicketGoPayBean response) {
                // With code 1, data holds the order id, which is passed to the payment screen;
                // this page stays open. Any other code shows the server message. In every outcome
                // the pay entries are made clickable again.
                if (response.getCode() == 1) {
                    Intent orderIntent = new Intent();
                    orderIntent.setClass(mContext, TicketPayActivity.class);
                    orderIntent.putExtra("order_id", "" + response.getData());
                    startActivity(orderIntent);
                } else {
                    XToast.showToast("" + response.getMessage());
                }
                mViewBind.ivToPay.setClickable(true);
                mViewBind.llPriceDetail.setClickable(true);
            }

            @Override
            public void onFailed(String bean) {
                super.onFailed(bean);
                mViewBind.ivToPay.setClickable(true);
                mViewBind.llPriceDetail.setClickable(true);
            }

            @Override
            public void onException(String bean) {
                super.onException(bean);
                mViewBind.ivToPay.setClickable(true);
                mViewBind.llPriceDetail.setClickable(true);
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The visitor list is static and shared, so it is emptied here; otherwise the next order
        // would start with these visitors.
        Constants.saveList.clear();
    }
}
