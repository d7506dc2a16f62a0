/*
 * Builds the profile ("mine") screen. It shows the user's header, pages a two-column list of
 * wisdom items, marks unread notices and sends each menu tap to an activity. onCreateView starts
 * the profile fetch, the first wisdom page and the unread-count request. The presenters answer
 * through the MineView and NoticeUnReadView callbacks, and a profile arriving leads to a RongCloud
 * token request and then a connection. The fields page, lists, wisdomRedapter and wisdom are
 * shared between the first load and load-more, and userInfoResult1 feeds the header, the RongCloud
 * user info and the "info" intent extras. Most taps do nothing unless a login token is present.
 */
package cn.com.lanvedex.views.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.com.lanvedex.Constant;
import cn.com.lanvedex.Main2Activity;
import cn.com.lanvedex.R;
import cn.com.lanvedex.adapter.InfoRefreshFootAdapter;
import cn.com.lanvedex.bean.NoticeUnReadReslut;
import cn.com.lanvedex.bean.RongCloudyResult;
import cn.com.lanvedex.bean.UserInfoResult;
import cn.com.lanvedex.bean.WisdomResult;
import cn.com.lanvedex.builder.WrapContentGridLayoutManager;
import cn.com.lanvedex.module.errand.activity.ErrandHomeActivity;
import cn.com.lanvedex.event.TirEvent;
import cn.com.lanvedex.http.ACache;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.prenster.BasePresenter;
import cn.com.lanvedex.prenster.MyFragmentPrenster;
import cn.com.lanvedex.prenster.mine.NoticeUnReadPrenster;
import cn.com.lanvedex.ui.MarginDecoration;
import cn.com.lanvedex.ui.NoScrollRecyclerView;
import cn.com.lanvedex.ui.SmartScrollView;
import cn.com.lanvedex.utils.ClientTokenToBeanUtils;
import cn.com.lanvedex.utils.LoadingDialog;
import cn.com.lanvedex.utils.OnClickUtils;
import cn.com.lanvedex.utils.ToastUtils;
import cn.com.lanvedex.utils.TokenToBeanUtils;
import cn.com.lanvedex.utils.xUitlsImagerLoaderUtils;
import cn.com.lanvedex.activity.AboutUsActivity;
import cn.com.lanvedex.module.mall.activity.MallHomeActivity;
import cn.com.lanvedex.views.Mall.web.AddressActivity;
import cn.com.lanvedex.views.MyInfoActivity;
import cn.com.lanvedex.views.MyOrderActivity;
import cn.com.lanvedex.views.Wisdom;
import cn.com.lanvedex.views.base.BaseFragment;
import cn.com.lanvedex.views.discover.MyAnswerQuestionActivity;
import cn.com.lanvedex.views.distribution.activity.DistriButorsActivity;
import cn.com.lanvedex.views.distribution.activity.DownloadActivity;
import cn.com.lanvedex.views.fragment.Home.DiscountsActivity;
import cn.com.lanvedex.views.mine.MessageCenterActivity;
import cn.com.lanvedex.views.mine.MyCollectActivity;
import cn.com.lanvedex.views.mine.MyCommissionActivity;
import cn.com.lanvedex.views.mine.MyTravelActivity;
import cn.com.lanvedex.views.view.MineView;
import cn.com.lanvedex.views.view.NoticeUnReadView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import io.rong.imkit.RongIM;
import io.rong.imkit.utils.SystemUtils;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the view for two presenters: the inherited MyFragmentPrenster (profile, wisdom pages,
 * chat token) and a NoticeUnReadPrenster created in onCreateView (unread notice count).
 */
public class MineFragmentNew extends BaseFragment<MyFragmentPrenster> implements MineView, NoticeUnReadView {

    @BindView(R.id.address)
    TextView address;

    @BindView(R.id.backMoney)
    TextView backMoney;
    @BindView(R.id.customer)
    TextView customer;

    @BindView(R.id.loginView)
    RelativeLayout loginView;
    @BindView(R.id.tvNickName)
    TextView tvNickName;
    @BindView(R.id.ivHead)
    ImageView ivHead;

    @BindView(R.id.enterprise)
    RelativeLayout enterprise;

    @BindView(R.id.lookAllOrders)
    RelativeLayout lookAllOrders;

    @BindView(R.id.myAnswerQuesion)
    RelativeLayout myAnswerQuesion;
    @BindView(R.id.myTravel)
    TextView myTravel;
    @BindView(R.id.usefulOrder)
    TextView usefulOrder;
    @BindView(R.id.readPay)
    TextView readPay;
    @BindView(R.id.refundOrder)
    TextView refundOrder;
    @BindView(R.id.readComment)
    TextView readComment;
    @BindView(R.id.scrollView)
    SmartScrollView scrollView;

    @BindView(R.id.setting)
    RelativeLayout setting;

    @BindView(R.id.myDiscountCoupon)
    RelativeLayout myDiscountCoupon;
    @BindView(R.id.messageCenter)
    ImageView messageCenter;
    @BindView(R.id.mySchedule)
    TextView mySchedule;

    @BindView(R.id.myCollect)
    RelativeLayout myCollect;
    @BindView(R.id.mall)
    TextView mMall;

    @BindView(R.id.tv_errand)
    TextView tv_errand;

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.interestRecylerView)
    NoScrollRecyclerView interestRecylerView;

    /**
     * Null until a first, non-load-more response with code 1 arrives. loadDatas treats null as "no
     * first page shown yet", both when deciding whether to advance page and when deciding whether
     * to keep a load-more result.
     */
    private InfoRefreshFootAdapter wisdomRedapter;
    /**
     * Built together with the adapter over the same lists instance; each non-empty load-more page
     * is passed to both of them.
     */
    private Wisdom wisdom;
    private Unbinder unbinder;
    private LoadingDialog dialog;
    private FragmentActivity activity;
    /**
     * The last known profile, set from the "userinfo" cache in onResume or from the presenter
     * callback. It stays null until one of those supplies it, which setUserInfo checks for but the
     * "info" intent extras do not.
     */
    private UserInfoResult userInfoResult1;

    @BindView(R.id.redCircle)
    ImageView redCircle;
    /**
     * 1-based page number of the last wisdom request. A load-more with an adapter raises it before
     * the request, and a failure, a non-1 code or an empty page lowers it again.
     */
    private int page = 1;

    /**
     * Reused buffer that is cleared and refilled on every successful response, so afterwards it
     * holds only that response's entries.
     */
    private ArrayList<WisdomResult.DataEntity.WisdomEntity> lists;

    /**
     * Disk cache holding the "wisdom" first page and the "userinfo" profile, both written with a
     * lifetime of 60*60*24*2 = 172800 seconds.
     */
    private ACache mCache;





    /**
     * Supplies the inherited presenter, with this fragment passed in as its MineView.
     */
    @Override
    protected MyFragmentPrenster bindPresenter() {
        return new MyFragmentPrenster(getActivity(), this);
    }



    /**
     * ButterKnife binding must happen before any view field is used. activity must be set before
     * the LoadingDialog, ACache, getUserInfo and initRecylerView calls, all of which read it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
       Log.e("TAG","onCreateView");
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_minenew, container, false);
        unbinder = ButterKnife.bind(this, view);
        activity = getActivity();
        dialog = new LoadingDialog(activity);
        getUserInfo();
        lists = new ArrayList<>();
        mCache = ACache.get(activity);
        initRecylerView();

        // Keeps the list content still while the refresh header is pulled.
        smartRefreshLayout.setEnableHeaderTranslationContent(false);

        // The first page is requested only when a client token exists. Without one the adapter
        // stays null, so a later load-more asks for page 1 and its result is discarded after the
        // footer closes.
        String clientToken = new ClientTokenToBeanUtils(activity).getClientToken();
        if (!TextUtils.isEmpty(clientToken)) {

            loadDatas(false,clientToken);

        }


        // The client token is read again on every load-more, so a token obtained after the view
        // was created is picked up here.
        smartRefreshLayout.setOnLoadmoreListener(refreshLayout -> {

            String clientToken1 = new ClientTokenToBeanUtils(activity).getClientToken();
            if (!TextUtils.isEmpty(clientToken1)) {
                loadDatas(true,clientToken1);
            }


        });
        // The unread check keys on Constant.userToken rather than the TokenToBeanUtils token. With
        // no token the red dot is hidden at once; with one, visibility is left to getUnReadSucess.
        NoticeUnReadPrenster noticeUnReadPrenster = new NoticeUnReadPrenster(this, activity);
        if (!TextUtils.isEmpty(Constant.userToken)) {
            noticeUnReadPrenster.getUnReadMessageCount(Constant.userToken);

        }else{
            redCircle.setVisibility(View.INVISIBLE);
        }


        return view;
    }

    /**
     * Sets up a two-column grid with margins. The adapter is attached later, by the first
     * successful page in loadDatas.
     */
    private void initRecylerView() {
        WrapContentGridLayoutManager wrapContentGridLayoutManager = new WrapContentGridLayoutManager(activity, 2);
        interestRecylerView.setLayoutManager(wrapContentGridLayoutManager);
        interestRecylerView.addItemDecoration(new MarginDecoration(activity));
    }


    /**
     * Requests page `page` through the presenter; a non-load-more call rebuilds the adapter, while
     * a load-more call appends. Example: with an adapter and page 3, a load-more asks for page 4.
     * An empty answer marks loading as finished, puts page back to 3 and shows a toast, and a
     * failure also puts page back to 3.
     */
    private void loadDatas(final boolean isLoadMore, String clientToken) {
        Log.e("TAG",isLoadMore+"加载");
        // page only advances once an adapter exists. So a load-more fired before the first load
        // finishes requests page 1 again. In that case the isLoadMore branch below only closes
        // the footer when no adapter exists yet.
        if (isLoadMore) {
            if(wisdomRedapter!=null){
                page++;
            }

        }

        presenter.getWisdomSelect(page, clientToken, new BasePresenter.OnUiThreadListener<WisdomResult>() {
            @Override
            public void onSuccess(WisdomResult wisdomResult) {
                // Only code 1 counts as data. On a first load any other code is ignored, so no
                // adapter is created and the grid stays empty.
                if (wisdomResult.code == 1) {
                    lists.clear();
                    Log.e("TAG","清空数据---");
                    for (WisdomResult.DataEntity.WisdomEntity wisdom : wisdomResult.getData().getData()
                    ) {
                        lists.add(wisdom);
                    }
                    if (isLoadMore){
                        smartRefreshLayout.finishLoadmore();
                        // Without an adapter there is nothing to append to, so this page is
                        // dropped once the footer has closed.
                        if (wisdomRedapter == null) return;

                        // An empty page is read as the end of the data: further load-more is
                        // switched off and the page counter is undone.
                        if (lists.size() == 0) {

                            smartRefreshLayout.setLoadmoreFinished(true);
                            page --;
                            Toast.makeText(activity, "没有更多数据", Toast.LENGTH_SHORT).show();
                        } else {
                            wisdomRedapter.addMoreItem(lists);
                            wisdom.addMoreItem(lists);
                        }
                    }else{
                        // Only the first page is cached; pages added by load-more are never
                        // stored.
                        mCache.put("wisdom", wisdomResult, 60 * 60 * 24 * 2);
                        // Any earlier adapter and Wisdom are replaced. Wisdom receives the same
                        // adapter and list, and its click handling is set up before the adapter is
                        // attached.
                        wisdomRedapter = new InfoRefreshFootAdapter(activity, lists);
                        wisdom = new Wisdom(activity, wisdomRedapter, lists);
                        wisdom.setOnClickListener();

                        interestRecylerView.setAdapter(wisdomRedapter);
                    }

                } else if (isLoadMore) {
                    page--;
                    smartRefreshLayout.finishLoadmore();
                }
            }

            @Override
            public void onFailed(String errinfo) {
                // A failed first load changes nothing, so wisdomRedapter stays null and later
                // load-more results are dropped.
                if(isLoadMore) {
                    page--;
                    smartRefreshLayout.finishLoadmore();
                }
            }
        });
    }

    /**
     * When logged in (Constant.userToken set), the cached profile is shown at once and then
     * refreshed from the server, and TirEvent(1) is posted. Otherwise the header is reset to the
     * login prompt and TirEvent(2) is posted. A missing or expired cache entry gives null, which
     * setUserInfo skips.
     */
    @Override
    public void onResume() {
        super.onResume();
        Log.e("fafafafaf","1231321");
        if (!TextUtils.isEmpty(Constant.userToken)) {
            userInfoResult1 = (UserInfoResult) mCache.getAsObject("userinfo");
            setUserInfo();
            EventBus.getDefault().post(new TirEvent(1));
            // The refresh reads the TokenToBeanUtils token, so it runs only if that token is also
            // present.
            getUserInfo();
            Log.e("TAG", "onresume已经登录");

        } else {
            Log.e("TAG", "onResume未登录");
            tvNickName.setText("点击登录");
            ivHead.setImageDrawable(getResources().getDrawable(R.drawable.headimg));
            EventBus.getDefault().post(new TirEvent(2));
        }
    }


    /**
     * The result comes back through the getUserInfo(UserInfoResult) callback, which caches it,
     * redraws the header and asks for the RongCloud token.
     */
    private void getUserInfo() {
        String userToken = new TokenToBeanUtils(activity).getUserToken();
        if (!TextUtils.isEmpty(userToken)) {
            presenter.getUserInfo(userToken);
        }
    }



    /**
     * The token arrives through getRongCloudyTokenSucess, which passes it to connectRongCloudy.
     */
    private void getRongCloudyToken() {
        String userToken = new TokenToBeanUtils(activity).getUserToken();
        if (!TextUtils.isEmpty(userToken)) {
            presenter.getRongToken(userToken);
        }
    }

    /**
     * Connects only when the current process name equals the package name, that is, in the app's
     * main process. Any other process skips the connection silently.
     */
    private void connectRongCloudy(String token) {
        Log.e("TAG", "融云token     ：" + token);
        if (activity.getApplicationInfo().packageName.equals(SystemUtils.getCurProcessName(activity.getApplicationContext()))) {
            RongIM.connect(token, new RongIMClient.ConnectCallback() {
                @Override
                public void onTokenIncorrect() {
                    Log.e("TAG", "连接融云onTokenIncorrect");
                }

                @Override
                public void onSuccess(final String userid) {
                    // The current chat user is built from userInfoResult1's name and headimgurl.
                    // On the normal path this field is already set, because the profile callback
                    // assigns it before requesting the token.
                    UserInfo currentUserInfo = new UserInfo(userid, userInfoResult1.data.name, Uri.parse(userInfoResult1.data.headimgurl));
                    RongIM.getInstance().setCurrentUserInfo(currentUserInfo);
                    // Asks RongIM to attach the current user's info to outgoing messages.
                    RongIM.getInstance().setMessageAttachedUserInfo(true);
                    Log.e("TAG", "融云链接成功" + userid);
                }

                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {
                    Log.e("TAG", "融云链接失败" + errorCode);
                }
            });
        }
    }


    /**
     * Releases the ButterKnife bindings made in onCreateView, which clears the bound view fields.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * One handler serves every listed id. Each branch debounces with
     * OnClickUtils.isFastDoubleClick keyed by an id, and the user token is read once per tap.
     */
    @OnClick({R.id.loginView, R.id.myAnswerQuesion, R.id.lookAllOrders,
            R.id.usefulOrder, R.id.readPay, R.id.readComment,
            R.id.refundOrder, R.id.customer, R.id.address,
            R.id.backMoney, R.id.setting, R.id.myDiscountCoupon,
            R.id.rlv_gywm, R.id.mySchedule, R.id.messageCenter,
            R.id.enterprise, R.id.myCollect, R.id.mall, R.id.tv_errand,R.id.myTravel})
    public void onViewClicked(View view) {

        String userToken = new TokenToBeanUtils(activity).getUserToken();

        switch (view.getId()) {
            // loginView and setting both go through setting(), which checks Constant.userToken
            // instead of the token read above.
            case R.id.loginView:
                if (!OnClickUtils.isFastDoubleClick(R.id.loginView)) {
                    setting();
                }

                break;

            case R.id.myAnswerQuesion:
                if (!OnClickUtils.isFastDoubleClick(R.id.myAnswerQuesion) && !TextUtils.isEmpty(userToken)) {
                    Intent intent = new Intent(activity, MyAnswerQuestionActivity.class);
                    startActivity(intent);
                }

                break;
            case R.id.mySchedule:
                if (!OnClickUtils.isFastDoubleClick(R.id.mySchedule) && !TextUtils.isEmpty(userToken)) {
                    Intent intent = new Intent(activity, MyInfoActivity.class);
                    intent.putExtra("info", userInfoResult1);
                    startActivity(intent);
                }

                break;
            case R.id.myTravel:
                if (!OnClickUtils.isFastDoubleClick(R.id.myTravel) && !TextUtils.isEmpty(userToken)) {
                    startActivity(new Intent(activity, MyTravelActivity.class));
                }
                break;
            case R.id.myCollect:
                if (!OnClickUtils.isFastDoubleClick(R.id.myCollect) && !TextUtils.isEmpty(userToken)) {
                    Intent intent = new Intent(activity, MyCollectActivity.class);
                    startActivity(intent);

                }

                break;
            case R.id.lookAllOrders:
                if (!OnClickUtils.isFastDoubleClick(R.id.lookAllOrders)) {
                    // The number passed to order() becomes the "state" extra read by
                    // MyOrderActivity: 0 for all orders, 2, 1, 5 and 3 for the other shortcuts.
                    order(0, userToken);
                }

                break;
            case R.id.messageCenter:
                if (!OnClickUtils.isFastDoubleClick(R.id.refundOrder) && !TextUtils.isEmpty(userToken)) {
                    Intent intent = new Intent(activity, MessageCenterActivity.class);
                    startActivity(intent);
                }

                break;
            case R.id.usefulOrder:
                if (!OnClickUtils.isFastDoubleClick(R.id.usefulOrder)) {
                    order(2, userToken);
                }
                break;
            case R.id.readPay:
                if (!OnClickUtils.isFastDoubleClick(R.id.readPay)) {
                    order(1, userToken);
                }

                break;
            case R.id.myDiscountCoupon:
                if (!OnClickUtils.isFastDoubleClick(R.id.myDiscountCoupon) && !TextUtils.isEmpty(userToken)) {
                    Intent intent = new Intent(activity, DiscountsActivity.class);
                    startActivity(intent);
                }

                break;
            case R.id.readComment:
                if (!OnClickUtils.isFastDoubleClick(R.id.readComment)) {
                    order(5, userToken);
                }

                break;
            case R.id.refundOrder:
                if (!OnClickUtils.isFastDoubleClick(R.id.refundOrder)) {
                    order(3, userToken);
                }

                break;
            case R.id.customer:
                if (!OnClickUtils.isFastDoubleClick(R.id.customer) && !TextUtils.isEmpty(userToken)) {

                    // ACTION_DIAL opens the dialer with the number filled in but does not place
                    // the call.
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + "4000000000"));
                    intent.setFlags(intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }

                break;
            case R.id.address:
                if (!OnClickUtils.isFastDoubleClick(R.id.address)) {
                    Intent intent = new Intent(activity, AddressActivity.class);
                    startActivity(intent);
                }

                break;
            case R.id.backMoney:
                if (!OnClickUtils.isFastDoubleClick(R.id.backMoney) && !TextUtils.isEmpty(userToken)) {
                    Intent intent = new Intent(activity, MyCommissionActivity.class);
                    startActivity(intent);
                }

                break;
            case R.id.setting:
                if (!OnClickUtils.isFastDoubleClick(R.id.setting)) {
                    setting();
                }

                break;
            case R.id.rlv_gywm:
                if (!OnClickUtils.isFastDoubleClick(R.id.rlv_gywm) && !TextUtils.isEmpty(userToken)) {
                    Intent intent = new Intent(activity, AboutUsActivity.class);
                    startActivity(intent);
                }

                break;
            case R.id.enterprise:

                if (!OnClickUtils.isFastDoubleClick(R.id.enterprise) && !TextUtils.isEmpty(userToken)) {
                    if (userToken == null) return;
                    // Runs two checks in a row. If the first response's "code" is 1, a second
                    // request is sent with access_token; if it is 2, DownloadActivity opens; any
                    // other value does nothing.
                    OkHttpUtils.get()
                            .url("https://datacenter.example/apifx/user/isupload_fxapp")
                            .build()
                            .execute(new StringCallback() {
                                @Override
                                public void onError(Call call, Exception e, int id) {
                                    // A network error shows the exception message as a toast.
                                    ToastUtils.showToast(activity, e.getMessage());
                                }

                                @Override
                                public void onResponse(String response, int id) {

                                    try {
                                        JSONObject jsonObject = new JSONObject(response);
                                        int fxstatus = jsonObject.getInt("code");

                                        if(fxstatus == 1){
                                            // Second response codes: 1 opens Main2Activity, 0
                                            // opens DistriButorsActivity, 2 shows an "already
                                            // applied, please wait" toast and -1 shows the
                                            // server's message. Any other code does nothing.
                                            OkHttpUtils.get().url(SrvUrl.bill_ution + "is_distribution").addParams("access_token", userToken).build().execute(new StringCallback() {
                                                @Override
                                                public void onError(Call call, Exception e, int id) {
                                                    dialog.dismiss();
                                                }

                                                @Override
                                                public void onResponse(String response, int id)  {
                                                    try {
                                                        JSONObject jsonObject = new JSONObject(response);
                                                        int code = jsonObject.getInt("code");
                                                        // "message" is read before any branch, so a response
                                                        // without it throws JSONException and opens nothing,
                                                        // even when code is 1.
                                                        String message = jsonObject.getString("message");
                                                        if (code == 1) {//审核通过
                                                            Intent intent = new Intent(activity, Main2Activity.class);
                                                            startActivity(intent);
                                                        }

                                                        if (code == 0) {//去申请
                                                            Intent intent = new Intent(activity, DistriButorsActivity.class);
                                                            startActivity(intent);
                                                        }
                                                        if (code == 2) {//审核中
                                                            ToastUtils.showToast(activity, "您已提交过申请，请耐心等待！");
                                                        }
                                                        if (code == -1) {
                                                            ToastUtils.showToast(activity, message);
                                                        }
                                                    } catch (JSONException e) {
                                                        e.printStackTrace();
                                                    }

                                                }
                                            });
                                        }else if(fxstatus ==2){
                                            Intent intent = new Intent(activity, DownloadActivity.class);
                                            startActivity(intent);
                                        }
                                    } catch (JSONException e) {
                                        // Unparseable JSON is only printed; the user sees no
                                        // feedback.
                                        e.printStackTrace();
                                    }

                                }
                            });
                }
                break;
            case R.id.mall:
                if (!OnClickUtils.isFastDoubleClick(R.id.mall)) {
                    Intent intent = new Intent(activity, MallHomeActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.tv_errand:

                if (!OnClickUtils.isFastDoubleClick(R.id.address)&&!TextUtils.isEmpty(userToken)) {
                    Intent intent = new Intent(activity, ErrandHomeActivity.class);
                    startActivity(intent);
                }


                break;
        }
    }

    /**
     * Opens MyInfoActivity when Constant.userToken is set, passing the current profile as "info",
     * which is null if no profile has been loaded or read from the cache yet.
     */
    private void setting() {
        if (!TextUtils.isEmpty(Constant.userToken)) {
            Intent intent = new Intent(activity, MyInfoActivity.class);
            intent.putExtra("info", userInfoResult1);
            startActivity(intent);

        }
    }

    /**
     * Opens the order list only for a non-empty token. The tapped shortcut picks the state value.
     */
    private void order(int state, String userToken) {

        if (!TextUtils.isEmpty(userToken)) {
            Intent intent = new Intent(activity, MyOrderActivity.class);
            intent.putExtra("state", state);
            startActivity(intent);
        }

    }

    /**
     * The field is assigned before getRongCloudyToken because the connect callback reads it. The
     * cache write is wrapped in a try so that a failing put does not stop the header update or the
     * token request.
     */
    @Override
    public void getUserInfo(UserInfoResult userInfoResult) {
        userInfoResult1 = userInfoResult;

        try {
            mCache.put("userinfo", userInfoResult, 60 * 60 * 24 * 2);
        } catch (Exception e) {
            e.printStackTrace();
        }

        setUserInfo();
        getRongCloudyToken();
    }

    /**
     * Shows the avatar from headimgurl and the nickname. The RongCloud user info uses the name
     * field instead, so the two can differ.
     */
    private void setUserInfo() {
       Log.e("TAG","setUserInfo");
        if (userInfoResult1 == null) return;
        xUitlsImagerLoaderUtils.displayTwo(ivHead, userInfoResult1.data.headimgurl, true);
        try {
            tvNickName.setText(userInfoResult1.data.nickname);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The response's data string is used directly as the RongIM connect token.
     */
    @Override
    public void getRongCloudyTokenSucess(RongCloudyResult rongCloudyResult) {
        connectRongCloudy(rongCloudyResult.getData());
    }

    /**
     * Any non-zero count shows the dot, for example 3 shows it and 0 hides it. INVISIBLE keeps the
     * dot's layout space.
     */
    @Override
    public void getUnReadSucess(NoticeUnReadReslut noticeUnReadReslut) {

        if (noticeUnReadReslut.getData().getPushMessagecount() != 0) {
            redCircle.setVisibility(View.VISIBLE);
        } else {
            redCircle.setVisibility(View.INVISIBLE);
        }

    }

    /**
     * On failure the dot keeps whatever visibility it already had.
     */
    @Override
    public void getUnReadFial() {

    }


}
