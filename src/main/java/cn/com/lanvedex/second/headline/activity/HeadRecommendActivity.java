/*
 * Shows a list of related headline items handed over by the launching screen and opens the detail
 * screen for a tapped item. initActivity reads the list from the Intent extra "relationList",
 * wires the title bar's back button, then binds the list to a vertical RecyclerView. The same list
 * instance backs both the adapter and the click handler, so a tap position maps directly to an
 * element of it.
 */
package cn.com.lanvedex.second.headline.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.lanvedex.R;
import cn.com.lanvedex.databinding.ActivityHeadRecommendBinding;
import cn.com.lanvedex.second.headline.adapter.HeadRecommendAdapter;
import cn.com.lanvedex.second.headline.bean.HeadDetailsBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.base.ui.BaseActivity;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;

import java.util.List;

public class HeadRecommendActivity extends BaseActivity<ActivityHeadRecommendBinding> {
    @Override
    protected ActivityHeadRecommendBinding getViewBinding() {
        return ActivityHeadRecommendBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initActivity() {
        // The extra is read as Serializable and cast without a check, so the caller must put a
        // serializable list of HeadDetTjBean under "relationList".
        List<HeadDetailsBean.HeadDetTjBean> detTjBeanList = (List<HeadDetailsBean.HeadDetTjBean>) getIntent().getSerializableExtra("relationList");
        setOnClick();
        setDataList(detTjBeanList);
    }

    private void setDataList(List<HeadDetailsBean.HeadDetTjBean> detTjBeanList) {
        HeadRecommendAdapter mAdapter = new HeadRecommendAdapter(R.layout.item_head_line, detTjBeanList);
        mViewBind.rvList.setLayoutManager(new LinearLayoutManager(mContext));
        mViewBind.rvList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the same list given to the adapter, and the id is taken
                // from the item's nested detail object rather than the item itself.
                startActivity(HeadLineDetailActivity.class, "id", detTjBeanList.get(position).getDetail().getId());
            }
        });
    }

    private void setOnClick() {
        mViewBind.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                OnTitleBarListener.super.onLeftClick(titleBar);
                // The default handler runs first, then the screen closes.
                finish();
            }
        });
    }
}
