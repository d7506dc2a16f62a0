/*
 * Builds the "mine" screen, which shows the signed-in user's profile and order counts and opens
 * the account pages when entries are tapped. initView wires every click handler once. Each
 * onResume repaints the screen: with a stored user token it asks the server for the profile and
 * the order counts; without one it resets to a signed-out look. In both cases it then asks whether
 * the Q&A entry should be shown. The network callbacks write straight into the view binding, and
 * the profile callback also caches the name, avatar and phone in ShareUtils.
 */
package cn.com.lanvedex.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.com.lanvedex.Constants;
import cn.com.lanvedex.R;
import cn.com.lanvedex.activity.AboutUsActivity;
import cn.com.lanvedex.activity.AllOrderListActivity;
import cn.com.lanvedex.activity.MessageActivity;
import cn.com.lanvedex.activity.MyCouponActivity;
import cn.com.lanvedex.base.HttpHelper;
import cn.com.lanvedex.bean.HotelResult;
import cn.com.lanvedex.bean.OrderCountBean;
import cn.com.lanvedex.bean.UserInfoBean;
import cn.com.lanvedex.databinding.FragmentMineBinding;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.second.collect.activity.MyCollectionActivity;
import cn.com.lanvedex.second.question.activity.MyQuestionActivity;
import cn.com.lanvedex.second.setup.activity.MineSetActivity;
import cn.com.lanvedex.utils.LoginUtils;
import cn.com.lanvedex.utils.OnNoDoubleClickListener;
import cn.com.lanvedex.utils.PerfectClickListener;
import cn.com.lanvedex.utils.ShareUtils;

import com.example.base.helper.IHelper;
import com.example.base.helper.callback.HttpCallback;
import com.example.base.helper.callback.MyHttpCallback;
import com.example.base.helper.config.ImgC;
import com.example.base.ui.BaseFragment;
import com.gyf.immersionbar.ImmersionBar;
import com.liqi.mydialog.DialogFactory;
import com.liqi.mydialog.DialogViewOnClickInterfac;
import com.liqi.mydialog.DiyDialog;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;

/**
 * @Description 我的页面
 */
public class MineFragment extends BaseFragment<FragmentMineBinding> {

    @Override
    protected FragmentMineBinding getViewBinding(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        // Inflates through the fragment's own layout inflater with no parent, so the inflater,
        // container and attach flag passed in are not used here.
        return FragmentMineBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // Listeners are attached once, when the view is built; onResume only refreshes what they
        // show.
        setOnClick();
    }

    /**
     * Every handler below first calls LoginUtils.isLogin with the hosting activity and does
     * nothing further unless it returns true. The nickname, avatar and settings entries all lead
     * to the same settings page.
     */
    private void setOnClick(){
        mViewBind.rlvGywm.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (LoginUtils.isLogin(getActivity())) {
                    startActivity(new Intent(mContext, AboutUsActivity.class));
                }
            }
        });

        mViewBind.tvNickName.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (LoginUtils.isLogin(getActivity())) {
                    startActivity(new Intent(mContext, MineSetActivity.class));
                }
            }
        });

        mViewBind.ivHead.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (LoginUtils.isLogin(getActivity())) {
                    startActivity(new Intent(mContext, MineSetActivity.class));
                }
            }
        });

        mViewBind.setting.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (LoginUtils.isLogin(getActivity())) {
                    startActivity(new Intent(mContext, MineSetActivity.class));
                }
            }
        });

        mViewBind.myDiscountCoupon.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (LoginUtils.isLogin(getActivity())) {
                    startActivity(new Intent(mContext, MyCouponActivity.class));
                }
            }
        });

        mViewBind.messageCenter.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (LoginUtils.isLogin(getActivity())) {
                    startActivity(new Intent(mContext, MessageActivity.class));
                }
            }
        });

        mViewBind.lookAllOrders.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (LoginUtils.isLogin(getActivity())) {
                    // AllOrderListActivity receives its starting tab as a String extra under
                    // "selectTab", so the receiver must read it with getStringExtra, not as an
                    // int.
                    Intent intent = new Intent(mContext, AllOrderListActivity.class);
                    // The order shortcuts send "0", "1", "2", "3" and "5"; no entry here sends
                    // "4".
                    intent.putExtra("selectTab", "0");
                    startActivity(intent);
                }
            }
        });

        mViewBind.usefulOrder.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (LoginUtils.isLogin(getActivity())) {
                    Intent intent = new Intent(mContext, AllOrderListActivity.class);
                    intent.putExtra("selectTab", "1");
                    startActivity(intent);
                }
            }
        });

        mViewBind.readPay.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (LoginUtils.isLogin(getActivity())) {
                    Intent intent = new Intent(mContext, AllOrderListActivity.class);
                    intent.putExtra("selectTab", "2");
                    startActivity(intent);
                }
            }
        });

        mViewBind.readComment.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (LoginUtils.isLogin(getActivity())) {
                    Intent intent = new Intent(mContext, AllOrderListActivity.class);
                    intent.putExtra("selectTab", "3");
                    startActivity(intent);
                }
            }
        });

        mViewBind.refundOrder.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (LoginUtils.isLogin(getActivity())) {
                    Intent intent = new Intent(mContext, AllOrderListActivity.class);
                    intent.putExtra("selectTab", "5");
                    startActivity(intent);
                }
            }
        });
        mViewBind.myAnswerQuesion.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (LoginUtils.isLogin(getActivity())) {
                    startActivity(new Intent(mContext, MyQuestionActivity.class));
                }
            }
        });

        mViewBind.myCollect.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (LoginUtils.isLogin(getActivity())) {
                    startActivity(new Intent(mContext, MyCollectionActivity.class));
                }
            }
        });

        mViewBind.enterprise.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (LoginUtils.isLogin(getActivity())) {
                    // Builds the confirmation dialog from the cancel-order layout with its two
                    // boolean options off, dims the screen behind it to 30%, and only then looks
                    // up the title and confirm views to relabel them.
                    DiyDialog dialog = DialogFactory.getDiyDialog(mContext, R.layout.dialog_mall_cancel_order, false, false);
                    dialog.getWindow().setDimAmount(0.3f);
                    dialog.show();
                    TextView dialogTitle = dialog.findViewById(R.id.dialog_normal_title);
                    TextView dialogQd = dialog.findViewById(R.id.dialog_qd);

                    dialogTitle.setText("即将打开“示例商城”小程序");
                    dialogQd.setText("允许");

                    dialog.setDialogViewOnClickInterfac(new DialogViewOnClickInterfac() {
                        @Override
                        public void viewOnClick(View view) {
                            // The cancel button only closes the dialog; the confirm button closes
                            // it and then launches the mini program. Other view ids fall through
                            // with no effect.
                            switch (view.getId()) {
                                case R.id.dialog_qx:
                                    dialog.dismiss();
                                    break;
                                case R.id.dialog_qd:
                                    dialog.dismiss();
                                    String id = Constants.WXAppId;
                                    // Creates a WeChat OpenSDK handle for the configured app id on
                                    // each confirm and sends a launch request.
                                    IWXAPI api = WXAPIFactory.createWXAPI(mContext, id);
                                    WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                                    req.userName = Constants.WXFXMiniProgram; // 填小程序原始id
                                    // The page path is the configured prefix with the current user
                                    // token appended, so the mini program receives the token as
                                    // part of its path.
                                    req.path = Constants.WX_FX_PATH + ShareUtils.getUserToken(mContext);
                                    req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
                                    api.sendReq(req);
                                    break;
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Encodes a bitmap as a JPEG at quality 100 and returns the bytes. It returns null when the
     * bitmap is null or an IOException is caught.
     */
    public static byte[] bmpToByteArray(Bitmap bmp) {
        ByteArrayOutputStream output = null;
        byte[] result = null;
        if (bmp != null) {
            try {
                output = new ByteArrayOutputStream();
                bmp.compress(Bitmap.CompressFormat.JPEG, 100, output);
                output.flush();
                // Closing a ByteArrayOutputStream has no effect on its buffer, so toByteArray
                // still returns the written bytes after this close and after the second close in
                // finally.
                output.close();
                result = output.toByteArray();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                try {
                    if (output != null) {
                        output.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }

    @Override
    public void onResume() {
        super.onResume();
        // An empty or null user token counts as signed out.
        if (!TextUtils.isEmpty(ShareUtils.getUserToken(mContext))) {
            // The two requests are sent independently, and each callback updates its own part of
            // the screen whenever it returns.
            getUserInfo();
            getOrderCount();
        } else {
            // Signed-out reset: placeholder nickname, default avatar, message dot removed and the
            // four order badges hidden. INVISIBLE keeps the badge space, so the order row keeps
            // its layout.
            mViewBind.tvNickName.setText("点击登录");
            IHelper.ob().load(ImgC.New(mContext).error(R.mipmap.headimg).placeholder(R.mipmap.headimg).view(mViewBind.ivHead));

            mViewBind.ivXxCount.setVisibility(View.GONE);
            mViewBind.tvDzf.setVisibility(View.INVISIBLE);
            mViewBind.tvClz.setVisibility(View.INVISIBLE);
            mViewBind.tvDhx.setVisibility(View.INVISIBLE);
            mViewBind.tvTkd.setVisibility(View.INVISIBLE);
        }
        // Runs in both branches because it sends the client token rather than the user token.
        getWdState();
    }

    /**
     * 问答控制
     */
    private void getWdState() {
        // Shows the Q&A entry and its divider only when the response code is 1 and the data equals
        // "1". Any other data with code 1 hides both. For any other code both are left as they
        // were. Comparing with "1".equals also handles null data.
        HashMap<String, Object> params = new HashMap<>();
        params.put("access_token", ShareUtils.getClientToken(mContext));
        HttpHelper.ob().post(SrvUrl.CONTROL_WD, params, new HttpCallback<HotelResult>() {
            @Override
            public void onSuccess(HotelResult bean) {
                if (bean.getCode() == 1) {
                    if ("1".equals(bean.getData())) {
                        mViewBind.viewWdLine.setVisibility(View.VISIBLE);
                        mViewBind.myAnswerQuesion.setVisibility(View.VISIBLE);
                    } else {
                        mViewBind.viewWdLine.setVisibility(View.GONE);
                        mViewBind.myAnswerQuesion.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * Fetches the profile with the user token and shows the nickname and avatar. The default head
     * image is used as placeholder and on load error. The nickname, avatar URL and phone are also
     * stored through ShareUtils for other screens to read.
     */
    private void getUserInfo() {
        HashMap<String,Object> params = new HashMap<>();
        params.put("access_token",ShareUtils.getUserToken(mContext));
        HttpHelper.ob().post(SrvUrl.TAKE_USER_INFO, params, 1, new MyHttpCallback<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean bean) {
                mViewBind.tvNickName.setText(bean.getNickname());
                IHelper.ob().load(ImgC.New(mContext).error(R.mipmap.headimg).placeholder(R.mipmap.headimg).url(bean.getHeadimgurl()).view(mViewBind.ivHead));
                ShareUtils.putUserName(mContext,bean.getNickname());
                ShareUtils.putUserIcon(mContext,bean.getHeadimgurl());
                ShareUtils.putUserPhone(mContext,bean.getPhone());
            }
        });
    }

    /**
     * Fetches per-status order counts and the unread message count, then sets the matching badges.
     */
    private void getOrderCount() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("access_token", ShareUtils.getUserToken(mContext));
        HttpHelper.ob().post(SrvUrl.order_count, params, 1, new MyHttpCallback<OrderCountBean>() {
            @Override
            public void onSuccess(OrderCountBean bean) {

                int dzf = bean.getDzf(); // 待支付
                int clz = bean.getClz(); // 处理中
                int dhx = bean.getDhx(); // 待使用
                int tkd = bean.getTkd(); // 退款单

                // The message dot has no number; it only appears when at least one pushed message
                // is counted.
                if (bean.getPushMessagecount() > 0) {
                    mViewBind.ivXxCount.setVisibility(View.VISIBLE);
                } else {
                    mViewBind.ivXxCount.setVisibility(View.GONE);
                }

                // Each badge follows the same rule: 1 to 99 shows the number, 100 or more shows
                // "99+", and 0 or a negative value hides it. For example, 7 shows "7" and 150
                // shows "99+".
                if (dzf > 0 && dzf < 100) { // 待支付
                    mViewBind.tvDzf.setText(dzf + "");
                    mViewBind.tvDzf.setVisibility(View.VISIBLE);
                } else if (dzf >= 100) {
                    mViewBind.tvDzf.setText("99+");
                    mViewBind.tvDzf.setVisibility(View.VISIBLE);
                } else {
                    mViewBind.tvDzf.setVisibility(View.INVISIBLE);
                }

                if (clz > 0 && clz < 100) {// 处理中
                    mViewBind.tvClz.setText(clz + "");
                    mViewBind.tvClz.setVisibility(View.VISIBLE);
                } else if (clz >= 100) {
                    mViewBind.tvClz.setText("99+");
                    mViewBind.tvClz.setVisibility(View.VISIBLE);
                } else {
                    mViewBind.tvClz.setVisibility(View.INVISIBLE);
                }

                if (dhx > 0 && dhx < 100) {// 待使用
                    mViewBind.tvDhx.setText(dhx + "");
                    mViewBind.tvDhx.setVisibility(View.VISIBLE);
                } else if (dhx >= 100) {
                    mViewBind.tvDhx.setText("99+");
                    mViewBind.tvDhx.setVisibility(View.VISIBLE);
                } else {
                    mViewBind.tvDhx.setVisibility(View.INVISIBLE);
                }

                if (tkd > 0 && tkd < 100) {// 退款单
                    mViewBind.tvTkd.setText(tkd + "");
                    mViewBind.tvTkd.setVisibility(View.VISIBLE);
                } else if (tkd >= 100) {
                    mViewBind.tvTkd.setText("99+");
                    mViewBind.tvTkd.setVisibility(View.VISIBLE);
                } else {
                    mViewBind.tvTkd.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    @Override
    public void initImmersionBar() {
        // Uses the view with id top_view as the status bar spacer, draws a transparent status bar
        // with dark icons, sets the navigation bar colour and does not go full screen.
        ImmersionBar.with(this)
                .statusBarView(R.id.top_view)
                .statusBarDarkFont(true)
                .transparentStatusBar()  //透明状态栏，不写默认透明色
                .navigationBarColor(R.color.colorfff)
                .fullScreen(false)
                .init();
    }
}
