/*
 * Searches group-buy listings as the user types and keeps a persisted history of up to ten search
 * terms. Each text change in edSearch either fetches matching listings and shows the result list,
 * or, when the box is empty, switches back to the history panel. Results that arrive for text no
 * longer in the box are dropped. mStringList is the in-memory history: loaded from ShareUtils in
 * getHistoryData, shown by mHistoryAdapter, and written back to ShareUtils after each change made
 * by the search button or by tapping a result.
 */
package cn.com.lanvedex.group;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.lanvedex.Constants;
import cn.com.lanvedex.R;
import cn.com.lanvedex.base.HttpHelper;
import cn.com.lanvedex.bean.group.GroupListBean;
import cn.com.lanvedex.databinding.ActivityGroupSearchBinding;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.second.headline.adapter.SearchHistoryAdapter;
import cn.com.lanvedex.utils.PerfectClickListener;
import cn.com.lanvedex.utils.ShareUtils;
import cn.com.lanvedex.view.ListLayoutManager;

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
import java.util.Map;

public class GroupSearchActivity extends BaseActivity<ActivityGroupSearchBinding> {

    /**
     * History terms, newest first. Starts empty and is replaced by the parsed stored list when one
     * exists; later changes are made in place and followed by notifyDataSetChanged on
     * mHistoryAdapter, which is built from it.
     */
    private List<String> mStringList = new ArrayList<>();
    private SearchHistoryAdapter mHistoryAdapter;

    @Override
    protected ActivityGroupSearchBinding getViewBinding() {
        return ActivityGroupSearchBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initActivity() {
        setOnClick();
        // Creates mHistoryAdapter, which the tvQkJl and tvSs handlers use.
        getHistoryData();
    }

    private void setOnClick() {
        mViewBind.back.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });

        mViewBind.ivDelete.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Clearing the text fires the TextWatcher below, which hides the results and shows
                // the history again.
                mViewBind.edSearch.setText("");
            }
        });

        mViewBind.edSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only whitespace counts as empty here; the request still gets the untrimmed text,
                // which is also what the response check and highlighting compare against.
                if (!TextUtils.isEmpty(s.toString().trim())) {
                    mViewBind.ivDelete.setVisibility(View.VISIBLE);
                    mViewBind.rvSearchData.setVisibility(View.VISIBLE);
                    mViewBind.lineSsLs.setVisibility(View.GONE);

                    // A request is sent on each change; responses for text that has since changed
                    // are discarded in getSearchDara.
                    getSearchDara(s.toString());
                } else {
                    mViewBind.ivDelete.setVisibility(View.GONE);
                    mViewBind.rvSearchData.setVisibility(View.GONE);
                    mViewBind.lineSsLs.setVisibility(View.VISIBLE);
                    // Resetting rlNoData and lineNrSj here means the next search starts from the
                    // has-results layout.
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
                // Removes the stored history as well as the in-memory list, so it stays empty when
                // the activity is reopened.
                ShareUtils.deleteSingle(mContext, Constants.GROUP_SEARCH_HISTORY);
                mStringList.clear();
                mHistoryAdapter.notifyDataSetChanged();
                mViewBind.tvQkJl.setVisibility(View.GONE);
            }
        });

        mViewBind.tvSs.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The button only records the trimmed term in history; the search itself already
                // ran from the TextWatcher.
                String mSearchText = mViewBind.edSearch.getText().toString().trim();
                if (!TextUtils.isEmpty(mSearchText)) {
                    for (int i = 0; i < mStringList.size(); i++) {
                        // An existing term is moved to the front instead of duplicated; the method
                        // returns right after, so the loop never continues over the modified list,
                        // and tvQkJl stays visible because the list is non-empty.
                        if (mSearchText.equals(mStringList.get(i))) { //相等更新
                            mStringList.remove(mStringList.get(i));
                            mStringList.add(0, mSearchText);
                            ShareUtils.putGroupSearchHistory(mContext, mStringList);
                            mHistoryAdapter.notifyDataSetChanged();
                            return;
                        }
                    }
                    // Caps history at ten: with ten entries the new term is inserted at index 0,
                    // making eleven, and the last is removed, leaving ten; with nine or fewer the
                    // list just grows by one.
                    if (mStringList.size() > 9) {
                        mStringList.add(0, mSearchText);
                        mStringList.remove(mStringList.size() - 1);
                    } else {
                        mStringList.add(0, mSearchText);
                    }
                    ShareUtils.putGroupSearchHistory(mContext, mStringList);
                    mHistoryAdapter.notifyDataSetChanged();
                    // A term was just added, so the list is non-empty here and the clear button is
                    // shown.
                    if (mStringList.size() > 0) {
                        mViewBind.tvQkJl.setVisibility(View.VISIBLE);
                    } else {
                        mViewBind.tvQkJl.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * 搜索结果
     */
    private void getSearchDara(String value) {
        // Always asks for page 1 with the distance, buy_num, category and discount filters left
        // empty, so only the keyword and the stored coordinates narrow the results.
        Map<String, Object> MsgParams = new HashMap<>();
        MsgParams.put("access_token", ShareUtils.getClientToken(mContext));
        MsgParams.put("latitude", Constants.Latitude + "");
        MsgParams.put("longitude", Constants.Longitude + "");
        MsgParams.put("page", 1);
        MsgParams.put("distance", "");
        MsgParams.put("buy_num", "");
        MsgParams.put("group_category_id", "");
        MsgParams.put("keywords", value);
        MsgParams.put("discount", "");
        HttpHelper.ob().post(SrvUrl.home_group_list, MsgParams, new MyListHttpCallback<GroupListBean>() {
            @Override
            public void onSuccess(List<GroupListBean> bean) {
                // Responses can arrive out of order while the user types; one whose keyword no
                // longer equals the box text exactly is ignored. For example, typing a then ab
                // sends two requests, and if the a response returns last it is dropped.
                if (!value.equals(mViewBind.edSearch.getText().toString())) {
                    return;
                }
                // An empty result shows rlNoData and hides lineNrSj; the list is still rebound
                // below with the empty result.
                if (bean.size() == 0) {
                    mViewBind.rlNoData.setVisibility(View.VISIBLE);
                    mViewBind.lineNrSj.setVisibility(View.GONE);
                } else {
                    mViewBind.rlNoData.setVisibility(View.GONE);
                    mViewBind.lineNrSj.setVisibility(View.VISIBLE);
                }
                // A new layout manager and adapter are built for each response, replacing the
                // previous results entirely.
                LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(mContext);
                mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                mViewBind.rvSearchData.setLayoutManager(mLinearLayoutManager);
                CommonAdapter<GroupListBean> adapter = new CommonAdapter<GroupListBean>(mContext, R.layout.item_head_search, bean) {
                    @Override
                    protected void convert(ViewHolder holder, GroupListBean s, int position) {
                        holder.setText(R.id.tv_title, s.getGoods_name());
                        holder.setImageResource(R.id.iv_type, R.mipmap.icon_shopping_mall);
                        TextView mTextView = holder.getView(R.id.tv_title);
                        // Highlights the untrimmed typed value inside the goods name set just
                        // above.
                        setTextviewColorAndBold(mTextView, value, s.getGoods_name());
                    }
                };
                mViewBind.rvSearchData.setAdapter(adapter);
                adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int pos) {
                        Intent intent = new Intent(mContext, GroupDetailsActivity.class);
                        // bean is the response list captured by this callback, so pos indexes the
                        // same results this adapter shows.
                        intent.putExtra("groupId", bean.get(pos).getId());
                        startActivity(intent);

                        // Records the tapped item's goods name, not the typed text, using the same
                        // move-to-front and ten-entry cap as the tvSs handler; nothing is recorded
                        // if the box holds only whitespace.
                        String mSearchText = mViewBind.edSearch.getText().toString().trim();
                        if (!TextUtils.isEmpty(mSearchText)) {
                            for (int i = 0; i < mStringList.size(); i++) {
                                if (bean.get(pos).getGoods_name().equals(mStringList.get(i))) { //相等更新
                                    mStringList.remove(mStringList.get(i));
                                    mStringList.add(0, bean.get(pos).getGoods_name());
                                    ShareUtils.putGroupSearchHistory(mContext, mStringList);
                                    mHistoryAdapter.notifyDataSetChanged();
                                    return;
                                }
                            }
                            if (mStringList.size() > 9) {
                                mStringList.add(0, bean.get(pos).getGoods_name());
                                mStringList.remove(mStringList.size() - 1);
                            } else {
                                mStringList.add(0, bean.get(pos).getGoods_name());
                            }
                            ShareUtils.putGroupSearchHistory(mContext, mStringList);
                            mHistoryAdapter.notifyDataSetChanged();
                            if (mStringList.size() > 0) {
                                mViewBind.tvQkJl.setVisibility(View.VISIBLE);
                            } else {
                                mViewBind.tvQkJl.setVisibility(View.GONE);
                            }
                        }
                    }

                    @Override
                    public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int i) {
                        return false;
                    }
                });
            }
        });
    }

    /**
     * Shows textStr in txtView with each non-overlapping, case-sensitive occurrence of keyword in
     * color #333333 and bold. An empty textStr returns without touching the view; an empty keyword
     * or no match sets plain text. For example, text "aaa" with keyword "aa" matches at 0, the
     * next search starts at 2 and finds nothing, so only characters 0 to 1 are styled.
     */
    public static void setTextviewColorAndBold(TextView txtView, String keyword, String textStr) {
        if (TextUtils.isEmpty(textStr)) {
            return;
        }

        if (!TextUtils.isEmpty(keyword)) {
            SpannableStringBuilder builder = new SpannableStringBuilder(textStr);
            int k = textStr.indexOf(keyword);
            if (k >= 0) {
                while (k < textStr.length() && k >= 0) {
                    // The view is set to the builder on each pass, so the last call carries every
                    // span added so far.
                    builder.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")),
                            k, k + keyword.length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    builder.setSpan(new StyleSpan(Typeface.BOLD), k,
                            k + keyword.length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    txtView.setText(builder);
                    // Searching from the end of the previous match keeps matches from overlapping.
                    k = textStr.indexOf(keyword, k + keyword.length());
                }
            } else {
                txtView.setText(textStr);
            }

        } else {
            txtView.setText(textStr);
        }
    }

    /**
     * 历史记录
     */
    private void getHistoryData() {
        // The history is stored as a JSON array of strings and parsed with Gson into a
        // List<String>.
        String mStringHistory = ShareUtils.getGroupSearchHistory(mContext);
        if (!TextUtils.isEmpty(mStringHistory)) {
            Gson gson = new Gson();
            mStringList = gson.fromJson(mStringHistory, new TypeToken<List<String>>() {
            }.getType());
        }
        // The clear button is shown only when there is stored history.
        if (mStringList.size() > 0) {
            mViewBind.tvQkJl.setVisibility(View.VISIBLE);
        } else {
            mViewBind.tvQkJl.setVisibility(View.GONE);
        }
        mHistoryAdapter = new SearchHistoryAdapter(R.layout.item_search_history, mStringList);
        ListLayoutManager mListLayoutManager = new ListLayoutManager();
        mListLayoutManager.setAutoMeasureEnabled(true);
        mViewBind.rvSsHistory.setLayoutManager(mListLayoutManager);
        mViewBind.rvSsHistory.setAdapter(mHistoryAdapter);
        mHistoryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String search = mStringList.get(position);
                // Putting the term in the box fires the TextWatcher, which runs the search and
                // hides the history panel.
                mViewBind.edSearch.setText(search);


            }
        });
    }

    @Override
    protected void initImmersionBar() {
        // The base setup runs first and these settings then override it: dark status-bar font, the
        // color_black_F7F7F7 resource for the status and navigation bars, and fitsSystemWindows
        // enabled.
        super.initImmersionBar();
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarColor(R.color.color_black_F7F7F7)
                .statusBarColor(R.color.color_black_F7F7F7)
                .fitsSystemWindows(true)
                .init();
    }
}
