/*
 * Shows one return, refund or exchange request and lets the user act on it. initActivity reads the
 * request id, sets up the tracking list and fetches the detail. initView fills in the shared
 * fields, then branches on the request type (0 refund, 1 return, 2 exchange) and its status. The
 * branch sets the progress colours and texts and, for some statuses, loads the courier list or
 * queries tracking with a user or seller role. The user can pick a courier and submit a waybill
 * number, cancel the request, copy text or open a call popup. State shared between the callbacks:
 * detailBean, the two tracking lists that back the adapter, and the parallel courier lists behind
 * the picker.
 */
package cn.com.lanvedex.module.mall.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.lanvedex.R;
import cn.com.lanvedex.base.HttpHelper;
import cn.com.lanvedex.databinding.ActivityReturnChangeDetailBinding;
import cn.com.lanvedex.dialog.TitleDialog;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.module.mall.adapter.ReturnChangeWlAdapter;
import cn.com.lanvedex.module.mall.bean.MallWLBean;
import cn.com.lanvedex.module.mall.bean.ReturnChangeDetailBean;
import cn.com.lanvedex.module.mall.bean.ShippingBaseBean;
import cn.com.lanvedex.module.mall.bean.ShippingBean;
import cn.com.lanvedex.utils.OnNoDoubleClickListener;
import cn.com.lanvedex.utils.ShareUtils;
import cn.com.lanvedex.utils.TimeUtil;
import cn.com.lanvedex.view.CallPhonePopWindow;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.example.base.dialog.DialogOnClickListener;
import com.example.base.helper.IHelper;
import com.example.base.helper.callback.HttpCallback;
import com.example.base.helper.callback.MyHttpCallback;
import com.example.base.helper.config.ImgC;
import com.example.base.tools.FormatUtil;
import com.example.base.ui.BaseActivity;
import com.example.base.view.XToast;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ReturnChangeDetailActivity extends BaseActivity<ActivityReturnChangeDetailBinding> {
    /**
     * Request id taken from the intent; it goes into the detail URL path and is sent as "id" or
     * "return_id" in the POST requests.
     */
    private String return_goods_id;
    private ReturnChangeWlAdapter wlAdapter;
    /**
     * Every tracking entry from the last successful query; it is replaced as a whole on each
     * successful response.
     */
    private List<MallWLBean.DataBean> list = new ArrayList<>();
    /**
     * The list instance the adapter was built with, so it is always cleared and refilled, never
     * reassigned; it holds either the first entry of list or all of list.
     */
    private List<MallWLBean.DataBean> listShow = new ArrayList<>();
    /**
     * Order number taken from the detail response in getData's success callback.
     */
    private String order_sn;
    /**
     * Formatted times computed in initView before the type branches run; the branches pass one of
     * them to setTextContent as the time shown for the current step.
     */
    private String addTime, checkTime, refundTime, receiveTime, cancelTime, payMethod;

    /**
     * Built on the first tap of the courier field and reused afterwards; its options are set from
     * shippingNameList only when it is built.
     */
    private OptionsPickerView wlPicker;
    /**
     * Parallel to shippingList: index i here is the display name of shippingList.get(i), and the
     * picker callback relies on that match.
     */
    private List<String> shippingNameList = new ArrayList<>();
    private List<ShippingBean> shippingList = new ArrayList<>();
    /**
     * Index of the last option the user confirmed in the picker.
     */
    private int wlSelect = 0;
    /**
     * Starts as an empty bean and is replaced when the user confirms a picker option; postData
     * sends its shipping code.
     */
    private ShippingBean selectShipping = new ShippingBean();
    /**
     * Last detail passed to initView; the call and copy handlers read the delivery phone and
     * waybill number from it.
     */
    private ReturnChangeDetailBean detailBean;

    @Override
    protected ActivityReturnChangeDetailBinding getViewBinding() {
        return ActivityReturnChangeDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initActivity() {
        return_goods_id = getIntent().getStringExtra("return_goods_id");
        // The adapter must exist before getData runs, because the tracking callbacks that follow
        // the detail load call wlAdapter directly.
        initAdapter();
        getData();
        onClick();
    }

    private void onClick() {
        mViewBind.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                OnTitleBarListener.super.onLeftClick(titleBar);
                finish();
            }
        });
        mViewBind.rlWlShowMore.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The arrow's selected state records whether the list is expanded. Collapsing
                // keeps only the first entry and expanding shows all of them, so with 4 entries
                // the list toggles between 1 row and 4 rows.
                if (mViewBind.ivWlShowMore.isSelected()) {
                    mViewBind.ivWlShowMore.setSelected(false);
                    mViewBind.tvWlShowMore.setText("查看更多物流信息");
                    listShow.clear();
                    listShow.add(list.get(0));
                } else {
                    mViewBind.ivWlShowMore.setSelected(true);
                    mViewBind.tvWlShowMore.setText("收起");
                    listShow.clear();
                    listShow.addAll(list);
                }
                // Type 1 is set on every toggle; this row is only made visible when there is more
                // than one entry, which is also when the tracking callbacks choose type 1.
                wlAdapter.setType(1);
                wlAdapter.notifyDataSetChanged();
            }
        });
        mViewBind.rlWlEditName.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The picker opens only after getShippingData has filled the courier list; until
                // then a tap does nothing.
                if (shippingList != null && shippingList.size() > 0) {
                    initSinglePicker();
                }
            }
        });
        mViewBind.tvConfirm.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The company name is checked first, then the waybill number; an empty field shows
                // a toast and stops before any request is sent.
                String wlName = mViewBind.tvWlEditName.getText().toString();
                if (TextUtils.isEmpty(wlName)) {
                    XToast.showToast("请选择物流公司");
                    return;
                }
                String wlCode = mViewBind.edWlEditNum.getText().toString();
                if (TextUtils.isEmpty(wlCode)) {
                    XToast.showToast("填写运单编号");
                    return;
                }
                // The courier name comes from the text view and the waybill number from the input,
                // while postData takes the courier code from selectShipping.
                postData(wlName, wlCode);
            }
        });
        mViewBind.tvCancel.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Only the right-hand confirm button reaches cancelReturn; the left button's
                // handler is empty.
                new TitleDialog.Builder(mContext).setTitleText("确定取消申请吗？")
                        .setLeftButtonText("取消").setRightButtonText("确定").setOnclickListener(new DialogOnClickListener() {
                            @Override
                            public void clickLeftButton(View view) {
                            }

                            @Override
                            public void clickRightButton(View view) {
                                cancelReturn();
                            }
                        }).setLeftButtonTextColor(R.color.color_333333)
                        .setRightButtonTextColor(R.color.color_A67C41).build().show();
            }
        });
        mViewBind.tvSjDh.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Opens the call popup with a fixed number written here rather than one from the
                // detail.
                new CallPhonePopWindow().showPow(ReturnChangeDetailActivity.this, "4000000000");
            }
        });
        mViewBind.tvCall.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Uses the courier phone from the delivery of the most recently loaded detail.
                new CallPhonePopWindow().showPow(ReturnChangeDetailActivity.this, detailBean.getReturn_goods().getDelivery().getExpress_phone());
            }
        });
        mViewBind.tvCopy.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Copies the delivery waybill number from detailBean to the clipboard; "Simple
                // test" is only the clip's label.
                ClipData clipData = ClipData.newPlainText("Simple test", detailBean.getReturn_goods().getDelivery().getExpress_sn());
                ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                clipboardManager.setPrimaryClip(clipData);
                XToast.showToast("复制成功！");
            }
        });
        mViewBind.tvFz.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Copies the order number as shown, which initView set from the detail's order_sn.
                ClipData clipData = ClipData.newPlainText("Simple test", mViewBind.tvDdBh.getText().toString());
                ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                clipboardManager.setPrimaryClip(clipData);
                XToast.showToast("复制成功！");
            }
        });
        mViewBind.tvBusinessFz.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Copies the merchant address text that initView built from shop_info.
                ClipData clipData = ClipData.newPlainText("Simple test", mViewBind.tvBusinessAddress.getText().toString());
                ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                clipboardManager.setPrimaryClip(clipData);
                XToast.showToast("复制成功！");
            }
        });
    }


    private void initAdapter() {
        wlAdapter = new ReturnChangeWlAdapter(mContext, listShow);
        // canScrollVertically is overridden to return false, so this tracking list never scrolls
        // by itself.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mViewBind.rvWl.setLayoutManager(layoutManager);
        mViewBind.rvWl.setAdapter(wlAdapter);
    }

    /**
     * 详情
     */
    private void getData() {
        HashMap<String, Object> map = new HashMap<>();
        // GET request with the token and the request id put into the URL path, so the parameter
        // map stays empty. On success order_sn is stored before initView runs.
        HttpHelper.ob().get(SrvUrl.MALL_RETURN_GOODS_INFO + "/access_token/" + ShareUtils.getUserToken(mContext) + "/id/" + return_goods_id, map, 1, new MyHttpCallback<ReturnChangeDetailBean>() {
            @Override
            public void onSuccess(ReturnChangeDetailBean bean) {
                order_sn = bean.getReturn_goods().getOrder_sn();
                initView(bean);
            }
        });
    }

    /**
     * 提交物流信息
     */
    private void postData(String wlName, String wlCode) {
        HashMap<String, Object> map = new HashMap<>();
        // Form fields use the delivery[...] bracket keys to send the nested courier name, waybill
        // number and code.
        map.put("access_token", ShareUtils.getUserToken(mContext));
        map.put("id", return_goods_id);
        map.put("delivery[express_name]", wlName);
        map.put("delivery[express_sn]", wlCode);
        // The code comes from the courier last confirmed in the picker, not from the name typed in
        // the field.
        map.put("delivery[express_code]", selectShipping.getShipping_code());
        HttpHelper.ob().post(SrvUrl.MALL_RETURN_GOODS_INFO, map, 1, new MyHttpCallback<String>() {
            @Override
            public void onSuccess(String bean) {
                // Sends "6" on the MallOrderState bus key for any observers, then reloads the
                // detail so this screen shows the new status.
                LiveEventBus.get("MallOrderState").post("6");
                getData();
            }
        });
    }

    /**
     * 取消申请
     */
    private void cancelReturn() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("access_token", ShareUtils.getUserToken(mContext));
        map.put("id", return_goods_id);
        HttpHelper.ob().post(SrvUrl.MALL_RETURN_GOODS_CANCEL, map, 1, new MyHttpCallback<String>() {
            @Override
            public void onSuccess(String bean) {
                // Sends the same bus notification as postData but closes the screen instead of
                // reloading it.
                LiveEventBus.get("MallOrderState").post("6");
                finish();
            }
        });
    }

    /**
     * Stores the bean for the click handlers, fills the fields common to every type, then hands
     * over to the branch for the request type.
     */
    private void initView(ReturnChangeDetailBean bean) {
        detailBean = bean;
        mViewBind.tvName.setText(bean.getGoods().getGoods_name());
        mViewBind.tvGg.setText(bean.getReturn_goods().getSpec_key_name() + "");
        mViewBind.tvNum.setText("数量：" + bean.getReturn_goods().getGoods_num());
        IHelper.ob().load(ImgC.New(mContext).url(SrvUrl.mall_img_url + bean.getGoods().getOriginal_img()).view(mViewBind.ivSpPic));
        // All five times use TimeUtil.dateFormat; they must be computed before the type switch
        // because the branch methods read these fields.
        addTime = TimeUtil.formatData(TimeUtil.dateFormat, bean.getReturn_goods().getAddtime());
        checkTime = TimeUtil.formatData(TimeUtil.dateFormat, bean.getReturn_goods().getChecktime());
        refundTime = TimeUtil.formatData(TimeUtil.dateFormat, bean.getReturn_goods().getRefund_time());
        receiveTime = TimeUtil.formatData(TimeUtil.dateFormat, bean.getReturn_goods().getReceivetime());
        cancelTime = TimeUtil.formatData(TimeUtil.dateFormat, bean.getReturn_goods().getCanceltime());
        if (bean.getReturn_goods().getPay_method() == 1) {
            payMethod = "微信支付";
        } else if (bean.getReturn_goods().getPay_method() == 2) {
            payMethod = "支付宝支付";
        } else {
            payMethod = "余额支付";
        }

        mViewBind.tvSqSj.setText(addTime);
        // The refund amount is shown twice, once as the amount and once as the total; the exchange
        // and rejected cases later hide the total.
        mViewBind.tvJe.setText("￥" + bean.getReturn_goods().getRefund_money());
        mViewBind.tvYy.setText(bean.getReturn_goods().getReason());
        mViewBind.tvDdBh.setText(bean.getReturn_goods().getOrder_sn());
        mViewBind.tvZje.setText("￥" + bean.getReturn_goods().getRefund_money());//合计的
        // Type 0 is refund, 1 is return and 2 is exchange; each sets the title and runs its own
        // status branch. Any other type leaves the title and progress area as they were.
        switch (bean.getReturn_goods().getType()) {
            case 0:
                mViewBind.titleBar.setTitle("退款详情");
                initTKView(bean);
                break;
            case 1:
                mViewBind.titleBar.setTitle("退货详情");
                initTHView(bean);
                break;
            case 2:
                mViewBind.titleBar.setTitle("换货详情");
                initHHView(bean);
                break;
            default:
                break;
        }
        // The user's province, city, district, town and street address are joined with two spaces
        // each, and a trailing separator is added.
        mViewBind.tvWlAddress.setText(bean.getShop_info().getUser_province() + "  " + bean.getShop_info().getUser_city() +
                "  " + bean.getShop_info().getUser_district() + "  " + bean.getShop_info().getUser_twon()
                + "  " + bean.getShop_info().getUser_address() + "  ");    //物流填写
        // The consignee name is followed by the mobile number, which is passed through
        // FormatUtil.replaceMobile before it is shown.
        mViewBind.tvWlNamePhone.setText(bean.getShop_info().getUser_consignee() + "    " + FormatUtil.replaceMobile(bean.getShop_info().getUser_mobile()));//物流填写

        mViewBind.tvMyAddress.setText(bean.getShop_info().getUser_address());  //用户收货址详址
        // Splits the user's address across two views: the street address above, and province
        // through town below.
        mViewBind.tvMyAddressB.setText(bean.getShop_info().getUser_province() + "  " + bean.getShop_info().getUser_city() + "  " + bean.getShop_info().getUser_district() + "  " + bean.getShop_info().getUser_twon());    //用户收货址
        mViewBind.tvMyInfo.setText(bean.getShop_info().getUser_consignee() + "    " + FormatUtil.replaceMobile(bean.getShop_info().getUser_mobile()));     //用户姓名+手机号
        // The merchant's own address fields in shop_info, distinct from the user_ fields; the
        // merchant copy button copies this exact text.
        mViewBind.tvBusinessAddress.setText(bean.getShop_info().getProvince() + "  " + bean.getShop_info().getCity()+ "  " + bean.getShop_info().getDistrict() + bean.getShop_info().getAddress() + "  ");  //商家收货址
        mViewBind.tvBusinessName.setText(bean.getShop_info().getContact());   //商家收货人
        mViewBind.tvBusinessPhone.setText(bean.getShop_info().getMobile()); //商家手机号
    }


    /**
     * 退款
     */
    private void initTKView(ReturnChangeDetailBean bean) {
        // A refund has no goods to send back, so no courier form or tracking query appears in any
        // of its statuses.
        mViewBind.tvTop2.setText("平台退款");
        mViewBind.tvTop3.setText("退款完成");

        // Status 0 pending, -1 rejected, -2 cancelled, 1 refunding, 5 done. Each highlights a
        // progress step (0 first, 1 second, 2 third) and fills the five texts with the time of
        // that stage. For example, status 1 highlights step two and shows checkTime.
        switch (bean.getReturn_goods().getStatus()) {
            case 0: //申请退款中
                setTopTextColor(0);
                setTextContent("平台审核中", "平台正在审核中，请您耐心等待", "退款金额", "审核中，审核完成后预计1-3天到账", addTime);
                break;
            case -1://驳回申请
                setTopTextColor(0);
                setTextContent("平台驳回申请", "平台驳回申请平台因为部分原因拒绝退款申请", "驳回原因", bean.getReturn_goods().getRemark(), addTime);
                // A rejected refund hides the total amount, leaving only the reason from the
                // remark.
                mViewBind.tvZje.setVisibility(View.GONE);
                break;
            case -2://撤销申请
                // Cancelled hides the top block and the progress block and blanks every text,
                // including the time.
                setCancelShow(View.GONE);
                setTextContent("申请已取消", "用户自行取消此申请", "", "", "");
                break;
            case 1://退款中
                setTopTextColor(1);
                setTextContent("退款中", "平台正在退款中，请您耐心等待", "退款处理中", "处理中，预计1-3天到账", checkTime);
                break;
            case 5://退款完成
                setTopTextColor(2);
                setTextContent("退款成功", "退款已审核完成，退款预计1-3天到账", "退款金额", "退款已原路退回，预计1-3天到账，因各支付渠道情况具体到账时间可能稍有时间偏差请注意查收!", refundTime);
                break;
            default:
                break;
        }
    }

    /**
     * 退货
     */
    private void initTHView(ReturnChangeDetailBean bean) {
        mViewBind.tvTop2.setText("平台退款");
        mViewBind.tvTop3.setText("退款完成");
        // Status 1 opens the waybill form and merchant address and loads couriers. Status 2 hides
        // them and queries the user's shipment, while statuses 3 and 5 also query the user's
        // shipment. Statuses 0, -1 and -2 make no network call.
        switch (bean.getReturn_goods().getStatus()) {
            case 1://平台审核通过
                setTopTextColor(1);
                setTextContent("平台审核通过", "平台审核已通过，请您及时填写物流信息", "平台审核已通过", "平台审核已通过，请填写快递信息", checkTime);
                mViewBind.rlBottom.setVisibility(View.VISIBLE);
                mViewBind.llWlEdit.setVisibility(View.VISIBLE);
                mViewBind.llBusinessAddressInfo.setVisibility(View.VISIBLE);
                // Couriers are loaded only when the form is shown, because the picker needs the
                // list before it can open.
                getShippingData();
                break;
            case 2:
                setTopTextColor(1);
                setTextContent("退款中", "平台收到商品后会尽快给您退款，请您耐心等待", "退款中", "平台收到商品后会尽快给您退款，请耐心等待", checkTime);
                mViewBind.rlBottom.setVisibility(View.GONE);
                mViewBind.llWlEdit.setVisibility(View.GONE);
                mViewBind.rlMyAddressInfo.setVisibility(View.GONE);
                mViewBind.llBusinessAddressInfo.setVisibility(View.GONE);
                // The "user" role queries tracking for the parcel the user sent back.
                getWlData("user");
                break;
            case 3://退款中
                setTopTextColor(1);
                setTextContent("退款中", "平台正在审核中，请您耐心等待", "退款处理中", "处理中，预计1-3天到账", receiveTime);
                getWlData("user");
                break;
            case 5:
                setTopTextColor(2);
                setTextContent("退款成功", "退款已审核完成，退款预计1-3天到账", "退款金额", "退款已原路退回，预计1-3天到账，因各支付渠道情况具体到账时间可能稍有时间偏差请注意查收!", refundTime);
                getWlData("user");
                break;
            case -1://驳回申请
                setTopTextColor(0);
                setTextContent("平台驳回申请", "平台驳回申请平台因为部分原因拒绝退款申请", "驳回原因", bean.getReturn_goods().getRemark(), addTime);
                break;
            case -2:
                setCancelShow(View.GONE);
                setTextContent("申请已取消", "用户自行取消此申请", "", "", "");
                break;
            case 0: //申请退货中
                setTopTextColor(0);
                setTextContent("平台审核中", "平台正在审核中，请您耐心等待", "退款金额", "平台审核中，审核完成后请填写快递信息", addTime);
                break;
            default:
                break;
        }
    }


    /**
     * 换货
     */
    private void initHHView(ReturnChangeDetailBean bean) {
        // An exchange moves no money, so the amount row and total are hidden and the reason label
        // is changed for exchanges.
        mViewBind.tvTop2.setText("平台换货");
        mViewBind.tvTop3.setText("换货完成");
        mViewBind.tvZje.setVisibility(View.GONE);
        mViewBind.rlTkMoney.setVisibility(View.GONE);
        mViewBind.tvReasonB.setText("换货原因");
        // Status 0 pending and 1 approved, with the form shown and couriers loaded. Status 2 is
        // the user's parcel in transit, 3 the seller's parcel shipped and 4 done. Status -1 is
        // rejected and -2 cancelled.
        switch (bean.getReturn_goods().getStatus()) {

            case 0: //申请待审核
                setTopTextColor(0);
                setTextContent("平台审核中", "平台正在审核中，请您耐心等待", "平台换货审核中", "平台审核中，审核完成后请填写快递信息", addTime);
                break;
            //平台审核已通过-填写物流信息
            case 1:
                setTopTextColor(1);
                setTextContent("平台审核通过", "平台审核已通过，请您及时填写物流信息", "平台审核已通过", "平台审核已通过，请填写快递信息", checkTime);
                mViewBind.rlBottom.setVisibility(View.VISIBLE);
                mViewBind.llWlEdit.setVisibility(View.VISIBLE);
                mViewBind.rlMyAddressInfo.setVisibility(View.VISIBLE);
                mViewBind.llBusinessAddressInfo.setVisibility(View.VISIBLE);
                getShippingData();
                break;
            case 2: //换货中：展示物流编号
                setTopTextColor(1);
                setTextContent("换货中", "平台未收到货，请您耐心等待", "买家换货中", "平台收到货后会第一时间进行发货，请耐心等待", checkTime);
                mViewBind.rlBottom.setVisibility(View.GONE);
                mViewBind.llWlEdit.setVisibility(View.GONE);
                mViewBind.rlMyAddressInfo.setVisibility(View.GONE);
                mViewBind.llBusinessAddressInfo.setVisibility(View.GONE);
                getWlData("user");
                break;
            case 3://查询物流信息
                setTopTextColor(1);
                setTextContent("换货中", "平台已发货，请您耐心等待", "平台换货中", "平台已发货，请耐心等待", receiveTime);
                // From status 3 on, the "seller" role queries the parcel the platform sent to the
                // user rather than the user's returned parcel.
                getWlData("seller");
                break;
            case 4://换货完成
                setTopTextColor(2);
                setTextContent("换货成功", "快件已为签收状态，换货已完成", "换货已完成", "快件已为签收状态", receiveTime);
                getWlData("seller");
                break;
            case -1://驳回申请
                setTopTextColor(0);
                setTextContent("平台驳回申请", "平台驳回申请平台因为部分原因拒绝换货申请", "驳回原因", bean.getReturn_goods().getRemark(), addTime);
                break;
            case -2://取消申请
                setCancelShow(View.GONE);
                setTextContent("申请已取消", "用户自行取消此申请", "", "", "");
                break;
            default:
                break;
        }
    }

    /**
     * 物流公司
     */
    private void getShippingData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("access_token", ShareUtils.getUserToken(mContext));
        HttpHelper.ob().post(SrvUrl.MALL_SHIPPING, map, 1, new HttpCallback<ShippingBaseBean>() {
            @Override
            public void onSuccess(ShippingBaseBean bean) {
                // Data is kept only when the status is 1 and the data list is non-empty. The names
                // are added in the same loop order as the beans, which keeps the two lists
                // index-aligned.
                if (bean.getStatus() == 1 && bean.getData() != null && bean.getData().size() > 0) {
                    shippingList.addAll(bean.getData());
                    for (int i = 0; i < bean.getData().size(); i++) {
                        shippingNameList.add(bean.getData().get(i).getShipping_name());
                    }
                }
            }
        });
    }
    /**
     * 查物流
     */
    private void getWlData() {
        HashMap<String, Object> map = new HashMap<>();
        HttpHelper.ob().get(SrvUrl.MALL_QUERY_EXPRESS + "/access_token/" + ShareUtils.getUserToken(mContext) + "/order_sn/" + order_sn, map, 1, new HttpCallback<MallWLBean>() {
            @Override
            public void onSuccess(MallWLBean mallWLBean) {

                if (mallWLBean.getStatus().equals("200")) {
                    if (mallWLBean.getData() != null && mallWLBean.getData().size() > 0) {
                        list.clear();
                        list.addAll(mallWLBean.getData());
                        listShow.clear();
                        listShow.add(list.get(0));
                        wlAdapter.setType(list.size() > 1 ? 1 : 0);
                        wlAdapter.notifyDataSetChanged();
                        mViewBind.llWlInfo.setVisibility(View.VISIBLE);
                        mViewBind.rlWlShowMore.setVisibility(list.size() > 1 ? View.VISIBLE : View.GONE);
                        mViewBind.tvWlInfoName.setText(mallWLBean.getShipping_name() + "    " + mallWLBean.getNu());   //物流名称+快递单号
                    } else {
                        mViewBind.llWlNoInfo.setVisibility(View.VISIBLE);
                    }
                } else {
                    mViewBind.llWlNoInfo.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailed(String msg) {
                super.onFailed(msg);
                mViewBind.llWlNoInfo.setVisibility(View.VISIBLE);
            }

            @Override
            public void onException(String msg) {
                super.onException(msg);
                mViewBind.llWlNoInfo.setVisibility(View.VISIBLE);
            }
        });
    }


    /**
     * 查物流
     */
    private void getWlData(String role) {
        // Queries tracking for this request by return id and role ("user" or "seller") with a POST
        // form rather than path segments.
        HashMap<String, Object> map = new HashMap<>();
        map.put("access_token", ShareUtils.getUserToken(mContext));
        map.put("return_id", return_goods_id);
        map.put("role", role);
        HttpHelper.ob().post(SrvUrl.MALL_QUERY_RETURN_EXPRESS,map, 1, new HttpCallback<MallWLBean>() {
            @Override
            public void onSuccess(MallWLBean mallWLBean) {
                // A success needs the string status "200" and a non-empty data list. All entries
                // are stored but only the first is shown, and the adapter type and show-more row
                // depend on the count. With 3 entries that means type 1 and the row visible; with
                // 1 entry, type 0 and the row hidden.
                if (mallWLBean.getStatus().equals("200")) {
                    if (mallWLBean.getData() != null && mallWLBean.getData().size() > 0) {
                        list.clear();
                        list.addAll(mallWLBean.getData());
                        listShow.clear();
                        listShow.add(list.get(0));
                        wlAdapter.setType(list.size() > 1 ? 1 : 0);
                        wlAdapter.notifyDataSetChanged();
                        mViewBind.llWlInfo.setVisibility(View.VISIBLE);
                        mViewBind.rlWlShowMore.setVisibility(list.size() > 1 ? View.VISIBLE : View.GONE);
                        mViewBind.tvWlInfoName.setText(mallWLBean.getShipping_name() + "    " + mallWLBean.getNu());   //物流名称+快递单号
                    } else {
                        // An empty result, a non-"200" status, a failure or an exception all end
                        // the same way, by showing the no-tracking layout.
                        mViewBind.llWlNoInfo.setVisibility(View.VISIBLE);
                    }
                } else {
                    mViewBind.llWlNoInfo.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailed(String msg) {
                // The base handling runs first, then the no-tracking layout is shown so the
                // section is never left blank.
                super.onFailed(msg);
                mViewBind.llWlNoInfo.setVisibility(View.VISIBLE);
            }

            @Override
            public void onException(String msg) {
                super.onException(msg);
                mViewBind.llWlNoInfo.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * 顶部进度文字颜色
     */
    private void setTopTextColor(int status) {
        // The status picks which of the three progress labels is dark (#323232) while the other
        // two are grey (#969696); any other value leaves the colours unchanged.
        switch (status) {
            case 0:
                mViewBind.tvTop1.setTextColor(Color.parseColor("#323232"));
                mViewBind.tvTop2.setTextColor(Color.parseColor("#969696"));
                mViewBind.tvTop3.setTextColor(Color.parseColor("#969696"));
                break;
            case 1:
                mViewBind.tvTop1.setTextColor(Color.parseColor("#969696"));
                mViewBind.tvTop2.setTextColor(Color.parseColor("#323232"));
                mViewBind.tvTop3.setTextColor(Color.parseColor("#969696"));
                break;
            case 2:
                mViewBind.tvTop1.setTextColor(Color.parseColor("#969696"));
                mViewBind.tvTop2.setTextColor(Color.parseColor("#969696"));
                mViewBind.tvTop3.setTextColor(Color.parseColor("#323232"));
                break;
            default:
                break;
        }
    }

    /**
     * 设置文字
     */
    private void setTextContent(String sjzt, String xtms, String tksh, String tkms, String xtsj) {
        // The arguments fill, in order: the status title, its description, the sub-heading, the
        // sub-description and the time of the stage.
        mViewBind.tvSjZt.setText(sjzt);
        mViewBind.tvXtMs.setText(xtms);
        mViewBind.tvTkSh.setText(tksh);
        mViewBind.tvTkMs.setText(tkms);
        mViewBind.tvXtSj.setText(xtsj);
    }

    private void setCancelShow(int is_show) {

        // The same visibility constant is applied to the top block and the progress block; the
        // branches only call this with GONE, for a cancelled request.
        mViewBind.rlTopShow.setVisibility(is_show);
        mViewBind.rlJdShow.setVisibility(is_show);
    }

    /**
     * 单选
     */
    private void initSinglePicker() {
        // Built only on the first tap, so the option list is fixed to whatever shippingNameList
        // held at that moment.
        if (wlPicker == null) {
            OptionsPickerBuilder builder = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    // options1 indexes both parallel lists, so the name shown and selectShipping
                    // always refer to the same courier.
                    wlSelect = options1;
                    mViewBind.tvWlEditName.setText(shippingNameList.get(options1));
                    selectShipping = shippingList.get(wlSelect);
                    Log.e("selectShipping", selectShipping.getShipping_name() + ":" + selectShipping.getShipping_code());
                }
            });
            // Styling: empty title, transparent divider, grey cancel and gold submit buttons,
            // black centre text of size 20, and the first option preselected.
            builder.setTitleText("");
            builder.setDividerColor(Color.parseColor("#00000000"));
            builder.setCancelColor(Color.parseColor("#505050"));
            builder.setSubmitColor(Color.parseColor("#BB8232"));
            builder.setTextColorCenter(Color.BLACK);
            builder.setContentTextSize(20);
            builder.setSelectOptions(0);
            wlPicker = builder.build();
            wlPicker.setPicker(shippingNameList);
        }
        wlPicker.show();

    }

    //初始化状态栏
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Dark status bar icons, with the status and navigation bars in the page's light grey, and
        // the content fitted to the system windows.
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarColor(R.color.color_black_F7F7F7)
                .statusBarColor(R.color.color_black_F7F7F7)
                .fitsSystemWindows(true)
                .init();
    }

}
