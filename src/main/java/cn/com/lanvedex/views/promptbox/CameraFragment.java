/*
 * Centred, frameless prompt dialog built on AttachDialogFragment that shows the fragment_camera
 * layout at 80% of the screen width. Key presses, including back, are swallowed and outside
 * touches do not cancel it, so it closes only through its own views. The cross view closes it. The
 * NoAgree view first reports the click to the listener and then closes it, but only if the
 * listener was set before onCreateView ran, since that is the only place the listener is read.
 */
package cn.com.lanvedex.views.promptbox;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import cn.com.lanvedex.R;
import cn.com.lanvedex.utils.AttachDialogFragment;

public class CameraFragment extends AttachDialogFragment {

    private FragmentActivity activity;
    private ImageView iv_cross;
    private TextView NoAgree;
    private OnItemClickListener mOnItemClickListener;
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set here, before the dialog is created, for the frameless theme to
        // apply.
        setStyle(STYLE_NO_FRAME, R.style.CustomDatePickerDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A transparent window background lets only the layout's own background show around the
        // content.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        WindowManager.LayoutParams lp = getDialog().getWindow().getAttributes();
        lp.gravity = Gravity.CENTER;
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setAttributes(lp);

        View view = inflater.inflate(R.layout.fragment_camera, container);
        activity = getActivity();
        iv_cross = (ImageView) view.findViewById(R.id.iv_cross);
        NoAgree = (TextView) view.findViewById(R.id.NoAgree);

        SpannableStringBuilder builder = new SpannableStringBuilder();

        //屏蔽所有按键（含返回键）
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
                // Returning true consumes every key event, so neither back nor any other key
                // dismisses this dialog.
                return true;
            }
        });
        iv_cross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDialog().dismiss();
            }
        });
        // Read once while the view is built. A listener set after this point never gets NoAgree
        // clicks, and without one NoAgree does nothing.
        if (mOnItemClickListener != null) {
            NoAgree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener runs before dismiss and receives the NoAgree view itself.
                    mOnItemClickListener.onItemClick(NoAgree);
                    getDialog().dismiss();
                }
            });
        }
        return view;
    }


    @Override
    public void onStart() {
        super.onStart();
        //点击空白处 dialog不消失
        int height = mContext.getResources().getDisplayMetrics().heightPixels;
        // Width is 80% of the screen width, truncated by the cast; for example, 1080 px gives 864
        // px. The height follows the content.
        int width = (int) (mContext.getResources().getDisplayMetrics().widthPixels * 0.8);
        getDialog().getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        getDialog().setCanceledOnTouchOutside(false);
    }

    public interface OnItemClickListener {
        /**
         * Called with the NoAgree view when it is tapped, just before the dialog closes.
         */
        void onItemClick(View view);
    }
}
