/*
 * Loads the user's coupons through MyCouponPrenster, keeps the ones that qualify, and lists them
 * in a RecyclerView so one can be picked and handed back to the caller as an activity result.
 * Loading starts only when a stored user token exists, and the presenter answers through the
 * MyCouponView callbacks implemented here. Tapping an item only records the result; the title's
 * right button or back closes the screen, so the caller receives the last coupon tapped. A failed
 * load shows the shared network-error view, and clicking it repeats the load.
 */
package cn.com.lanvedex.views.ticket.car;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.lanvedex.R;
import cn.com.lanvedex.adapter.MyCouponAdapter;
import cn.com.lanvedex.bean.MyCouponResult;
import cn.com.lanvedex.prenster.bus.MyCouponPrenster;
import cn.com.lanvedex.ui.IconTextView;
import cn.com.lanvedex.utils.DialogUtils;
import cn.com.lanvedex.utils.TokenToBeanUtils;
import cn.com.lanvedex.views.base.BaseActivity;
import cn.com.lanvedex.views.view.MyCouponView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SeclectCouponActivity extends BaseActivity implements MyCouponView {

    @BindView(R.id.back)
    IconTextView back;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.titleRight)
    TextView titleRight;
    @BindView(R.id.contentView)
    RelativeLayout contentView;
    @BindView(R.id.recylerView)
    RecyclerView recylerView;
    private MyCouponPrenster myCouponPrenster;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selectcoupon);
        ButterKnife.bind(this);
        titleText.setText("选择优惠券");
        titleRight.setText("确定");
        myCouponPrenster = new MyCouponPrenster(this, this);
        recylerView.setLayoutManager(new LinearLayoutManager(this));
        loadData();
    }

    /**
     * Used both at start and as the retry path. With an empty token nothing is requested, and the
     * screen stays empty without an error view.
     */
    private void loadData() {
        TokenToBeanUtils tokenToBeanUtils=new TokenToBeanUtils(this);
        String token=tokenToBeanUtils.getUserToken();
        if(!TextUtils.isEmpty(token)){
            myCouponPrenster.getMyCoupon(token);
        }
    }

    @Override
    public void showProgress() {
        DialogUtils.showProgressDialog(this,"正在加载...");
    }

    @Override
    public void hideProgress() {
      DialogUtils.disProgressDialog();
    }

    @Override
    public void getMyCouponSucess(MyCouponResult result) {
        // Any code other than 1 leaves the list without an adapter, so nothing is shown.
        if (result.code == 1) {
            List<MyCouponResult.DataEntity> list=new ArrayList<>();
            List<MyCouponResult.DataEntity> couponList =result.getData();
            for (MyCouponResult.DataEntity couponResult:couponList){
                // use_limits is a comma-separated list. A coupon is kept when one entry equals
                // "3", its state is "0" and its end time is still in the future.
                String[] useRange=couponResult.getCoupon().getUse_limits().split(",");
                for(int i=0;i<useRange.length;i++){
                    String status= useRange[i];
                    if(status.equals("3")&&couponResult.getState().equals("0")){//打车所有可以使用优惠券
                        Date now=new Date();
                        // enddate is in seconds, so it is multiplied by 1000 before being passed
                        // to Date; for example, "100" becomes 100000 ms. A non-numeric value
                        // throws NumberFormatException here.
                        Date end=new Date(Long.parseLong(couponResult.getCoupon().getEnddate())*1000);
                        if(now.before(end)){
                            list.add(couponResult);
                        }
                    }
                }

            }
            MyCouponAdapter adapter = new MyCouponAdapter(this,list);
            adapter.setOnItemClickListioner(new MyCouponAdapter.OnItemClickListioner() {
                @Override
                public void onSelectClickListioner(String freemoney, String freeMin,
                                                   String couponid, String coupon_type,
                                                   String discount) {
                    Intent intent = new Intent();
                    intent.putExtra("couponid", couponid);
                    intent.putExtra("freemoney", freemoney);
                    intent.putExtra("freeMin", freeMin);
                    intent.putExtra("coupon_type", coupon_type);
                    intent.putExtra("discount", discount);
                    // The activity is not finished here. A later tap on another item replaces this
                    // result, and the result is delivered when the screen closes.
                    setResult(Activity.RESULT_OK, intent);
                }
            });
            recylerView.setAdapter(adapter);
        }
    }

    @Override
    public void getMyCouponFial() {
        netError.setVisibility(View.VISIBLE);
        // netError is added to contentView on the first failure only; later failures reuse it.
        // The retry click reloads but does not remove the view.
        if (netError.getParent() == null) {
            contentView.addView(netError);
        }
        ((RelativeLayout.LayoutParams) netError.getLayoutParams()).
                addRule(RelativeLayout.CENTER_IN_PARENT);
        netError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadData();
            }
        });
    }

    @OnClick({R.id.back, R.id.titleRight})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                // Both buttons just finish. If no item was tapped, the caller gets the default
                // canceled result with no data.
                finishedActivity();
                break;
            case R.id.titleRight:
                finishedActivity();
                break;
        }
    }
}
