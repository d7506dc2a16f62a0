/*
 * Builds the content of a confirm popup as one vertical column: a header holding a title, an
 * optional thin divider, a subclass-supplied center view that takes all remaining height, and a
 * footer bar with cancel and submit buttons. Most appearance setters only store values in
 * protected fields, which makeContentView and its helpers read when they build the views. The
 * text, colour and visibility setters instead change the live button or title view once it exists.
 * Subclasses supply the center view through makeCenterView and react to the buttons by overriding
 * onCancel and onSubmit, each called right after dismiss().
 */
package com.example.base.tools.wheel.popup;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.base.R;
import com.example.base.tools.ConvertUtils;

import java.util.Objects;

public abstract class ConfirmPopup<V extends View> extends BasicPopup<View> {

    // 顶部灰色细线
    protected boolean topLineVisible = true;
    protected int topLineColor = Color.parseColor("#808080");
    /**
     * Used as a raw pixel height for the divider with no dp conversion, so the default is one
     * physical pixel on every screen density.
     */
    protected int topLineHeightPixels = 1;

    // 顶部背景颜色 高度 padding
    protected int topBackgroundColor = Color.WHITE;
    /**
     * Header height in dp per its setter; makeHeaderView passes it through ConvertUtils.toPx
     * before using it as the header's pixel height.
     */
    protected int topHeight = 40;
    /**
     * Left and right margin of the default title, also passed through ConvertUtils.toPx before
     * use.
     */
    protected int topPadding = 15;

    // 中间显示内容
    protected View headerView;
    protected View centerView;
    protected View footerView;
    /**
     * When null, makeFooterView gives the submit button the library's default background drawable
     * instead.
     */
    protected Drawable footRightDrawable;

    // 内容进行左右 上下 间隔
    protected int contentLeftAndRightPadding = 0;
    /**
     * Both content paddings go to the center view only, and values of zero or below mean no
     * padding at all.
     */
    protected int contentTopAndBottomPadding = 0;

    // 取消 确定 按钮
    protected boolean cancelVisible = true;
    protected int cancelTextColor = Color.parseColor("#808080");
    protected int submitTextColor = Color.parseColor("#808080");
    protected int titleTextColor = Color.parseColor("#ff487d");
    /**
     * Shared by both footer buttons as the second colour handed to ConvertUtils.toColorStateList.
     */
    protected int pressedTextColor = 0xFF0288CE;
    /**
     * Text sizes are passed to TextView.setTextSize, which reads them as sp; a value of 0 skips
     * the call and leaves the TextView's default size.
     */
    protected int cancelTextSize = 14;
    protected int submitTextSize = 14;
    protected int titleTextSize = 16;
    protected int backgroundColor = Color.WHITE;

    /**
     * Created in makeFooterView; while it is null, the cancel setters write to the fields above
     * instead of the view.
     */
    protected TextView cancelButton;
    protected CharSequence cancelText;
    protected TextView submitButton;
    protected CharSequence submitText;

    protected CharSequence titleText;
    /**
     * Either set by setTitleView or filled with the default TextView by makeHeaderView; a custom
     * title that is not a TextView makes setTitleText and setTitleTextColor only store their
     * values.
     */
    protected View titleView;

    /**
     * Button texts default to the platform's cancel and OK strings until a setter replaces them.
     */
    public ConfirmPopup(Activity activity) {
        super(activity);
        cancelText = activity.getString(android.R.string.cancel);
        submitText = activity.getString(android.R.string.ok);
    }

    /**
     * 确认按钮背景
     */
    public Drawable getFootRightDrawable() {
        return footRightDrawable;
    }

    public void setFootRightDrawable(Drawable footRightDrawable) {
        this.footRightDrawable = footRightDrawable;
    }

    /**
     * 设置头部顶部颜色
     *
     * @param color
     */
    public void setTopLineColor(int color) {
        // Like the other plain setters here, this only takes effect the next time makeContentView
        // builds the views.
        topLineColor = color;
    }

    /**
     * 设置头部顶部行高
     *
     * @param height
     */
    public void setTopLineHeight(int height) {
        topLineHeightPixels = height;
    }

    /**
     * 设置头部背景颜色
     *
     * @param color
     */
    public void setTopBackgroundColor(int color) {
        // This colour is painted on the footer bar in makeFooterView; makeHeaderView sets no
        // background on the header.
        topBackgroundColor = color;
    }

    /**
     * 设置头部行高,单位dp
     *
     * @param height
     */
    public void setTopHeight(int height) {
        topHeight = height;
    }

    /**
     * 头部title 两边距离
     *
     * @param topPadding 单位dp
     */
    public void setTopPadding(int topPadding) {
        this.topPadding = topPadding;
    }

    /**
     * 是否显示头部顶部的线
     * @param visible
     */
    public void setTopLineVisible(boolean visible) {
        topLineVisible = visible;
    }

    /**
     * 内容左右上下距离间距
     * @param contentLeftAndRightPadding 左右 单位dp
     * @param contentTopAndBottomPadding 上下 单位dp
     */
    public void setContentPadding(int contentLeftAndRightPadding, int contentTopAndBottomPadding) {
        this.contentLeftAndRightPadding = contentLeftAndRightPadding;
        this.contentTopAndBottomPadding = contentTopAndBottomPadding;
    }

    /**
     * 设置取消按钮 是否可见
     *
     * @param visible 是否可见
     */
    public void setCancelVisible(boolean visible) {
        // Once the footer exists the visibility is changed on the button directly and
        // cancelVisible keeps its old value; before that the flag is stored for makeFooterView.
        if (cancelButton != null) {
            cancelButton.setVisibility(visible ? View.VISIBLE : View.GONE);
        } else {
            cancelVisible = visible;
        }
    }

    /**
     * 设置取消按钮的文字
     *
     * @param cancelText
     */
    public void setCancelText(CharSequence cancelText) {
        if (cancelButton != null) {
            cancelButton.setText(cancelText);
        } else {
            this.cancelText = cancelText;
        }
    }

    /**
     * 设置取消按钮的文字
     *
     * @param cancel
     */
    public void setCancelText(int cancel) {
        // Resolves the string resource right away through the activity, so an unknown id throws
        // Resources.NotFoundException here rather than when the views are built.
        setCancelText(activity.getString(cancel));
    }

    /**
     * 设置确定按钮文字
     *
     * @param submitText str
     */
    public void setSubmitText(CharSequence submitText) {
        if (submitButton != null) {
            submitButton.setText(submitText);
        } else {
            this.submitText = submitText;
        }
    }

    /**
     * 设置确定按钮文字
     *
     * @param submit submit
     */
    public void setSubmitText(int submit) {
        setSubmitText(activity.getString(submit));
    }

    /**
     * 设置title 文字
     *
     * @param titleText
     */
    public void setTitleText(CharSequence titleText) {
        // A title set through setTitleView that is not a TextView falls to the else branch, so the
        // text is only stored and never shown.
        if (titleView != null && titleView instanceof TextView) {
            ((TextView) titleView).setText(titleText);
        } else {
            this.titleText = titleText;
        }
    }

    /**
     * 设置title 文字
     *
     * @param title
     */
    public void setTitleText(int title) {
        setTitleText(activity.getString(title));
    }

    /**
     * 设置取消按钮的文字颜色
     *
     * @param color
     */
    public void setCancelTextColor(int color) {
        if (cancelButton != null) {
            cancelButton.setTextColor(color);
        } else {
            cancelTextColor = color;
        }
    }

    /**
     * 设置确定按钮的文字颜色
     *
     * @param color
     */
    public void setSubmitTextColor(int color) {
        if (submitButton != null) {
            submitButton.setTextColor(color);
        } else {
            submitTextColor = color;
        }
    }

    /**
     * 设置中心view1 的文字颜色
     *
     * @param color
     */
    public void setTitleTextColor(int color) {
        if (titleView != null && titleView instanceof TextView) {
            ((TextView) titleView).setTextColor(color);
        } else {
            titleTextColor = color;
        }
    }

    /**
     * 设置点击后文字的颜色
     *
     * @param color
     */
    public void setPressedTextColor(int color) {
        // Only read when the buttons are built, so it does not change buttons that already exist.
        pressedTextColor = color;
    }

    /**
     * 设置取消文字的大小，单位sp
     *
     * @param textSize
     */
    public void setCancelTextSize(int textSize) {
        cancelTextSize = textSize;
    }

    /**
     * 设置确定文字的大小，单位sp
     *
     * @param textSize
     */
    public void setSubmitTextSize(int textSize) {
        submitTextSize = textSize;
    }

    /**
     * 设置中心view1 的文字大小
     *
     * @param textSize
     */
    public void setTitleTextSize(int textSize) {
        titleTextSize = textSize;
    }

    /**
     * 设置选择器背景颜色
     *
     * @param color
     */
    public void setBackgroundColor(int color) {
        backgroundColor = color;
    }

    /**
     * 设置中心view1，比如自己定义的标题
     *
     * @param view
     */
    public void setTitleView(View view) {
        // Must be set before makeHeaderView runs to replace the default title; makeHeaderView
        // detaches it from any previous parent before adding it.
        this.titleView = view;
    }

    /**
     * 获取中心view1
     *
     * @return view
     */
    public View getTitleView() {
        // Null until makeHeaderView builds the default title or setTitleView supplies one; with a
        // custom headerView and no setTitleView it stays null and this throws
        // NullPointerException.
        return Objects.requireNonNull(titleView, "please call show at first");
    }

    /**
     * 获取取消按钮
     *
     * @return TextView
     */
    public TextView getCancelButton() {
        // The buttons are only created inside makeFooterView, so with a custom footerView set
        // these getters keep throwing.
        return Objects.requireNonNull(cancelButton, "please call show at first");
    }

    /**
     * 获取确认按钮
     *
     * @return TextView
     */
    public TextView getSubmitButton() {
        return Objects.requireNonNull(submitButton, "please call show at first");
    }

    /**
     * 设置头部视图
     * @param view
     */
    public void setHeaderView(View view) {
        // A non-null header replaces the whole default header, so no title view is built and the
        // title setters only store their values.
        headerView = view;
    }

    /**
     * 设置尾部视图
     * @param view
     */
    public void setFooterView(View view) {
        // A non-null footer is returned as is, so the cancel and submit buttons are never created
        // and the shown code never triggers onCancel or onSubmit.
        footerView = view;
    }


    /**
     * Assembles the column in a fixed order of header, optional divider, center and footer,
     * because LinearLayout stacks children in the order they are added; being final, subclasses
     * change it only through the make methods and fields.
     */
    @Override
    protected final View makeContentView() {
        LinearLayout layout = new LinearLayout(activity);
            layout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            layout.setBackground(activity.getDrawable(R.drawable.bg_shap_ffffff_top_10));
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.setGravity(Gravity.CENTER);
            layout.setPadding(0, 0, 0, 0);
            layout.setClipToPadding(false);

        View view = makeHeaderView();
        if (view != null) {
            layout.addView(view);
        }

        if (topLineVisible) {
            view = new View(activity);
            view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, topLineHeightPixels));
            view.setBackgroundColor(topLineColor);
            layout.addView(view);
        }

        // The center view is created once and kept, so a later rebuild reuses the same instance
        // along with its state.
        if (centerView == null) {
            centerView = makeCenterView();
        }
        // For example a padding of 0 or -5 gives 0 px, while positive dp values go through
        // ConvertUtils.toPx.
        int lrPadding = contentLeftAndRightPadding > 0 ? ConvertUtils.toPx(activity, contentLeftAndRightPadding) : 0;
        int tbPadding = contentTopAndBottomPadding > 0 ? ConvertUtils.toPx(activity, contentTopAndBottomPadding) : 0;

        centerView.setPadding(lrPadding, tbPadding, lrPadding, tbPadding);
        // A View can have only one parent, so detaching it from the previous layout keeps addView
        // from throwing IllegalStateException when the content is built again.
        ViewGroup parent = (ViewGroup) centerView.getParent();
        if (parent != null) {
            parent.removeView(centerView);
        }
        // Height 0 with weight 1 lets the center view take whatever height the header, divider and
        // footer leave over.
        layout.addView(centerView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1.0F));

        view = makeFooterView();
        if (view != null) {
            layout.addView(view);
        }
        return layout;
    }

    protected View makeHeaderView() {
        if (headerView != null) {
            return headerView;
        }

        RelativeLayout layout = new RelativeLayout(activity);
        // The title sits centered both ways inside this fixed-height bar.
        int height = ConvertUtils.toPx(activity, topHeight);
        layout.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        layout.setGravity(Gravity.CENTER_VERTICAL);

        if (titleView == null) {
            TextView textView = new TextView(activity);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.leftMargin = params.rightMargin = ConvertUtils.toPx(activity, topPadding);
            params.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
            params.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
            textView.setLayoutParams(params);
            textView.setGravity(Gravity.CENTER);

            // Null or empty title text leaves the TextView blank.
            if (!TextUtils.isEmpty(titleText)) {
                textView.setText(titleText);
            }
            textView.setTextColor(titleTextColor);
            if (titleTextSize != 0) {
                textView.setTextSize(titleTextSize);
            }
            titleView = textView;
        }
        // Detached for the same reason as the center view, since a reused or caller-supplied title
        // may still sit in an older header.
        ViewGroup titleParent = (ViewGroup) titleView.getParent();
        if (titleParent != null) {
            titleParent.removeView(titleView);
        }
        layout.addView(titleView);

        return layout;
    }
    protected View makeFooterView() {
        if (footerView != null) {
            return footerView;
        }

        RelativeLayout layout = new RelativeLayout(activity);
        // Fixed sizes in dp: a 60 bar and buttons 126 wide and 30 tall (textSize holds that
        // height, not a font size), each 46 in from its outer edge.
        int barHeight = ConvertUtils.toPx(activity, 60.0F);
        layout.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, barHeight));
        layout.setBackgroundColor(topBackgroundColor);
        layout.setGravity(Gravity.CENTER_VERTICAL);

        View centerInvisibleView = new View(activity);
        centerInvisibleView.setVisibility(View.INVISIBLE);
        RelativeLayout.LayoutParams centerParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        centerParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        centerInvisibleView.setLayoutParams(centerParams);

        // 左边取消按钮
        cancelButton = new TextView(activity);
        // Reads cancelVisible, which setCancelVisible only updates before this button exists.
        cancelButton.setVisibility(cancelVisible ? View.VISIBLE : View.GONE);
        int textSize = ConvertUtils.toPx(activity, 30.0F);
        int textWidth = ConvertUtils.toPx(activity, 126.0F);
        RelativeLayout.LayoutParams cancelParams = new RelativeLayout.LayoutParams(textWidth, textSize);
        cancelParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
        cancelParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        int leftMargin = ConvertUtils.toPx(activity, 46.0F);
        cancelParams.setMargins(leftMargin,0,0,0);
        cancelButton.setLayoutParams(cancelParams);

        cancelButton.setBackground(activity.getDrawable(R.drawable.bg_shap_f5f6f7_15));
        cancelButton.setGravity(Gravity.CENTER);
        if (!TextUtils.isEmpty(cancelText)) {
            cancelButton.setText(cancelText);
        }
        cancelButton.setTextColor(ConvertUtils.toColorStateList(cancelTextColor, pressedTextColor));
        if (cancelTextSize != 0) {
            cancelButton.setTextSize(cancelTextSize);
        }
        // dismiss() runs before onCancel, so an override is called after dismiss() has returned.
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                onCancel();
            }
        });
        layout.addView(cancelButton);

        // 右边
        submitButton = new TextView(activity);
        RelativeLayout.LayoutParams confirmParams = new RelativeLayout.LayoutParams(textWidth, textSize);
        confirmParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
        confirmParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        confirmParams.setMargins(0,0,leftMargin,0);
        submitButton.setLayoutParams(confirmParams);

        // footRightDrawable has to be set before this runs; otherwise the default drawable is
        // used.
        if(footRightDrawable!=null){
            submitButton.setBackground(footRightDrawable);
        }else{
            submitButton.setBackground(activity.getDrawable(R.drawable.bg_shap_1a94ff_15));
        }
        submitButton.setGravity(Gravity.CENTER);
        if (!TextUtils.isEmpty(submitText)) {
            submitButton.setText(submitText);
        }
        submitButton.setTextColor(ConvertUtils.toColorStateList(submitTextColor, pressedTextColor));
        if (submitTextSize != 0) {
            submitButton.setTextSize(submitTextSize);
        }
        // Same order as the cancel button: dismiss() first, then onSubmit.
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                onSubmit();
            }
        });
        layout.addView(submitButton);

        return layout;
    }

    /**
     * 返回取消点击
     */
    protected void onCancel() {
        // for override
    }

    /**
     * 确定点击回调
     */
    protected void onSubmit() {
        // for override
    }

    /**
     * Must return a non-null view, since makeContentView calls setPadding on the result straight
     * away.
     */
    protected abstract V makeCenterView();
}
