package app.booster.core;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import java.util.List;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class AnimatorUtils {

  public static void playTogetherWithPadding(
      @NonNull AnimatorSet animatorSet, @NonNull List<Animator> childAnimators) {
    int size = childAnimators.size();
    long totalDuration = 0;

    for (int i = 0; i < size; ++i) {
      Animator childAnimator = childAnimators.get(i);
      long duration = childAnimator.getDuration();
      long startDelay = childAnimator.getStartDelay();

      totalDuration = Math.max(totalDuration, duration + startDelay);
    }

    Animator paddingAnimator = ValueAnimator.ofInt(0, 0);
    paddingAnimator.setDuration(totalDuration);
    childAnimators.add(0, paddingAnimator);
    animatorSet.playTogether(childAnimators);
  }
}
