/*
 * Creates a RecyclerView in code and, if a client token is stored, asks TravelListPrenster for the
 * first page; the presenter calls getTravelListSucess, which builds the adapter. The item click
 * and the comment click both go to open, which finds the note by position in the same result the
 * adapter was given. The failure and comment callbacks do nothing, so on failure the list just
 * stays empty.
 */
package cn.com.lanvedex.views.fragment.Home.Found;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.lanvedex.adapter.TravelListAdapter;
import cn.com.lanvedex.bean.Result;
import cn.com.lanvedex.bean.TravelListResult;
import cn.com.lanvedex.prenster.travel.TravelListPrenster;
import cn.com.lanvedex.utils.ClientTokenToBeanUtils;
import cn.com.lanvedex.views.base.BaseFragment;
import cn.com.lanvedex.views.travel.TravelDetailActivity;
import cn.com.lanvedex.views.view.TravelListView;

/**
 * 发现-游记：the first page of travel notes; a note (or its comment button) opens its detail.
 */
public class TravelFragment extends BaseFragment implements TravelListView {
    private RecyclerView recyclerView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        recyclerView = new RecyclerView(getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        String clientToken = new ClientTokenToBeanUtils(getActivity()).getClientToken();
        if (!TextUtils.isEmpty(clientToken)) {
            // false marks a first load rather than a load-more and 1 is the page; the last two
            // arguments are passed as they stand.
            new TravelListPrenster(this, getActivity()).getTravelList(false, clientToken, 1, 0, "");
        }
        return recyclerView;
    }

    @Override
    public void getTravelListSucess(boolean isLoadMore, TravelListResult travelListResult) {
        // A reply that arrives after the fragment lost its activity, or with a code other than 1,
        // builds nothing.
        if (travelListResult.code == 1 && getActivity() != null) {
            TravelListAdapter adapter = new TravelListAdapter(getActivity(), travelListResult.getData().getData());
            // Both listeners share one handler, so tapping a note or its comment button opens the
            // same detail.
            adapter.setOnItemClickListener((v, pos) -> open(travelListResult, pos), (v, pos) -> open(travelListResult, pos));
            recyclerView.setAdapter(adapter);
        }
    }

    private void open(TravelListResult result, int position) {
        Intent intent = new Intent(getActivity(), TravelDetailActivity.class);
        // The result is captured by the listeners, so position indexes the same list the adapter
        // shows.
        intent.putExtra("travelId", result.getData().getData().get(position).getId());
        startActivity(intent);
    }

    @Override
    public void getTravelListfial(boolean isLoadMore) {
    }

    @Override
    public void commentSucess(Result result) {
    }

    @Override
    public void commentFial() {
    }
}
