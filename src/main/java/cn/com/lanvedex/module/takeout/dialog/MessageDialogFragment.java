/*
 * Shows a full-screen dialog for editing an order remark, prefilled from the "remark" argument,
 * with a horizontal row of preset phrases that append to the text. initView fills the field and
 * phrase list, then builds the adapter and wires the listeners; a TextWatcher updates a
 * remaining-character counter against MAX_NUM. Tapping the confirm view hands the field's current
 * text to the registered messageOnItemClickListener and closes the dialog. The text field and the
 * EditText share the remark state, so phrase taps always build on what the field currently shows.
 */
package cn.com.lanvedex.module.takeout.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.lanvedex.R;
import cn.com.lanvedex.databinding.FragmentMessageDialogBinding;
import cn.com.lanvedex.utils.AttachDialogFragment;
import cn.com.lanvedex.utils.OnNoDoubleClickListener;

import com.example.base.view.XToast;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class MessageDialogFragment extends AttachDialogFragment<FragmentMessageDialogBinding> {
    /**
     * Preset phrases shown as tappable items; initView clears it before adding them so that
     * running initView again does not duplicate entries.
     */
    private List<String> list=new ArrayList<>();
    private CommonAdapter<String> adapter;
    private messageOnItemClickListener messageOnItemClickListener;
    /**
     * Limit the counter is measured against in afterTextChanged; nothing in this class blocks
     * typing past it, it only reports the overflow.
     */
    private final static int MAX_NUM = 50;
    /**
     * Latest remark: seeded from the argument, replaced when a phrase is appended, and overwritten
     * by the watcher once the field exceeds MAX_NUM.
     */
    String text="";
    public void setmessageOnItemClickListener(messageOnItemClickListener messageOnItemClickListener){
        this.messageOnItemClickListener=messageOnItemClickListener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.CustomDatePickerDialog);
    }

    @Override
    protected FragmentMessageDialogBinding getViewBinding(LayoutInflater inflater, ViewGroup container, boolean b) {
        return FragmentMessageDialogBinding.inflate(getLayoutInflater(),container,b);
    }

    @Override
    protected void initView() {
        // The arguments must carry a non-null "remark" string, because its length is read below to
        // place the cursor.
        text=getArguments().getString("remark");
        mViewBind.rv1.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false));
        list.clear();
        mViewBind.editText.setText(text);
        list.add("餐品完好");
        list.add("不要香菜");
        list.add("多加醋");
        list.add("不要辣");
        list.add("酸甜微微辣");
        // Moves the cursor after the prefilled text so typing continues at the end rather than the
        // start.
        mViewBind.editText.setSelection(text.length());

        initAdapter();
        onClick();
    }

    private void initAdapter() {
        adapter=new CommonAdapter<String>(mContext, R.layout.seach_item,list) {
            @Override
            protected void convert(ViewHolder holder, String s, int position) {
                holder.setText(R.id.text,s);
                // The item listener is registered from inside convert, so it is set again each
                // time a row binds; every registration does the same thing, so only the first bind
                // matters.
                adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                        // Appends with no separator: if the field holds "abc" and the third phrase
                        // is tapped, the field becomes "abc" immediately followed by that phrase,
                        // and text keeps the result.
                        text=mViewBind.editText.getText().toString()+list.get(position);
                        mViewBind.editText.setText(text);
                    }

                    @Override
                    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                        return false;
                    }
                });
            }
        };
        mViewBind.rv1.setAdapter(adapter);

    }

    private void onClick() {
        mViewBind.layoutText.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Tapping the area around the field brings up the keyboard for it.
                showInputTips(mViewBind.editText);
            }
        });
        mViewBind.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }
            @Override
            public void afterTextChanged(Editable editable) {
                // When the field is longer than MAX_NUM, text is set to the field content so it
                // matches what the field shows.
                if (editable.length() > MAX_NUM) {
                    text=editable.toString();
                }
                // Remaining count, e.g. 42 characters gives 8; 50 gives 0 and shows the toast; 53
                // gives -3, which is also displayed.
                int num = (MAX_NUM - editable.length());
                if (num <= 0) {
                    XToast.showToast("超出输入内容");
                }
                mViewBind.tvnum.setText(String.valueOf(num));
            }
        });
        mViewBind.tvCode.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Without a registered listener the tap does nothing and the dialog stays open;
                // with one, the field's text (not the text field) is passed before dismissing.
                if(messageOnItemClickListener!=null){
                    messageOnItemClickListener.onClick(mViewBind.editText.getText().toString());
                    getDialog().dismiss();
                }
            }
        });
    }

    /**
     * Receives the remark exactly as it stood in the EditText when the confirm view was tapped.
     */
    public interface messageOnItemClickListener{
        void onClick(String message);
    }
    /**
     * 显示输入框
     * @param et_text
     */
    private void showInputTips(EditText et_text) {
        // Focus must be enabled and requested before showSoftInput, since the input method only
        // opens for a focused view.
        et_text.setFocusable(true);
        et_text.setFocusableInTouchMode(true);
        et_text.requestFocus();
        InputMethodManager inputMethodManager = (InputMethodManager) et_text.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.showSoftInput(et_text, 0);
    }
    /**
     * 显示键盘
     * @param activity
     * @param ed
     */
    public static void showSoftInputFromWindow(Activity activity, EditText ed) {
        ed.setFocusable(true);
        ed.setFocusableInTouchMode(true);
        ed.requestFocus();
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

    }
    @Override
    public void onStart() {
        super.onStart();
        int screenHeight = mContext.getResources().getDisplayMetrics().heightPixels;
        // Fills the whole screen, and taps outside the content do not close it, so the dialog
        // closes only through confirm.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        getDialog().setCanceledOnTouchOutside(false);
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
