/*
 * Shows a hotel search screen. When a client token is found, it asks the presenter for recommended
 * hotels and for the full list of hotel names, and the presenter answers through
 * searchRecommandSucess and searchHotelSucess. The recommendation answer fills a RecyclerView
 * whose item clicks open HotelDetailActivity for that hotel. The name answer fills a filterable
 * ListView and only then attaches the text watcher, so typing filters that list and an empty box
 * hides it.
 */
package cn.com.lanvedex.views.hotel;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.lanvedex.R;
import cn.com.lanvedex.adapter.MyListViewHotelAdapter;
import cn.com.lanvedex.adapter.SearchHotelRecommandAdapter;
import cn.com.lanvedex.bean.HotelNameResult;
import cn.com.lanvedex.bean.HotelSearchResult;
import cn.com.lanvedex.builder.MyTextWatcher;
import cn.com.lanvedex.prenster.hotel.HotelSearchPrenster;
import cn.com.lanvedex.ui.IconTextView;
import cn.com.lanvedex.ui.MyLayoutManager;
import cn.com.lanvedex.utils.ClientTokenToBeanUtils;
import cn.com.lanvedex.utils.DateJsonUtils;
import cn.com.lanvedex.views.base.BaseActivity;
import cn.com.lanvedex.views.view.HotelSearchView;

import java.util.ArrayList;
import java.util.List;

public class HotelSearchActivity extends BaseActivity implements HotelSearchView {

    @BindView(R.id.back)
    IconTextView back;
    @BindView(R.id.templeSearchEdit)
    AppCompatEditText templeSearchEdit;
    @BindView(R.id.recommadRecylerView)
    RecyclerView recommadRecylerView;
    @BindView(R.id.SearchedListView)
    ListView SearchedListView;
    private HotelSearchActivity activity;
    /**
     * Starts empty and is replaced by the server's hotel name list when searchHotelSucess sees
     * code 1; the list adapter is built on this list.
     */
    private List<HotelNameResult.DataEntity> mOriginalValues = new ArrayList<>();
    /**
     * Stays null until a successful name search, which is why the text watcher is attached only
     * there, once the adapter it filters exists.
     */
    private MyListViewHotelAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_searchhotel);
        ButterKnife.bind(this);
        activity = this;
        HotelSearchPrenster prenster = new HotelSearchPrenster(this, this);
        // With an empty or missing client token neither request is sent, so both lists stay empty
        // and the search box never gets its watcher.
        String accessToken = new ClientTokenToBeanUtils(activity).getClientToken();
        if (!TextUtils.isEmpty(accessToken)) {
            prenster.searchRecommand(accessToken);
            prenster.searchHotel(accessToken);
        }
    }

    @Override
    public void searchHotelSucess(HotelNameResult hotelNameResult) {
        // Any code other than 1 leaves the list, adapter and watcher as they were, so typing does
        // nothing.
        if (hotelNameResult.code == 1) {
            //搜索部分
            mOriginalValues = hotelNameResult.getData();
            adapter = new MyListViewHotelAdapter(this, mOriginalValues);
            SearchedListView.setAdapter(adapter);
            templeSearchEdit.addTextChangedListener(filterTextWatcher);
        }
    }

    @Override
    public void searchRecommandSucess(final HotelSearchResult hotelSearchResult) {
        if (hotelSearchResult.code == 1) {
            //推荐部分
            final MyLayoutManager layoutManager = new MyLayoutManager();
            layoutManager.setAutoMeasureEnabled(true);
            recommadRecylerView.setLayoutManager(layoutManager);
            SearchHotelRecommandAdapter searchHotelRecommandAdapter = new SearchHotelRecommandAdapter(activity, hotelSearchResult.getData());
            recommadRecylerView.setAdapter(searchHotelRecommandAdapter);
            searchHotelRecommandAdapter.setOnItemClickListener((view, i) -> {
                Intent intent = new Intent(activity, HotelDetailActivity.class);
                // The clicked position indexes the same data list that was handed to the adapter,
                // so the hotel id sent on matches the item shown at that position.
                intent.putExtra("hotelId", hotelSearchResult.getData().get(i).getId());
                intent.putExtra("date", DateJsonUtils.getJSON("", ""));
                activity.startActivity(intent);
            });
        }
    }


    /**
     * 过滤器文本监听器
     */
    private TextWatcher filterTextWatcher = new MyTextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            // Only non-empty text is filtered; clearing the box hides the list instead of running
            // the filter with an empty string.
            if (s.length() > 0) {
                SearchedListView.setVisibility(View.VISIBLE);
                adapter.getFilter().filter(s);
            } else {
                SearchedListView.setVisibility(View.GONE);
            }
        }
    };

    /**
     * 返回按钮点击，关闭页面
     */
    @OnClick(R.id.back)
    public void onViewClicked() {
        finishedActivity();
    }

}
