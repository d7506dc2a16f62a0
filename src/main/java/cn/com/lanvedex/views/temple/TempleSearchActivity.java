/*
 * Runs the temple search screen: a locally stored history of typed keywords, a server list of
 * popular terms, and a searchable list filtered as the user types. onCreate loads the history from
 * the xUtils DbManager table, creates the presenter, installs the Enter-key listener, and requests
 * the searchable list and the popular terms with the client token. searchSucess builds the
 * filtering adapter and only then attaches the text watcher, so typing never filters a null
 * adapter. The intent's textName is put into the edit once, after that watcher exists, so the
 * prefill triggers filtering.
 */
package cn.com.lanvedex.views.temple;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.lanvedex.app.MyApplication;
import cn.com.lanvedex.R;
import cn.com.lanvedex.adapter.MyListViewCategoryAdapter;
import cn.com.lanvedex.adapter.SearchAdapter;
import cn.com.lanvedex.adapter.SearchedAdapter;
import cn.com.lanvedex.bean.MostSearchResult;
import cn.com.lanvedex.bean.SearchItem;
import cn.com.lanvedex.bean.SearchResult;
import cn.com.lanvedex.builder.MyTextWatcher;
import cn.com.lanvedex.prenster.SearchPrenster;
import cn.com.lanvedex.ui.MyLayoutManager;
import cn.com.lanvedex.utils.ClientTokenToBeanUtils;
import cn.com.lanvedex.views.base.BaseActivity;
import cn.com.lanvedex.views.view.SearchView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.xutils.DbManager;
import org.xutils.ex.DbException;

public class TempleSearchActivity extends BaseActivity implements SearchView {

    @BindView(R.id.cancelSearch)
    AppCompatTextView cancelSearch;
    @BindView(R.id.templeSearchEdit)
    EditText templeSearchEdit;
    @BindView(R.id.searchedRecylerView)
    RecyclerView searchedRecylerView;
    @BindView(R.id.searchCommeanRecylerView)
    RecyclerView searchCommeanRecylerView;
    @BindView(R.id.keyClear)
    AppCompatTextView keyClear;
    @BindView(R.id.searchResultView)
    RelativeLayout searchResultView;
    @BindView(R.id.listSearchResults)
    ListView listSearchResults;

    /**
     * Null until a searchSucess with code 1, which also attaches filterTextWatcher. So the watcher
     * never runs before this is set.
     */
    private MyListViewCategoryAdapter adapter;
    private List<SearchResult.DataEntity> mOriginalValues = new ArrayList<>();
    private TempleSearchActivity activity;
    private SearchPrenster searchPrenster;
    private DbManager db;
    /**
     * Popular term names. They are appended and never cleared, so a second successful result would
     * repeat entries.
     */
    private List<String> lists2 = new ArrayList<String>();
    /**
     * Backs the history adapter and is filled once in init.
     */
    private List<SearchItem> datas = new ArrayList<SearchItem>();
    /**
     * Makes sure the textName prefill happens only on the first search result.
     */
    private boolean isFirst = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_templesearch);
        ButterKnife.bind(this);
        activity = this;
        db = MyApplication.getInstance().db;
        init();
        searchPrenster = new SearchPrenster(this, this);
        setListeners();
        search();
        mostPeopeleSearch();
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Skipped when no client token is stored, so the popular list stays empty.
     */
    private void mostPeopeleSearch() {
        String token = new ClientTokenToBeanUtils(activity).getClientToken();
        if (!TextUtils.isEmpty(token)) {
            searchPrenster.mostsearch(token);
        }
    }

    private void setListeners() {
        templeSearchEdit.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                //按下键盘上“完成”键执行的动作
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                    try {
                        String searchtext = templeSearchEdit.getText().toString().trim();
                        if (!TextUtils.isEmpty(searchtext)) {
                            // findAll may return null when nothing is stored, and that branch
                            // saves directly.
                            List<SearchItem> all = db.findAll(SearchItem.class);
                            if (all == null) {
                                List<SearchItem> list = new ArrayList<>();
                                SearchItem searchItem1 = new SearchItem(searchtext.toString());
                                db.save(searchItem1);
                            } else {
                                boolean isHavening = false;
                                // The match is exact and case-sensitive, so "Temple" and "temple"
                                // are stored as two entries.
                                for (SearchItem li : all) {
                                    if (li.getTitle().equals(searchtext)) {
                                        isHavening = true;
                                    }
                                }
                                if (!isHavening) {
                                    Log.e("TAG", "保存" + searchtext);
                                    SearchItem searchItem2 = new SearchItem(searchtext);
                                    db.save(searchItem2);
                                }
                            }
                        } else {
                            Toast.makeText(activity, "请输入搜索关键字", Toast.LENGTH_SHORT).show();
                        }
                    } catch (DbException e) {
                        Log.e("TAG", "保存失败");
                        e.printStackTrace();
                    }

                }
                return false;
            }
        });
    }

    private void search() {
        String token = new ClientTokenToBeanUtils(activity).getClientToken();
        if (!TextUtils.isEmpty(token)) {
            searchPrenster.search(token);
        }
    }

    private void init() {
        datas.clear();
        try {
            List<SearchItem> all = db.findAll(SearchItem.class);
            // The table is read a second time for addAll rather than reusing all.
            if (all != null) {
                datas.addAll(db.findAll(SearchItem.class));
            }
            // Flips the order findAll returned. With 0 or 1 items a reverse would change nothing.
            if (datas.size() > 1) {
                Collections.reverse(datas);
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
        MyLayoutManager layoutManager = new MyLayoutManager();
        layoutManager.setAutoMeasureEnabled(true);
        searchedRecylerView.setLayoutManager(layoutManager);
        SearchedAdapter adapter = new SearchedAdapter(datas, activity);
        searchedRecylerView.setAdapter(adapter);
        // Putting the history text into the edit fires filterTextWatcher if it has been attached.
        adapter.setOnItemClickListener((view, position) -> {
            templeSearchEdit.setText(datas.get(position).getTitle());
        });
    }

    @OnClick({R.id.cancelSearch, R.id.keyClear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancelSearch:
                finishedActivity();
                break;
            case R.id.keyClear:
                try {
                    // Deletes every stored keyword and hides the list. datas and the adapter keep
                    // their items, so the list is only hidden, not emptied. init runs only in
                    // onCreate, so new saves appear only after the screen is recreated.
                    db.delete(SearchItem.class);
                    searchedRecylerView.setVisibility(View.GONE);
                } catch (DbException e) {
                    e.printStackTrace();
                }
                break;
        }
    }


    private TextWatcher filterTextWatcher = new MyTextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            // Non-empty text shows the result panel and filters the adapter. Clearing the text
            // hides the panel.
            if (s.length() > 0) {
                searchResultView.setVisibility(View.VISIBLE);
                adapter.getFilter().filter(s);
            } else {
                searchResultView.setVisibility(View.GONE);
            }
        }
    };

    @Override
    public void searchSucess(SearchResult result) {
        Log.d("DDDDDDDD", "2222222222222");

        // A result other than 1 leaves any previous adapter and watcher in place. Each successful
        // result adds one more watcher.
        if (result.code == 1) {
            mOriginalValues = result.getData();
            adapter = new MyListViewCategoryAdapter(this, mOriginalValues);
            listSearchResults.setAdapter(adapter);
            templeSearchEdit.addTextChangedListener(filterTextWatcher);
        }
        // Runs even when the code is not 1. In that case no watcher exists yet, so the prefilled
        // text shows without filtering.
        if (isFirst) {
            String textName = getIntent().getStringExtra("textName");
            if (!TextUtils.isEmpty(textName)) {
                templeSearchEdit.setText(textName);
            }
            isFirst=false;
        }

    }

    @Override
    public void searchFial() {

    }

    @Override
    public void searchMostSucess(MostSearchResult result) {
        Log.d("DDDDDDDD", "11111111111111");

        // Builds the popular-terms list. Tapping a term puts it in the edit, which filters the
        // results like typing.
        if (result.code == 1) {
            List<MostSearchResult.DataEntity> data = result.getData();
            for (int i = 0; i < data.size(); i++) {
                lists2.add(data.get(i).getName());
            }
            MyLayoutManager layoutManager = new MyLayoutManager();
            layoutManager.setAutoMeasureEnabled(true);
            searchCommeanRecylerView.setLayoutManager(layoutManager);
            SearchAdapter adapter = new SearchAdapter(lists2, activity);
            searchCommeanRecylerView.setAdapter(adapter);
            adapter.setOnItemClickListener((view, position) -> templeSearchEdit.setText(lists2.get(position)));
        }
    }
}
