package app.booster.core;

import android.text.TextUtils;

import java.util.LinkedHashMap;
import java.util.Map;

/** Key providers registered with the config SDK, by package name. */
public class AdRegistry {
    /**
     * LinkedHashMap keeps registration order. Every access locks on this map.
     */
    private static final Map<String, SdkFacade.KeyProvider> providers = new LinkedHashMap<>();

    /**
     * The first registration for a package wins. A duplicate, an empty name or a null provider
     * returns false and replaces nothing.
     */
    public static boolean register(String packageName, SdkFacade.KeyProvider provider) {
        if (TextUtils.isEmpty(packageName) || provider == null) {
            return false;
        }
        synchronized (providers) {
            if (providers.containsKey(packageName)) {
                return false;
            }
            providers.put(packageName, provider);
            return true;
        }
    }

    public static boolean remove(String packageName) {
        synchronized (providers) {
            // True only if a provider was registered under the name.
            return providers.remove(packageName) != null;
        }
    }

    public static SdkFacade.KeyProvider get(String packageName) {
        synchronized (providers) {
            return providers.get(packageName);
        }
    }
}
