/*
 * Hosts three tab fragments in one FrameLayout and switches between them from three radio buttons
 * by hiding and showing them, so each fragment is created once and then kept. The home fragment is
 * added at start. The other two are built on their first tap, and only when TokenToBeanUtils
 * returns a user token; otherwise the home button is re-checked. While the activity exists it is
 * registered on EventBus. A TakeEnev with type -3 fetches the order named by Constant.TACKORDER,
 * and on a reply with code 1 stores its state in Constant.ORDER_STATE and opens OrderActivity.
 */
package cn.com.lanvedex.views.takeoutfood;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.lanvedex.Constant;
import cn.com.lanvedex.R;
import cn.com.lanvedex.bean.orderSunccessBean;
import cn.com.lanvedex.event.TakeEnev;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.utils.TokenToBeanUtils;
import cn.com.lanvedex.views.base.BaseActivity;
import cn.com.lanvedex.views.takeoutfood.activity.OrderActivity;
import cn.com.lanvedex.views.takeoutfood.fragment.TackMefragment;
import cn.com.lanvedex.views.takeoutfood.fragment.TackThefragment;
import cn.com.lanvedex.views.takeoutfood.fragment.Tackhonefragment;

import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class TackActivity extends BaseActivity implements View.OnClickListener{

    @BindView(R.id.activity_main_template)
    FrameLayout activityMainTemplate;
    @BindView(R.id.rb_activity_main_home)
    RadioButton rbActivityMainHome;
    @BindView(R.id.rb_activity_main_dialog)
    RadioButton rbActivityMainDialog;
    @BindView(R.id.rb_activity_main_me)
    RadioButton rbActivityMainMe;
    @BindView(R.id.fc_rg)
    RadioGroup fcRg;
    /**
     * The home fragment exists from onCreate on; the other two stay null until their tab is first
     * tapped with a token present, which is why each branch below null-checks them before hiding.
     */
    private Tackhonefragment tackhome;
    private TackThefragment tackthe;
    private TackMefragment tackme;
    /**
     * Re-read from TokenToBeanUtils at every event and every protected-tab tap, so a login or
     * logout after onCreate is seen.
     */
    private String userToken;
    private TackActivity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tack);
        activity = this;
        // Binding must come before the listener calls below, since the radio-button fields are
        // empty until ButterKnife fills them.
        ButterKnife.bind(this);
        rbActivityMainHome.setOnClickListener(this);
        rbActivityMainDialog.setOnClickListener(this);
        rbActivityMainMe.setOnClickListener(this);
        // Because the subscriber is sticky, a TakeEnev posted before this activity registered is
        // also delivered at registration.
        EventBus.getDefault().register(this);
        initdata();
    }

    private void initdata() {
        tackhome = new Tackhonefragment();
        // Home is the only fragment at this point, so it is added and shown without hiding
        // anything.
        getSupportFragmentManager().beginTransaction().add(R.id.activity_main_template, tackhome).show(tackhome).commit();
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEven(TakeEnev data) {
        userToken = new TokenToBeanUtils(activity).getUserToken();
        Log.e("onEven", "tackactivity    " + data.type + "    " + Constant.TACKORDER);
        // Other event types only refresh the token and log.
        if (data.type == -3) {
            // The order id is turned into a string by concatenation and sent with the user token.
            OkHttpUtils.get().url(SrvUrl.order_detail).addParams("access_token", userToken).addParams("order_id", Constant.TACKORDER + "").build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {

                }

                @Override
                public void onResponse(String response, int id) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        // A reply without a numeric code throws JSONException, which is caught
                        // below, so no screen opens.
                        int code = jsonObject.getInt("code");
                        if (code == 1) {
                            Gson gson = new Gson();
                            orderSunccessBean orderSunccessBean = gson.fromJson(response, orderSunccessBean.class);
                            // The shared order state is written before OrderActivity starts, so it
                            // is already set when that screen runs.
                            Constant.ORDER_STATE = orderSunccessBean.getData().getOrder_state();
                            startActivity(new Intent(TackActivity.this, OrderActivity.class).putExtra("tag", 2).putExtra("order_id", orderSunccessBean.getData().getOrder_id()));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate; without it EventBus would keep this destroyed
        // activity as a subscriber.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View v) {
        // One transaction per tap, committed after the switch even when a branch adds no
        // operation, such as a tap without a token.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        switch (v.getId()) {
            case R.id.rb_activity_main_dialog://外卖
                userToken = new TokenToBeanUtils(activity).getUserToken();
                if (userToken != null) {
                    if (tackthe == null) {
                        tackthe = new TackThefragment();
                    }
                    // On first add the other tabs are hidden in the same transaction, so the new
                    // fragment is the only one visible in the container.
                    if (!tackthe.isAdded()) {
                        if (tackhome != null) {
                            transaction.hide(tackhome);
                        }
                        if (tackme != null) {
                            transaction.hide(tackme);
                        }
                        transaction.add(R.id.activity_main_template, tackthe);
                    } else {
                        if (tackhome != null) {
                            transaction.hide(tackhome);
                        }
                        if (tackme != null) {
                            transaction.hide(tackme);
                        }
                        transaction.show(tackthe);
                    }
                } else {
                    // With no token the tap is refused by re-checking the home button; setChecked
                    // does not fire the click listener, so the fragments stay as they were.
                    rbActivityMainHome.setChecked(true);
                }
                break;
            case R.id.rb_activity_main_home://首页
                // Home was added in initdata, so it is shown without a null check.
                Tackhonefragment contentFragment = tackhome;
                if (tackthe != null) {
                    transaction.hide(tackthe);
                }
                if (tackme != null) {
                    transaction.hide(tackme);
                }
                transaction.show(contentFragment);
                break;
            case R.id.rb_activity_main_me://我的
                userToken = new TokenToBeanUtils(activity).getUserToken();
                if (userToken != null) {
                    if (tackme == null) {
                        tackme = new TackMefragment();
                    }
                    // The first tap adds the fragment to the container and later taps only show it
                    // again, so its state survives tab switches.
                    if (!tackme.isAdded()) {
                        if (tackhome != null) {
                            transaction.hide(tackhome);
                        }
                        if (tackthe != null) {
                            transaction.hide(tackthe);
                        }
                        transaction.add(R.id.activity_main_template, tackme);
                    } else {
                        if (tackhome != null) {
                            transaction.hide(tackhome);
                        }
                        if (tackthe != null) {
                            transaction.hide(tackthe);
                        }
                        transaction.show(tackme);
                    }
                } else {
                    rbActivityMainHome.setChecked(true);
                }
                break;
        }
        transaction.commit();
    }


    /**
     * Hides each of the three tab fragments that has been created, skipping those still null.
     */
    private void hideFragment(FragmentTransaction transaction) {
        if (tackhome != null) {
            transaction.hide(tackhome);
        }
        if (tackthe != null) {
            transaction.hide(tackthe);
        }
        if (tackme != null) {
            transaction.hide(tackme);
        }
    }


    /**
     * Only the Back key finishes this activity, before the default handling runs.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Log.e("TAG", "外卖=====onKeyDown");
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        }
        // Back finishes the activity and then still passes the key on to the default handling.
        activity.finish();
        return super.onKeyDown(keyCode, event);
    }
}
