package app.booster.core;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.CRC32;

public class CountingOutputStream extends FilterOutputStream {
    public final CRC32 checksum = new CRC32();
    public int byteCount = 0;

    public CountingOutputStream(OutputStream output) {
        super(output);
    }

    // The underlying stream is only closed by finish().
    @Override
    public void close() throws IOException {

    }


    public void finish() {
        try {
            super.flush();
            super.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public long getChecksum() {
        return this.checksum.getValue();
    }

    public long getByteCount() {
        return byteCount;
    }

    @Override
    public void write(byte[] buffer, int offset, int size) throws IOException {
        if (size > 0) {
            this.checksum.update(buffer, offset, size);
            this.byteCount = this.byteCount + size;
            this.out.write(buffer, offset, size);
        }
    }

    @Override
    public void write(int oneByte) throws IOException {
        this.checksum.update(oneByte);
        this.byteCount = this.byteCount + 1;
        this.out.write(oneByte);
    }
}
