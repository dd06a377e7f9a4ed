package app.booster.core;

/**
 * 常量定义类
 */
public class Messages2 {

    public static final boolean ENABLED = true;

    public static final String PROMPT_1 = StringDecoder.decode("");

    public static final String PROMPT_2 = StringDecoder.decode("");

    public static final String PROMPT_3 = StringDecoder.decode("");

    public static final String PROMPT_4 = StringDecoder.decode("");

    public static final String PROMPT_5 = StringDecoder.decode("");
}
