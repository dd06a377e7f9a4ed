package app.booster.core;

import j$.util.Comparator$_CC;
import j$.util.function.Function;
import j$.util.function.ToDoubleFunction;
import j$.util.function.ToIntFunction;
import j$.util.function.ToLongFunction;

import java.util.Comparator;

/**
 * 应用项目比较器 - 委托给 ItemOrdering 执行实际的比较逻辑
 */
public final class ItemComparator implements Comparator, j$.util.Comparator {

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
        return ItemOrdering.compareItems((AppItem) object, (AppItem) object2);
    }

    @Override
    public Comparator reversed() {
        return Comparator$_CC.$default$reversed(this);
    }

    @Override
    public Comparator thenComparing(Function function) {
        return Comparator$_CC.$default$thenComparing(this, function);
    }

    @Override
    public Comparator thenComparing(Function function, Comparator comparator) {
        return Comparator$_CC.$default$thenComparing(this, function, comparator);
    }

    @Override
    public Comparator thenComparing(Comparator comparator) {
        return Comparator$_CC.$default$thenComparing(this, comparator);
    }

    @Override
    public Comparator thenComparingDouble(ToDoubleFunction function) {
        return Comparator$_CC.$default$thenComparingDouble(this, function);
    }

    @Override
    public Comparator thenComparingInt(ToIntFunction function) {
        return Comparator$_CC.$default$thenComparingInt(this, function);
    }

    @Override
    public Comparator thenComparingLong(ToLongFunction function) {
        return Comparator$_CC.$default$thenComparingLong(this, function);
    }

}
