/*
 * Shown while a ride request waits for a driver. onCreate starts a handler loop that asks the
 * presenter for the nearby car count every five seconds, starts OrderFollowService with the order
 * id, and registers a receiver for the order broadcasts. Polling stops when handler is set to
 * null, which toOrderFollow, a confirmed cancel and onDestroy all do. When a broadcast reports the
 * order as taken, the user is sent to OrderFollowActivity or the message center, and this screen
 * finishes.
 */
package cn.com.lanvedex.views.ticket.car;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.lanvedex.R;
import cn.com.lanvedex.bean.CarNumResult;
import cn.com.lanvedex.bean.OrderFollowResult;
import cn.com.lanvedex.prenster.bus.CancleCallPrenster;
import cn.com.lanvedex.service.OrderFollowService;
import cn.com.lanvedex.ui.IconTextView;
import cn.com.lanvedex.utils.TokenToBeanUtils;
import cn.com.lanvedex.views.base.BaseActivity;
import cn.com.lanvedex.views.mine.MessageCenterActivity;
import cn.com.lanvedex.views.view.WaitView;

public class WaitActivity extends BaseActivity implements WaitView {
    @BindView(R.id.back)
    IconTextView back;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.lvse)
    AppCompatImageView lvse;
    @BindView(R.id.cancleCar)
    AppCompatTextView cancleCar;
    @BindView(R.id.carNum)
    TextView carNum;
    @BindView(R.id.noticeCar)
    AppCompatTextView noticeCar;
    private String orderId;
    /**
     * The count shown to the user; each car-count response advances it by one rather than setting
     * it from the response.
     */
    private int carNumber = 1;
    private CancleCallPrenster cancleCallPrenster;
    private WaitActivity activity;
    private Handler handler;
    private Intent intentOrderFollow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wait);
        ButterKnife.bind(this);
        activity = this;
        titleText.setText("等待接单");
        orderId = getIntent().getStringExtra("orderId");
        //车标加载动画
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.rotate);
        lvse.startAnimation(animation);
        //初始化接单车辆等待
        initCarNum();
        cancleCallPrenster = new CancleCallPrenster(this, activity);
        intentOrderFollow = new Intent(activity, OrderFollowService.class);
        intentOrderFollow.putExtra("orderId",orderId);
        startService(intentOrderFollow);//开启服务查看是否已经接单
        IntentFilter filter=new IntentFilter("cn.com.lanvedex.Order");
        // Not exported, so only broadcasts from inside this app with action "cn.com.lanvedex.Order"
        // reach driverReceiver. It is unregistered in onDestroy.
        registerReceiver(driverReceiver, filter, RECEIVER_NOT_EXPORTED);
    }
    /**
     * Expects an OrderFollowResult under the "order" extra. States other than "1" and "2" are
     * ignored, and the screen keeps waiting.
     */
    BroadcastReceiver driverReceiver=new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            final OrderFollowResult orderFollowResult= (OrderFollowResult)
                    intent.getSerializableExtra("order");
            if(orderFollowResult.getData().getState().equals("1")){
                //有新消息订单被接单
                new AlertDialog.Builder(activity).setTitle("有新消息")
                        .setMessage("您的出租车已经被接单，请联系司机！")
                        .setPositiveButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                toOrderFollow(orderFollowResult);
                            }
                        }).setNegativeButton("查看", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        startActivity(new Intent(activity,MessageCenterActivity.class));
                        finishedActivity();
                    }
                }).show();
            }else if(orderFollowResult.getData().getState().equals("2")){
                toOrderFollow(orderFollowResult);
            }
        }
    };
    /**
     * Passes the whole result to OrderFollowActivity as "driver", then stops polling and the
     * follow service, so no further requests or broadcasts come from this screen.
     */
    private void toOrderFollow(OrderFollowResult orderFollowResult) {
        Intent intentFollow=new Intent(activity,OrderFollowActivity.class);
        intentFollow.putExtra("driver",orderFollowResult);
        startActivity(intentFollow);
        handler=null;
        Intent intent=new Intent(activity,OrderFollowService.class);
        stopService(intent);
        finishedActivity();
    }

    private void initCarNum() {
        // Each message with what equal to 0 sends one request and, while handler is still
        // non-null, schedules the next one 5000 ms later. A message already queued when handler is
        // nulled still runs once and sends one more request, but schedules nothing after it. An
        // empty token also ends the loop, because nothing is rescheduled.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 0) {
                    TokenToBeanUtils tokenToBeanUtils=new TokenToBeanUtils(activity);
                    String token = tokenToBeanUtils.getUserToken();
                    if(!TextUtils.isEmpty(token)){
                        cancleCallPrenster.getCarnum(token);
                        if (handler != null) {
                            Log.e("TAG", "继续查看车辆数量");
                            handler.sendEmptyMessageDelayed(0, 5000);
                        }
                    }
                }
            }
        };
        handler.sendEmptyMessage(0);//获取第一次数据

    }

    @OnClick({R.id.back, R.id.cancleCar})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finishedActivity();
                break;
            case R.id.cancleCar://取消约车
                new AlertDialog.Builder(activity).setTitle("取消确认")
                        .setMessage("取消后司机将看不见您的订单，建议多等等")
                        .setPositiveButton("再等等", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).setNegativeButton("不等了", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Without a stored token the dialog closes and the screen keeps waiting.
                        // With a token, the cancel request is sent, polling and the follow service
                        // are stopped, and the screen finishes.
                        TokenToBeanUtils tokenToBeanUtils=new TokenToBeanUtils(activity);
                        String token = tokenToBeanUtils.getUserToken();
                        if(!TextUtils.isEmpty(token)){
                            cancleCallPrenster.cancleCall(token,orderId,"","");
                            handler=null;
                            activity.stopService(intentOrderFollow);
                            finishedActivity();
                        }
                    }
                }).show();
                break;
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        //停止轮询车辆数量
        handler = null;
        // Pairs with registerReceiver in onCreate; the follow service is not stopped here.
        unregisterReceiver(driverReceiver);
    }

    @Override
    public void getCarNumSucess(final CarNumResult result) {
        // The 300 ms pause runs on a background thread, and the label update is posted back to the
        // UI thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(300);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Only values below the reported total are shown. For example, with a
                        // total of 3 the first response shows 1 and the second shows 2; the third
                        // leaves 2 on screen while carNumber moves to 4.
                        if (carNumber < result.getData()) {
                            carNum.setText("" + carNumber);
                            noticeCar.setText(Html.fromHtml("已为您通知了附件的<font color=\"#fb9c2b\">" + carNumber + "</font>位车主\n" + "正在等待应答"));
                        }
                        carNumber++;
                    }
                });
            }
        }).start();
    }

}
