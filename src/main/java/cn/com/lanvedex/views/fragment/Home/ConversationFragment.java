/*
 * Loads a list of hot issues over HTTP with the stored client token and shows each issue's title
 * and description in a RecyclerView. Tapping an item opens TheProblemActivity with that item's
 * title and text, and the buttons dial a phone number taken from the same response. The list
 * request starts in onCreateView, and only when a client token is stored. When the presenter
 * delivers user info, the fragment caches it, asks the presenter for a RongIM token, and then
 * connects RongIM from the success callback.
 */
package cn.com.lanvedex.views.fragment.Home;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.com.lanvedex.R;
import cn.com.lanvedex.adapter.city.CommonAdapter;
import cn.com.lanvedex.adapter.city.OnItemClickListener;
import cn.com.lanvedex.adapter.city.ViewHolder;
import cn.com.lanvedex.bean.HotIssueBean;
import cn.com.lanvedex.bean.NoticeUnReadReslut;
import cn.com.lanvedex.bean.RongCloudyResult;
import cn.com.lanvedex.bean.UserInfoResult;
import cn.com.lanvedex.http.ACache;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.prenster.MyFragmentPrenster;
import cn.com.lanvedex.utils.ClientTokenToBeanUtils;
import cn.com.lanvedex.utils.OnClickUtils;
import cn.com.lanvedex.utils.TokenToBeanUtils;
import cn.com.lanvedex.views.base.BaseFragment;
import cn.com.lanvedex.views.fragment.Home.Found.TheProblemActivity;
import cn.com.lanvedex.views.view.MineView;
import cn.com.lanvedex.views.view.NoticeUnReadView;

import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import io.rong.imkit.RongIM;
import io.rong.imkit.utils.SystemUtils;
import io.rong.imlib.RongIMClient;

import java.util.List;

import okhttp3.Call;

/**
 * @Package cn.com.lanvedex.views.fragment.Home
 * @Description: 服务  热门问题
 */
public class ConversationFragment extends BaseFragment<MyFragmentPrenster> implements MineView, NoticeUnReadView {


    /**
     * Filled when the views are bound in onCreateView and set back to null by unbind in
     * onDestroyView, so code that runs late must check it.
     */
    @BindView(R.id.conver_rv)
    RecyclerView mConverRv;

    /**
     * Set in onCreateView and released in onDestroyView; calling unbind a second time throws.
     */
    Unbinder unbinder;
    @BindView(R.id.kefu)
    TextView mKefu;
    @BindView(R.id.dianhua)
    TextView mDianhua;
    @BindView(R.id.load)
    TextView mLoad;

    /**
     * Cache from which the "userinfo" entry is read on create and to which it is written in
     * getUserInfo.
     */
    private ACache mCache;
    private FragmentActivity activity;
    private UserInfoResult userInfoResult1;
    /**
     * Shared by the adapter and the item click listener, so a position from the adapter indexes
     * this same list.
     */
    private List<HotIssueBean.DataEntity> list;
    private CommonAdapter<HotIssueBean.DataEntity> adapter;
    /**
     * Null until the first response arrives, and replaced on every later one.
     */
    private String tel;

    @Override
    protected MyFragmentPrenster bindPresenter() {
        // Passes this fragment as the view, so presenter results come back through getUserInfo and
        // getRongCloudyTokenSucess.
        return new MyFragmentPrenster(getActivity(), this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Uses false for attachToRoot because the fragment's container attaches the returned view
        // itself.
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.fragment_conver, container, false);
        // Must run before any use of mConverRv, which is null until binding fills it.
        unbinder = ButterKnife.bind(this, inflate);
        activity = getActivity();
        mCache = ACache.get(activity);
        mConverRv.setLayoutManager(new LinearLayoutManager(activity));

        // Null when nothing has been cached under "userinfo" yet, or when the entry has expired.
        userInfoResult1 = (UserInfoResult) mCache.getAsObject("userinfo");
        String clientToken = new ClientTokenToBeanUtils(activity).getClientToken();
        // With no client token, no request is made and the list stays empty.
        if (!TextUtils.isEmpty(clientToken)) {
            initdata(clientToken);

        }

        return inflate;

    }

    /**
     * The token request runs only when a user token exists; its result comes back through
     * getRongCloudyTokenSucess.
     */
    private void getRongCloudyToken() {
        String token = new TokenToBeanUtils(activity).getUserToken();
        if (!TextUtils.isEmpty(token)) {
            //去获取融云
            presenter.getRongToken(token);
        }
    }

    /**
     * Sends a GET to SrvUrl.problem_app with the client token as access_token; a failed request is
     * ignored.
     */
    private void initdata(String clientToken) {
        OkHttpUtils
                .get()
                .url(SrvUrl.problem_app)
                .addParams("access_token", clientToken)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        HotIssueBean hotIssueBean = new Gson().fromJson(response, HotIssueBean.class);
                        // The dial number comes from the top level of the response, and the list
                        // entries come from its data field.
                        tel = hotIssueBean.getTel();
                        Gson gson = new Gson();
                        list = gson.fromJson(response, HotIssueBean.class).getData();
                        // A new adapter is built on every response, and each row's title and
                        // description get a leading space.
                        adapter = new CommonAdapter<HotIssueBean.DataEntity>(activity, R.layout.item_hot, list) {
                            @Override
                            public void convert(ViewHolder holder, HotIssueBean.DataEntity hotIssueBean) {
                                holder.setText(R.id.title, " " + hotIssueBean.getTitle());
                                holder.setText(R.id.text, " " + hotIssueBean.getDescription());
                            }
                        };
                        adapter.setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(ViewGroup parent, View view, Object o, int position) {
                                // Rapid repeat taps are dropped, so only one TheProblemActivity
                                // opens per burst.
                                if (!OnClickUtils.isFastDoubleClick())

                                    startActivity(new Intent(activity, TheProblemActivity.class)
                                            .putExtra("title", list.get(position).getTitle())
                                            .putExtra("text", list.get(position).getDescription()));
                            }

                            @Override
                            public boolean onItemLongClick(ViewGroup parent, View view, Object o, int position) {
                                return false;
                            }
                        });
                        // The response can arrive after onDestroyView has nulled the bound views;
                        // returning here avoids touching a destroyed view.
                        if (mConverRv == null) {
                            return;
                        }
                        mConverRv.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields and their click listeners so the fragment holds no views
        // after they are destroyed.
        unbinder.unbind();
    }

    /**
     * Required by NoticeUnReadView; unread results are not used here.
     */
    @Override
    public void getUnReadSucess(NoticeUnReadReslut result) {

    }

    @Override
    public void getUnReadFial() {

    }

    /**
     * Each button is debounced by its own id. kefu dials only when a user token exists, dianhua
     * always dials, and load only shows a toast.
     */
    @OnClick({R.id.kefu, R.id.dianhua, R.id.load})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.kefu:
                if (!OnClickUtils.isFastDoubleClick(R.id.kefu)) {
                    if (!TextUtils.isEmpty(new TokenToBeanUtils(activity).getUserToken())) {
                        // ACTION_DIAL opens the dialer with the number already filled in and lets
                        // the user place the call.
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }
                }
                break;
            case R.id.dianhua:
                if (!OnClickUtils.isFastDoubleClick(R.id.dianhua)) {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
                break;
            case R.id.load:
                if (!OnClickUtils.isFastDoubleClick(R.id.load)) {
                    Toast.makeText(activity, "没有更多数据", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * Connects only when the current process name equals the package name, so another process of
     * the app does not open a second connection.
     */
    private void connectRongCloudy(String token) {
        Log.e("TAG", "融云token received");
        if (activity.getApplicationInfo().packageName.equals(SystemUtils.getCurProcessName(activity.getApplicationContext()))) {
            RongIM.connect(token, new RongIMClient.ConnectCallback() {
                @Override
                public void onTokenIncorrect() {
                    Log.e("TAG", "连接融云onTokenIncorrect");

                }

                /**
                 * 连接融云成功
                 * @param userid 当前 token 对应的用户 id
                 */
                @Override
                public void onSuccess(final String userid) {
                    Log.e("TAG", "融云链接成功" + userid + "");
                }

                /**
                 * 连接融云失败
                 * @param errorCode 错误码
                 */
                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {
                    Log.e("TAG", "融云链接失败" + errorCode + "");

                }
            });

        }
    }

    @Override
    public void getRongCloudyTokenSucess(RongCloudyResult result) {
        // The result's data field carries the RongIM token.
        connectRongCloudy(result.getData());
    }

    @Override
    public void getUserInfo(UserInfoResult result) {
        userInfoResult1 = result;
        try {
            // Keeps the entry for 172800 seconds, which is 48 hours. A failed write is only
            // printed, and the token request below still runs.
            mCache.put("userinfo", result, 172800);
        } catch (Exception e) {
            e.printStackTrace();
        }
        getRongCloudyToken();
    }
}
