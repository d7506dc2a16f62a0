/*
 * ORs the strike-through flag into the text paint at construction, keeping any flags already set.
 */
package cn.com.lanvedex.view;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text struck through, for a price before its discount or a fee waived.
 */
public class DrawLineTextView extends AppCompatTextView {
    public DrawLineTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setPaintFlags(getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }
}
