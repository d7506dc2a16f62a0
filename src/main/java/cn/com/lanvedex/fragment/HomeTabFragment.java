/*
 * Shows a paged, two-column staggered list of scenic spots for one scenic type, which arrives as
 * the "typeId" argument. initView reads the client token, sets up the list and requests a first
 * load; getTJListData posts the request, flags each item with whether fine-location permission is
 * granted, and passes the page to mHandler with what 1 (replace) or 2 (append). The handler
 * toggles the empty-state view for replacements and calls setImageScale, which loads each image
 * with Glide to size its item from the image's aspect ratio before refreshing the adapter. A
 * "fragment" event on LiveEventBus carrying this tab's ID reloads it with the event's page and
 * type.
 */
package cn.com.lanvedex.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.com.lanvedex.Constants;
import cn.com.lanvedex.activity.SpotTicketDetailsActivity;
import cn.com.lanvedex.adapter.HomeRmBkCrAdapter;
import cn.com.lanvedex.bean.HomeRmJdBean;
import cn.com.lanvedex.bean.RefreshBean;
import cn.com.lanvedex.databinding.FragmentHomeTabBinding;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.utils.ScreenUtil;
import cn.com.lanvedex.utils.ShareUtils;
import cn.com.lanvedex.webview.BridgeWebActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import cn.com.lanvedex.base.HttpHelper;
import com.example.base.helper.callback.HttpCallback;
import com.example.base.ui.BaseFragment;
import com.example.base.view.XToast;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeTabFragment extends BaseFragment<FragmentHomeTabBinding> {

    /**
     * Read in initView and sent as access_token with every list request.
     */
    private String mClientToken;
    /**
     * Page number sent with each request; it starts at 1 and is changed only by a matching refresh
     * event.
     */
    private int mPage = 1;
    /**
     * Scenic type this tab shows, read from the arguments in onCreate and sent as scenic_type_id.
     */
    private String scenic_type_id;

    /**
     * List given to mBkAdapter at construction; handler case 1 clears and refills it before images
     * are measured.
     */
    private List<HomeRmJdBean.DataBean> mDataList = new ArrayList<>();
    /**
     * Points at the latest type-1 page, and later type-2 pages are appended to it.
     */
    private List<HomeRmJdBean.DataBean> mUpDataList = new ArrayList<>();
    private HomeRmBkCrAdapter mBkAdapter;

    @Override
    protected FragmentHomeTabBinding getViewBinding(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        // Uses the fragment's own inflater with no parent instead of the inflater and container
        // passed in.
        return FragmentHomeTabBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        //客户端令牌
        mClientToken = ShareUtils.getClientToken(mContext);
        initPull();
        // The first load uses type 1, so it shows the waiting dialog and replaces the list.
        getTJListData(1,scenic_type_id);
        LiveEventBus.get("fragment", RefreshBean.class)
                .observe(this, new Observer<RefreshBean>() {
                    @Override
                    public void onChanged(RefreshBean type) {
                        // Only the tab whose type ID equals the event's ID reacts, so one
                        // broadcast refreshes just that tab; mPage is set before the request
                        // because getTJListData reads it.
                        if (scenic_type_id.equals(type.getId())) {
                            Log.d("temple_scenic_index", "DDDDDDDDDDDDDDDDDDDDDDD");
                            scenic_type_id = type.getId();
                            mPage = type.getPage();
                            getTJListData(type.getType(), type.getId());
                        }
                    }
                });
    }

    private void initPull() {
        // Two columns scrolling vertically, with canScrollVertically always reporting true.
        final StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL){
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        // Lets the layout manager move items between columns to close gaps that open as item
        // heights change after images load.
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS);
        mViewBind.rvDbList.setLayoutManager(layoutManager);
        mBkAdapter = new HomeRmBkCrAdapter(getActivity(), mDataList);
        mViewBind.rvDbList.setAdapter(mBkAdapter);
        mViewBind.rvDbList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Span assignments are recomputed on every scroll state change, so the columns are
                // re-laid out as scrolling starts and stops.
                layoutManager.invalidateSpanAssignments();
            }
        });
        mBkAdapter.setOnItemClickListener(new HomeRmBkCrAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, HomeRmJdBean.DataBean mData) {
                // Type 1 items open a web page built from the H5 base URL and the item ID; any
                // other type opens the ticket details screen with the ID as scenic_id.
                if (mData.getType() == 1) {
                    Intent intent = new Intent();
                    intent.setClass(mContext, BridgeWebActivity.class);
                    intent.putExtra("title", mData.getName());
                    intent.putExtra("url", SrvUrl.app_h5_url + "4.0/temple_introduction.html?temple_id=" + mData.getId());
                    startActivity(intent);
                } else {
                    Intent intent = new Intent();
                    intent.setClass(mContext, SpotTicketDetailsActivity.class);
                    intent.putExtra("scenic_id", mData.getId());
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Receives pages posted from the HTTP callback; returning false lets Handler's own
     * handleMessage also run, which is not overridden here.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                //刷新
                case 1:
                    List<HomeRmJdBean.DataBean> dataBeans = (List<HomeRmJdBean.DataBean>) msg.obj;
                    // An empty page hides the list and shows rlNoData; a response with zero items
                    // for this type leaves only the empty view visible.
                    if (dataBeans.size() == 0) {
                        mViewBind.rlNoData.setVisibility(View.VISIBLE);
                        mViewBind.rvDbList.setVisibility(View.GONE);
                    } else {
                        mViewBind.rlNoData.setVisibility(View.GONE);
                        mViewBind.rvDbList.setVisibility(View.VISIBLE);
                    }
                    mDataList.clear();
                    mDataList.addAll(dataBeans);
                    // Heights are filled in as each image arrives, so the adapter is refreshed
                    // from those callbacks rather than here.
                    setImageScale(1, dataBeans);
                    break;
                //加载更多
                case 2:
                    List<HomeRmJdBean.DataBean> dataBeans1 = (List<HomeRmJdBean.DataBean>) msg.obj;
                    // Appended pages are not added here; setImageScale hands them to the adapter
                    // once their images load.
                    setImageScale(2, dataBeans1);

                    break;
            }
            return false;
        }
    });

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the type ID stored by newInstance; without arguments it stays null.
        if (getArguments() != null) {
            scenic_type_id = getArguments().getString("typeId");
        }
    }

    public HomeTabFragment() {
    }

    /**
     * Stores the type ID under "typeId", the key onCreate reads back.
     */
    public static HomeTabFragment newInstance(String param1) {
        HomeTabFragment fragment = new HomeTabFragment();
        Bundle args = new Bundle();
        args.putString("typeId", param1);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * type 1 shows a waiting dialog and replaces the list, while type 2 appends; any other value
     * still sends the request, but its result is never posted to the handler.
     */
    public void getTJListData(final int type, String scenic_type_id) {
        if (type == 1) {
            //等待框
            showDialog();
        }
        Map<String, Object> params = new HashMap<>();
        params.put("access_token", mClientToken);
        // Coordinates come from static fields in Constants and are sent as strings, while page is
        // sent as an int.
        params.put("latitude", "" + Constants.Latitude);
        params.put("longitude", "" + Constants.Longitude);
        params.put("page", mPage);
        params.put("scenic_type_id", scenic_type_id);
        HttpHelper.ob().post(SrvUrl.home_scenic_new, params, new HttpCallback<HomeRmJdBean>() {
            @Override
            public void onSuccess(HomeRmJdBean bean) {
                //隐藏等待框
                hideDialog();
                // code 1 marks success; any other code only shows the server's message.
                if (bean.getCode() == 1) {
                    // Permission is checked once per response, and the result is applied to every
                    // item in it.
                    if (lacksPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION)) {
                        for (int i = 0; i < bean.getData().size(); i++) {
                            bean.getData().get(i).setLocation(false);
                        }
                    } else {
                        for (int i = 0; i < bean.getData().size(); i++) {
                            bean.getData().get(i).setLocation(true);
                        }
                    }
                    if (type == 1) {
                        // Later type-2 pages are appended to this response's list.
                        mUpDataList = bean.getData();
                        Message msg = new Message();
                        msg.what = 1;
                        msg.obj = bean.getData();
                        mHandler.sendMessage(msg);
                    } else if (type == 2) {
                        mUpDataList.addAll(bean.getData());
                        Message msg = new Message();
                        msg.what = 2;
                        msg.obj = bean.getData();
                        mHandler.sendMessage(msg);
                    }
                } else {
                    XToast.showToast(bean.getMessage());
                }
            }
        });
    }

    /**
     * For each item, loads its image as a Bitmap, converts its pixel size to dp and sets img_high
     * so the item keeps the image's aspect ratio at column width cwidth. Example: on a 1080 px
     * screen cwidth is (1080 - 30) / 2 = 525; a 600x900 px image at density 3 gives 200x300 dp, so
     * img_high = 300 / 200 * 525 = 787.
     */
    private void setImageScale(final int type, final List<HomeRmJdBean.DataBean> mUpJdList) {
        if (1 == type) {
            for (final HomeRmJdBean.DataBean girlBean : mUpJdList) {
                Glide.with(mContext)
                        .asBitmap()
                        .load(girlBean.getImage())
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                int width = resource.getWidth();
                                int height = resource.getHeight();
                                int DpHeight = px2dip(mContext, height);
                                int DpWidth = px2dip(mContext, width);
                                // Column width is the screen width in pixels minus 30, split
                                // between the two columns.
                                float cwidth = (ScreenUtil.getScreenWidthPixels(mContext) - 30)/2;
                                girlBean.setImg_high((int) ((double) DpHeight / DpWidth * cwidth));
                                girlBean.setImg_width((int) cwidth);
                                // Type 1 items already sit in mDataList, so only a refresh is
                                // needed.
                                mBkAdapter.notifyDataSetChanged();
                            }
                        });
            }
        } else {
            for (final HomeRmJdBean.DataBean bean : mUpJdList) {
                Glide.with(mContext)
                        .asBitmap()
                        .load(bean.getImage())
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                int width = resource.getWidth();
                                int height = resource.getHeight();
                                int DpHeight = px2dip(mContext, height);
                                int DpWidth = px2dip(mContext, width);
                                float cwidth = (ScreenUtil.getScreenWidthPixels(mContext) - 30)/2;
                                bean.setImg_high((int) ((double) DpHeight / DpWidth * cwidth));
                                bean.setImg_width((int) cwidth);
                                // Appending to the adapter happens inside the image callback,
                                // after a bitmap has loaded.
                                mBkAdapter.addDataNotifyItem(mUpJdList);
                                mBkAdapter.notifyDataSetChanged();
                            }
                        });
            }
        }
    }

    /**
     * Rounds to the nearest whole dp by adding 0.5 before truncating; 100 px at density 3 gives
     * 33.33 + 0.5, which becomes 33.
     */
    public static int px2dip(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * Returns true when the permission is denied, so callers test for its absence.
     */
    private static boolean lacksPermission(Context mContexts, String permission) {
        return ContextCompat.checkSelfPermission(mContexts, permission) ==
                PackageManager.PERMISSION_DENIED;
    }
}
