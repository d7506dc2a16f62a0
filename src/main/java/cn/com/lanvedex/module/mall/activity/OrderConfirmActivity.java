/*
 * Runs the mall order confirmation screen. It loads the goods and coupons to be ordered, the
 * user's addresses and a footer notice, then lets the user pick an address, an invoice and a
 * coupon and submit the order. The goods, pricing and submit requests send the Intent's goods
 * fields in the same shape. getOrder fetches shipping and total price, but only once both
 * confirmOrder and getAddress have called it; later address or coupon changes call it again to
 * reprice. A successful submit opens the payment screen, and three bus events close this one.
 */
package cn.com.lanvedex.module.mall.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.lanvedex.Constants;
import cn.com.lanvedex.R;
import cn.com.lanvedex.base.HttpHelper;
import cn.com.lanvedex.bean.MallDetailsBottom;
import cn.com.lanvedex.databinding.ActivityOrderConfirmBinding;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.module.mall.adapter.OrderConfirmAdapter;
import cn.com.lanvedex.module.mall.bean.AddressBean;
import cn.com.lanvedex.module.mall.bean.OrderCart2Bean;
import cn.com.lanvedex.module.mall.bean.OrderCart31Bean;
import cn.com.lanvedex.module.mall.bean.OrderCart3Bean;
import cn.com.lanvedex.module.mall.dialog.MallAddressDialog;
import cn.com.lanvedex.module.mall.dialog.OpenInvoiceDialog;
import cn.com.lanvedex.utils.OnNoDoubleClickListener;
import cn.com.lanvedex.utils.PerfectClickListener;
import cn.com.lanvedex.utils.ShareUtils;

import com.example.base.helper.callback.MyHttpCallback;
import com.example.base.helper.callback.MyListHttpCallback;
import com.example.base.helper.callback.StreamCallback;
import com.example.base.ui.BaseActivity;
import com.example.base.view.XToast;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.liqi.mydialog.DialogViewOnClickInterfac;
import com.liqi.mydialog.LangDialog;
import com.luck.picture.lib.utils.ToastUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderConfirmActivity extends BaseActivity<ActivityOrderConfirmBinding> {
    /**
     * Filled from the Intent in initActivity. goods_id is sent as an empty string when null or
     * empty.
     */
    private String goods_id;
    /**
     * Like goods_num, this is -1 when the extra is absent, and every request then sends an empty
     * string for it.
     */
    private int item_id;
    private int goods_num;
    /**
     * Defaults to -1 when the extra is missing; being nonzero, that also makes every request send
     * action buy_now.
     */
    private int form=0;//0购物车数据  1直接购买
    /**
     * Shared by reference with the adapter, so confirmOrder refills this same list instead of
     * replacing it.
     */
    private List<OrderCart2Bean.CartListBean> goodList = new ArrayList<>();
    private OrderConfirmAdapter adapter;
    private List<AddressBean> addressList = new ArrayList<>();
    /**
     * Created on the first showAddressView call and reused afterwards.
     */
    private MallAddressDialog dialog;
    /**
     * The address used for pricing and submit. Set to the first address by getAddress, replaced by
     * a picker choice, and null until an address has loaded.
     */
    private String address_id;
    /**
     * Invoice choices returned by OpenInvoiceDialog. is_open 0 means no invoice; is_title 0 means
     * personal, otherwise name is the title and num the taxpayer; is_type 0 means category,
     * otherwise detail.
     */
    private int is_open = 0;
    private int is_title = 0;
    private int is_type = 0;
    private String name = "";
    private String num = "";
    /**
     * Incremented by every getOrder call and never reset, so only the very first call sends
     * nothing; every later call posts.
     */
    private int completedCount = 0; //模拟异步完成的接口数量
    /**
     * Stays 0 until confirmOrder succeeds and sets it to 1; postOrder refuses to submit otherwise.
     */
    private int mCode;
    /**
     * These fields are recomputed from the invoice choices inside postOrder just before each
     * submit.
     */
    private String invoice_title;
    private String taxpayer;
    private String invoice_desc;
    private String is_invoice;
    private String user_note;

    /**
     * Replaced as a whole by the server's list in confirmOrder; the select flags on its items
     * drive the coupon dialog.
     */
    private List<OrderCart2Bean.CartCouponListBean> mUserCartCouponList = new ArrayList<>();//用户购物车优惠券列表
    /**
     * 0 means no coupon. It starts from the server's cart price info and changes only when the
     * coupon dialog is confirmed.
     */
    private int mCouponId;// 当前使用的优惠券ID

    @Override
    public void initImmersionBar() {
        // With fitsSystemWindows off and a transparent bar, content draws under the status bar;
        // vvTop, sized in initActivity, fills that strip.
        ImmersionBar.with(this)
                .fitsSystemWindows(false) //使用该属性,必须指定状态栏颜色
                .statusBarColor(R.color.transparent) //指定状态栏颜色
                .statusBarDarkFont(true) //指定状态栏字体颜色
                .fullScreen(false)
                .init();
    }

    @Override
    protected ActivityOrderConfirmBinding getViewBinding() {
        return ActivityOrderConfirmBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initActivity() {
        goods_id = getIntent().getStringExtra("goods_id");
        // -1 marks a missing extra for goods_num, item_id and form alike.
        goods_num = getIntent().getIntExtra("goods_num", -1);
        item_id = getIntent().getIntExtra("item_id",-1);
        form = getIntent().getIntExtra("form",-1);
        Log.e("buy_now1",  "goods_id:"+goods_id  +"goodsNum+"+goods_num+"item_id"+item_id);
        // Width -1 is MATCH_PARENT; the height equals the status bar height, so content below
        // starts under the transparent bar.
        mViewBind.vvTop.setLayoutParams(new RelativeLayout.LayoutParams(-1, getStatusBarHeight(mContext)));
        // The observers are tied to this activity's lifecycle. A new-address event reloads the
        // list, which reprices through getOrder.
        LiveEventBus.get("mall_add_address", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                getAddress();
            }
        });
        // This event, cancel_pay and MallOrderState each close the screen whatever their payload.
        LiveEventBus.get("mallPay", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                finish();
            }
        });
        LiveEventBus.get("cancel_pay", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                finish();
            }
        });
        LiveEventBus.get("MallOrderState", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                finish();
            }
        });


        // The adapter must exist before confirmOrder's callback notifies it. confirmOrder and
        // getAddress run concurrently in either order, and completedCount holds pricing back until
        // both are done.
        initAdapter();
        confirmOrder();
        getAddress();
        setOnClick();
        initScrollView();
        getBottomInfo();
    }

    private void initAdapter() {
        // Vertical scrolling is turned off, so the list never scrolls on its own.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        adapter = new OrderConfirmAdapter(mContext, goodList);
        mViewBind.rvGoods.setLayoutManager(layoutManager);
        mViewBind.rvGoods.setAdapter(adapter);

    }


    private void setOnClick() {
        mViewBind.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                OnTitleBarListener.super.onLeftClick(titleBar);
                finish();
            }
        });

        mViewBind.tvConfirm.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                postOrder();
            }
        });

        //地址编辑
        mViewBind.rlAddressInfo.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // With addresses, the global ID is set to the first address (not necessarily
                // address_id) before opening the picker. Without addresses, the edit page opens
                // with form no_add.
                if (addressList != null && addressList.size() > 0) {
                    Constants.MALL_ADDRESS_ID = addressList.get(0).getAddress_id() + "";
                    showAddressView();
                } else {
                    Intent intent = new Intent();
                    intent.setClass(mContext, AddressEditActivity.class);
                    intent.putExtra("form", "no_add");
                    mContext.startActivity(intent);
                }
            }
        });
        //发票
        mViewBind.rlInvoice.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                showInvoiceView();
            }
        });
        //优惠券
        mViewBind.rlCoupon.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Opens when a coupon is applied or any user coupon exists; otherwise a "no
                // coupons" toast is shown.
                if (mCouponId != 0 || mUserCartCouponList.size() != 0) {
                    showBottomCoupon();
                } else {
                    ToastUtils.showToast(mContext, "暂无优惠券");
                }
            }
        });
    }

    private void showBottomCoupon() {
        final LangDialog dialog = new LangDialog(mContext, R.style.BottomDialog, R.style.BottomDialog_Animation,
                R.layout.dialog_goods_confirm_coupon, true, true, 0.5f, 0f, 0f);
        dialog.show();
        RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.recyclerView);
        // Cancel leaves mCouponId unchanged. Sure takes the first selected coupon's id, or 0 when
        // none is selected, then reprices.
        dialog.setDialogViewOnClickInterfac(new DialogViewOnClickInterfac() {
            @Override
            public void viewOnClick(View v) {
                int id = v.getId();
                if (id == R.id.iv_cancel) {
                    dialog.dismiss();
                } else if (id == R.id.iv_sure) {
                    mCouponId = 0;
                    for (int i = 0; i < mUserCartCouponList.size(); i++) {
                        if (mUserCartCouponList.get(i).isSelect()) {
                            mCouponId = mUserCartCouponList.get(i).getId();
                            break;
                        }
                    }
                    // Reprices with the chosen coupon and the current address. If the initial
                    // loads have not both finished, this call only adds to completedCount and
                    // sends nothing.
                    getOrder(address_id);
                    dialog.dismiss();
                }
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        //设置垂直显示
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);


        // Select flags are rebuilt from mCouponId on every open, because taps in a cancelled
        // dialog leave them changed. Example: mCouponId 7 with ids 5 and 7 marks only 7.
        if (mCouponId == 0) {
            for (int i = 0; i < mUserCartCouponList.size(); i++) {
                mUserCartCouponList.get(i).setSelect(false);
            }
        } else {
            for (int i = 0; i < mUserCartCouponList.size(); i++) {
                mUserCartCouponList.get(i).setSelect(false);
                if (mCouponId == mUserCartCouponList.get(i).getId()) {
                    mUserCartCouponList.get(i).setSelect(true);
                }
            }
        }
        CommonAdapter adapter = new CommonAdapter<OrderCart2Bean.CartCouponListBean>(mContext, R.layout.adapter_coupon_confirm,
                mUserCartCouponList) {
            @Override
            protected void convert(ViewHolder holder, OrderCart2Bean.CartCouponListBean data, int position) {
                holder.setText(R.id.tv_coupon_price, data.getCoupon().getMoney());
                holder.setText(R.id.tv_title, data.getCoupon().getName());
                holder.setText(R.id.tv_content, data.getCoupon().getUse_end_time_text() + "前有效");
                holder.setText(R.id.tv_sy_gz, "满" + data.getCoupon().getCondition() + "元可用");
                // Use types 0, 1 and 2 get platform, goods and category labels; any other value
                // sets no text.
                switch (data.getCoupon().getUse_type()) {
                    case 0:
                        holder.setText(R.id.tv_q_lx, "平台券");
                        break;
                    case 1:
                        holder.setText(R.id.tv_q_lx, "商品券");
                        break;
                    case 2:
                        holder.setText(R.id.tv_q_lx, "品类券");
                        break;
                    default:
                        break;
                }
                ImageView ivCheck = holder.getView(R.id.iv_check);
                ivCheck.setSelected(data.isSelect());

            }
        };
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Toggles the tapped coupon and clears all others, so at most one is selected.
                // Tapping the selected one deselects it, and confirming then gives mCouponId 0.
                mUserCartCouponList.get(position).setSelect(!mUserCartCouponList.get(position).isSelect());
                for (int i = 0; i < mUserCartCouponList.size(); i++) {
                    if (position != i) {
                        mUserCartCouponList.get(i).setSelect(false);
                    }
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    //获取订单页面底部提醒
    private void getBottomInfo() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("access_token", ShareUtils.getUserToken(mContext));
        params.put("page", "order");
        // Asks for the notice of the order page. The content text is always set, and rlWlTz shows
        // only when state is 1.
        HttpHelper.ob().post(SrvUrl.MALL_HOME_REMIND,
                params, 1, new MyHttpCallback<MallDetailsBottom>() {
                    @Override
                    public void onSuccess(MallDetailsBottom bean) {
                        int state = bean.getState();
                        mViewBind.tvOrderTs.setText(bean.getContent());
                        if (1 == state) {
                            mViewBind.rlWlTz.setVisibility(View.VISIBLE);
                        } else {
                            mViewBind.rlWlTz.setVisibility(View.GONE);
                        }

                    }
                });

    }


    private void showInvoiceView() {
        // Pre-filled with the current choices, so reopening shows the last selection.
        OpenInvoiceDialog instance = OpenInvoiceDialog.newInstance(is_open, is_title, is_type, name, num);
        instance.show(getSupportFragmentManager(), "");
        instance.setOnDialogClickListener(new OpenInvoiceDialog.OnDialogClickListener() {
            @Override
            public void onDialogClick(int is_open, int is_title, int is_type, String name
                    , String num) {
                OrderConfirmActivity.this.is_open = is_open;
                OrderConfirmActivity.this.is_title = is_title;
                OrderConfirmActivity.this.is_type = is_type;
                OrderConfirmActivity.this.name = name;
                OrderConfirmActivity.this.num = num;
                String text = "";
                // Example: is_open 1, is_title 0, is_type 1 gives "个人-商品明细".
                if (OrderConfirmActivity.this.is_open == 0) {
                    text = "不开发票";
                } else {
                    text = ((OrderConfirmActivity.this.is_title == 0) ? "个人" : "单位")
                            + "-"
                            + ((OrderConfirmActivity.this.is_type == 0) ? "商品类别"
                            : "商品明细");
                }
                mViewBind.tvInvoice.setText(text);
            }
        });
    }


    //提交订单
    private void postOrder() {
        // mCode is 1 only after the goods request succeeded.
        if (mCode != 1) {
            ToastUtils.showToast(this, "库存不足");
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("access_token", ShareUtils.getUserToken(mContext));
        params.put("goods_id", TextUtils.isEmpty(goods_id) ? "" : goods_id+"");
        params.put("goods_num", goods_num > -1 ? goods_num+"" : "");
        params.put("item_id", item_id > -1 ? item_id+"" : "");
        params.put("action", form != 0 ? "buy_now" : "");
        params.put("address_id", address_id);
        // Invoice fields are filled only when invoicing is on. With is_open back at 0,
        // invoice_title, taxpayer and invoice_desc are cleared and is_invoice is "0".
        if (is_open != 0) {
            // Example with invoicing on: is_title 1 and is_type 0 send name as the title, num as
            // the taxpayer and "商品类别" as the description.
            invoice_title = (is_title == 0) ? "个人" : name;
            taxpayer = (is_title == 0) ? "" : num;
            invoice_desc = (is_type == 0) ? "商品类别" : "商品明细";
            is_invoice = "1";
        } else {
            invoice_title = "";
            taxpayer = "";
            invoice_desc = "";
            is_invoice = "0";
        }
        params.put("invoice_title", invoice_title);
        params.put("taxpayer", taxpayer);
        params.put("invoice_desc", invoice_desc);
        // The note is read from the text box at submit time.
        params.put("user_note", mViewBind.edMark.getText().toString());
        params.put("act", "submit_order");

        // Sent as an int; 0 means no coupon.
        params.put("coupon_id", mCouponId);

        // Same endpoint as getOrder. The act of submit_order is what separates this call from a
        // price preview.
        HttpHelper.ob().post(SrvUrl.MALL_CART3_1,
                params, 1, new StreamCallback<OrderCart3Bean>() {
                    @Override
                    public void onSuccess(OrderCart3Bean bean) {
                        // Code 1 opens the payment screen with the order id and number. This
                        // screen stays open until a bus event finishes it.
                        if (bean.getCode() == 1) {
                            Intent intent = new Intent();
                            intent.setClass(mContext, MallOrderPayActivity.class);
                            intent.putExtra("order_id", bean.getResult().getOrder_id() + "");
                            intent.putExtra("order_sn", bean.getResult().getOrder_sn() + "");
                            startActivity(intent);
                        } else {
                            XToast.showToast(bean.getMsg() + "");
                        }
                    }
                    @Override
                    public void onException(String exception) {
                        super.onException(exception);
                        // The exception text is parsed as JSON and its msg shown; optString gives
                        // "" when msg is absent, and text that is not JSON only prints a stack
                        // trace.
                        try {
                            XToast.showToast(new JSONObject(exception).optString("msg"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });

    }


    //获取运费
    private void getOrder(String address_id) {
        // Example: confirmOrder finishes, making the count 1, so nothing is sent; getAddress then
        // finishes, making it 2, so the request goes out.
        completedCount++;
        if (completedCount >= 2) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("access_token", ShareUtils.getUserToken(mContext));
            params.put("goods_id", TextUtils.isEmpty(goods_id) ? "" : goods_id+"");
            params.put("goods_num", goods_num > -1 ? goods_num+"" : "");
            params.put("item_id", item_id > -1 ?item_id+"":"");
            params.put("action",form!=0? "buy_now":"");
            params.put("address_id", address_id);
            params.put("coupon_id", mCouponId);
            // Without an act key this request returns prices only: shipping, order total and
            // coupon discount.
            HttpHelper.ob().post(SrvUrl.MALL_CART3_1,
                    params, 1, new StreamCallback<OrderCart31Bean>() {
                        @Override
                        public void onSuccess(OrderCart31Bean bean) {
                            if (bean.getCode() == 1) {
                                mViewBind.tvPostage.setText("¥" + bean.getResult().getShipping_price());
                                mViewBind.tvCartMoney.setText("¥" + bean.getResult().getOrder_amount());
                                // Same discount label logic as confirmOrder, now using the
                                // repriced coupon amount.
                                if (mCouponId == 0) {
                                    mViewBind.tvYhPrice.setText("已优惠0元");
                                    mViewBind.tvYhPrice.setTextColor(Color.parseColor("#ff505050"));
                                } else {
                                    mViewBind.tvYhPrice.setText("-¥" + bean.getResult().getCoupon_price());
                                    mViewBind.tvYhPrice.setTextColor(Color.parseColor("#FD191B"));
                                }
                            } else {
                                XToast.showToast(bean.getMsg() + "");
                            }
                        }

                        @Override
                        public void onException(String exception) {
                            super.onException(exception);
                            try {
                                XToast.showToast(new JSONObject(exception).optString("msg"));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
        }
    }


    //地址列表
    private void getAddress() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("access_token", ShareUtils.getUserToken(mContext));
        HttpHelper.ob().post(SrvUrl.MALL_USER_ADDRESS,
                params, 1, new MyListHttpCallback<AddressBean>() {
                    @Override
                    public void onSuccess(List<AddressBean> bean) {
                        // A non-empty list makes the first address the current one. An empty list
                        // shows the no-address view and "¥--" prices, and skips getOrder, so
                        // completedCount does not advance.
                        if (bean != null && bean.size() > 0) {
                            mViewBind.rlAddressHave.setVisibility(View.VISIBLE);
                            mViewBind.tvAddressNo.setVisibility(View.GONE);
                            addressList.clear();
                            addressList.addAll(bean);
                            Constants.MALL_ADDRESS_ID=bean.get(0).getAddress_id() + "";
                            address_id = bean.get(0).getAddress_id() + "";
                            // Province, city, district and town are joined with no separators; an
                            // empty city or district is left out.
                            mViewBind.tvAddressT.setText(bean.get(0).getProvince()
                                    + (TextUtils.isEmpty(bean.get(0).getCity()) ? "" : bean.get(0).getCity())
                                    + (TextUtils.isEmpty(bean.get(0).getDistrict()) ? "" : bean.get(0).getDistrict())
                                    + bean.get(0).getTwon() + "");
                            mViewBind.tvAddressB.setText(bean.get(0).getAddress() + "");
                            mViewBind.tvAddressPerson.setText(bean.get(0).getConsignee() + "    " + bean.get(0).getMobile());
                            // Counts toward completedCount, or reprices if confirmOrder has
                            // already finished.
                            getOrder(address_id);
                        } else {
                            mViewBind.rlAddressHave.setVisibility(View.GONE);
                            mViewBind.tvAddressNo.setVisibility(View.VISIBLE);
                            mViewBind.tvPostage.setText("¥--");
                            mViewBind.tvCartMoney.setText("¥--");
                        }

                    }

                    @Override
                    public void onFailed(String msg) {
                        super.onFailed(msg);
                        // Failure clears the list, so tapping the address row opens the edit page.
                        addressList.clear();
                        mViewBind.rlAddressHave.setVisibility(View.GONE);
                        mViewBind.tvAddressNo.setVisibility(View.VISIBLE);
                        mViewBind.tvPostage.setText("¥--");
                        mViewBind.tvCartMoney.setText("¥--");
                    }

                    @Override
                    public void onException(String msg) {
                        super.onException(msg);
                        addressList.clear();
                        mViewBind.rlAddressHave.setVisibility(View.GONE);
                        mViewBind.tvAddressNo.setVisibility(View.VISIBLE);
                        mViewBind.tvPostage.setText("¥--");
                        mViewBind.tvCartMoney.setText("¥--");
                    }
                });
    }


    //订单物品列表
    private void confirmOrder() {
        // The same goods parameters as pricing and submit, without address or coupon.
        HashMap<String, Object> params = new HashMap<>();
        params.put("access_token", ShareUtils.getUserToken(mContext));
        params.put("goods_id", TextUtils.isEmpty(goods_id) ? "" : goods_id+"");
        params.put("goods_num", goods_num > -1 ? goods_num+"" : "");
        params.put("item_id", item_id > -1 ?item_id+"":"");
        params.put("action",form!=0? "buy_now":"");
        HttpHelper.ob().post(SrvUrl.MALL_CART2,
                params, 1, new MyHttpCallback<OrderCart2Bean>() {
                    @Override
                    public void onSuccess(OrderCart2Bean bean) {
                        // Set first, which allows submitting from this point on.
                        mCode = 1;
                        goodList.clear();
                        if (bean.getCartList() != null && bean.getCartList().size() > 0) {
                            goodList.addAll(bean.getCartList());
                            adapter.notifyDataSetChanged();
                        }
                        // The server's chosen coupon becomes the applied one.
                        mCouponId = bean.getCartPriceInfo().getCoupon_id();
                        if (mCouponId == 0) {
                            mViewBind.tvYhPrice.setText("已优惠0元");
                            mViewBind.tvYhPrice.setTextColor(Color.parseColor("#ff505050"));
                        } else {
                            mViewBind.tvYhPrice.setText("-¥" + bean.getCartPriceInfo().getCoupon_price());
                            mViewBind.tvYhPrice.setTextColor(Color.parseColor("#FD191B"));
                        }
                        // Reference replaced; showBottomCoupon reads this field on each open.
                        mUserCartCouponList = bean.getUserCartCouponList();
                        getOrder(address_id);
                    }

                    @Override
                    public void onFailed(String msg) {
                        // On failure mCode stays 0, so submit only shows the out-of-stock toast.
                        super.onFailed(msg);
                    }
                });
    }

    // 底部弹窗  地址选择
    private void showAddressView() {
        // Created once and shown again on later clicks; the listener is reinstalled on each show.
        if (dialog == null) {
            dialog = MallAddressDialog.newInstance("");
        }
        dialog.show(getSupportFragmentManager(), "");
        dialog.setOnDialogClickListener(new MallAddressDialog.OnDialogClickListener() {
            @Override
            public void onConfirm(View v, AddressBean data) {
                address_id = data.getAddress_id() + "";
                Constants.MALL_ADDRESS_ID=data.getAddress_id()+"";
                // Two spaces separate city and district here, unlike the label built in
                // getAddress.
                mViewBind.tvAddressT.setText(data.getProvince()
                        + (TextUtils.isEmpty(data.getCity()) ? "" : data.getCity())
                        + "  "
                        + (TextUtils.isEmpty(data.getDistrict()) ? "" : data.getDistrict())
                        + data.getTwon() + "");
                mViewBind.tvAddressB.setText(data.getAddress() + "");
                mViewBind.tvAddressPerson.setText(data.getConsignee() + "    " + data.getMobile());
                //计算运费
                getOrder(address_id);
                dialog.dismiss();
            }
        });
    }

    private void initScrollView() {
        if (mViewBind.myScrollView != null) {
            mViewBind.myScrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldscrollY) {
                    // ivBgB hides once the page scrolls 10 pixels or more, and shows again near
                    // the top.
                    if (scrollY >= 10) {
                        mViewBind.ivBgB.setVisibility(View.GONE);
                    } else {
                        mViewBind.ivBgB.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the static address ID, so the next screen does not start with this screen's
        // address.
        Constants.MALL_ADDRESS_ID="";
    }
}
