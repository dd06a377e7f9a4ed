package app.booster.core;

import kotlin.reflect.KProperty1;

/** Without kotlin-reflect a property reference is its own reflected form (as in kotlin's ReflectionFactory). */
public class ReflectionFactory {
    /**
     * Returns the given reference unchanged; no reflective lookup happens.
     */
    public static KProperty1 property1(KProperty1 property) {
        return property;
    }
}
