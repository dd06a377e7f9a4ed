package app.booster.core;

import org.apache.commons.codec.DecoderException;

public interface ByteCipher extends Converter {
	byte[] transform2(byte[] input) throws DecoderException;
}
