package app.booster.core;

import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.util.Clock;
import com.google.android.exoplayer2.util.MediaClock;
import com.google.android.exoplayer2.C;

public final class StandaloneMediaClock implements MediaClock {
  private final Clock clock;

  private boolean started;
  private long startTimeMs;
  private long positionUs;
  private PlaybackParameters playbackParameters;

  public StandaloneMediaClock(Clock clock)
  {
    this.clock = clock;
    this.playbackParameters = PlaybackParameters.DEFAULT;
  }

  public void resetPosition(long timeUs) {
    this.positionUs = timeUs;
    if (this.started) {
      this.startTimeMs = this.clock.elapsedRealtime();
    }
  }

  @Override
  public PlaybackParameters getPlaybackParameters() {
    return this.playbackParameters;
  }

  public void start() {
    if (!this.started) {
      this.startTimeMs = this.clock.elapsedRealtime();
      this.started = true;
    }
  }

  @Override
  public void setPlaybackParameters(PlaybackParameters playbackParameters) {
    if (this.started) {
      resetPosition(getPositionUs());
    }
    this.playbackParameters = playbackParameters;
  }

  public void stop() {
    if (this.started) {
      resetPosition(getPositionUs());
      this.started = false;
    }
  }

  @Override
  public long getPositionUs() {
    long positionUs = this.positionUs;
    if (this.started) {
      long elapsedSinceStartMs = this.clock.elapsedRealtime() - this.startTimeMs;
      positionUs += this.playbackParameters.speed == 1.0f ? C.msToUs(elapsedSinceStartMs) : this.playbackParameters.getMediaTimeUsForPlayoutTimeMs(elapsedSinceStartMs);
    }
    return positionUs;
  }
}
