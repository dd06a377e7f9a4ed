package app.booster.core;

import java.lang.reflect.Field;

/** Reads private fields by name, through the class hierarchy. */
public class ReflectionUtils {
    /**
     * Searches the class, then each superclass in turn; null when none declares the name.
     */
    public static Field findField(Class<?> type, String name) {
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException ignored) {
            }
        }
        return null;
    }

    /**
     * Null for a null field or refused access, so null does not prove the stored value is null.
     */
    public static Object getValue(Field field, Object target) {
        try {
            return field == null ? null : field.get(target);
        } catch (IllegalAccessException e) {
            return null;
        }
    }
}
