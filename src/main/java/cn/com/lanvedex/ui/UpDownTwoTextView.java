/*
 * Scrolls pairs of single-line texts from a list upward through a strip one view-height tall, one
 * pair per step. Three rows of two TextViews sit in an inner vertical layout three heights tall,
 * shifted up by one height, so only the middle row shows. Each step fills the bottom row and
 * slides the inner layout up one height. When the slide ends, the same texts are copied into the
 * middle row before the layout snaps back, and the next step is scheduled. startAutoScroll starts
 * the loop, and stopAutoScroll or detaching ends it; the text list must be set before starting.
 */
package cn.com.lanvedex.ui;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.lanvedex.R;

import java.util.List;

/**
 * 上下滚动两个TextView
 */
public class UpDownTwoTextView extends LinearLayout {
    /**
     * Rows in vertical order: index 0 sits above the visible area, 1 is the visible row, and 2 is
     * the row that slides in from below.
     */
    private LinearLayout[] linearLayouts = new LinearLayout[3];
    /**
     * Pair shown by the latest step, kept so the end-of-slide listener can copy it into the
     * visible row.
     */
    private String curText1 = null;
    private String curText2 = null;
    private int mAnimTime = 100;  //动画移动的时间
    private int mStillTime = 1200; //停留的时间
    private List<String> mTextList;
    private List<String> mTextList2;
    private int currentIndex = 0;

    private Context mContext;
    private LinearLayout llayout;
    private TranslateAnimation animationUp;
    private TranslateAnimation animationDown;

    /**
     * One step in up mode shows the entry at currentIndex and the one after it, wrapping to the
     * first; the listener then advances the index by two. With three entries, index 0 shows 0 and
     * 1, index 2 shows 2 and 0, and index 4 wraps to 1 and shows 1 and 2.
     */
    private Runnable runnable = new Runnable() {

        @Override
        public void run() {
            // Brings the index back into range after the advance by two; integer modulo by a zero
            // size throws, so the list must not be empty here.
            currentIndex = currentIndex % mTextList.size();

            switch (animMode) {
                case ANIM_MODE_DOWN:
                    setTextDownAnim(mTextList.get(currentIndex), mTextList.get(currentIndex));
                    break;
                case ANIM_MODE_UP:
                    if (currentIndex + 1 == mTextList.size()) {
                        setTextUpAnim(mTextList.get(currentIndex), mTextList.get(0));
                    } else {
                        setTextUpAnim(mTextList.get(currentIndex), mTextList.get(currentIndex + 1));
                    }
                    break;
            }

        }
    };
    private Animation.AnimationListener listener = new TranslateAnimation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }

        // A finished TranslateAnimation returns the layout to its untranslated place, so copying
        // the pair into the middle row keeps the new text on screen. The next step then waits the
        // still time plus the animation time.
        @Override
        public void onAnimationEnd(Animation animation) {
            setText(curText1, curText2);

            currentIndex = currentIndex + 2;
            postDelayed(runnable, mStillTime + mAnimTime);
        }
    };

    public UpDownTwoTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initViews();
    }

    /**
     * Each addText appends to llayout, so the order in linearLayouts matches the rows' vertical
     * order.
     */
    private void initViews() {
        llayout = new LinearLayout(mContext);
        llayout.setOrientation(LinearLayout.VERTICAL);
        addView(llayout);
        linearLayouts[0] = addText();
        linearLayouts[1] = addText();
        linearLayouts[2] = addText();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAutoScroll();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Row and inner-layout sizes come from this view's own size, so they are reapplied
        // whenever it changes.
        setViewsHeight();
    }

    private void setViewsHeight() {
        for (LinearLayout textView : linearLayouts) {
            LinearLayout.LayoutParams params = (LayoutParams) textView.getLayoutParams();
            params.height = getHeight();
            params.width = getWidth();
            textView.setLayoutParams(params);
        }

        LinearLayout.LayoutParams layoutParams = (LayoutParams) llayout.getLayoutParams();
        // Example: a 40 px tall view gets a 120 px inner layout offset by −40, so pixels 40–80 of
        // it (row 1) fall in the visible area.
        layoutParams.height = getHeight() * llayout.getChildCount();
        layoutParams.setMargins(0, -getHeight(), 0, 0);
        llayout.setLayoutParams(layoutParams);
    }

    /**
     * Each row is a vertical layout of two TextViews: the top one for the current text and the
     * bottom one for the next.
     */
    private LinearLayout addText() {
        LinearLayout linearLayout = new LinearLayout(mContext);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        TextView textView = new TextView(mContext);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        TextView textView2 = new TextView(mContext);
        textView2.setGravity(Gravity.CENTER_VERTICAL);
        linearLayout.addView(textView);
        linearLayout.addView(textView2);
        llayout.addView(linearLayout);
        return linearLayout;
    }

    /**
     * Puts the pair straight into the visible middle row without animating.
     */
    public void setText(String curText, String nextText) {
        this.curText1 = curText;
        this.curText2 = nextText;
        ((TextView) linearLayouts[1].getChildAt(0)).setText(curText);
        ((TextView) linearLayouts[1].getChildAt(0)).setLines(1);
        Drawable drawable = getResources().getDrawable(R.drawable.hot);
        // setCompoundDrawables draws with the drawable's bounds, so the bounds are set to its
        // minimum size first; setTextUpAnim does the same.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        ((TextView) linearLayouts[1].getChildAt(0)).setCompoundDrawables(drawable, null, null, null);
        ((TextView) linearLayouts[1].getChildAt(0)).setCompoundDrawablePadding(10);

        ((TextView) linearLayouts[1].getChildAt(1)).setText(nextText);
        ((TextView) linearLayouts[1].getChildAt(1)).setLines(1);
        ((TextView) linearLayouts[1].getChildAt(1)).setCompoundDrawables(drawable, null, null, null);
        ((TextView) linearLayouts[1].getChildAt(1)).setCompoundDrawablePadding(10);
    }

    /**
     * 开启滚动
     */
    public void startAutoScroll() {
        if (mTextList == null || mTextList.size() == 0) {
            return;
        }
        Log.e("TAG", "开始滚动");

        // Clearing any pending step first keeps a repeated call from running two loops; the first
        // step waits only the still time.
        stopAutoScroll();
        postDelayed(runnable, mStillTime);
    }

    /**
     * 停止滚动
     */
    public void stopAutoScroll() {
        removeCallbacks(runnable);
    }

    /**
     * 设置显示的内容并向上滚动
     */
    public void setTextUpAnim(String curText, String nextText) {
        this.curText1 = curText;
        this.curText2 = nextText;
        ((TextView) linearLayouts[2].getChildAt(0)).setText(curText);
        ((TextView) linearLayouts[2].getChildAt(0)).setLines(1);

        Drawable drawable = getResources().getDrawable(R.drawable.hot);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        ((TextView) linearLayouts[2].getChildAt(0)).setCompoundDrawables(drawable, null, null, null);
        ((TextView) linearLayouts[2].getChildAt(0)).setCompoundDrawablePadding(10);

        ((TextView) linearLayouts[2].getChildAt(1)).setText(nextText);
        ((TextView) linearLayouts[2].getChildAt(1)).setLines(1);
        ((TextView) linearLayouts[2].getChildAt(1)).setCompoundDrawables(drawable, null, null, null);
        ((TextView) linearLayouts[2].getChildAt(1)).setCompoundDrawablePadding(10);

        up();
    }

    /**
     * 向下滚动模式，当前为空实现
     */
    public void setTextDownAnim(String curText, String nextText) {
    }


    /**
     * 设置动画时间
     *
     * @param during
     */
    public void setDuring(int during) {
        // Sets the same field as setAnimTime.
        this.mAnimTime = during;
    }

    /**
     * 启动向上滚动的动画
     */
    private void up() {
        llayout.clearAnimation();

        // The slide is built once with the height at first use, then reused with the current
        // mAnimTime.
        if (animationUp == null)
            animationUp = new TranslateAnimation(0, 0, 0, -getHeight());

        animationUp.setDuration(mAnimTime);
        llayout.startAnimation(animationUp);
        animationUp.setAnimationListener(listener);
    }

    public void down() {
        llayout.clearAnimation();

        // Keyframes 0, 0, height hold the layout still for the first half of the 5000 ms run and
        // move it down one height in the second half.
        final ObjectAnimator mAnimator = ObjectAnimator.ofFloat(llayout, "translationY", 0, 0, getHeight());
        mAnimator.setDuration(5000);
        mAnimator.start();

        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float x = (float) animation.getAnimatedValue();
                // When the truncated offset equals half the height, the texts are refreshed and
                // the next step is scheduled, as in the up listener.
                if ((int) x == getHeight() / 2) {
                    setText(curText1, curText2);

                    currentIndex = currentIndex + 2;
                    postDelayed(runnable, mStillTime + mAnimTime);
                }
            }
        });
    }

    /**
     * Values for animMode, read by the runnable's switch; any other value makes a step do nothing
     * and post no further step.
     */
    public static final int ANIM_MODE_UP = 0;
    public static final int ANIM_MODE_DOWN = 1;
    private int animMode = ANIM_MODE_UP;

    public int getAnimTime() {
        return mAnimTime;
    }

    public void setAnimTime(int animTime) {
        this.mAnimTime = animTime;
    }

    public int getStillTime() {
        return mStillTime;
    }

    public void setStillTime(int stillTime) {
        this.mStillTime = stillTime;
    }

    public List<String> getTextList() {
        return mTextList;
    }

    public void setTextList(List<String> textList) {
        this.mTextList = textList;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    /**
     * The next step reads this index; it is reduced modulo the list size only when that step runs.
     */
    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
    }

    public int getAnimMode() {
        return animMode;
    }

    public void setAnimMode(int animMode) {
        this.animMode = animMode;
    }
}
