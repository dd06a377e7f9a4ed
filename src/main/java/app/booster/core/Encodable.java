/*
 * A single-method contract that turns an argument object into a decoded result or fails with
 * AppException2.
 */
package app.booster.core;

public interface Encodable {
    Object decode(Object args) throws AppException2;
}
