/*
 * Shows the signed-in user's trips and opens the matching order screen when one is tapped. Each
 * onResume rereads the stored token: with a token it shows the list and requests trips, and
 * without one it shows the not-logged-in view, whose confirm button opens the login screen. The
 * trip callback swaps the adapter's data and chooses between the list and the no-data view. A
 * scroll listener fades in the top line as the page scrolls.
 */
package cn.com.lanvedex.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.lanvedex.R;
import cn.com.lanvedex.activity.LoginActivity;
import cn.com.lanvedex.activity.OrderDetailsActivity;
import cn.com.lanvedex.adapter.TripListAdapter;
import cn.com.lanvedex.base.HttpHelper;
import cn.com.lanvedex.bean.TripBean;
import cn.com.lanvedex.databinding.FragmentTripBinding;
import cn.com.lanvedex.hotel.details.HotelOrderDetailActivity;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.utils.PerfectClickListener;
import cn.com.lanvedex.utils.ShareUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.base.helper.callback.HttpCallback;
import com.example.base.ui.BaseFragment;
import com.example.base.view.XToast;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TripFragment extends BaseFragment<FragmentTripBinding> {
    private TripListAdapter mAdapter;
    private List<TripBean.DataEntity> mList = new ArrayList<>();
    private String mUserToken;

    @Override
    protected FragmentTripBinding getViewBinding(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        // Inflates through the fragment's own inflater with no parent, so the container and
        // attachToRoot arguments go unused.
        return FragmentTripBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        inivRvList();

        mViewBind.nestscrollview.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Fade distance in pixels is half the header image height plus 20; for example, a
                // 400 px image gives 220.
                int height = mViewBind.ivBg.getHeight() / 2 + 20;
                if (scrollY <= 0) {
                    mViewBind.lineTop.setAlpha(0f);
                    //titlebar透明
                } else if (scrollY > 0 && scrollY <= height) {
                    //滑动过程中渐变
                    float scale = (float) scrollY / height;
                    mViewBind.lineTop.setAlpha(scale);
                } else {
                    mViewBind.lineTop.setAlpha(1f);
                }


            }
        });

    }

    private void inivRvList() {
        mAdapter = new TripListAdapter(R.layout.item_trip_list, mList);
        mViewBind.rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mViewBind.rvList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads from mAdapter.getData() rather than mList, because getTripData hands the
                // adapter a new list.
                int otype = mAdapter.getData().get(position).getOtype();
                // An otype of 1 opens a trip order and 3 opens a hotel order, each with its own
                // extra key; any other value ignores the tap.
                if (1 == otype) {

                    Intent intent = new Intent();
                    intent.setClass(mContext, OrderDetailsActivity.class);
                    intent.putExtra("order_id", mAdapter.getData().get(position).getId());
                    startActivity(intent);

                } else if (3 == otype) {
                    Intent intent = new Intent();
                    intent.setClass(mContext, HotelOrderDetailActivity.class);
                    intent.putExtra("orderId", mAdapter.getData().get(position).getId());
                    startActivity(intent);
                }
            }
        });


        mViewBind.tvConfirm.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                startActivity(new Intent(mContext, LoginActivity.class));

            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Rereading the token on every resume lets the screen switch to the list right after the
        // user returns from logging in, and it reloads trips each time.
        mUserToken = ShareUtils.getUserToken(mContext);
        if (!TextUtils.isEmpty(mUserToken)) {

            // The no-data view starts hidden; the request result decides whether to show it.
            mViewBind.rlNoData.setVisibility(View.GONE);
            mViewBind.rvList.setVisibility(View.VISIBLE);

            getTripData();
            mViewBind.llNoLogin.setVisibility(View.GONE);

        } else {
            mViewBind.rlNoData.setVisibility(View.GONE);
            mViewBind.rvList.setVisibility(View.GONE);
            mViewBind.llNoLogin.setVisibility(View.VISIBLE);

        }
    }

    private void getTripData() {

        HashMap<String, Object> map = new HashMap<>();
        map.put("access_token", ShareUtils.getUserToken(mContext));
        // A fixed state filter is sent as the string "2".
        map.put("state", "2");
        HttpHelper.ob().post(SrvUrl.My_Trip, map, 1, new HttpCallback<TripBean>() {
            @Override
            public void onSuccess(TripBean bean) {
                // Code 1 marks success; any other code shows the server message and leaves the
                // current list and views unchanged.
                if (bean.getCode() == 1) {
                    List<TripBean.DataEntity> list = bean.getData();
                    if (list.size() == 0) {
                        mViewBind.rlNoData.setVisibility(View.VISIBLE);
                        mViewBind.rvList.setVisibility(View.GONE);
                    } else {
                        mViewBind.rlNoData.setVisibility(View.GONE);
                        mViewBind.rvList.setVisibility(View.VISIBLE);

                    }
                    // setNewData replaces the adapter's backing list with the response list, so
                    // mList stops being the displayed data after the first load.
                    mAdapter.setNewData(list);
                    mAdapter.notifyDataSetChanged();


                } else {
                    XToast.showToast(bean.getMessage());

                }
            }
        });
    }

    /**
     * top_view is used as the status-bar spacer, with dark status-bar text over a transparent bar
     * and a fixed navigation-bar color.
     */
    @Override
    public void initImmersionBar() {
        //设置共同沉浸式样式
        ImmersionBar.with(this)
                .statusBarView(R.id.top_view)
                .statusBarDarkFont(true)
                .transparentStatusBar()
                .navigationBarColor(R.color.colorfff)
                .fullScreen(false)
                .init();
    }
}
