package app.booster.core;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.codec.binary.BaseNCodecInputStream;

import java.io.InputStream;

/**
 * 通过 Base64Encoder 处理所读数据的输入流。
 */
public class DecodingInputStream extends BaseNCodecInputStream {

    /**
     * @param in the InputStream to read from.
     */
    public DecodingInputStream(InputStream in) {
        this(in, false);
    }

    /**
     * @param in the InputStream to read from.
     * @param base64Mode flag passed to the base stream.
     */
    public DecodingInputStream(InputStream in, boolean base64Mode) {
        super(in, new Base64(false), base64Mode);
    }

    /**
     * @param in the InputStream to read from.
     * @param base64Mode flag passed to the base stream.
     * @param chunkSize size passed to the encoder.
     * @param base64Alphabet table passed to the encoder.
     */
    public DecodingInputStream(InputStream in, boolean base64Mode, int chunkSize, byte[] base64Alphabet) {
        super(in, new Base64(chunkSize, base64Alphabet), base64Mode);
    }
}
