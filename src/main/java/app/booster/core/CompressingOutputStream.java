package app.booster.core;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.codec.binary.BaseNCodecOutputStream;

import java.io.OutputStream;

public class CompressingOutputStream extends BaseNCodecOutputStream {
    public CompressingOutputStream(OutputStream out) {
        this(out, true);
    }

    public CompressingOutputStream(OutputStream out, boolean write) {
        super(out, new Base64(false), write);
    }

    public CompressingOutputStream(OutputStream out, boolean write, int blockSize, byte[] key) {
        super(out, new Base64(blockSize, key), write);
    }
}
