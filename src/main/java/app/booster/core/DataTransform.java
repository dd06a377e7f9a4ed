package app.booster.core;

/** Turns one object into another (BaseNCodec, BitCodec). */
public interface DataTransform {
    Object decode(Object source) throws AppException2;
}
