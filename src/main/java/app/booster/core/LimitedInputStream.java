package app.booster.core;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class LimitedInputStream extends FilterInputStream {
    public long count = 0;
    public long limit = 0;

    public LimitedInputStream(InputStream in, long limit) {
        super(in);
        this.limit = limit;
        this.count = 0;
    }

    @Override
    public int read() throws IOException {
        if (this.limit <= this.count) {
            return -1;
        }
        this.count++;
        return this.in.read();
    }

    @Override
    public int read(byte[] paramArrayOfBytes, int start, int requested) throws IOException {
        if (this.limit <= this.count) {
            return -1;
        }
        int readCount = 0;
        try {
            readCount = this.in.read(paramArrayOfBytes, start, (int) Math.min((long) requested, this.limit - this.count));
            if (readCount > 0) {
                this.count += (long) readCount;
            }
        } catch (Throwable e) {
            throw e;
        }
        return readCount;
    }

    @Override
    public boolean markSupported() {
        return false;
    }
}
