/*
 * Bottom sheet for choosing one coupon from a list. The adapter's item callback keeps the current
 * choice in couponBean, setting it when isShow is true and clearing it otherwise. tvSure then
 * reports that choice to the OnSureClickListener, or null with false, and closes. The window
 * always takes 70% of the screen height, whatever the list length.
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
import cn.com.lanvedex.adapter.TicketCouponAdapter;
import cn.com.lanvedex.bean.TicketCouponBean;
import cn.com.lanvedex.databinding.DialogTicketCouponBinding;
import cn.com.lanvedex.utils.OnNoDoubleClickListener;

import java.util.List;

public class TicketCouponDialog extends Dialog {
    private DialogTicketCouponBinding mViewBind;
    private Context context;
    private List<TicketCouponBean> beans;
    private TicketCouponAdapter adapter;
    private OnSureClickListener onSureClickListener;

    public void setOnSureClickListener(OnSureClickListener onSureClickListener) {
        this.onSureClickListener = onSureClickListener;
    }

    public TicketCouponDialog(Context context, List<TicketCouponBean> beans) {
        super(context, R.style.BottomDialog);
        this.context = context;
        this.beans = beans;


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mViewBind = DialogTicketCouponBinding.inflate(getLayoutInflater());
        if(mViewBind!=null){
            setContentView(mViewBind.getRoot());
        }

        setCancelable(true);
        setCanceledOnTouchOutside(true);

        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Fixed at 70% of the display height, e.g. 1920 px gives 1344 px after truncation.
        wl.height = (int) (getScreenHeight(context) * 0.7f);
        window.setWindowAnimations(R.style.BottomDialog_Animation);
        window.setAttributes(wl);

        // initView only wires tvSure, which reads couponBean when it is clicked, so running it
        // before initAdapter has no effect on the result.
        initView();
        initAdapter();


    }


    private void initAdapter() {
        adapter = new TicketCouponAdapter(context, beans);
        mViewBind.rvCoupon.setLayoutManager(new LinearLayoutManager(context));
        mViewBind.rvCoupon.setAdapter(adapter);

        adapter.setOnItemClickListener(new TicketCouponAdapter.OnItemClickListener() {
            @Override
            public void clickItemListener(View view, TicketCouponBean item, boolean isShow) {
                if (isShow) {
                    couponBean = item;
                } else {
                    couponBean = null;
                }
            }
        });

    }

    /**
     * Choice shared between the adapter callback and the tvSure handler; null until an item
     * arrives with isShow true.
     */
    private TicketCouponBean couponBean;

    private void initView() {

        mViewBind.tvSure.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {

                // The flag sent matches whether couponBean is set, so the listener gets (coupon,
                // true) or (null, false); setOnSureClickListener must be called before tvSure is
                // tapped, because the handler calls the listener directly.
                if (couponBean != null) {
                    onSureClickListener.clickSureListener(view, couponBean, true);
                } else {
                    onSureClickListener.clickSureListener(view, couponBean, false);
                }
                // Dismisses after notifying in both branches.
                dismiss();

            }
        });

    }

    /**
     * Returns the default display height in pixels, taken from the context's WindowManager;
     * onCreate sizes the window from it.
     */
    public int getScreenHeight(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.heightPixels;
    }

    public interface OnSureClickListener {
        void clickSureListener(View view, TicketCouponBean bean, boolean isShow);
    }
}
