/*
 * Shows the user's reviews as two tabs, pending and done. The header shows the name, phone and
 * imageurl extras. initdata posts to WAIT_EVALUATED for page 1 and reads the pending count.
 * initTabview2 then rebuilds both tabs and their fragments, with the count in the first tab's
 * label. The tabs are rebuilt after every response, whether it succeeds, fails or cannot be
 * parsed. A "WmOrderState" bus event with the value "3" runs initdata again, which refreshes the
 * count.
 */
package cn.com.lanvedex.module.takeout.activity;

import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.Observer;

import cn.com.lanvedex.base.HttpHelper;
import cn.com.lanvedex.databinding.ActivityMyEvaluationBinding;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.module.takeout.adapter.BaseTabFragmentPagerAdapter;
import cn.com.lanvedex.module.takeout.bean.Evalbean1;
import cn.com.lanvedex.module.takeout.fragment.evalfragment1;
import cn.com.lanvedex.module.takeout.fragment.evalfragment2;
import cn.com.lanvedex.utils.ShareUtils;

import com.example.base.helper.IHelper;
import com.example.base.helper.config.ImgC;
import com.example.base.helper.interfaces.IHttpCallback;
import com.example.base.ui.BaseActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class MyEvaluationActivity extends BaseActivity<ActivityMyEvaluationBinding> {
    //viewpager
    private List<Fragment> mFragmentList;
    private FragmentPagerAdapter mAdapter;
    /**
     * Pending-review count for the first tab label; it keeps its previous value when a fetch fails
     * or returns a code other than 1.
     */
    private int count = 0;

    @Override
    protected ActivityMyEvaluationBinding getViewBinding() {
        return ActivityMyEvaluationBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initActivity() {
        mViewBind.name.setText(getIntent().getStringExtra("name"));
        mViewBind.phone.setText(getIntent().getStringExtra("phone"));
        IHelper.ob().load(ImgC.New(mContext).url(getIntent().getStringExtra("imageurl")).view(mViewBind.Header));
        initdata();


        // A left click on the title bar runs the default handling first and then closes the
        // screen.
        mViewBind.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                OnTitleBarListener.super.onLeftClick(titleBar);
                finish();
            }
        });


        //刷新页面
        LiveEventBus.get("WmOrderState", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if ("3".equals(s)) {
                    initdata();
                }
            }
        });
    }

    private void initTabview2() {
        // Removing the old tabs first keeps repeated calls from adding duplicate tabs; fragments
        // and the pager adapter are also created again each time.
        mViewBind.tabLayout.removeAllTabs();
        mViewBind.tabLayout.addTab(mViewBind.tabLayout.newTab().setText("待评价(" + count + ")"));
        mViewBind.tabLayout.addTab(mViewBind.tabLayout.newTab().setText("已评价"));
        //初始化Fragment
        mFragmentList = new ArrayList<>(2);
        mFragmentList.add(new evalfragment1());
        mFragmentList.add(new evalfragment2());

        //需要在初始化Adapter为BaseTabFragmentPagerAdapter时候传入getSupportFragmentManager()
        mAdapter = new BaseTabFragmentPagerAdapter(getSupportFragmentManager(), mFragmentList);

        //设置ViewPager的Adapter
        mViewBind.vpContent.setAdapter(mAdapter);
        //设置ViewPager切换的监听器
        mViewBind.vpContent.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mViewBind.tabLayout));
        //设置TabLayout的Tab切换的监听器
        mViewBind.tabLayout.setOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(mViewBind.vpContent));
    }

    private void initdata() {
        Map<String, Object> param = new HashMap<>();
        // The user token is read with an empty default, and only the first page is requested
        // because just the count is used.
        param.put("access_token", ShareUtils.getUserToken(mContext, ""));
        param.put("page", "1");
        HttpHelper.ob().post(SrvUrl.WAIT_EVALUATED, param, new IHttpCallback() {
            @Override
            public void onHttpSuccess(String result) {
                Log.e("aaaa", result);
                try {
                    JSONObject object = new JSONObject(result);
                    int code = object.getInt("code");
                    if (code == 1) {
                        Gson gson = new Gson();
                        Evalbean1 evalbean1 = gson.fromJson(result, Evalbean1.class);
                        count = evalbean1.getCount();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Placed outside the try block so the tabs appear even when the code is not 1 or
                // parsing throws.
                initTabview2();
            }

            @Override
            public void onHttpSuccess(InputStream inputStream) {

            }

            @Override
            public void onFailed(String strMsg) {
                // On network failure the tabs are still built, showing the count from before.
                initTabview2();
            }
        });

    }
}
