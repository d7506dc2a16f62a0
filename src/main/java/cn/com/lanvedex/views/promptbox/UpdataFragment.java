/*
 * New-version prompt. It reuses CameraFragment's view and replaces only two texts, the message and
 * the NoAgree button's label, so clicks and dialog behaviour stay as that class sets them.
 */
package cn.com.lanvedex.views.promptbox;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.com.lanvedex.R;

/**
 * The prompt box telling of a new app version; its button starts the update.
 */
public class UpdataFragment extends CameraFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Relies on the parent view containing tv_content and NoAgree text views.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ((TextView) view.findViewById(R.id.tv_content)).setText("发现新版本，是否立即更新？");
        ((TextView) view.findViewById(R.id.NoAgree)).setText("立即更新");
        return view;
    }
}
