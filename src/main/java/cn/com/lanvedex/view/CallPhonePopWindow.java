/*
 * Builds a full-width popup from the call layout on every show and anchors it to the bottom of the
 * window: tapping the number closes it and opens the dialer with a tel: URI, and the other button
 * only closes it.
 */
package cn.com.lanvedex.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import cn.com.lanvedex.databinding.CallPhoneLayoutBinding;

/**
 * Bottom pop-up "call 400…" / "cancel": the number opens the phone's dialer with it filled in.
 */
public class CallPhonePopWindow {

    public void showPow(Activity activity, String phone) {
        CallPhoneLayoutBinding bind = CallPhoneLayoutBinding.inflate(activity.getLayoutInflater());
        // The last argument makes the window focusable, so the back key and outside taps reach it.
        PopupWindow window = new PopupWindow(bind.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        window.setBackgroundDrawable(new ColorDrawable(0));
        bind.tvPhone.setText("呼叫 " + phone);
        bind.tvPhone.setOnClickListener(v -> {
            window.dismiss();
            // ACTION_DIAL only fills in the number; it needs no call permission and the user still
            // has to press call.
            activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
        });
        bind.tvDismiss.setOnClickListener(v -> window.dismiss());
        window.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }
}
