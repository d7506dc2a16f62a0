// Stand-in for SmartRefreshLayout v1's (com.scwang.smartrefresh) classic header: a line of text shown
// while the content is pulled down and refreshing.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

public class ClassicsHeader extends TextView {

    public ClassicsHeader(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        // The text is fixed in this stub, whereas the library's header changes its text and arrow
        // with the pull and refresh state.
        setText("正在刷新...");
    }
}
