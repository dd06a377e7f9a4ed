package app.booster.core;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface AdEventListener {
    /**
     * 请求开始事件
     * @param context 上下文
     * @param request 请求对象
     * @param timestamp 请求发起时间戳
     */
    void onRequested(@NonNull Context context, @NonNull DownloadTask2 request, long timestamp);

    /**
     * 响应成功事件
     * @param context 上下文
     * @param request 请求对象
     * @param response 响应数据（可为null）
     */
    void onResponse(@NonNull Context context, @NonNull DownloadTask2 request, @Nullable byte[] response);

    /**
     * 请求超时事件
     * @param context 上下文
     * @param request 请求对象
     * @param duration 超时时长
     */
    void onTimeout(@NonNull Context context, @NonNull DownloadTask2 request, long duration);
}
