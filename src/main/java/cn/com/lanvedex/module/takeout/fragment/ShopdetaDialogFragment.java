/*
 * Shows a store's vouchers and promotion texts in a frameless dialog. newInstance stores the store
 * id in the arguments. initView reads it back, builds the two list adapters and then requests
 * STORE_VOUCHER; the callback refills the two lists that the adapters share and notifies them.
 * Each voucher row the user does not yet hold has a claim button that posts RECEIVE_VOUCHER. On
 * success that row switches to the held look and "1" is posted on the LiveEventBus channel
 * "yhq_zt". onStart sizes the window to full width and 80% of the screen height.
 */
package cn.com.lanvedex.module.takeout.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.lanvedex.R;
import cn.com.lanvedex.base.HttpHelper;
import cn.com.lanvedex.databinding.FragmentShopDialogBinding;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.module.takeout.bean.itemshopbean;
import cn.com.lanvedex.module.takeout.bean.shopbean;
import cn.com.lanvedex.utils.AttachDialogFragment;
import cn.com.lanvedex.utils.OnNoDoubleClickListener;
import cn.com.lanvedex.utils.ShareUtils;

import com.example.base.helper.callback.HttpCallback;
import com.example.base.helper.interfaces.IHttpCallback;
import com.example.base.tools.MoneyUtil;
import com.example.base.view.XToast;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ShopdetaDialogFragment extends AttachDialogFragment<FragmentShopDialogBinding> {

    private static final String ARG_PARAM1 = "param1";
    /**
     * Voucher rows: claimable templates (code 1) come first, then vouchers the user already holds
     * (code 2). initData rebuilds the list in place.
     */
    CommonAdapter<itemshopbean> Vadapter;
    CommonAdapter<shopbean.VouchertemplateListBean> adapter;
    CommonAdapter<shopbean.DiscountInfoBean> infoadapter;
    /**
     * Stays null when no arguments were set; initData then sends the text "null" as store_id,
     * because string concatenation turns null into that text.
     */
    String store_id = null;
    private List<itemshopbean> list = new ArrayList<>();
    /**
     * Holds at most one entry, the response's discount info, so rv2 shows a single row.
     */
    private List<shopbean.DiscountInfoBean> infolist = new ArrayList<>();


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    // DialogFragment applies the style when it builds the dialog, so it has to be set here in
    // onCreate and not later.
    setStyle(DialogFragment.STYLE_NO_FRAME, R.style.CustomDatePickerDialog);
    }



    /**
     * The id goes into the arguments Bundle, so the framework can restore it when it recreates the
     * fragment through the no-argument constructor.
     */
    public static ShopdetaDialogFragment newInstance(String store) {
        ShopdetaDialogFragment fragment = new ShopdetaDialogFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, store);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected FragmentShopDialogBinding getViewBinding(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        return FragmentShopDialogBinding.inflate(LayoutInflater.from(mContext), container, attachToRoot);
    }

    @Override
    protected void initView() {
        Bundle args = getArguments();
        if (args != null) {
            store_id = args.getString(ARG_PARAM1);
        }
        Log.e("sss","啥东西"+store_id+"   ");
        // The adapters are built before the request is sent, so they are already set up when the
        // response callback calls notifyDataSetChanged.
        initAdapter();
        initData();
        mViewBind.ivCancel.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                dismiss();
            }
        });
    }

    private void initAdapter() {
        mViewBind.rv1.setLayoutManager(new LinearLayoutManager(mContext));
        mViewBind.rv2.setLayoutManager(new LinearLayoutManager(mContext));
        mViewBind.rv1.setNestedScrollingEnabled(false);
        mViewBind.rv2.setNestedScrollingEnabled(false);
        Vadapter = new CommonAdapter<itemshopbean>(mContext, R.layout.item_shop, list) {
            @Override
            protected void convert(ViewHolder holder, itemshopbean itemshopbean, int position) {
                // Rows are recycled, so each branch below sets both the claim button and the
                // background; otherwise a reused row would keep the previous item's state.
                holder.setVisible(R.id.tvlingqu,false);
                // code 2: voucher already held, so no claim button
                if (itemshopbean.code==2){
                    holder.setVisible(R.id.tvlingqu,false);
                    holder.setBackgroundRes(R.id.linea,R.mipmap.lingqu);
                }else {
                    holder.setVisible(R.id.tvlingqu,true);
                    holder.setBackgroundRes(R.id.linea,R.mipmap.nothing);
                }

                // money already arrives as a string formatted by MoneyUtil in initData.
                holder.setText(R.id.tvmoney, "" + (itemshopbean.money));
                holder.setText(R.id.daijinjue, itemshopbean.money + "元代金券");
                // The ids are paired crosswise: tvlimit receives the end date and tvdate receives
                // the limit value.
                holder.setText(R.id.tvlimit, "有效期至" + itemshopbean.tvdate);
                holder.setText(R.id.tvdate, "满" + itemshopbean.tvlimit + "使用");
                holder.setText(R.id.tv_title,itemshopbean.title);
                holder.setOnClickListener(R.id.tvlingqu, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The claim request carries the stored user token and the template id
                        // taken from this row's item.
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("access_token", ShareUtils.getUserToken(mContext, ""));
                        map.put("vouchertemplate_id", itemshopbean.id + "");
                        HttpHelper.ob().post(SrvUrl.RECEIVE_VOUCHER, map, new IHttpCallback() {
                            @Override
                            public void onFailed(String msg) {

                            }

                            @Override
                            public void onHttpSuccess(InputStream result) {

                            }

                            @Override
                            public void onHttpSuccess(String result) {
                                try {
                                    JSONObject jsonObject = new JSONObject(result);
                                    // Code 1 means the claim succeeded. The row is switched in
                                    // place without changing the item's code, and "1" is posted on
                                    // "yhq_zt" for whoever observes that channel. Any other code
                                    // shows the server's message as a toast.
                                    if (jsonObject.getInt("code") == 1) {
                                        holder.setVisible(R.id.tvlingqu,false);
                                        holder.setBackgroundRes(R.id.linea,R.mipmap.lingqu);
                                        LiveEventBus.get( "yhq_zt").post("1");
                                    } else {
                                        XToast.showToast(jsonObject.getString("message"));
                                    }
                                } catch (JSONException e) {
                                    // A body that is not JSON, or that lacks code or message, is
                                    // only printed and the row stays unchanged.
                                    e.printStackTrace();
                                }
                            }
                        });
                    }
                });
            }
        };
        mViewBind.rv1.setAdapter(Vadapter);
        // Each of the six promotion lines follows one rule: an empty text hides its Linear row,
        // and any other text shows it with a one-character label.
        infoadapter = new CommonAdapter<shopbean.DiscountInfoBean>(mContext, R.layout.item_shop_info, infolist) {
            @Override
            protected void convert(ViewHolder holder, shopbean.DiscountInfoBean shopbean, int position) {
                if (shopbean.getReduction_text().equals("")) {
                    holder.setVisible(R.id.Linear1, false);
                } else {
                    holder.setVisible(R.id.Linear1, true);
                    holder.setText(R.id.tvtext1, shopbean.getReduction_text());
                    holder.setText(R.id.tvname1, "减");
                }
                if (shopbean.getNewbuyer_text().equals("")) {
                    holder.setVisible(R.id.Linear2, false);
                } else {
                    holder.setVisible(R.id.Linear2, true);
                    holder.setText(R.id.tvtext2, shopbean.getNewbuyer_text());
                    holder.setText(R.id.tvname2, "新");
                }
                if (shopbean.getGift_text().equals("")) {
                    holder.setVisible(R.id.Linear3, false);
                } else {
                    holder.setVisible(R.id.Linear3, true);
                    holder.setText(R.id.tvtext3, shopbean.getGift_text());
                    holder.setText(R.id.tvname3, "赠");
                }
                if (shopbean.getDiscount_text().equals("")) {
                    holder.setVisible(R.id.Linear4, false);
                } else {
                    holder.setVisible(R.id.Linear4, true);
                    holder.setText(R.id.tvtext4, shopbean.getDiscount_text());
                    holder.setText(R.id.tvname4, "折");
                }
                if (shopbean.getOrder_rebate_text().equals("")) {
                    holder.setVisible(R.id.Linear5, false);
                } else {
                    holder.setVisible(R.id.Linear5, true);
                    holder.setText(R.id.tvtext5, shopbean.getOrder_rebate_text());
                    holder.setText(R.id.tvname5, "返");
                }
                if (shopbean.getIn_store_text().equals("")) {
                    holder.setVisible(R.id.Linear6, false);
                } else {
                    holder.setVisible(R.id.Linear6, true);
                    holder.setText(R.id.tvtext6, shopbean.getIn_store_text());
                    holder.setText(R.id.tvname6, "领");
                }
            }
        };
        mViewBind.rv2.setAdapter(infoadapter);
    }

    private void initData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("access_token", ShareUtils.getUserToken(mContext, ""));
        map.put("store_id", "" + store_id);
        HttpHelper.ob().post(SrvUrl.STORE_VOUCHER, map, new HttpCallback<shopbean>() {
            @Override
            public void onSuccess(shopbean shopbean) {
                // The lists are cleared and refilled instead of replaced, because the adapters
                // keep references to these same List objects.
                infolist.clear();
                infolist.add(shopbean.getDiscount_info());
                list.clear();
                for (int i = 0; i < shopbean.getVouchertemplate_list().size(); i++) {
                    // Constructor order is money, limit, end date, code, id, title. Templates get
                    // code 1, so the claim button shows. With 2 templates and 1 held voucher the
                    // list ends as [t1, t2, v1] with codes 1, 1, 2.
                    itemshopbean bean = new itemshopbean(MoneyUtil.formatDoubleStringS(shopbean.getVouchertemplate_list().get(i).getVouchertemplate_price()), shopbean.getVouchertemplate_list().get(i).getVouchertemplate_limit(), shopbean.getVouchertemplate_list().get(i).getVouchertemplate_enddate(),1,shopbean.getVouchertemplate_list().get(i).getVouchertemplate_id(),shopbean.getVouchertemplate_list().get(i).getVouchertemplate_title());
                    list.add(bean);
                }
                if (shopbean.getVoucher_list().size() != 0) {
                    for (int i = 0; i < shopbean.getVoucher_list().size(); i++) {
                        itemshopbean bean = new itemshopbean(MoneyUtil.formatDoubleStringS(shopbean.getVoucher_list().get(i).getVoucher_price()), shopbean.getVoucher_list().get(i).getVoucher_limit(), shopbean.getVoucher_list().get(i).getVoucher_enddate(),2,shopbean.getVoucher_list().get(i).getVoucher_id(),shopbean.getVoucher_list().get(i).getVoucher_title());
                        list.add(bean);
                    }
                }
                Vadapter.notifyDataSetChanged();
                // An empty notice hides textGaogong; otherwise textGaogong is shown and
                // storeGonggao gets the notice text.
                if (shopbean.getStore_info().getStore_gonggao().equals("")) {
                    mViewBind.textGaogong.setVisibility(View.GONE);
                } else {
                    mViewBind.textGaogong.setVisibility(View.VISIBLE);
                    mViewBind.storeGonggao.setText(shopbean.getStore_info().getStore_gonggao());
                }

                infoadapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog window exists by onStart, so its size is set here. On a 2000 px tall screen
        // the height becomes 1600 px, and the width matches the parent.
        int height = (int) (mContext.getResources().getDisplayMetrics().heightPixels * 0.8);
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height);
        getDialog().setCanceledOnTouchOutside(true);
    }

}
