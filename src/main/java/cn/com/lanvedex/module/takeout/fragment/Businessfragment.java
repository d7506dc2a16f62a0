/*
 * Shows a store's detail panel. It takes a store id from its arguments, posts it with the user
 * token to the store-detail endpoint, and fills in the address, delivery times and up to six
 * promotion rows from the reply. The reply is kept in businessBeanAll, which the phone and
 * qualification-image click handlers read, so those handlers do nothing until a successful
 * response has arrived.
 */
package cn.com.lanvedex.module.takeout.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.com.lanvedex.R;
import cn.com.lanvedex.base.HttpHelper;
import cn.com.lanvedex.databinding.FragmentBusinessBinding;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.module.takeout.activity.BusinessActivity;
import cn.com.lanvedex.module.takeout.bean.BusinessBean;
import cn.com.lanvedex.utils.OnNoDoubleClickListener;
import cn.com.lanvedex.utils.ShareUtils;

import com.example.base.helper.callback.HttpCallback;
import com.example.base.ui.BaseFragment;
import com.gyf.immersionbar.ImmersionBar;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Businessfragment extends BaseFragment<FragmentBusinessBinding> {
    /**
     * Store id read from the arguments; stays null when the fragment was created without
     * arguments.
     */
    String store_id = null;
    /**
     * Bundle key shared by newInstance and initView; both must use this same constant for the id
     * to round-trip.
     */
    private static final String ARG_PARAM1 = "";
    /**
     * Built in the success callback over the six promotion texts.
     */
    private CommonAdapter<String> adapter;
    /**
     * Last store-detail reply; null until the first successful response, and checked by both click
     * handlers before use.
     */
    BusinessBean businessBeanAll;

    /**
     * Stores the store id in the arguments bundle so initView can read it back, including after
     * the system recreates the fragment.
     */
    public static Businessfragment newInstance(String param1) {
        Businessfragment fragment = new Businessfragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected FragmentBusinessBinding getViewBinding(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        return FragmentBusinessBinding.inflate(LayoutInflater.from(mContext), container, attachToRoot);
    }


    @Override
    protected void initView() {
        if (getArguments() != null) {
            store_id = getArguments().getString(ARG_PARAM1);

        }
        // The request is started before the click listeners are attached, but the listeners read
        // businessBeanAll, which stays null until the response arrives; a tap before then is ignored.
        initData();
        onClick();
    }

    private void initData() {
        Map<String, Object> map = new HashMap<>();
        map.put("access_token", ShareUtils.getUserToken(mContext, ""));
        // Concatenating with an empty string sends the id as text, so a null store_id is sent as
        // the four letters null.
        map.put("store_id", "" + store_id);
        // All view updates happen only in onSuccess; no failure handler is overridden here, so the
        // panel and businessBeanAll change only on a successful reply.
        HttpHelper.ob().post(SrvUrl.STORE_DETAIL, map, new HttpCallback<BusinessBean>() {
            @Override
            public void onSuccess(BusinessBean businessBean) {
                // Saved for the click handlers, which read the phone number and qualification
                // images from it.
                businessBeanAll = businessBean;
                // Area and street address are joined with no separator between them.
                mViewBind.storeAddress.setText(businessBean.getData().getArea_info() + businessBean.getData().getStore_address());
                Log.e("aaa", businessBean.getData().getShow_time().size() + "  00 00 0");
                // Each show_time entry is followed by three spaces, e.g. ["9:00-14:00",
                // "17:00-21:00"] gives "9:00-14:00   17:00-21:00   " after the label.
                String stime = "";
                for (int i = 0; i < businessBean.getData().getShow_time().size(); i++) {
                    stime = stime + businessBean.getData().getShow_time().get(i) + "   ";
                }
                mViewBind.time.setText("配送时间" + stime);
                // Each of the six promotion rows is made visible only when its text is non-empty.
                // This code only ever shows rows, so rows with empty texts keep whatever
                // visibility the layout gives them. Each row gets a one-character label and a
                // badge background; the gift, rebate and in-store rows share tack_text3.
                if (!businessBean.getData().getDiscount().getReduction_text().isEmpty()) {
                    mViewBind.layout.setVisibility(View.VISIBLE);
                    mViewBind.textname.setText("减");
                    mViewBind.textname.setBackgroundResource(R.drawable.tack_text1);
                    mViewBind.text.setText(businessBean.getData().getDiscount().getReduction_text());
                }
                if (!businessBean.getData().getDiscount().getNewbuyer_text().isEmpty()) {
                    mViewBind.layout1.setVisibility(View.VISIBLE);
                    mViewBind.textname1.setText("新");
                    mViewBind.textname1.setBackgroundResource(R.drawable.tack_text4);
                    mViewBind.text1.setText(businessBean.getData().getDiscount().getNewbuyer_text());
                }
                if (!businessBean.getData().getDiscount().getDiscount_text().isEmpty()) {
                    mViewBind.layout2.setVisibility(View.VISIBLE);
                    mViewBind.textname2.setText("折");
                    mViewBind.textname2.setBackgroundResource(R.drawable.tack_text2);
                    mViewBind.text2.setText(businessBean.getData().getDiscount().getDiscount_text());
                }
                if (!businessBean.getData().getDiscount().getGift_text().isEmpty()) {
                    mViewBind.layout3.setVisibility(View.VISIBLE);
                    mViewBind.textname3.setText("赠");
                    mViewBind.textname3.setBackgroundResource(R.drawable.tack_text3);
                    mViewBind.text3.setText(businessBean.getData().getDiscount().getGift_text());
                }
                if (!businessBean.getData().getDiscount().getOrder_rebate_text().isEmpty()) {
                    mViewBind.layout4.setVisibility(View.VISIBLE);
                    mViewBind.textname4.setText("返");
                    mViewBind.textname4.setBackgroundResource(R.drawable.tack_text3);
                    mViewBind.text4.setText(businessBean.getData().getDiscount().getOrder_rebate_text());
                }
                if (!businessBean.getData().getDiscount().getIn_store_text().isEmpty()) {
                    mViewBind.layout5.setVisibility(View.VISIBLE);
                    mViewBind.textname5.setText("领");
                    mViewBind.textname5.setBackgroundResource(R.drawable.tack_text3);
                    mViewBind.text5.setText(businessBean.getData().getDiscount().getIn_store_text());
                }

                // Collects the six promotion texts, empty ones included, in the same order as the
                // rows above, as the adapter's data.
                List<String> ptAll = new ArrayList<>();
                ptAll.add(businessBean.getData().getDiscount().getReduction_text());
                ptAll.add(businessBean.getData().getDiscount().getNewbuyer_text());
                ptAll.add(businessBean.getData().getDiscount().getDiscount_text());
                ptAll.add(businessBean.getData().getDiscount().getGift_text());
                ptAll.add(businessBean.getData().getDiscount().getOrder_rebate_text());
                ptAll.add(businessBean.getData().getDiscount().getIn_store_text());
                adapter = new CommonAdapter<String>(mContext, R.layout.item_business, ptAll) {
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
    }

    private void onClick() {
        // ACTION_DIAL opens the dialer with the store's number filled in and leaves placing the
        // call to the user.
        mViewBind.phone.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                if (businessBeanAll == null) return;
                Intent i1 = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + businessBeanAll.getData().getStore_phone()));
                i1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(i1);

            }
        });
        mViewBind.layoutimagev .setOnClickListener(new OnNoDoubleClickListener() {

            @Override
            protected void onNoDoubleClick(View view) {
                if (businessBeanAll == null) return;
                // Passes the business and service qualification values as extras image1 and image2
                // for BusinessActivity to read.
                startActivity(new Intent(mContext, BusinessActivity.class)
                        .putExtra("image1", businessBeanAll.getData().getStore_qualification_business())
                        .putExtra("image2", businessBeanAll.getData().getStore_qualification_service()));


            }
        });
    }


    @Override
    public void initImmersionBar() {
        // Lets content draw under a transparent status bar with dark status-bar icons, without
        // going fullscreen.
        ImmersionBar.with(this).fitsSystemWindows(false).statusBarColor(R.color.transparent).statusBarDarkFont(true).fullScreen(false).init();
    }
}
