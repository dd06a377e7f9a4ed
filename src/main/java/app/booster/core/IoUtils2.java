package app.booster.core;

import android.annotation.SuppressLint;
import android.database.Cursor;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;

public class IoUtils2 {
    private static final int BUFFER_SIZE = 4096;

    @SuppressLint({"NewApi"})
    public static void closeCursor(Cursor cursor) {
        if (cursor instanceof Closeable) {
            closeQuietly((Closeable) cursor);
        } else if (cursor != null) {
            try {
                cursor.close();
            } catch (Exception e) {
            }
        }
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
            }
        }
    }

    public static void closeInput(InputStream input) {
        closeQuietly(input);
    }

    public static void closeOutput(OutputStream output) {
        closeQuietly(output);
    }

    public static void closeReader(Reader input) {
        closeQuietly(input);
    }

    public static void closeWriter(Writer input) {
        closeQuietly(input);
    }

    public static int copyStream(InputStream input, OutputStream output) throws IOException {
        long count = copyLargeStream(input, output);
        if (count > 2147483647L) {
            return -1;
        }
        return (int) count;
    }

    public static int copyChars(Reader input, Writer output) throws IOException {
        long count = copyLargeChars(input, output);
        if (count > 2147483647L) {
            return -1;
        }
        return (int) count;
    }

    public static void copyStreamToWriter(InputStream input, Writer output) throws IOException {
        copyChars(new InputStreamReader(input), output);
    }

    public static void copyStreamToWriterCharset(InputStream input, Writer output, String charset) throws IOException {
        if (charset == null) {
            copyStreamToWriter(input, output);
        } else {
            copyChars(new InputStreamReader(input, charset), output);
        }
    }

    public static void copyReaderToStream(Reader input, OutputStream output) throws IOException {
        OutputStreamWriter out = new OutputStreamWriter(output);
        copyChars(input, out);
        out.flush();
    }

    public static void copyReaderToStreamCharset(Reader input, OutputStream output, String charset) throws IOException {
        if (charset == null) {
            copyReaderToStream(input, output);
            return;
        }
        OutputStreamWriter out = new OutputStreamWriter(output, charset);
        copyChars(input, out);
        out.flush();
    }

    public static long copyLargeStream(InputStream input, OutputStream output) throws IOException {
        long count = 0;
        byte[] buffer = new byte[4096];
        while (true) {
            int n = input.read(buffer);
            if (-1 == n) {
                return count;
            }
            output.write(buffer, 0, n);
            count += (long) n;
        }
    }

    public static long copyLargeChars(Reader input, Writer output) throws IOException {
        long count = 0;
        char[] buffer = new char[4096];
        while (true) {
            int n = input.read(buffer);
            if (-1 == n) {
                return count;
            }
            output.write(buffer, 0, n);
            count += (long) n;
        }
    }

    public static String readToString(InputStream input) throws IOException {
        StringWriter output = new StringWriter();
        copyStreamToWriter(input, output);
        return output.toString();
    }
}
