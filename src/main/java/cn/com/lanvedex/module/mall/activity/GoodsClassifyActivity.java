/*
 * Shows the mall's goods categories in a vertical list. initActivity builds the adapter over a
 * shared list, then fetches the categories with the client token, then wires the back and search
 * taps. The request callback refills the same list object the adapter holds and notifies it, so
 * the adapter has to exist before getData runs.
 */
package cn.com.lanvedex.module.mall.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.lanvedex.base.HttpHelper;
import cn.com.lanvedex.databinding.ActivityGoodsClassifyBinding;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.module.mall.adapter.GoodsClassifyAdapter;
import cn.com.lanvedex.module.mall.bean.GoodsClassifyBean;
import cn.com.lanvedex.utils.PerfectClickListener;
import cn.com.lanvedex.utils.ShareUtils;

import com.example.base.helper.callback.MyListHttpCallback;
import com.example.base.ui.BaseActivity;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GoodsClassifyActivity extends BaseActivity<ActivityGoodsClassifyBinding> {
    /**
     * Handed by reference to the adapter and changed only in place with clear and addAll; if it
     * were reassigned, the adapter would keep showing the old list.
     */
    private List<GoodsClassifyBean> list = new ArrayList<>();
    private GoodsClassifyAdapter adapter;

    @Override
    protected ActivityGoodsClassifyBinding getViewBinding() {
        return ActivityGoodsClassifyBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initActivity() {
        // Order matters here: the success callback started by getData calls
        // adapter.notifyDataSetChanged, which needs the adapter that initAdapter creates.
        initAdapter();
        getData();
        onClick();
    }

    private void getData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("access_token", ShareUtils.getClientToken(mContext));
        HttpHelper.ob().post(SrvUrl.MALL_GOODS_TYPE, map, new MyListHttpCallback<GoodsClassifyBean>() {
            @Override
            public void onSuccess(List<GoodsClassifyBean> bean) {
                // A null result leaves the shown categories untouched, while an empty list clears
                // them and the view shows no rows.
                if (bean != null) {
                    list.clear();
                    list.addAll(bean);
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    private void initAdapter() {
        adapter = new GoodsClassifyAdapter(mContext, list);
        mViewBind.rvClassify.setLayoutManager(new LinearLayoutManager(mContext));
        mViewBind.rvClassify.setAdapter(adapter);
    }

    private void onClick() {
        mViewBind.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                finish();
            }
        });

        // The search field works as a button here: a tap opens MallSearchActivity.
        mViewBind.EditSearch.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                startActivity(new Intent(mContext, MallSearchActivity.class));
            }
        });
    }
}
