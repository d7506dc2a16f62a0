// Stand-in for SmartRefreshLayout v1's (com.scwang.smartrefresh) refresh layout type, as handed to the
// listeners; this app's listeners call nothing on it.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
}
