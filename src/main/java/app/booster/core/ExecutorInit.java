package app.booster.core;

import android.os.Looper;

public class ExecutorInit {
   public static void assertNotOnMainThread() {
      if(isOnMainThread()) {
         throw new IllegalStateException(StringDecoder.decode(""));
      }
   }

   public static void assertOnMainThread() {
      if(!isOnMainThread()) {
         throw new IllegalStateException(StringDecoder.decode(""));
      }
   }

   public static boolean isOnMainThread() {
      Looper looper = Looper.myLooper();
      return Looper.getMainLooper().equals(looper);
   }
}
