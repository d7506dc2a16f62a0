/*
 * Shows the takeout user's profile (nickname, avatar and masked phone) and routes taps on the
 * profile rows to other screens. onCreateView binds views and requests the profile with the token
 * from TokenToBeanUtils. onResume requests it again with Constant.userToken when that is
 * non-empty; otherwise it resets the header to a logged-out look and posts TirEvent(2) on
 * EventBus. The response callback fills the views and caches nickname, avatar URL and phone, which
 * the reviews row passes on as extras. Click handling reads the token on each click and, for most
 * rows, ignores fast double clicks and empty tokens.
 */
package cn.com.lanvedex.views.takeoutfood.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.com.lanvedex.Constant;
import cn.com.lanvedex.R;
import cn.com.lanvedex.bean.Tackuserbean;
import cn.com.lanvedex.event.TirEvent;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.utils.OnClickUtils;
import cn.com.lanvedex.utils.StringUtils;
import cn.com.lanvedex.utils.ToastUtils;
import cn.com.lanvedex.utils.TokenToBeanUtils;
import cn.com.lanvedex.utils.xUitlsImagerLoaderUtils;
import cn.com.lanvedex.views.base.BaseFragment;
import cn.com.lanvedex.views.takeoutfood.activity.CollestionActivity;
import cn.com.lanvedex.views.takeoutfood.activity.MyEvaluationActivity;
import cn.com.lanvedex.views.takeoutfood.activity.TAkeRedActivity;
import cn.com.lanvedex.views.takeoutfood.activity.TakeAddressActivity;
import cn.com.lanvedex.views.takeoutfood.activity.WholeActivity;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

//外卖 我的
public class TackMefragment extends BaseFragment {
    @BindView(R.id.tv_cardbag)
    LinearLayout tvCardbag;
    @BindView(R.id.tv_address)
    LinearLayout tvAddress;
    @BindView(R.id.tv_shezi)
    TextView tvShezi;
    @BindView(R.id.tvmoney)
    LinearLayout tvmoney;
    @BindView(R.id.tv_collection)
    LinearLayout tvCollection;
    /**
     * Set in onCreateView and released in onDestroyView; the bound view fields are only usable
     * between those two calls.
     */
    private Unbinder unbinder;
    @BindView(R.id.tv_tacknews)
    LinearLayout tvTacknews;
    @BindView(R.id.Header)
    ImageView Header;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.onphe)
    LinearLayout onphe;
    private FragmentActivity activity;
    /**
     * Copies of the last parsed profile fields, null until a response arrives and reset to null by
     * onResume when logged out.
     */
    private String Xname;
    private String Ximgurl;
    private String Xphone;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_take_me, container, false);
        activity = getActivity();
        unbinder = ButterKnife.bind(this, view);
        // This token comes from TokenToBeanUtils, while onResume reads Constant.userToken; on
        // first display onResume runs after this, so with both tokens set the profile is requested
        // twice.
        TokenToBeanUtils tokenToBeanUtils = new TokenToBeanUtils(activity);
        String takeuser = tokenToBeanUtils.getUserToken();
        //获取外卖用户详细信息

        initdata(takeuser);
        return view;
    }

    /**
     * 获取用户信息
     *
     * @param takeuer
     */
    private void initdata(String takeuer) {
        // A GET to the server base URL plus this path, with the token sent as the access_token
        // query parameter; initdata sends whatever token it is given, even an empty one.
        String url = SrvUrl.server_api_url + "/User/getUserinfo/";
        OkHttpUtils.get()
                .url(url)
                .addParams("access_token", takeuer)
                .build()
                .execute(new StringCallback() {
                    // Request failures are dropped, so the views keep whatever they showed before.
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("ssss", "外卖个人中心" + response);
                        // The response can arrive after onDestroyView has unbound the views;
                        // unbind clears all bound fields together, so a null name means none of
                        // them can be written.
                        if (name == null) {
                            return;
                        }
                        // Only a body that matches this text exactly is skipped. Any other body,
                        // including the same content with different spacing or field order, goes
                        // to Gson, and one that does not parse or has no data object is ignored.
                        if(response.equals("{\"code\":0,\"message\":\"Token\\u65e0\\u6548\",\"data\":\"\"}")){

                        }else {
                            Tackuserbean tackuserbean;
                            try {
                                tackuserbean = new Gson().fromJson(response, Tackuserbean.class);
                            } catch (JsonParseException e) {
                                return;
                            }
                            // Gson returns null for an empty body, so both the bean and its data
                            // object are checked before any field is read.
                            if (tackuserbean == null || tackuserbean.getData() == null) {
                                return;
                            }
                            name.setText(tackuserbean.getData().getNickname());
                            xUitlsImagerLoaderUtils.display(TackMefragment.this.Header,tackuserbean.getData().getHeadimgurl(),true);
                            // Only the displayed text goes through StringUtils.hideTel; Xphone
                            // below keeps the phone as received.
                            phone.setText(StringUtils.hideTel(tackuserbean.getData().getPhone()));
                            Xname=tackuserbean.getData().getNickname();
                            Ximgurl=tackuserbean.getData().getHeadimgurl();
                            Xphone=tackuserbean.getData().getPhone();
                        }
                    }
                });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    /**
     * Nine view ids route here; the token is read once per click, before the switch, and return
     * and break have the same effect in this method.
     */
    @OnClick({R.id.tv_shezi, R.id.tvmoney, R.id.tv_collection, R.id.tv_cardbag, R.id.tv_address, R.id.tv_tacknews, R.id.Header, R.id.name,R.id.onphe})
    public void onViewClicked(View view) {
        TokenToBeanUtils tokenToBeanUtils = new TokenToBeanUtils(activity);
        String userToken = tokenToBeanUtils.getUserToken();

        switch (view.getId()) {
            case R.id.tv_shezi:
                // The guard is passed this row's id; a rejected fast click or an empty token
                // leaves the screen as it is.
                if (!OnClickUtils.isFastDoubleClick(R.id.tv_shezi)) {
                    if (TextUtils.isEmpty(userToken)) {
                        return;
                    }
                    startActivity(new Intent(activity, WholeActivity.class));
                }
                break;
            case R.id.tvmoney:
                // This row also triggers the empty no-argument onViewClicked, which the binding
                // calls right after this method.
                ToastUtils.showToast(activity, "敬请期待...");

                break;
            case R.id.tv_collection:  //收藏
                // Unlike the settings, coupon and address rows, this opens without the
                // double-click or token check.
                startActivity(new Intent(activity, CollestionActivity.class));
                break;
            case R.id.tv_cardbag:   //优惠券
                if (!OnClickUtils.isFastDoubleClick(R.id.tv_cardbag)) {
                    if (TextUtils.isEmpty(userToken)) {
                        return;
                    }
                    startActivity(new Intent(activity, TAkeRedActivity.class));
                }
                break;
            case R.id.tv_address: //地址
                if (!OnClickUtils.isFastDoubleClick(R.id.tv_address)) {
                    if (TextUtils.isEmpty(userToken)) {
                        return;
                    }
                    startActivity(new Intent(activity, TakeAddressActivity.class).putExtra("flag", 1));
                }
                break;
            // The cached profile fields go out as extras; before the first profile response, or
            // after a logout in onResume, all three are null.
            case R.id.tv_tacknews://评论
                //点击跳转到我的评价界面
            startActivity(new Intent(activity,MyEvaluationActivity.class).putExtra("name",Xname).putExtra("phone",Xphone).putExtra("imageurl",Ximgurl));

                break;
            case R.id.Header: //头像
                if (!OnClickUtils.isFastDoubleClick(R.id.Header)) {
                    if (TextUtils.isEmpty(userToken)) {
                        return;
                    }
                    // For the avatar and the name, a logged-in tap only shows a toast; a
                    // logged-out tap does nothing.
                    ToastUtils.showToast(activity, "已登录");
                }
                break;
            case R.id.name://名字
                if (!OnClickUtils.isFastDoubleClick(R.id.name)) {
                    if (TextUtils.isEmpty(userToken)) {
                        return;
                    }
                    ToastUtils.showToast(activity, "已登录");
                }
                break;
            case R.id.onphe: //拨打电话
                // ACTION_DIAL opens the dialer with this fixed number filled in and does not place
                // the call itself.
                String pone="4001234567";
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + pone));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);

                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume runs on every return to this fragment, so the profile is fetched again each
        // time it becomes visible with Constant.userToken set.
        Log.e("fafafafaf","1231321");
        //登录成功后，查询用户信息
        if (!TextUtils.isEmpty(Constant.userToken)) {
            initdata(Constant.userToken);
            Log.e("TAG", "onresume已经登录");
        } else {
            Log.e("TAG", "onResume未登录");
            // When logged out, the name view becomes the login prompt, the avatar, phone and
            // cached profile fields are reset, and TirEvent(2) is posted to other listeners.
            name.setText("点击登录");
            phone.setText("");
            Header.setImageResource(R.mipmap.headimg);
            Xname = null;
            Xphone = null;
            Ximgurl = null;
            //发送一个属性
            EventBus.getDefault().post(new TirEvent(2));

        }
    }


    /**
     * Also bound to tvmoney; on each tap the binding calls onViewClicked(View) first and then this
     * method.
     */
    @OnClick(R.id.tvmoney)
    public void onViewClicked() {
    }
}
