package app.booster.core;

import com.bumptech.glide.load.Key;
import androidx.annotation.NonNull;

import java.security.MessageDigest;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageKuwaharaFilter;

public class KuwaharaTransformation extends GpuFilterTransformation {

  private static final String ID4 =
          "jp.wasabeef.glide.transformations.gpu.KuwaharaFilterTransformation.1";
  private static final int VERSION4 = 1;

  private int radius;

  public KuwaharaTransformation() {
    this(25);
  }

  public KuwaharaTransformation(
      int radius) {
    super(new GPUImageKuwaharaFilter());
    this.radius = radius;
    ((GPUImageKuwaharaFilter) getFilter()).setRadius(this.radius);
  }

  @Override public boolean equals(Object o) {
    return o instanceof KuwaharaTransformation;
  }

  @Override public int hashCode() {
    return -1859800423 + (radius * 10);
  }

  @Override public String toString() {
    return "KuwaharaFilterTransformation(radius=" + radius + ")";
  }

  @Override public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    messageDigest.update((ID4 + radius).getBytes(Key.CHARSET));
  }
}
