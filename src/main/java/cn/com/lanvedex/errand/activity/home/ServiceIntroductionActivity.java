/*
 * Shows a list of help articles fetched from the article-list endpoint with the tag
 * errand_problem, in a RecyclerView that does not scroll by itself. onCreate binds the views,
 * builds the adapter and wires the back button before it requests data. That order matters because
 * the response callback refills mydatas and notifies the adapter created in initAdapter.
 */
package cn.com.lanvedex.errand.activity.home;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.lanvedex.R;
import cn.com.lanvedex.errand.adapter.home.ServiceIntroductionAdapter;
import cn.com.lanvedex.errand.bean.home.IntroductionBaseBean;
import cn.com.lanvedex.errand.bean.home.IntroductionBean;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.ui.IconTextView;
import cn.com.lanvedex.utils.ToastUtils;
import cn.com.lanvedex.utils.TokenToBeanUtils;
import cn.com.lanvedex.views.base.BaseActivity;

import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 *  服务说明
 */
public class ServiceIntroductionActivity extends BaseActivity {
    @BindView(R.id.back)
    IconTextView back;//返回
    @BindView(R.id.rv_problem)
    RecyclerView rv_problem;
    private ServiceIntroductionAdapter adapter;
    /**
     * Created in initAdapter and handed to the adapter. Responses replace its contents in place
     * rather than swapping in a new list.
     */
    private List<IntroductionBean> mydatas;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_introduction);
        ButterKnife.bind(this);

        initView();
        initAdapter();
        onClick();
        getProblemData();
    }
    private void initAdapter() {
        mydatas = new ArrayList<>();
        adapter = new ServiceIntroductionAdapter(mContext, mydatas);
        // Vertical scrolling is disabled, so the list does not scroll on its own.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rv_problem.setLayoutManager(layoutManager);
        rv_problem.setAdapter(adapter);
    }

    /**
     * Has an empty body; it runs before initAdapter but sets nothing up.
     */
    private void initView() {


    }
    private void onClick() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * Sends the stored user token with the errand_problem tag. Code 1 replaces the shown articles,
     * any other code shows the server message, and a failed request changes nothing on screen.
     */
    private void getProblemData() {
        String token = new TokenToBeanUtils().getUserToken();
        OkHttpUtils.post()
                .url(SrvUrl.ARTICLE_LIST)
                .addParams("access_token", token)
                .addParams("tag", "errand_problem")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        IntroductionBaseBean baseBean = new Gson().fromJson(response, IntroductionBaseBean.class);
                        if (baseBean.getCode() == 1) {
                            mydatas.clear();
                            mydatas.addAll(baseBean.getData());
                            adapter.notifyDataSetChanged();
                        } else {
                            ToastUtils.showToast(mContext, baseBean.getMessage());
                        }
                    }
                });
    }


}
