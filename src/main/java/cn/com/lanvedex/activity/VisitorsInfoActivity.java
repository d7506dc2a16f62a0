/*
 * Lists the visitor entries handed over as a serialized list under the "VisitorsInfo" intent
 * extra, in a vertical RecyclerView with a back arrow that closes the screen.
 */
package cn.com.lanvedex.activity;

import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.lanvedex.adapter.VisitorsInfoAdapter;
import cn.com.lanvedex.bean.InsureInfoLocaBean;
import cn.com.lanvedex.databinding.ActivityVisitorsInfoBinding;

import com.example.base.ui.BaseActivity;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;

import java.util.ArrayList;
import java.util.List;

public class VisitorsInfoActivity extends BaseActivity<ActivityVisitorsInfoBinding> {


    private List<InsureInfoLocaBean> beans = new ArrayList<>();
    private VisitorsInfoAdapter adapter;

    @Override
    protected ActivityVisitorsInfoBinding getViewBinding() {
        return ActivityVisitorsInfoBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initActivity() {

        List<InsureInfoLocaBean> info = (List<InsureInfoLocaBean>) getIntent().getSerializableExtra("VisitorsInfo");

        // The field is replaced by the received list before initAdapter, so the adapter is built
        // over the passed entries rather than the initial empty list.
        beans = info;
        // Logs the list's contents at error level each time the screen opens.
        Log.e("VisitorsInfo",info.toString());

        initAdapter();

        mViewBind.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                OnTitleBarListener.super.onLeftClick(titleBar);
                finish();
            }
        });
    }


    private void initAdapter() {
        adapter = new VisitorsInfoAdapter(mContext, beans);

        mViewBind.rvPerson.setLayoutManager(new LinearLayoutManager(mContext));
        mViewBind.rvPerson.setAdapter(adapter);

    }


}
