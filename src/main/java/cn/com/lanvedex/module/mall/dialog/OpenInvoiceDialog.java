/*
 * Edits the invoice choices for an order: whether to issue one, whether the title is personal or a
 * unit, and whether the content is goods type or goods details, plus name and num texts. The five
 * values come in through newInstance's arguments and are drawn by the three set...View methods.
 * They change as the user taps the option rows; each tap updates its field and redraws its group.
 * Confirm reads the two text boxes, checks them only for an issued unit invoice, hands all five
 * values to the OnDialogClickListener and dismisses. The listener must be set before the view is
 * initialized, because the confirm handler is attached only if one is present then.
 */
package cn.com.lanvedex.module.mall.dialog;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import cn.com.lanvedex.R;
import cn.com.lanvedex.databinding.DialogOpenInvoiceBinding;
import cn.com.lanvedex.utils.AttachDialogFragment;
import cn.com.lanvedex.utils.OnNoDoubleClickListener;

import com.example.base.view.XToast;

public class OpenInvoiceDialog extends AttachDialogFragment<DialogOpenInvoiceBinding> {

    /**
     * Receives the chosen values on confirm; if it is null when initView runs, the confirm button
     * gets no handler at all.
     */
    private OnDialogClickListener onDialogClickListener;

    public void setOnDialogClickListener(OnDialogClickListener onDialogClickListener) {
        this.onDialogClickListener = onDialogClickListener;
    }

    /**
     * 是否开具发票  0不开具发票 1开具发票
     */
    private int is_open;
    /**
     * 发票抬头/title 0 个人 1单位
     */
    private int is_title;
    /**
     * 发票内容
     */
    private int is_type = 0;// 0 商品类型  1 商品明细
    /**
     * Text of the two input boxes. On confirm both are read back from the boxes, so the argument
     * values only fill the boxes at start.
     */
    private String name, num;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.CustomDatePickerDialog);
    }

    /**
     * All five values go into the fragment arguments, which the framework keeps when it recreates
     * the dialog.
     */
    public static OpenInvoiceDialog newInstance(int is_open, int is_title, int is_type, String name, String num) {
        OpenInvoiceDialog dialog = new OpenInvoiceDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("is_open", is_open);
        bundle.putInt("is_title", is_title);
        bundle.putInt("is_type", is_type);
        bundle.putString("name", name);
        bundle.putString("num", num);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    protected DialogOpenInvoiceBinding getViewBinding(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        return DialogOpenInvoiceBinding.inflate(LayoutInflater.from(mContext), container, attachToRoot);
    }

    @Override
    protected void initView() {
        // Without arguments the ints keep their default of 0 (no invoice, personal title, goods
        // type) and the names stay null.
        Bundle bundle = getArguments();
        if (bundle != null) {
            name = bundle.getString("name");
            num = bundle.getString("num");
            is_open = bundle.getInt("is_open");
            is_title = bundle.getInt("is_title");
            is_type = bundle.getInt("is_type");
        }
        // The three groups are drawn from the starting state before any click listener is
        // attached, so the dialog opens showing the passed choices.
        setOpenView(is_open);
        setUnitView(is_title);
        setTypeView(is_type);
        mViewBind.edName.setText(name + "");
        mViewBind.edNum.setText(num + "");
        onClick();
    }


    private void onClick() {
        // Checked only once, here, so a listener set after initView never reaches the confirm
        // button.
        if (onDialogClickListener != null) {
            mViewBind.tvConfirm.setOnClickListener(new OnNoDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    name = mViewBind.edName.getText().toString();
                    num = mViewBind.edNum.getText().toString();
                    // Only an issued invoice with a unit title needs both boxes filled; every
                    // other combination passes empty text through.
                    if (is_open == 1 && is_title == 1) {
                        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(num)) {
                            XToast.showToast("请填写发票内容后再确定提交");
                            return;
                        }
                    }
                    // Passes the current fields, including name and num even when no invoice is
                    // issued or the title is personal.
                    onDialogClickListener.onDialogClick(is_open, is_title, is_type, name, num);
                    dismiss();
                }
            });
        }

        //不开发票
        mViewBind.llNot.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Each option row sets only its own field and redraws only its own group; the
                // other groups keep their state.
                is_open = 0;
                setOpenView(is_open);
            }
        });
        //开发票
        mViewBind.llOpen.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                is_open = 1;
                setOpenView(is_open);
            }
        });
        //抬头个人
        mViewBind.llTitlePersonal.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                is_title = 0;
                setUnitView(is_title);
            }
        });
        //抬头单位
        mViewBind.llTitleUnit.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                is_title = 1;
                setUnitView(is_title);
            }
        });
        //商品类型
        mViewBind.llGoodsType.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                is_type=0;
                setTypeView(is_type);
            }
        });
        //商品明细
        mViewBind.llGoodsDetails.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                is_type=1;
                setTypeView(is_type);
            }
        });


    }

    /*
     * 是否开具发票样式
     * 0 不开具发票 1 开具发票
     * */
    private void setOpenView(int is_open) {
        // Any value other than 0 counts as issuing an invoice. The selected option gets the accent
        // color, bold text and its icon, and the other gets the plain color, normal weight and a
        // hidden icon. Only the selected option's panel is shown.
        if (is_open == 0) {
            mViewBind.llBgTop.setBackgroundResource(R.mipmap.mall_invoice_not);
            mViewBind.tvNot.setTextColor(Color.parseColor("#bb8232"));

            // The label is rebuilt with a style span over its whole length each time, because its
            // weight flips with the choice.
            SpannableString spannableString = new SpannableString("不开发票");
            StyleSpan span = new StyleSpan(Typeface.BOLD);
            spannableString.setSpan(span, 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            mViewBind.tvNot.setText(spannableString);

            mViewBind.ivNot.setVisibility(View.VISIBLE);
            mViewBind.llNotView.setVisibility(View.VISIBLE);
            mViewBind.tvOpen.setTextColor(Color.parseColor("#505050"));

            SpannableString spannableString1 = new SpannableString("开具发票");
            StyleSpan span1 = new StyleSpan(Typeface.NORMAL);
            spannableString1.setSpan(span1, 0, spannableString1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            mViewBind.tvOpen.setText(spannableString1);

            // INVISIBLE keeps the icon's space so the row does not shift, while GONE takes the
            // unselected panel out of the layout.
            mViewBind.ivOpen.setVisibility(View.INVISIBLE);
            mViewBind.llOpenView.setVisibility(View.GONE);
        } else {
            mViewBind.llBgTop.setBackgroundResource(R.mipmap.mall_invoice_open);
            mViewBind.tvNot.setTextColor(Color.parseColor("#505050"));

            SpannableString spannableString = new SpannableString("不开发票");
            StyleSpan span = new StyleSpan(Typeface.NORMAL);
            spannableString.setSpan(span, 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            mViewBind.tvNot.setText(spannableString);

            mViewBind.ivNot.setVisibility(View.INVISIBLE);
            mViewBind.llNotView.setVisibility(View.GONE);
            mViewBind.tvOpen.setTextColor(Color.parseColor("#bb8232"));

            SpannableString spannableString1 = new SpannableString("开具发票");
            StyleSpan span1 = new StyleSpan(Typeface.BOLD);
            spannableString1.setSpan(span1, 0, spannableString1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            mViewBind.tvOpen.setText(spannableString1);

            mViewBind.ivOpen.setVisibility(View.VISIBLE);
            mViewBind.llOpenView.setVisibility(View.VISIBLE);
        }
    }

    /*
     * 抬头个人单位
     * is_title==1 选中单位 is_title==0 选中个人
     * */
    private void setUnitView(int is_title) {
        // Any non-zero value selects the unit title. Personal shows the llNoContent block and unit
        // shows llHaveContent, never both.
        if (is_title == 0) {
            mViewBind.ivTitlePersonal.setSelected(true);
            mViewBind.llNoContent.setVisibility(View.VISIBLE);
            mViewBind.ivTitleUnit.setSelected(false);
            mViewBind.llHaveContent.setVisibility(View.GONE);
        } else {
            mViewBind.ivTitlePersonal.setSelected(false);
            mViewBind.llNoContent.setVisibility(View.GONE);
            mViewBind.ivTitleUnit.setSelected(true);
            mViewBind.llHaveContent.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 商品类型/商品明细
     */
    private  void setTypeView(int is_type){
        // Any non-zero value selects goods details; exactly one of the two icons is in the
        // selected state.
        if (is_type == 0) {
            mViewBind.ivGoodsType.setSelected(true);
            mViewBind.ivGoodsDetails.setSelected(false);
        } else {
            mViewBind.ivGoodsType.setSelected(false);
            mViewBind.ivGoodsDetails.setSelected(true);
        }
    }


    @Override
    public void onStart() {
        super.onStart();
        // Full width with the height wrapping its content; a touch outside closes the dialog
        // without calling the listener.
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        getDialog().setCanceledOnTouchOutside(true);
    }


    /**
     * Called once per confirm that passes the check, just before dismiss, with the three flags as
     * they stand and the raw text of the two boxes.
     */
    public interface OnDialogClickListener {
        void onDialogClick(int is_open, int is_title, int is_type, String name, String num);
    }


}
