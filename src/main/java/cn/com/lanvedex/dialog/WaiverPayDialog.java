/*
 * Centered confirm-or-cancel dialog. Both buttons only pass the tap to the OnDialogClickListener
 * set through setDialogClickListener and never dismiss the dialog themselves, so the listener
 * decides whether it closes. Back and a touch outside still cancel it.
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
import cn.com.lanvedex.databinding.DialogWaiverPayBinding;
import cn.com.lanvedex.utils.OnNoDoubleClickListener;

public class WaiverPayDialog extends Dialog {
    private DialogWaiverPayBinding mViewBind;
    private Context context;
    private OnDialogClickListener listener;

    /**
     * May be left unset; both click handlers check listener for null, and the buttons then do
     * nothing.
     */
    public void setDialogClickListener(OnDialogClickListener onSureClickListener) {
        this.listener = onSureClickListener;
    }

    /**
     * No style is passed, so the context's default dialog theme applies.
     */
    public WaiverPayDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewBind = DialogWaiverPayBinding.inflate(getLayoutInflater());
        if(mViewBind!=null){
            setContentView(mViewBind.getRoot());
        }
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        // The window wraps its content and is centered.
        Window window = this.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = WindowManager.LayoutParams.WRAP_CONTENT;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setWindowAnimations(R.style.BottomDialog);
        window.setAttributes(wl);


        //取消
        mViewBind.tvCancel.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                // Does not dismiss, so cancel leaves the dialog showing unless the listener closes
                // it.
                if (listener != null) {
                    listener.clickCancelListener(view);
                }
            }
        });


        //确认
        mViewBind.tvConfirm.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                // Like cancel, confirm only notifies the listener.
                if (listener != null) {
                    listener.clickConfirmListener(view);
                }
            }
        });


    }


    /**
     * One callback for each button, each given the tapped view.
     */
    public interface OnDialogClickListener {
        void clickCancelListener(View view);

        void clickConfirmListener(View view);
    }
}
