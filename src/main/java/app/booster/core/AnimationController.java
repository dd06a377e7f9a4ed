package app.booster.core;

import android.view.animation.Interpolator;

import java.lang.ref.WeakReference;

/**
 * 对外开放的核心类, 可供外部对属性动画控制
 */

public abstract class AnimationController {

    public WeakReference<AnimationHost> hostRef;

    public AnimationController(AnimationHost host) {
        hostRef = new WeakReference<>(host);
    }

    /**
     * 获取底层支持的属性动画对象
     */
    public abstract Object getAnimator();

    /**
     * 判断底层是否支持属性动画对象
     */
    public abstract boolean isSupported();

    /**
     * 动画停止
     */
    public abstract void cancelAnimator();

    /**
     * 动画结束
     */
    public void endAnimator() {
    }

    /**
     * 判断动画是否在运行
     */
    public abstract boolean isRunning();

    /**
     * 释放动画所占的资源
     */
    public abstract void release();

    /**
     * 获取宿主的持有者
     */
    public AnimationController getHostTarget() {
        if (isRunning()) {
            return null;
        }
        AnimationHost animationHost = hostRef.get();
        if (animationHost != null) {
            return animationHost.getAnimator();
        }

        return null;
    }

    /**
     * 应用属性动画的开始值
     */
    public void applyStartValues(){

    }

    /**
     * 应用属性动画的结束值
     */
    public void applyEndValues(){

    }

    public abstract void setDuration(int durationey);

    public abstract void setInterpolator(Interpolator interpolator);

    public abstract void setListener(AnimationListener listener);

    public interface AnimationListener {
        void onStart();

        void onEnd();

        void onCancel();

        void onRepeat();
    }

}
