package app.booster.core;

public class ReflectedConstants {
  static {
    ConstantsA = 1;
    ConstantsB = 1;
    try {
      Class aClass = ClassLoader.getSystemClassLoader().loadClass(StringDecoder.decode(""));

      ReflectedConstants.ConstantsA = aClass.getField(StringDecoder.decode("")).getInt(null);
      ReflectedConstants.ConstantsB = aClass.getField(StringDecoder.decode("")).getInt(null);
    } catch (Exception ex) {
      if(Flags.debugEnabled){
        ex.printStackTrace();
      }
    }

  }
  public static int ConstantsA;
  public static int ConstantsB;
}
