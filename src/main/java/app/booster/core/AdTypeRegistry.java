package app.booster.core;

import org.json.JSONObject;

import java.math.BigDecimal;
import java.math.BigInteger;

/** The checks EventReporter makes on an event: option, type, level and the value's type code (AdInfoBundle.parseValue). */
public class AdTypeRegistry {
    public static class OptionFlags {
        public static boolean isValidOption(int option) {
            // Valid options are 0, 1 and 2.
            return option >= 0 && option <= 2;
        }
    }

    public static class TypeFlags {
        public static boolean isValidType(int type) {
            // Valid types are 0 to 3 inclusive.
            return type >= 0 && type <= 3;
        }
    }

    public static class LevelFlags {
        public static boolean isAtLeastLevel(int level) {
            // Any level below 1 fails, e.g. 0.
            return level >= 1;
        }
    }

    public static class ValueTypes {
        /**
         * A class's index here is its type code (Integer 2, String 8, byte[] 10), so reordering
         * changes the codes.
         */
        private static final Class<?>[] TYPES = {Byte.class, Short.class, Integer.class, Long.class, Float.class,
                Double.class, BigInteger.class, BigDecimal.class, String.class, JSONObject.class, byte[].class};

        /** 0 BYTE .. 10 BYTE_ARRAY, -1 for any other value. */
        public static int typeOf(int option, Object value) {
            // The first match wins. A null value matches nothing and gets -1.
            for (int i = 0; i < TYPES.length; i++) {
                if (TYPES[i].isInstance(value)) return i;
            }
            return -1;
        }

        public static boolean isValidValueType(int type) {
            // Every code from typeOf passes except -1.
            return type >= 0;
        }
    }
}
