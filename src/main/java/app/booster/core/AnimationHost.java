package app.booster.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.util.FloatProperty;
import android.annotation.TargetApi;
import android.graphics.Rect;
import android.view.View;

import java.lang.ref.WeakReference;

public interface AnimationHost {

    class HardwareLayerAnimator extends LayerTypeListener {

        @TargetApi(11)
        public HardwareLayerAnimator(final AnimationHost host) {
            super(host);
            animatingLayerType = View.LAYER_TYPE_HARDWARE;
        }
    }

    @TargetApi(11)
    static class LayerTypeListener extends WeakAnimatorListener {

        public int animatingLayerType;
        public int originalLayerType;

        public LayerTypeListener(final AnimationHost host) {
            super(host);
            originalLayerType = ((View) host).getLayerType();
            animatingLayerType = View.LAYER_TYPE_SOFTWARE;
        }

        @Override
        public void onAnimationCancel(final Animator animation) {
            ((View) target.get()).setLayerType(originalLayerType, null);
            super.onAnimationEnd(animation);
        }

        @Override
        public void onAnimationStart(final Animator animation) {
            ((View) target.get()).setLayerType(animatingLayerType, null);
            super.onAnimationStart(animation);
        }

        @Override
        public void onAnimationEnd(final Animator animation) {
            ((View) target.get()).setLayerType(originalLayerType, null);
            super.onAnimationEnd(animation);
        }

    }

    static class WeakAnimatorListener extends AnimatorListenerAdapter {

        public WeakReference<AnimationHost> target;

        public WeakAnimatorListener(final AnimationHost host) {
            target = new WeakReference<>(host);
        }

        @Override
        public void onAnimationCancel(final Animator animation) {
            target.get().onAnimationCancel();
        }

        @Override
        public void onAnimationStart(Animator animation) {
            target.get().onAnimationStart();
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            target.get().onAnimationEnd();
        }
    }

    AlphaProperty ALPHA_PROPERTY = new AlphaProperty();

    static class AlphaProperty extends FloatProperty<AnimationHost> {
        public AlphaProperty() {
            super(StringDecoder.decode(""));
        }

        @Override
        public Float get(final AnimationHost host) {
            return host.getAlpha();
        }

        @Override
        public void setValue(final AnimationHost host, float value) {
            host.setAlpha(value);
        }
    }

    static class ViewInfo {
        public final int pivotX;
        public final int pivotY;
        public final float scaleX;
        public final float scaleY;
        public final WeakReference<View> view;

        public ViewInfo(final int pivotX, final int pivotY, final float scaleX, final float scaleY, final WeakReference<View> view) {
            this.pivotX = pivotX;
            this.pivotY = pivotY;
            this.scaleX = scaleX;
            this.scaleY = scaleY;
            this.view = view;
        }

        public View getView() {
            return view.get();
        }

        public boolean hasView() {
            return getView() != null;
        }
    }

    void setViewInfo(ViewInfo info);

    AnimationController getAnimator();

    float getAlpha();

    void setAlpha(float alpha);

    void onAnimationStart();

    void onAnimationCancel();

    void onAnimationEnd();

    void invalidate(Rect dirty);
}
