/*
 * Polls one order's state on the main thread until it changes. Each round reads the saved user
 * token and asks the presenter for the order's state. On a state other than "0" it broadcasts the
 * result to receivers in this app only and stops itself; otherwise, or on failure, it tries again
 * 5 seconds later. The destroyed flag and the cleared handler end the loop once the service is
 * gone.
 */
package cn.com.lanvedex.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;

import cn.com.lanvedex.bean.OrderFollowResult;
import cn.com.lanvedex.prenster.BasePresenter;
import cn.com.lanvedex.prenster.bus.OrderStatePrenster;
import cn.com.lanvedex.utils.SPUtils;

/**
 * Watches a waiting car order: asks GetOrderTracking every 5 s and, once a driver has taken it
 * (state other than "0"), broadcasts it as "order" on "cn.com.lanvedex.Order" and stops.
 */
public class OrderFollowService extends Service {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OrderStatePrenster prenster;
    private String orderId;
    private boolean destroyed;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent or a missing extra leaves orderId empty, which makes the first follow()
        // stop the service.
        orderId = intent == null ? null : intent.getStringExtra("orderId");
        prenster = new OrderStatePrenster(getApplicationContext());
        // Drops any retry queued by an earlier start, so the new order begins with one fresh poll.
        handler.removeCallbacksAndMessages(null);
        handler.post(this::follow);
        return START_NOT_STICKY;
    }

    private void follow() {
        String token = SPUtils.getString(this, "userToken", "");
        // Checked on every round, so a token cleared while polling also ends the loop.
        if (TextUtils.isEmpty(token) || TextUtils.isEmpty(orderId)) {
            stopSelf();
            return;
        }
        prenster.folloeOrderState(token, orderId, new BasePresenter.OnUiThreadListener<OrderFollowResult>() {
            @Override
            public void onSuccess(OrderFollowResult result) {
                // A response without data counts as still waiting and falls through to the retry.
                if (result.getData() != null && !"0".equals(result.getData().getState())) {
                    sendBroadcast(new Intent("cn.com.lanvedex.Order").setPackage(getPackageName()).putExtra("order", result));
                    stopSelf();
                } else if (!destroyed) {
                    handler.postDelayed(OrderFollowService.this::follow, 5000);
                }
            }

            @Override
            public void onFailed(String error) {
                if (!destroyed) {
                    handler.postDelayed(OrderFollowService.this::follow, 5000);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        destroyed = true;
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
