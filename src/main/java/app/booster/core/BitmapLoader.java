package app.booster.core;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

public interface BitmapLoader {

  /**
   * Returns the bitmap for the given request, or {@code null} if there is none.
   */
  @Nullable
  Bitmap decode(DecodeRequest request);

}
