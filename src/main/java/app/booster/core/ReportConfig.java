package app.booster.core;

public interface ReportConfig {
    class FieldKeys {
        public static final String KEY_A = StringDecoder.decode("");
        public static final String KEY_B = StringDecoder.decode("");
        public static final String KEY_C = StringDecoder.decode("");
        public static final String KEY_D = StringDecoder.decode("");
        public static final String KEY_E = StringDecoder.decode("");
        public static final String KEY_F = StringDecoder.decode("");
        public static final String KEY_G = StringDecoder.decode("");
        public static final String KEY_H = StringDecoder.decode("");
        public static final String KEY_I = StringDecoder.decode("");
        public static final String KEY_J = StringDecoder.decode("");
        public static final String KEY_K = StringDecoder.decode("");
        public static final String KEY_L = StringDecoder.decode("");
        public static final String KEY_M = StringDecoder.decode("");
        public static final String KEY_N = StringDecoder.decode("");
        public static final String KEY_O = StringDecoder.decode("");
        public static final String KEY_P = StringDecoder.decode("");
        public static final String KEY_Q = StringDecoder.decode("");
    }
    class StatusCodes {
        public static final int TYPE_ZERO = 0x0;

        public static final int TYPE_ONE = 0x1;
        
        public static final int TYPE_TWO = 0x2;

        public static final int TYPE_THREE = 0x3;
        
        public static final int TYPE_FOUR = 0x4;
        
        public static boolean isValidType(int type) {
            return type == TYPE_ZERO || TYPE_ONE == type || TYPE_TWO == type || TYPE_THREE == type|| TYPE_FOUR == type;
        }
    }
}
