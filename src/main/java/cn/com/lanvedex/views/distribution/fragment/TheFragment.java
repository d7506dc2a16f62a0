/*
 * Shows the signed-in user's orders in a pull-to-refresh list, filtered by one of four state tabs,
 * and lets each row be cancelled, paid, refunded or opened. The fields type, state and page hold
 * the current query. inithttp always resets page to 1 and hands the query to MyThePrenster, which
 * was built with this fragment as its MyTheView, so its answers arrive in gettheSucess,
 * getthefial, gettheNone, showProgress and hideProgress. gettheSucess replaces mList and builds a
 * new adapter on it. inttmore requests the following page itself with OkHttpUtils and appends it
 * to that same list. onCreateView must run first, because it binds the views and creates the
 * presenter and helpers that every later call uses.
 */
package cn.com.lanvedex.views.distribution.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.com.lanvedex.R;
import cn.com.lanvedex.bean.TheorderBean;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.prenster.MyThePrenster;
import cn.com.lanvedex.ui.IconTextView;
import cn.com.lanvedex.utils.CancleOrderUtil;
import cn.com.lanvedex.utils.DialogUtils;
import cn.com.lanvedex.utils.LoadingDialog;
import cn.com.lanvedex.utils.ToastUtils;
import cn.com.lanvedex.utils.TokenToBeanUtils;
import cn.com.lanvedex.module.takeout.utils.subUtils;
import cn.com.lanvedex.views.base.BaseFragment;
import cn.com.lanvedex.views.distribution.web.OrderDetails;
import cn.com.lanvedex.views.distribution.web.OrderWXConfirmation;
import cn.com.lanvedex.views.distribution.web.TicketActivity;
import cn.com.lanvedex.views.distribution.web.ToapplyActivity;
import cn.com.lanvedex.views.view.MyTheView;

import com.google.gson.Gson;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class TheFragment extends BaseFragment implements MyTheView {


    //region 初始化方法和 基本方法和 oncreat,redume...

    private Unbinder mUnbinder;
    /**
     * Built in onCreateView with this fragment as its view, so the presenter's replies come back
     * through the MyTheView overrides below.
     */
    private MyThePrenster mThePrenster;        //逻辑处理的类

    /**
     * Loading dialog used only around the cancel request; the list loads use DialogUtils' dialog
     * instead.
     */
    private LoadingDialog mDialog;

    private FragmentActivity activity;

    private CommonAdapter<TheorderBean.DataEntity> adapter;

    /**
     * Query parameters sent with every list request: type is set to 1 by every tab, state is the
     * tab's filter (0 all, 1 readPay, 2 readComment, 3 rebackOrder), and page is 1-based.
     */
    private int type = 1;
    private int state = 0;
    public int page = 1;


    private CancleOrderUtil cancleOrderUtil;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with attachToRoot false, because the fragment manager adds the returned view to
        // the container itself.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_the, container, false);
        // Binding must come before the lines below, since orderRecylerView, pullThe and the
        // mTvText labels are null until ButterKnife fills them.
        mUnbinder = ButterKnife.bind(this, view);


        activity = getActivity();
        mDialog = new LoadingDialog(getActivity());
        orderRecylerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        mThePrenster = new MyThePrenster(this, getActivity());
        cancleOrderUtil = new CancleOrderUtil(getActivity());

        // The first load starts on the all-orders tab: the first label is highlighted and page 1
        // is requested with the default state 0 and type 1.
        initalloder();
        inithttp();

        pullThe.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                // inithttp also sets page to 1, so a pull-down always reloads from the first page.
                page = 1;
                inithttp();
                // The spinner is stopped straight away, without waiting for the asynchronous
                // request to answer.
                pullThe.finishRefresh();
            }

            @Override
            public void loadMore() {
                // The page is raised before the request so the request asks for the next one; for
                // example, with page 1 shown, a pull-up requests page 2, and onError turns it back
                // to 1.
                page++;
                inttmore();
                pullThe.finishLoadMore();
            }
        });

        return view;
    }




    //上啦加载数据的方法
    private void inttmore() {
        // Without a token no request is sent.
        String userToken = new TokenToBeanUtils(getActivity()).getUserToken();
        if (userToken != null) {
            // Same endpoint parameters as the presenter's first-page load, each number sent as its
            // decimal string, so the appended rows follow the current tab's filter.
            OkHttpUtils.get().url(SrvUrl.order_app).addParams("access_token", userToken)
                    .addParams("type", type + "").addParams("state", state + "").addParams("page", page + "")
                    .build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    // Undoes the increment from loadMore so that the next pull-up asks for the
                    // same page again.
                    page--;
                }

                @Override
                public void onResponse(String response, int id) {
                    Gson gson = new Gson();
                    // A response whose data is null is taken to mean there are no more rows to
                    // load.
                    TheorderBean theorderBean = gson.fromJson(response, TheorderBean.class);
                    List<TheorderBean.DataEntity> data = theorderBean.getData();

                    if (data == null) {
                        ToastUtils.showToast(activity, "已经全部加载完毕");
                    } else if (mList == null || adapter == null) {
                        page--;
                    } else {
                        // Appends to the list the current adapter was built on; before
                        // gettheSucess has run once, mList and adapter are null and the branch
                        // above drops the page.
                        mList.addAll(data);
                        // Rebinds every row, not just the appended range.
                        adapter.notifyDataSetChanged();
                    }
                }
            });
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings; after this the @BindView fields no longer refer to
        // this view.
        mUnbinder.unbind();
    }

    /**
     * 数据初始化
     */
    private void inithttp() {
        // Each full reload starts again at page 1, so a later pull-up continues from page 2.
        page = 1;
        String userToken = new TokenToBeanUtils(getActivity()).getUserToken();
        if (userToken != null) {
            // The presenter performs the request; the fragment only learns the result through
            // gettheSucess, getthefial or gettheNone.
            mThePrenster.getThelist(userToken, type, state, page);
        }
    }
    //endregion

    //region 页面上控件的点击事件处理
    @OnClick({R.id.allOder, R.id.readPay, R.id.readComment, R.id.rebackOrder,R.id.selectRadioGroup})
    public void onViewClicked(View view) {
        // Each tab sets state and type, repaints the labels and reloads page 1; for example,
        // readComment gives state 2. A click on selectRadioGroup matches no case and does nothing.
        switch (view.getId()) {
            case R.id.allOder:
                state = 0;
                type = 1;
                initalloder();
                inithttp();
                break;
            case R.id.readPay:
                state = 1;
                type = 1;
                initreadPay();
                inithttp();
                break;
            case R.id.readComment:
                state = 2;
                type = 1;
                initreadComment();
                inithttp();
                break;
            case R.id.rebackOrder:
                state = 3;
                type = 1;
                initrebackOrder();
                inithttp();
                break;

        }
    }


    //初始化点击标题 退款中的样式
    private void initrebackOrder() {
        // Highlights the fourth label (tv_text4, the state 3 tab) with R.color.balance and paints
        // the other three black, so exactly one tab stands out.
        mTvText1.setTextColor(getActivity().getResources().getColor(R.color.black));
        mTvText2.setTextColor(getActivity().getResources().getColor(R.color.black));
        mTvText3.setTextColor(getActivity().getResources().getColor(R.color.black));
        mTvText4.setTextColor(getActivity().getResources().getColor(R.color.balance));

    }


    //初始化点击标题 待使用的样式
    private void initreadComment() {
        // Highlights the third label (tv_text3, the state 2 tab) and paints the other three black.
        mTvText1.setTextColor(getActivity().getResources().getColor(R.color.black));
        mTvText2.setTextColor(getActivity().getResources().getColor(R.color.black));
        mTvText3.setTextColor(getActivity().getResources().getColor(R.color.balance));
        mTvText4.setTextColor(getActivity().getResources().getColor(R.color.black));
    }


    //初始化是否待确认订单
    private void initreadPay() {
        // Highlights the second label (tv_text2, the state 1 tab) and paints the other three
        // black.
        mTvText1.setTextColor(getActivity().getResources().getColor(R.color.black));
        mTvText2.setTextColor(getActivity().getResources().getColor(R.color.balance));
        mTvText3.setTextColor(getActivity().getResources().getColor(R.color.black));
        mTvText4.setTextColor(getActivity().getResources().getColor(R.color.black));
    }


    //初始化是否显示我的全部订单
    private void initalloder() {
        // Highlights the first label (tv_text1, the all-orders tab, state 0) and paints the other
        // three black; onCreateView and onStart both call this.
        mTvText1.setTextColor(getActivity().getResources().getColor(R.color.balance));
        mTvText2.setTextColor(getActivity().getResources().getColor(R.color.black));
        mTvText3.setTextColor(getActivity().getResources().getColor(R.color.black));
        mTvText4.setTextColor(getActivity().getResources().getColor(R.color.black));

    }
    //endregion

    //region 接口回调后依次做出相应的处理
    @Override
    public void showProgress() {
        Log.e("TAG", "显示");
        // Uses the progress dialog held by DialogUtils, not mDialog, so hideProgress must dismiss
        // it through DialogUtils as well.
        DialogUtils.showProgressDialog(getActivity(), "正在加载，请稍后");
    }

    @Override
    public void hideProgress() {
        Log.e("TAG", "隐藏");
        DialogUtils.disProgressDialog();
    }

    /**
     * Fields filled by ButterKnife.bind in onCreateView from the ids in fragment_the.
     */
    @BindView(R.id.allOder)
    LinearLayout allOder;
    @BindView(R.id.readPay)
    LinearLayout readPay;
    @BindView(R.id.readComment)
    LinearLayout readComment;
    @BindView(R.id.rebackOrder)
    LinearLayout rebackOrder;
    @BindView(R.id.allOrderLine)
    View allOrderLine;
    @BindView(R.id.readPayLine)
    View readPayLine;
    @BindView(R.id.readCommentLine)
    View readCommentLine;
    @BindView(R.id.rebackOrderLine)
    View rebackOrderLine;
    @BindView(R.id.tab)
    LinearLayout tab;
    @BindView(R.id.TickentOrder)
    RadioButton TickentOrder;
    @BindView(R.id.hotelOrder)
    RadioButton hotelOrder;
    @BindView(R.id.myOrder)
    RadioButton myOrder;
    @BindView(R.id.guideOrder)
    RadioButton guideOrder;
    @BindView(R.id.userOrder)
    LinearLayout userOrder;
    @BindView(R.id.userOrderLine)
    View userOrderLine;
    @BindView(R.id.doorOrder)
    RadioButton doorOrder;
    @BindView(R.id.selectRadioGroup)
    RadioGroup selectRadioGroup;
    @BindView(R.id.orderRecylerView)
    RecyclerView orderRecylerView;
    @BindView(R.id.refresh)
    AppCompatImageView refresh;
    @BindView(R.id.back)
    IconTextView back;
    @BindView(R.id.home)
    AppCompatTextView home;
    @BindView(R.id.orderTypeSelect)
    AppCompatTextView orderTypeSelect;
    /**
     * The four tab labels, in the order all, readPay, readComment and rebackOrder, that the init
     * methods recolor.
     */
    @BindView(R.id.tv_text1)
    AppCompatTextView mTvText1;
    @BindView(R.id.tv_text2)
    AppCompatTextView mTvText2;
    @BindView(R.id.tv_text3)
    AppCompatTextView mTvText3;
    @BindView(R.id.tv_text4)
    AppCompatTextView mTvText4;
    /**
     * While this is GONE, as it is after an empty result, the pull gestures are unavailable and
     * only the tabs or onStart reload the list.
     */
    @BindView(R.id.pull_the)
    PullToRefreshLayout pullThe;
    @BindView(R.id.none)
    RelativeLayout none;
    @BindView(R.id.noneNet)
    RelativeLayout noneNet;

    /**
     * The list the current adapter is built on; it is null until the first gettheSucess, replaced
     * by each later one and appended to by inttmore.
     */
    List<TheorderBean.DataEntity> mList;

    @Override
    public void gettheSucess(String result) {
        Gson gson = new Gson();
         mList = gson.fromJson(result, TheorderBean.class).getData();
        Log.e("TAG", "list的数据是多少：" + mList.size() + "     ----" + result);


        final TheorderBean bean = gson.fromJson(result, TheorderBean.class);


        // An empty first page hides the list and its pull layout and shows the none placeholder
        // instead.
        if (mList.size() != 0) {
            pullThe.setVisibility(View.VISIBLE);
            orderRecylerView.setVisibility(View.VISIBLE);
            none.setVisibility(View.GONE);

        } else {
            pullThe.setVisibility(View.GONE);
            orderRecylerView.setVisibility(View.GONE);
            none.setVisibility(View.VISIBLE);

        }
        // A new adapter is built on every successful reload and also stored in the field, so that
        // inttmore's later appends reach the list on screen.
        orderRecylerView.setAdapter(adapter = new CommonAdapter<TheorderBean.DataEntity>(getActivity(), R.layout.item_the, mList) {

            @Override
            protected void convert(ViewHolder holder, final TheorderBean.DataEntity entity, int position) {

                // An otype of 1 is labelled as a ticket order; any other value is labelled as a
                // hotel order.
                if(entity.getOtype() == 1){
                    holder.setText(R.id.tv_piao,"门票订单");
                } else {
                    holder.setText(R.id.tv_piao,"酒店订单");
                }

                holder.setText(R.id.tv_dindan, "订单编号：" + entity.getOrder_code());
                holder.setText(R.id.tv_name, entity.getOrdername());
                holder.setText(R.id.tv_moner, "￥" + subUtils.sub(entity.getAmount()));
                Log.e("TAG", "状态码是：" + entity.getState());

                // Cancel button; it asks for confirmation, then calls the cancel endpoint and
                // reloads the first page once the server accepts the cancellation.
                holder.setOnClickListener(R.id.tv_3,new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Asks for confirmation before cancelling; because of setCancelable(false)
                        // below, only the two buttons can close the dialog.
                        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                        builder.setTitle("温馨提示");
                        builder.setMessage("您确定要取消吗？");
                        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                String token = new TokenToBeanUtils(getActivity()).getUserToken();
                                if(token != null){
                                    mDialog.show("加载中");
                                    // The order id comes from the final entity captured for this
                                    // row, so the id sent is the one for the row whose button was
                                    // pressed.
                                    OkHttpUtils.get().url("https://orders.example/apifx/order/cancelOrder")
                                            .addParams("access_token",token)
                                            .addParams("order_id",entity.getId())
                                            .build().execute(new StringCallback() {
                                        @Override
                                        public void onError(Call call, Exception e, int id) {
                                            // The loading dialog is closed on both the error and
                                            // the response path before anything else is shown.
                                            mDialog.dismiss();
                                            ToastUtils.showToast(getActivity(),"失敗");
                                        }

                                        @Override
                                        public void onResponse(String response, int id) {
                                            // Only an answer with code 1 is reported as success
                                            // and reloads; a refusal is reported as a failure.
                                            mDialog.dismiss();
                                            Log.e("TAG","取消订单："+response);
                                            int code;
                                            try {
                                                // A response that is not JSON or has no integer code
                                                // counts as code 0 and is therefore reported as a
                                                // failure.
                                                code = new JSONObject(response).getInt("code");
                                            } catch (JSONException e) {
                                                code = 0;
                                            }
                                            if (code != 1) {
                                                ToastUtils.showToast(getActivity(),"失敗");
                                                return;
                                            }
                                            ToastUtils.showToast(getActivity(),"成功");
                                            // Reloads page 1 with the current tab's state and
                                            // type, so the cancelled order is shown again with its
                                            // new state.
                                            inithttp();
                                        }
                                    });
                                }
                            }
                        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                        builder.setCancelable(false).create();
                        builder.show();




                    }
                });

                // Refund request: opens ToapplyActivity with this order's id; the button is shown
                // only for states 1 and 2.
                holder.setOnClickListener(R.id.tv_4,new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //退款
                        startActivity(new Intent(getActivity(), ToapplyActivity.class)
                                .putExtra("order_id",entity.getId()));
                    }
                });

                // Opens TicketActivity with the entity's ticket_hotel_guider_id rather than the
                // order id; the button is shown for every listed state except 0.
                holder.setOnClickListener(R.id.tv_2,new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                       //跳转票券文件夹
                        startActivity(new Intent(getActivity(), TicketActivity.class)
                        .putExtra("id",entity.getTicket_hotel_guider_id()));

                    }
                });

                // Payment: opens OrderWXConfirmation with the order id; the button is shown only
                // for state 0.
                holder.setOnClickListener(R.id.tv_1,new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        //支付
                        startActivity(new Intent(getActivity(), OrderWXConfirmation.class)
                        .putExtra("order_id",entity.getId()));
                    }
                });

                // Runs on every row bind and replaces the adapter's single item listener each
                // time. The position indexes mList, which is the list the adapter displays.
                adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {

                        startActivity(new Intent(getActivity(), OrderDetails.class)
                                .putExtra("id",mList.get(position).getId()));
                    }

                    @Override
                    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                        return false;
                    }
                });


                // The buttons shown depend on state: "0" shows pay and cancel; "1" and "2" show
                // ticket and refund; "3", "4", "5", "8", "9" and "10" show ticket only. For a
                // state not listed, no case runs and the row keeps the visibility and label its
                // recycled view last had.
                String entityState = entity.getState();
                switch (entityState) {
                    case "0":       //待支付
                        holder.setVisible(R.id.tv_tkz, true);
                        holder.setText(R.id.tv_tkz, "待支付");
                        holder.setVisible(R.id.tv_3,true);
                        holder.setVisible(R.id.tv_1,true);
                        holder.setVisible(R.id.tv_2,false);
                        holder.setVisible(R.id.tv_4,false);
                        break;
                    case "3":       //退款中
                        holder.setVisible(R.id.tv_tkz, true);
                        holder.setText(R.id.tv_tkz, "退款中");
                        holder.setVisible(R.id.tv_3,false);
                        holder.setVisible(R.id.tv_1,false);
                        holder.setVisible(R.id.tv_2,true);
                        holder.setVisible(R.id.tv_4,false);
                        break;
                    case "1":       //待确认
                        holder.setVisible(R.id.tv_tkz, true);
                        holder.setText(R.id.tv_tkz, "待确认");
                        holder.setVisible(R.id.tv_3,false);
                        holder.setVisible(R.id.tv_1,false);
                        holder.setVisible(R.id.tv_2,true);
                        holder.setVisible(R.id.tv_4,true);
                        break;
                    case "2":       //待使用
                        holder.setVisible(R.id.tv_tkz, true);
                        holder.setText(R.id.tv_tkz, "待使用");
                        holder.setVisible(R.id.tv_3,false);
                        holder.setVisible(R.id.tv_1,false);
                        holder.setVisible(R.id.tv_2,true);
                        holder.setVisible(R.id.tv_4,true);
                        break;
                    case "4":     //退款
                        holder.setVisible(R.id.tv_tkz, true);
                        holder.setText(R.id.tv_tkz, "已退款");
                        holder.setVisible(R.id.tv_3,false);
                        holder.setVisible(R.id.tv_1,false);
                        holder.setVisible(R.id.tv_2,true);
                        holder.setVisible(R.id.tv_4,false);

                        break;
                    case "5":       //已完成
                        holder.setVisible(R.id.tv_tkz, true);
                        holder.setText(R.id.tv_tkz, "已完成");
                        holder.setVisible(R.id.tv_3,false);
                        holder.setVisible(R.id.tv_1,false);
                        holder.setVisible(R.id.tv_2,true);
                        holder.setVisible(R.id.tv_4,false);
                        break;
                    case "8":     //已关闭
                        holder.setVisible(R.id.tv_tkz, true);
                        holder.setText(R.id.tv_tkz, "已关闭");
                        holder.setVisible(R.id.tv_3,false);
                        holder.setVisible(R.id.tv_1,false);
                        holder.setVisible(R.id.tv_2,true);
                        holder.setVisible(R.id.tv_4,false);
                        break;
                    case "9":       //已取消
                        holder.setVisible(R.id.tv_tkz, true);
                        holder.setText(R.id.tv_tkz, "已取消");
                        holder.setVisible(R.id.tv_3,false);
                        holder.setVisible(R.id.tv_1,false);
                        holder.setVisible(R.id.tv_2,true);
                        holder.setVisible(R.id.tv_4,false);
                        break;
                    case "10":       //已离店
                        holder.setVisible(R.id.tv_tkz, true);
                        holder.setText(R.id.tv_tkz, "已离店");
                        holder.setVisible(R.id.tv_3,false);
                        holder.setVisible(R.id.tv_1,false);
                        holder.setVisible(R.id.tv_2,true);
                        holder.setVisible(R.id.tv_4,false);
                        break;

                }
            }
        });

        // Redraws all rows of the adapter that has just been attached.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getthefial() {
        // A failed load hides the list and shows the none placeholder; pullThe keeps its current
        // visibility.
        orderRecylerView.setVisibility(View.GONE);
        none.setVisibility(View.VISIBLE);
    }

    @Override
    public void gettheNone() {
        // Same display as a failure: the list is hidden and the none placeholder is shown.
        orderRecylerView.setVisibility(View.GONE);
        none.setVisibility(View.VISIBLE);
    }
    //endregion



    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The lifecycle overrides from here on only log, except onStart, which also reloads.
        Log.e("TAG", "onAttach");

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.e("TAG", "onCreate");

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Log.e("TAG", "onActivityCreated");

    }

    @Override
    public void onStart() {
        super.onStart();
        Log.e("TAG", "onStart");
        // On every start, including the first one after onCreateView, this highlights the first
        // label and reloads page 1 with whatever state and type are current.
        initalloder();
        inithttp();

    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e("TAG", "onResume");


    }

    @Override
    public void onPause() {
        super.onPause();
        Log.e("TAG", "onPause");

    }

    @Override
    public void onStop() {
        super.onStop();
        Log.e("TAG", "onStop");

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.e("TAG", "onDestroy");

    }

    @Override
    public void onDetach() {
        super.onDetach();
        Log.e("TAG", "onDetach");

    }
}
