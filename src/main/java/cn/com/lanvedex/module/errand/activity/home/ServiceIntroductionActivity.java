/*
 * Shows a back button and a list of articles loaded from ARTICLE_LIST with the tag
 * "errand_problem". initActivity sets up the list before it requests the data, because the request
 * callback fills the list and notifies the adapter.
 */
package cn.com.lanvedex.module.errand.activity.home;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.lanvedex.base.HttpHelper;
import cn.com.lanvedex.databinding.ActivityServiceIntroductionBinding;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.module.errand.adapter.home.ServiceIntroductionAdapter;
import cn.com.lanvedex.module.errand.bean.home.IntroductionBaseBean;
import cn.com.lanvedex.module.errand.bean.home.IntroductionBean;
import cn.com.lanvedex.utils.OnNoDoubleClickListener;
import cn.com.lanvedex.utils.ShareUtils;

import com.example.base.helper.callback.HttpCallback;
import com.example.base.ui.BaseActivity;
import com.example.base.view.XToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ServiceIntroductionActivity extends BaseActivity<ActivityServiceIntroductionBinding> {

    private ServiceIntroductionAdapter adapter;
    /**
     * Created in initAdapter and shared with the adapter, so it must exist before getProblemData's
     * callback runs.
     */
    private List<IntroductionBean> mydatas;

    @Override
    protected ActivityServiceIntroductionBinding getViewBinding() {
        //返回ViewBinding
        return ActivityServiceIntroductionBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initActivity() {
        initView();
        initAdapter();
        onClick();
        getProblemData();
    }

    private void initAdapter() {
        mydatas = new ArrayList<>();
        adapter = new ServiceIntroductionAdapter(mContext, mydatas);
        // Vertical scrolling is turned off, so the RecyclerView itself never scrolls.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mViewBind.rvProblem.setLayoutManager(layoutManager);
        mViewBind.rvProblem.setAdapter(adapter);
    }

    private void onClick() {
        mViewBind.back.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                finish();
            }
        });
    }

    /**
     * Sends the user token and the fixed tag; on code 1 it replaces the list contents in place,
     * and on any other code it shows the server message.
     */
    private void getProblemData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("access_token", ShareUtils.getUserToken(mContext, ""));
        map.put("tag","errand_problem");
        HttpHelper.ob().post(SrvUrl.ARTICLE_LIST, map,1, new HttpCallback<IntroductionBaseBean>(){

            @Override
            public void onSuccess(IntroductionBaseBean baseBean) {
                if (baseBean.getCode() == 1) {
                    mydatas.clear();
                    mydatas.addAll(baseBean.getData());
                    adapter.notifyDataSetChanged();
                } else {
                    XToast.showToast(baseBean.getMessage());
                }
            }
        });
    }

    private void initView() {

    }


}
