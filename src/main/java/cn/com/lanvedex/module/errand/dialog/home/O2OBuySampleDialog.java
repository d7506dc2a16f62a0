/*
 * Bottom dialog that lists caller-supplied strings in a vertical RecyclerView and reports the
 * tapped entry through OnSetSampleListener. The window spans the full screen width and a fixed 30%
 * of the screen height, measured by getScreenHeight.
 */
package cn.com.lanvedex.module.errand.dialog.home;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.lanvedex.R;
import cn.com.lanvedex.module.errand.adapter.home.O2OBuySampleAdapter;

import java.util.List;

public class O2OBuySampleDialog extends Dialog {

    private Context context;
    private RecyclerView rv_type;
    private ImageView iv_cancel;
    private O2OBuySampleAdapter o2OBuySampleAdapter;
    private List<String> data;


    private OnSetSampleListener onSetSampleListener;

    public void setOnSetSampleListener(OnSetSampleListener onSetSampleListener) {
        this.onSetSampleListener = onSetSampleListener;
    }

    public O2OBuySampleDialog(Context context, List<String> data) {
        super(context, R.style.BottomDialog);
        this.context = context;
        this.data = data;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_o2o_buy_sample);
        this.setCancelable(false);
        this.setCanceledOnTouchOutside(true);
        Window w = getWindow();
        w.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = w.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Height is computed, not wrapped. A 2000-pixel-high display gives (int)(2000 * 0.3f) =
        // 600 pixels, whatever the number of items in data.
        params.height = (int) (getScreenHeight(context) * 0.3f);
        w.setWindowAnimations(R.style.BottomDialog_Animation);
        w.setAttributes(params);
        initView();
    }

    private void initView() {
        rv_type = findViewById(R.id.rv_type);
        iv_cancel = findViewById(R.id.iv_cancel);

        o2OBuySampleAdapter = new O2OBuySampleAdapter(context, data);
        rv_type.setLayoutManager(new LinearLayoutManager(context));
        rv_type.setAdapter(o2OBuySampleAdapter);
        o2OBuySampleAdapter.setOnItemClickListener(new O2OBuySampleAdapter.OnItemClickListener() {
            @Override
            public void clickItemListener(View view, String bean) {
                // Dismissal sits inside the null check. Without a listener, tapping an item leaves
                // the dialog open; with one, the listener runs before the dialog closes.
                if (onSetSampleListener != null) {
                    onSetSampleListener.setSampleListener(view, bean);
                    dismiss();
                }
            }
        });
        iv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing through the cancel icon reports nothing to the listener.
                dismiss();
            }
        });
    }

    /**
     * Reads the height in pixels of the default display from the window manager; onCreate uses it
     * to size this dialog's window.
     */
    public int getScreenHeight(Context context) {
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.heightPixels;
    }

    //声明接口
    public interface OnSetSampleListener {
        /**
         * type receives the item string the adapter passes for the tapped row.
         */
        void setSampleListener(View view, String type);
    }
}
