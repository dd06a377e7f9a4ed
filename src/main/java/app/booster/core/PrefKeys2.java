package app.booster.core;

public class PrefKeys2 {
   public static final String key1 = StringDecoder.decode("");
   public static final String key2 = StringDecoder.decode("");
   public static final String key3 = StringDecoder.decode("");
   public static final String key4 = StringDecoder.decode("");
   public static final String key5 = StringDecoder.decode("");
   public static final String key6 = StringDecoder.decode("");
}
