/*
 * Search screen that downloads the full list of searchable entries once and then filters it
 * locally as the user types. The results list is swapped with the lineSsJl panel whenever the box
 * becomes empty or non-empty. initActivity registers the text watcher before starting the two
 * requests, so any later setText, including one from a server callback, runs the filter. The
 * filter depends on mDataList, which stays null until the first request succeeds. Search history
 * is a JSON-persisted list of strings, shared by the history adapter, the search button, result
 * clicks and the clear button. Tapping a hot-search or history entry only fills the box, and that
 * starts the filter.
 */
package cn.com.lanvedex.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.lanvedex.Constants;
import cn.com.lanvedex.R;
import cn.com.lanvedex.adapter.HomeSearchAdapter;
import cn.com.lanvedex.base.HttpHelper;
import cn.com.lanvedex.bean.HomeSearchBean;
import cn.com.lanvedex.databinding.ActivityHomeSearchBinding;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.second.headline.activity.HeadLineDetailActivity;
import cn.com.lanvedex.second.headline.adapter.SearchHistoryAdapter;
import cn.com.lanvedex.utils.PerfectClickListener;
import cn.com.lanvedex.utils.ShareUtils;
import cn.com.lanvedex.view.ListLayoutManager;
import cn.com.lanvedex.webview.BridgeWebActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.base.helper.callback.MyListHttpCallback;
import com.example.base.ui.BaseActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HomeSearchActivity extends BaseActivity<ActivityHomeSearchBinding> {

    private SearchHistoryAdapter mHistoryAdapter;
    /**
     * Search history in insertion order. The history adapter is built on this same instance, so
     * later adds and clear() appear after notifyDataSetChanged. Reassigning the field after
     * getHistoryData runs would detach it from the adapter.
     */
    private List<String> mStringList = new ArrayList<>();
    /**
     * Filter results; cleared and refilled on every text change and handed to a new
     * HomeSearchAdapter each time.
     */
    private List<HomeSearchBean> mSearchList =new ArrayList<>();
    /**
     * Stays null until the home_search request succeeds; the filter loop checks for null, so
     * typing earlier gives only the placeholder row.
     */
    private List<HomeSearchBean> mDataList;  //所有的搜索数据

    @Override
    protected ActivityHomeSearchBinding getViewBinding() {
        return ActivityHomeSearchBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarColor(R.color.color_black_F7F7F7)
                .statusBarColor(R.color.color_black_F7F7F7)
                .fitsSystemWindows(true)
                .init();
    }

    @Override
    protected void initActivity() {
        // setOnClick must run before the requests so the text watcher already exists when a
        // callback calls setText.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);//设置软键盘自动弹出


        setOnClick();//一些点击事件
        getSearchData();//获取搜索数据
        getHistoryData();//获取搜索历史
        getRmSearch();//获取热门搜索
    }

    //获取搜索数据
    private void getSearchData() {

        HashMap<String, Object> params = new HashMap<>();
        params.put("access_token", ShareUtils.getClientToken(mContext));

        HttpHelper.ob().post(SrvUrl.home_search, params, new MyListHttpCallback<HomeSearchBean>() {
            @Override
            public void onSuccess(List<HomeSearchBean> bean) {
                mDataList =bean;

                // The "name" extra is applied only after the data has arrived, so the setText
                // below triggers the filter with mDataList already filled.
                String name = getIntent().getStringExtra("name");
                if (!TextUtils.isEmpty(name)){
                    mViewBind.edSearch.setText(name);
                }
            }
        });
    }


    //获取热门搜索
    private void getRmSearch() {

        HashMap<String, Object> params = new HashMap<>();
        params.put("access_token",ShareUtils.getClientToken(mContext));

        // Hot searches come from a separate endpoint and fill rvTjSs independently of the main
        // data request.
        HttpHelper.ob().post(SrvUrl.home_serch, params, new MyListHttpCallback<HomeSearchBean>() {
            @Override
            public void onSuccess(List<HomeSearchBean> bean) {
                ListLayoutManager layoutManager = new ListLayoutManager();
                layoutManager.setAutoMeasureEnabled(true);
                mViewBind.rvTjSs.setLayoutManager(layoutManager);
                CommonAdapter<HomeSearchBean> homeSearchBeanCommonAdapter = new CommonAdapter<HomeSearchBean>(mContext, R.layout.item_search_history, bean) {
                    @Override
                    protected void convert(ViewHolder holder, HomeSearchBean homeSearchBean, int position) {
                        holder.setText(R.id.tv_ss_content, homeSearchBean.getName());
                    }

                };
                mViewBind.rvTjSs.setAdapter(homeSearchBeanCommonAdapter);

                //热门搜索的点击事件
                homeSearchBeanCommonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                        // bean is the response list captured by this callback, so position indexes
                        // it directly; filling the box triggers the filter.
                        String search_content = bean.get(position).getName();
                        mViewBind.edSearch.setText(search_content);
                    }

                    @Override
                    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                        return false;
                    }
                });
            }
        });
    }

    //获取搜索历史的数据
    private void getHistoryData() {
        String homeSearchHistory = ShareUtils.getHomeSearchHistory(mContext);
        if (!TextUtils.isEmpty(homeSearchHistory)) {
            // With nothing saved, mStringList keeps its initial empty list rather than becoming
            // null.
            mStringList = new Gson().fromJson(homeSearchHistory, new TypeToken<List<String>>() {
            }.getType());
        }

        // The history panel is shown only when at least one entry exists.
        if (mStringList.size() == 0) {
            mViewBind.lineSsLs.setVisibility(View.GONE);
        } else {
            mViewBind.lineSsLs.setVisibility(View.VISIBLE);
        }

        // The adapter receives the mStringList instance itself, not a copy.
        mHistoryAdapter = new SearchHistoryAdapter(R.layout.item_search_history, mStringList);

        ListLayoutManager layoutManager = new ListLayoutManager();
        layoutManager.setAutoMeasureEnabled(true);
        mViewBind.rvSsHistory.setLayoutManager(layoutManager);
        mViewBind.rvSsHistory.setAdapter(mHistoryAdapter);

        mHistoryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String search_content = mStringList.get(position);
                mViewBind.edSearch.setText(search_content);
            }
        });
    }

    private void setOnClick() {

        mViewBind.edSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text hides the delete icon and the results and shows lineSsJl again.
                if (TextUtils.isEmpty(s.toString())) {
                    mViewBind.ivDelete.setVisibility(View.GONE);
                    mViewBind.rvSearchData.setVisibility(View.GONE);
                    mViewBind.lineSsJl.setVisibility(View.VISIBLE);
                } else {
                    mViewBind.ivDelete.setVisibility(View.VISIBLE); //显示右侧的删除键
                    mViewBind.rvSearchData.setVisibility(View.VISIBLE);
                    mViewBind.lineSsJl.setVisibility(View.GONE);
                }

                // Matching uses String.contains, which is case-sensitive and substring-based. For
                // example, with entries "West Lake" and "Lake Inn", typing "Lake" keeps both and
                // typing "lake" keeps neither. An empty string matches every entry, so clearing
                // the box rebuilds the full list even though it is hidden. Matches are copied into
                // new beans with id, name and type.
                mSearchList.clear();
                for (int i =0;mDataList!=null && i<mDataList.size();i++){
                    if(mDataList.get(i).getName().contains(s.toString())){
                        HomeSearchBean bean=new HomeSearchBean();
                        bean.setId(mDataList.get(i).getId());
                        bean.setName(mDataList.get(i).getName());
                        bean.setType(mDataList.get(i).getType());
                        mSearchList.add(bean);
                    }
                }

                // With no matches, one placeholder row with id "-1" is shown; the click handler
                // skips it by that id.
                if (mSearchList.size()==0){
                    HomeSearchBean homeSearchBean=new HomeSearchBean();
                    homeSearchBean.setId("-1");
                    homeSearchBean.setName("暂无相关数据");
                    mSearchList.add(homeSearchBean);
                }

                // A new adapter and layout manager are built on each keystroke, and the current
                // text is passed to the adapter along with the list.
                HomeSearchAdapter mAdapter=new HomeSearchAdapter(R.layout.item_head_search,mSearchList,s.toString());
                mViewBind.rvSearchData.setLayoutManager(new LinearLayoutManager(mContext));
                mViewBind.rvSearchData.setAdapter(mAdapter);
                mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                        // Ignores taps on the "-1" placeholder row.
                        if (!"-1".equals(mAdapter.getData().get(position).getId())){
                            // Types 1, 2 and 3 open the scenic ticket page, the headline detail or
                            // a web page. Any other type opens nothing, but the name is still
                            // recorded in history below.
                            switch (mAdapter.getData().get(position).getType()) {
                                case 1:
                                    startActivity(SpotTicketDetailsActivity.class,"scenic_id",mAdapter.getData().get(position).getId());

                                    break;

                                case 2:
                                    startActivity(HeadLineDetailActivity.class,"id",mAdapter.getData().get(position).getId());
                                    break;

                                case 3:
                                    Intent intent = new Intent();
                                    intent.setClass(mContext, BridgeWebActivity.class);
                                    intent.putExtra("title", mAdapter.getData().get(position).getName());
                                    // The web page URL is app_h5_url plus a fixed path, with the
                                    // entry id as the temple_id query value.
                                    intent.putExtra("url", SrvUrl.app_h5_url + "4.0/temple_introduction.html?temple_id=" + mAdapter.getData().get(position).getId());
                                    startActivity(intent);

                                    break;
                            }

                            // History is recorded only when the box is not blank, and it stores
                            // the tapped entry's name, not the typed text.
                            if (!TextUtils.isEmpty(mViewBind.edSearch.getText().toString().trim())){
                                // On a duplicate name, the return ends the whole click handler, so
                                // nothing is saved or refreshed.
                                for (int i =0;i<mStringList.size();i++){
                                    if (mAdapter.getData().get(position).getName().equals(mStringList.get(i))){
                                        return;
                                    }
                                }
                                mStringList.add(mAdapter.getData().get(position).getName());
                                ShareUtils.putHomeSearchHistory(mContext,mStringList);
                                mHistoryAdapter.notifyDataSetChanged();
                                //判断搜索历史View是否显示
                                if (mStringList.size() == 0) {
                                    mViewBind.lineSsLs.setVisibility(View.GONE);
                                } else {
                                    mViewBind.lineSsLs.setVisibility(View.VISIBLE);
                                }
                            }

                        }
                    }
                });
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mViewBind.back.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                // Hides the keyboard before finishing, since the window was set to show it on
                // entry.
                hideKeyBoard();
                finish();
            }
        });

        mViewBind.ivDelete.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Setting empty text fires the watcher, which hides the results and the delete
                // icon.
                mViewBind.edSearch.setText("");
            }
        });

        mViewBind.tvSs.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The search button only records the trimmed text into history and does not
                // navigate. For example, "  Lake " is stored as "Lake", and a text already in the
                // list is ignored.
                String edSearch = mViewBind.edSearch.getText().toString().trim();
                if (!TextUtils.isEmpty(edSearch)) {
                    for (int i = 0; i < mStringList.size(); i++) {
                        if (edSearch.equals(mStringList.get(i))) {
                            return;
                        }
                    }

                    mStringList.add(edSearch);
                    ShareUtils.putHomeSearchHistory(mContext, mStringList);
                    mHistoryAdapter.notifyDataSetChanged();

                    //判断搜索历史View是否显示
                    if (mStringList.size() == 0) {
                        mViewBind.lineSsLs.setVisibility(View.GONE);
                    } else {
                        mViewBind.lineSsLs.setVisibility(View.VISIBLE);
                    }
                }

            }
        });

        mViewBind.tvQkJl.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Removes the persisted history key and empties the in-memory list; the panel then
                // hides because the size is 0.
                ShareUtils.deleteSingle(mContext, Constants.HOME_SEARCH_HISTORY);
                mStringList.clear();
                mHistoryAdapter.notifyDataSetChanged();
                //判断搜索历史View是否显示
                if (mStringList.size() == 0) {
                    mViewBind.lineSsLs.setVisibility(View.GONE);
                } else {
                    mViewBind.lineSsLs.setVisibility(View.VISIBLE);
                }
            }
        });
    }
}
