/*
 * Bottom-sheet dialog for insuring an item: the user enters the item's declared value, the server
 * computes a premium, and the user then confirms, declines or opens the agreement text. Every edit
 * of the value field posts the amount to the insurance-calculation endpoint, and a success code
 * replaces the premium label. The constructor, the text watcher and the click handlers share the
 * price, premium and checkbox fields. Results go out through onInsuranceClickListener, and with no
 * listener set no callback fires.
 */
package cn.com.lanvedex.module.errand.dialog.home;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.com.lanvedex.R;
import cn.com.lanvedex.base.HttpHelper;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.module.errand.bean.home.ResponseBean;
import cn.com.lanvedex.utils.ShareUtils;

import com.example.base.helper.callback.HttpCallback;

import java.util.HashMap;

public class InsuredDialog extends Dialog {

    private Context context;

    private EditText ed_price;
    private TextView tv_price, tv_no, tv_order;
    private LinearLayout ll_read;
    private TextView tv_read;
    private ImageView iv_cancel, iv_read;

    /**
     * These start as the caller's declared value and premium. A valid order tap overwrites both
     * with the text currently on screen.
     */
    private String price, insurance;

    private onInsuranceClickListener insuranceClickListener;
    /**
     * Agreement checkbox state, toggled by tapping ll_read; it must be true before an order is
     * accepted.
     */
    private boolean isSelect;

    public void setInsuranceClickListener(InsuredDialog.onInsuranceClickListener insuranceClickListener) {
        this.insuranceClickListener = insuranceClickListener;
    }

    public InsuredDialog(Context context, String price, String insurance, boolean isSelect) {
        super(context, R.style.BottomDialog);
        this.context = context;
        this.price = price;
        this.insurance = insurance;
        this.isSelect = isSelect;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_insured);
        this.setCancelable(false);
        this.setCanceledOnTouchOutside(true);
        // Docks the window at the bottom with full width and content height; setAttributes applies
        // the edited params.
        Window w = getWindow();
        w.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = w.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        w.setWindowAnimations(R.style.BottomDialog_Animation);
        w.setAttributes(params);
        initView();
    }

    private void initView() {
        ed_price = findViewById(R.id.ed_price);
        tv_price = findViewById(R.id.tv_price);
        tv_no = findViewById(R.id.tv_no);
        tv_order = findViewById(R.id.tv_order);
        ll_read = findViewById(R.id.ll_read);
        iv_read = findViewById(R.id.iv_read);
        tv_read = findViewById(R.id.tv_read);
        iv_cancel = findViewById(R.id.iv_cancel);

        ed_price.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field is sent as "0", so clearing the input still requests a premium
                // for a zero amount.
                String price = ed_price.getText().toString();
                if (TextUtils.isEmpty(price)) {
                    price = "0";
                }
                getInsurance(price);
            }
        });
        // The watcher is already attached, so this setText triggers afterTextChanged and one
        // premium request. Its reply can replace the insurance text set on the next line.
        ed_price.setText(price + "");
        tv_price.setText(insurance + "");
        iv_read.setSelected(isSelect);
        ll_read.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isSelect = !isSelect;
                iv_read.setSelected(isSelect);
            }
        });
        tv_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Declining notifies the listener and always closes the dialog, while iv_cancel
                // closes it without any callback.
                if (insuranceClickListener != null) {
                    insuranceClickListener.onNoInsurance(v);
                }
                dismiss();
            }
        });
        iv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tv_read.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opening the agreement only notifies the listener; the dialog stays open.
                if (insuranceClickListener != null) {
                    insuranceClickListener.onReadListener(v);
                }
            }
        });
        tv_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in this order: empty value, then the range 1–3000 inclusive, then the
                // agreement checkbox. For example, "0" and "3001" are rejected and "3000" passes.
                // Only the fully valid path notifies the listener and dismisses.
                price = ed_price.getText().toString().trim();
                // The premium sent is whatever tv_price shows: the latest successful server reply,
                // or the constructor's value if no reply has arrived.
                insurance = tv_price.getText().toString().trim();
                if (TextUtils.isEmpty(price)) {
                    Toast.makeText(context, "请输入物品实际价值", Toast.LENGTH_SHORT).show();
                } else if (3000 < Integer.parseInt(price) || Integer.parseInt(price) < 1) {
                    Toast.makeText(context, "物品实际价值在1-3000", Toast.LENGTH_SHORT).show();
                } else {
                    if (!isSelect) {
                        Toast.makeText(context, "请阅读并勾选协议", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (insuranceClickListener != null) {
                        insuranceClickListener.onInsurance(v, price, insurance);
                    }
                    dismiss();
                }
            }
        });
    }

    /**
     * Posts the user token and the amount to the insurance-calculation endpoint. Only a reply with
     * code 1 updates the premium label; any other reply leaves the previous value shown.
     */
    private void getInsurance(String price) {
        Log.e("insurance", price + "");
        HashMap<String, Object> stringMap = new HashMap<>();
        stringMap.put("access_token", ShareUtils.getUserToken(context, ""));
        stringMap.put("amount", price);
        HttpHelper.ob().post(SrvUrl.CALCULATE_INSURANCE,
                stringMap,
                1,
                new HttpCallback<ResponseBean>() {
                    @Override
                    public void onSuccess(ResponseBean baseBean) {
                        //返回内容 在这做
                        if (baseBean.getCode() == 1) {
                            tv_price.setText(baseBean.getData() + "");
                        }
                    }
                });
    }


    //声明接口
    public interface onInsuranceClickListener {
        /**
         * p is the validated declared value and v the premium text shown at the moment of
         * confirmation.
         */
        void onInsurance(View view, String p, String v);

        void onNoInsurance(View view);

        void onReadListener(View view);
    }
}
