package app.booster.core;

import com.bumptech.glide.load.Key;
import androidx.annotation.VisibleForTesting;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class RequestTracker {

  private final Map<Key, TrackedJob<?>> primaryRequests =
      new HashMap<>();
  private final Map<Key, TrackedJob<?>> secondaryRequests =
      new HashMap<>();

  private Map<Key, TrackedJob<?>> selectRequests(boolean isSecondary) {
    return isSecondary ? secondaryRequests : primaryRequests;
  }

  public TrackedJob<?> getRequest(Key charsets, boolean isSecondary) {
    return selectRequests(isSecondary).get(charsets);
  }

  @VisibleForTesting
  public Map<Key, TrackedJob<?>> getAllRequests() {
    return Collections.unmodifiableMap(primaryRequests);
  }

  public void addRequest(Key charsets, TrackedJob<?> request) {
    selectRequests(request.isSecondary()).put(charsets, request);
  }

  public void removeRequest(Key charsets, TrackedJob<?> request) {
    Map<Key, TrackedJob<?>> requests =
        selectRequests(request.isSecondary());
    if (request.equals(requests.get(charsets))) {
      requests.remove(charsets);
    }
  }

}
