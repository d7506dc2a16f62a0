// Stand-in for GridPager's GridViewPager (cn.mtjsoft.www.gridviewpager_recycleview, not served): a ViewPager whose
// pages hold grids (2 rows x 5 columns) of icon+text cells; each cell is bound through the caller's
// ImageTextLoaderInterface and reports clicks through GridItemClickListener. It is as tall as its tallest page.
package cn.mtjsoft.www.gridviewpager_recycleview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class GridViewPager extends ViewPager {
    public interface ImageTextLoaderInterface {
        void displayImageText(ImageView imageView, TextView textView, int position);
    }

    public interface GridItemClickListener {
        void click(int position);
    }

    private static final int ROWS = 2;
    private static final int COLUMNS = 5;
    private int count;
    private int textColor = Color.BLACK;
    private int textSizeSp = 12;
    private ImageTextLoaderInterface loader;
    private GridItemClickListener clickListener;

    public GridViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GridViewPager setDataAllCount(int count) {
        this.count = count;
        return this;
    }

    public GridViewPager setTextColor(int color) {
        textColor = color;
        return this;
    }

    public GridViewPager setTextSize(int sp) {
        textSizeSp = sp;
        return this;
    }

    public GridViewPager setImageTextLoaderInterface(ImageTextLoaderInterface loader) {
        this.loader = loader;
        return this;
    }

    public GridViewPager setGridItemClickListener(GridItemClickListener listener) {
        clickListener = listener;
        return this;
    }

    public void show() {
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return (count + ROWS * COLUMNS - 1) / (ROWS * COLUMNS);
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int page) {
                View v = page(page);
                container.addView(v);
                return v;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
    }

    private View page(int page) {
        Context c = getContext();
        float dp = c.getResources().getDisplayMetrics().density;
        LinearLayout grid = new LinearLayout(c);
        grid.setOrientation(LinearLayout.VERTICAL);
        for (int r = 0; r < ROWS; r++) {
            LinearLayout row = new LinearLayout(c);
            for (int col = 0; col < COLUMNS; col++) {
                int position = page * ROWS * COLUMNS + r * COLUMNS + col;
                LinearLayout cell = new LinearLayout(c);
                cell.setOrientation(LinearLayout.VERTICAL);
                cell.setGravity(Gravity.CENTER_HORIZONTAL);
                cell.setPadding(0, (int) (8 * dp), 0, (int) (8 * dp));
                if (position < count) {
                    ImageView image = new ImageView(c);
                    image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    TextView text = new TextView(c);
                    text.setTextColor(textColor);
                    text.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
                    text.setGravity(Gravity.CENTER);
                    cell.addView(image, new LinearLayout.LayoutParams((int) (40 * dp), (int) (40 * dp)));
                    cell.addView(text);
                    if (loader != null) loader.displayImageText(image, text, position);
                    cell.setOnClickListener(v -> {
                        if (clickListener != null) clickListener.click(position);
                    });
                }
                row.addView(cell, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            }
            grid.addView(row);
        }
        return grid;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            int height = 0;
            int childWidth = MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY);
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                child.measure(childWidth, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                height = Math.max(height, child.getMeasuredHeight());
            }
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
    }
}
