package app.booster.core;

/**
 * The types of the device ID one may provide.
 */
public enum DeviceIdType {

  /**
   * An IMEI hashed with MD5.
   */
  IMEI_MD5,

  /**
   * The Android ID.
   */
  ANDROID_ID
}
