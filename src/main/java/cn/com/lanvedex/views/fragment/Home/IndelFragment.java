/*
 * Shows a list of hotels from the server in a RecyclerView wrapped in a pull-to-refresh layout.
 * onCreateView binds the views and restores the saved scroll spot. If the network is up and a
 * client token exists, it asks initData for page 1, and each successful response builds a new
 * adapter over the returned list. A scroll listener records the first visible row and its offset,
 * which scrollToPosition reads back when the view is created again. Pulling down resets page to 1
 * and fetches again, while pulling up only closes the indicator.
 */
package cn.com.lanvedex.views.fragment.Home;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.com.lanvedex.R;
import cn.com.lanvedex.bean.Homebean;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.utils.ClientTokenToBeanUtils;
import cn.com.lanvedex.utils.NetUtils;
import cn.com.lanvedex.utils.xUitlsImagerLoaderUtils;
import cn.com.lanvedex.views.base.BaseFragment;

import com.google.gson.Gson;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class IndelFragment extends BaseFragment {

    @BindView(R.id.pull_home1)
    PullToRefreshLayout mPullHome1;
    @BindView(R.id.rv_home)
    RecyclerView mRvHome1;
    /**
     * Replaced with a new instance on every successful response rather than updated in place.
     */
    private CommonAdapter<Homebean.DataEntityX.DataEntity> adapter;
    private FragmentActivity activity;
    Unbinder unbinder;
    /**
     * Sent as the "page" query parameter; the code here only ever sets it to 1.
     */
    private int page = 1;
    /**
     * lastPosition and lastOffset are written by getPositionAndOffset and read by
     * scrollToPosition; as fields they outlive the view, so a recreated view can return to the
     * same row.
     */
    private int lastPosition = 0;
    private int lastOffset = 0;
    /**
     * Points at the list from the latest response, not a copy.
     */
    private List<Homebean.DataEntityX.DataEntity> list=new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_indel, container, false);
        activity = getActivity();
        unbinder = ButterKnife.bind(this, view);
        // Runs before any data is loaded; LinearLayoutManager keeps the requested position and
        // applies it on its next layout.
        scrollToPosition();
        mRvHome1.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // getPositionAndOffset casts and uses the layout manager without a null check, so
                // this guard keeps it from failing.
                if (recyclerView.getLayoutManager() != null) {
                    getPositionAndOffset();
                }
            }
        });
        // Read once and captured by the refresh listener, so later refreshes reuse this token
        // without reading it again.
        final String ClientToken = new ClientTokenToBeanUtils(getActivity()).getClientToken();
        // Offline or with an empty token, nothing is requested and the list stays empty until a
        // pull-down, which calls initData without repeating these checks.
        if (NetUtils.isConnected() && !TextUtils.isEmpty(ClientToken)) {
            initData(ClientToken,page);
        }
        mPullHome1.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                page = 1;
                initData(ClientToken,page);
                // The request is asynchronous, so the indicator closes right after it is queued
                // rather than when the response arrives.
                mPullHome1.finishRefresh();
            }

            @Override
            public void loadMore() {
                // No request is made and page is not advanced.
                mPullHome1.finishLoadMore();
            }
        });
        return view;

    }

    /**
     * The page parameter hides the field of the same name; only the argument is sent.
     */
    private void initData(String token,int page) {
        OkHttpUtils
                .get()
                .url(SrvUrl.hotel)
                .addParams("access_token",token)
                .addParams("page",page+"")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {

                        Log.e("aaaa",response);
                        // The response can arrive after the fragment has left its activity;
                        // returning here keeps the code below from running without a context.
                        if (getActivity() == null) {
                            return;
                        }
                        // Each response replaces the list; there is no appending, so every load
                        // shows only the page just fetched. A missing data object leaves the list
                        // as it is.
                        Homebean homebean = new Gson().fromJson(response, Homebean.class);
                        if (homebean.getData() == null) {
                            return;
                        }
                        list = homebean.getData().getData();
                        // convert runs once for each row bound, filling it from that row's entry.
                        adapter = new CommonAdapter<Homebean.DataEntityX.DataEntity>(getActivity(), R.layout.item_home1,list) {
                            @Override
                            protected void convert(ViewHolder holder, Homebean.DataEntityX.DataEntity dataEntity, int position) {
                                // Loads the hotel image into the picture view with rounded corners
                                // of radius 10.
                                xUitlsImagerLoaderUtils.displayRound(getActivity(), (ImageView) holder.getView(R.id.picture),dataEntity.getImage(),10);
                                holder.setText(R.id.hotelname,dataEntity.getName());
                                holder.setText(R.id.hotelstar,dataEntity.getRating());
                                holder.setText(R.id.hoteltext,dataEntity.getAddress());
                                // For a minprice of 199 the text reads "￥199/起".
                                holder.setText(R.id.hotelmoney,"￥"+dataEntity.getMinprice()+"/起");
                                // At most the first three device entries are shown; with fewer,
                                // the remaining text views are emptied.
                                holder.setText(R.id.text1, "");
                                holder.setText(R.id.text2, "");
                                holder.setText(R.id.text3, "");
                                int deviceCount = dataEntity.getDevice().size();
                                if (deviceCount > 0) {
                                    holder.setText(R.id.text1,dataEntity.getDevice().get(0));
                                }
                                if (deviceCount > 1) {
                                    holder.setText(R.id.text2,dataEntity.getDevice().get(1));
                                }
                                if (deviceCount > 2) {
                                    holder.setText(R.id.text3,dataEntity.getDevice().get(2));
                                }

                                // The coupon text colour is black only for 0; 1 and any other
                                // value give white.
                                if (dataEntity.getIs_red()==0){
                                    holder.setTextColorRes(R.id.coupons,R.color.black);
                                }else {
                                    holder.setTextColorRes(R.id.coupons,R.color.white);
                                }
                                // Only 0 and 1 are handled; any other value keeps the text,
                                // background and click handler the recycled holder had from its
                                // previous row.
                                switch (dataEntity.getIs_red()) {
                                    case 0:
                                        holder.setText(R.id.coupons,"暂无优惠券");
                                        holder.setBackgroundRes(R.id.coupons,R.drawable.button_select_shap1);
                                        // Clears a listener a case-1 row may have left on a
                                        // recycled holder, so a row with no coupon does not react
                                        // to taps.
                                        holder.setOnClickListener(R.id.coupons, null);
                                        break;
                                    case 1:
                                        holder.setText(R.id.coupons,"抢优惠券");
                                        holder.setBackgroundRes(R.id.coupons,R.drawable.button_select_shap2);
                                        holder.setOnClickListener(R.id.coupons, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                Toast.makeText(getActivity(), "抢优惠券", Toast.LENGTH_LONG).show();
                                            }
                                        });
                                        break;
                                }
                                // Every row gets the booking handler, whatever its coupon state.
                                holder.setOnClickListener(R.id.booking, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        Toast.makeText(getActivity(), "直接预订", Toast.LENGTH_LONG).show();
                                    }
                                });
                            }
                        };
                        // Setting a new adapter already makes the list bind all rows again; the
                        // notify call follows on the same adapter.
                        mRvHome1.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * 记录RecyclerView第一个可见Item的位置和偏移量
     */
    private void getPositionAndOffset() {
        // The cast requires the RecyclerView to use a LinearLayoutManager.
        LinearLayoutManager layoutManager = (LinearLayoutManager) mRvHome1.getLayoutManager();
        //获取可视的第一个view
        View topView = layoutManager.getChildAt(0);
        // With no attached children, for example before the first response, the previous position
        // and offset are kept.
        if (topView != null) {
            //获取与该view的顶部的偏移量
            lastOffset = topView.getTop();
            //得到该View的数组位置
            lastPosition = layoutManager.getPosition(topView);
        }
    }

    /**
     * 将RecyclerView滚动到记录的位置和偏移量
     */
    private void scrollToPosition() {
        // With the starting values 0 and 0, this scrolls to the top of the first row.
        if (mRvHome1.getLayoutManager() != null && lastPosition >= 0) {
            ((LinearLayoutManager) mRvHome1.getLayoutManager()).scrollToPositionWithOffset(lastPosition, lastOffset);
        }
    }
}
