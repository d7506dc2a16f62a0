/*
 * Runs the mall search screen, which has three parts: hot keywords from the server, a locally
 * saved search history, and live results for the text in the search box. Typing non-empty text
 * swaps the history panel for the results list and requests results for that text; emptying the
 * box swaps back. Tapping a hot keyword or a history entry only writes it into the box, and the
 * text watcher then starts the search. History is kept newest first in mStringList and saved
 * through ShareUtils after each change. Click handlers use mHistoryAdapter, so getHistoryData must
 * run in initActivity before any user input.
 */
package cn.com.lanvedex.module.mall.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.lanvedex.Constants;
import cn.com.lanvedex.R;
import cn.com.lanvedex.base.HttpHelper;
import cn.com.lanvedex.databinding.ActivityMallSearchBinding;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.module.mall.adapter.MallSearchAdapter;
import cn.com.lanvedex.module.mall.bean.GoodsSearchBean;
import cn.com.lanvedex.second.headline.adapter.SearchHistoryAdapter;
import cn.com.lanvedex.utils.PerfectClickListener;
import cn.com.lanvedex.utils.ShareUtils;
import cn.com.lanvedex.view.ListLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.base.helper.callback.MyListHttpCallback;
import com.example.base.helper.callback.NoCodeHttpCallBack;
import com.example.base.ui.BaseActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 商城-搜索页
 */
public class MallSearchActivity extends BaseActivity<ActivityMallSearchBinding> {

    /**
     * Replaced by the parsed list in getHistoryData when saved history exists; later code only
     * mutates it in place.
     */
    private List<String> mStringList = new ArrayList<>();
    /**
     * Null until getHistoryData runs.
     */
    private SearchHistoryAdapter mHistoryAdapter;

    @Override
    protected ActivityMallSearchBinding getViewBinding() {
        return ActivityMallSearchBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initActivity() {
        setOnClick();
        getRmSearch();
        getHistoryData();
    }

    private void setOnClick(){
        mViewBind.back.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });

        mViewBind.ivDelete.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // An empty text fires onTextChanged, which brings the history panel back.
                mViewBind.edSearch.setText("");
            }
        });

        mViewBind.edSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // s is the full current text, not just the change.
                if(!TextUtils.isEmpty(s.toString())){
                    mViewBind.ivDelete.setVisibility(View.VISIBLE);
                    mViewBind.rvSearchData.setVisibility(View.VISIBLE);
                    mViewBind.lineSsJl.setVisibility(View.GONE);
                    // A request is sent on every keystroke. Responses can come back out of order,
                    // and only one whose keyword still matches the current text is shown.
                    getSearchDara(s.toString());
                }else {
                    // Also hides the no-data view and resets lineNrSj, so a stale "no results"
                    // state from the last search is not left showing.
                    mViewBind.ivDelete.setVisibility(View.GONE);
                    mViewBind.rvSearchData.setVisibility(View.GONE);
                    mViewBind.lineSsJl.setVisibility(View.VISIBLE);
                    mViewBind.rlNoData.setVisibility(View.GONE);
                    mViewBind.lineNrSj.setVisibility(View.VISIBLE);
                }
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        mViewBind.tvQkJl.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                //清空历史记录
                ShareUtils.deleteSingle(mContext, Constants.MALL_SEARCH_HISTORY);
                // Clears both the saved copy and the list the adapter shows; the list is empty
                // afterwards, so the history section is hidden.
                mStringList.clear();
                mHistoryAdapter.notifyDataSetChanged();

                if (mStringList.size() == 0) {
                    mViewBind.lineSsLs.setVisibility(View.GONE);
                }else {
                    mViewBind.lineSsLs.setVisibility(View.VISIBLE);
                }
            }
        });

        mViewBind.tvSs.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The text is trimmed before it is compared and stored, so " shoes" and "shoes"
                // count as one entry.
                String string = mViewBind.edSearch.getText().toString().trim();
                if(!TextUtils.isEmpty(string)){
                    // A repeat moves the existing entry to the front, saves and returns at once;
                    // the return also means remove shifts indexes only once, so the loop never
                    // continues over a shifted list.
                    for (int i = 0; i < mStringList.size(); i++) {
                        if (string.equals(mStringList.get(i))) {
                            //如果有历史信息，就把有的删除，将搜索的项目显示在第一
                            mStringList.remove(mStringList.get(i));
                            mStringList.add(0, string);
                            ShareUtils.putMallSearchHistory(mContext, mStringList);
                            mHistoryAdapter.notifyDataSetChanged();
                            return;
                        }
                    }
                    // With 10 entries, the new one goes to index 0 (11 entries) and the last,
                    // oldest one is removed, leaving 10; with 9 or fewer the list simply grows by
                    // one.
                    if (mStringList.size() > 9) {
                        mStringList.add(0, string);
                        mStringList.remove(mStringList.size() - 1);
                    } else {
                        mStringList.add(0, string);
                    }
                    ShareUtils.putMallSearchHistory(mContext, mStringList);
                    mHistoryAdapter.notifyDataSetChanged();

                    if (mStringList.size() == 0) {
                        mViewBind.lineSsLs.setVisibility(View.GONE);
                    }else {
                        mViewBind.lineSsLs.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    private void getRmSearch(){
        HashMap<String, Object> map = new HashMap<>();
        map.put("access_token", ShareUtils.getClientToken(mContext));
        // Sends the client token, not the user token.
        HttpHelper.ob().post(SrvUrl.Mall_hot_search, map, new MyListHttpCallback<String>() {
            @Override
            public void onSuccess(List<String> bean) {
                // Auto-measure lets the RecyclerView size itself to its items.
                ListLayoutManager manager = new ListLayoutManager();
                manager.setAutoMeasureEnabled(true);
                mViewBind.rvTjSs.setLayoutManager(manager);
                //适配器
                //创建通用适配器
                CommonAdapter<String> adapter = new CommonAdapter<String>(mContext, R.layout.item_search_history, bean) {
                    @Override
                    protected void convert(ViewHolder holder, String s, int position) {
                        holder.setText(R.id.tv_ss_content, s);
                    }
                };
                mViewBind.rvTjSs.setAdapter(adapter);
                //添加点击事件
                adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                            //进入搜索结果页

                        String str = bean.get(position);
                        // Setting the text fires the watcher, which starts the search; the keyword
                        // reaches history only when the search button or a result is tapped.
                        mViewBind.edSearch.setText(str);
                    }
                    @Override
                    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                        return false;
                    }
                });
            }
        });
    }

    private void getSearchDara(String s){
        HashMap<String, Object> map = new HashMap<>();
        map.put("access_token", ShareUtils.getClientToken(mContext));
        map.put("keywords", s);
        HttpHelper.ob().post(SrvUrl.Mall_goods_search, map, new NoCodeHttpCallBack<GoodsSearchBean>() {
            @Override
            public void onSuccess(GoodsSearchBean bean) {
                // Compared with the untrimmed box text, because s was the untrimmed text when the
                // request was sent.
                if (!s.equals(mViewBind.edSearch.getText().toString())) {
                    return;
                }
                // An empty list shows rlNoData in place of lineNrSj.
                List<GoodsSearchBean.GoodsSearchData> dataList = bean.getData();

                //搜索内容为空
                if(dataList.size() == 0){
                    mViewBind.rlNoData.setVisibility(View.VISIBLE);
                    mViewBind.lineNrSj.setVisibility(View.GONE);
                }else {
                    mViewBind.rlNoData.setVisibility(View.GONE);
                    mViewBind.lineNrSj.setVisibility(View.VISIBLE);
                }

                // A new adapter and layout manager are built for each accepted response, with the
                // keyword s passed along with the data.
                MallSearchAdapter mAdapter = new MallSearchAdapter(R.layout.item_head_search, dataList, s);
                mViewBind.rvSearchData.setLayoutManager(new LinearLayoutManager(mContext));
                mViewBind.rvSearchData.setAdapter(mAdapter);
                mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // dataList is the list the adapter was built with, so position indexes it
                        // directly; an item whose goods_id is "-1" opens nothing and is not
                        // recorded.
                        String goods_id = dataList.get(position).getGoods_id();
                        if(!"-1".equals(goods_id)){
                            Intent intent = new Intent(mContext, MallGoodDetailActivity.class);
                            intent.putExtra("goods_id", goods_id);
                            startActivity(intent);

                            //添加到搜索历史
                            String string = mViewBind.edSearch.getText().toString().trim();
                            if(!TextUtils.isEmpty(string)){
                                for (int i = 0; i < mStringList.size(); i++) {
                                    if (mAdapter.getData().get(position).getGoods_name().equals(mStringList.get(i))) {
                                        //如果有历史信息，就把有的删除，将搜索的项目显示在第一
                                        mStringList.remove(mStringList.get(i));
                                        mStringList.add(0, mAdapter.getData().get(position).getGoods_name());
                                        ShareUtils.putMallSearchHistory(mContext, mStringList);
                                        mHistoryAdapter.notifyDataSetChanged();
                                        return;
                                    }
                                }
                                // Same cap as the search button: a 10-entry list stays at 10 by
                                // dropping its oldest entry.
                                if (mStringList.size() > 9) {
                                    mStringList.add(0, mAdapter.getData().get(position).getGoods_name());
                                    mStringList.remove(mStringList.size() - 1);
                                } else {
                                    mStringList.add(0, mAdapter.getData().get(position).getGoods_name());
                                }
                                ShareUtils.putMallSearchHistory(mContext, mStringList);
                                mHistoryAdapter.notifyDataSetChanged();

                                if (mStringList.size() == 0) {
                                    mViewBind.lineSsLs.setVisibility(View.GONE);
                                }else {
                                    mViewBind.lineSsLs.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    }
                });
            }
        });
    }

    private void getHistoryData(){
            // Saved history is JSON for a List<String>, read back with Gson; with nothing saved,
            // mStringList keeps its empty initial list.
            String searchHistory = ShareUtils.getMallSearchHistory(mContext);
            if(!TextUtils.isEmpty(searchHistory)){
                Gson gson = new Gson();
                Type type = new TypeToken<List<String>>() {
                }.getType();
                mStringList = gson.fromJson(searchHistory, type);
            }

            if (mStringList.size() == 0) {
                mViewBind.lineSsLs.setVisibility(View.GONE);
            }else {
                mViewBind.lineSsLs.setVisibility(View.VISIBLE);
            }

            // The adapter holds mStringList itself, so in-place edits followed by
            // notifyDataSetChanged show up in the history list.
            mHistoryAdapter = new SearchHistoryAdapter(R.layout.item_search_history, mStringList);
            //实例化适配器
            ListLayoutManager manager = new ListLayoutManager();
            manager.setAutoMeasureEnabled(true);
            mViewBind.rvSsHistory.setLayoutManager(manager);
            mViewBind.rvSsHistory.setAdapter(mHistoryAdapter);
            mHistoryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Reads from mStringList, the same list the adapter shows, so positions line
                    // up.
                    String str = mStringList.get(position);
                    mViewBind.edSearch.setText(str);
                }
            });
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
            .statusBarDarkFont(true, 0.2f) //原理：如果当前设备支持状态栏字体变色，会设置状态栏字体为黑色，如果当前设备不支持状态栏字体变色，会使当前状态栏加上透明度，否则不执行透明度
            .navigationBarColor(R.color.color_black_F7F7F7)
            .statusBarColor(R.color.color_black_F7F7F7)
            .fitsSystemWindows(true)
            .init();
    }
}
