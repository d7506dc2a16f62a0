/*
 * Shows up to three store images whose URLs arrive as the "storeBusiness", "storeService" and
 * "storeFood" extras, and opens a full-screen pager at the tapped one. setInfo loads each URL into
 * its view and builds picList in that same order, so the fixed indexes 0, 1 and 2 in setOnClick
 * point at the matching URL. The third URL is added only when it is non-empty; otherwise its row
 * is hidden and picList holds two entries.
 */
package cn.com.lanvedex.group;

import android.text.TextUtils;
import android.view.View;

import cn.com.lanvedex.R;
import cn.com.lanvedex.databinding.ActivityShopQualificationBinding;
import cn.com.lanvedex.utils.PerfectClickListener;
import cn.com.lanvedex.view.BigImagePagerActivity;

import com.example.base.helper.IHelper;
import com.example.base.helper.config.ImgC;
import com.example.base.ui.BaseActivity;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;

import java.util.ArrayList;
import java.util.List;

public class ShopQualificationActivity extends BaseActivity<ActivityShopQualificationBinding> {

    /**
     * Pager source in the order business, service, food; built once by setInfo.
     */
    private List<String> picList = new ArrayList<>();

    @Override
    protected ActivityShopQualificationBinding getViewBinding() {
        return ActivityShopQualificationBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initActivity() {
        setOnClick();
        setInfo();
    }

    private void setInfo() {
        String storeBusiness = getIntent().getStringExtra("storeBusiness");
        String storeService = getIntent().getStringExtra("storeService");
        String storeFood = getIntent().getStringExtra("storeFood");

        // The three loads share the same error and placeholder images and differ only in URL and
        // target view.
        IHelper.ob().load(ImgC.New(mContext).error(R.mipmap.bg_store_default_image)
                .placeholder(R.mipmap.icon_hotel_mr5)
                .url(storeBusiness)
                .view(mViewBind.ivYyzz));
        IHelper.ob().load(ImgC.New(mContext).error(R.mipmap.bg_store_default_image)
                .placeholder(R.mipmap.icon_hotel_mr5)
                .url(storeService)
                .view(mViewBind.ivXkz));
        IHelper.ob().load(ImgC.New(mContext).error(R.mipmap.bg_store_default_image)
                .placeholder(R.mipmap.icon_hotel_mr5)
                .url(storeFood)
                .view(mViewBind.ivWs));

        // The first two URLs are added without an emptiness check, keeping them at indexes 0 and
        // 1.
        picList.add(storeBusiness);
        picList.add(storeService);
        // Example: an empty storeFood leaves picList with two entries and hides lineWsXkz.
        if (TextUtils.isEmpty(storeFood)) {
            mViewBind.lineWsXkz.setVisibility(View.GONE);
        } else {
            picList.add(storeFood);
        }
    }

    private void setOnClick() {
        mViewBind.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                OnTitleBarListener.super.onLeftClick(titleBar);
                finish();
            }
        });

        // Each listener passes the index its image holds in picList as the pager's starting
        // position.
        mViewBind.ivYyzz.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                BigImagePagerActivity.startImagePagerActivity(mContext , picList , 0);
            }
        });

        mViewBind.ivXkz.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                BigImagePagerActivity.startImagePagerActivity(mContext , picList , 1);
            }
        });

        mViewBind.ivWs.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                BigImagePagerActivity.startImagePagerActivity(mContext , picList , 2);
            }
        });
    }
}
