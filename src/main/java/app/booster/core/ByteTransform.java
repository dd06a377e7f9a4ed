package app.booster.core;

/** An Interface for transforming byte arrays. */
public interface ByteTransform extends DataTransform {
    byte[] transform(byte[] data) throws AppException2;
}
