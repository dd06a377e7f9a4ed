package app.booster.core;

import java.io.InputStream;
import java.io.IOException;

public class ByteBufferInputStream extends InputStream {
    public byte[] buffer;
    public int offset;
    public int length;
    public int pos;

    public ByteBufferInputStream() {
        this.buffer = null;
        this.offset = 0;
        this.length = 0;
        this.pos = 0;
    }

    public boolean release(byte[] data) {
        if(data == this.buffer) {
            this.buffer = null;
            this.offset = 0;
            this.length = 0;
            this.pos = 0;
            return true;
        }

        return false;
    }

    public boolean setBuffer(byte[] data, int start, int count) {
        if(this.buffer != null) {
            return false;
        }

        if(data != null && data.length >= start + count) {
            this.buffer = data;
            this.offset = start;
            this.length = count;
            this.pos = 0;
            return true;
        }

        return false;
    }

    public ByteBufferInputStream(byte[] data, int start, int count) {
        this.buffer = null;
        this.offset = 0;
        this.length = 0;
        this.pos = 0;
        this.setBuffer(data, start, count);
    }

    @Override
    public int read() throws IOException {
        return 0;
    }
}
