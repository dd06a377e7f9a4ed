package app.booster.core;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.RendererCapabilities;
import com.google.android.exoplayer2.source.TrackGroupArray;

public abstract class RendererHost {
  public interface ReleaseCallback {
    void onRelease();
  }

  public abstract TrackSelectionResult selectTracks(
      RendererCapabilities[] rendererCapabilities,
      TrackGroupArray trackGroups,
      PeriodSource.PeriodId periodId,
      TimelineSnapshot timelineSnapshot)
      throws ExoPlaybackException;

  public abstract void onInfoChanged(Object info);

  @Nullable private ReleaseCallback releaseCallback;
  @Nullable private SelectionOutput output;

  public final SelectionOutput getOutput() {
    return Assertions.checkNotNull(output);
  }

  public final void attach(
      ReleaseCallback releaseCallback,
      SelectionOutput output) {
    this.releaseCallback = releaseCallback;
    this.output = output;
  }

  public final void release() {
    if (releaseCallback != null) {
      releaseCallback.onRelease();
    }
  }
}
