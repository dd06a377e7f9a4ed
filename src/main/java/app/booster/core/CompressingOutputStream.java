package app.booster.core;

import java.io.OutputStream;

public class CompressingOutputStream extends TransformOutputStream {
    public CompressingOutputStream(OutputStream out) {
        this(out, true);
    }

    public CompressingOutputStream(OutputStream out, boolean write) {
        super(out, new Base64Encoder(false), write);
    }

    public CompressingOutputStream(OutputStream out, boolean write, int blockSize, byte[] key) {
        super(out, new Base64Encoder(blockSize, key), write);
    }
}
