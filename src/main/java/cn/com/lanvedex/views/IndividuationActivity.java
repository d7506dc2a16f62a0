/*
 * Shows one switch for a personal setting stored on the server. On open it fetches the current
 * state with the user token and sets the switch to match. Each toggle sends the new state back:
 * "1" for on, "0" for off. Both calls are OkHttpUtils GET requests, and the reply to an edit is
 * only logged, so a failed save leaves the switch where the user put it.
 */
package cn.com.lanvedex.views;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.lanvedex.R;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.utils.TokenToBeanUtils;
import cn.com.lanvedex.views.base.BaseActivity;

import com.suke.widget.SwitchButton;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class IndividuationActivity extends BaseActivity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.switch_button)
    SwitchButton switchButton;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_individuation);
        ButterKnife.bind(this);
        initData();
        // Each reported change maps checked to "1" and unchecked to "0" and sends it at once.
        // Nothing rolls the switch back if the request fails.
        switchButton.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {

                if (isChecked) {
                    initEditData("1");
                } else {
                    initEditData("0");
                }
            }
        });

    }

    //修改
    public void initEditData(String state) {
        // The token is read again for each request and sent as given.
        TokenToBeanUtils toBeanUtils = new TokenToBeanUtils(this);
        String token = toBeanUtils.getUserToken();
        OkHttpUtils
                .get()
                .url(SrvUrl.EDIT_PERSON_SWITCH)
                .addParams("access_token", token)
                .addParams("state", state)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("sss", "       错误   " + e.toString());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // The reply is only logged; it never changes the switch.
                        Log.d("Tag", response);
                    }
                });

    }


    //渲染
    public void initData() {
        TokenToBeanUtils toBeanUtils = new TokenToBeanUtils(this);
        String token = toBeanUtils.getUserToken();
        OkHttpUtils
                .get()
                .url(SrvUrl.PERSON_SWITCH)
                .addParams("access_token", token)
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("sss", "       错误   " + e.toString());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Expects a JSON object with an integer "data". A value of 1 turns the
                        // switch on and any other value turns it off. A missing key or a non-JSON
                        // reply throws JSONException, which is printed, and the switch is left
                        // unchanged.
                        JSONObject obj = null;
                        try {
                            obj = new JSONObject(response);
                            int data = obj.getInt("data");
                            if (data == 1) {
                                switchButton.setChecked(true);
                            } else {
                                switchButton.setChecked(false);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    @OnClick({R.id.back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

}
