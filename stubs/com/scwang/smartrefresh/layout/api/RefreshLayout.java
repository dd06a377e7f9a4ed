// Stand-in for SmartRefreshLayout 1.x (only 2.x, built on android.support, is on Maven Central) (not served on Maven Central): the layout's API.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    RefreshLayout finishRefresh();

    RefreshLayout finishLoadMore();
}
