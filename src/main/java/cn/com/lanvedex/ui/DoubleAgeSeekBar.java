/*
 * Implements a horizontal two-thumb range bar whose thumb positions map to percentages from 0 to
 * 100, drawn as labels from 20 to 60. onMeasure turns the stored percentages into pixel offsets,
 * onDraw paints the track, the selected span and both thumbs, and onTouchEvent moves the thumbs
 * and asks for a redraw. Pixel offsets, percentages and the isEdit flag are shared state:
 * onMeasure and the setters convert between offsets and percentages, and onDraw reports the
 * current percentages to the listener only while isEdit is false.
 */
package cn.com.lanvedex.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import cn.com.lanvedex.R;

import java.math.BigDecimal;

public class DoubleAgeSeekBar extends View {

    private Drawable notScrollBarBg;//seekbar 未滑动的背景
    private Drawable hasScrollBarBg;// 实时滑动的背景
    private Drawable mThumbLow;// 滑动的时候,左边的thumb
    private Drawable mThumbHigh;// 滑动的时候,右边的thumb
    private int mScollBarWidth;//seekbar的宽度
    private int mScollBarHeight;//seekbar的高度
    private int mThumbWidth;//滑块的宽度
    private int mThumbHeight;//滑块的高度
    /**
     * Both offsets are the x pixel of a thumb's center and stay between mThumbWidth / 2 and
     * mDistance + mThumbWidth / 2.
     */
    private double mOffsetLow = 0;  // 偏移量,注意不是刻度
    private double mOffsetHigh = 0; // 偏移量,注意不是刻度

    /**
     * This is the usable track width, mScollBarWidth - mThumbWidth, and it is 0 until the first
     * onMeasure.
     */
    private int mDistance = 0;      // 滑块运动的范围

    /**
     * The thumbs are drawn this far down, which leaves room above them for the labels drawn at y =
     * 25.
     */
    private int mThumbMarginTop = 30;//滑块距离顶部的边距


    /**
     * 使用正常的图片
     */
    private static final int[] STATE_NORMAL = {};
    /**
     * 使用按压的图片
     */
    private static final int[] STATE_PRESSED = {android.R.attr.state_pressed, android.R.attr.state_window_focused};

    /**
     * The flag is set on ACTION_DOWN and read by later ACTION_MOVE events. Only CLICK_ON_LOW and
     * CLICK_ON_HIGH let a drag move a thumb.
     */
    private int mFlag = CLICK_INVAILD;// 标志点击的位置
    private static final int CLICK_INVAILD = 0; // 点击无效
    private static final int CLICK_ON_LOW = 1;  // 左边的滑块
    private static final int CLICK_ON_HIGH = 2; // 右边的滑块
    private static final int CLICK_IN_LOW_AREA = 3; // 左边
    private static final int CLICK_IN_HIGH_AREA = 4; // 右边
    private static final int CLICK_OUT_AREA = 5; // 范围之外

    private static final String TAG = "SeekBarPressure";

    public DoubleAgeSeekBar(Context context) {
        this(context, null);
    }

    public DoubleAgeSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DoubleAgeSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        Resources mResources = getResources();
        // 未滑动的背景
        this.notScrollBarBg = mResources.getDrawable(R.drawable.seekbarpressure_bg_progress);
        // 有滑动的背景
        this.hasScrollBarBg = mResources.getDrawable(R.drawable.seekbarpressure_bg_normal);
        this.mThumbLow = mResources.getDrawable(R.drawable.seekbarpressure_thumb);
        this.mThumbHigh = mResources.getDrawable(R.drawable.seekbarpressure_thumb);

        // 初始化过程资源默认为正常状态
        mThumbLow.setState(STATE_NORMAL);
        mThumbHigh.setState(STATE_NORMAL);

        // The width is only a starting value, because onMeasure replaces it with the width spec
        // size.
        this.mScollBarWidth = notScrollBarBg.getIntrinsicWidth();
        this.mScollBarHeight = notScrollBarBg.getIntrinsicHeight();
        this.mThumbWidth = mThumbLow.getIntrinsicWidth();
        this.mThumbHeight = mThumbLow.getIntrinsicHeight();

    }

    /**
     * When a previous layout exists, the current offsets are turned back into percentages first,
     * so thumbs keep their relative place after a resize. For example, with width 500 and thumb
     * width 40, mDistance is 460 and the defaults 0 and 100 give offsets 20 and 480.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 保留当前滑块位置的百分比
        if (mDistance > 0) {
            // Before the first measure mDistance is 0, so this is skipped and any percentage set
            // through setProgressLow or setProgressHigh is kept and applied below.
            defaultScreenLow = (mOffsetLow - mThumbWidth / 2) * 100 / mDistance;
            defaultScreenHigh = (mOffsetHigh - mThumbWidth / 2) * 100 / mDistance;
        }
        // 获得系统提供的大小
        this.mScollBarWidth = this.measureWidth(widthMeasureSpec);
        // 没有滑动范围,默认小滑块位于左边
        mOffsetHigh = mScollBarWidth - mThumbWidth / 2;
        mOffsetLow = mThumbWidth / 2;

        // 获得滑动范围
        mDistance = mScollBarWidth - mThumbWidth;
        //两个滑动器的默认位置
        mOffsetLow = formatDouble((defaultScreenLow / 100.0) * mDistance) + mThumbWidth / 2;
        mOffsetHigh = formatDouble((defaultScreenHigh / 100.0) * mDistance) + mThumbWidth / 2;

        // The height follows the thumb, its top margin and 2 extra pixels, and does not look at
        // heightMeasureSpec.
        int measuredHeight = mThumbHeight + mThumbMarginTop + 2;
        this.setMeasuredDimension(mScollBarWidth, measuredHeight);
    }

    /**
     * The spec size is returned unchanged in every mode, so the view always takes the full width
     * it is offered.
     */
    private int measureWidth(int widthMeasureSpec) {
        int mode = MeasureSpec.getMode(widthMeasureSpec);
        int size = MeasureSpec.getSize(widthMeasureSpec);
        switch (mode) {
            case View.MeasureSpec.UNSPECIFIED: {// 系统单位
                break;
            }
            case View.MeasureSpec.AT_MOST: {// wrap_content
                break;
            }
            case View.MeasureSpec.EXACTLY: { // match_parent
                break;
            }
            default:
                break;
        }
        return size;
    }

    private int measureHeight(int heightMeasureSpec) {
        int mode = MeasureSpec.getMode(heightMeasureSpec);
        int size = MeasureSpec.getSize(heightMeasureSpec);
        switch (mode) {
            case View.MeasureSpec.UNSPECIFIED: {
                size = 100;
                break;
            }
            case View.MeasureSpec.AT_MOST: {
                size = 100;
                break;
            }
            case View.MeasureSpec.EXACTLY: {
                break;
            }
            default:
                size = 100;
                break;
        }
        return size;

    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Paint mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setColor(Color.BLACK);
        mPaint.setTextSize(30);
        // 开始绘制背景
        // 线的top等于图片的top加上滑块的高度,滑块和seekBar在一行
        int seekbarStartY = mThumbMarginTop + mThumbHeight / 2 - mScollBarHeight / 2;
        int seekbarEndY = seekbarStartY + mScollBarHeight;
        // The track is vertically centred on the thumbs and spans from the centre of the leftmost
        // thumb position to the centre of the rightmost.
        notScrollBarBg.setBounds(mThumbWidth / 2, seekbarStartY, mScollBarWidth - mThumbWidth / 2, seekbarEndY);
        notScrollBarBg.draw(canvas);
        // 开始绘制滑动的背景线
        hasScrollBarBg.setBounds((int) (mOffsetLow), seekbarStartY, (int) (mOffsetHigh), seekbarEndY);
        // The highlighted span runs between the two thumb centres.
        hasScrollBarBg.draw(canvas);
        // 绘制左边滑块
        mThumbLow.setBounds((int) (mOffsetLow - mThumbWidth / 2), mThumbMarginTop, (int) (mOffsetLow + mThumbWidth / 2),
                mThumbMarginTop + mThumbHeight);
        mThumbLow.draw(canvas);

        // 绘制右边滑块
        mThumbHigh.setBounds((int) (mOffsetHigh - mThumbWidth / 2), mThumbMarginTop, (int) (mOffsetHigh + mThumbWidth / 2),
                mThumbMarginTop + mThumbHeight);
        mThumbHigh.draw(canvas);
        // 比上的结果是范围在规定范围的比例
        /*****显示百分比******/
        double lowScale = formatDouble(((mOffsetLow - mThumbWidth / 2) * 100) / mDistance);
        // Both scales give a thumb's distance from the left end as a percentage of mDistance,
        // rounded to two decimals.
        double highScale = formatDouble(((mOffsetHigh - mThumbWidth / 2) * 100) / mDistance);

        // The cast applies to lowScale before the multiplication, so the low label is drawn only
        // when lowScale is at least 1. For example, 0.5 truncates to 0 and no label is shown.
        int pro_low = (int) lowScale * 10;
        if (pro_low != 0) {
            canvas.drawText(20 + ((int) (lowScale * 40 / 100)) + "", (int) (mOffsetLow) - 2, 25, mPaint);
        }
        // The percentage maps linearly onto 20 to 60. A highScale of 99 gives 59 and is shown,
        // while 100 gives 60 and is hidden.
        int pro_high = 20 + (int) (highScale * 40 / 100);
        if (pro_high < 60) {//60代表20+40
            canvas.drawText(pro_high + "", (int) (mOffsetHigh), 25, mPaint);
        }

        // Changes are reported from inside onDraw, so every redraw after a touch sends the current
        // pair. Redraws caused by the setters are not reported, because they set isEdit.
        if (mBarChangeListener != null && !isEdit) {
            mBarChangeListener.onProgressChanged(this, lowScale, highScale);// 拓展功能
        }
    }


    @Override
    public boolean onTouchEvent(MotionEvent ev) {

        // The raw action is compared, and only ACTION_UP or ACTION_CANCEL restores the normal drawables and calls
        // onProgressAfter.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (mBarChangeListener != null) {
                mBarChangeListener.onProgressBefore();// 拓展功能
                isEdit = false;//手动拉动滑动器的时候，progressChanged方法才会回调
            }
            // When the thumbs overlap, getAreaFlag checks the low thumb first, so a touch on both
            // picks the low one.
            mFlag = getAreaFlag(ev);// 获取点击位置标志

            if (mFlag == CLICK_ON_LOW) {// 点中左边的滑块
                mThumbLow.setState(STATE_PRESSED);
            } else if (mFlag == CLICK_ON_HIGH) {// 点中右边的滑块
                mThumbHigh.setState(STATE_PRESSED);
            } else if (mFlag == CLICK_IN_LOW_AREA) {// 点中范围左边
                mThumbLow.setState(STATE_PRESSED);

                // 根据点中的位置,修正偏移量
                if ((ev.getX() < 0) || (ev.getX() <= (mThumbWidth / 2))) {  // 负责极限左位移
                    mOffsetLow = mThumbWidth / 2;
                } else if (ev.getX() > (mScollBarWidth - mThumbWidth / 2)) {  // 防止极限右位移
                    mOffsetLow = mDistance + mThumbWidth / 2;
                } else {    // 正常
                    // A tap in the low area jumps the low thumb to the finger. The flag stays
                    // CLICK_IN_LOW_AREA, so the drag that follows does not move it.
                    mOffsetLow = formatDouble(ev.getX());
                }
            } else if (mFlag == CLICK_IN_HIGH_AREA) {// 点中范围右边
                mThumbHigh.setState(STATE_PRESSED);
                // 根据点中的位置,修正偏移量
                if (ev.getX() >= (mScollBarWidth - mThumbWidth / 2)) {  // 右极限
                    // The high thumb is not clamped on the left here, because the high area starts
                    // to the right of the midpoint between the thumbs.
                    mOffsetHigh = mDistance + mThumbWidth / 2;
                } else {                      // 偏移量由手指点中位置决定
                    mOffsetHigh = formatDouble(ev.getX());
                }
            }
            refresh();
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE) {// 移动过程
            if (mFlag == CLICK_ON_LOW)// 拖动左边滑块
            {
                if ((ev.getX() < 0) || (ev.getX() <= (mThumbWidth / 2))) {  // 负责左极限位置
                    mOffsetLow = mThumbWidth / 2;
                } else if (ev.getX() >= (mScollBarWidth - mThumbWidth / 2)) {  // 负责右
                    // Dragging the low thumb past the right limit moves both thumbs to the far
                    // right end.
                    mOffsetHigh = mDistance + mThumbWidth / 2;
                    mOffsetLow = mOffsetHigh;
                } else {
                    mOffsetLow = formatDouble((ev.getX()));
                    // When the low thumb passes the high one, the high thumb is pushed along with
                    // it, capped at the right limit.
                    if ((mOffsetHigh - mOffsetLow) <= 0) {
                        mOffsetHigh = ((mOffsetLow <= (mDistance + mThumbWidth / 2)) ? mOffsetLow : (mDistance + mThumbWidth / 2));
                    }
                }
            } else if (mFlag == CLICK_ON_HIGH) {// 拖动右边滑块
                // 通过手指当前位置修正偏移量

                if (ev.getX() < (mThumbWidth / 2)) {
                    // Dragging the high thumb past the left limit collapses both thumbs onto the
                    // far left end.
                    mOffsetLow = mThumbWidth / 2;
                    mOffsetHigh = mThumbWidth / 2;
                } else if (ev.getX() > (mScollBarWidth - mThumbWidth / 2)) {  // 右极限
                    mOffsetHigh = mThumbWidth / 2 + mDistance;
                } else {
                    mOffsetHigh = formatDouble(ev.getX());
                    // When the high thumb drops below the low one, the low thumb is pushed down
                    // with it, but never below mThumbWidth / 2.
                    if ((mOffsetHigh - mOffsetLow) <= 0) {
                        mOffsetLow = ((mOffsetHigh >= (mThumbWidth / 2)) ? mOffsetHigh : (mThumbWidth / 2));
                    }
                }
            }
            refresh();
        } else if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) {// 释放时状态恢复
            mThumbLow.setState(STATE_NORMAL);
            mThumbHigh.setState(STATE_NORMAL);
            if (mBarChangeListener != null) {
                mBarChangeListener.onProgressAfter();// 拓展功能
            }
        }

        // Every event is consumed, which keeps the move and up events of a gesture coming to this
        // view.
        return true;
    }

    /**
     * 获取点击位置标志
     */
    public int getAreaFlag(MotionEvent ev) {
        // All thumb and area hits need y inside the thumb band from mThumbMarginTop to
        // mThumbMarginTop + mThumbHeight. The midpoint between the two offsets splits the low area
        // from the high area. With offsets 100 and 300 and thumb width 40, x in [0, 80) or (120,
        // 200] is the low area, and (200, 280) or (320, width] is the high area.
        int top = mThumbMarginTop;
        int bottom = top + mThumbHeight;
        // 左边

        if ((((ev.getY() >= top) && (ev.getY() <= bottom)) && ((ev.getX() >= (mOffsetLow - mThumbWidth / 2)) && (ev.getX() <= (mOffsetLow + mThumbWidth / 2))))) {
            return CLICK_ON_LOW;
        }
        // 右边
        else if ((((ev.getY() >= top) && (ev.getY() <= bottom)) && ((ev.getX() >= (mOffsetHigh - mThumbWidth / 2)) && (ev.getX() <= (mOffsetHigh + mThumbWidth / 2))))) {
            return CLICK_ON_HIGH;
        }
        // 是否在左边的范围,偏左边
        else if ((((ev.getY() >= top) && (ev.getY() <= bottom)) && (((ev.getX() >= 0) && (ev.getX() < (mOffsetLow - mThumbWidth / 2))) || ((ev.getX() > (mOffsetLow + mThumbWidth / 2)) && (ev.getX() <= ((mOffsetHigh + mOffsetLow) / 2))))))

        {
            return CLICK_IN_LOW_AREA;
        }// 右边

        else if ((((ev.getY() >= top) && (ev.getY() <= bottom)) && (((ev.getX() > ((mOffsetHigh + mOffsetLow) / 2)) && (ev.getX() < (mOffsetHigh - mThumbWidth / 2))) || ((ev.getX() > (mOffsetHigh + mThumbWidth / 2)) && (ev.getX() <= mScollBarWidth)))))

        {

            return CLICK_IN_HIGH_AREA;
        } else if ((((ev.getX() >= 0) && (ev.getX() <= mScollBarWidth)) && ((ev.getY() >= top) && (ev.getY() <= bottom)))) {
            // Touches within the band and width that hit no thumb or area fall here.
            return CLICK_INVAILD;
        } else {
            return CLICK_OUT_AREA;
        }
    }

    private void refresh() {
        invalidate();
    }

    /**
     * These are the thumb positions as percentages from 0 to 100, and onMeasure uses them to
     * rebuild the pixel offsets.
     */
    private double defaultScreenLow = 00, defaultScreenHigh = 100;//默认筛选范围

    /**
     * The flag is set by the setters and cleared on ACTION_DOWN only when a listener is set. While
     * it is true, onDraw does not call onProgressChanged.
     */
    private boolean isEdit = false;

    /**
     * 设置左边滑块的偏移百分比
     *
     * @param progressLow 新的偏移量值
     */
    public void setProgressLow(double progressLow) {
        // The offset uses the current mDistance. If this is called before measuring, the thumb
        // sits at the left end until onMeasure applies the stored percentage.
        this.defaultScreenLow = progressLow;
        this.mOffsetLow = formatDouble((progressLow / 100) * mDistance) + mThumbWidth / 2;
        isEdit = true;
        refresh();
    }

    /**
     * 设置右边滑块的偏移百分比
     *
     * @param progressHigh 新的偏移量值
     */
    public void setProgressHigh(double progressHigh) {
        // This uses the same percentage-to-pixel conversion as setProgressLow, for example 50 with
        // mDistance 460 and thumb width 40 gives 230 + 20 = 250.
        this.defaultScreenHigh = progressHigh;
        this.mOffsetHigh = formatDouble((progressHigh / 100) * mDistance) + mThumbWidth / 2;
        isEdit = true;
        refresh();
    }

    private OnSeekBarChangeListener mBarChangeListener;

    public void setOnSeekBarChangeListener(OnSeekBarChangeListener mListener) {
        this.mBarChangeListener = mListener;
    }

    /**
     * The callbacks come in this order: onProgressBefore on touch down, onProgressChanged on
     * redraws, then onProgressAfter on up or cancel.
     */
    public interface OnSeekBarChangeListener {
        void onProgressBefore();

        void onProgressChanged(DoubleAgeSeekBar seekBar, double progressLow, double progressHigh);

        void onProgressAfter();
    }

    /**
     * 保留两位小数,四舍五入
     *
     * @return double
     */
    public static double formatDouble(double pDouble) {
        // The exact binary value of the double is rounded half up to two decimals, for example
        // 66.6666 becomes 66.67.
        BigDecimal bd = new BigDecimal(pDouble);
        bd = bd.setScale(2, BigDecimal.ROUND_HALF_UP);//保留两位小数
        return bd.doubleValue();
    }
}
