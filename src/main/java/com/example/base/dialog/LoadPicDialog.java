package com.example.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.example.base.R;
import com.example.base.tools.wheel.DisplayUtil;

public class LoadPicDialog extends Dialog implements View.OnClickListener {
    /**
     * This Context belongs to this instance and is set when the dialog is constructed.
     */
    private Context mContext;
    private View mDialogView;
    public LoadPicDialog(Context context) {
        super(context, com.example.base.R.style.NormalDialogStyle);
        mContext = context;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This dialog is built with NormalDialogStyle, and the layout is placed in this dialog
        // itself.
        mDialogView = View.inflate(mContext, R.layout.dialog_load_pic, null);
        setContentView(mDialogView);
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Width is set to the full screen width from DisplayUtil, while height follows the content
        // and the window stays centered.
        lp.width = DisplayUtil.getScreenWidth(mContext);
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
    }

    @Override
    public void onClick(View v) {
    }
}
