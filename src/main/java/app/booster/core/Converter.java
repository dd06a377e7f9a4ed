package app.booster.core;

import org.apache.commons.codec.DecoderException;

public interface Converter {

	Object transform(Object input) throws DecoderException;

}
