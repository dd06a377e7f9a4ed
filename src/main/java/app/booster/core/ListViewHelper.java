package app.booster.core;

import android.widget.AbsListView;
import android.widget.ListView;

import java.lang.reflect.Field;

/**
 * ListView帮助类
 */
public class ListViewHelper {
    // AbsListView的滚动监听器字段
    private static Field scrollListenerField;

    // 初始化静态字段
    static {
        try {
            // 反射获取AbsListView的滚动监听器字段
            scrollListenerField = AbsListView.class.getDeclaredField(StringDecoder.decode(""));
            scrollListenerField.setAccessible(true); // 设置字段可访问
        } catch (Exception e) {
            e.printStackTrace();
            scrollListenerField = null; // 发生异常时置空
        }
    }

    /**
     * 获取指定ListView的滚动监听器
     * @param absListView ListView的实例
     * @return 返回滚动监听器，如果获取失败则返回null
     */
    public static AbsListView.OnScrollListener getOnScrollListener(AbsListView absListView) {
        if (scrollListenerField != null) {
            try {
                return (AbsListView.OnScrollListener) scrollListenerField.get(absListView);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * 将ListView滚动到特定位置，并设置偏移量
     * @param listView 要滚动的ListView实例
     * @param position 目标位置
     * @param offset 滚动的偏移量
     */
    public static void scrollToPositionWithOffset(ListView listView, int position, int offset) {
        listView.smoothScrollToPositionFromTop(position, offset);
    }
}
