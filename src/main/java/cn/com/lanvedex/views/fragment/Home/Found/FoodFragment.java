/*
 * Lists nearby restaurants around a stored location in a pull-to-refresh list, and tapping a row
 * opens that shop's detail screen. Each row shows an image, name, price per person, distance,
 * address and a star rating. onCreateView binds the views, creates the loading dialog, and loads
 * page 1 through initrefresh when the token is non-empty. On the pull layout, refresh resets page
 * to 1 and calls initrefresh, and load-more advances page and calls initloadMore. Both requests
 * send the same query to the same endpoint and differ only in page: initrefresh builds a new
 * adapter, and initloadMore appends to that adapter's list.
 */
package cn.com.lanvedex.views.fragment.Home.Found;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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

import cn.com.lanvedex.Constant;
import cn.com.lanvedex.R;
import cn.com.lanvedex.adapter.city.CommonAdapter;
import cn.com.lanvedex.adapter.city.OnItemClickListener;
import cn.com.lanvedex.adapter.city.ViewHolder;
import cn.com.lanvedex.bean.DiscoverFoodResults;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.utils.ClientTokenToBeanUtils;
import cn.com.lanvedex.utils.LoadingDialog;
import cn.com.lanvedex.utils.OnClickUtils;
import cn.com.lanvedex.utils.xUitlsImagerLoaderUtils;
import cn.com.lanvedex.views.base.BaseFragment;
import cn.com.lanvedex.views.discover.DiscoverFoodDetailActivity;

import com.google.gson.Gson;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

public class FoodFragment extends BaseFragment {

    @BindView(R.id.food_rv)
    RecyclerView mFoodRv;
    @BindView(R.id.food_pull)
    PullToRefreshLayout mFoodPull;
    Unbinder unbinder;
    /**
     * Null until the first initrefresh response arrives, and replaced by every later one.
     */
    private CommonAdapter<DiscoverFoodResults.DataEntity.DataEntity1> adapter;
    private List<DiscoverFoodResults.DataEntity.DataEntity1> mydatas;
    private FragmentActivity activity;
    /**
     * Not assigned anywhere in this class, so every request sends 0 as the select value.
     */
    private int select;
    /**
     * The keywords (empty) and the label are fixed here and sent unchanged with every request.
     */
    private String keyWords = "";
    private int page = 1;
    private String lable = "restaurant";
    private LoadingDialog dialog;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_food, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The dialog must exist before the first initrefresh call below, because that call shows
        // it.
        dialog = new LoadingDialog(getActivity());
        activity = getActivity();
        mFoodRv.setLayoutManager(new LinearLayoutManager(activity));
        // The token is final so the refresh listener can capture it. Unlike the first load,
        // refresh and load-more send it without checking whether it is empty.
        final String clientToken = new ClientTokenToBeanUtils(activity).getClientToken();
        if (!TextUtils.isEmpty(clientToken)) {
            initrefresh(clientToken, page);
        }
        mFoodPull.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                page = 1;
                initrefresh(clientToken, page);
                // The indicator stops right after the request is queued. In the meantime, the
                // loading dialog covers the wait.
                mFoodPull.finishRefresh();
            }

            @Override
            public void loadMore() {
                // The page advances even if the request fails or returns no rows.
                page++;
                initloadMore(clientToken, page);
                mFoodPull.finishLoadMore();
            }
        });

        return view;
    }

    /**
     * Requests the next page and appends its rows to the current adapter. No loading dialog is
     * shown.
     */
    private void initloadMore(String clientToken, int page) {
        OkHttpUtils
                .get()
                .url(SrvUrl.base_url + "Discover/surroundShop")
                .addParams("access_token", clientToken)
                .addParams("longitude", Constant.Longitude + "")
                .addParams("latitude", Constant.Latitude + "")
                .addParams("label", lable)
                .addParams("select", select + "")
                .addParams("keywords", keyWords)
                .addParams("page", page + "")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Gson gson = new Gson();
                        DiscoverFoodResults causesResults = gson.fromJson(response, DiscoverFoodResults.class);
                        final List<DiscoverFoodResults.DataEntity.DataEntity1> datas = causesResults.getData().getData();
                        // A null row list is treated as the end of the data, so a short notice
                        // says everything has been loaded.
                        if (datas == null) {
                            Toast.makeText(getContext(), "已经全部加载完毕", Toast.LENGTH_SHORT).show();
                        } else if (adapter != null) {
                            // This appends to the adapter's own list. It is skipped when
                            // initrefresh has not yet created the adapter.
                            adapter.getDatas().addAll(datas);
                            adapter.notifyDataSetChanged();
                        }

                    }
                });
    }

    /**
     * Requests a page and replaces the whole list. The loading dialog is shown first, and both the
     * error and the response callback dismiss it.
     */
    private void initrefresh(String clientToken, int page) {
        dialog.show("加载中");
        OkHttpUtils
                .get()
                .url(SrvUrl.base_url + "Discover/surroundShop")
                .addParams("access_token", clientToken)
                .addParams("longitude", Constant.Longitude + "")
                .addParams("latitude", Constant.Latitude + "")
                .addParams("label", lable)
                .addParams("select", select + "")
                .addParams("keywords", keyWords)
                .addParams("page", page + "")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        //成功 失败 关闭动画
                        dialog.dismiss();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        //成功 失败 关闭动画
                        dialog.dismiss();
                        // Once the views have been unbound there is nothing to fill. This check
                        // comes after the dismiss so the dialog still closes.
                        if (mFoodRv == null) {
                            return;
                        }
                        Gson gson = new Gson();
                        DiscoverFoodResults causesResults = gson.fromJson(response, DiscoverFoodResults.class);
                        mydatas = causesResults.getData().getData();
                        // Each refresh builds a new adapter over the response rows, which discards
                        // rows appended by earlier load-more calls.
                        adapter = new CommonAdapter<DiscoverFoodResults.DataEntity.DataEntity1>(activity, R.layout.item_food, mydatas) {
                            @Override
                            public void convert(ViewHolder viewHolder, final DiscoverFoodResults.DataEntity.DataEntity1 item) {
                                //图片
                                if (item.getImages().size() > 0) {
                                    xUitlsImagerLoaderUtils.displayRound(getActivity(), (ImageView) viewHolder.getView(R.id.picture), item.getImages().get(0).getImage_url(), 5);
                                } else {
                                    ((ImageView) viewHolder.getView(R.id.picture)).setImageDrawable(null);
                                }
                                viewHolder.setText(R.id.hotelname, item.getName());
                                viewHolder.setText(R.id.hoteltext, item.getPrice() + "/人");
                                // The distance is shown only when both stored coordinates are
                                // nonzero. Otherwise a fixed zero distance is shown.
                                if (Constant.Longitude != 0 && Constant.Latitude != 0) {
                                    viewHolder.setText(R.id.hotelstar,item.getDistance() + "km");
                                } else {
                                    viewHolder.setText(R.id.hotelstar,"0km");
                                }

                                viewHolder.setText(R.id.text, item.getAddress());

                                final SimpleRatingBar hotelStars = viewHolder.getView(R.id.scnenStars);
                                // Indicator mode makes the bar display-only.
                                hotelStars.setIndicator(true);

                                // The rating is turned into a float by way of its string form.
                                hotelStars.setRating(Float.parseFloat(String.valueOf(item.getRating())));
                                // If the rating ever reads 0, it is raised to 1.
                                hotelStars.setOnRatingBarChangeListener(new SimpleRatingBar.OnRatingBarChangeListener() {
                                    @Override
                                    public void onRatingChanged(SimpleRatingBar simpleRatingBar, float v, boolean b) {
                                        if (hotelStars.getRating() == 0) {
                                            hotelStars.setRating(1);
                                        }
                                    }
                                });
                            }
                        };
                        adapter.setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(ViewGroup viewGroup, View view, Object o, int position) {
                                if (!OnClickUtils.isFastDoubleClick()) {
                                    Intent intent = new Intent(activity, DiscoverFoodDetailActivity.class);
                                    intent.putExtra("shopId", mydatas.get(position).getId());
                                    intent.putExtra("shopTitle", mydatas.get(position).getName());
                                    // The coordinates are passed as strings, matching the way they
                                    // are sent in the requests.
                                    intent.putExtra("longitude", Constant.Longitude + "");
                                    intent.putExtra("latitude", Constant.Latitude + "");
                                    startActivity(intent);
                                }
                            }

                            @Override
                            public boolean onItemLongClick(ViewGroup viewGroup, View view, Object o, int position) {
                                // Returning false leaves long presses unhandled.
                                return false;
                            }
                        });
                        mFoodRv.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
