package app.booster.core;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.TransferListener;
import android.net.Uri;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.upstream.DataSpec;

import java.io.IOException;
import java.util.List;
import java.util.Map;

/** Transforms the requests and the reported Uri of another {@link DataSource}. */
public final class TransformingDataSource implements DataSource {
  private final DataSource upstream;
  private final RequestTransformer requestTransformer;
  private boolean opened;
  /** Interface for transforming the request to be executed by {@link TransformingDataSource}. */
  public interface RequestTransformer {
    Uri transformUri(Uri uri);
    DataSpec transformSpec(DataSpec spec) throws IOException;
  }

  public TransformingDataSource(DataSource upstream, RequestTransformer requestTransformer) {
    this.upstream = upstream;
    this.requestTransformer = requestTransformer;
  }

  @Override
  public long open(DataSpec dataSpec) throws IOException {
    DataSpec newDataSpec = requestTransformer.transformSpec(dataSpec);
    opened = true;
    return upstream.open(newDataSpec);
  }

  @Override
  public Map<String, List<String>> getResponseHeaders() {
    return upstream.getResponseHeaders();
  }

  @Override
  public void close() throws IOException {
    if (opened) {
      opened = false;
      upstream.close();
    }
  }

  @Override
  public void addTransferListener(TransferListener transferListener) {
    upstream.addTransferListener(transferListener);
  }

  @Nullable
  @Override
  public Uri getUri() {
    Uri uri = upstream.getUri();
    return uri == null ? null : requestTransformer.transformUri(uri);
  }

  @Override
  public int read(byte[] buffer, int offset, int readLength) throws IOException {
    return upstream.read(buffer, offset, readLength);
  }

  /** Factory for {@link TransformingDataSource}. */
  public static final class Factory implements DataSource.Factory {

    private final DataSource.Factory upstreamFactory;
    private final RequestTransformer requestTransformer;

    public Factory(DataSource.Factory upstream, RequestTransformer requestTransformer) {
      upstreamFactory = upstream;
      this.requestTransformer = requestTransformer;
    }

    @Override
    public TransformingDataSource createDataSource() {
      return new TransformingDataSource(
          upstreamFactory.createDataSource(), requestTransformer);
    }
  }
}
