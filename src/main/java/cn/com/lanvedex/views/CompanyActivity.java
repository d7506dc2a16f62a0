/*
 * Shows an HTML company description fetched once when the screen opens. onCreate reads the stored
 * user token, and getCompany sends it as the access_token parameter of a GET request. The response
 * is parsed first as a JSONObject to read its code field, then by Gson into CompanyBean to extract
 * the content. Code 1 renders that content as HTML in the text view; any other code shows the
 * response's message as a toast.
 */
package cn.com.lanvedex.views;

import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.lanvedex.R;
import cn.com.lanvedex.bean.CompanyBean;
import cn.com.lanvedex.utils.ToastUtils;
import cn.com.lanvedex.utils.TokenToBeanUtils;
import cn.com.lanvedex.views.base.BaseActivity;

import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class CompanyActivity extends BaseActivity {
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.tv_content)
    TextView tvContent;
    private CompanyActivity activity;
    /**
     * Read once in onCreate and reused as the request parameter.
     */
    private String usertoken;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company);
        ButterKnife.bind(this);
        titleText.setText("公司简介");
        activity = this;
        TokenToBeanUtils tokenToBeanUtils = new TokenToBeanUtils(this);
        usertoken = tokenToBeanUtils.getUserToken();
        getCompany();
    }


    @OnClick(R.id.back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finishedActivity();
                break;
        }

    }

    /**
     * Runs asynchronously through OkHttpUtils; onError has an empty body, so a network error
     * leaves the content view unchanged with no message.
     */
    private void getCompany() {
        OkHttpUtils.get()
                .url("https://api.tourism-portal.example/api4/User/about_us")
                .addParams("access_token", usertoken)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.d("DDDDDDDDDDDDDD",response.toString());
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // getInt throws JSONException when code is missing or not numeric; the
                            // catch below only prints it, leaving the view unchanged.
                            if (jsonObject.getInt("code")==1){
                                Gson gson = new Gson();
                                CompanyBean companyBean = gson.fromJson(response, CompanyBean.class);
                                String content = companyBean.getData().getContent();
                                // Html.fromHtml turns the markup in the content string into styled
                                // text for the view.
                                tvContent.setText(Html.fromHtml(content));
                            }else{
                                ToastUtils.showToast(activity,jsonObject.getString("message"));
                                return;
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
}
