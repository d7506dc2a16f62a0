// Stand-in for SmartRefreshLayout v1's (com.scwang.smartrefresh) classic footer: a line of text shown
// while the content is pulled up and loading more.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

public class ClassicsFooter extends TextView {

    public ClassicsFooter(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        // The text is fixed in this stub, whereas the library's footer changes its text and arrow
        // with the pull and load state.
        setText("正在加载...");
    }
}
