package app.booster.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.util.StateSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import java.util.ArrayList;

@RestrictTo({androidx.annotation.RestrictTo.Scope.LIBRARY_GROUP})
public final class StateListAnimator
{
  private final ArrayList<StateAnimator> stateAnimators = new ArrayList();
  @Nullable
  private StateAnimator currentStateAnimator = null;
  @Nullable
  public ValueAnimator runningAnimator = null;
  private final Animator.AnimatorListener animatorListener = new AnimatorListenerAdapter()
  {
    @Override
    public void onAnimationEnd(Animator animator)
    {
      if (StateListAnimator.this.runningAnimator == animator) {
        StateListAnimator.this.runningAnimator = null;
      }
    }
  };

  private void cancelRunningAnimator() {
    if (this.runningAnimator != null) {
      this.runningAnimator.cancel();
      this.runningAnimator = null;
    }
  }

  private void startAnimator(@NonNull StateAnimator animator) {
    this.runningAnimator = animator.animator;
    this.runningAnimator.start();
  }

  public void addAnimator(int[] specs, ValueAnimator animator) {
    StateAnimator stateAnimator = new StateAnimator(specs, animator);
    animator.addListener(this.animatorListener);
    this.stateAnimators.add(stateAnimator);
  }

  public void endRunningAnimator() {
    if (this.runningAnimator != null) {
      this.runningAnimator.end();
      this.runningAnimator = null;
    }
  }

  public void setState(int[] specs) {
    StateAnimator animator = null;
    int count = this.stateAnimators.size();
    for (int i = 0; i < count; i++) {
      StateAnimator currentAnimator = (StateAnimator)this.stateAnimators.get(i);
      if (StateSet.stateSetMatches(currentAnimator.stateSpec, specs)) {
        animator = currentAnimator;
        break;
      }
    }
    if (animator == this.currentStateAnimator) {
      return;
    }
    if (this.currentStateAnimator != null) {
      cancelRunningAnimator();
    }
    this.currentStateAnimator = animator;
    if (animator != null) {
      startAnimator(animator);
    }
  }

  public static class StateAnimator
  {
    public final ValueAnimator animator;
    public final int[] stateSpec;

    public StateAnimator(int[] stateSpec, ValueAnimator valueAnimator) {
      this.stateSpec = stateSpec;
      this.animator = valueAnimator;
    }
  }
}
