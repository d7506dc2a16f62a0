/*
 * Shows a rule text in a centered dialog sized to its content, which closes on back, on an outside
 * touch or on tvNext. The text arrives through the constructor and is written into tvContent once,
 * in onCreate.
 */
package cn.com.lanvedex.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import cn.com.lanvedex.R;
import cn.com.lanvedex.databinding.DialogCouponRuleBinding;
import cn.com.lanvedex.utils.OnNoDoubleClickListener;

public class CouponRuleDialog extends Dialog {
    private Context context;
    private DialogCouponRuleBinding mViewBind;
    /**
     * Kept until onCreate, since the views it fills do not exist at construction.
     */
    private String rule;

    public CouponRuleDialog(Context context, String rule) {
        super(context, R.style.NoTitleDialog);
        this.context = context;
        this.rule = rule;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewBind = DialogCouponRuleBinding.inflate(getLayoutInflater());
        if(mViewBind!=null){
            setContentView(mViewBind.getRoot());
        }
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        // Window attributes are applied after setContentView so the dialog wraps its content and
        // sits in the screen center.
        Window window = this.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = WindowManager.LayoutParams.WRAP_CONTENT;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wl);

        // Set once here; changing rule after onCreate would not update the shown text.
        mViewBind.tvContent.setText(rule);

        // Tapping tvNext only dismisses; nothing is reported back to the caller.
        mViewBind.tvNext.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                dismiss();
            }
        });
    }
}
