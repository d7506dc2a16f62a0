/*
 * Bottom-anchored dialog for choosing a tip, either by tapping one of eight preset labels in a
 * four-column grid or by typing a whole number. The constructor's title is the label currently
 * chosen. It is given to the adapter through setTitle, and getShowText turns it into the plain
 * number that prefills the edit box. Each later edit gives the adapter a new label and refreshes
 * the grid, and it shows tv_max when the value is above 200. The order button reports the typed
 * amount to the listener and closes the dialog, but refuses values above 200.
 */
package cn.com.lanvedex.module.errand.dialog.home;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.lanvedex.R;
import cn.com.lanvedex.module.errand.adapter.home.AddGratuityAdapter;

import com.example.base.view.XToast;

import java.util.ArrayList;
import java.util.List;

public class AddGratuityDialog extends Dialog {

    private RecyclerView rv_price;
    private EditText ed_price;
    private TextView tv_max, tv_order;
    private ImageView iv_cancel;
    private Context context;
    private AddGratuityAdapter gratuityAdapter;
    /**
     * Backs the adapter: initView fills it from setPrices and then hands this same list to
     * AddGratuityAdapter.
     */
    private List<String> priceList = new ArrayList<>();
    private OnSetPriceListener setPriceListener;
    /**
     * A label such as "5元" or "不加". It must be non-null, because getShowText calls equals on it.
     */
    private String title;

    public AddGratuityDialog(@NonNull Context context, String title) {
        super(context, R.style.BottomDialog);
        this.context = context;
        this.title = title;
    }

    public interface OnSetPriceListener {
        void setPriceListener(View v, String price);
    }

    public void setSetPriceListener(OnSetPriceListener setPriceListener) {
        this.setPriceListener = setPriceListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_add_gratuity);
        setCancelable(false);
        setCanceledOnTouchOutside(true);

        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialog_Animation);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;//使dialog充满屏幕宽度
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wl);

        initView();
    }

    private void initView() {

        priceList.addAll(setPrices());
        gratuityAdapter = new AddGratuityAdapter(context, priceList);
        gratuityAdapter.setTitle(title);
        // Four columns with vertical scrolling turned off, so the eight presets sit in two rows of
        // four and the grid does not scroll on its own.
        GridLayoutManager manager = new GridLayoutManager(context, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rv_price = findViewById(R.id.rv_price);
        ed_price = findViewById(R.id.ed_price);
        tv_max = findViewById(R.id.tv_max);
        iv_cancel = findViewById(R.id.iv_cancel);
        rv_price.setLayoutManager(manager);
        rv_price.setAdapter(gratuityAdapter);

        gratuityAdapter.setOnItemClickListener(new AddGratuityAdapter.OnItemClickListener() {
            @Override
            public void clickItemListener(View view, String price) {
                // Writes the price string the adapter reports into the edit box, which then runs
                // the watcher below.
                ed_price.setText(price + "");
            }
        });

        tv_order = findViewById(R.id.tv_order);
        // Prefills the box with the number for the current title, e.g. "10元" gives "10" and "不加"
        // gives "". The watcher is attached only after this call, so this first text does not
        // re-label the adapter.
        ed_price.setText(getShowText(title));

        ed_price.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String str = s.toString();
                if (!TextUtils.isEmpty(str)) {
                    // tv_max appears only above 200: "250" shows it and "200" hides it.
                    tv_max.setVisibility(Integer.parseInt(s.toString()) > 200 ? View.VISIBLE : View.GONE);
                    // Gives the adapter the typed number plus "元", e.g. "15" becomes "15元", which
                    // is the same form as the preset labels. The whole grid is then redrawn.
                    gratuityAdapter.setTitle(str + "元");
                    gratuityAdapter.notifyDataSetChanged();
                } else {
                    // An empty box maps back to the no-tip label, the first preset.
                    gratuityAdapter.setTitle("不加");
                    gratuityAdapter.notifyDataSetChanged();
                    tv_max.setVisibility(View.GONE);
                }

            }
        });
        iv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        tv_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String price = ed_price.getText().toString();
                if (TextUtils.isEmpty(price)) {
                    // An empty box is reported as "0".
                    price = "0";
                }
                // The limit is inclusive: 200 passes, while 201 shows the toast and leaves the
                // dialog open.
                if (Integer.parseInt(price) > 200) {
                    XToast.showToast("最多可加200小费");
                    return;
                }
                // Without a listener the button does nothing and the dialog stays open.
                if (setPriceListener != null) {
                    setPriceListener.setPriceListener(v, price);
                    dismiss();
                }
            }
        });
    }

    /**
     * Preset labels in the order they are displayed. The first one stands for no tip.
     */
    private List<String> setPrices() {
        List<String> list = new ArrayList<>();
        list.add("不加");
        list.add("2元");
        list.add("5元");
        list.add("10元");
        list.add("15元");
        list.add("20元");
        list.add("25元");
        list.add("30元");
        return list;
    }

    /**
     * The eight preset labels map to fixed texts. Any other title containing "元" has every "元"
     * removed, e.g. "50元" becomes "50". A title without "元" gives "".
     */
    private String getShowText(String title) {
        String text = "";
        if (title.equals("不加")) {
            text = "";
        } else if (title.equals("2元")) {
            text = "2";
        } else if (title.equals("5元")) {
            text = "5";
        } else if (title.equals("10元")) {
            text = "10";
        } else if (title.equals("15元")) {
            text = "15";
        } else if (title.equals("20元")) {
            text = "20";
        } else if (title.equals("25元")) {
            text = "25";
        } else if (title.equals("30元")) {
            text = "30";
        } else {
            if (title.contains("元")) {
                text = title.replace("元", "");
            }
        }
        return text;
    }

}
