/*
 * Shows one store's vouchers and discount notes in a dialog pinned to the bottom of the screen.
 * newInstance puts the store id into the arguments, and onCreateView binds the views, reads that
 * id and the user token, then calls initData. initData sends a GET request to the store voucher
 * URL and parses the reply with Gson into a shopbean. Unclaimed voucher templates and already
 * claimed vouchers are merged into one list for rv1, whose rows can claim a template through a
 * second request. The single discount-info object fills rv2. onStart sizes the window to the full
 * width and 80% of the screen height.
 */
package cn.com.lanvedex.views.takeoutfood.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.com.lanvedex.R;
import cn.com.lanvedex.bean.itemshopbean;
import cn.com.lanvedex.bean.shopbean;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.utils.AttachDialogFragment;
import cn.com.lanvedex.utils.ClientTokenToBeanUtils;
import cn.com.lanvedex.utils.ToastUtils;
import cn.com.lanvedex.utils.TokenToBeanUtils;
import cn.com.lanvedex.module.takeout.utils.subUtils;

import com.google.gson.Gson;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The four view fields are set by ButterKnife in onCreateView and set back to null in
 * onDestroyView, so callbacks that run later must check them before use.
 */
public class ShopdetaDialogFragment extends AttachDialogFragment {

    /**
     * Key under which newInstance stores the store id and onCreateView reads it back.
     */
    private static final String ARG_PARAM1 = "param1";
    private String userToken;
    /**
     * Stays null when the fragment has no arguments bundle. It is sent as the store_id request
     * parameter.
     */
    String store_id = null;

    @BindView(R.id.rv1)
    RecyclerView rv1;
    @BindView(R.id.rv2)
    RecyclerView rv2;
    @BindView(R.id.store_gonggao)
    TextView storeGonggao;
    @BindView(R.id.text_gaogong)
    TextView textGaogong;
    Unbinder unbinder;
    CommonAdapter<shopbean.VouchertemplateListBean> adapter;
    CommonAdapter<itemshopbean> Vadapter;
    /**
     * Backing list for Vadapter. It is cleared and refilled on each voucher response, unclaimed
     * templates first and claimed vouchers after them.
     */
    private List<itemshopbean> list = new ArrayList<>();
    /**
     * Holds exactly one DiscountInfoBean after a response, so rv2 shows a single row.
     */
    private List<shopbean.DiscountInfoBean> infolist = new ArrayList<>();
    CommonAdapter<shopbean.DiscountInfoBean> infoadapter;
    private FragmentActivity activity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle only takes effect before the dialog is created, which is why it is called in
        // onCreate.
        setStyle(STYLE_NO_FRAME, R.style.CustomDatePickerDialog);
    }

    /**
     * param1 is the store id that initData sends with its request.
     */
    public static ShopdetaDialogFragment newInstance(String param1) {
        ShopdetaDialogFragment fragment = new ShopdetaDialogFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Window features must be requested before any content is added, so this runs before the
        // layout is inflated.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        WindowManager.LayoutParams p = getDialog().getWindow().getAttributes();  //获取对话框当前的参数值
        // Anchors the dialog to the bottom edge. Width and height are applied later, in onStart.
        p.gravity = Gravity.BOTTOM;
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setAttributes(p);
        View v = inflater.inflate(R.layout.fragment_shop_dialog, container);
        // Must run before the rv1 and rv2 calls below, since ButterKnife fills those fields here.
        unbinder = ButterKnife.bind(this, v);
        activity = getActivity();
        Bundle bundle = getArguments();
        if (bundle != null) {
            // getString returns null when the key is absent, which leaves store_id null.
            store_id = bundle.getString(ARG_PARAM1);
        }
        rv1.setLayoutManager(new LinearLayoutManager(activity));
        rv2.setLayoutManager(new LinearLayoutManager(activity));
        // Turns off nested scrolling for both lists, so they do not pass scroll events on to a
        // scrolling parent.
        rv1.setNestedScrollingEnabled(false);
        rv2.setNestedScrollingEnabled(false);
        // The token has to be read before initData, because both the voucher request and the claim
        // request send it as access_token.
        userToken = new TokenToBeanUtils(activity).getUserToken();
        Log.e("sss", "啥东西" + store_id);
        // The request is asynchronous. Both lists stay empty until onResponse runs.
        initData();

        return v;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Example: with a display 2000 px tall, 2000 × 0.8 = 1600 px. The int cast drops any
        // fraction.
        int height = (int) (mContext.getResources().getDisplayMetrics().heightPixels * 0.8);
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height);
        getDialog().setCanceledOnTouchOutside(true);
    }

    /**
     * Fetches the store's voucher data and builds both adapters inside the response callback. It
     * relies on store_id, userToken and activity having been set in onCreateView.
     */
    private void initData() {
        new ClientTokenToBeanUtils(activity).getClientToken();
        OkHttpUtils.get().url(SrvUrl.store_voucher)
                .addParams("access_token", userToken)
                .addParams("store_id", store_id)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // rv1 is null once onDestroyView has unbound the views. Returning here
                        // stops a late response from touching views that no longer exist.
                        if (rv1 == null) {
                            return;
                        }
                        Log.e("response", response);
                        Gson gson = new Gson();
                        final shopbean bean = gson.fromJson(response, shopbean.class);
                        // Both lists are cleared before refilling, so a repeated response replaces
                        // the rows instead of appending to them.
                        infolist.clear();
                        infolist.add(bean.getDiscount_info());
                        list.clear();
                        // Each unclaimed template becomes a row with code 1 and its
                        // vouchertemplate_id as id. The claim button later sends that id.
                        for (int i = 0; i < bean.getVouchertemplate_list().size(); i++) {
                            itemshopbean shopbean = new itemshopbean(bean.getVouchertemplate_list().get(i).getVouchertemplate_price(), bean.getVouchertemplate_list().get(i).getVouchertemplate_limit(),
                                    bean.getVouchertemplate_list().get(i).getVouchertemplate_enddate(), 1,
                                    bean.getVouchertemplate_list().get(i).getVouchertemplate_id());
                            list.add(shopbean);

                        }
                        // Claimed vouchers get code 2 and follow the templates. Example: 2
                        // templates and 1 voucher give a 3-row list with codes 1, 1, 2.
                        if (bean.getVoucher_list().size() != 0) {
                            for (int i = 0; i < bean.getVoucher_list().size(); i++) {
                                itemshopbean shopbean = new itemshopbean(bean.getVoucher_list().get(i).getVoucher_price(), bean.getVoucher_list().get(i).getVoucher_limit(),
                                        bean.getVoucher_list().get(i).getVoucher_enddate(), 2,
                                        bean.getVoucher_list().get(i).getVoucher_id());
                                list.add(shopbean);
                            }
                        }
                        // A new adapter is built on every response over the shared list. Its rows
                        // read code to pick the claimed or unclaimed look.
                        Vadapter = new CommonAdapter<itemshopbean>(activity, R.layout.item_shop, list) {
                            @Override
                            protected void convert(final ViewHolder holder, final itemshopbean itemshopbean, int position) {
                                holder.setVisible(R.id.tvlingqu, false);
                                Log.e("sss", "没领取:" + bean.getVouchertemplate_list().size() + "  已领取" + bean.getVoucher_list().size() + "   code:" + itemshopbean.code);

                                // Code 2 rows hide the claim button and use the lingqu background.
                                // Every other code shows the button and uses the nothing
                                // background.
                                if (itemshopbean.code == 2) {
                                    holder.setVisible(R.id.tvlingqu, false);
                                    holder.setBackgroundRes(R.id.linea, R.drawable.lingqu);
                                } else {
                                    holder.setVisible(R.id.tvlingqu, true);
                                    holder.setBackgroundRes(R.id.linea, R.drawable.nothing);
                                }


                                // The large amount passes through subUtils.sub, while the label
                                // below shows the raw money value. Example: money 5 and limit 30
                                // give "5元代金券" and "满30使用".
                                holder.setText(R.id.tvmoney, subUtils.sub("" + itemshopbean.money));
                                holder.setText(R.id.daijinjue, itemshopbean.money + "元代金券");
                                holder.setText(R.id.tvlimit, "满" + itemshopbean.tvlimit + "使用");
                                holder.setText(R.id.tvdate, "有效期至" + itemshopbean.tvdate);
                                // Clicking claim sends a GET request to receive_voucher with the
                                // token and the row's template id. The button is hidden on code 2
                                // rows, so only templates can be claimed.
                                holder.setOnClickListener(R.id.tvlingqu, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        OkHttpUtils.get().url(SrvUrl.receive_voucher).addParams("access_token", userToken)
                                                .addParams("vouchertemplate_id", itemshopbean.id + "").build()
                                                .execute(new StringCallback() {
                                                    @Override
                                                    public void onError(Call call, Exception e, int id) {

                                                    }

                                                    @Override
                                                    public void onResponse(String response, int id) {
                                                        JSONObject jsonObject = null;
                                                        try {
                                                            jsonObject = new JSONObject(response);
                                                            // A server code of 1 switches this holder's views to
                                                            // the claimed look in place. The code stored in the
                                                            // list entry is not changed.
                                                            if (jsonObject.getInt("code") == 1) {
                                                                holder.setVisible(R.id.tvlingqu, false);
                                                                holder.setBackgroundRes(R.id.linea, R.drawable.lingqu);
                                                            } else {
                                                                // Any other code shows the server's message field as
                                                                // a toast.
                                                                ToastUtils.showToast(activity, jsonObject.getString("message"));
                                                            }
                                                        } catch (JSONException e) {
                                                            e.printStackTrace();
                                                        }

                                                    }

                                                });
                                    }
                                });
                            }
                        };
                        rv1.setAdapter(Vadapter);
                        // An empty notice string hides the textGaogong heading. Otherwise the
                        // heading is shown and storeGonggao gets the text.
                        if (bean.getStore_info().getStore_gonggao().equals("")) {
                            textGaogong.setVisibility(View.GONE);
                        } else {
                            textGaogong.setVisibility(View.VISIBLE);
                            storeGonggao.setText(bean.getStore_info().getStore_gonggao());
                        }
                        // One row holds six sections, Linear1 to Linear6. Each is hidden when its
                        // text is empty; otherwise it is labelled 满减, 立减, 满赠, 打折, 返券 or 领券 and
                        // shows the text.
                        infoadapter = new CommonAdapter<shopbean.DiscountInfoBean>(activity, R.layout.item_shop_info, infolist) {
                            @Override
                            protected void convert(ViewHolder holder, shopbean.DiscountInfoBean discountInfoBean, int position) {
                                if (discountInfoBean.getReduction_text().equals("")) {
                                    holder.setVisible(R.id.Linear1, false);
                                } else {
                                    holder.setVisible(R.id.Linear1, true);
                                    holder.setText(R.id.tvtext1, discountInfoBean.getReduction_text());
                                    holder.setText(R.id.tvname1, "满减");
                                }
                                if (discountInfoBean.getNewbuyer_text().equals("")) {
                                    holder.setVisible(R.id.Linear2, false);
                                } else {
                                    holder.setVisible(R.id.Linear2, true);
                                    holder.setText(R.id.tvtext2, discountInfoBean.getNewbuyer_text());
                                    holder.setText(R.id.tvname2, "立减");
                                }
                                if (discountInfoBean.getGift_text().equals("")) {
                                    holder.setVisible(R.id.Linear3, false);
                                } else {
                                    holder.setVisible(R.id.Linear3, true);
                                    holder.setText(R.id.tvtext3, discountInfoBean.getGift_text());
                                    holder.setText(R.id.tvname3, "满赠");
                                }
                                if (discountInfoBean.getDiscount_text().equals("")) {
                                    holder.setVisible(R.id.Linear4, false);
                                } else {
                                    holder.setVisible(R.id.Linear4, true);
                                    holder.setText(R.id.tvtext4, discountInfoBean.getDiscount_text());
                                    holder.setText(R.id.tvname4, "打折");
                                }
                                if (discountInfoBean.getOrder_rebate_text().equals("")) {
                                    holder.setVisible(R.id.Linear5, false);
                                } else {
                                    holder.setVisible(R.id.Linear5, true);
                                    holder.setText(R.id.tvtext5, discountInfoBean.getOrder_rebate_text());
                                    holder.setText(R.id.tvname5, "返券");
                                    holder.setVisible(R.id.Linear5, false);
                                }
                                if (discountInfoBean.getIn_store_text().equals("")) {
                                    holder.setVisible(R.id.Linear6, false);
                                } else {
                                    holder.setVisible(R.id.Linear6, true);
                                    holder.setText(R.id.tvtext6, discountInfoBean.getIn_store_text());
                                    holder.setText(R.id.tvname6, "领券");
                                }
                            }
                        };
                        rv2.setAdapter(infoadapter);
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views; a voucher response that arrives after this is ignored.
        unbinder.unbind();
    }
}
