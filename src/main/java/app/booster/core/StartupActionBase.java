package app.booster.core;

import android.app.Activity;

/**
 * 任务基类：首次执行时先调用一次 startScheduledTask，然后交给子类执行具体动作
 */
public abstract class StartupActionBase extends ScanTask {
    // 首次执行标记 - 确保初始化逻辑只执行一次
    private boolean firstRun = true;

    /**
     * 任务执行入口，在执行实际操作前先执行一次性的初始化逻辑
     *
     * @param activity 关联Activity
     * @param screenView 传给子类的对象
     * @param context 任务执行上下文
     * @param action 动作编号
     */
    @Override
    public void execute(Activity activity, CallStack screenView, CallContext context, int action) {
        // 首次执行时的初始化逻辑
        if (firstRun) {
            firstRun = false;
            startScheduledTask(context.getKey(), StringDecoder.decode("ChBD"), action);
        }
        // 执行子类实现的具体动作
        performAction(activity, screenView, context, action);
    }

    /**
     * 执行具体动作 - 子类必须实现的抽象方法
     *
     * @param activity 关联Activity
     * @param screenView 传入的对象
     * @param context 任务执行上下文
     * @param action 动作编号
     */
    public abstract void performAction(Activity activity, CallStack screenView, CallContext context, int action);
}
