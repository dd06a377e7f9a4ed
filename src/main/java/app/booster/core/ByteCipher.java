package app.booster.core;

public interface ByteCipher extends Converter {
	byte[] transform2(byte[] input) throws AppException;
}
