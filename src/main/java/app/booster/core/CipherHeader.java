package app.booster.core;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 密码头处理类
 * 用于读写加密数据的头部信息
 */
public class CipherHeader {

    // 魔数，用于标识文件头
    public static final int MAGIC = 1635010897;

    private static final int VERSION = 1;

    // 文件头信息的开始和结束标记
    public final static String HEADER_START = StringDecoder.decode("");
    public final static String HEADER_END = StringDecoder.decode("");

    public final static String TAG_SHORT = StringDecoder.decode("");
    public static final String TAG_LONG = StringDecoder.decode("");
    public final static String SEP_SHORT = StringDecoder.decode("");
    public final static String SEP_LONG = StringDecoder.decode("");

    // 摘要长度和大小常量
    public final static int DIGEST_LENGTH = 16;
    public final static int SIZE_SMALL = 128;
    public final static int SIZE_LARGE = 256;

    /**
     * 封装对象 - 存储头部信息
     */
    public static class HeaderData {
        public String name;
        public byte[] key;
        public byte[] nonce;
        public boolean compressed;
    }


    /**
     * 读取并验证文件头魔数
     *
     * @param inputStream 输入流
     * @return 魔数值
     * @throws IOException 如果魔数无效
     */
    public static int readMagic(InputStream inputStream) throws IOException {
        int magic = DataWriter.readInt(inputStream);
        if (magic != MAGIC) {
            throw new IOException(StringDecoder.decode("") + Integer.toHexString(magic));
        }
        return magic;
    }

    /**
     * 验证文件头信息
     *
     * @param inputStream 输入流
     * @param expectedTag 期望的标签值
     * @param expectedSize 期望的大小
     * @throws IOException 如果读取失败
     */
    public static void verifyHeader(InputStream inputStream, long expectedTag, long expectedSize) throws IOException {
        readMagic(inputStream);
        int actualTag = DataWriter.readInt(inputStream);
        int sizeMod = (int) expectedTag;
        if (sizeMod != actualTag) {
            throw new RuntimeException(StringDecoder.decode("") +
                    Long.toHexString(expectedTag) + StringDecoder.decode("") +
                    Long.toHexString(actualTag));
        }
        int actualSize = DataWriter.readInt(inputStream);
        if (expectedSize + DIGEST_LENGTH != actualSize) {
            throw new RuntimeException(StringDecoder.decode("") +
                    expectedSize + StringDecoder.decode("") + actualSize);
        }
        String footer = DataWriter.readString(inputStream, HEADER_END.length());
        if (!footer.equals(HEADER_END)) {
            throw new RuntimeException(StringDecoder.decode(""));
        }
    }

    /**
     * 写入文件头信息
     *
     * @param outputStream 输出流
     * @param tag 标签值
     * @param size 大小
     * @throws IOException 如果写入失败
     */
    public static void writeHeader(OutputStream outputStream, long tag, long size) throws IOException {
        DataWriter.writeInt(outputStream, MAGIC);
        DataWriter.writeInt(outputStream, (int) tag);
        DataWriter.writeInt(outputStream, (int) size + DIGEST_LENGTH);
        DataWriter.writeString(outputStream, HEADER_END);
    }

    /**
     * 写入密钥块
     *
     * @param outputStream 输出流
     * @param key 密钥
     * @param nonce 初始化向量
     * @param compressed 是否压缩
     * @throws IOException 如果写入失败
     */
    public static void writeKeyBlock(OutputStream outputStream, byte[] key, byte[] nonce, boolean compressed) throws IOException {
        DataWriter.writeString(outputStream, HEADER_START);
        DataWriter.writeInt(outputStream, MAGIC);
        DataWriter.writeBytes(outputStream, key);
        DataWriter.writeInt(outputStream, MAGIC);
        DataWriter.writeBytes(outputStream, nonce);
        DataWriter.writeInt(outputStream, MAGIC);
        DataWriter.writeBoolean(outputStream, compressed);
        DataWriter.writeInt(outputStream, MAGIC);
    }

    /**
     * 计算数据摘要并取前16字节
     *
     * @param data 数据
     * @return 16字节摘要，数据为空或算法不可用时返回null
     */
    public static byte[] digest16(byte[] data) {
        if (data == null || data.length == 0) {
            return null;
        }
        byte[] result = new byte[DIGEST_LENGTH];
        try {
            MessageDigest digest = MessageDigest.getInstance(StringDecoder.decode(""));
            digest.reset();
            digest.update(data);
            byte[] hash = digest.digest();
            for (int i = 0; i < DIGEST_LENGTH; ++i) {
                result[i] = hash[i];
            }
        } catch (NoSuchAlgorithmException e) {
            result = null;
        }
        return result;
    }

    /**
     * 读取密钥块
     *
     * @param inputStream 输入流
     * @return 头部信息
     * @throws Exception 如果读取失败
     */
    public static HeaderData readKeyBlock(InputStream inputStream) throws Exception {
        int length = HEADER_START.length();
        String header = DataWriter.readString(inputStream, length);
        readMagic(inputStream);
        if (!header.equals(HEADER_START)) {
            throw new RuntimeException(StringDecoder.decode("") + header);
        }
        byte[] key = DataWriter.readBytes(inputStream);
        readMagic(inputStream);
        byte[] nonce = DataWriter.readBytes(inputStream);
        readMagic(inputStream);
        boolean compressed = DataWriter.readBoolean(inputStream);
        readMagic(inputStream);
        HeaderData data = new HeaderData();
        data.name = header;
        data.key = key;
        data.nonce = nonce;
        data.compressed = compressed;
        if (LockFlags.verbose) {
            DebugLog.info(StringDecoder.decode(""));
        }
        return data;
    }

}
