/*
 * Shows one order item and lets the user pick one of three after-sale options, which are passed on
 * as type 1, 2 or 3. initActivity reads the order_id, order_sn and rec_id extras and fires two
 * independent GET requests. One request loads the RefundInfoBean for rec_id and fills the goods
 * card. The other loads express tracking for order_sn into the logistics row. Every navigation
 * click waits for the loaded RefundInfoBean, and a "5" posted on the MallOrderState bus closes the
 * screen.
 */
package cn.com.lanvedex.module.mall.activity;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.lanvedex.R;
import cn.com.lanvedex.base.HttpHelper;
import cn.com.lanvedex.databinding.ActivityAfterTypeBinding;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.module.mall.adapter.AfterTypeAdapter;
import cn.com.lanvedex.module.mall.bean.AfterTypeGoodsBean;
import cn.com.lanvedex.module.mall.bean.MallWLBean;
import cn.com.lanvedex.module.mall.bean.RefundInfoBean;
import cn.com.lanvedex.utils.OnNoDoubleClickListener;
import cn.com.lanvedex.utils.ShareUtils;

import com.example.base.helper.IHelper;
import com.example.base.helper.callback.HttpCallback;
import com.example.base.helper.callback.MyHttpCallback;
import com.example.base.helper.config.ImgC;
import com.example.base.ui.BaseActivity;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AfterTypeActivity extends BaseActivity<ActivityAfterTypeBinding> {
    private AfterTypeAdapter adapter;
    private List<AfterTypeGoodsBean> list = new ArrayList<>();
    /**
     * rec_id selects the goods record for the refund query and order_sn the order whose tracking
     * is fetched; the tracking detail screen takes its order id from the loaded bean, not from
     * order_id.
     */
    private String order_id,order_sn,rec_id;
    /**
     * Quantity forwarded to the next screen; it starts at 1 and is overwritten by the goods count
     * in the same callback that sets refundInfoBean, so the gated clicks below always send the
     * server's count.
     */
    private int num = 1;
    /**
     * Null until getInfoData succeeds; each click handler checks it first, so taps made before the
     * response arrives do nothing.
     */
    private RefundInfoBean refundInfoBean;
    @Override
    protected ActivityAfterTypeBinding getViewBinding() {
        return ActivityAfterTypeBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initActivity() {

        // Observed with this activity as lifecycle owner, so delivery stops when the screen is
        // destroyed; any other value posted on this key is ignored.
        LiveEventBus.get("MallOrderState", String.class)
                .observe(this, new Observer<String>() {
                    @Override
                    public void onChanged(String msg) {

                        if (msg.equals("5")){
                            finish();
                        }
                    }
                });

        order_id = getIntent().getStringExtra("order_id");
        order_sn = getIntent().getStringExtra("order_sn");
        rec_id = getIntent().getStringExtra("rec_id");

        // The two requests run independently and may finish in either order; each callback writes
        // only its own views, so the order does not matter.
        getInfoData();
        getWlData();

        onClick();
    }

    private void onClick() {
        mViewBind.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                OnTitleBarListener.super.onLeftClick(titleBar);
                finish();
            }
        });

        mViewBind.rlWl.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (refundInfoBean != null){
                    Intent intent = new Intent();
                    intent.setClass(mContext,MallWlDetailActivity.class);
                    // The id is concatenated with "" to put it as a String extra.
                    intent.putExtra("order_id",refundInfoBean.getOrder().getOrder_id()+"");
                    startActivity(intent);
                }
            }
        });

        mViewBind.llRefundMoney.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (refundInfoBean != null){
                    Intent intent = new Intent();
                    intent.setClass(mContext,AfterReturnOneActivity.class);
                    // The three option handlers differ only in this type value (1, 2 or 3); num
                    // and the whole bean go along unchanged.
                    intent.putExtra("type",1);
                    intent.putExtra("num",num);
                    // putExtra only takes an object like this if it is Serializable or Parcelable.
                    intent.putExtra("refundInfoBean",refundInfoBean);
                    startActivity(intent);
                }

            }
        });

        mViewBind.llRefundGoods.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (refundInfoBean != null){
                    Intent intent = new Intent();
                    intent.setClass(mContext,AfterReturnOneActivity.class);
                    intent.putExtra("type",2);
                    intent.putExtra("num",num);
                    intent.putExtra("refundInfoBean",refundInfoBean);
                    startActivity(intent);
                }
            }
        });

        mViewBind.llChangeGoods.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (refundInfoBean != null){
                    Intent intent = new Intent();
                    intent.setClass(mContext,AfterReturnOneActivity.class);
                    intent.putExtra("type",3);
                    intent.putExtra("num",num);
                    intent.putExtra("refundInfoBean",refundInfoBean);
                    startActivity(intent);
                }
            }
        });
    }

    private void getInfoData() {
        HashMap<String, Object> params = new HashMap<>();
        // Token and rec_id are appended as /key/value path segments, so params stays empty; for
        // example, rec_id 42 ends the URL with "/rec_id/42".
        HttpHelper.ob().get(SrvUrl.MALL_RETURN_GOODS+"/access_token/"
                +ShareUtils.getUserToken(mContext)+"/rec_id/"+rec_id, params, 1,new MyHttpCallback<RefundInfoBean>() { //联网请求
            @Override
            public void onSuccess(RefundInfoBean bean) {
                refundInfoBean = bean;
                // For a goods count of 3, tvNum below shows "x3" and num 3 is forwarded by the
                // option clicks.
                num = refundInfoBean.getGoods().getGoods_num();
                mViewBind.tvName.setText(bean.getGoods().getGoods_name()+"");
                mViewBind.tvGg.setText(bean.getGoods().getSpec_key_name());
                mViewBind.tvNum.setText("x"+bean.getGoods().getGoods_num());
                mViewBind.tvPrice.setText("¥"+bean.getGoods().getGoods_price());

                // The image URL is the mall image base joined directly to the relative
                // original_img path.
                IHelper.ob().load(ImgC.New(mContext).url(SrvUrl.mall_img_url+bean.getGoods().getOriginal_img())
                        .view(mViewBind.ivSpPic));
            }
        });
    }

    private void getWlData() {
        HashMap<String, Object> params = new HashMap<>();
        // Same path-segment style as getInfoData, keyed by order_sn instead of rec_id.
        HttpHelper.ob().get(SrvUrl.MALL_QUERY_EXPRESS+"/access_token/"
                +ShareUtils.getUserToken(mContext)+"/order_sn/"+order_sn, params, 1,new HttpCallback<MallWLBean>() { //联网请求
            @Override
            public void onSuccess(MallWLBean bean) {
                // Status "200" with at least one entry shows entry 0's status and text; status
                // "200" with an empty or null list leaves the layout's initial text untouched.
                if (bean.getStatus().equals("200")) {
                    if (bean.getData() != null && bean.getData().size() >0 ){
                        mViewBind.tvWlType.setText(bean.getData().get(0).getStatus());
                        mViewBind.tvWlContent.setText(bean.getData().get(0).getContext());
                    }
                }else {
                    // A non-200 status, onFailed and onException all end in the same state: the
                    // status label hidden and a placeholder message shown.
                    mViewBind.tvWlType.setVisibility(View.GONE);
                    mViewBind.tvWlContent.setText("暂无快递信息");
                }

            }
            @Override
            public void onFailed(String msg) {
                super.onFailed(msg);
                mViewBind.tvWlType.setVisibility(View.GONE);
                mViewBind.tvWlContent.setText("暂无快递信息");
            }

            @Override
            public void onException(String msg) {
                super.onException(msg);
                mViewBind.tvWlType.setVisibility(View.GONE);
                mViewBind.tvWlContent.setText("暂无快递信息");
            }
        });
    }


    private void initAdapter() {
        adapter = new AfterTypeAdapter(mContext,list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                //Y轴不能滚动 禁用recyclerview滑动属性
                return false;
            }
        };
        mViewBind.rvGoods.setLayoutManager(linearLayoutManager);
        mViewBind.rvGoods.setAdapter(adapter);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Dark status-bar icons, with 0.2 as the fallback darkening alpha; both system bars take
        // the page background colour, and fitsSystemWindows keeps content below the status bar.
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f)
                .navigationBarColor(R.color.color_black_F7F7F7)
                .statusBarColor(R.color.color_black_F7F7F7).fitsSystemWindows(true).init();//设置虚拟键颜色
    }
}
