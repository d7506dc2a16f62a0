/*
 * Bottom dialog that breaks an order's calculated price into fee rows, read from the
 * CalculateOrderBean passed at construction. Each optional row shows only when its amount is above
 * zero, while the basic fee row always shows. The total fee and distance labels are filled
 * unconditionally. Confirming hands the same bean back through OnConfirmListener and closes the
 * dialog; the pricing-rules link asks the listener to show the rules and leaves the dialog open;
 * the cancel icon closes it without a callback.
 */
package cn.com.lanvedex.module.errand.dialog.home;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.lanvedex.R;
import cn.com.lanvedex.module.errand.bean.home.CalculateOrderBean;

public class PriceDetailsDialog extends Dialog {

    private LinearLayout ll_basics_fee;
    private LinearLayout ll_distance_price;
    private LinearLayout ll_weight_price;
    private LinearLayout ll_time_price;
    private LinearLayout ll_gratuity;
    private LinearLayout ll_insurance_price;
    private LinearLayout ll_premium_price;

    private TextView tv_basics_fee,
            tv_distance_price,
            tv_weight_price,
            tv_time_price,
            tv_gratuity,
            tv_insurance_price,
            tv_premium_price,
            tv_ready_price,
            tv_ready_distance,
            tv_pricing_rules,
            tv_confirm;
    private ImageView iv_cancel;

    /**
     * Read in initView during onCreate, so it must be non-null by the time the dialog is first
     * shown.
     */
    private CalculateOrderBean bean;

    private OnConfirmListener confirmListener;

    public void setConfirmListener(OnConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    public PriceDetailsDialog(Context context, CalculateOrderBean orderDetailsBean) {
        super(context, R.style.BottomDialog);
        this.bean = orderDetailsBean;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_price_details);
        this.setCancelable(false);
        this.setCanceledOnTouchOutside(true);
        // Same bottom-sheet window setup as the other dialogs: bottom gravity, full width, content
        // height and slide animation, applied by setAttributes.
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
        ll_basics_fee = findViewById(R.id.ll_basics_fee);
        ll_distance_price = findViewById(R.id.ll_distance_price);
        ll_weight_price = findViewById(R.id.ll_weight_price);
        ll_time_price = findViewById(R.id.ll_time_price);
        ll_gratuity = findViewById(R.id.ll_gratuity);
        ll_insurance_price = findViewById(R.id.ll_insurance_price);
        ll_premium_price = findViewById(R.id.ll_premium_price);

        tv_basics_fee = findViewById(R.id.tv_basics_fee);
        tv_distance_price = findViewById(R.id.tv_distance_price);
        tv_weight_price = findViewById(R.id.tv_weight_price);
        tv_time_price = findViewById(R.id.tv_time_price);
        tv_gratuity = findViewById(R.id.tv_gratuity);
        tv_insurance_price = findViewById(R.id.tv_insurance_price);
        tv_premium_price = findViewById(R.id.tv_premium_price);
        tv_ready_price = findViewById(R.id.tv_ready_price);
        tv_ready_distance = findViewById(R.id.tv_ready_distance);
        tv_pricing_rules = findViewById(R.id.tv_pricing_rules);
        tv_confirm = findViewById(R.id.tv_confirm);
        iv_cancel = findViewById(R.id.iv_cancel);

        ll_basics_fee.setVisibility(View.VISIBLE);
        // Each value is turned into text and parsed as a float, so the check works whether the
        // getter returns a number or a numeric string. For example, "0.00" gives 0 and hides the
        // row, while "5.5" shows it; a negative amount hides the row too.
        ll_distance_price.setVisibility(Float.parseFloat(bean.getDistance_price() + "") > 0 ? View.VISIBLE : View.GONE);
        ll_weight_price.setVisibility(Float.parseFloat(bean.getWeight_price() + "") > 0 ? View.VISIBLE : View.GONE);
        ll_time_price.setVisibility(Float.parseFloat(bean.getTime_price() + "") > 0 ? View.VISIBLE : View.GONE);
        ll_gratuity.setVisibility(Float.parseFloat(bean.getGratuity() + "") > 0 ? View.VISIBLE : View.GONE);
        ll_insurance_price.setVisibility(Float.parseFloat(bean.getInsurance_price() + "") > 0 ? View.VISIBLE : View.GONE);
        ll_premium_price.setVisibility(Float.parseFloat(bean.getPremium_price() + "") > 0 ? View.VISIBLE : View.GONE);

        // Text is set for every row, hidden ones included, so visibility alone decides which
        // amounts the user sees.
        tv_basics_fee.setText(bean.getBasics_fee() + "");
        tv_distance_price.setText(bean.getDistance_price() + "");
        tv_weight_price.setText(bean.getWeight_price() + "");
        tv_time_price.setText(bean.getTime_price() + "");
        tv_gratuity.setText(bean.getGratuity() + "");
        tv_insurance_price.setText(bean.getInsurance_price() + "");
        tv_premium_price.setText(bean.getPremium_price() + "");
        // The summary labels show the overall fee and the distance, with no zero check.
        tv_ready_price.setText(bean.getFee_price() + "");
        tv_ready_distance.setText(bean.getDistance() + "");


        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The unchanged bean from the constructor is passed back, and the dialog closes
                // even when no listener is set.
                if (confirmListener != null) {
                    confirmListener.onConfirmListener(v, bean);
                }
                dismiss();
            }
        });
        tv_pricing_rules.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Only notifies the listener; the dialog is not dismissed here.
                if (confirmListener != null) {
                    confirmListener.onReadListener(v);
                }
            }
        });
        // Cancel closes the dialog without notifying the listener.
        iv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    //声明接口
    public interface OnConfirmListener {
        /**
         * Receives the same CalculateOrderBean instance the dialog was built with.
         */
        void onConfirmListener(View view, CalculateOrderBean bean);

        /**
         * Called when the pricing-rules text is tapped.
         */
        void onReadListener(View view);
    }
}
