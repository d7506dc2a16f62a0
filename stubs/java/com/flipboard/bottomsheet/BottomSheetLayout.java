// Stand-in for Flipboard's BottomSheetLayout (com.flipboard.bottomsheet, not served): a FrameLayout that shows a
// sheet view at its bottom over a dimmed backdrop (tapping the backdrop dismisses it; a dismissed sheet leaves at the
// next frame). With a peek translation set, only that much of a taller sheet is shown.
package com.flipboard.bottomsheet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public class BottomSheetLayout extends FrameLayout {
    private View dim;
    private View sheet;
    private float peekSheetTranslation;

    public BottomSheetLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void showWithSheetView(View sheetView) {
        dismissSheet();
        dim = new View(getContext());
        dim.setBackgroundColor(0x80000000);
        dim.setOnClickListener(v -> dismissSheet());
        addView(dim, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        sheet = sheetView;
        if (sheet.getParent() instanceof ViewGroup) ((ViewGroup) sheet.getParent()).removeView(sheet);
        // The sheet appears at once here, with no slide-in and no drag to expand, unlike
        // BottomSheetLayout, which animates it up and lets the user drag it.
        addView(sheet, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM));
    }

    public void dismissSheet() {
        View oldSheet = sheet, oldDim = dim;
        sheet = null;
        dim = null;
        if (oldSheet == null) return;
        // As after the library's slide-out, the views leave at the next frame: a pre-draw listener on the sheet still
        // finds it attached then.
        getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                getViewTreeObserver().removeOnPreDrawListener(this);
                if (oldSheet != sheet) removeView(oldSheet);
                removeView(oldDim);
                return true;
            }
        });
        requestLayout();
    }

    public boolean isSheetShowing() {
        return sheet != null;
    }

    public void setPeekSheetTranslation(float peek) {
        peekSheetTranslation = peek;
        requestLayout();
    }

    public float getPeekSheetTranslation() {
        return peekSheetTranslation;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (sheet != null && peekSheetTranslation > 0) {
            sheet.setTranslationY(Math.max(0, sheet.getHeight() - peekSheetTranslation));
        }
    }
}
