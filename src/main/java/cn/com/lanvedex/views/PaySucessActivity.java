/*
 * Shows the outcome of a payment: the order code and amount taken from Constant's static fields,
 * and a two-column, load-more list of WisdomResult entries. The entries are fetched page by page
 * through MyFragmentPrenster with the client token. A first load or refresh rebuilds the adapter
 * and the Wisdom helper around the shared lists and caches the raw result in ACache; a load-more
 * adds the page to both. Three clickable views lead on to the guide home, the order detail or a
 * HomeEvent, and each one closes this screen.
 */
package cn.com.lanvedex.views;

import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.lanvedex.Constant;
import cn.com.lanvedex.R;
import cn.com.lanvedex.adapter.InfoRefreshFootAdapter;
import cn.com.lanvedex.bean.WisdomResult;
import cn.com.lanvedex.builder.WrapContentGridLayoutManager;
import cn.com.lanvedex.event.HomeEvent;
import cn.com.lanvedex.http.ACache;
import cn.com.lanvedex.prenster.BasePresenter;
import cn.com.lanvedex.prenster.MyFragmentPrenster;
import cn.com.lanvedex.ui.CustomerRecyclerview;
import cn.com.lanvedex.ui.MarginDecoration;
import cn.com.lanvedex.utils.ClientTokenToBeanUtils;
import cn.com.lanvedex.views.base.BaseRefreshActivity;
import cn.com.lanvedex.views.guide.GuideHomectivity;
import cn.com.lanvedex.views.hotel.OrderDetailActivity;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class PaySucessActivity extends BaseRefreshActivity {


    @BindView(R.id.wisdomPayRecyleView)
    CustomerRecyclerview wisdomPayRecyleView;
    @BindView(R.id.paySucess)
    AppCompatTextView paySucess;
    @BindView(R.id.Paymoney)
    AppCompatTextView Paymoney;
    @BindView(R.id.orderCode)
    AppCompatTextView orderCode;
    @BindView(R.id.guider_rules)
    AppCompatTextView guiderRules;
    @BindView(R.id.randomLook)
    AppCompatTextView randomLook;


    private MyFragmentPrenster myFragmentPrenster;

    private InfoRefreshFootAdapter wisdomRedapter;
    private Wisdom wisdom;
    private ArrayList<WisdomResult.DataEntity.WisdomEntity> lists;
     private ACache mCache;
    private PaySucessActivity activity;
    @Override
    protected void initView() {
        title_text.setText("支付成功");
        activity = this;
        getSmartRefreshLayout().setEnableLoadmore(true);
        WrapContentGridLayoutManager mlayoutManager = new WrapContentGridLayoutManager(activity, 2);
        wisdomPayRecyleView.setLayoutManager(mlayoutManager);
        wisdomPayRecyleView.addItemDecoration(new MarginDecoration(this));
        myFragmentPrenster = new MyFragmentPrenster(activity);
        lists = new ArrayList<>();
        mCache = ACache.get(activity);
        orderCode.setText("订单编号：" + Constant.orderCode);
        // Html.fromHtml colours only the amount; Constant.money is inserted into the markup as it
        // is.
        Paymoney.setText(Html.fromHtml("实付款: <font color=\"#d3483a\">￥" + Constant.money + "</font>"));
    }

    @Override
    protected void loadData(final boolean isloadMore) {
        // On load-more, super.loadData runs only once an adapter exists, so a load-more before the
        // first page arrives takes the first-load branch below.
        if (isloadMore) {
            if (wisdomRedapter != null) {
                super.loadData(isloadMore);
            }
        }
        String accessToken = new ClientTokenToBeanUtils(activity).getClientToken();
        // Without a client token, no request is made.
        if (!TextUtils.isEmpty(accessToken)) {
            myFragmentPrenster.getWisdomSelect(pageNumb, accessToken, new BasePresenter.OnUiThreadListener<WisdomResult>() {
                @Override
                public void onSuccess(WisdomResult wisdomResult) {
                    if (wisdomResult.code == 1) {
                        // lists is cleared and refilled with each new page, and it is the same
                        // list that the adapter and Wisdom were built with.
                        lists.clear();
                        Log.e("TAG","清空数据---");
                        for (WisdomResult.DataEntity.WisdomEntity data : wisdomResult.getData().getData()) {
                            lists.add(data);
                        }
                        if (isloadMore && wisdomRedapter != null) {
                            // An empty load-more page ends paging: further load-more is disabled
                            // and pageNumb steps back to the last page that had data.
                            if (lists.size() == 0) {
                                getSmartRefreshLayout().setLoadmoreFinished(true);
                                getSmartRefreshLayout().finishLoadmore();
                                pageNumb--;
                            } else {
                                wisdomRedapter.addMoreItem(lists);
                                wisdom.addMoreItem(lists);
                            }
                        } else {
                            // The whole result is cached under "wisdom" with a time argument of 60
                            // * 60 * 24 * 2 = 172800.
                            mCache.put("wisdom", wisdomResult, 60 * 60 * 24 * 2);
                            //处理缓存
                            Log.e("TAG", "缓存智慧优选" + lists.size());
                            // A first load or refresh builds a new adapter and Wisdom and swaps
                            // the adapter in, dropping the earlier pages.
                            wisdomRedapter = new InfoRefreshFootAdapter(activity, lists);
                            Log.e("TAG", "Wisdom传入" + lists.size());
                            wisdom = new Wisdom(activity, wisdomRedapter, lists);
                            wisdom.setOnClickListener();
                            wisdomPayRecyleView.setAdapter(wisdomRedapter);
                        }
                    }
                }

                @Override
                public void onFailed(String err) {
                    // Only a failed load-more is undone: pageNumb steps back so the next attempt
                    // asks for the same page.
                    if (isloadMore) {
                        pageNumb--;
                        getSmartRefreshLayout().finishLoadmore();
                    }
                }
            });
        }
    }

    @Override
    protected int getChildlayout() {
        return R.layout.activity_paysucess;
    }


    @OnClick({R.id.guider_rules,R.id.orderDetail, R.id.randomLook})
    public void onViewClicked(View view) {
        switch (view.getId())
        {
            case R.id.guider_rules:
                startActivity(new Intent(activity, GuideHomectivity.class));
                finishedActivity();
                break;
            case R.id.orderDetail:
                Intent intent1 = new Intent(activity, OrderDetailActivity.class);
                // The order detail screen receives Constant.orderId under "order_id" and a type of
                // 1.
                intent1.putExtra("order_id",Constant.orderId);

                intent1.putExtra("type",1);
                startActivity(intent1);
                finishedActivity();
                break;
            case R.id.randomLook:
                // HomeEvent(1) is posted on the default EventBus before this screen closes; what
                // follows depends on its subscribers.
                EventBus.getDefault().post(new HomeEvent(1));
                finishedActivity();
                break;
        }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Log.e("TAG", "商城详情=====onKeyDown");
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        }
        // Only the Back key closes this screen; other keys go on to the default handling.
        activity.finish();
        // Back still reaches the default handler after finish() has been requested.
        return super.onKeyDown(keyCode, event);
    }
}
