/*
 * Search screen for the takeout section. It fills the search box from the "name" extra, loads
 * suggestion strings from the server into the horizontal rv1 list, and shows saved search history
 * from RecordsDao with the newest first. Typing filters the history through querySimlarRecord.
 * Submitting, either with the keyboard search action or the search text, saves the term, posts it
 * to the store list endpoint, and opens EditSearchtwoActivity when at least one store comes back.
 * tempList holds records in query order and searchRecordsList holds the reversed copy that the
 * history adapter shows, so every change to tempList is followed by reversedList and a refresh.
 */
package cn.com.lanvedex.views.takeoutfood.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.lanvedex.Constant;
import cn.com.lanvedex.R;
import cn.com.lanvedex.bean.Searchbean;
import cn.com.lanvedex.bean.Tackhomebean;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.utils.ClientTokenToBeanUtils;
import cn.com.lanvedex.utils.ToastUtils;
import cn.com.lanvedex.views.base.BaseActivity;
import cn.com.lanvedex.views.takeoutfood.sqlet.RecordsDao;
import cn.com.lanvedex.views.takeoutfood.sqlet.SearchRecordsAdapter;

import com.google.gson.Gson;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class EditSearchActivity extends BaseActivity {

    @BindView(R.id.ivback)
    ImageView ivback;
    @BindView(R.id.edSearchEdit)
    AppCompatEditText edSearchEdit;
    @BindView(R.id.tvSearch)
    AppCompatTextView tvSearch;
    @BindView(R.id.rv1)
    RecyclerView rv1;
    @BindView(R.id.tv_cla)
    TextView tvCla;
    @BindView(R.id.list_item)
    RecyclerView recordsListLv;
    @BindView(R.id.layoutgone)
    LinearLayout layoutgone;
    @BindView(R.id.rv3)
    RecyclerView rv3;
    /**
     * Kept as the Context and launcher for toasts, adapters and intents created inside anonymous
     * callbacks, where this would mean the callback object.
     */
    private EditSearchActivity activity;
    /**
     * Read once in onCreate and reused by both the suggestion request and the store list request.
     */
    private String token;
    private RecordsDao recordsDao;
    /**
     * This same instance is handed to SearchRecordsAdapter in bindAdapter, so reversedList clears
     * and refills it in place; assigning a new list here would leave the adapter showing the old
     * one.
     */
    private List<String> searchRecordsList;
    private List<String> tempList;
    private SearchRecordsAdapter recordsAdapter;
    /**
     * Rebuilt on each suggestion response and set on rv1.
     */
    CommonAdapter<String> searchadApter;
    /**
     * Search term passed in by the caller; null when the extra is absent, and setText then leaves
     * the box empty.
     */
    private String name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_search);
        ButterKnife.bind(this);
        activity = this;

        name = getIntent().getStringExtra("name");
        rv1.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));//水平滑动
        recordsListLv.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));//水平滑动
        // Runs before initListener adds the TextWatcher, so this prefill does not trigger history
        // filtering; initData loads the full history instead.
        edSearchEdit.setText(name);

        ClientTokenToBeanUtils clientTokenToBeanUtils = new ClientTokenToBeanUtils(activity);
         token = clientTokenToBeanUtils.getClientToken();
        // Asynchronous; its callback fills rv1 later, independently of the local history setup
        // below.
        inithttp(token, page,"");//获取列表
        // Order matters: initData creates searchRecordsList before bindAdapter wraps it, and
        // bindAdapter creates recordsAdapter before initListener attaches its click listener.
        initData();//数据库
        bindAdapter();
        initListener();
    }


    private void initData() {
        //实例化数据库
        recordsDao = new RecordsDao(this);
        //初始化历史查询list
        searchRecordsList = new ArrayList<String>();
        //初始化暂存list
        tempList = new ArrayList<String>();
        //将数据库的数据按条件添加到暂存list里
        tempList.addAll(recordsDao.getRecordsList());
        //将暂存数据反转
        reversedList();
        // Hides the history row when the database holds no records.
        checkRecordsSize();
    }

    private void bindAdapter() {

        recordsAdapter = new SearchRecordsAdapter(this, searchRecordsList);

        recordsListLv.setAdapter(recordsAdapter);
    }

    private void initListener() {
        edSearchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the search action is handled; returning false lets the editor's default
                // handling run as well.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The length check is on the untrimmed text, so a run of spaces is saved to
                    // history, and initSearch then trims it and shows its own prompt instead of
                    // sending a request.
                    if (edSearchEdit.getText().toString().length() > 0) {
                        String edittemp = edSearchEdit.getText().toString();
                        recordsDao.addRecords(edittemp);
                        initSearch();
                        hideKeyBoard(); //关闭软键盘
                    } else {
                        Toast.makeText(activity, "搜索内容不能为空", Toast.LENGTH_SHORT).show();
                    }
                }
                return false;
            }
        });
        edSearchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit, including setText from a suggestion tap, queries the database again
                // for records matching the current text and rebuilds the reversed list shown in
                // the history row.
                String temp = edSearchEdit.getText().toString();
                tempList.clear();
                tempList.addAll(recordsDao.querySimlarRecord(temp));
                reversedList();
                checkRecordsSize();
                recordsAdapter.notifyDataSetChanged();
            }
        });

        recordsAdapter.setOnItemClickListener(new SearchRecordsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Opens the results screen directly with the tapped history term, without saving
                // it again or calling the store list endpoint.
                activity.startActivity(new Intent(activity, EditSearchtwoActivity.class)
                        .putExtra("name", searchRecordsList.get(position))
                        .putExtra("activity","")
                );
            }
        });
    }

    /**
     * 若是无历史记录就隐藏recycleview
     */
    private void checkRecordsSize() {
        if (searchRecordsList.size() == 0)
            recordsListLv.setVisibility(View.GONE);
        else
            recordsListLv.setVisibility(View.VISIBLE);
    }

    /**
     * 反转候选框list 以达到输入框靠近最新纪录的效果
     */
    private void reversedList() {
        //先清除上次的查找结果list
        searchRecordsList.clear();
        //将候选框list反转顺序
        for (int i = tempList.size() - 1; i >= 0; i--) {
            // Example: tempList [a, b, c] becomes [c, b, a], so the record that comes last in the
            // DAO's order is shown first.
            searchRecordsList.add(tempList.get(i));
        }
    }

    /**
     * Closes the soft keyboard for whichever view has focus; does nothing when no view is focused
     * or that view has no window token.
     */
    public void hideKeyBoard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        //获取当前Activity上有Focus的控件
        if (imm.isActive() && getCurrentFocus() != null) {
            if (getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /**
     * Fetches suggestion words and shows them in rv1.
     */
    private void inithttp(String token, int page,String key) {

        // Only the token is sent, under the same "access_token" name used in initSearch.
        OkHttpUtils.get().url(SrvUrl.search)
                .addParams("access_token", token)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("sss", response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int code1 = jsonObject.getInt("code");
                    // Code 1 marks success; any other code shows the server's message and returns
                    // before an adapter is built.
                    if (code1 == 1) {
                        Gson gSon = new Gson();
                        Searchbean bean = gSon.fromJson(response, Searchbean.class);
                        // Replaces the field, so both the adapter below and its click handler read
                        // this new list.
                        searchaList = bean.getData();
                    } else {
                        String message = jsonObject.getString("message");
                        ToastUtils.showToast(activity, message);
                        return;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                searchadApter = new CommonAdapter<String>(activity, R.layout.seach_item, searchaList) {
                    @Override
                    protected void convert(ViewHolder holder, String s, int position) {
                        holder.setText(R.id.text, s);
                        // The click listener is set again on each bind; tapping a suggestion only
                        // copies it into the search box, which refilters the history through the
                        // TextWatcher but does not run a search.
                        searchadApter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                                edSearchEdit.setText(searchaList.get(position));

                            }

                            @Override
                            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                                return false;
                            }
                        });
                    }
                };
                rv1.setAdapter(searchadApter);
            }
        });
    }

    /**
     * Holds the latest store list result; only its size is checked before opening results.
     */
    List<Tackhomebean.DataBean> mlist = new ArrayList<>();
    private List<String> searchaList = new ArrayList<>();

    /**
     * Sent as the page parameter of each store list request.
     */
    private int page = 1;

    public String keyword = "";
    /**
     * orderkey and order are posted unchanged with the store list request; order starts as "asc".
     */
    public String orderkey = "";
    public String order = "asc";

    /**
     * Handles the back icon, the search text and the clear-history text.
     */
    @OnClick({R.id.ivback, R.id.tvSearch, R.id.tv_cla})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivback:
                finish();
                break;
            case R.id.tvSearch:

                // Same path as the keyboard search action: save the raw text to history, query
                // stores, then close the keyboard.
                if (edSearchEdit.getText().toString().length() > 0) {
                    String edittemp = edSearchEdit.getText().toString();
                    recordsDao.addRecords(edittemp);
                    initSearch();
                    hideKeyBoard(); //关闭软键盘
                } else {
                    Toast.makeText(activity, "搜索内容不能为空", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.tv_cla:
                // Emptying tempList and then calling reversedList also empties the adapter's
                // shared list; every stored record is deleted, and the row is hidden directly
                // rather than through checkRecordsSize.
                tempList.clear();
                reversedList();
                recordsDao.deleteAllRecords();
                recordsAdapter.notifyDataSetChanged();
                recordsListLv.setVisibility(View.GONE);
                edSearchEdit.setHint("请输入你要搜索的内容");
                break;
        }
    }

    /**
     * Posts the trimmed text with location, page and sort values to the store list endpoint, and
     * opens EditSearchtwoActivity with that text when at least one store matches.
     */
    private void initSearch() {
        // Captured once so the response callback uses the text as it was when the request was
        // sent, even if the box changes meanwhile.
        String edit = edSearchEdit.getText().toString().trim();
        if (edit.length() == 0) {
            ToastUtils.showToast(activity, "输入搜索内容");
            return;
        }
        OkHttpUtils.post().url(SrvUrl.store_list).addParams("access_token", token)
                .addParams("keyword", edSearchEdit.getText().toString().trim())
                .addParams("longitude", Constant.Longitude + "")
                .addParams("latitude", Constant.Latitude + "")
                .addParams("page", page + "")
                .addParams("order", order)
                .addParams("orderkey", orderkey)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    JSONObject object = new JSONObject(response);
                    int code = object.getInt("code");
                    if (code == 1) {
                        Gson gSon = new Gson();
                        Tackhomebean bean = gSon.fromJson(response, Tackhomebean.class);
                        mlist = bean.getData();
                        // An empty result shows a toast and stays on this screen; edit is
                        // non-empty here, so when this check does not return, only the last branch
                        // below can run.
                        if (mlist.size() == 0) {
                            ToastUtils.showToast(activity, "很抱歉没有搜索到");
                            return;
                        }
                        if (edit.length() == 0) {

                        } else if (mlist.size() == 0) {

                        } else {
                            activity.startActivity(new Intent(activity, EditSearchtwoActivity.class)
                                    .putExtra("name", edit)
                                    .putExtra("activity","")
                            );
                        }
                    } else {
                        // Any code other than 1 shows the server's message and stays on this
                        // screen.
                        ToastUtils.showToast(activity, object.getString("message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

}
