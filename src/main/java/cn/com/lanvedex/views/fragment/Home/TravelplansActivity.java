/*
 * Form for sending a personal or company customization request. onCreate reads "type" and "id"
 * from the Intent, sets the title and shows or hides the company section, then initlabe loads the
 * service labels for that type. Selecting and deselecting labels keeps mList of chosen service
 * ids. On submit, the ids are joined with commas, and initsubmit checks the required fields before
 * sending everything. When the reply code is "1", it opens successfulActivity.
 */
package cn.com.lanvedex.views.fragment.Home;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.lanvedex.R;
import cn.com.lanvedex.bean.LabeBean;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.utils.ClientTokenToBeanUtils;
import cn.com.lanvedex.utils.NetUtils;
import cn.com.lanvedex.views.base.BaseActivity;

import com.donkingliang.labels.LabelsView;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class TravelplansActivity extends BaseActivity {

    @BindView(R.id.name)
    TextView mName;
    @BindView(R.id.edittext1)
    EditText mEdittext1;
    @BindView(R.id.edittext2)
    EditText mEdittext2;
    @BindView(R.id.edittext3)
    EditText mEdittext3;
    @BindView(R.id.edittext4)
    EditText mEdittext4;
    @BindView(R.id.edittext5)
    EditText mEdittext5;
    @BindView(R.id.edittext6)
    EditText mEdittext6;
    @BindView(R.id.labels)
    LabelsView mLabels;
    @BindView(R.id.back)
    ImageView mBack;
    @BindView(R.id.submit)
    TextView mSubmit;
    @BindView(R.id.relayout)
    RelativeLayout mRelayout;
    /**
     * Sent as custom_id on submit; null when the Intent carries no "id" extra.
     */
    private String id;
    /**
     * -1 when the Intent has no "type" extra; also sent as the "type" parameter of the label
     * request.
     */
    private int type;
    /**
     * Replaced by each label response; its order matches the label positions shown in mLabels.
     */
    private List<LabeBean.DataEntity> data = new ArrayList<>();
    private String ids;
    /**
     * Ids of the selected labels, in the order they were selected.
     */
    private List<String> mList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_travelplans);
        ButterKnife.bind(this);
        type = getIntent().getIntExtra("type", -1);
        id = getIntent().getStringExtra("id");
        Log.e("sss", type + "------" + id);
        // Type 0 hides the company section, which also drops the company-name check on submit.
        // Type 1 shows it. Type -1 keeps the layout's default visibility, and any other value
        // leaves both title and visibility as the layout sets them.
        if (type == 0) {
            mName.setText("个人定制");
            mRelayout.setVisibility(View.GONE);
        }
        if (type == 1) {
            mName.setText("公司定制");
            mRelayout.setVisibility(View.VISIBLE);
        }
        if (type == -1) {
            mName.setText("公司定制");
        }
        final String ClientToken = new ClientTokenToBeanUtils(this).getClientToken();
        // Without a connection or token no labels load, but submit still works and sends an empty
        // service_ids.
        if (NetUtils.isConnected() && !TextUtils.isEmpty(ClientToken)) {
            initlabe(ClientToken);
        }
    }

    private void initlabe(String token) {
        OkHttpUtils
                .get()
                .url(SrvUrl.service)
                .addParams("access_token", token)
                .addParams("type", type + "")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Failure is only logged; no labels appear and the user sees no message.
                        Log.e("sss", "       错误   " + e.toString());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        data = new Gson().fromJson(response, LabeBean.class).getData();
                        mLabels.setLabels(data, new LabelsView.LabelTextProvider<LabeBean.DataEntity>() {
                            @Override
                            public CharSequence getLabelText(TextView label, int position, LabeBean.DataEntity data) {
                                return data.getName();
                            }
                        });
                        // The listener's position is an index into the same list the labels were
                        // built from; the field is reached through TravelplansActivity.this
                        // because the parameter named data hides it.
                        mLabels.setOnLabelSelectChangeListener(new LabelsView.OnLabelSelectChangeListener() {
                            @Override
                            public void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position) {
                                if (isSelect) {
                                    mList.add(TravelplansActivity.this.data.get(position).getId());
                                } else {
                                    // remove(Object) deletes the first equal id string from the
                                    // list.
                                    mList.remove(TravelplansActivity.this.data.get(position).getId());
                                }
                            }
                        });
                    }
                });
    }

    @OnClick({R.id.back, R.id.submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.submit:
                // Example: mList holding "3" and "7" builds "3,7,".
                StringBuffer sb = new StringBuffer();
                for (int i = 0; i < mList.size(); i++) {
                    Log.e("sss", "list:" + mList.get(i));
                    sb.append(mList.get(i) + ",");
                }
                ids = sb.toString();
                // Drops the trailing comma, so "3,7," becomes "3,7"; with nothing selected the
                // result is the empty string.
                if (ids.length() != 0) {
                    ids = ids.substring(0, ids.length() - 1);
                } else {
                    ids = "";
                }
                Log.e("sss", "ids=" + ids);
                initsubmit(ids);
                break;
        }
    }

    private void initsubmit(String ids) {
        // Checks run in order and the first failure shows a toast and stops: name, then phone,
        // then company name only while the company section is visible. Email, WeChat and remark
        // are optional.
        if (TextUtils.isEmpty(mEdittext1.getText().toString())) {
            Toast.makeText(this, "请输入姓名", Toast.LENGTH_SHORT).show();
            return;
        } else if (TextUtils.isEmpty(mEdittext2.getText().toString())) {
            Toast.makeText(this, "请输入手机号", Toast.LENGTH_SHORT).show();
            return;
        } else if (mRelayout.getVisibility() == View.VISIBLE && TextUtils.isEmpty(mEdittext3.getText().toString())) {
            Toast.makeText(this, "请输入公司名称", Toast.LENGTH_SHORT).show();
            return;
        }
        // The token is read again here, and neither the token nor the connection is checked before
        // sending.
        final String cClientToken = new ClientTokenToBeanUtils(this).getClientToken();
        OkHttpUtils
                .get()
                .url(SrvUrl.custom_edit)
                .addParams("access_token", cClientToken)
                .addParams("custom_id", id)
                .addParams("name", mEdittext1.getText().toString().trim())
                .addParams("phone", mEdittext2.getText().toString().trim())
                .addParams("company_name", mEdittext3.getText().toString().trim())
                .addParams("email", mEdittext4.getText().toString().trim())
                .addParams("wechat", mEdittext5.getText().toString().trim())
                .addParams("service_ids", ids)
                .addParams("remark", mEdittext6.getText().toString().trim())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Failure is only logged; the form stays open with no message.
                        Log.e("sss", "       错误   " + e.toString());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("sss", response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // Any code other than "1" shows the server's message text as a toast.
                            if (jsonObject.getString("code").equals("1")) {
                                Intent intent = new Intent(TravelplansActivity.this, successfulActivity.class);
                                startActivity(intent);
                            } else {
                                Toast.makeText(TravelplansActivity.this, jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
}
