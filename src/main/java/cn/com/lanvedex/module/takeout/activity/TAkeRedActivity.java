/*
 * Shows a paged list of takeout vouchers from the VOUCHER_LIST endpoint, filtered by one of three
 * tabs that set type to 0, 1 or 2. The type and page fields and the list are shared by all request
 * paths. Tab clicks and pull-to-refresh reset page to 1 and call getTypeData, which also fills the
 * three tab counters. Load-more increments page and calls getData, so the tab last chosen decides
 * which type further pages come from. Both callbacks clear the list on page 1, append results,
 * redraw the adapter and toggle the empty view.
 */
package cn.com.lanvedex.module.takeout.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.lanvedex.R;
import cn.com.lanvedex.base.HttpHelper;
import cn.com.lanvedex.databinding.ActivityTAkeRedBinding;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.module.takeout.bean.VoucherBaseBean;
import cn.com.lanvedex.module.takeout.bean.VoucherBean;
import cn.com.lanvedex.utils.LoginUtils;
import cn.com.lanvedex.utils.OnNoDoubleClickListener;
import cn.com.lanvedex.utils.ShareUtils;

import com.example.base.helper.IHelper;
import com.example.base.helper.callback.HttpCallback;
import com.example.base.helper.config.ImgC;
import com.example.base.ui.BaseActivity;
import com.example.base.view.XToast;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 外卖红包
 */
public class TAkeRedActivity extends BaseActivity<ActivityTAkeRedBinding> implements OnRefreshListener, OnLoadMoreListener {
    /**
     * Built once in initAdapter over the same list instance, so callbacks change list in place and
     * then notify this adapter rather than replacing it.
     */
    private CommonAdapter<VoucherBean> adapter; //外卖优惠券适配器
    /**
     * Backing data for the adapter; cleared on page 1 and appended to on later pages by both
     * request callbacks.
     */
    private List<VoucherBean> list = new ArrayList<>();
    /**
     * Current tab filter, 0, 1 or 2, sent as the "type" request parameter and set only by the
     * resinit methods.
     */
    private int type = 0;
    /**
     * One-based page number; reset to 1 on tab switch and refresh, incremented on load-more.
     */
    private int page = 1;
    /**
     * Arrow icons for the share-text toggle: greydown (from redxia) marks the collapsed state,
     * reddown (from redshang) the expanded one.
     */
    private Drawable greydown,reddown;
    @Override
    protected ActivityTAkeRedBinding getViewBinding() {
        return ActivityTAkeRedBinding.inflate(getLayoutInflater());
    }

    /**
     * Calls resinit1 first to select tab 0 (type 0, page 1) and request it with counts, then
     * builds the adapter. It then requests page 1 again through getData. The adapter must exist
     * before either response is handled, since both callbacks notify it.
     */
    @Override
    protected void initActivity() {
        greydown = getResources().getDrawable(R.mipmap.redxia);
        reddown = getResources().getDrawable(R.mipmap.redshang);
        resinit1();
        initAdapter();
        getData(page);
        onClick();
    }

    private void initAdapter() {
        mViewBind.redrv.setLayoutManager(new LinearLayoutManager(mContext));
        mViewBind.smartRefreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        mViewBind.smartRefreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        mViewBind.smartRefreshLayout.setOnRefreshListener(this);
        mViewBind.smartRefreshLayout.setOnLoadMoreListener(this);
        // Binds one voucher per row: price, "满 limit 使用" threshold, store name and logo, share
        // text and end date. The share text is always coloured #FC7632.
        adapter = new CommonAdapter<VoucherBean>(mContext, R.layout.item_red, list) {
            @Override
            protected void convert(ViewHolder holder, VoucherBean dataBean, int position) {
                holder.setText(R.id.tvPrice, dataBean.getVoucher_price() + "");
                holder.setText(R.id.tvlimit, "满" + dataBean.getVoucher_limit() + "使用");
                holder.setText(R.id.name, dataBean.getStore_name());
                holder.setText(R.id.text, dataBean.getShare_text()+"");
                holder.setText(R.id.voucher_enddate, "有效期至:" + dataBean.getVoucher_enddate());
                IHelper.ob().load(ImgC.New(mContext)
                        .url(dataBean.getStore_logo())
                        .view((ImageView) holder.getView(R.id.image)));
                TextView text=(TextView)holder.getView(R.id.text);
                TextView tvtext=(TextView)holder.getView(R.id.tvtext);
                text.setTextColor(Color.parseColor("#FC7632"));
                // Toggles the row's share text between GONE and VISIBLE and swaps the end arrow to
                // match. It uses the two views captured for this binding, so each row toggles
                // independently.
                holder.setOnClickListener(R.id.tvtext, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (text.getVisibility()==View.GONE){
                            text.setVisibility(View.VISIBLE);
                            tvtext.setCompoundDrawablesWithIntrinsicBounds(null,null,  reddown,null);
                        }else {
                            tvtext.setCompoundDrawablesWithIntrinsicBounds(null,null,  greydown,null);
                            text.setVisibility(View.GONE);
                        }
                    }
                });
                // Reads the voucher through the position captured at bind time. Only when the user
                // is logged in does it open ShopdetailsActivity, passing the store name as "name"
                // and voucher_store_id as "id".
                holder.setOnClickListener(R.id.payment, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.e("zzz",list.get(position).getStore_name()+"id是："+list.get(position).getVoucher_store_id());
                        if (LoginUtils.isLogin(TAkeRedActivity.this)) {
                            startActivity(new Intent(mContext, ShopdetailsActivity.class)
                                    .putExtra("name",list.get(position).getStore_name())
                                    .putExtra("id",list.get(position).getVoucher_store_id()));
                        }

                    }
                });
            }
        };
        mViewBind.redrv.setAdapter(adapter);
    }


    /**
     * Load-more request. It posts the saved token, the current type and the given page, but does
     * not touch the tab counters.
     */
    private void getData(int page) {
        showDialog();
        HashMap map = new HashMap<>();
        map.put("access_token", ShareUtils.getUserToken(mContext, ""));
        map.put("type", type + "");
        map.put("page", page + "");
        HttpHelper.ob().post(SrvUrl.VOUCHER_LIST, map, new HttpCallback<VoucherBaseBean>() {
            @Override
            public void onSuccess(VoucherBaseBean dataBean) {
                hideDialog();
                // Page 1 replaces the list instead of appending. For example, 10 items from page 1
                // plus 10 from page 2 give 20 rows.
                if (page == 1) {
                    list.clear();
                }

                // A null data array is treated as the end of the list. The toast is shown, and
                // nothing is appended or redrawn.
                if (dataBean.getData() == null) {
                    XToast.showToast("已经全部加载完毕");
                } else {
                    list.addAll(dataBean.getData());
                    adapter.notifyDataSetChanged();
                }
              // The "none" placeholder is shown only when the list ends up with zero items.
              if (list!=null&&list.size()>0){
                  mViewBind.none.setVisibility(View.GONE);
              }else {
                  mViewBind.none.setVisibility(View.VISIBLE);
              }
                // Both finish calls run, so whichever gesture (refresh or load-more) started the
                // request stops its indicator.
                mViewBind.smartRefreshLayout.finishRefresh();
                mViewBind.smartRefreshLayout.finishLoadMore();
            }

            // Failure leaves the list and page unchanged and only stops the dialog and the refresh
            // indicators.
            @Override
            public void onFailed(String msg) {
                super.onFailed(msg);
                hideDialog();
                mViewBind.smartRefreshLayout.finishRefresh();
                mViewBind.smartRefreshLayout.finishLoadMore();
            }
        });

    }

    /**
     * Tab and refresh request. It sends the same parameters as getData and additionally fills
     * num1, num2 and num3 from the response's count block (all, take_out, in_store).
     */
    private void getTypeData(int type, int page) {
        Log.e("sss", "type  " + type + "  page" + page);
        showDialog();
        HashMap map = new HashMap<>();
        map.put("access_token", ShareUtils.getUserToken(mContext, ""));
        map.put("type", type + "");
        map.put("page", page + "");
        HttpHelper.ob().post(SrvUrl.VOUCHER_LIST, map, new HttpCallback<VoucherBaseBean>() {
            @Override
            public void onSuccess(VoucherBaseBean dataBean) {
                hideDialog();
                // Reads getCount() on every successful response, so each response handled here
                // must carry a count object.
                mViewBind.num1.setText("(" + dataBean.getCount().getAll() + ")");
                mViewBind.num2.setText("(" + dataBean.getCount().getTake_out() + ")");
                mViewBind.num3.setText("(" + dataBean.getCount().getIn_store() + ")");

                if (page == 1) {
                    list.clear();
                }
                // Unlike getData, null data just appends nothing. The adapter is notified
                // regardless, so a cleared page 1 shows as empty.
                if (dataBean.getData() != null) {
                    list.addAll(dataBean.getData());
                }
                adapter.notifyDataSetChanged();
                if (list!=null&&list.size()>0){
                    mViewBind.none.setVisibility(View.GONE);
                }else {
                    mViewBind.none.setVisibility(View.VISIBLE);
                }

                mViewBind.smartRefreshLayout.finishRefresh();
                mViewBind.smartRefreshLayout.finishLoadMore();
            }

            @Override
            public void onFailed(String msg) {
                super.onFailed(msg);
                hideDialog();
                mViewBind.smartRefreshLayout.finishRefresh();
                mViewBind.smartRefreshLayout.finishLoadMore();
            }
        });

    }

    /**
     * Selects tab 0. It resets page to 1, requests with counts, shows only underline view1, and
     * colours name1/num1 with ju and the other tabs with spec. resinit2 and resinit3 follow the
     * same pattern for types 1 and 2.
     */
    public void resinit1() {
        type = 0;
        page = 1;
        getTypeData(type, page);
        mViewBind.view1.setVisibility(View.VISIBLE);
        mViewBind.view2.setVisibility(View.GONE);
        mViewBind.view3.setVisibility(View.GONE);

        mViewBind.name1.setTextColor(getResources().getColor(R.color.ju));
        mViewBind.num1.setTextColor(getResources().getColor(R.color.ju));
        mViewBind.name2.setTextColor(getResources().getColor(R.color.spec));
        mViewBind.num2.setTextColor(getResources().getColor(R.color.spec));
        mViewBind.name3.setTextColor(getResources().getColor(R.color.spec));
        mViewBind.num3.setTextColor(getResources().getColor(R.color.spec));

    }


    /**
     * Wires the title bar and the three tabs. The left button closes the screen, and the right
     * button opens TackVoucheActivity. Tab taps go through OnNoDoubleClickListener before
     * switching type.
     */
    private void onClick() {
        mViewBind.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                OnTitleBarListener.super.onLeftClick(titleBar);
                finish();
            }

            @Override
            public void onRightClick(TitleBar titleBar) {
                OnTitleBarListener.super.onRightClick(titleBar);
                startActivity(new Intent(mContext, TackVoucheActivity.class));
            }
        });
        mViewBind.layout1.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                resinit1();
            }
        });
        mViewBind.layout2.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                resinit2();
            }
        });
        mViewBind.layout3.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                resinit3();
            }
        });

    }

    /**
     * Selects tab 1 (type 1), highlighting name2/num2 and underline view2.
     */
    public void resinit2() {
        type = 1;
        page = 1;
        getTypeData(type, page);
        mViewBind.view1.setVisibility(View.GONE);
        mViewBind.view2.setVisibility(View.VISIBLE);
        mViewBind.view3.setVisibility(View.GONE);

        mViewBind.name2.setTextColor(getResources().getColor(R.color.ju));
        mViewBind.num2.setTextColor(getResources().getColor(R.color.ju));
        mViewBind.name1.setTextColor(getResources().getColor(R.color.spec));
        mViewBind.num1.setTextColor(getResources().getColor(R.color.spec));
        mViewBind.name3.setTextColor(getResources().getColor(R.color.spec));
        mViewBind.num3.setTextColor(getResources().getColor(R.color.spec));

    }

    /**
     * Selects tab 2 (type 2), highlighting name3/num3 and underline view3.
     */
    public void resinit3() {
        type = 2;
        page = 1;
        getTypeData(type, page);
        mViewBind.view1.setVisibility(View.GONE);
        mViewBind.view2.setVisibility(View.GONE);
        mViewBind.view3.setVisibility(View.VISIBLE);

        mViewBind.name3.setTextColor(getResources().getColor(R.color.ju));
        mViewBind.num3.setTextColor(getResources().getColor(R.color.ju));
        mViewBind.name1.setTextColor(getResources().getColor(R.color.spec));
        mViewBind.num1.setTextColor(getResources().getColor(R.color.spec));
        mViewBind.name2.setTextColor(getResources().getColor(R.color.spec));
        mViewBind.num2.setTextColor(getResources().getColor(R.color.spec));
    }

    /**
     * Reloads page 1 of the current tab through getTypeData, so the tab counters refresh along
     * with the list.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        getTypeData(type, page);
    }

    /**
     * Increments page before requesting. For example, right after a tab switch page is 1, so the
     * first load-more asks for page 2 of that tab's type.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        page++;
        getData(page);
    }
}
