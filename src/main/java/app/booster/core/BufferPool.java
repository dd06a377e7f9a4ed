package app.booster.core;

public class BufferPool {

    public static String getChannel() {
        String tag = Flags.tag;
        if (StringDecoder.decode("").equals(tag)) return Payloads.PAYLOAD;
        if (StringDecoder.decode("").equals(tag)) return ConfigStrings.encodedConfig;
        if (StringDecoder.decode("").equals(tag)) return ConfigStrings.encodedConfig;
        return Payloads.PAYLOAD;
    }

    public static char[] getSymbols() {
        return StringDecoder.decode("").toCharArray();
    }

}
