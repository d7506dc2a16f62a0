/*
 * Entry screen for the user's collections: one row opens the headline collection and another opens
 * the goods collection. The title bar's back button closes the screen.
 */
package cn.com.lanvedex.second.collect.activity;

import android.view.View;

import cn.com.lanvedex.databinding.ActivityMyCollectionBinding;
import cn.com.lanvedex.utils.PerfectClickListener;

import com.example.base.ui.BaseActivity;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;

public class MyCollectionActivity extends BaseActivity<ActivityMyCollectionBinding> {

    @Override
    protected ActivityMyCollectionBinding getViewBinding() {
        return ActivityMyCollectionBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initActivity() {
        setOnClick();
    }

    private void setOnClick() {
        mViewBind.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                OnTitleBarListener.super.onLeftClick(titleBar);
                finish();
            }
        });
        // Both rows use PerfectClickListener and react in onNoDoubleClick, not in a plain onClick.
        mViewBind.rlvHeadSc.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                startActivity(HeadCollectionActivity.class);
            }
        });
        mViewBind.rvGoodsSc.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                startActivity(GoodsCollectionActivity.class);
            }
        });
    }
}
