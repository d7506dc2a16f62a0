/*
 * Returns a centered placeholder text built in code instead of inflating a layout; it sends no
 * request and keeps no state, and with no bindPresenter override its presenter stays null.
 */
package cn.com.lanvedex.views.fragment.Home.Found;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.lanvedex.views.base.BaseFragment;

/**
 * 发现-公交：the older bus tab; it has no bus lines of its own to show.
 */
public class ThebusFragment extends BaseFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        TextView empty = new TextView(getContext());
        empty.setGravity(Gravity.CENTER);
        empty.setText("暂无公交信息");
        return empty;
    }
}
