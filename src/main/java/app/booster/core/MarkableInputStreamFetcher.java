package app.booster.core;

import com.bumptech.glide.load.data.DataRewinder;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;
import androidx.annotation.NonNull;

import java.io.IOException;
import java.io.InputStream;

/** Reads data from an {@link InputStream}. */
public final class MarkableInputStreamFetcher implements DataRewinder<InputStream> {
  // 5mb.
  private static final int MARK_READ_LIMIT = 5 * 1024 * 1024;

  private final RecyclableBufferedInputStream stream;

  public MarkableInputStreamFetcher(InputStream is, ArrayPool byteArrayPool) {
    stream = new RecyclableBufferedInputStream(is, byteArrayPool);
    stream.mark(MARK_READ_LIMIT);
  }

  public void release() {
    stream.fixMarkLimit();
  }

  @NonNull
  @Override
  public InputStream rewindAndGet() throws IOException {
    stream.reset();
    return stream;
  }

  @Override
  public void cleanup() {
    stream.release();
  }

  /** Generates new {@link MarkableInputStreamFetcher}s for {@link InputStream}s. */
  public static final class MarkableStreamFactory
      implements DataRewinder.Factory<InputStream> {
    private final ArrayPool arrayPool;

    public MarkableStreamFactory(ArrayPool arrayPool) {
      this.arrayPool = arrayPool;
    }

    @NonNull
    @Override
    public Class<InputStream> getDataClass() {
      return InputStream.class;
    }

    @NonNull
    @Override
    public DataRewinder<InputStream> build(InputStream data) {
      return new MarkableInputStreamFetcher(data, arrayPool);
    }
  }
}
