package app.booster.core;

import java.util.Collection;
import java.util.Iterator;

/**
 * Serializes a Collection of strings to a single string.
 */
public class CollectionJoiner {
  /**
   * Join a Collection of strings into a string.
   *
   * @param target The Collection of Strings which will be joined.
   * @return A string with all of the values in the Collection, separated by a fixed delimiter.
   * Null and empty collections each produce their own fixed text.
   */
  public static String join(Collection<String> target) {
    StringBuilder sb = new StringBuilder();
    if (target == null) {
      sb.append(StringDecoder.a(""));
    } else if (target.isEmpty()) {
      sb.append(StringDecoder.a(""));
    } else {
      Iterator<String> i = target.iterator();
      while (i.hasNext()) {
        String s = i.next();
        if (i.hasNext()) {
          sb.append(s).append(StringDecoder.a("")); //$NON-NLS-1$
        } else {
          sb.append(s);
        }
      }
    }
    return sb.toString();
  }
}
