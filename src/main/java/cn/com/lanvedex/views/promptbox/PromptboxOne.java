/*
 * First-run privacy prompt, shown as a frameless dialog that cannot be dismissed without a choice.
 * Agreeing stores the consent, starts the third-party SDKs, closes the dialog and posts
 * KPEvent("1") for the screen behind it. Refusing closes both the dialog and its activity.
 */
package cn.com.lanvedex.views.promptbox;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.com.lanvedex.R;
import cn.com.lanvedex.app.MyApplication;
import cn.com.lanvedex.event.KPEvent;
import cn.com.lanvedex.utils.AttachDialogFragment;
import cn.com.lanvedex.utils.PrefManager;

import org.greenrobot.eventbus.EventBus;

/**
 * The first-run privacy prompt of the older start screen: agreeing remembers it, starts the SDKs
 * and posts KPEvent("1") (the start screen then opens the guide); refusing closes the app.
 */
public class PromptboxOne extends AttachDialogFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.CustomDatePickerDialog);
        // The back key and outside touches do nothing, so the user must press one of the two
        // buttons.
        setCancelable(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The window is made transparent so only the layout's own background shows.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = inflater.inflate(R.layout.dialog_privacy_protocol, container, false);
        ((TextView) view.findViewById(R.id.tv_content)).setText(R.string.privacy_prompt);
        view.findViewById(R.id.Agree).setOnClickListener(v -> {
            // Consent is stored before the SDKs start and before the event is posted.
            PrefManager.instance().setIsboolean(true);
            // The SDKs are started after consent is stored, not before.
            MyApplication.getInstance().initThirdSDK();
            dismiss();
            EventBus.getDefault().post(new KPEvent("1"));
        });
        view.findViewById(R.id.NoAgree).setOnClickListener(v -> {
            dismiss();
            getActivity().finish();
        });
        return view;
    }
}
