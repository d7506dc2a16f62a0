/*
 * Draws a horizontal two-thumb range selector and turns taps and drags into a pair of integer
 * values. init reads the bounds, step, track styling and thumb bitmaps from XML attributes once.
 * onDraw maps leftThumbValue and rightThumbValue in proportion onto the view width to place the
 * highlighted segment and the two bitmaps. onTouchEvent maps the touch x back into a stepped
 * value, moves whichever thumb is nearer, then redraws and reports both values to the listener.
 * setRange and the getters read and write the same two value fields.
 */
package cn.com.lanvedex.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import cn.com.lanvedex.R;

public class RangeSeekBar extends View {
    /**
     * Bounds and step default to 0..700 in steps of 1, and init replaces them with XML attributes
     * when those are present. Every mapping between pixels and values divides by maxValue -
     * minValue.
     */
    private int minValue = 0;
    private int maxValue = 700;
    private int stepSize = 1;
    /**
     * Touch input keeps these within minValue..maxValue, but setRange stores whatever it is given.
     */
    private int leftThumbValue = 0;
    private int rightThumbValue = 700;

    /**
     * Used as the paint stroke width in pixels, so it sets the thickness of a line centered on the
     * vertical middle.
     */
    private int trackHeight = 4;
    private int trackColor = 0xFFCCCCCC;
    private int progressColor = 0xFF6200EE;

    private Paint trackPaint = new Paint();
    private Paint progressPaint = new Paint();
    private Bitmap leftThumbImage;
    private Bitmap rightThumbImage;

    private OnRangeChangeListener listener;

    /**
     * This is the only constructor, so the view is built from a layout that supplies attrs.
     */
    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs); // 初始化 XML 配置
    }

    private void init(Context context, AttributeSet attrs) {
        // Each getter falls back to the current field value, so an attribute left out of the XML
        // keeps the default declared above.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RangeSeekBar);
        minValue = ta.getInt(R.styleable.RangeSeekBar_minValue, minValue);
        maxValue = ta.getInt(R.styleable.RangeSeekBar_maxValue, maxValue);
        stepSize = ta.getInt(R.styleable.RangeSeekBar_stepSize, stepSize);

        trackHeight = ta.getDimensionPixelSize(R.styleable.RangeSeekBar_trackHeight, trackHeight);
        trackColor = ta.getColor(R.styleable.RangeSeekBar_trackColor, trackColor); // 背景分隔线颜色
        progressColor = ta.getColor(R.styleable.RangeSeekBar_progressColor, progressColor); // 选中范围分隔线颜色

        // onDraw skips a thumb whose bitmap is null, so a missing image hides that thumb instead
        // of breaking the draw.
        leftThumbImage = BitmapFactory.decodeResource(getResources(),
                ta.getResourceId(R.styleable.RangeSeekBar_leftThumbImage, 20));
        rightThumbImage = BitmapFactory.decodeResource(getResources(),
                ta.getResourceId(R.styleable.RangeSeekBar_rightThumbImage, 0));
        // The TypedArray cannot be used once it is returned to the pool, so this must come after
        // the last read.
        ta.recycle();

        // 配置画笔颜色（分隔线的主色调）
        trackPaint.setColor(trackColor);
        trackPaint.setStrokeWidth(trackHeight); // 简洁分隔线：用画笔宽度控制线条粗细，无需额外矩形尺寸配置
        // Both paints share one stroke width, so the highlighted segment exactly covers the grey
        // track beneath it.
        progressPaint.setColor(progressColor);
        progressPaint.setStrokeWidth(trackHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        final int width = getWidth(); // 控件总宽度（画布可用最大宽度）
        final int height = getHeight(); // 控件总高度
        final int midY = height / 2; // 垂直居中位置（分隔线和滑块的垂直对齐基准）

        // 步骤1：绘制背景分隔线（未选中区域：左右各留10像素，垂直居中）
        float trackStartX = 0+10;
        float trackEndX = width-10;

        canvas.drawLine(trackStartX, midY, trackEndX, midY, trackPaint); // y1=y2=midY（同一水平线）

        // 步骤2：绘制选中范围分隔线（已选中区域：根据滑块位置计算起始/终止X坐标，垂直居中）
        // 2.1 计算左右滑块的X坐标（基于当前值，对应画布宽度的比例，整数运算）
        float leftX = (leftThumbValue - minValue) * width / (maxValue - minValue);
        // All operands are ints, so both positions come from integer division before they are
        // widened to float. For example, rightThumbValue 350 with width 1080 and range 0..700
        // gives 350*1080/700 = 540. These use the full width, unlike the track, which is inset 10
        // px on each side.
        float rightX = (rightThumbValue - minValue) * width / (maxValue - minValue);

        // 2.2 绘制选中的分隔线（从左滑块X到右滑块X，垂直居中对齐背景线）
        canvas.drawLine(leftX+10, midY, rightX-10, midY, progressPaint); // x1=leftX+10（选中起点），x2=rightX-10（选中终点）

        // 步骤3：绘制滑块（自定义图片，垂直居中对齐分隔线）
        // 3.1 绘制左滑块（以leftX为基准向右偏移30像素，垂直居中于midY）
        if (leftThumbImage != null) {
            // 偏移量：图片宽度的一半（使图片以leftX为中心，而非左上角对齐）
            float leftOffsetX = leftThumbImage.getWidth() / 2;
            // 偏移量：图片高度的一半（使图片垂直居中于midY）
            float leftOffsetY = leftThumbImage.getHeight() / 2;
            // 绘制左滑块图片
            canvas.drawBitmap(leftThumbImage, leftX - leftOffsetX+30, midY - leftOffsetY, null);
        }

        // 3.2 绘制右滑块（以rightX为基准向左偏移30像素，垂直居中于midY）
        if (rightThumbImage != null) {
            float rightOffsetX = rightThumbImage.getWidth() / 2;
            float rightOffsetY = rightThumbImage.getHeight() / 2;
            // Subtracting half the bitmap size centers the image on rightX. The extra 30 px pulls
            // the right thumb inward, mirroring the +30 on the left thumb.
            canvas.drawBitmap(rightThumbImage, rightX - rightOffsetX-30, midY - rightOffsetY, null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        int width = getWidth() ;

        // Inverts the drawing map: the fraction of the width at x scales the range and is
        // truncated to int. With width 700, range 0..700 and x 351.4, value is 351.
        int value = (int) (minValue + (x / width) * (maxValue - minValue));
        // Snaps to the nearest multiple of stepSize. With stepSize 50, 351/50 = 7.02 rounds to 7,
        // giving 350.
        value = Math.round(value / (float) stepSize) * stepSize;
        // Clamps, so touches left of 0 or past the width land on the bounds.
        value = Math.max(minValue, Math.min(maxValue, value));

        // Only down and move change state. The thumb nearer to the value moves, and a tie moves
        // the right one: with left 100 and right 500, a value of 300 moves the right thumb. A
        // thumb moves only toward values on its side of the midpoint, so the left thumb never
        // passes the right one if it starts at or below it.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // 判断移动哪个滑块
                if (Math.abs(value - leftThumbValue) < Math.abs(value - rightThumbValue)) {
                    leftThumbValue = value;
                } else {
                    rightThumbValue = value;
                }
                // Redraws and notifies on every down and move event, so one drag can call the
                // listener many times.
                invalidate();
                if (listener != null) {
                    listener.onRangeChanged(leftThumbValue, rightThumbValue);
                }
                break;
        }
        // Consuming every event, including the first down, is what lets the view receive the move
        // events that follow.
        return true;
    }

    public void setOnRangeChangeListener(OnRangeChangeListener listener) {
        this.listener = listener;
    }

    public interface OnRangeChangeListener {
        void onRangeChanged(int left, int right);
    }

    /**
     * Sets both values directly and redraws, without clamping, stepping or notifying the listener.
     */
    public void setRange(int left, int right) {
        leftThumbValue = left;
        rightThumbValue = right;
        invalidate();
    }

    public int getLeftThumbValue() {
        return leftThumbValue;
    }

    public int getRightThumbValue() {
        return rightThumbValue;
    }

}
