/*
 * Shows one store's details. newInstance puts a store id into the fragment arguments, and
 * onCreateView binds the views and reads that id back. initData then fetches the store detail with
 * a client token and fills in the address, the delivery times and up to six discount rows from the
 * parsed BusinessBean. The parsed bean is kept in businessBean, which both click handlers read,
 * and both do nothing until the response has arrived.
 */
package cn.com.lanvedex.views.takeoutfood.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.com.lanvedex.R;
import cn.com.lanvedex.bean.BusinessBean;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.utils.ClientTokenToBeanUtils;
import cn.com.lanvedex.utils.OnClickUtils;
import cn.com.lanvedex.views.base.BaseFragment;
import cn.com.lanvedex.views.takeoutfood.activity.BusinessActivity;

import com.google.gson.Gson;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class Businessfragment extends BaseFragment {

    /**
     * Key under which newInstance stores the store id and onCreateView reads it back; both sides
     * must use this same constant.
     */
    private static final String ARG_PARAM1 = "";
    @BindView(R.id.store_qualification_business)
    TextView storeQualificationBusiness;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.phone)
    ImageView phone;
    @BindView(R.id.text)
    TextView text;
    @BindView(R.id.layout)
    LinearLayout layout;
    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.layout1)
    LinearLayout layout1;
    @BindView(R.id.text2)
    TextView text2;
    @BindView(R.id.layout2)
    LinearLayout layout2;
    @BindView(R.id.text3)
    TextView text3;
    @BindView(R.id.layout3)
    LinearLayout layout3;
    @BindView(R.id.text4)
    TextView text4;
    @BindView(R.id.layout4)
    LinearLayout layout4;
    @BindView(R.id.text5)
    TextView text5;
    @BindView(R.id.layout5)
    LinearLayout layout5;
    @BindView(R.id.layoutimagev)
    LinearLayout layoutimagev;
    Unbinder unbinder;
    private FragmentActivity activity;
    private CommonAdapter<String> adapter;
    /**
     * Set from the fragment arguments in onCreateView and sent as the store_id request parameter;
     * stays null if the fragment was created without arguments.
     */
    String store_id = null;
    /**
     * Parsed store detail, null until the request succeeds; both click handlers check it before
     * use.
     */
    BusinessBean businessBean;
    @BindView(R.id.store_address)
    TextView storeAddress;
    @BindView(R.id.textname)
    TextView textname;
    @BindView(R.id.textname1)
    TextView textname1;
    @BindView(R.id.textname2)
    TextView textname2;
    @BindView(R.id.textname3)
    TextView textname3;
    @BindView(R.id.textname4)
    TextView textname4;
    @BindView(R.id.textname5)
    TextView textname5;

    /**
     * Puts the store id into the arguments Bundle, so it is still available to onCreateView when
     * the system re-creates the fragment.
     */
    public static Businessfragment newInstance(String param1) {
        Businessfragment fragment = new Businessfragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_business, container, false);
        unbinder = ButterKnife.bind(this, view);
        activity = getActivity();
        Bundle arguments = getArguments();
        if (arguments != null) {
            store_id = arguments.getString(ARG_PARAM1);

        }
        // The request is started only after binding, because its callback writes into the bound
        // views.
        initData();
        return view;
    }

    /**
     * Builds a GET request to the store detail URL with the client token and store id, then fills
     * the views in the callback; an error is only logged and nothing is retried.
     */
    private void initData() {

        ClientTokenToBeanUtils clientTokenToBeanUtil = new ClientTokenToBeanUtils(activity);
        String clientToken = clientTokenToBeanUtil.getClientToken();
        OkHttpUtils.get().url(SrvUrl.store_detail).addParams("access_token", clientToken)
                .addParams("store_id", store_id)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Log.e("aaa", e.toString() + "  00 00 0");
            }

            @Override
            public void onResponse(String response, int id) {

                // The bean is assigned before the view check below, so it is kept even when the
                // views are no longer bound.
                businessBean = new Gson().fromJson(response, BusinessBean.class);
                // Unbinding in onDestroyView sets the bound fields to null, so a response that
                // arrives late stops here instead of touching views.
                if (storeAddress == null) {
                    return;
                }
                // Area info and street address are joined with no separator.
                storeAddress.setText(businessBean.getData().getArea_info() + businessBean.getData().getStore_address());

                Log.e("aaa", businessBean.getData().getShow_time().size() + "  00 00 0");

                // Joins all show times, each followed by three spaces; for two entries A and B the
                // label becomes the prefix, then A, three spaces, B, three spaces.
                String s = "";
                for (int i = 0; i < businessBean.getData().getShow_time().size(); i++) {
                    s += businessBean.getData().getShow_time().get(i) + "   ";
                }
                time.setText("配送时间" + s);

                // Each of the six discount texts drives one row: a non-empty text makes the row
                // visible, gives it a one-character badge with a background and shows the text,
                // while an empty text leaves the row as the layout declares it.
                if (!businessBean.getData().getDiscount().getReduction_text().isEmpty()) {
                    layout.setVisibility(View.VISIBLE);
                    textname.setText("减");
                    textname.setBackgroundResource(R.drawable.tack_text1);
                    text.setText(businessBean.getData().getDiscount().getReduction_text());
                }
                if (!businessBean.getData().getDiscount().getNewbuyer_text().isEmpty()) {
                    layout1.setVisibility(View.VISIBLE);
                    textname1.setText("新");
                    textname1.setBackgroundResource(R.drawable.tack_text1);
                    text1.setText(businessBean.getData().getDiscount().getNewbuyer_text());
                }
                if (!businessBean.getData().getDiscount().getDiscount_text().isEmpty()) {
                    layout2.setVisibility(View.VISIBLE);
                    textname2.setText("折");
                    textname2.setBackgroundResource(R.drawable.tack_text1);
                    text2.setText(businessBean.getData().getDiscount().getDiscount_text());
                }
                if (!businessBean.getData().getDiscount().getGift_text().isEmpty()) {
                    layout3.setVisibility(View.VISIBLE);
                    textname3.setText("赠");
                    // The gift row has its own badge background; the rebate and in-store rows
                    // share a third one, and the first three rows share tack_text1.
                    textname3.setBackgroundResource(R.drawable.tack_text2);
                    text3.setText(businessBean.getData().getDiscount().getGift_text());
                }
                if (!businessBean.getData().getDiscount().getOrder_rebate_text().isEmpty()) {
                    layout4.setVisibility(View.VISIBLE);
                    textname4.setText("返");
                    textname4.setBackgroundResource(R.drawable.tack_text3);
                    text4.setText(businessBean.getData().getDiscount().getOrder_rebate_text());
                }
                if (!businessBean.getData().getDiscount().getIn_store_text().isEmpty()) {
                    layout5.setVisibility(View.VISIBLE);
                    textname5.setText("领");
                    textname5.setBackgroundResource(R.drawable.tack_text3);
                    text5.setText(businessBean.getData().getDiscount().getIn_store_text());
                }
                List<String> arrayList = new ArrayList<>();
                arrayList.add(businessBean.getData().getDiscount().getReduction_text());
                arrayList.add(businessBean.getData().getDiscount().getNewbuyer_text());
                arrayList.add(businessBean.getData().getDiscount().getDiscount_text());
                arrayList.add(businessBean.getData().getDiscount().getGift_text());
                arrayList.add(businessBean.getData().getDiscount().getOrder_rebate_text());
                arrayList.add(businessBean.getData().getDiscount().getIn_store_text());

                adapter = new CommonAdapter<String>(activity, R.layout.item_business, arrayList) {
                    @Override
                    protected void convert(ViewHolder holder, String s, int position) {

                    }
                };

            }
        });


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view fields bound in onCreateView; it must stay paired with that bind call.
        unbinder.unbind();
    }

    @OnClick(R.id.phone)
    public void onViewClicked(View view) {
        // Nothing happens until the store detail has loaded, since the phone number comes from
        // businessBean.
        if (businessBean == null) return;

        switch (view.getId()) {
            case R.id.phone:
                /**
                 * 判断是否快速点击
                 */
                if (!OnClickUtils.isFastDoubleClick(view.getId())) {
                    // The dial action opens the dialer with the number filled in rather than
                    // placing the call; the number gets the tel scheme prefix.
                    Intent intent = new Intent("android.intent.action.DIAL",
                            Uri.parse("tel:" + businessBean.getData().getStore_phone()));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
                break;
        }
    }


    @OnClick(R.id.layoutimagev)
    public void onViewClicked() {
        // Same guard as the phone click, because both qualification values come from the loaded
        // bean.
        if (businessBean == null) return;

        // Passes the business and service qualification values under the extras image1 and image2,
        // which BusinessActivity must read by those keys.
        Intent intent = new Intent(activity, BusinessActivity.class)
                .putExtra("image1", businessBean.getData().getStore_qualification_business())
                .putExtra("image2", businessBean.getData().getStore_qualification_service());
        startActivity(intent);

    }
}
