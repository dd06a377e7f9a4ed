package app.booster.core;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.CRC32;

public class CountingInputStream extends FilterInputStream {

    public int byteCount;
    public final CRC32 crc;

    public CountingInputStream(InputStream in) {
        super(in);
        this.crc = new CRC32();
        this.byteCount = 0;
    }

    public void closeQuietly(){
        try {
            super.close();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public long getCrc(){
        return crc.getValue();
    }

    public long getByteCount(){
        return this.byteCount;
    }

    @Override
    public synchronized void mark(int readlimit) {
    }

    @Override
    public boolean markSupported() {
        return false;
    }

    @Override
    public long skip(long n) throws IOException {
        return 0;
    }

    @Override
    public int read() throws IOException {
        int c = in.read();
        if (c != -1) {
            crc.update(c);
            byteCount++;
        }
        return c;
    }

    @Override
    public synchronized void reset() throws IOException {
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        int rc = in.read(b, off, len);
        if (rc > 0) {
            crc.update(b, off, rc);
            byteCount += rc;
        }
        return rc;
    }

    @Override
    public void close() throws IOException {
    }
}
