package app.booster.core;

import kotlin.reflect.KMutableProperty2;

/** Without kotlin-reflect a property reference is its own reflected form (as in kotlin's ReflectionFactory). */
public class ReflectionSupport {
    /**
     * Returns the given reference unchanged; no reflective lookup happens.
     */
    public static KMutableProperty2 binaryProperty(KMutableProperty2 property) {
        return property;
    }
}
