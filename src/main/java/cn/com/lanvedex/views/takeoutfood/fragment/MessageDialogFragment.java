/*
 * Shows a bottom sheet where the user edits an order remark, seeded from the "remark" argument,
 * with a horizontal row of five preset phrases that append to the field when tapped. onCreateView
 * builds everything: it binds the views, fills the phrase list, wires the phrase adapter, adds a
 * watcher that counts the characters left out of 50, and sets up the confirm button. Confirming
 * hands the field's content to the listener registered through setmessageOnItemClickListener and
 * closes the sheet. That listener must be set before the tap, because nothing happens without one.
 * onStart stretches the window over the whole screen and stops outside taps from closing it.
 */
package cn.com.lanvedex.views.takeoutfood.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.com.lanvedex.R;
import cn.com.lanvedex.utils.AttachDialogFragment;
import cn.com.lanvedex.utils.ToastUtils;

import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class MessageDialogFragment extends AttachDialogFragment {


    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView; the bound view fields
     * below are only valid between those two calls.
     */
    Unbinder unbinder;
    @BindView(R.id.layout_text)
    RelativeLayout layout_text;

    @BindView(R.id.rv1)
    RecyclerView rv1;
    private FragmentActivity activity;
    /**
     * Built in onCreateView over list; its item click listener writes the tapped phrase into
     * editText.
     */
    private CommonAdapter<String> adapter;
    /**
     * Preset phrases. The list is cleared and refilled each time the view is created, so
     * recreating the view does not duplicate them.
     */
    private List<String> list = new ArrayList<>();

    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.tvnum)
    TextView tvnum;

    @BindView(R.id.relayout)
    RelativeLayout relayout;

    @BindView(R.id.edit_text)
    EditText editText;
    /**
     * Holds the remark shown in the edit box; chips append to whatever is currently typed in
     * the box.
     */
    String text = "";
    /**
     * tvnum shows this minus the typed length, so the count goes negative once the text is longer.
     */
    private static final int MAX_NUM = 50; //最大输入数


    /**
     * Receives the final remark when tvCode is tapped; it stays null until
     * setmessageOnItemClickListener is called.
     */
    private messageOnItemClickListener messageOnItemClickListener;

    public void setmessageOnItemClickListener(messageOnItemClickListener messageOnItemClickListener) {
        this.messageOnItemClickListener = messageOnItemClickListener;
    }

    public MessageDialogFragment() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Frameless style with the CustomDatePickerDialog theme; it is set in onCreate so it is in
        // place before the dialog is built.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.CustomDatePickerDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Expects a "remark" string in the arguments. It seeds the field, and its length places
        // the cursor below.
        text = getArguments().getString("remark");
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Anchors the dialog window to the bottom of the screen before the layout is inflated.
        WindowManager.LayoutParams lp = getDialog().getWindow().getAttributes();
        lp.gravity = Gravity.BOTTOM;
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setAttributes(lp);
        View view = inflater.inflate(R.layout.fragment_message_dialog, container);
        unbinder = ButterKnife.bind(this, view);
        activity = getActivity();
        /**
         * 设置布局显示方式
         */
        rv1.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        list.clear();
        // The TextWatcher is attached further down, so this seeded text does not pass through it.
        editText.setText(text);
        list.add("餐品完好");
        list.add("不要香菜");
        list.add("多加醋");
        list.add("不要辣");
        list.add("酸甜微微辣");
        // Puts the cursor after the seeded remark; with an empty remark it goes to 0.
        editText.setSelection(text.length());
        // Tapping the surrounding layout focuses the field and raises the keyboard.
        layout_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showInputTips(editText);


            }
        });
        // convert writes the phrase into R.id.text and also registers the adapter's item click
        // listener, replacing it on every bind.
        adapter = new CommonAdapter<String>(activity, R.layout.seach_item, list) {
            @Override
            protected void convert(ViewHolder holder, String s, int position) {
                holder.setText(R.id.text, s);

                adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                        // Appends to what the field shows. For example, "a" plus "不要辣" gives
                        // "a不要辣".
                        text = editText.getText().toString() + list.get(position);
                        // setText replaces the whole content and triggers the watcher, which
                        // recounts what is left. A phrase can push the total past 50, since
                        // nothing here stops it.
                        editText.setText(text);

                    }

                    @Override
                    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                        return false;
                    }
                });

            }

        };
        rv1.setAdapter(adapter);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only runs when the length is over 50, and sets text to the whole content.
                if (s.length()>MAX_NUM){
                    text=s.toString();
                }
                // Example: 45 characters give 5; 50 characters give 0 and a toast; 53 characters
                // give -3 and a toast.
                int len = MAX_NUM - s.length();
                if (len <= 0) {
                    ToastUtils.showToast(activity, "超出输入内容");
                }
                tvnum.setText(String.valueOf(len));
            }
        });
        tvCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener the tap is ignored and the sheet stays open. With one, the
                // field's current text is passed on, even past 50 characters, and the dialog is
                // dismissed.
                if (messageOnItemClickListener!=null){
                    messageOnItemClickListener.onClick(editText.getText().toString());
                    getDialog().dismiss();
                }
            }
        });

        return view;
    }
    /**
     * Makes the field focusable, focuses it, then asks the input method manager to show the
     * keyboard for it.
     */
    private void showInputTips(EditText et_text) {
        et_text.setFocusable(true);
        et_text.setFocusableInTouchMode(true);
        et_text.requestFocus();
        //唤起键盘
        InputMethodManager imm = (InputMethodManager) et_text.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(et_text, 0);
    }
    /**
     * Static helper that focuses the given field and sets the activity window's soft-input mode to
     * always visible, instead of calling the input method manager directly.
     */
    public static void showSoftInputFromWindow(Activity activity, EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    /**
     * Callback for the confirmed remark; onClick receives the field's text.
     */
    public interface messageOnItemClickListener {

        void onClick(String data);
    }

    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics outMetrics = mContext.getResources().getDisplayMetrics();
        //全屏
        int height2 = outMetrics.heightPixels;
        // Fills the screen in both directions and keeps outside taps from cancelling, so an
        // outside tap does not close the sheet.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        getDialog().setCanceledOnTouchOutside(false);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings made in onCreateView, after which the bound view
        // fields must not be used.
        unbinder.unbind();
    }

    /**
     * Empty handler bound to relayout by ButterKnife; a tap there does nothing.
     */
    @OnClick(R.id.relayout)
    public void onViewClicked() {
    }

}
