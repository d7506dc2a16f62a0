// Stand-in for PullToRefreshLayout's (com.jwenfeng.library.pulltorefresh) listener.
package com.jwenfeng.library.pulltorefresh;

public interface BaseRefreshListener {

    void refresh();

    void loadMore();
}
