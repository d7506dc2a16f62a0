/*
 * Only forwards its arguments to the platform dialog. monthOfYear is zero-based as the platform
 * expects, and the theme id picks the dialog style.
 */
package cn.com.lanvedex.utils;

import android.content.Context;

/** The bill screens' month picker: the platform date dialog, of which the callers read year and month. */
public class DatePickerDialog extends android.app.DatePickerDialog {
    public DatePickerDialog(Context context, int themeResId, OnDateSetListener listener, int year, int monthOfYear, int dayOfMonth) {
        super(context, themeResId, listener, year, monthOfYear, dayOfMonth);
    }
}
