package app.booster.core;

/**
 * 可选择接口 - 定义可选择项目的基本操作和状态
 */
public interface Selectable extends Describable {

    /**
     * 判断项目是否可以被选择
     *
     * @return true 表示可以选择，false 表示不可选择
     */
    boolean isSelectable();

    /**
     * 获取项目的描述信息
     *
     * @return 项目描述信息
     */
    String getDescription();

    /**
     * 判断项目是否已选中
     *
     * @return true 表示已选中，false 表示未选中
     */
    boolean isChecked();

    /**
     * 获取项目的时间戳
     *
     * @return 时间戳
     */
    long getTimestamp();

    /**
     * 获取项目的持续时间
     *
     * @return 持续时间
     */
    long getDuration();

    /**
     * 设置项目的选择状态
     *
     * @param checked true 表示选中，false 表示取消选中
     */
    void setChecked(boolean checked);
}
