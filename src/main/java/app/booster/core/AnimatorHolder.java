package app.booster.core;

import android.animation.Animator;

import androidx.annotation.Nullable;

/**
 * Holds at most one animator; replacing it cancels the previous one to
 * avoid potential inconsistent animation state.
 */
public class AnimatorHolder {
  @Nullable
  private Animator animator;

  public void cancelAnimator() {
    if (animator != null) {
      animator.cancel();
    }
  }

  public void clearAnimator() {
    animator = null;
  }

  public void replace(Animator animator) {
    cancelAnimator();
    this.animator = animator;
  }
}
