/*
 * Lists the user's collected headlines and lets each be opened or removed from the collection.
 * getHeadCollectData fetches the whole list in one request and builds a fresh adapter each time.
 * Three things trigger that same reload: the initial load, a successful cancel, and the value "1"
 * posted on the HeadLineState event bus channel. There is no paging, so each reload replaces
 * everything shown.
 */
package cn.com.lanvedex.second.collect.activity;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.lanvedex.R;
import cn.com.lanvedex.base.HttpHelper;
import cn.com.lanvedex.bean.CommonBean;
import cn.com.lanvedex.databinding.ActivityHeadCollectionBinding;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.second.collect.adapter.HeadCollectionAdapter;
import cn.com.lanvedex.second.headline.activity.HeadLineDetailActivity;
import cn.com.lanvedex.second.headline.bean.HeadLineListBean;
import cn.com.lanvedex.utils.ShareUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.base.helper.callback.HttpCallback;
import com.example.base.helper.callback.MyHttpCallback;
import com.example.base.ui.BaseActivity;
import com.example.base.view.XToast;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.HashMap;
import java.util.List;

public class HeadCollectionActivity extends BaseActivity<ActivityHeadCollectionBinding> {

    /**
     * Replaced on every load. The click listeners read this field, so positions index the data of
     * the newest adapter.
     */
    private HeadCollectionAdapter mAdapter;

    @Override
    protected ActivityHeadCollectionBinding getViewBinding() {
        return ActivityHeadCollectionBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initActivity() {
        setOnClick();
        getHeadCollectData();
        //头条收藏状态变化时重新加载列表
        LiveEventBus.get("HeadLineState", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String mType) {
                if("1".equals(mType)){
                    getHeadCollectData();
                }
            }
        });
    }

    private void setOnClick() {
        mViewBind.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                OnTitleBarListener.super.onLeftClick(titleBar);
                finish();
            }
        });
    }

    private void getHeadCollectData() {
        // The dialog opened here is closed in onSuccess.
        showDialog();
        HashMap<String,Object> map=new HashMap<>();
        map.put("access_token", ShareUtils.getUserToken(mContext));
        map.put("type","5");
        HttpHelper.ob().post(SrvUrl.head_collect, map, 1, new MyHttpCallback<HeadLineListBean>() {
            @Override
            public void onSuccess(HeadLineListBean bean) {
                hideDialog();
                List<HeadLineListBean.HeadLineDataBean> mList=bean.getData();
                // An empty result shows the no-data layout, and the empty adapter is still
                // installed.
                if(mList.size()==0){
                    mViewBind.rlNoData.setVisibility(View.VISIBLE);
                }else {
                    mViewBind.rlNoData.setVisibility(View.GONE);
                }
                // Each reload creates a new adapter, layout manager and pair of listeners instead
                // of updating the old adapter's data.
                mAdapter=new HeadCollectionAdapter(R.layout.item_head_collect,mList);
                mViewBind.rvList.setLayoutManager(new LinearLayoutManager(mContext));
                mViewBind.rvList.setAdapter(mAdapter);
                mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // An item click opens the headline detail screen, passing the item's id
                        // under the key "id".
                        startActivity(HeadLineDetailActivity.class, "id", mAdapter.getData().get(position).getId());
                    }
                });
                // A child click inside an item cancels that headline's collection instead of
                // opening it.
                mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        String mId = mAdapter.getData().get(position).getId();
                        cancelCollect(mId);
                    }
                });
            }
        });

    }

    /**
     * Removes one headline from the collection by obj_id. On code 1 the full list is fetched
     * again; otherwise the server's message is shown as a toast.
     */
    private void cancelCollect(String mId) {
        showDialog();
        HashMap<String, Object> map = new HashMap<>();
        map.put("access_token", ShareUtils.getUserToken(mContext));
        map.put("obj_id",mId);
        HttpHelper.ob().post(SrvUrl.head_cancel_collection, map, 1, new HttpCallback<CommonBean>() {
            @Override
            public void onSuccess(CommonBean bean) {
                hideDialog();
                if(bean.getCode()==1){
                    XToast.showToast("已取消收藏");
                    getHeadCollectData();
                }else {
                    XToast.showToast(bean.getMessage());
                }
            }
        });
    }
}
