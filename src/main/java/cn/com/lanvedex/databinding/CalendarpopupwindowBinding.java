/*
 * Binds R.layout.calendarpopupwindow to a RelativeLayout root with a Button btnOk, a
 * MyCalendarListView calendarList from the hotel.calendar package and an ImageView imgClose.
 * Inflating or binding yields an object whose fields point straight at those views, so later
 * handlers reach them without searching again; bind fails fast if any of the three is missing.
 */
package cn.com.lanvedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.lanvedex.R;
import cn.com.lanvedex.hotel.calendar.MyCalendarListView;

public final class CalendarpopupwindowBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnOk;

    @NonNull
    public final MyCalendarListView calendarList;

    @NonNull
    public final ImageView imgClose;

    private CalendarpopupwindowBinding(@NonNull RelativeLayout rootView, @NonNull Button btnOk,
                                       @NonNull MyCalendarListView calendarList,
                                       @NonNull ImageView imgClose) {
        this.rootView = rootView;
        this.btnOk = btnOk;
        this.calendarList = calendarList;
        this.imgClose = imgClose;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CalendarpopupwindowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent serves only to supply layout params unless attachToParent is true; with true and a
     * null parent, addView throws NullPointerException.
     */
    @NonNull
    public static CalendarpopupwindowBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        View root = inflater.inflate(R.layout.calendarpopupwindow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CalendarpopupwindowBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.btn_ok;
            Button btnOk = (Button) rootView.findViewById(id);
            if (btnOk == null) {
                break missingId;
            }

            // calendarList keeps its camel-case id name; the lookup works the same, and a view of
            // that id that is not a MyCalendarListView fails the cast with ClassCastException.
            id = R.id.calendarList;
            MyCalendarListView calendarList = (MyCalendarListView) rootView.findViewById(id);
            if (calendarList == null) {
                break missingId;
            }

            id = R.id.img_close;
            ImageView imgClose = (ImageView) rootView.findViewById(id);
            if (imgClose == null) {
                break missingId;
            }

            // All children are non-null here; the remaining failure is a root that is not a
            // RelativeLayout, which fails this cast.
            return new CalendarpopupwindowBinding((RelativeLayout) rootView, btnOk, calendarList,
                    imgClose);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
