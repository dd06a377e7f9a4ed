package app.booster.core;

import java.util.function.Function;
import java.util.function.ToDoubleFunction;
import java.util.function.ToIntFunction;
import java.util.function.ToLongFunction;

import java.util.Comparator;

/**
 * 应用项目比较器 - 委托给 ItemOrdering 执行实际的比较逻辑
 */
public final class ItemComparator implements Comparator {

    /**
     * 实例常量
     */
    public static final ItemComparator INSTANCE = new ItemComparator();

    /**
     * 比较两个应用项目
     *
     * @param object 第一个应用项目
     * @param object2 第二个应用项目
     * @return 比较结果
     */
    @Override
    public final int compare(Object object, Object object2) {
        return SystemUtils2.compareLastUpdateDesc((android.content.pm.PackageInfo) object, (android.content.pm.PackageInfo) object2);
    }

    @Override
    public Comparator reversed() {
        return Comparator.super.reversed();
    }

    @Override
    public Comparator thenComparing(Function function) {
        return Comparator.super.thenComparing(function);
    }

    @Override
    public Comparator thenComparing(Function function, Comparator comparator) {
        return Comparator.super.thenComparing(function, comparator);
    }

    @Override
    public Comparator thenComparing(Comparator comparator) {
        return Comparator.super.thenComparing(comparator);
    }

    @Override
    public Comparator thenComparingDouble(ToDoubleFunction function) {
        return Comparator.super.thenComparingDouble(function);
    }

    @Override
    public Comparator thenComparingInt(ToIntFunction function) {
        return Comparator.super.thenComparingInt(function);
    }

    @Override
    public Comparator thenComparingLong(ToLongFunction function) {
        return Comparator.super.thenComparingLong(function);
    }

}
