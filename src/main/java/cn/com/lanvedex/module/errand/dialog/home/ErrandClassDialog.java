/*
 * Bottom-anchored dialog that shows the errand classes from data in a five-column grid. A tap on a
 * class is passed on to the listener set through setOnItemClickListener, and the dialog stays
 * open. The close icon is the only control here that dismisses it.
 */
package cn.com.lanvedex.module.errand.dialog.home;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.lanvedex.R;
import cn.com.lanvedex.module.errand.adapter.home.ErrandClassAdapter;
import cn.com.lanvedex.module.errand.bean.home.ErrandClassBean;

import java.util.List;

public class ErrandClassDialog extends Dialog {

    private RecyclerView rv_type;
    private ImageView iv_cancel;

    private Context context;
    private List<ErrandClassBean> data;
    private ErrandClassAdapter adapter;
    /**
     * This must be set before any class is tapped, because the adapter callback calls it without a
     * null check.
     */
    private ErrandClassAdapter.OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(ErrandClassAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * This constructor leaves context and data unset and uses the default theme instead of
     * R.style.BottomDialog.
     */
    public ErrandClassDialog(@NonNull Context context) {
        super(context);
    }

    public ErrandClassDialog(@NonNull Context context, List<ErrandClassBean> data) {
        super(context, R.style.BottomDialog);
        this.context = context;
        this.data = data;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_errand_class);
        setCancelable(false);
        setCanceledOnTouchOutside(true);

        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setWindowAnimations(R.style.BottomDialog_Animation);
        window.setAttributes(wl);

        // Looked up before initView, which sets its layout manager and adapter.
        rv_type = findViewById(R.id.rv_type);
        initView();
    }

    private void initView() {
        iv_cancel = findViewById(R.id.iv_cancel);
        adapter = new ErrandClassAdapter(context, data);
        adapter.setOnItemClickListener(new ErrandClassAdapter.OnItemClickListener() {
            @Override
            public void clickItemListener(View view, ErrandClassBean errandClassBean) {
                // Passes the tapped view and bean through unchanged.
                onItemClickListener.clickItemListener(view, errandClassBean);
            }
        });
        // Five classes per row, and the grid scrolls normally.
        rv_type.setLayoutManager(new GridLayoutManager(context, 5));
        rv_type.setAdapter(adapter);

        iv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public interface OnItemClickListener {
        void clickItemListener(View view, ErrandClassBean errandClassBean);
    }
}
