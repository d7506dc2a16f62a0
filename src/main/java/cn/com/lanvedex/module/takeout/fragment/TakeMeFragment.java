/*
 * Shows the user's takeout profile page: the name, avatar and phone come from TAKE_USER_INFO, and
 * the tiles open account screens. initView fits a spacer to the status bar, starts location,
 * requests the profile and wires the clicks. onResume then refreshes the profile whenever a token
 * is stored, or resets the header when none is. Xname, Xphone and Ximgurl cache the last response
 * and are handed to MyEvaluationActivity.
 */
package cn.com.lanvedex.module.takeout.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import cn.com.lanvedex.R;
import cn.com.lanvedex.base.HttpHelper;
import cn.com.lanvedex.databinding.FragmentTakeMeBinding;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.module.takeout.activity.CollestionActivity;
import cn.com.lanvedex.module.takeout.activity.MyEvaluationActivity;
import cn.com.lanvedex.module.takeout.activity.TAkeRedActivity;
import cn.com.lanvedex.module.takeout.activity.TakeAddressActivity;
import cn.com.lanvedex.module.takeout.activity.WholeActivity;
import cn.com.lanvedex.module.takeout.bean.TackuserBean;
import cn.com.lanvedex.module.takeout.event.TirEvent;
import cn.com.lanvedex.utils.LoactionUtils;
import cn.com.lanvedex.utils.OnNoDoubleClickListener;
import cn.com.lanvedex.utils.ShareUtils;
import cn.com.lanvedex.view.CallPhonePopWindow;

import com.example.base.helper.IHelper;
import com.example.base.helper.callback.MyHttpCallback;
import com.example.base.helper.config.ImgC;
import com.example.base.tools.FormatUtil;
import com.example.base.ui.BaseFragment;
import com.example.base.view.XToast;
import com.gyf.immersionbar.ImmersionBar;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class TakeMeFragment extends BaseFragment<FragmentTakeMeBinding> {
    /**
     * Copied from the last profile response; null before it arrives and after onResume finds no
     * token.
     */
    private String Xname, Xphone, Ximgurl;
    private LoactionUtils locationUtils;

    @Override
    protected FragmentTakeMeBinding getViewBinding(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        return FragmentTakeMeBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // The status bar is transparent and the page does not fit system windows (see
        // initImmersionBar), so vvTop is sized to the status bar height to keep content below it.
        mViewBind.vvTop.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight(mContext)));
        locationUtils = new LoactionUtils(mContext);
        locationUtils.startLoaction();
        getData();
        onClick();

    }

    private void onClick() {
        mViewBind.tvmoney.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The money tile only shows a toast message and opens no screen.
                XToast.showToast("敬请期待...");
            }
        });

        mViewBind.tvShezi.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // This tile and the next two open their screens only when a token is stored; with
                // no token the tap does nothing. The collection and evaluation tiles below have no
                // such check.
                if (!TextUtils.isEmpty(ShareUtils.getUserToken(mContext, ""))) {
                    startActivity(new Intent(mContext, WholeActivity.class));
                }
            }
        });

        mViewBind.tvCardbag.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (!TextUtils.isEmpty(ShareUtils.getUserToken(mContext, ""))) {
                    startActivity(new Intent(mContext, TAkeRedActivity.class));
                }
            }
        });

        mViewBind.tvAddress.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (!TextUtils.isEmpty(ShareUtils.getUserToken(mContext, ""))) {
                    startActivity(new Intent(mContext, TakeAddressActivity.class).putExtra("flag", 1));
                }
            }
        });

        mViewBind.tvCollection.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                startActivity(new Intent(mContext, CollestionActivity.class));
            }
        });

        mViewBind.tvTacknews.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Passes the cached profile fields, which are null if the profile has not loaded
                // yet or the user is logged out.
                startActivity(new Intent(mContext, MyEvaluationActivity.class).putExtra("name", Xname).putExtra("phone", Xphone).putExtra("imageurl", Ximgurl));

            }
        });
        mViewBind.name.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Name and avatar taps only confirm the logged-in state with a toast; without a
                // token they do nothing.
                if (!TextUtils.isEmpty(ShareUtils.getUserToken(mContext, ""))) {
                    XToast.showToast("已登录");
                }
            }
        });
        mViewBind.Header.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (!TextUtils.isEmpty(ShareUtils.getUserToken(mContext, ""))) {
                    XToast.showToast("已登录");
                }
            }
        });
        mViewBind.onphe.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Opens CallPhonePopWindow with a fixed number and needs no login.
                new CallPhonePopWindow().showPow(getActivity(), "4000000000");

            }
        });
    }

    private void getData() {
        HashMap<String, Object> map = new HashMap<>();
        // The request sends the stored token. onResume calls getData only when the token is
        // non-empty, while initView calls it unconditionally.
        map.put("access_token", ShareUtils.getUserToken(mContext, ""));
        HttpHelper.ob().post(SrvUrl.TAKE_USER_INFO, map, new MyHttpCallback<TackuserBean>() {
            @Override
            public void onSuccess(TackuserBean bean) {
                // Fills the header from the response. The phone shown goes through
                // FormatUtil.replaceMobile, while Xphone keeps it as received.
                mViewBind.name.setText(bean.getNickname());
                IHelper.ob().load(ImgC.New(mContext).url(bean.getHeadimgurl()).view(mViewBind.Header));
                mViewBind.phone.setText(FormatUtil.replaceMobile(bean.getPhone()));
                Xname = bean.getNickname();
                Ximgurl = bean.getHeadimgurl();
                Xphone = bean.getPhone();
            }
        });
    }


    @Override
    public void initImmersionBar() {
        // Gives a transparent status bar with dark icons and no system-window fitting; the layout
        // relies on vvTop for the gap.
        ImmersionBar.with(this)
                .fitsSystemWindows(false)
                .statusBarColor(R.color.transparent)
                .statusBarDarkFont(true)
                .fullScreen(false)
                .init();
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e("fafafafaf", "1231321");
        // Runs on every return to this page, so a login or logout made on another screen shows up
        // here.
        if (!TextUtils.isEmpty(ShareUtils.getUserToken(mContext, ""))) {
            getData();
            Log.e("TAG", "onresume已经登录");
        } else {
            Log.e("TAG", "onResume未登录");
            mViewBind.name.setText("点击登录");
            mViewBind.phone.setText("");
            mViewBind.Header.setImageResource(R.mipmap.headimg);
            Xname = null;
            Xphone = null;
            Ximgurl = null;
            // When logged out, TirEvent(2) is posted to EventBus for its listeners. The name,
            // avatar, phone and cached profile fields are reset.
            EventBus.getDefault().post(new TirEvent(2));
        }
    }
}
