package app.booster.core;

import com.bumptech.glide.load.Key;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;

public interface DiskCache2 {

  /** An interface for lazily writing data to a {@link File}. */
  interface Writer2 {
    /**
     * Writes data to the {@link File}.
     *
     * @param file The File to write to.
     */
    boolean write(@NonNull File file);
  }

  /** Creates a new disk cache. */
  interface DiskCacheFactory {
    int DEFAULT_CACHE_SIZE = 250 * 1024 * 1024; // 250 MB

    /** The default disk cache directory. */
    String DIRECTORY_NAME = "image_manager_disk_cache";

    /**
     * Construct a new disk cache.
     *
     * @return The newly constructed disk cache, or {@code null}.
     */
    @Nullable
    DiskCache2 build();
  }

  /**
   * Returns the File for the given key.
   *
   * @param key The key.
   */
  @Nullable
  File get(Key key);

  /**
   * Write to the File for the given key.
   *
   * @param key The key.
   * @param writer an interface that will be called to write the content to a file
   */
  void put(Key key, Writer2 writer);

  /**
   * Remove the file with the given key.
   *
   * @param key The key.
   */
  void remove(Key key);

  /** Clears the disk cache. */
  void clear();
}
