/*
 * Runs a search screen in which the edit box starts with the "name" extra, a POST to SrvUrl.SEARCH
 * fills rv1 with suggestion chips, and listItem shows stored search history from RecordsDao with
 * the newest entry first. Submitting through the keyboard search action or tvSearch saves the text
 * as a record, refreshes the history and calls initSearch. initSearch posts to STORE_LIST and
 * opens EditSearchtwoActivity only when the store list that comes back is non-empty. The history
 * refresh always follows the same steps: refill tempList in table order, copy it reversed into
 * searchRecordsList with reversedList, set visibility with checkRecordsSize, then call
 * notifyDataSetChanged. Typing filters the history through querySimlarRecord.
 */
package cn.com.lanvedex.module.takeout.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.lanvedex.Constants;
import cn.com.lanvedex.R;
import cn.com.lanvedex.base.HttpHelper;
import cn.com.lanvedex.databinding.ActivityEditSearchBinding;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.module.takeout.adapter.SearchRecordsAdapter;
import cn.com.lanvedex.module.takeout.bean.Searchbean;
import cn.com.lanvedex.module.takeout.bean.Tackhomebean;
import cn.com.lanvedex.module.takeout.utils.RecordsDao;
import cn.com.lanvedex.utils.OnNoDoubleClickListener;
import cn.com.lanvedex.utils.ShareUtils;

import com.example.base.helper.interfaces.IHttpCallback;
import com.example.base.ui.BaseActivity;
import com.example.base.view.XToast;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.gson.Gson;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class EditSearchActivity extends BaseActivity<ActivityEditSearchBinding> {

    /**
     * Keyword passed in by the caller; it is put into the edit box before the text watcher is
     * attached.
     */
    private String name;

    private SearchRecordsAdapter recordsAdapter;//历史记录
    private RecordsDao recordsDao;//历史记录表
    /**
     * The list the history adapter is built from; reversedList clears and refills this same
     * instance, and notifyDataSetChanged is called after that.
     */
    private List<String> searchRecordsList;
    /**
     * History rows in the order RecordsDao returns them, before reversal.
     */
    private List<String> tempList;


    /**
     * page stays 1 and orderkey stays empty; both go into the STORE_LIST request together with
     * order.
     */
    private int page = 1;
    public String keyword = "";
    public String orderkey = "";
    public String order = "asc";
    /**
     * Last STORE_LIST result; it only decides whether the results screen is opened.
     */
    List<Tackhomebean.DataBean> mlist = new ArrayList<>();

    /**
     * Suggestion strings from the SEARCH response; the field is replaced on each successful parse
     * and read by the chip click handler.
     */
    private List<String> searchaList = new ArrayList<>();
    CommonAdapter<String> searchadApter;

    @Override
    protected ActivityEditSearchBinding getViewBinding() {
        return ActivityEditSearchBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initActivity() {
        name = getIntent().getStringExtra("name");
        // Chips flow left to right and wrap into new rows, and horizontal scrolling is switched
        // off so the list grows only downward.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(mContext, FlexDirection.ROW, FlexWrap.WRAP) {
            //设置可不可以横向滚动
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setAlignItems(AlignItems.CENTER);
        flexboxLayoutManager.setJustifyContent(com.google.android.flexbox.JustifyContent.FLEX_START);
        mViewBind.rv1.setLayoutManager(flexboxLayoutManager);
        // Same wrapping layout, used for the history list.
        FlexboxLayoutManager flexboxLayoutManager1 = new FlexboxLayoutManager(mContext, FlexDirection.ROW, FlexWrap.WRAP) {
            //设置可不可以横向滚动
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        flexboxLayoutManager1.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManager1.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager1.setAlignItems(AlignItems.CENTER);
        flexboxLayoutManager1.setJustifyContent(com.google.android.flexbox.JustifyContent.FLEX_START);
        mViewBind.listItem.setLayoutManager(flexboxLayoutManager1);

        // Setting the text here runs before initListener, so no afterTextChanged fires yet;
        // recordsDao does not exist at this point.
        mViewBind.edSearchEdit.setText(name);
        // page and the empty keyword are passed in, but inithttp only sends access_token.
        inithttp(ShareUtils.getClientToken(mContext), page, "");

        // The order matters: initData creates searchRecordsList before bindAdapter wraps it, and
        // bindAdapter creates recordsAdapter before initListener sets its item click listener.
        initData();
        bindAdapter();
        initListener();
        onClick();
    }


    private void initData() {//定义集合
        recordsDao = new RecordsDao(this);//创建数据库
        searchRecordsList = new ArrayList<>();//历史记录
        tempList = new ArrayList();
        // Loads every stored keyword; after reversedList the newest appears first.
        tempList.addAll(recordsDao.getRecordsList());//从表中获取全部关键字
        reversedList();//倒序
        checkRecordsSize();
    }

    private void bindAdapter() {
        recordsAdapter = new SearchRecordsAdapter(mContext, searchRecordsList);//历史记录
        mViewBind.listItem.setAdapter(recordsAdapter);
    }

    private void initListener() {

        //点击键盘搜索
        mViewBind.edSearchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action is handled here; other editor actions fall through to
                // the return.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {//点击搜索
                    // The length check uses untrimmed text, so a string of spaces is stored as a
                    // record, while initSearch trims it, shows a toast and sends no request.
                    if (mViewBind.edSearchEdit.getText().toString().length() > 0) {//用户输入有效
                        String searchKeys = mViewBind.edSearchEdit.getText().toString();//获取用户输入
                        recordsDao.addRecords(searchKeys);//添加关键字
                        initSearch();
                        hideKeyBoard();//隐藏键盘
                        tempList.clear();
                        tempList.addAll(recordsDao.getRecordsList());
                        reversedList();
                        checkRecordsSize();
                        recordsAdapter.notifyDataSetChanged();
                    } else {
                        Toast.makeText(mContext, "搜索内容不能为空", Toast.LENGTH_SHORT).show();//用户输入无效
                    }
                }
                // Returning false leaves the editor action to the default handling as well.
                return false;
            }
        });
        //录入关键字查询
        mViewBind.edSearchEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit, including a chip tap that sets the text, re-queries matching records
                // and redraws the history in reversed order.
                String record = mViewBind.edSearchEdit.getText().toString();
                tempList.clear();
                tempList.addAll(recordsDao.querySimlarRecord(record));
                reversedList();
                checkRecordsSize();
                recordsAdapter.notifyDataSetChanged();

            }
        });

        //设置历史搜索的监听
        recordsAdapter.setOnItemClickListener(new SearchRecordsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position indexes the reversed list, so position 0 is the last record in table
                // order.
                startActivity(new Intent(mContext, EditSearchtwoActivity.class).putExtra("name", searchRecordsList.get(position)).putExtra("activity", ""));
            }
        });
    }

    private void checkRecordsSize() {
        // An empty history hides the whole list rather than showing a blank area.
        if (searchRecordsList.size() == 0) {
            mViewBind.listItem.setVisibility(View.GONE);
        } else {
            mViewBind.listItem.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 从表中获取的关键字是正序的，我们要将其倒序后显示
     */
    private void reversedList() {//倒序显示
        // Copies from the end backwards: a tempList of [a, b, c] becomes [c, b, a].
        searchRecordsList.clear();
        for (int i = tempList.size() - 1; i >= 0; i--) {
            searchRecordsList.add(tempList.get(i));
        }
    }


    /**
     * 隐藏键盘
     */
    @Override
    public void hideKeyBoard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hiding needs a focused view with a window token; without one, getCurrentFocus() would be
        // null and no call is made.
        if (imm.isActive() && getCurrentFocus() != null) {
            if (getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }


    /**
     * Only the token is sent; the page and keyword arguments are not added to the request.
     */
    private void inithttp(String access_token, int page, String keyword) {
        Map<String, Object> para = new HashMap<>();
        para.put("access_token", access_token);


        HttpHelper.ob().post(SrvUrl.SEARCH, para, new IHttpCallback() {
            @Override
            public void onHttpSuccess(String result) {
                Log.e("sss", result);
                try {
                    JSONObject object = new JSONObject(result);
                    // A code of 1 means success; any other code shows the server message and
                    // returns before rv1 gets an adapter.
                    if (object.getInt("code") == 1) {
                        Gson gson = new Gson();
                        Searchbean acreconbean1 = gson.fromJson(result, Searchbean.class);
                        searchaList = acreconbean1.getData();
                    } else {
                        XToast.showToast(object.getString("message"));
                        return;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // A new adapter is built for each response and replaces the one on rv1.
                searchadApter = new CommonAdapter<String>(mContext, R.layout.seach_item_flexbox, searchaList) {
                    @Override
                    protected void convert(ViewHolder viewHolder, String item, int position) {
                        viewHolder.setText(R.id.text, item);
                        // The click listener is set again each time a row is bound; the listener
                        // set last replaces the earlier ones.
                        searchadApter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                                // Only fills the edit box, which triggers the history filter; it
                                // does not start a search.
                                mViewBind.edSearchEdit.setText(searchaList.get(position));
                            }

                            @Override
                            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                                return false;
                            }
                        });
                    }
                };


                mViewBind.rv1.setAdapter(searchadApter);

            }

            @Override
            public void onHttpSuccess(InputStream inputStream) {

            }


            // Failures are ignored, so rv1 keeps whatever adapter it had, or none.
            @Override
            public void onFailed(String strMsg) {

            }
        });

    }

    private void onClick() {
        mViewBind.llBack.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });
        //按钮搜索
        mViewBind.tvSearch.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {

                // Same sequence as the keyboard search action: store, search, hide the keyboard,
                // then refresh the history.
                if (mViewBind.edSearchEdit.getText().toString().length() > 0) {//用户输入有效
                    String searchKeys = mViewBind.edSearchEdit.getText().toString();//获取用户输入
                    recordsDao.addRecords(searchKeys);//添加关键字
                    initSearch();
                    hideKeyBoard();//隐藏键盘
                    tempList.clear();
                    tempList.addAll(recordsDao.getRecordsList());
                    reversedList();
                    checkRecordsSize();
                    recordsAdapter.notifyDataSetChanged();
                } else {
                    Toast.makeText(mContext, "搜索内容不能为空", Toast.LENGTH_SHORT).show();//用户输入无效
                }

            }
        });
        //清空历史记录
        mViewBind.tvCla.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Clearing tempList and then calling reversedList empties searchRecordsList, so
                // the adapter redraws empty after the table rows are deleted.
                tempList.clear();
                reversedList();
                recordsDao.deleteAllRecords();
                recordsAdapter.notifyDataSetChanged();
                // Hidden directly, because the list is known to be empty here.
                mViewBind.listItem.setVisibility(View.GONE);
                mViewBind.edSearchEdit.setHint("请输入你要搜索的内容");

            }
        });
    }

    private void initSearch() {
        // Trimmed text is captured once and also used in the callback, so text edited during the
        // request does not change the keyword sent to the results screen.
        String edit = mViewBind.edSearchEdit.getText().toString().trim();
        if (edit.length() == 0) {
            XToast.showToast("输入搜索内容");
            return;
        }
        Map<String, Object> para = new HashMap<>();
        para.put("access_token", ShareUtils.getClientToken(mContext));
        para.put("keyword", mViewBind.edSearchEdit.getText().toString().trim());
        // Coordinates come from shared static fields and are sent as strings.
        para.put("longitude", Constants.Longitude + "");
        para.put("latitude", Constants.Latitude + "");
        para.put("page", page + "");
        para.put("order", order);
        para.put("orderkey", orderkey);

        HttpHelper.ob().post(SrvUrl.STORE_LIST, para, new IHttpCallback() {
            @Override
            public void onHttpSuccess(String result) {
                try {
                    JSONObject object = new JSONObject(result);
                    if (object.getInt("code") == 1) {
                        Gson gson = new Gson();
                        Tackhomebean acreconbean1 = gson.fromJson(result, Tackhomebean.class);
                        mlist = acreconbean1.getData();

                        // An empty result shows a toast and stays on this screen.
                        if (mlist.size() == 0) {
                            XToast.showToast("很抱歉没有搜索到");
                            return;
                        }
                        if (edit.length() != 0 && mlist.size() != 0) {
                            // The results screen gets the trimmed keyword and an empty "activity"
                            // extra, the same extras as a history tap.
                            startActivity(new Intent(mContext, EditSearchtwoActivity.class).putExtra("name", edit).putExtra("activity", ""));
                        }

                    } else {
                        // Server-side failure message is shown and no screen is opened.
                        XToast.showToast(object.getString("message"));
                        return;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(String strMsg) {

            }

            @Override
            public void onHttpSuccess(InputStream inputStream) {
            }
        });

    }
}
