package app.booster.core;

import com.google.android.exoplayer2.util.Assertions;
import java.util.Arrays;

/**
 * Loads a set of native libraries, at most once.
 */
public final class NativeLibraryLoader {

  private static final String TAG = "LibraryLoader";

  private boolean loaded;
  private boolean succeeded;

  private String[] libraries;

  /**
   * Creates an instance that will load the given libraries (in order).
   *
   * @param libraries The names of the libraries to load.
   */
  public NativeLibraryLoader(String... libraries) {
    this.libraries = libraries;
  }

  /**
   * Loads the libraries.
   *
   * @return True if the libraries were loaded successfully. False otherwise.
   */
  public synchronized boolean load() {
    if (loaded) {
      return succeeded;
    }
    loaded = true;
    try {
      for (String lib : libraries) {
        System.loadLibrary(lib);
      }
      succeeded = true;
    } catch (UnsatisfiedLinkError exception) {
      String message = String.valueOf(Arrays.toString(libraries));
      LogUtil.warn(TAG, message.length() != 0 ? "Failed to load ".concat(message) : new String("Failed to load "));
    }
    return succeeded;
  }

  /**
   * Sets libraries to load. Must be called before {@link #load()}.
   *
   * @param libraries The names of the libraries to load.
   */
  public synchronized void setLibraries(String... libraries) {
    Assertions.checkState(!loaded, "Cannot set libraries after loading");
    this.libraries = libraries;
  }

}
