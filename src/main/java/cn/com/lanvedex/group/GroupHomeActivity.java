/*
 * Shows a paged, filterable list of group-buy offers and keeps one shared set of filter fields
 * (category id, distance, discount, buy_num, page) that every getGroupList call sends with the
 * current coordinates. If Constants already holds positive coordinates, startup fetches page 1;
 * otherwise it waits for a network location fix. Category rows, child-category rows, chips and
 * distance options all change those fields, reset mPage to 1 and fetch again. Responses pass
 * through mHandler, which replaces the adapter data (mode 1) or appends to it (mode 2). The scroll
 * listener switches between the inline search bar and the pinned filter bar lineTopSearch.
 */
package cn.com.lanvedex.group;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.lanvedex.Constants;
import cn.com.lanvedex.R;
import cn.com.lanvedex.adapter.GroupListAdapter;
import cn.com.lanvedex.base.HttpHelper;
import cn.com.lanvedex.bean.group.GroupListBean;
import cn.com.lanvedex.bean.group.GroupTypeBean;
import cn.com.lanvedex.databinding.ActivityGroupHomeBinding;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.utils.CoordinateUtils;
import cn.com.lanvedex.utils.LoginUtils;
import cn.com.lanvedex.utils.PerfectClickListener;
import cn.com.lanvedex.utils.ShareUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.base.helper.IHelper;
import com.example.base.helper.callback.HttpCallback;
import com.example.base.helper.callback.MyListHttpCallback;
import com.example.base.helper.config.ImgC;
import com.example.base.tools.PhotoAndCarmeUtils;
import com.example.base.ui.BaseActivity;
import com.gyf.immersionbar.ImmersionBar;
import com.liqi.mydialog.DialogViewOnClickInterfac;
import com.liqi.mydialog.LangDialog;
import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GroupHomeActivity extends BaseActivity<ActivityGroupHomeBinding> {

    /**
     * Created in initPull; both the mHandler branches and the item-click listener use it, so it
     * must exist before any list response arrives.
     */
    private GroupListAdapter mGroupListAdapter;
    /**
     * Sent as group_category_id on every list request; it stays "-1" until a category or child
     * category is tapped, then holds that item's id.
     */
    private String groupCategoryId = "-1";
    /**
     * Starts empty, so requests send "" until a chip is tapped; after any chip or category tap,
     * buyNum and discount are "0"/"1" and at most one of them is "1".
     */
    private String buyNum = "";
    /**
     * Set only together with buyNum, in the special-price and sales chip handlers and in the
     * category handlers.
     */
    private String discount = "";
    /**
     * Set from the tapped distance option ("0", "0.5", "1" or "3") and sent as the distance
     * parameter; "0" matches recommandFirst, which initActivity checks by default.
     */
    private String distance = "0";

    /**
     * Page sent on each request; refresh and filter changes set it to 1, load-more adds 1 first,
     * and a failed load-more subtracts 1 again.
     */
    private int mPage = 1;

    /**
     * Initial backing list handed to GroupListAdapter; later data arrives through setNewData and
     * addData in mHandler.
     */
    private List<GroupListBean> mDataList = new ArrayList<>();

    /**
     * Kept so onDestroy can unregister the exact listener passed to requestLocationUpdates; null
     * means no updates were requested.
     */
    private LocationListener mLocationListener;

    /**
     * Inflates the view binding for this screen's layout.
     */
    @Override
    protected ActivityGroupHomeBinding getViewBinding() {
        return ActivityGroupHomeBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initActivity() {
        // initPull must run before any getGroupList call, because the response handler writes into
        // mGroupListAdapter, which initPull creates.
        setOnClick();
        initPull();
        initScrollView();
        getGroupType();
        // Coordinates count as known only when both stored values are above zero; otherwise the
        // first list request waits for a location callback.
        if (Constants.Longitude > 0 && Constants.Latitude > 0) {
            getGroupList(1);
        } else {
            startLocation();
        }
        // Marks the first distance option as checked to match the initial distance of "0".
        mViewBind.recommandFirst.setChecked(true);
    }

    /**
     * 开启定位功能
     */
    @SuppressLint("MissingPermission")
    public void startLocation() {
        // Asks the network provider for updates; each fix overwrites the global coordinates and
        // reloads the list.
        LocationManager locationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        // Updates are requested only when PhotoAndCarmeUtils reports the fine-location permission
        // as not lacking; otherwise initActivity makes no list request and only later taps trigger
        // one.
        if (!PhotoAndCarmeUtils.lacksPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION)) {
            Log.e("TAG", "开始定位");
            // Assigns the listener to mLocationListener inside the call, so onDestroy can remove
            // it; updates come at most every 5000 ms and after at least 10 m of movement.
            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 5000, 10, mLocationListener = new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    // The converted pair is read as index 0 = latitude and index 1 = longitude.
                    double[] doubles = CoordinateUtils.wgs84ToGcj02(location.getLatitude(), location.getLongitude());
                    double latitude = doubles[0];
                    double longitude = doubles[1];
                    // These static fields are shared with other screens, so a later visit skips
                    // location lookup and initActivity loads at once.
                    Constants.Longitude = longitude;
                    Constants.Latitude = latitude;
                    // Runs on every location update, not only the first, so moving the device
                    // reloads the list with the new coordinates.
                    getGroupList(1);
                }
            });
        }
    }

    /**
     * Wires every tap on this screen; each filter handler changes the shared filter fields, closes
     * the open panels through setTextBg2 and usually fetches page 1 again.
     */
    private void setOnClick() {
        //返回
        mViewBind.back.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });
        //返回
        mViewBind.back2.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });
        //搜索
        mViewBind.rlTgSearch.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                startActivity(GroupSearchActivity.class);

            }
        });
        mViewBind.rlTgSearch2.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                startActivity(GroupSearchActivity.class);
            }
        });
        mViewBind.ivOrder.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                showBottom();
            }
        });
        mViewBind.ivOrder2.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                showBottom();
            }
        });
        //我的订单
        mViewBind.ivOrderList.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The order list opens only when LoginUtils.isLogin returns true; the "selectTab"
                // extra "0" is passed as-is.
                if (LoginUtils.isLogin(GroupHomeActivity.this)) {
                    startActivity(GroupOrderListActivity.class, "selectTab", "0");
                }
            }
        });
        //附近
        mViewBind.tvFj.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Closes any open panel first, then highlights both nearby chips and opens the
                // distance options (select1) with the frameLayout overlay.
                setTextBg2();
                mViewBind.tvFj.setBackgroundResource(R.drawable.bg_shape_ff777b_14);
                mViewBind.tvFj2.setBackgroundResource(R.drawable.bg_shape_ff777b_14);
                // Forces the pinned bar visible even if the page is not yet scrolled far, so the
                // panel has a bar to hang from.
                mViewBind.lineTopSearch.setVisibility(View.VISIBLE);
                mViewBind.EditSearch.setVisibility(View.GONE);
                mViewBind.select1.setVisibility(View.VISIBLE);
                mViewBind.frameLayout.setVisibility(View.VISIBLE);
                // Scrolls to 110 px above lineTopSearch's bottom edge; with getBottom() at 600,
                // the target is y = 490.
                mViewBind.scrollView.smoothScrollTo(0, mViewBind.lineTopSearch.getBottom() -110);
            }
        });
        //附近2
        mViewBind.tvFj2.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Same as tvFj, but instead of scrolling it swaps tvFj2's right icon to
                // icon_tg_check_sx; setTextBg2 resets it to icon_tg_expand when the panel closes.
                setTextBg2();
                mViewBind.tvFj.setBackgroundResource(R.drawable.bg_shape_ff777b_14);
                mViewBind.tvFj2.setBackgroundResource(R.drawable.bg_shape_ff777b_14);
                mViewBind.lineTopSearch.setVisibility(View.VISIBLE);
                mViewBind.EditSearch.setVisibility(View.GONE);
                mViewBind.select1.setVisibility(View.VISIBLE);
                mViewBind.frameLayout.setVisibility(View.VISIBLE);

                //设置右侧icon
                Drawable rightDrawable = ContextCompat.getDrawable(mContext, R.mipmap.icon_tg_check_sx);
                mViewBind.tvFj2.setCompoundDrawablesWithIntrinsicBounds(null, null, rightDrawable, null);
            }
        });
        //全部
        mViewBind.tvQb.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Opens the child-category panel rlChildType; its list rvQbSx gets an adapter only
                // after a category row is tapped.
                setTextBg2();
                mViewBind.tvQb.setBackgroundResource(R.drawable.bg_shape_ff777b_14);
                mViewBind.tvQb2.setBackgroundResource(R.drawable.bg_shape_ff777b_14);
                mViewBind.lineTopSearch.setVisibility(View.VISIBLE);
                mViewBind.EditSearch.setVisibility(View.GONE);
                mViewBind.frameLayout.setVisibility(View.VISIBLE);
                mViewBind.rlChildType.setVisibility(View.VISIBLE);
            }
        });
        //全部2
        mViewBind.tvQb2.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                setTextBg2();

                mViewBind.tvQb.setBackgroundResource(R.drawable.bg_shape_ff777b_14);
                mViewBind.tvQb2.setBackgroundResource(R.drawable.bg_shape_ff777b_14);
                mViewBind.lineTopSearch.setVisibility(View.VISIBLE);
                mViewBind.EditSearch.setVisibility(View.GONE);
                mViewBind.frameLayout.setVisibility(View.VISIBLE);
                mViewBind.rlChildType.setVisibility(View.VISIBLE);

                //设置右侧icon
                Drawable rightDrawable = ContextCompat.getDrawable(mContext, R.mipmap.icon_tg_check_sx);
                // Marks the open state on tvQb2 only; setTextBg2 and the scroll-to-top branch
                // restore icon_tg_expand.
                mViewBind.tvQb2.setCompoundDrawablesWithIntrinsicBounds(null, null, rightDrawable, null);
            }
        });
        //特价
        mViewBind.tvTj.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                setTextBg2();

                // Reads the highlight state before any background changes; setTextBg2 above does
                // not touch tvTj, so this still shows the pre-tap state.
                Drawable.ConstantState drawableRight = mViewBind.tvTj.getBackground().getConstantState();
                Drawable.ConstantState drawableRight2 = mContext.getResources().getDrawable(R.drawable.bg_shape_ff777b_14).getConstantState();

                // Toggle: if tvTj already uses the highlight shape, the tap turns the discount
                // filter off (discount "0"); otherwise it turns it on. A first tap on a white chip
                // sends discount "1", buy_num "0"; a second tap sends "0", "0".
                if (drawableRight.equals(drawableRight2)) {
                    mViewBind.tvTj.setBackgroundResource(R.drawable.bg_shap_ffffff_15);
                    mViewBind.tvTj2.setBackgroundResource(R.drawable.bg_shap_f5f6f9_10);
                    discount = "0";
                    buyNum = "0";
                } else {
                    mViewBind.tvTj.setBackgroundResource(R.drawable.bg_shape_ff777b_14);
                    mViewBind.tvTj2.setBackgroundResource(R.drawable.bg_shape_ff777b_14);
                    discount = "1";
                    buyNum = "0";
                }
                // Special price and sales are exclusive, so the sales chips always return to the
                // unselected look here.
                mViewBind.tvXl.setBackgroundResource(R.drawable.bg_shap_ffffff_15);
                mViewBind.tvXl2.setBackgroundResource(R.drawable.bg_shap_f5f6f9_10);
                // A filter change starts again from page 1; getGroupList(1) replaces the list
                // instead of appending.
                mPage = 1;
                getGroupList(1);
            }
        });
        //特价2
        mViewBind.tvTj2.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                setTextBg2();

                // Compares tvTj2's own background, which the handlers set the same way as tvTj's
                // in the "on" state.
                Drawable.ConstantState drawableRight = mViewBind.tvTj2.getBackground().getConstantState();
                Drawable.ConstantState drawableRight2 = mContext.getResources().getDrawable(R.drawable.bg_shape_ff777b_14).getConstantState();
                if (drawableRight.equals(drawableRight2)) {
                    mViewBind.tvTj.setBackgroundResource(R.drawable.bg_shap_ffffff_15);
                    mViewBind.tvTj2.setBackgroundResource(R.drawable.bg_shap_f5f6f9_10);
                    discount = "0";
                    buyNum = "0";
                } else {
                    mViewBind.tvTj.setBackgroundResource(R.drawable.bg_shape_ff777b_14);
                    mViewBind.tvTj2.setBackgroundResource(R.drawable.bg_shape_ff777b_14);
                    discount = "1";
                    buyNum = "0";
                }
                mPage = 1;
                getGroupList(1);

                mViewBind.tvXl.setBackgroundResource(R.drawable.bg_shap_ffffff_15);
                mViewBind.tvXl2.setBackgroundResource(R.drawable.bg_shap_f5f6f9_10);

                // Unlike tvTj, this handler also scrolls to the pinned filter bar after starting
                // the request.
                mViewBind.scrollView.smoothScrollTo(0, mViewBind.lineTopSearch.getBottom() -110);

            }
        });
        //销量
        mViewBind.tvXl.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                setTextBg2();

                // Same toggle as the special-price chip, but for buy_num: a first tap sends
                // buy_num "1", discount "0"; a second sends "0", "0".
                Drawable.ConstantState drawableRight = mViewBind.tvXl.getBackground().getConstantState();
                Drawable.ConstantState drawableRight2 = mContext.getResources().getDrawable(R.drawable.bg_shape_ff777b_14).getConstantState();
                if (drawableRight.equals(drawableRight2)) {
                    mViewBind.tvXl.setBackgroundResource(R.drawable.bg_shap_ffffff_15);
                    mViewBind.tvXl2.setBackgroundResource(R.drawable.bg_shap_f5f6f9_10);
                    discount = "0";
                    buyNum = "0";
                } else {
                    mViewBind.tvXl.setBackgroundResource(R.drawable.bg_shape_ff777b_14);
                    mViewBind.tvXl2.setBackgroundResource(R.drawable.bg_shape_ff777b_14);
                    buyNum = "1";
                    discount = "0";
                }
                // Clears the special-price chips, since turning sales on or off always leaves
                // discount at "0".
                mViewBind.tvTj.setBackgroundResource(R.drawable.bg_shap_ffffff_15);
                mViewBind.tvTj2.setBackgroundResource(R.drawable.bg_shap_f5f6f9_10);
                mPage = 1;
                getGroupList(1);
            }
        });
        //销量2
        mViewBind.tvXl2.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                setTextBg2();

                // Reads tvXl2's own background to decide the toggle direction, then behaves like
                // tvXl plus a scroll to the pinned bar.
                Drawable.ConstantState drawableRight = mViewBind.tvXl2.getBackground().getConstantState();
                Drawable.ConstantState drawableRight2 = mContext.getResources().getDrawable(R.drawable.bg_shape_ff777b_14).getConstantState();
                if (drawableRight.equals(drawableRight2)) {
                    mViewBind.tvXl.setBackgroundResource(R.drawable.bg_shap_ffffff_15);
                    mViewBind.tvXl2.setBackgroundResource(R.drawable.bg_shap_f5f6f9_10);
                    discount = "0";
                    buyNum = "0";
                } else {
                    mViewBind.tvXl.setBackgroundResource(R.drawable.bg_shape_ff777b_14);
                    mViewBind.tvXl2.setBackgroundResource(R.drawable.bg_shape_ff777b_14);
                    buyNum = "1";
                    discount = "0";
                }
                mViewBind.tvTj.setBackgroundResource(R.drawable.bg_shap_ffffff_15);
                mViewBind.tvTj2.setBackgroundResource(R.drawable.bg_shap_f5f6f9_10);
                mPage = 1;
                getGroupList(1);
                mViewBind.scrollView.smoothScrollTo(0, mViewBind.lineTopSearch.getBottom() -110);
            }
        });

        //智能推荐
        mViewBind.recommandFirst.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Each distance option sets distance, copies its own trimmed label onto both
                // nearby chips, reloads page 1 and closes the panel.
                distance = "0";
                // Because the chips then show a label other than "附近", setTextBg2 leaves their
                // highlighted background in place.
                mViewBind.tvFj.setText(mViewBind.recommandFirst.getText().toString().trim());
                mViewBind.tvFj2.setText(mViewBind.recommandFirst.getText().toString().trim());
                mPage = 1;
                getGroupList(1);

                //关闭弹窗
                setTextBg2();

                mViewBind.scrollView.smoothScrollTo(0, mViewBind.lineTopSearch.getBottom() -110);

                // Clears bold from all four options, so only the tapped one is bold afterwards.
                setTextStyle();
                mViewBind.recommandFirst.setTypeface(null, Typeface.BOLD);//文字加粗
            }
        });
        mViewBind.starFirst.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Same steps as the first option, with distance "0.5".
                distance = "0.5";
                mViewBind.tvFj.setText(mViewBind.starFirst.getText().toString().trim());
                mViewBind.tvFj2.setText(mViewBind.starFirst.getText().toString().trim());
                mPage = 1;
                getGroupList(1);

                //关闭弹窗
                setTextBg2();


                mViewBind.scrollView.smoothScrollTo(0, mViewBind.lineTopSearch.getBottom() -110);

                setTextStyle();
                mViewBind.starFirst.setTypeface(null, Typeface.BOLD);//文字加粗
            }
        });
        mViewBind.priceFirst.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Same steps, with distance "1".
                distance = "1";
                mViewBind.tvFj.setText(mViewBind.priceFirst.getText().toString().trim());
                mViewBind.tvFj2.setText(mViewBind.priceFirst.getText().toString().trim());
                mPage = 1;
                getGroupList(1);

                mViewBind.scrollView.smoothScrollTo(0, mViewBind.lineTopSearch.getBottom() -110);

                //关闭弹窗
                setTextBg2();

                setTextStyle();
                mViewBind.priceFirst.setTypeface(null, Typeface.BOLD);//文字加粗
            }
        });
        mViewBind.commentFirst.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Same steps, with distance "3".
                distance = "3";
                mViewBind.tvFj.setText(mViewBind.commentFirst.getText().toString().trim());
                mViewBind.tvFj2.setText(mViewBind.commentFirst.getText().toString().trim());
                mPage = 1;
                getGroupList(1);

                //关闭弹窗
                setTextBg2();


                setTextStyle();
                mViewBind.commentFirst.setTypeface(null, Typeface.BOLD);//文字加粗
                mViewBind.scrollView.smoothScrollTo(0, mViewBind.lineTopSearch.getBottom() -110);

            }
        });

        //弹框点击事件
        mViewBind.frameLayout.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                //关闭弹窗
                setTextBg2();
                // A tap on the overlay only closes panels and scrolls; no filter value changes and
                // no request is sent.
                mViewBind.frameLayout.setVisibility(View.GONE);
                mViewBind.scrollView.smoothScrollTo(0, mViewBind.lineTopSearch.getBottom() -110);

            }
        });
    }

    private void initScrollView() {
        // Switches between the inline search box and the pinned filter bar based on scroll offset.
        mViewBind.scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Threshold = category row height + 20. With rvType 180 px high, fz = 200: scrollY
                // 150 keeps the inline search; scrollY 250 shows the pinned bar.
                int height = mViewBind.rvType.getHeight();
                int line = 20;
                int fz = height + line;
                // At the very top, every panel and overlay closes and the chips return to their
                // unselected look.
                if (scrollY <= 0) {
                    mViewBind.lineTopSearch.setVisibility(View.GONE);
                    mViewBind.EditSearch.setVisibility(View.VISIBLE);
                    mViewBind.frameLayout.setVisibility(View.GONE);
                    mViewBind.select1.setVisibility(View.GONE);
                    mViewBind.rlChildType.setVisibility(View.GONE);
                    // Only the default label is reset, so a chosen distance like the option text
                    // keeps its highlight at the top.
                    if ("附近".equals(mViewBind.tvFj.getText().toString())) {
                        mViewBind.tvFj.setBackgroundResource(R.drawable.bg_shap_ffffff_15);
                        mViewBind.tvFj2.setBackgroundResource(R.drawable.bg_shap_f5f6f9_10);
                    }
                    if ("全部".equals(mViewBind.tvQb.getText().toString()) || "全部".equals(mViewBind.tvQb2.getText().toString())) {
                        mViewBind.tvQb.setBackgroundResource(R.drawable.bg_shap_ffffff_15);
                        mViewBind.tvQb2.setBackgroundResource(R.drawable.bg_shap_f5f6f9_10);
                    }
                    //设置右侧icon
                    Drawable rightDrawable = ContextCompat.getDrawable(mContext, R.mipmap.icon_tg_expand);
                    mViewBind.tvFj2.setCompoundDrawablesWithIntrinsicBounds(null, null, rightDrawable, null);
                    mViewBind.tvQb2.setCompoundDrawablesWithIntrinsicBounds(null, null, rightDrawable, null);
                } else if (scrollY > 0 && scrollY <= fz) {
                    // In the band between the top and fz, only the two bars swap; open panels stay
                    // as they are.
                    mViewBind.lineTopSearch.setVisibility(View.GONE);
                    mViewBind.EditSearch.setVisibility(View.VISIBLE);
                } else {
                    // Past fz, the pinned bar shows; the overlay comes back only when the distance
                    // panel select1 is still open.
                    mViewBind.lineTopSearch.setVisibility(View.VISIBLE);
                    mViewBind.EditSearch.setVisibility(View.GONE);
                    if (mViewBind.select1.getVisibility() == View.VISIBLE) {
                        mViewBind.frameLayout.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    private void showBottom() {
        // Opens the bottom menu from the dialog_tg_bottom layout; view clicks inside it are routed
        // through the interface set below.
        LangDialog dialog = new LangDialog(mContext, R.style.BottomDialog, R.style.BottomDialog_Animation, R.layout.dialog_tg_bottom, true, true, 0.5f, 0, 0);
        dialog.show();

        dialog.setDialogViewOnClickInterfac(new DialogViewOnClickInterfac() {
            @Override
            public void viewOnClick(View view) {
                // Cases are told apart by view id: cancel only dismisses, line_sy closes this
                // activity, and the two order entries open GroupOrderListActivity on tab "0" or
                // "4".
                switch (view.getId()) {
                    //取消
                    case R.id.iv_cancel:
                        dialog.dismiss();
                        break;
                    case R.id.line_sy:
                        finish();
                        break;
                    case R.id.line_dd:
                        // Without a login, the dialog stays open and nothing starts.
                        if (LoginUtils.isLogin(GroupHomeActivity.this)) {
                            startActivity(GroupOrderListActivity.class, "selectTab", "0");
                            dialog.dismiss();
                        }
                        break;
                    case R.id.line_sh_dd:
                        if (LoginUtils.isLogin(GroupHomeActivity.this)) {
                            startActivity(GroupOrderListActivity.class, "selectTab", "4");
                            dialog.dismiss();
                        }
                        break;
                    default:
                        break;
                }
            }
        });
    }

    //获取拼团分类
    private void getGroupType() {
        // Loads the categories once and builds two horizontal lists backed by the same bean list,
        // so check flags set in one are seen by the other.
        Map<String, Object> map = new HashMap<>();
        map.put("access_token", ShareUtils.getClientToken(mContext));
        HttpHelper.ob().post(SrvUrl.home_group_category, map, new MyListHttpCallback<GroupTypeBean>() {
            @Override
            public void onSuccess(List<GroupTypeBean> bean) {
                // Orients the first category list horizontally before its adapter is set.
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                mViewBind.rvType.setLayoutManager(linearLayoutManager);
                // The first category starts checked; this assumes the response holds at least one
                // item, since bean.get(0) throws on an empty list.
                bean.get(0).setCheck(true);

                // The "all" chips show only when the checked category has child categories.
                if (bean.get(0).getChild().size() > 0) {
                    mViewBind.tvQb.setVisibility(View.VISIBLE);
                    mViewBind.tvQb2.setVisibility(View.VISIBLE);
                } else {
                    mViewBind.tvQb.setVisibility(View.GONE);
                    mViewBind.tvQb2.setVisibility(View.GONE);
                }

                // Rows show name and image (falling back to icon_mr_pic on load failure); a
                // checked row gets the bg_tg_check_type background, darker bold text.
                CommonAdapter mSearchAdapter = new CommonAdapter<GroupTypeBean>(mContext, R.layout.item_group_type, bean) {
                    @Override
                    protected void convert(ViewHolder holder, GroupTypeBean url, int position) {
                        ImageView view = holder.getView(R.id.iv_pic);
                        RelativeLayout bgView = holder.getView(R.id.rl_pic_bg);
                        holder.setText(R.id.tv_name, url.getCategory_name());
                        IHelper.ob()
                                .load(ImgC.New(mContext)
                                .url(url.getCategory_image())
                                .view(view)
                                .error(R.mipmap.icon_mr_pic));
                        if (url.isCheck()) {
                            bgView.setBackgroundResource(R.mipmap.bg_tg_check_type);
                            holder.setTextColor(R.id.tv_name, Color.parseColor("#323232"));
                            holder.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD), R.id.tv_name);
                        } else {
                            bgView.setBackgroundResource(R.drawable.bg_oval_ffffff);
                            holder.setTextColor(R.id.tv_name, Color.parseColor("#505050"));
                            holder.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL), R.id.tv_name);
                        }
                    }
                };

                mViewBind.rvType.setAdapter(mSearchAdapter);

                // Second copy of the category row, using item_group_type2, bound to the same bean
                // list.
                LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(mContext);
                linearLayoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
                mViewBind.rvType2.setLayoutManager(linearLayoutManager2);
                // Flags and chip visibility are set again from the same first item, giving the
                // same result as above.
                bean.get(0).setCheck(true);

                if (bean.get(0).getChild().size() > 0) {
                    mViewBind.tvQb.setVisibility(View.VISIBLE);
                    mViewBind.tvQb2.setVisibility(View.VISIBLE);
                } else {
                    mViewBind.tvQb.setVisibility(View.GONE);
                    mViewBind.tvQb2.setVisibility(View.GONE);
                }

                CommonAdapter mSearchAdapter2 = new CommonAdapter<GroupTypeBean>(mContext, R.layout.item_group_type2, bean) {
                    @Override
                    protected void convert(ViewHolder holder, GroupTypeBean url, int position) {
                        TextView view = holder.getView(R.id.tv_hx);
                        holder.setText(R.id.tv_name, url.getCategory_name());
                        // In this copy the checked item shows the tv_hx marker instead of a
                        // background change.
                        if (url.isCheck()) {
                            view.setVisibility(View.VISIBLE);
                            holder.setTextColor(R.id.tv_name, Color.parseColor("#323232"));
                            holder.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD), R.id.tv_name);
                        } else {
                            view.setVisibility(View.GONE);
                            holder.setTextColor(R.id.tv_name, Color.parseColor("#505050"));
                            holder.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL), R.id.tv_name);
                        }
                    }
                };
                mViewBind.rvType2.setAdapter(mSearchAdapter2);

                //分类点击事件
                mSearchAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int i) {
                        // Tapping the already-checked category does nothing, so no duplicate
                        // request is sent.
                        if (!bean.get(i).isCheck()) {
                            // Unlike setTextBg2, this resets all four chips and both icons
                            // regardless of their labels, since every filter is cleared below.
                            setTextBg();
                            // The parent category id is used until a child category is tapped.
                            groupCategoryId = bean.get(i).getGroup_category_id();

                            // Switching category clears the other filters back to "0" and restarts
                            // at page 1.
                            buyNum = "0";
                            discount = "0";
                            distance = "0";
                            mPage = 1;
                            getGroupList(1);

                            // Restores the default nearby label and the first distance option to
                            // match distance "0".
                            mViewBind.tvFj.setText("附近");
                            mViewBind.tvFj2.setText("附近");
                            mViewBind.recommandFirst.setChecked(true);
                            setTextStyle();
                            mViewBind.recommandFirst.setTypeface(null, Typeface.BOLD);//文字加粗
                            // Exactly one category is checked after this loop; both adapters are
                            // notified because they render the same list.
                            for (int j = 0; j < bean.size(); j++) {
                                bean.get(j).setCheck(false);
                            }
                            bean.get(i).setCheck(true);
                            mSearchAdapter.notifyDataSetChanged();
                            mSearchAdapter2.notifyDataSetChanged();

                            // Children of the newly checked category decide whether the "all"
                            // chips show.
                            List<GroupTypeBean.ChildBean> child = bean.get(i).getChild();

                            if (child.size() > 0) {
                                mViewBind.tvQb.setVisibility(View.VISIBLE);
                                mViewBind.tvQb2.setVisibility(View.VISIBLE);
                            } else {
                                mViewBind.tvQb.setVisibility(View.GONE);
                                mViewBind.tvQb2.setVisibility(View.GONE);
                            }

                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
                            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                            mViewBind.rvQbSx.setLayoutManager(linearLayoutManager);

                            // When children exist, the first child is checked and its name shown
                            // on both "all" chips, but groupCategoryId keeps the parent id until a
                            // child is tapped.
                            if (child.size() > 0) {
                                for (int j = 0; j < bean.get(i).getChild().size(); j++) {
                                    bean.get(i).getChild().get(j).setCheck(false);
                                }
                                bean.get(i).getChild().get(0).setCheck(true);
                                mViewBind.tvQb.setText(bean.get(i).getChild().get(0).getCategory_name());
                                mViewBind.tvQb2.setText(bean.get(i).getChild().get(0).getCategory_name());

                            }

                            // A new child adapter is built on each category change and bound to
                            // that category's child list; rows show the iv_check mark when
                            // checked.
                            CommonAdapter mSearchAdapter3 = new CommonAdapter<GroupTypeBean.ChildBean>(mContext, R.layout.item_group_type_child, bean.get(i).getChild()) {
                                @Override
                                protected void convert(ViewHolder holder, GroupTypeBean.ChildBean url, int position1) {
                                    ImageView view = holder.getView(R.id.iv_check);
                                    holder.setText(R.id.tv_name, url.getCategory_name());
                                    if (url.isCheck()) {
                                        view.setVisibility(View.VISIBLE);
                                        holder.setTextColor(R.id.tv_name, Color.parseColor("#323232"));
                                        holder.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD), R.id.tv_name);
                                    } else {
                                        view.setVisibility(View.GONE);
                                        holder.setTextColor(R.id.tv_name, Color.parseColor("#505050"));
                                        holder.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL), R.id.tv_name);
                                    }
                                }
                            };

                            mViewBind.rvQbSx.setAdapter(mSearchAdapter3);

                            mSearchAdapter3.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position2) {
                                    // Clears every child's flag and checks the tapped one, then
                                    // shows its name on both chips.
                                    for (int j = 0; j < bean.get(i).getChild().size(); j++) {
                                        bean.get(i).getChild().get(j).setCheck(false);
                                    }

                                    bean.get(i).getChild().get(position2).setCheck(true);
                                    mSearchAdapter3.notifyDataSetChanged();

                                    mViewBind.tvQb.setText(bean.get(i).getChild().get(position2).getCategory_name());
                                    mViewBind.tvQb2.setText(bean.get(i).getChild().get(position2).getCategory_name());

                                    setTextBg2();
                                    // The child id replaces the parent id as the category filter;
                                    // the list reloads from page 1.
                                    groupCategoryId = bean.get(i).getChild().get(position2).getGroup_category_id();
                                    mPage = 1;
                                    getGroupList(1);
                                    mViewBind.scrollView.smoothScrollTo(0, mViewBind.lineTopSearch.getBottom() -110);

                                }

                                @Override
                                public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int i) {
                                    return false;
                                }
                            });
                        }
                    }

                    @Override
                    public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int i) {
                        return false;
                    }
                });

                mSearchAdapter2.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int i) {
                        // Mirrors the handler on the first category list with the same steps and
                        // guard, and also scrolls to the pinned bar.
                        if (!bean.get(i).isCheck()) {
                            setTextBg();
                            groupCategoryId = bean.get(i).getGroup_category_id();

                            buyNum = "0";
                            discount = "0";
                            distance = "0";
                            mPage = 1;
                            getGroupList(1);
                            mViewBind.tvFj.setText("附近");
                            mViewBind.tvFj2.setText("附近");
                            mViewBind.recommandFirst.setChecked(true);
                            setTextStyle();
                            mViewBind.recommandFirst.setTypeface(null, Typeface.BOLD);//文字加粗

                            for (int j = 0; j < bean.size(); j++) {
                                bean.get(j).setCheck(false);
                            }

                            bean.get(i).setCheck(true);
                            mSearchAdapter2.notifyDataSetChanged();
                            // Both adapters are notified so the image row and the text row show
                            // the same checked category.
                            mSearchAdapter.notifyDataSetChanged();
                            List<GroupTypeBean.ChildBean> child = bean.get(i).getChild();
                            if (child.size() > 0) {
                                mViewBind.tvQb.setVisibility(View.VISIBLE);
                                mViewBind.tvQb2.setVisibility(View.VISIBLE);
                            } else {
                                mViewBind.tvQb.setVisibility(View.GONE);
                                mViewBind.tvQb2.setVisibility(View.GONE);
                            }
                            mViewBind.scrollView.smoothScrollTo(0, mViewBind.lineTopSearch.getBottom() -110);

                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
                            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                            mViewBind.rvQbSx.setLayoutManager(linearLayoutManager);

                            if (child.size() > 0) {
                                for (int j = 0; j < bean.get(i).getChild().size(); j++) {
                                    bean.get(i).getChild().get(j).setCheck(false);
                                }
                                bean.get(i).getChild().get(0).setCheck(true);
                                mViewBind.tvQb.setText(bean.get(i).getChild().get(0).getCategory_name());
                                mViewBind.tvQb2.setText(bean.get(i).getChild().get(0).getCategory_name());

                            }

                            // Same child adapter as in the first handler, rebuilt for this
                            // category's children.
                            CommonAdapter mSearchAdapter3 = new CommonAdapter<GroupTypeBean.ChildBean>(mContext, R.layout.item_group_type_child, bean.get(i).getChild()) {
                                @Override
                                protected void convert(ViewHolder holder, GroupTypeBean.ChildBean url, int position1) {
                                    ImageView view = holder.getView(R.id.iv_check);
                                    holder.setText(R.id.tv_name, url.getCategory_name());
                                    if (url.isCheck()) {
                                        view.setVisibility(View.VISIBLE);
                                        holder.setTextColor(R.id.tv_name, Color.parseColor("#323232"));
                                        holder.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD), R.id.tv_name);
                                    } else {
                                        view.setVisibility(View.GONE);
                                        holder.setTextColor(R.id.tv_name, Color.parseColor("#505050"));
                                        holder.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL), R.id.tv_name);
                                    }
                                }
                            };

                            mViewBind.rvQbSx.setAdapter(mSearchAdapter3);

                            mSearchAdapter3.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position2) {
                                    for (int j = 0; j < bean.get(i).getChild().size(); j++) {
                                        bean.get(i).getChild().get(j).setCheck(false);
                                    }

                                    // Same child selection as above: one checked child, its name
                                    // on both chips, its id as the filter.
                                    bean.get(i).getChild().get(position2).setCheck(true);
                                    mSearchAdapter3.notifyDataSetChanged();

                                    mViewBind.tvQb.setText(bean.get(i).getChild().get(position2).getCategory_name());
                                    mViewBind.tvQb2.setText(bean.get(i).getChild().get(position2).getCategory_name());

                                    setTextBg2();
                                    groupCategoryId = bean.get(i).getChild().get(position2).getGroup_category_id();
                                    mPage = 1;
                                    getGroupList(1);
                                    mViewBind.scrollView.smoothScrollTo(0, mViewBind.lineTopSearch.getBottom() -110);

                                }

                                @Override
                                public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int i) {
                                    return false;
                                }
                            });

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

    //获取团购列表
    private void getGroupList(int model) {
        // model 1 replaces the list (startup, refresh, filter change); model 2 appends a load-more
        // page. Either way the request is built from the current fields.
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("access_token", ShareUtils.getClientToken(mContext));
        // Coordinates are sent as decimal strings from the shared Constants fields, including 0.0
        // when no fix exists yet.
        map.put("latitude", Constants.Latitude + "");
        map.put("longitude", Constants.Longitude + "");
        // The page goes in as an Integer, while every other filter goes in as a String.
        map.put("page", mPage);
        map.put("distance", distance);
        map.put("buy_num", buyNum);
        map.put("group_category_id", groupCategoryId);
        map.put("keywords", "");
        map.put("discount", discount);
        HttpHelper.ob().post(SrvUrl.home_group_list, map, new MyListHttpCallback<GroupListBean>() {
            @Override
            public void onSuccess(List<GroupListBean> bean) {
                hideDialog();
                // Any reply in mode 1, even an empty list, is forwarded to mHandler case 1, which
                // shows the empty view.
                if (model == 1) {
                    Message message = new Message();
                    message.what = 1;
                    message.obj = bean;
                    mHandler.sendMessage(message);
                } else if (model == 2) {
                    // In mode 2 only a non-empty page is appended; an empty page ends the footer's
                    // loading state instead.
                    if (bean.size() > 0) {
                        Message message = new Message();
                        message.what = 2;
                        message.obj = bean;
                        mHandler.sendMessage(message);
                    } else {
                        // Finishes loading with the no-more-data state, then calls
                        // setNoMoreData(false) to clear that flag again.
                        mViewBind.smartRefreshLayout.finishLoadMoreWithNoMoreData();
                        mViewBind.smartRefreshLayout.setNoMoreData(false);
                    }
                }
            }

            @Override
            public void onFailed(String msg) {
                super.onFailed(msg);
                hideDialog();
                // A failed load-more takes mPage back, so the next pull asks for the same page
                // again.
                if (model == 2) {
                    // With mPage at 3, load-more sets 4; if that request fails, this returns it to
                    // 3.
                    mPage -= 1;
                    mViewBind.smartRefreshLayout.finishLoadMore(false);
                } else {
                    mViewBind.smartRefreshLayout.finishRefresh(false);
                }
            }
        });
    }

    private void initPull() {
        //上下拉刷新和加载
        mViewBind.smartRefreshLayout.setRefreshFooter(new BallPulseFooter(mContext).setSpinnerStyle(SpinnerStyle.Scale));
        mViewBind.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts from page 1 and replaces the data.
                mPage = 1;
                getGroupList(1);
            }
        });
        mViewBind.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // mPage is bumped before the request; onFailed undoes it.
                mPage += 1;
                getGroupList(2);
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // Vertical layout for the offer list.
        mViewBind.rvGroupList.setLayoutManager(linearLayoutManager);

        mGroupListAdapter = new GroupListAdapter(R.layout.item_group_list, mDataList);
        mViewBind.rvGroupList.setAdapter(mGroupListAdapter);
        //拼团点击事件
        mGroupListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps check the offer status first; the details screen opens only if that request
                // succeeds.
                getGroupStatus(mGroupListAdapter.getData().get(position).getId());
            }
        });
    }

    /**
     * Built during activity construction on the main thread, so list updates from the callbacks
     * run on that thread's looper.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case 1:
                    // Ends the refresh animation and clears any no-more-data state left by an
                    // earlier load-more.
                    mViewBind.smartRefreshLayout.finishRefresh();
                    mViewBind.smartRefreshLayout.resetNoMoreData();
                    List<GroupListBean> obj = (List<GroupListBean>) msg.obj;
                    // An empty page 1 swaps the list for the rlNoData view.
                    if (obj.size() == 0) {
                        mViewBind.rlNoData.setVisibility(View.VISIBLE);
                        mViewBind.rvGroupList.setVisibility(View.GONE);
                    } else {
                        mViewBind.rlNoData.setVisibility(View.GONE);
                        mViewBind.rvGroupList.setVisibility(View.VISIBLE);
                    }
                    mGroupListAdapter.setNewData(obj);
                    mGroupListAdapter.notifyDataSetChanged();

                    // Fewer than 6 items shows the rlLessData view; 6 or more hides it, e.g. 4
                    // items shows it and 10 hide it.
                    if (obj.size() < 6) {
                        mViewBind.rlLessData.setVisibility(View.VISIBLE);
                    }else {
                        mViewBind.rlLessData.setVisibility(View.GONE);
                    }
                    break;
                case 2:
                    // Case 2 only appends; the empty-page case never reaches here because
                    // getGroupList handles it before posting.
                    mViewBind.smartRefreshLayout.finishLoadMore(true);
                    List<GroupListBean> obj2 = (List<GroupListBean>) msg.obj;
                    mGroupListAdapter.addData(obj2);
                    mGroupListAdapter.notifyDataSetChanged();
                    break;
            }
            // Returning false lets Handler.handleMessage run after this callback too.
            return false;
        }
    });

    /**
     * Posts the offer's group_id; success opens GroupDetailsActivity with the same id under
     * "groupId".
     */
    public void getGroupStatus(String groupId) {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("access_token", ShareUtils.getClientToken(mContext));
        map.put("group_id", groupId);
        HttpHelper.ob().post(SrvUrl.home_group_status, map, new HttpCallback<cn.com.lanvedex.bean.Result>() {
            @Override
            public void onSuccess(cn.com.lanvedex.bean.Result bean) {
                hideDialog();
                Intent intent = new Intent(mContext, GroupDetailsActivity.class);
                intent.putExtra("groupId", groupId);
                startActivity(intent);
            }

            @Override
            public void onFailed(String msg) {
                super.onFailed(msg);
                hideDialog();
                // On failure, the list is reloaded from page 1.
                mPage = 1;
                getGroupList(1);
            }
        });
    }

    /**
     * Puts all four chips in both rows back to the unselected look and closes every panel; it does
     * not change any filter field.
     */
    private void setTextBg() {
        mViewBind.tvFj.setBackgroundResource(R.drawable.bg_shap_ffffff_15);
        mViewBind.tvQb.setBackgroundResource(R.drawable.bg_shap_ffffff_15);
        mViewBind.tvTj.setBackgroundResource(R.drawable.bg_shap_ffffff_15);
        mViewBind.tvXl.setBackgroundResource(R.drawable.bg_shap_ffffff_15);

        mViewBind.tvFj2.setBackgroundResource(R.drawable.bg_shap_f5f6f9_10);
        mViewBind.tvQb2.setBackgroundResource(R.drawable.bg_shap_f5f6f9_10);
        mViewBind.tvTj2.setBackgroundResource(R.drawable.bg_shap_f5f6f9_10);
        mViewBind.tvXl2.setBackgroundResource(R.drawable.bg_shap_f5f6f9_10);

        mViewBind.select1.setVisibility(View.GONE);
        mViewBind.frameLayout.setVisibility(View.GONE);
        mViewBind.rlChildType.setVisibility(View.GONE);

        //设置右侧icon
        Drawable rightDrawable = ContextCompat.getDrawable(mContext, R.mipmap.icon_tg_expand);
        mViewBind.tvFj2.setCompoundDrawablesWithIntrinsicBounds(null, null, rightDrawable, null);
        mViewBind.tvQb2.setCompoundDrawablesWithIntrinsicBounds(null, null, rightDrawable, null);

    }

    /**
     * Closes panels like setTextBg, but resets the nearby and "all" chips only while they show
     * their default labels, and never touches the special-price or sales chips.
     */
    private void setTextBg2() {

        if ("附近".equals(mViewBind.tvFj.getText().toString())) {
            mViewBind.tvFj.setBackgroundResource(R.drawable.bg_shap_ffffff_15);
            mViewBind.tvFj2.setBackgroundResource(R.drawable.bg_shap_f5f6f9_10);
        }
        // The "all" chips reset if either one still shows "全部"; after a child is chosen both show
        // its name and keep their highlight.
        if ("全部".equals(mViewBind.tvQb.getText().toString()) || "全部".equals(mViewBind.tvQb2.getText().toString())) {
            mViewBind.tvQb.setBackgroundResource(R.drawable.bg_shap_ffffff_15);
            mViewBind.tvQb2.setBackgroundResource(R.drawable.bg_shap_f5f6f9_10);
        }

        mViewBind.select1.setVisibility(View.GONE);
        mViewBind.frameLayout.setVisibility(View.GONE);
        mViewBind.rlChildType.setVisibility(View.GONE);

        //设置右侧icon
        Drawable rightDrawable = ContextCompat.getDrawable(mContext, R.mipmap.icon_tg_expand);
        mViewBind.tvFj2.setCompoundDrawablesWithIntrinsicBounds(null, null, rightDrawable, null);
        mViewBind.tvQb2.setCompoundDrawablesWithIntrinsicBounds(null, null, rightDrawable, null);

    }
    /**
     * Resets the four distance options to normal weight; callers then bold the selected one.
     */
    private void setTextStyle() {
        mViewBind.recommandFirst.setTypeface(null, Typeface.NORMAL);
        mViewBind.starFirst.setTypeface(null, Typeface.NORMAL);
        mViewBind.priceFirst.setTypeface(null, Typeface.NORMAL);
        mViewBind.commentFirst.setTypeface(null, Typeface.NORMAL);
    }

    @Override
    protected void onDestroy() {
        // Removes the listener before the activity goes away, otherwise LocationManager keeps
        // calling back into it.
        if (mLocationListener != null) {
            LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            locationManager.removeUpdates(mLocationListener);
            mLocationListener = null;
        }
        super.onDestroy();
    }

    @Override
    public void initImmersionBar() {
        // Makes the status bar transparent with dark icons and does not fit system windows, so the
        // layout draws under the status bar.
        ImmersionBar.with(this)
                .fitsSystemWindows(false)
                .transparentNavigationBar()
                .statusBarColor(R.color.transparent)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .fullScreen(false)
                .init();
    }
}
