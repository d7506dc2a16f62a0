/*
 * Lets a user type a prayer for one temple and submit it through PreyPrenster, which reports back
 * through the PreyView callbacks implemented here. onCreate reads templeId from the launching
 * Intent and creates the presenter. The submit click passes that id, the trimmed text and
 * Constant.userToken to prey. showProgress and hideProgress wrap the request, and preySucess or
 * preyfial report the outcome. A TextWatcher warns once the text passes 70 characters, and the
 * title-bar button shares a screenshot.
 */
package cn.com.lanvedex.views.temple;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.lanvedex.Constant;
import cn.com.lanvedex.R;
import cn.com.lanvedex.bean.Result;
import cn.com.lanvedex.builder.MyTextWatcher;
import cn.com.lanvedex.prenster.temple.PreyPrenster;
import cn.com.lanvedex.ui.IconTextView;
import cn.com.lanvedex.utils.DialogUtils;
import cn.com.lanvedex.utils.ScreenShotUtils;
import cn.com.lanvedex.utils.ShareUtil;
import cn.com.lanvedex.activity.LoginActivity;
import cn.com.lanvedex.views.base.BaseActivity;
import cn.com.lanvedex.views.view.PreyView;

import java.io.File;

public class PreyOnLineActivity extends BaseActivity implements PreyView {
    @BindView(R.id.back)
    IconTextView back;
    @BindView(R.id.titleRight)
    ImageView titleRight;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.preyEditText)
    AppCompatEditText preyEditText;
    @BindView(R.id.preyButton)
    AppCompatTextView preyButton;
    private PreyPrenster preyPrenster;
    /**
     * Read once in onCreate and forwarded unchanged to prey, so a launch without the extra sends
     * null.
     */
    private String templeId;
    /**
     * Set to this in onCreate; toasts, the progress dialog and the watcher use it as their
     * Context, so it is null before onCreate runs.
     */
    private PreyOnLineActivity activity;
    /**
     * Created only when a screenshot succeeds, and cleared again in onDestroy.
     */
    private ShareUtil shareUtil;
    /**
     * Built with the activity, but it only starts reacting once onCreate registers it on
     * preyEditText.
     */
    private EditTextWatcher editTextWatcher = new  EditTextWatcher();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preyonline);
        ButterKnife.bind(this);
        activity = this;
        templeId = getIntent().getStringExtra("templeId");
        String templeName = getIntent().getStringExtra("templeName");
        preyEditText.addTextChangedListener(editTextWatcher);
        preyPrenster = new PreyPrenster(this, this);
        titleText.setText("在线祈福");

    }

    @Override
    public void showProgress() {
        DialogUtils.showProgressDialog(activity, "正在祈福...");


    }

    @Override
    public void hideProgress() {
        DialogUtils.disProgressDialog();
    }

    @Override
    public void preySucess(Result result) {
        // A code of 1 counts as success and closes the screen. Any other code shows the server's
        // message and leaves the typed text in place, so the user can submit again.
        if (result.code ==1){
            Toast.makeText(activity,"祈福成功",Toast.LENGTH_LONG).show();
            finishedActivity();
        }else {
            Toast.makeText(activity,result.message,Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void preyfial() {
        // Failure without a Result: only a toast is shown and the screen stays open with the text
        // intact.
        Toast.makeText(activity,"祈福失败",Toast.LENGTH_LONG).show();

    }

    @OnClick({R.id.back, R.id.titleRight, R.id.preyButton})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finishedActivity();
                break;
            case R.id.titleRight:
                Toast.makeText(activity,"分享操作正在后台进行",Toast.LENGTH_SHORT).show();
                // Sharing happens only when shotBitmap reports success, but the toast above is
                // shown either way.
                if (ScreenShotUtils.shotBitmap(activity)) {
                    File file=new File("/sdcard/screenshots.png");
                    shareUtil = new ShareUtil(activity);
                    shareUtil.shareImg("", "", file);

                }
                break;
            case R.id.preyButton:
                String preyString = preyEditText.getText().toString().trim();
                // The login check runs before the empty-text check. A user without a token is sent
                // to LoginActivity and this screen closes, which discards any typed text.
                if (TextUtils.isEmpty(Constant.userToken)) { // 没有userToken认为没有登录，需要登录
                    startActivity(new Intent(activity, LoginActivity.class));
                    finishedActivity();
                } else {
                    if (TextUtils.isEmpty(preyString)) {
                        Toast.makeText(activity, "祈福内容不能为空", Toast.LENGTH_SHORT).show();
                    } else {
                        preyPrenster.prey(templeId,preyString,Constant.userToken);
                    }
                }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        shareUtil = null;
    }
    class  EditTextWatcher extends MyTextWatcher {
        @Override
        public void afterTextChanged(Editable s) {
            super.afterTextChanged(s);
            // Measures the trimmed text, so leading and trailing spaces don't count. Every change
            // made while over 70 characters shows the toast again, and nothing here shortens the
            // text.
            if (preyEditText.getText().toString().trim().length() > 70) {
                Toast.makeText(activity, "祈福内容不可超过70个字符", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
