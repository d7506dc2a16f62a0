/*
 * Searches headlines by title on the device and keeps a search history. When the screen opens it
 * fetches all searchable headlines (id and title) once into mDataList, and it loads the saved
 * history from ShareUtils as a JSON list of strings into mStringList, which backs the history
 * list. Each text change filters mDataList by substring into mSearchList and shows the matches in
 * rvSearchData, with a placeholder row when nothing matches. Tapping a match opens the detail
 * screen and adds its title to the history. The tvSs button adds the typed text to the history,
 * and tvQkJl erases it. Every history change is written back through ShareUtils and then redrawn
 * through mHistoryAdapter.
 */
package cn.com.lanvedex.second.headline.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.lanvedex.Constants;
import cn.com.lanvedex.R;
import cn.com.lanvedex.base.HttpHelper;
import cn.com.lanvedex.databinding.ActivitySearchHeadBinding;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.second.headline.adapter.HeadSearchAdapter;
import cn.com.lanvedex.second.headline.adapter.SearchHistoryAdapter;
import cn.com.lanvedex.second.headline.bean.HeadSearchBean;
import cn.com.lanvedex.utils.PerfectClickListener;
import cn.com.lanvedex.utils.ShareUtils;
import cn.com.lanvedex.view.ListLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.base.helper.callback.MyListHttpCallback;
import com.example.base.ui.BaseActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SearchHeadActivity extends BaseActivity<ActivitySearchHeadBinding> {

    /**
     * Created in getHistoryData; the click handlers notify it after they change mStringList.
     */
    private SearchHistoryAdapter mHistoryAdapter;
    /**
     * This must stay the same instance the history adapter was built with, because entries are
     * added and cleared on it in place and then the adapter is notified.
     */
    private List<String> mStringList = new ArrayList<>();
    /**
     * mDataList stays null until the search request succeeds. mSearchList is cleared and rebuilt
     * on each keystroke.
     */
    private List<HeadSearchBean> mDataList, mSearchList = new ArrayList<>();

    @Override
    protected ActivitySearchHeadBinding getViewBinding() {
        return ActivitySearchHeadBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initActivity() {
        // The soft keyboard is asked to show as soon as the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        setOnClick();
        getSearchData();
        getHistoryData();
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

    private void getHistoryData() {
        String string = ShareUtils.getSearchHistory(mContext);
        if (!TextUtils.isEmpty(string)) {
            Gson gson = new Gson();
            // The decoded list replaces the empty default before the adapter is created below, so
            // the adapter binds to the list that later changes act on.
            mStringList = gson.fromJson(string, new TypeToken<List<String>>() {
            }.getType());
        }
        mHistoryAdapter = new SearchHistoryAdapter(R.layout.item_search_history, mStringList);
        ListLayoutManager listLayoutManager = new ListLayoutManager();
        listLayoutManager.setAutoMeasureEnabled(true);
        mViewBind.rvSsHistory.setLayoutManager(listLayoutManager);
        mViewBind.rvSsHistory.setAdapter(mHistoryAdapter);
        mHistoryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String key = mStringList.get(position);
                // Setting the text fires onTextChanged, so picking a history entry runs the filter
                // at once.
                mViewBind.edSearch.setText(key);
            }
        });
        // The clear button is shown only while there is history; the same check follows each later
        // change.
        if (mStringList.size() == 0) {
            mViewBind.tvQkJl.setVisibility(View.GONE);
        } else {
            mViewBind.tvQkJl.setVisibility(View.VISIBLE);
        }
    }

    private void getSearchData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("access_token", ShareUtils.getClientToken(mContext));
        HttpHelper.ob().post(SrvUrl.Head_search, map, new MyListHttpCallback<HeadSearchBean>() {
            @Override
            public void onSuccess(List<HeadSearchBean> bean) {
                // The whole list is kept and filtered on the device as the user types.
                mDataList = bean;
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
                // Non-empty text shows the results and the delete icon and hides the history
                // section lineSsJl. Empty text does the reverse.
                if (!TextUtils.isEmpty(s.toString())) {
                    mViewBind.ivDelete.setVisibility(View.VISIBLE);
                    mViewBind.rvSearchData.setVisibility(View.VISIBLE);
                    mViewBind.lineSsJl.setVisibility(View.GONE);
                } else {
                    mViewBind.ivDelete.setVisibility(View.GONE);
                    mViewBind.rvSearchData.setVisibility(View.GONE);
                    mViewBind.lineSsJl.setVisibility(View.VISIBLE);
                }

                mSearchList.clear();
                // the search data may not have arrived yet
                for (int i = 0; mDataList != null && i < mDataList.size(); i++) {
                    // The match is a case-sensitive substring test. For example, typing "ab" keeps
                    // only titles containing "ab". Empty text matches every title, although the
                    // results list is hidden then.
                    if (mDataList.get(i).getTitle().contains(s.toString())) {
                        HeadSearchBean dataBean = new HeadSearchBean();
                        dataBean.setId(mDataList.get(i).getId());
                        dataBean.setTitle(mDataList.get(i).getTitle());
                        mSearchList.add(dataBean);
                    }
                }
                // With no matches, a single placeholder row is added with id "-1", and the click
                // handler below ignores it.
                if (mSearchList.size() == 0) {
                    HeadSearchBean dataBean = new HeadSearchBean();
                    dataBean.setId("-1");
                    dataBean.setTitle("暂无相关数据");
                    mSearchList.add(dataBean);
                }

                // A new adapter is built on every keystroke and is given the current query text
                // along with the results.
                HeadSearchAdapter mAdapter = new HeadSearchAdapter(R.layout.item_head_search, mSearchList, s.toString());
                mViewBind.rvSearchData.setLayoutManager(new LinearLayoutManager(mContext));
                mViewBind.rvSearchData.setAdapter(mAdapter);
                mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // The placeholder row is skipped by its "-1" id.
                        if (!"-1".equals(mAdapter.getData().get(position).getId())) {
                            startActivity(HeadLineDetailActivity.class, "id", mAdapter.getData().get(position).getId());

                            // History is recorded only when the search box holds non-blank text.
                            if (!TextUtils.isEmpty(mViewBind.edSearch.getText().toString().trim())) {
                                for (int i = 0; i < mStringList.size(); i++) {
                                    if (mAdapter.getData().get(position).getTitle().equals(mStringList.get(i))) {
                                        // A title already in the history ends the handler early,
                                        // after the detail screen has already been started, so the
                                        // history stays unchanged.
                                        return;
                                    }
                                }
                                // The tapped title is added at the end and saved right away.
                                mStringList.add(mAdapter.getData().get(position).getTitle());
                                ShareUtils.putSearchHistory(mContext, mStringList);
                                mHistoryAdapter.notifyDataSetChanged();

                                if (mStringList.size() == 0) {
                                    mViewBind.tvQkJl.setVisibility(View.GONE);
                                } else {
                                    mViewBind.tvQkJl.setVisibility(View.VISIBLE);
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
            protected void onNoDoubleClick(View v) {
                // The keyboard is hidden before the screen closes.
                hideKeyBoard();
                finish();
            }
        });

        mViewBind.ivDelete.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Clearing the text fires onTextChanged's empty branch, which brings the history
                // section back.
                mViewBind.edSearch.setText("");
            }
        });

        mViewBind.tvSs.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // This button only records history: blank input and duplicates are ignored, and
                // the filtering itself already ran as the user typed.
                String key = mViewBind.edSearch.getText().toString().trim();
                if (TextUtils.isEmpty(key)) {
                    return;
                }

                for (int i = 0; i < mStringList.size(); i++) {
                    if (key.equals(mStringList.get(i))) {
                        return;
                    }
                }
                mStringList.add(key);

                ShareUtils.putSearchHistory(mContext, mStringList);
                mHistoryAdapter.notifyDataSetChanged();

                if (mStringList.size() == 0) {
                    mViewBind.tvQkJl.setVisibility(View.GONE);
                } else {
                    mViewBind.tvQkJl.setVisibility(View.VISIBLE);
                }
            }
        });

        mViewBind.tvQkJl.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The saved history is deleted first, then the in-memory list is emptied, so the
                // list and the clear button both disappear.
                ShareUtils.deleteSingle(mContext, Constants.SEARCH_HISTORY);
                mStringList.clear();
                mHistoryAdapter.notifyDataSetChanged();

                if (mStringList.size() == 0) {
                    mViewBind.tvQkJl.setVisibility(View.GONE);
                } else {
                    mViewBind.tvQkJl.setVisibility(View.VISIBLE);
                }
            }
        });
    }
}
