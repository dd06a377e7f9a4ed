package app.booster.core;

import android.util.Pair;
import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;

public class FileArchiver {
    public static final int RESULT_SUCCESS = 1;
    public static final int RESULT_CANCELLED = 2;
    public static final int RESULT_FAILED = 3;
    public static final int RESULT_ALREADY_PROCESSED = 4;

    // The trailer occupies the last 16 bytes: magic, value, total file length and a 4-byte tag.
    private static int readTrailerValue(File file) throws Exception {
        int i = (int) (file.length() - 16);
        RandomAccessFile randomAccessFile = null;
        try {
            randomAccessFile = new RandomAccessFile(file, StringDecoder.decode(""));
            randomAccessFile.seek(i);
            if (randomAccessFile.readInt() != 1635010897) {
                throw new Exception(StringDecoder.decode("") + file);
            }
            int readInt = randomAccessFile.readInt();
            if (file.length() != ((long) randomAccessFile.readInt())) {
                throw new Exception(StringDecoder.decode("") + file);
            } else if (readString(randomAccessFile, 4).equals(StringDecoder.decode(""))) {
                return readInt;
            } else {
                throw new Exception(StringDecoder.decode("") + file);
            }
        } finally {
            if (randomAccessFile != null) {
                try {
                    randomAccessFile.close();
                } catch (IOException unused) {
                }
            }
        }
    }

    public static int processFile(String str, String str2)
    {
        if (isBlank(str) || isBlank(str2))
        {
            return 3;
        }
        if (!isProcessed(str))
        {
            if (str.trim().equals(str2.trim()))
            {
                return updateFile(str);
            }
        } else
        {
            return 4;
        }
        InputStream countingInputStream = null;
        CountingOutputStream countingOutputStream = null;
        File file = null;

        try
        {
            file = new File(str);
            countingInputStream = new CountingInputStream(new BufferedInputStream(new FileInputStream(file)));
            countingOutputStream = new CountingOutputStream(new BufferedOutputStream(new FileOutputStream(new File(str2))));
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
            if (countingInputStream != null)
            {
                try
                {
                    countingInputStream.close();
                    if (countingOutputStream != null)
                    {
                        countingOutputStream.close();
                    }
                }
                catch (IOException e)
                {
                    e.printStackTrace();
                }
            }
            return RESULT_FAILED;
        }
        CountingInputStream cin3 = null;
        RandomAccessFile randomAccessFile = null;
        try
        {
            CipherHeader.readKeyBlock(countingInputStream);
            countingInputStream.close();
            cin3 = new CountingInputStream(new BufferedInputStream(new FileInputStream(file)));
            copyStream(cin3, countingOutputStream);
            randomAccessFile = new RandomAccessFile(str, StringDecoder.decode(""));
            randomAccessFile.seek(randomAccessFile.length() - 16);
            int i = randomAccessFile.readInt();
            randomAccessFile.skipBytes(8);
            String readString = readTag(randomAccessFile);
            if (i == 1635010897 && readString.equals(StringDecoder.decode("")))
            {
                countingOutputStream.close();
                randomAccessFile = new RandomAccessFile(str2, StringDecoder.decode(""));
                randomAccessFile.seek(randomAccessFile.length() - 12);
                randomAccessFile.writeInt((int) countingOutputStream.getChecksum());
                randomAccessFile.writeInt((int) countingOutputStream.getByteCount());
            }
            else
            {
                CipherHeader.writeHeader(countingOutputStream, countingOutputStream.getChecksum(), countingOutputStream.getByteCount());
            }
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
            return RESULT_FAILED;
        }
        finally
        {
            if (randomAccessFile != null)
            {
                try
                {
                    randomAccessFile.close();
                }
                catch (IOException e)
                {
                    e.printStackTrace();
                }
            }
        }
        countingOutputStream.finish();
        closeQuietly(cin3);
        closeQuietly(countingOutputStream);
        closeQuietly(countingOutputStream);
        return RESULT_SUCCESS;
    }


    private static String readString(RandomAccessFile randomAccessFile, int length) throws IOException {
        StringBuilder stringBuilder = new StringBuilder(length);

        for(int cur=0; cur < length; ++cur) {
            stringBuilder.append((char)(randomAccessFile.read() & 255));
        }

        return stringBuilder.toString();
    }

    private static void closeQuietly(Closeable closeable) {
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (Throwable ignored) {
        }

    }

    private static void writeTrailer(File file, int crc, int length) throws IOException {
        RandomAccessFile randomAccessFile = null;

        try {
            randomAccessFile = new RandomAccessFile(file, StringDecoder.decode(""));
            randomAccessFile.seek(file.length() - 12L);
            randomAccessFile.writeInt(crc);
            randomAccessFile.writeInt(length);
        } finally {
            if(randomAccessFile != null) {
                randomAccessFile.close();
            }
        }

    }

    private static void copyStream(InputStream inputStream, OutputStream outputStream) throws Exception {
        byte[] buffer = new byte[1024];

        int bytesRead;
        while((bytesRead = inputStream.read(buffer)) != -1) {
            outputStream.write(buffer, 0, bytesRead);
        }

        outputStream.flush();
    }

    private static boolean verifyChecksum(File file, int expected) {
        CountingInputStream cin = null;
        boolean verified = false;

        try {
            FileInputStream fileInputStream = new FileInputStream(file);
            BufferedInputStream bytesIn = new BufferedInputStream(fileInputStream, 8192);
            cin = new CountingInputStream(bytesIn);
            CipherHeader.readKeyBlock(cin);
            int size = DataWriter.readLength(cin);
            if((int)cin.getByteCount() != size) {
                return verified;
            } else {
                int cursor = (int)file.length() - size - 16;
                int bytesRead = 4096;
                byte[] buffer = new byte[bytesRead];

                while(cursor > 0) {
                    if (cursor > bytesRead){
                        cursor -= cin.read(buffer, 0, bytesRead);
                    }else {
                        cursor -= cin.read(buffer, 0, cursor);
                    }

                }

                if((int)cin.getCrc() == expected) {
                    verified = true;
                }

                return verified;
            }
        } catch (Exception e) {
        } finally {
            if (cin != null) {
                try {
                    cin.close();
                } catch (Exception ignored) {
                }
            }

        }

        return false;
    }

    private static boolean hasMagic(RandomAccessFile randomAccessFile) throws IOException {
        return randomAccessFile.readInt() == 1635010897;
    }

    public static boolean isProcessed(String filePath) {
        File file = new File(filePath);
        int fileLen = (int)file.length();
        if(file.exists() && file.isFile() && fileLen > 16) {
            int trailerValue;
            try {
                trailerValue = readTrailerValue(file);
            } catch (Exception e) {
                return false;
            }

            return verifyChecksum(file, trailerValue);
        } else {
            return false;
        }
    }

    private static int updateFile(String filePath) {
        File file = new File(filePath);

        boolean trailerPresent;
        try {
            trailerPresent = hasTrailer(file);
        } catch (IOException e) {
            return RESULT_FAILED;
        }
        if(trailerPresent) {
            try {
                Pair<Integer, Integer> pair = readTrailerPair(file);
                writeTrailer(file, ((Integer)pair.first).intValue(), ((Integer)pair.second).intValue());
                return 1;
            } catch (Exception e1) {
                return RESULT_FAILED;
            }
        }
        try {
            drainFile(file);
            appendTrailer(file);
            return 1;
        } catch (Exception e) {
            return RESULT_FAILED;
        }
    }


    private static String readTag(RandomAccessFile randomAccessFile) throws IOException {
        byte[] tag = new byte[4];
        randomAccessFile.read(tag);
        String tagString = new String(tag);
        return tagString;

    }

    private static void drainFile(File file) throws Exception {
        BufferedInputStream fileIn = null;

        try {
            fileIn = new BufferedInputStream(new FileInputStream(file));
            CipherHeader.readKeyBlock(fileIn);
        } finally {
            closeQuietly(fileIn);
        }

    }

    private static boolean hasTrailer(File file) throws IOException {
        RandomAccessFile randomAccessFile = null;

        try {
            randomAccessFile = new RandomAccessFile(file, StringDecoder.decode(""));
            randomAccessFile.seek(file.length() - 16);
            int magic = randomAccessFile.readInt();
            randomAccessFile.skipBytes(8);
            String tag = readTag(randomAccessFile);
            return magic == 1635010897 && StringDecoder.decode("").equals(tag);
        } finally {
            if(randomAccessFile != null) {
                randomAccessFile.close();
            }

        }
    }

    private static boolean isBlank(String str) {
        return str == null || str.trim().length() <= 0;
    }

    private static Pair<Integer, Integer> readTrailerPair(File file) throws Exception {
        CountingInputStream fileIn = null;

        try {
            FileInputStream fileInputStream = new FileInputStream(file);
            BufferedInputStream bufferedIn = new BufferedInputStream(fileInputStream);
            fileIn = new CountingInputStream(bufferedIn);
            CipherHeader.readKeyBlock(fileIn);
            int keyLen = DataWriter.readLength(fileIn);
            if (keyLen != (int) fileIn.getByteCount()) {
                throw new Exception();
            } else {
                int savedFileSize = (int) file.length();
                int read = savedFileSize - keyLen - 16;
                int cursor = 4096;
                byte[] buffer = new byte[cursor];

                while (read > 0) {
                    if (read > cursor) {
                        read -= fileIn.read(buffer, 0, cursor);
                    }else {
                        read -= fileIn.read(buffer, 0, read);
                    }
                }

                int crc = (int) fileIn.getCrc();
                long byteCount = fileIn.getByteCount();
                int metaDataSize = 16;
                return new Pair(Integer.valueOf(crc), Integer.valueOf((int) byteCount + metaDataSize));
            }
        } finally {
            if (fileIn != null) {
                fileIn.closeQuietly();
            }

            closeQuietly(fileIn);
        }
    }

    private static void appendTrailer(File file) throws IOException {
        CountingInputStream fileIn = null;
        FileOutputStream out = null;

        try {
            fileIn = new CountingInputStream(new BufferedInputStream(new FileInputStream(file)));
            int savedFileSize = (int) file.length();

            int bufferSize = 4096;
            byte[] buffer = new byte[bufferSize];
            while(savedFileSize>0){
                if (savedFileSize > bufferSize){
                    savedFileSize -= fileIn.read(buffer, 0, bufferSize);
                }else {
                    savedFileSize -= fileIn.read(buffer, 0, savedFileSize);
                }
            }

            int crc = (int) fileIn.getCrc();
            int byteCount = (int) fileIn.getByteCount();
            out = new FileOutputStream(file, true);
            CipherHeader.writeHeader(out, crc, byteCount);
        } finally {
            if(fileIn != null) {
                fileIn.closeQuietly();
            }

            closeQuietly(fileIn);
            closeQuietly(out);
        }
    }
}
