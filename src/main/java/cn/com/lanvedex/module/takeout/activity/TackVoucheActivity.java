/*
 * Shows a paged list of the user's vouchers in two tabs, type 1 and type 2, fetched from
 * SrvUrl.HIS_VOUCHER_LIST. initActivity selects tab 1 through resinit1, which resets type and page
 * and calls getData, and builds the adapter right after. Tab clicks, pull-to-refresh and load-more
 * all call getData with the current type and a page number. The asynchronous reply fills the
 * shared list, clearing it only for page 1. The type field also decides which badge image each row
 * shows.
 */
package cn.com.lanvedex.module.takeout.activity;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.lanvedex.R;
import cn.com.lanvedex.base.HttpHelper;
import cn.com.lanvedex.databinding.ActivityTackVoucheBinding;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.module.takeout.bean.VoucherBaseBean;
import cn.com.lanvedex.module.takeout.bean.VoucherBean;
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

public class TackVoucheActivity extends BaseActivity<ActivityTackVoucheBinding> implements
        OnRefreshListener, OnLoadMoreListener {

    /**
     * Swapped onto the right side of tvtext when a row's share text is collapsed (greydown) or
     * expanded (reddown).
     */
    private Drawable greydown;
    private Drawable reddown;
    /**
     * Current tab, 1 or 2; sent to the server and read by convert when a row is bound.
     */
    private int type = 1;
    /**
     * Last requested page: reset to 1 on a tab change or refresh, incremented by load-more.
     */
    private int page = 1;

    private CommonAdapter<VoucherBean> adapter;
    /**
     * The adapter holds this same instance, so onSuccess clears and appends to it rather than
     * replacing it.
     */
    private List<VoucherBean> list = new ArrayList<>();

    @Override
    protected ActivityTackVoucheBinding getViewBinding() {
        return ActivityTackVoucheBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initActivity() {
        greydown = getResources().getDrawable(R.mipmap.redxia);
        reddown = getResources().getDrawable(R.mipmap.redshang);
        resinit1();
        initAdapter();
        onClick();
    }

    /**
     * The activity itself receives both the refresh and load-more callbacks.
     */
    private void initAdapter() {
        mViewBind.redrv.setLayoutManager(new LinearLayoutManager(mContext));
        mViewBind.smartRefreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        mViewBind.smartRefreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        mViewBind.smartRefreshLayout.setOnRefreshListener(this);
        mViewBind.smartRefreshLayout.setOnLoadMoreListener(this);
        adapter = new CommonAdapter<VoucherBean>(mContext, R.layout.item_voche, list) {


            @Override
            protected void convert(ViewHolder holder, VoucherBean dataBean, int position) {
                // Reads the field at bind time, so rows bound after a tab switch show that tab's
                // badge.
                if (type == 1) {
                    holder.setImageResource(R.id.save_image_matrix, R.mipmap.sy);
                } else {
                    holder.setImageResource(R.id.save_image_matrix, R.mipmap.gq);
                }
                // Concatenating with an empty string turns the price into a String for setText.
                holder.setText(R.id.tvPrice, dataBean.getVoucher_price() + "");
                holder.setText(R.id.tvlimit, "满" + dataBean.getVoucher_limit() + "使用");
                holder.setText(R.id.name, dataBean.getStore_name());
                holder.setText(R.id.text, dataBean.getShare_text() + "");
                holder.setText(R.id.voucher_enddate, "有效期至:" + dataBean.getVoucher_enddate());
                IHelper.ob().load(ImgC.New(mContext).url(dataBean.getStore_logo()).view((ImageView) holder.getView(R.id.image)));
                TextView text = holder.getView(R.id.text);
                TextView tvtext = holder.getView(R.id.tvtext);
                // The current visibility of the share text decides the toggle: hidden becomes
                // visible with reddown, visible becomes hidden with greydown.
                holder.setOnClickListener(R.id.tvtext, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (text.getVisibility() == View.GONE) {
                            text.setVisibility(View.VISIBLE);
                            tvtext.setCompoundDrawablesWithIntrinsicBounds(null, null, reddown, null);
                        } else {
                            tvtext.setCompoundDrawablesWithIntrinsicBounds(null, null, greydown, null);
                            text.setVisibility(View.GONE);
                        }
                    }
                });
            }
        };
        mViewBind.redrv.setAdapter(adapter);

    }

    /**
     * The parameters shadow the fields, so the callback tests the page this request was made for,
     * not the field's later value.
     */
    private void getData(int type, int page) {
        showDialog();
        // Values are sent as strings. For example, the first load-more on tab 2 sends type "2" and
        // page "2".
        HashMap map = new HashMap();
        map.put("access_token", ShareUtils.getUserToken(mContext, ""));
        map.put("type", type + "");
        map.put("page", page + "");
        HttpHelper.ob().post(SrvUrl.HIS_VOUCHER_LIST, map, 1, new HttpCallback<VoucherBaseBean>() {
            @Override
            public void onSuccess(VoucherBaseBean voucherBaseBean) {
                hideDialog();
                // A first-page reply replaces the contents; later pages append to what is already
                // shown.
                if (page == 1) {
                    list.clear();
                    adapter.notifyDataSetChanged();
                }
                // Null data is taken as the end of the list: a toast is shown and the list is left
                // as it was.
                if (voucherBaseBean.getData() == null) {
                    XToast.showToast("已经全部加载完毕");
                } else {
                    list.addAll(voucherBaseBean.getData());
                    adapter.notifyDataSetChanged();

                }
                // The empty placeholder is shown only when nothing is left in the list after this
                // reply.
                if (list != null && list.size() > 0) {
                    mViewBind.none.setVisibility(View.GONE);
                } else {
                    mViewBind.none.setVisibility(View.VISIBLE);
                }
                // Both finish calls are made whichever gesture started the request, so the refresh
                // header and load-more footer both stop.
                mViewBind.smartRefreshLayout.finishRefresh();
                mViewBind.smartRefreshLayout.finishLoadMore();
            }
        });

    }

    /**
     * The title bar's left button closes the activity. The tab rows use OnNoDoubleClickListener.
     */
    private void onClick() {
        mViewBind.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                OnTitleBarListener.super.onLeftClick(titleBar);
                finish();
            }
        });
        mViewBind.layout1.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                resinit1();
            }
        });
        mViewBind.layout2.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                resinit2();
            }
        });
    }

    /**
     * Selects tab 1. It resets paging, requests page 1, shows indicator view1 and colours name1
     * and num1 with ju while the other labels use spec. view3 stays hidden.
     */
    public void resinit1() {
        type = 1;
        page = 1;
        getData(1, 1);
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
     * Same steps as resinit1, with tab 2 highlighted instead.
     */
    public void resinit2() {
        type = 2;
        page = 1;
        getData(2, 1);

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

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A refresh restarts at page 1 of the current tab, and onSuccess then clears the list.
        page = 1;
        getData(type, 1);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page is incremented before the request. For example, after pages 1 and 2 have
        // loaded, the next load-more asks for page 3.
        page++;
        getData(type, page);
    }
}
