package app.booster.core;

import android.view.animation.Interpolator;

/** Springy ease-out: 1 - e^(-t / amplitude) * cos(frequency * t). */
public class ElasticInterpolator implements Interpolator {
  private final double amplitude;
  private final double frequency;

  public ElasticInterpolator(double amplitude, double frequency) {
    this.amplitude = amplitude;
    this.frequency = frequency;
  }

  @Override
  public float getInterpolation(float t) {
    // Gives 0 at t = 0, and amplitude must not be 0. With amplitude 0.2 and frequency 10, t = 1
    // gives about 1.0057, not exactly 1.
    return (float) (1 - Math.exp(-t / amplitude) * Math.cos(frequency * t));
  }
}
