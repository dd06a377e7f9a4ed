package app.booster.core;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class StreamUtils2 {

    public static byte[] readAllBytes(InputStream in) throws IOException {
        int bufSize = 1024;
        ByteArrayOutputStream baos = new ByteArrayOutputStream(bufSize);
        byte[] buffer = new byte[bufSize];
        for (int len; ((len = in.read(buffer, 0, bufSize)) != -1); ) {
            baos.write(buffer, 0, len);
        }
        baos.close();
        return baos.toByteArray();
    }
}
