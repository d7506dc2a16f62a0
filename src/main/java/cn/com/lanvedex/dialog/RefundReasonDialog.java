/*
 * Bottom sheet listing refund reason strings. onCreate sizes the window by the number of reasons,
 * and initAdapter shows them in rvReason. Tapping a row stores the text in select_item and passes
 * the view and text to the OnSureClickListener if one is set. tvCancel dismisses, but a row tap
 * leaves the dialog open.
 */
package cn.com.lanvedex.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.lanvedex.R;
import cn.com.lanvedex.adapter.RefundReasonAdapter;
import cn.com.lanvedex.databinding.DialogRefundReasonBinding;
import cn.com.lanvedex.utils.OnNoDoubleClickListener;

import com.example.base.tools.OnItemClickListener;

import java.util.List;

public class RefundReasonDialog extends Dialog {
    private DialogRefundReasonBinding mViewBind;
    private Context context;
    private List<String> beans;
    private RefundReasonAdapter adapter;
    private OnSureClickListener onSureClickListener;
    /**
     * Last tapped reason; starts empty and is overwritten by each row tap.
     */
    private String select_item = "";
    int mHeight = 0;

    public void setOnSureClickListener(OnSureClickListener onSureClickListener) {
        this.onSureClickListener = onSureClickListener;
    }

    public RefundReasonDialog(Context context, List<String> beans) {
        super(context, R.style.BottomDialog);
        this.context = context;
        this.beans = beans;


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewBind = DialogRefundReasonBinding.inflate(getLayoutInflater());
        if(mViewBind!=null){
            setContentView(mViewBind.getRoot());
        }
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Ten or more reasons cap the height at 70% of the screen so the list scrolls inside;
        // fewer let the sheet wrap its content. E.g. on a 2340 px display, 12 reasons give 2340 ×
        // 0.7 = 1638 px after the int cast truncates. beans must be non-null because size() is
        // called.
        if (beans.size() >= 10) {
            wl.height = (int) (getScreenHeight(context) * 0.7f);
        } else {
            wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        }

        window.setWindowAnimations(R.style.BottomDialog_Animation);
        window.setAttributes(wl);

        // Runs after setContentView so the views in mViewBind already belong to the window.
        initAdapter();


        //取消
        mViewBind.tvCancel.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                dismiss();
            }
        });


    }


    private void initAdapter() {
        adapter = new RefundReasonAdapter(context, beans);
        mViewBind.rvReason.setLayoutManager(new LinearLayoutManager(context));
        mViewBind.rvReason.setAdapter(adapter);


        adapter.setOnItemClickListener(new OnItemClickListener<String>() {
            @Override
            public void clickItemListener(View view, String item) {
                select_item = item;

                // The null check lets the dialog work without a listener; the tap still updates
                // select_item.
                if (onSureClickListener != null) {
                    onSureClickListener.clickSureListener(view, item);
                }

            }
        });


    }

    /**
     * Returns the default display height in pixels; onCreate uses it only for lists of ten or
     * more.
     */
    public int getScreenHeight(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.heightPixels;
    }

    public interface OnSureClickListener {
        void clickSureListener(View view, String item);
    }
}
