package app.booster.core;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.io.InputStream;

/** Reads data from an {@link InputStream}. */
public final class MarkableInputStreamFetcher implements Rewinder<InputStream> {
  // 5mb.
  private static final int MARK_READ_LIMIT = 5 * 1024 * 1024;

  private final PooledBufferedInputStream stream;

  public MarkableInputStreamFetcher(InputStream is, BitmapPool3 byteArrayPool) {
    stream = new PooledBufferedInputStream(is, byteArrayPool);
    stream.mark(MARK_READ_LIMIT);
  }

  public void release() {
    stream.clearMark();
  }

  @NonNull
  @Override
  public InputStream getStream() throws IOException {
    stream.reset();
    return stream;
  }

  @Override
  public void cleanup() {
    stream.releaseBuffer();
  }

  /** Generates new {@link MarkableInputStreamFetcher}s for {@link InputStream}s. */
  public static final class MarkableStreamFactory
      implements Rewinder.Factory<InputStream> {
    private final BitmapPool3 arrayPool;

    public MarkableStreamFactory(BitmapPool3 arrayPool) {
      this.arrayPool = arrayPool;
    }

    @NonNull
    @Override
    public Class<InputStream> getDataClass() {
      return InputStream.class;
    }

    @NonNull
    @Override
    public Rewinder<InputStream> build(InputStream data) {
      return new MarkableInputStreamFetcher(data, arrayPool);
    }
  }
}
