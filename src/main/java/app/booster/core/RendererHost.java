package app.booster.core;

import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.TrackSelectorResult;
import com.google.android.exoplayer2.upstream.BandwidthMeter;
import com.google.android.exoplayer2.util.Assertions;
import androidx.annotation.Nullable;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.RendererCapabilities;
import com.google.android.exoplayer2.source.TrackGroupArray;

public abstract class RendererHost {
  public interface ReleaseCallback {
    void onRelease();
  }

  public abstract TrackSelectorResult selectTracks(
      RendererCapabilities[] rendererCapabilities,
      TrackGroupArray trackGroups,
      MediaSource.MediaPeriodId periodId,
      Timeline timelineSnapshot)
      throws ExoPlaybackException;

  public abstract void onInfoChanged(Object info);

  @Nullable private ReleaseCallback releaseCallback;
  @Nullable private BandwidthMeter output;

  public final BandwidthMeter getOutput() {
    return Assertions.checkNotNull(output);
  }

  public final void attach(
      ReleaseCallback releaseCallback,
      BandwidthMeter output) {
    this.releaseCallback = releaseCallback;
    this.output = output;
  }

  public final void release() {
    if (releaseCallback != null) {
      releaseCallback.onRelease();
    }
  }
}
