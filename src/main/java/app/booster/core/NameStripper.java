package app.booster.core;

/**
 * Holds a name template and returns the part of it that follows a fixed-length prefix.
 */
public class NameStripper {
  public static final String NAME_TEMPLATE = StringDecoder.a(""); //$NON-NLS-1$

  /**
   * Returns NAME_TEMPLATE without its leading prefix.
   */
  public static String getShortName() {
    return NAME_TEMPLATE.substring(StringDecoder.a("").length());
  }
}
