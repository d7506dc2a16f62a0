// Stand-in for SmartRefreshLayout v1's (com.scwang.smartrefresh) refresh and load-more listener.
package com.scwang.smartrefresh.layout.listener;

public interface OnRefreshLoadmoreListener extends OnRefreshListener, OnLoadmoreListener {
}
