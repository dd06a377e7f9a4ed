package app.booster.core;

public class SdkConstants {

    public static final String CONST_A = StringDecoder.decode("");

    public static final String CONST_B = StringDecoder.decode("");

    public static final String CONST_C = StringDecoder.decode("");

    public static final String CONST_D = StringDecoder.decode("");

}
