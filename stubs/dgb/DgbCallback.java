// Stand-in for the dgb SDK (not served on Maven Central): its callback type.
package dgb;

public interface DgbCallback {
}
