/*
 * Bottom-anchored dialog for choosing between two pickup-code options: tv_code_talk (type 0) and
 * tv_code_print (type 1). The selected state of the two views is kept mutually exclusive. type
 * starts from the constructor and each tap updates it. The order button sends the current type to
 * the listener and then dismisses, while the close icon dismisses without reporting anything.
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
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.com.lanvedex.R;

public class GetGoodsCodeDialog extends Dialog {

    private Context context;
    private TextView tv_code_talk, tv_code_print, tv_order;
    private ImageView iv_cancel;
    /**
     * At construction, 0 selects tv_code_talk and any other value selects tv_code_print. Taps only
     * ever set it to 0 or 1, so a starting value such as 2 is reported unchanged unless the user
     * taps an option.
     */
    private int type;
    private OnGetCodeListener listener;

    public void setListener(OnGetCodeListener listener) {
        this.listener = listener;
    }

    public GetGoodsCodeDialog(@NonNull Context context, int type) {
        super(context, R.style.BottomDialog);
        this.context = context;
        this.type = type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_get_goods_code);
        setCancelable(false);
        setCanceledOnTouchOutside(true);

        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);

        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        window.setWindowAnimations(R.style.BottomDialog_Animation);

        window.setAttributes(wl);

        initView();
    }

    private void initView() {
        tv_code_talk = findViewById(R.id.tv_code_talk);
        tv_code_print = findViewById(R.id.tv_code_print);
        tv_order = findViewById(R.id.tv_order);
        iv_cancel = findViewById(R.id.iv_cancel);
        // The initial highlight follows the constructor's type.
        if (type==0){
            tv_code_talk.setSelected(true);
            tv_code_print.setSelected(false);
        }else {
            tv_code_print.setSelected(true);
            tv_code_talk.setSelected(false);
        }
        tv_code_talk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // type and both selected states are updated together, so what is shown always
                // matches what will be reported.
                type = 0;
                tv_code_talk.setSelected(true);
                tv_code_print.setSelected(false);
            }
        });

        tv_code_print.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = 1;
                tv_code_print.setSelected(true);
                tv_code_talk.setSelected(false);
            }
        });

        iv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        tv_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener the button does nothing and the dialog stays open.
                if (listener != null) {
                    listener.getCOdeListener(v, type);
                    dismiss();
                }
            }
        });
    }

    public interface OnGetCodeListener {
        void getCOdeListener(View v, int type);
    }

}
