/*
 * Adds nothing to AppCompatEditText beyond the two-argument constructor that layout inflation
 * calls.
 */
package cn.com.lanvedex.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/** The keyword box of the list screens' filter drawer. */
public class ClearEditText extends AppCompatEditText {
    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
