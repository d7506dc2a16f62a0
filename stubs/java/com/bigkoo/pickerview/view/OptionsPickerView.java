// Stand-in for Android-PickerView's OptionsPickerView (com.bigkoo.pickerview.view, not served): a bottom dialog with
// up to three linked WheelViews built from the given option lists (the second and third follow the first). With a
// custom layout the wheels are the WheelViews found in it, in order; otherwise it builds cancel/title/submit and
// the wheels itself. returnData() reports the wheels' positions to the OnOptionsSelectListener.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Always builds a bottom Dialog here, whereas the library by default attaches the picker to the
 * activity's decor view unless it is set to show as a dialog.
 */
public class OptionsPickerView<T> {
    private final OptionsPickerBuilder options;
    private final Dialog dialog;
    private final List<WheelView> wheels = new ArrayList<>();
    private final View root;
    private List<T> items1 = Collections.emptyList();
    private List<List<T>> items2;
    private List<List<List<T>>> items3;

    public OptionsPickerView(OptionsPickerBuilder builder) {
        options = builder;
        dialog = new Dialog(builder.context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (builder.layoutRes != 0) {
            root = LayoutInflater.from(builder.context).inflate(builder.layoutRes, null);
            // Takes every WheelView in the custom layout, in tree order, as the wheels; the
            // library instead looks its wheels up by its own view ids.
            collectWheels(root);
            if (builder.customListener != null) builder.customListener.customLayout(root);
        } else {
            root = defaultLayout();
        }
        for (WheelView w : wheels) {
            w.setTextSize(builder.contentTextSize);
            w.setTextColorCenter(builder.textColorCenter);
            w.setDividerColor(builder.dividerColor);
        }
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private View defaultLayout() {
        LinearLayout layout = new LinearLayout(options.context);
        layout.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(options.context);
        TextView cancel = button("取消", options.cancelColor);
        cancel.setOnClickListener(v -> dismiss());
        TextView title = button(options.titleText, options.textColorCenter);
        TextView submit = button("确定", options.submitColor);
        submit.setOnClickListener(v -> {
            returnData(v);
            dismiss();
        });
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit);
        layout.addView(bar);
        LinearLayout row = new LinearLayout(options.context);
        for (int i = 0; i < 3; i++) {
            WheelView w = new WheelView(options.context);
            wheels.add(w);
            row.addView(w, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        layout.addView(row);
        return layout;
    }

    private TextView button(String text, int color) {
        TextView t = new TextView(options.context);
        t.setText(text);
        t.setTextColor(color);
        t.setGravity(Gravity.CENTER);
        int pad = (int) (12 * options.context.getResources().getDisplayMetrics().density);
        t.setPadding(pad, pad, pad, pad);
        return t;
    }

    private void collectWheels(View v) {
        if (v instanceof WheelView) {
            wheels.add((WheelView) v);
        } else if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collectWheels(g.getChildAt(i));
        }
    }

    public void setPicker(List<T> options1) {
        setPicker(options1, null, null);
    }

    public void setPicker(List<T> options1, List<List<T>> options2, List<List<List<T>>> options3) {
        items1 = options1 != null ? options1 : Collections.emptyList();
        items2 = options2;
        items3 = options3;
        int levels = options3 != null ? 3 : options2 != null ? 2 : 1;
        for (int i = 0; i < wheels.size(); i++) wheels.get(i).setVisibility(i < levels ? View.VISIBLE : View.GONE);
        wheel(0).setItems(items1);
        wheel(0).setCurrentItem(options.option1);
        wheel(0).setOnItemSelectedListener(index -> follow(1));
        wheel(1).setOnItemSelectedListener(index -> follow(2));
        follow(1);
    }

    private WheelView wheel(int i) {
        return i < wheels.size() ? wheels.get(i) : new WheelView(options.context);
    }

    /** Refills the wheels from level {@code from} on after the wheel above them moved. */
    private void follow(int from) {
        int o1 = wheel(0).getCurrentItem();
        if (from <= 1 && items2 != null) {
            wheel(1).setItems(o1 < items2.size() ? items2.get(o1) : null);
            wheel(1).setCurrentItem(0);
        }
        if (items3 != null) {
            int o2 = wheel(1).getCurrentItem();
            List<List<T>> level = o1 < items3.size() ? items3.get(o1) : null;
            wheel(2).setItems(level != null && o2 < level.size() ? level.get(o2) : null);
            wheel(2).setCurrentItem(0);
        }
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public void returnData() {
        returnData(root);
    }

    private void returnData(View v) {
        if (options.selectListener != null && !items1.isEmpty()) {
            options.selectListener.onOptionsSelect(wheel(0).getCurrentItem(),
                    items2 != null ? wheel(1).getCurrentItem() : 0,
                    items3 != null ? wheel(2).getCurrentItem() : 0, v);
        }
    }
}
