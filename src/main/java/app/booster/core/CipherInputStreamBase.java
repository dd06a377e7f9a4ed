package app.booster.core;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

public class CipherInputStreamBase extends FilterInputStream {
    private final BaseNCodec codec;
    private final boolean compressed;
    private final byte[] singleByte = new byte[1];

    public CipherInputStreamBase(InputStream in, BaseNCodec ins, boolean en) {
        super(in);
        this.compressed = en;
        this.codec = ins;
    }


    @Override
    public boolean markSupported() {
        return false;
    }


    @Override
    public int read() throws IOException {
        int i = read(this.singleByte, 0, 1);
        while (i == 0) {
            i = read(this.singleByte, 0, 1);
        }
        if (i > 0) {
            return singleByte[0] < 0 ? singleByte[0] + 256 : singleByte[0];
        }
        return -1;
    }

    @Override
    public int read(byte[] buffer, int offset, int len) throws IOException {
        Objects.requireNonNull(buffer);
        if (offset < 0 || len < 0) {
            throw new IndexOutOfBoundsException();
        } else if (offset > buffer.length || offset + len > buffer.length) {
            throw new IndexOutOfBoundsException();
        } else if (len == 0) {
            return 0;
        } else {
            int k = 0;
            while (k == 0) {
                if (!codec.hasBuffer()) {
                    byte[] cache = new byte[this.compressed ? 4096 : 8192];
                    int readLen = this.in.read(cache);
                    if (this.compressed) {
                        codec.encodeBlock(cache, 0, readLen);
                    } else {
                        codec.decodeBlock(cache, 0, readLen);

                    }
                }
                k = codec.readResults(buffer, offset, len);
            }
            return k;
        }
    }
}
