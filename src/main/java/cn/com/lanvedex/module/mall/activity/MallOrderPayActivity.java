/*
 * Shows the amount due for one mall order, counts down to its auto-cancel time and lets the user
 * pay through WeChat Pay or Alipay. initActivity reads order_id and order_sn from the intent,
 * marks WeChat as the chosen method and loads the order with getData. getData keeps the result in
 * cart4Bean, and the confirm button does nothing until it is set. The confirm button then goes to
 * orderPayWX or orderPayAL according to type. The Alipay result comes back through mHandler, which
 * posts "mallPay"; the observer set up in initActivity then opens the success page. Back and
 * title-bar back both ask the user before leaving.
 */
package cn.com.lanvedex.module.mall.activity;

import android.app.ProgressDialog;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import cn.com.lanvedex.Constants;
import cn.com.lanvedex.base.HttpHelper;
import cn.com.lanvedex.bean.pay.PayResult;
import cn.com.lanvedex.databinding.ActivityOrderPayBinding;
import cn.com.lanvedex.dialog.CancelPayDialog;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.module.mall.bean.MallWxPayBean;
import cn.com.lanvedex.module.mall.bean.OrderCart4Bean;
import cn.com.lanvedex.utils.OnNoDoubleClickListener;
import cn.com.lanvedex.utils.ShareUtils;
import cn.com.lanvedex.utils.TimeUtils;

import com.alipay.sdk.app.PayTask;
import com.example.base.ResultBean;
import com.example.base.dialog.DialogOnClickListener;
import com.example.base.helper.callback.HttpCallback;
import com.example.base.helper.callback.MyHttpCallback;
import com.example.base.ui.BaseActivity;
import com.example.base.view.XToast;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;

/**
 * 订单支付页面
 */

public class MallOrderPayActivity extends BaseActivity<ActivityOrderPayBinding> {

	/**
	 * One progress dialog shared by both payment flows and mHandler; its title and message are
	 * reset before each show.
	 */
	private ProgressDialog dialog;

	private String order_id, order_sn;
	/**
	 * Starts at 1 so it matches the WeChat icon that srcinit selects in initActivity; only the two
	 * method buttons change it.
	 */
	private int type = 1;  // 1为微信，2为支付宝
	/**
	 * Holds at most one live countdown; getData replaces it, and onFinish and onDestroy cancel it
	 * and null it out.
	 */
	private CountDownTimer payTime = null;
	/**
	 * Stays null until the order request succeeds, so the confirm button returns early until data
	 * has loaded.
	 */
	private OrderCart4Bean cart4Bean;

	@Override
	protected ActivityOrderPayBinding getViewBinding() {
		return ActivityOrderPayBinding.inflate(getLayoutInflater());
	}


	@Override
	protected void initActivity() {
		// Bound to this activity's lifecycle; any post on "mallPay", including the one from
		// mHandler after a "9000" Alipay result, opens the success page with this order_id and
		// closes this one.
		LiveEventBus.get("mallPay", String.class).observe(this, new Observer<String>() {
			@Override
			public void onChanged(String s) {
				startActivity(MallPaySuccessActivity.class, "order_id", order_id);
				finish();
			}
		});
		order_id = getIntent().getStringExtra("order_id");
		order_sn = getIntent().getStringExtra("order_sn");

		dialog = new ProgressDialog(mContext);

		srcinit();

		onClick();

		getData();
	}

	private void getData() {
		HashMap<String, Object> param = new HashMap<>();
		param.put("access_token", ShareUtils.getUserToken(mContext));
		param.put("order_id", order_id);
		param.put("order_sn", order_sn);
		HttpHelper.ob().post(SrvUrl.MALL_CART4, param, 1, new MyHttpCallback<OrderCart4Bean>() {
			@Override
			public void onSuccess(OrderCart4Bean dataBean) {
				TimeUtils timeUtils = new TimeUtils(MallOrderPayActivity.this);
				long localTime = timeUtils.getTime();

				// Both values are treated as seconds, since the timer below multiplies by 1000;
				// for example, an auto-cancel time 90 seconds after the local time gives sub_time
				// 90 and a 90000 ms timer ticking once per second.
				long sub_time = dataBean.getAuto_cancel_time() - localTime;

				// Cancels any earlier timer so that a repeated load cannot leave two countdowns
				// writing to tvTime.
				if (payTime != null) {
					payTime.cancel();
					payTime = null;
				}

				payTime = new CountDownTimer(sub_time * 1000, 1000) {

					@Override
					public void onTick(long millisUntilFinished) {
						mViewBind.tvTime.setText("剩余" + formatTime(millisUntilFinished) + "支付关闭");
						Log.e("倒计时", "待支付倒计时剩余：" + formatTime(millisUntilFinished));
					}

					@Override
					public void onFinish() {
						mViewBind.tvTime.setText("剩余00:00:00支付关闭");
						payTime.cancel();
						payTime = null;

						//  通知订单状态变化，1.5秒后关闭当前页面
						LiveEventBus.get("MallOrderState").post("1");
						// Posts the state change at once, but waits 1.5 seconds on a separate
						// thread before closing the page.
						new Thread(new Runnable() {
							@Override
							public void run() {
								try {
									Thread.sleep(1500);
									finish();
								} catch (InterruptedException e) {
									e.printStackTrace();
								}
							}
						}).start();
					}
				};

				// When the deadline has already passed (sub_time of zero or less) the timer is
				// built but never started, so neither onTick nor onFinish runs and tvTime keeps
				// its layout text.
				if (sub_time > 0) {
					Log.e("倒计时", "待支付倒计时开始" + sub_time);
					payTime.start();
				}

				mViewBind.orderAmount.setText(dataBean.getOrder_amount() + "");
				cart4Bean = dataBean;
			}
		});
	}


	private void onClick() {
		mViewBind.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
			@Override
			public void onLeftClick(TitleBar titleBar) {
				OnTitleBarListener.super.onLeftClick(titleBar);
				initfinish();
			}
		});

		mViewBind.weixin.setOnClickListener(new OnNoDoubleClickListener() {
			@Override
			protected void onNoDoubleClick(View v) {
				srcinit();
				type = 1;
			}
		});

		mViewBind.zhifubao.setOnClickListener(new OnNoDoubleClickListener() {
			@Override
			protected void onNoDoubleClick(View v) {
				srcinit1();
				type = 2;
			}
		});

		//确认支付
		mViewBind.tvConfirm.setOnClickListener(new OnNoDoubleClickListener() {
			@Override
			protected void onNoDoubleClick(View v) {
				if (cart4Bean == null) {
					return;
				}
				// The amount arrives as a string; a value such as "0" or "0.00" fails the "> 0"
				// test and the order is treated as paid without calling any payment service.
				double order_amount = Double.parseDouble(cart4Bean.getOrder_amount());
				if (!(order_amount > 0)) {   //  无需支付  或者0元支付
					Toast.makeText(mContext, "订单支付成功", Toast.LENGTH_LONG).show();
					finish();
					return;
				}
				switch (type) {
					case 1:     // 微信支付
						// Registration has to succeed before a payment request is sent; when it
						// fails the user is told to choose another method and no dialog is shown.
						final IWXAPI msgApi = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID");
						if (!msgApi.registerApp("YOUR_WECHAT_APP_ID")) {
							Toast.makeText(mContext, "微信注册失败！请使用其他付款方式！", Toast.LENGTH_LONG).show();
							return;
						}
						// 微信支付所需的最低版本
						boolean isPaySupported = msgApi.getWXAppSupportAPI() >= 570425345;
						if (!isPaySupported) {
							Toast.makeText(mContext, "您的微信版本过低，不支持支付！请升级微信或使用其他付款方式！", Toast.LENGTH_LONG).show();
							return;
						}
						dialog.setTitle("支付订单");
						dialog.setMessage("获取订单中...");
						dialog.show();
						Constants.paytype = 886;
						orderPayWX(msgApi);
						break;
					case 2:     // 支付宝支付
						dialog.setTitle("支付订单");
						dialog.setMessage("获取订单中...");
						dialog.show();
						Constants.paytype = 886;
						orderPayAL();
						break;
				}
			}
		});
	}

	//支付宝支付
	private void orderPayAL() {
		HashMap<String, Object> params = new HashMap<>();
		params.put("access_token", ShareUtils.getUserToken(mContext));
		params.put("type", "8");
		params.put("order_code", order_sn + "");      // 订单号
		params.put("order_id", order_id + "");
		params.put("goods_name", "文创商品");
		// A result code of 1 means the server returned an order string in getData(); any other
		// code only shows the server message. The progress dialog shown by the confirm button
		// stays up in that case.
		HttpHelper.ob().post(SrvUrl.MALL_ALIPAY, params, 1, new HttpCallback<ResultBean>() {
			@Override
			public void onSuccess(ResultBean resultBean) {
				if (resultBean.getCode() == 1) {
					dialog.setTitle("支付订单");
					dialog.setMessage("正在调起支付...");
					dialog.show();
					// PayTask.pay blocks until the Alipay flow ends, so it runs on a worker thread
					// and hands the raw result to mHandler as message what = 1 for handling on the
					// main thread.
					Runnable payRunnable = new Runnable() {
						@Override
						public void run() {
							PayTask alipay = new PayTask(MallOrderPayActivity.this);
							String result = alipay.pay(resultBean.getData(), true);
							Message msg = new Message();
							msg.what = 1;
							msg.obj = result;
							mHandler.sendMessage(msg);
						}
					};
					Thread payThread = new Thread(payRunnable);
					payThread.start();
				} else {
					XToast.showToast(resultBean.getMessage() + "");
				}
			}
		});
	}


	//  微信支付
	private void orderPayWX(IWXAPI finalMsgApi) {
		HashMap<String, Object> params = new HashMap<>();
		params.put("access_token", ShareUtils.getUserToken(mContext));
		params.put("type", "8");
		params.put("order_code", order_sn + "");      // 订单号
		params.put("order_id", order_id + "");
		params.put("goods_name", "文创商品");

		HttpHelper.ob().post(SrvUrl.MALL_WXPAY, params, 1, new MyHttpCallback<MallWxPayBean>() {
			@Override
			public void onSuccess(MallWxPayBean mallWxPayBean) {
				Log.e("TAG", mallWxPayBean + "微信支付成功");
				// Empty-data check based on the bean's toString(); when it matches, the dialog
				// closes and a network error toast is shown.
				if (TextUtils.isEmpty(mallWxPayBean.toString())) {
					Log.d("httpConnectionErr", "errorinfo：empty data！");
					dialog.dismiss();
					Log.e("TAG", "dialog消失");
					Toast.makeText(mContext, "网络异常，请检查您的网络", Toast.LENGTH_SHORT).show();
					return;
				}
				Log.d("httpConnectionOk", mallWxPayBean.toString());

				// 获取支付参数成功之后关闭dailog 重新开启收取支付结果dailog
				if (dialog != null) {
					dialog.dismiss();
					Log.e("TAG", "dialog消失");
				}
				dialog.setTitle("支付订单");
				dialog.setMessage("正在调起支付...");
				dialog.show();
				Log.e("TAG", "dialog显示2");
				PayReq req = new PayReq();
				req.appId = mallWxPayBean.getAppid();
				req.partnerId = mallWxPayBean.getPartnerid();
				req.prepayId = mallWxPayBean.getPrepayid();
				// Fixed value for the package field; the other PayReq fields are copied from the
				// server response.
				req.packageValue = "Sign=WXPay";// 保持固定
				req.nonceStr = mallWxPayBean.getNoncestr();
				req.timeStamp = mallWxPayBean.getTimestamp();
				req.sign = mallWxPayBean.getSign();
				// The returned flag is only logged, and the dialog is closed straight after
				// sending; this method does not wait for the payment outcome.
				boolean wxreqsendflag = finalMsgApi.sendReq(req);
				Log.d("wxpay", "wxreqsendflag:" + wxreqsendflag);
				dialog.dismiss();
				Log.e("TAG", "dialog消失3");

			}
		});
	}

	/**
	 * Selects the WeChat icon and clears the Alipay one; the click listener sets type to match.
	 */
	public void srcinit() {
		mViewBind.imageWeixin.setSelected(true);
		mViewBind.imagezhifubao.setSelected(false);
	}

	/**
	 * Mirror of srcinit, selecting Alipay instead.
	 */
	public void srcinit1() {
		mViewBind.imageWeixin.setSelected(false);
		mViewBind.imagezhifubao.setSelected(true);
	}

	/**
	 * Only the first ACTION_DOWN of the back key opens the leave dialog; repeats and other back
	 * actions return false, and other keys go to the base class.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		Log.e("TAG", "onKeyDownbase的");
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
				initfinish();
				return true;
			} else {
				return false;
			}
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Left button posts "cancel_pay" and closes the page; the right button only dismisses the
	 * dialog, so the user stays on the payment screen.
	 */
	private void initfinish() {
		new CancelPayDialog.Builder(mContext)
				.setTitleText("确定放弃付款吗？")
				.setContentText("您的订单还未完成支付，请尽快支付哦～")
				.setLeftButtonText("确认离开")
				.setRightButtonText("继续支付")
				.setOnclickListener(new DialogOnClickListener() {
					@Override
					public void clickLeftButton(View view) {
						LiveEventBus.get("cancel_pay").post("1");
						finish();
					}

					@Override
					public void clickRightButton(View view) {

					}
				}).build().show();
	}


	/**
	 * 格式化倒计时(时:分:秒)
	 */
	public String formatTime(long millisecond) {
		//总秒数
		long second = millisecond / 1000;
		// Truncating division drops leftover milliseconds; for example 3725999 ms gives 3725 s and
		// 62 min, so hour 1, min 2, sec 5 and "01:02:05".
		long minute = second / 60;

		int hour = (int) (minute / 60);
		int min = (int) (minute % 60);
		int sec = (int) (second % 60);
		// Each branch pads hour, minute and second with a leading zero when below 10; hours of 100
		// or more print with three digits.
		if (hour < 10) {
			if (min < 10) {
				if (sec < 10) {
					return "0" + hour + ":" + "0" + min + ":" + "0" + sec;
				} else {
					return "0" + hour + ":" + "0" + min + ":" + sec;
				}

			} else {
				if (sec < 10) {
					return "0" + hour + ":" + min + ":" + "0" + sec;
				} else {
					return "0" + hour + ":" + min + ":" + sec;
				}
			}
		} else {
			if (min < 10) {
				if (sec < 10) {
					return hour + ":" + "0" + min + ":" + "0" + sec;
				} else {
					return hour + ":" + "0" + min + ":" + sec;
				}

			} else {
				if (sec < 10) {
					return hour + ":" + min + ":" + "0" + sec;
				} else {
					return hour + ":" + min + ":" + sec;
				}
			}
		}
	}


	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Stops the countdown so that onTick and onFinish no longer run after the activity is
		// destroyed.
		if (payTime != null) {
			payTime.cancel();
			payTime = null;
			Log.e("倒计时", "----case---paytimer 待支付倒计时结束");
		}
	}

	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
				case 1: {
					PayResult result = new PayResult((String) msg.obj);
					Log.d("order", result.toString());
					result.getResult();
					if (dialog != null) {
						dialog.dismiss();
					}
					String resultStatus = result.getResultStatus();
					// Only status "9000" counts as success and triggers the "mallPay" event; any
					// other status, including failures, is shown as a user cancel.
					if (TextUtils.equals(resultStatus, "9000")) {
						Toast.makeText(mContext, "支付成功", Toast.LENGTH_SHORT).show();
						LiveEventBus.get("mallPay").post("1");
					} else {
						XToast.showToast("用户取消支付");
						Log.e("TAG", resultStatus + "333333");
					}
					break;
				}
				default:
					break;
			}
		}
	};

}
