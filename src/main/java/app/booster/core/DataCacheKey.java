package app.booster.core;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

/**
 * 缓存key
 */
public final class DataCacheKey implements Charsets {
  private final Charsets sourceKey;
  private final Charsets signature;

  public DataCacheKey(Charsets sourceKey, Charsets signature) {
    this.sourceKey = sourceKey;
    this.signature = signature;
  }

  public Charsets getSourceKey() {
    return sourceKey;
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof DataCacheKey) {
      DataCacheKey other = (DataCacheKey) o;
      return sourceKey.equals(other.sourceKey)
          && signature.equals(other.signature);
    }
    return false;
  }

  @Override
  public int hashCode() {
    int result = sourceKey.hashCode();
    result = 31 * result + signature.hashCode();
    return result;
  }

  @Override
  public String toString() {
    return "DataCacheKey{"
        + "sourceKey=" + sourceKey
        + ", signature=" + signature
        + '}';
  }

  @Override
  public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    sourceKey.updateDiskCacheKey(messageDigest);
    signature.updateDiskCacheKey(messageDigest);
  }
}
