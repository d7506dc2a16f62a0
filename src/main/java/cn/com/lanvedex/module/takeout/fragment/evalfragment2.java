/*
 * Shows the user's posted reviews from SrvUrl.ALREADY_EVALUATED in a paged, pull-to-refresh list
 * and lets each be deleted through SrvUrl.DEL_EVALUATED. initdata fetches page 1, replaces list
 * and builds a new adapter, refresh resets page to 1, and load-more increments page so that
 * initMore appends to list. Each row shows store, date, overall stars, taste and packaging scores,
 * an optional rider comment, an anonymity marker and a three-column image grid. A confirmed delete
 * calls deleteE, which removes the row at its bound position from list only after the server
 * answers with code 1.
 */
package cn.com.lanvedex.module.takeout.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.lanvedex.R;
import cn.com.lanvedex.base.HttpHelper;
import cn.com.lanvedex.databinding.FragmentEvalAllBinding;
import cn.com.lanvedex.dialog.TitleDialog;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.module.takeout.activity.ShopdetailsActivity;
import cn.com.lanvedex.module.takeout.adapter.PlAdapter;
import cn.com.lanvedex.module.takeout.bean.Evalbean2;
import cn.com.lanvedex.utils.LoginUtils;
import cn.com.lanvedex.utils.OnNoDoubleClickListener;
import cn.com.lanvedex.utils.ShareUtils;

import com.example.base.dialog.DialogOnClickListener;
import com.example.base.helper.IHelper;
import com.example.base.helper.config.ImgC;
import com.example.base.helper.interfaces.IHttpCallback;
import com.example.base.ui.BaseFragment;
import com.example.base.view.XToast;
import com.google.gson.Gson;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class evalfragment2 extends BaseFragment<FragmentEvalAllBinding> {
    /**
     * Page number of the latest request, starting at 1; load-more increments it and refresh resets
     * it.
     */
    private int page = 1;
    /**
     * Rows backing the adapter; convert and deleteE index into this field by position, so it must
     * stay the list the adapter shows.
     */
    private List<Evalbean2.DataBean> list = new ArrayList<>();
    /**
     * Null until a non-empty page-1 response; deleteE dereferences it.
     */
    private CommonAdapter<Evalbean2.DataBean> adapter;

    @Override
    protected FragmentEvalAllBinding getViewBinding(LayoutInflater inflater, ViewGroup container, boolean mAttachToRoot) {
        return FragmentEvalAllBinding.inflate(getLayoutInflater(), container, mAttachToRoot);
    }

    @Override
    protected void initView() {
        // Wires the refresh callbacks, then requests page 1 while page still holds 1.
        initAdapter();
        initdata(page);
    }

    private void initAdapter() {

        mViewBind.myRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        mViewBind.pull.setRefreshFooter(new ClassicsFooter(mContext));
        mViewBind.pull.setRefreshHeader(new ClassicsHeader(mContext));
        mViewBind.pull.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Restarting at 1 makes the next load-more ask for page 2.
                page = 1;
                initdata(page);
            }
        });
        mViewBind.pull.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented even after an empty page, so later load-mores keep asking for higher
                // pages.
                page++;
                initMore(page);
            }
        });
    }

    /**
     * Fetches one further page and appends it; no code field is checked, the body goes straight to
     * Gson.
     */
    private void initMore(int page) {
        HashMap map = new HashMap<>();
        map.put("access_token", ShareUtils.getUserToken(mContext, ""));
        map.put("page", "" + page);
        HttpHelper.ob().post(SrvUrl.ALREADY_EVALUATED,
                map, new IHttpCallback() {
                    @Override
                    public void onHttpSuccess(InputStream result) {

                    }

                    @Override
                    public void onHttpSuccess(String result) {
                        // Both indicators are stopped whichever gesture started the call.
                        mViewBind.pull.finishRefresh();
                        mViewBind.pull.finishLoadMore();
                        Gson gson = new Gson();
                        Evalbean2 evalbean2 = gson.fromJson(result, Evalbean2.class);
                        List<Evalbean2.DataBean> data = evalbean2.getData();
                        // Only a null data field ends paging with the toast; an empty array
                        // appends nothing and still notifies the adapter.
                        if (data == null) {
                            XToast.showToast("已经全部加载完毕");
                        } else {
                            list.addAll(data);
                            // Without a page-1 adapter the appended rows stay in list but are not
                            // shown.
                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }


                    @Override
                    public void onFailed(String reason) {
                        mViewBind.pull.finishRefresh();
                        mViewBind.pull.finishLoadMore();
                    }
                });
    }

    /**
     * Called only with page 1; rebuilds the list and adapter from that response.
     */
    private void initdata(int page) {
        HashMap map = new HashMap<>();
        map.put("access_token", ShareUtils.getUserToken(mContext, ""));
        map.put("page", "" + page);
        HttpHelper.ob().post(SrvUrl.ALREADY_EVALUATED,
                map, new IHttpCallback() {
                    @Override
                    public void onHttpSuccess(InputStream result) {

                    }

                    @Override
                    public void onHttpSuccess(String result) {
                        Log.e("ssss", "222222222" + result);
                        mViewBind.pull.finishRefresh();
                        mViewBind.pull.finishLoadMore();
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            int code = jsonObject.getInt("code");
                            // Only code 1 is treated as data; any other code shows the none view.
                            if (code == 1) {
                                mViewBind.pull.setVisibility(View.VISIBLE);
                                mViewBind.none.setVisibility(View.GONE);
                                Gson gson = new Gson();
                                Evalbean2 evalbean2 = gson.fromJson(result, Evalbean2.class);
                                // A missing data field becomes an empty list, so the size check
                                // below shows the none view instead of throwing.
                                list = evalbean2.getData() != null ? evalbean2.getData() : new ArrayList<>();
                                if (list.size() == 0) {
                                    mViewBind.pull.setVisibility(View.GONE);
                                    mViewBind.none.setVisibility(View.VISIBLE);
                                } else {
                                    mViewBind.pull.setVisibility(View.VISIBLE);
                                    mViewBind.none.setVisibility(View.GONE);
                                    // A new adapter for every non-empty page-1 response replaces
                                    // the previous one on the RecyclerView.
                                    adapter = new CommonAdapter<Evalbean2.DataBean>(mContext
                                            , R.layout.item_evel2, list) {
                                        @Override
                                        protected void convert(ViewHolder holder, Evalbean2.DataBean dataBean, int position) {
                                            IHelper.ob().load(ImgC.New(mContext).url(dataBean.getStore_logo()).view(holder.getView(R.id.inage)));
                                            holder.setText(R.id.name, dataBean.getSeval_storename());
                                            holder.setText(R.id.time, dataBean.getSeval_addtime());
                                            SimpleRatingBar scnenStars = holder.getView(R.id.scnenStars);
                                            // Indicator mode makes the bar display-only.
                                            scnenStars.setIndicator(true);
                                            // Joining with an empty string turns the total into
                                            // text before parsing, e.g. 4 becomes "4" and then
                                            // 4.0f; text that is not a number would make
                                            // parseFloat throw NumberFormatException.
                                            scnenStars.setRating(Float.parseFloat("" + dataBean.getSeval_total()));
                                            // Any rating change that leaves the bar at 0 is lifted
                                            // back to 1.
                                            scnenStars.setOnRatingBarChangeListener(new SimpleRatingBar.OnRatingBarChangeListener() {
                                                @Override
                                                public void onRatingChanged(SimpleRatingBar simpleRatingBar, float v, boolean b) {
                                                    if (scnenStars.getRating() == 0) {
                                                        scnenStars.setRating(1);
                                                    }

                                                }
                                            });

                                            holder.setText(R.id.text1, "商家：");
                                            // Taste and packaging scores share one line, each
                                            // followed by a star unit.
                                            holder.setText(R.id.text, "口味" + dataBean.getSeval_taste() + "星  包装" + dataBean.getSeval_package() + "星");

                                            // TextUtils.isEmpty treats null as empty, so the rider
                                            // line is hidden for a missing or blank comment; its
                                            // text is still set below.
                                            if (TextUtils.isEmpty(dataBean.getO2o_distributor_evaluate())) {
                                                holder.setVisible(R.id.qisho, false);
                                            } else {
                                                holder.setVisible(R.id.qisho, true);
                                            }
                                            holder.setText(R.id.qisho, "骑手：" + dataBean.getO2o_distributor_evaluate());
                                            RecyclerView rv = holder.getView(R.id.rv);
                                            // A new three-column grid layout is set on every bind.
                                            rv.setLayoutManager(new GridLayoutManager(mContext, 3));
                                            // An anonymity flag of exactly 1 hides tv_nm; any
                                            // other value shows it.
                                            if (list.get(position).getSeval_isanonymous() == 1) {
                                                holder.setVisible(R.id.tv_nm, false);
                                            } else {
                                                holder.setVisible(R.id.tv_nm, true);
                                            }
                                            // An empty image list hides the grid; otherwise a new
                                            // PlAdapter is attached for this row's images.
                                            if (list.get(position).getSeval_images().size() != 0) {
                                                rv.setVisibility(View.VISIBLE);
                                                rv.setAdapter(new PlAdapter(R.layout.item_eval_rv, list.get(position).getSeval_images(), getActivity()));
                                            } else {
                                                rv.setVisibility(View.GONE);
                                            }
                                            // Tapping delete opens a confirm dialog; only the
                                            // right button goes on to delete.
                                            holder.<TextView>getView(R.id.tv_delete).setOnClickListener(new OnNoDoubleClickListener() {
                                                @Override
                                                protected void onNoDoubleClick(View view) {
                                                    new TitleDialog.Builder(mContext)
                                                            .setTitleText("确定删除评价吗？")
                                                            .setLeftButtonText("取消")
                                                            .setRightButtonText("确定")
                                                            .setOnclickListener(new DialogOnClickListener() {
                                                                @Override
                                                                public void clickLeftButton(View view) {

                                                                }

                                                                @Override
                                                                public void clickRightButton(View view) {
                                                                    // Uses the position captured when the row bound,
                                                                    // reading the review id from list at click time.
                                                                    deleteE(list.get(position).getSeval_id(), position);
                                                                }
                                                            })
                                                            .setLeftButtonTextColor(R.color.color_333333)
                                                            .setRightButtonTextColor(R.color.color_A67C41)
                                                            .build().show();
                                                }
                                            });
                                            // Set on the adapter from inside convert, so it exists
                                            // only after a row binds and each bind replaces it.
                                            adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                                                @Override
                                                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                                                    if (LoginUtils.isLogin(getActivity())) {
                                                        // Reads store name and id from list, and opens shop
                                                        // details only for a logged-in user.
                                                        startActivity(new Intent(mContext, ShopdetailsActivity.class).putExtra("name", list.get(position).getSeval_storename()).putExtra("id", list.get(position).getSeval_storeid()));
                                                    }
                                                }

                                                @Override
                                                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                                                    return false;
                                                }
                                            });

                                        }

                                    };
                                    mViewBind.myRecyclerView.setAdapter(adapter);
                                }


                            } else {
                                // Any code other than 1 hides the list and shows the none view.
                                mViewBind.pull.setVisibility(View.GONE);
                                mViewBind.none.setVisibility(View.VISIBLE);
                            }
                        } catch (JSONException e) {
                            // Unparsable JSON or a missing code ends here after the indicators
                            // were already stopped.
                            e.printStackTrace();
                        }


                    }


                    @Override
                    public void onFailed(String reason) {
                        mViewBind.pull.finishRefresh();
                        mViewBind.pull.finishLoadMore();
                    }
                });
    }

    //删除评论
    private void deleteE(int seval_id, int position) {
        // Posts the token and the review id; position is used only once the server confirms.
        HashMap map = new HashMap<>();
        map.put("access_token", ShareUtils.getUserToken(mContext, ""));
        map.put("seval_id", "" + seval_id);
        HttpHelper.ob().post(SrvUrl.DEL_EVALUATED, map, new IHttpCallback() {
            @Override
            public void onHttpSuccess(InputStream result) {

            }

            @Override
            public void onHttpSuccess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int code = jsonObject.getInt("code");
                    // On code 1 the row at position is removed and the whole list is redrawn;
                    // other codes and parse errors leave list unchanged.
                    if (code == 1) {
                        list.remove(position);
                        adapter.notifyDataSetChanged();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // A failed request does nothing, so the row stays in the list.
            @Override
            public void onFailed(String reason) {

            }
        });
    }

}
