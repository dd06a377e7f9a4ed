package app.booster.core;

import androidx.annotation.VisibleForTesting;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class RequestTracker {

  private final Map<Charsets, TrackedJob<?>> primaryRequests =
      new HashMap<>();
  private final Map<Charsets, TrackedJob<?>> secondaryRequests =
      new HashMap<>();

  private Map<Charsets, TrackedJob<?>> selectRequests(boolean isSecondary) {
    return isSecondary ? secondaryRequests : primaryRequests;
  }

  public TrackedJob<?> getRequest(Charsets charsets, boolean isSecondary) {
    return selectRequests(isSecondary).get(charsets);
  }

  @VisibleForTesting
  public Map<Charsets, TrackedJob<?>> getAllRequests() {
    return Collections.unmodifiableMap(primaryRequests);
  }

  public void addRequest(Charsets charsets, TrackedJob<?> request) {
    selectRequests(request.isSecondary()).put(charsets, request);
  }

  public void removeRequest(Charsets charsets, TrackedJob<?> request) {
    Map<Charsets, TrackedJob<?>> requests =
        selectRequests(request.isSecondary());
    if (request.equals(requests.get(charsets))) {
      requests.remove(charsets);
    }
  }

}
