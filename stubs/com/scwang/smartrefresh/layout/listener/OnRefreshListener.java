// Stand-in for SmartRefreshLayout 1.x (only 2.x, built on android.support, is on Maven Central) (not served on Maven Central): the refresh callback.
package com.scwang.smartrefresh.layout.listener;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshListener {
    void onRefresh(@NonNull RefreshLayout refreshLayout);
}
