package app.booster.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/** 反射工具类 */
public class ReflectUtils {

  /**
   * 加载类，如果不存在则返回null
   *
   * @param cl 类加载器
   * @param className 类名
   * @return 加载的类或null
   */
  @Nullable
  public static Class<?> loadClassOrNull(ClassLoader cl, String className) {
    try {
      return cl.loadClass(className);
    } catch (ClassNotFoundException e) {
      return null;
    }
  }

  @NonNull
  public static Field findField(@NonNull Class<?> clazz, @NonNull String name) throws NoSuchFieldException {
    // 从public字段中查找
    try {
      Field field = clazz.getField(name);
      if (field != null) {
        return field;
      }
    } catch (Exception ignored) {
      // do nothing
    }

    while (clazz != null) {
      try {
        Field field = clazz.getDeclaredField(name);
        field.setAccessible(true);
        return field;
      } catch (NoSuchFieldException e) {
        clazz = clazz.getSuperclass();
      }
    }

    throw new NoSuchFieldException();
  }

  @Nullable
  public static Field findFieldOrNull(@NonNull Class<?> clazz, @NonNull String name) {
    try {
      return findField(clazz, name);
    } catch (NoSuchFieldException ignored) {
      return null;
    }
  }

  @NonNull
  public static Method findMethod(@NonNull Class<?> clazz, @NonNull String name,
      @NonNull Class<?>... paramTypes) throws NoSuchMethodException {
    try {
      Method method = clazz.getMethod(name, paramTypes);
      if (method != null) {
        return method;
      }
    } catch (Exception e) {
      // do nothing
    }
    while (clazz != null) {
      try {
        Method method = clazz.getDeclaredMethod(name, paramTypes);
        method.setAccessible(true);
        return method;
      } catch (NoSuchMethodException e) {
        clazz = clazz.getSuperclass();
      }
    }
    throw new NoSuchMethodException();
  }

  @Nullable
  public static Method findMethodOrNull(@NonNull Class<?> clazz, @NonNull String name,
      @NonNull Class<?>... paramTypes) {
    try {
      Method ret = findMethod(clazz, name, paramTypes);
      ret.setAccessible(true);
      return ret;
    } catch (NoSuchMethodException ignored) {
      return null;
    }
  }

  public static boolean copyFields(@Nullable Class<?> cls, @Nullable Object self,
      @Nullable Object that) {
    if (self == null || that == null) {
      return false;
    }
    Class<?> clazz = cls;
    while (clazz != null) {
      Field[] fields = clazz.getDeclaredFields();
      for (Field field : fields) {
        try {
          field.setAccessible(true);
          field.set(that, field.get(self));
        } catch (Exception e) {
          // do nothing
        }
      }
      clazz = clazz.getSuperclass();
    }
    return true;
  }
}
