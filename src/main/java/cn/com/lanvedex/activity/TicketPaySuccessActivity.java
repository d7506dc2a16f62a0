/*
 * Shows the result screen after a ticket payment for the order id passed in. It fetches one banner
 * by tag and, when there is one, shows its image as an advertisement. A click on that image opens
 * SpotTicketDetailsActivity with an id read from the banner's URL field. The order-detail link
 * opens OrderDetailsActivity for the same order and closes this screen. The back arrow closes it
 * and posts "1" on the "payFinish" bus, which TicketPayActivity observes.
 */
package cn.com.lanvedex.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import cn.com.lanvedex.R;
import cn.com.lanvedex.base.HttpHelper;
import cn.com.lanvedex.databinding.AvtivityTicketPaySuccessBinding;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.module.bus.bean.BusBannerBean;
import cn.com.lanvedex.utils.OnNoDoubleClickListener;
import cn.com.lanvedex.utils.ShareUtils;

import com.example.base.helper.IHelper;
import com.example.base.helper.callback.HttpCallback;
import com.example.base.helper.config.ImgC;
import com.example.base.ui.BaseActivity;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class TicketPaySuccessActivity extends BaseActivity<AvtivityTicketPaySuccessBinding> {

    private String order_id;
    /**
     * Null until the banner response is parsed; it stays null when the URL field isn't JSON with
     * an "id", and then the advertisement click does nothing.
     */
    private String insure_id;

    @Override
    protected AvtivityTicketPaySuccessBinding getViewBinding() {
        return AvtivityTicketPaySuccessBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initActivity() {
        order_id = getIntent().getStringExtra("order_id");

        getBannerData();

        mViewBind.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                OnTitleBarListener.super.onLeftClick(titleBar);
                finish();
                // Posted after finish(); finish only schedules the close, so the post still runs
                // in this handler.
                LiveEventBus.get("payFinish").post("1");
            }
        });


        mViewBind.tvOrderDetail.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Intent intent = new Intent();
                intent.setClass(mContext, OrderDetailsActivity.class);
                intent.putExtra("order_id", order_id);
                startActivity(intent);
                finish();
            }
        });

        mViewBind.ivInsureAdvertisement.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Guards against an id that is unset or empty, which covers a banner that failed
                // to load or parse.
                if (!TextUtils.isEmpty(insure_id)) {
                    Intent intent = new Intent();
                    intent.setClass(mContext, SpotTicketDetailsActivity.class);
                    intent.putExtra("scenic_id", insure_id);
                    startActivity(intent);

                }
            }
        });


    }

    private void getBannerData() {
        HashMap<String, Object> map = new HashMap<>();
        // This request uses the client token, where the order screens use the user token.
        map.put("access_token", ShareUtils.getClientToken(mContext));
        map.put("tag", "baoxian");

        HttpHelper.ob().post(SrvUrl.ROUTE_BANNER, map, new HttpCallback<BusBannerBean>() {
            @Override
            public void onSuccess(BusBannerBean ticketBannerBean) {
                // With any code other than 1, the advertisement's visibility is left as the layout
                // set it.
                if (ticketBannerBean.getCode() == 1) {
                    if (ticketBannerBean.getData() != null && ticketBannerBean.getData().size() > 0) {
                        mViewBind.ivInsureAdvertisement.setVisibility(View.VISIBLE);
                        // Only the first banner is used, and its URL field holds JSON. For
                        // example, {"id":"12"} gives insure_id "12", which becomes the scenic_id
                        // extra.
                        String url = ticketBannerBean.getData().get(0).getAdcontent().getUrl();

                        try {
                            insure_id = new JSONObject(url).getString("id");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        // The bundled advertisement image is the error fallback if the remote
                        // image fails to load.
                        IHelper.ob().load(
                                ImgC.New(mContext)
                                        .error(R.mipmap.insure_advertisement)
                                        .url(ticketBannerBean.getData().get(0).getAdcontent().getImage_url())
                                        .view(mViewBind.ivInsureAdvertisement)
                        );


                    } else {
                        mViewBind.ivInsureAdvertisement.setVisibility(View.GONE);
                    }
                }
            }
        });


    }

}
