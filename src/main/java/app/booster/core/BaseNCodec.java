package app.booster.core;

import org.apache.commons.codec.DecoderException;
import org.apache.commons.codec.binary.StringUtils;
public abstract class BaseNCodec implements ByteCipher, ByteTransform {

    public static final int MIME_CHUNK_SIZE = 76;

    public static final int PEM_CHUNK_SIZE = 64;
    private static final int DEFAULT_BUFFER_SIZE = 8192;

    private static final int BUFFER_GROWTH_FACTOR = 2;

    public static final int MASK_8BITS = 0xff;
    public static final byte PAD_DEFAULT = '=';

    public final byte PAD = PAD_DEFAULT;

    public byte[] buffer;

    public int pos;

    private int readPos;

    public int currentLinePos;

    public int modulus;

    public boolean eof;

    private final int unitBytes;

    private final int unitSize;

    public final int lineLength;

    private final int lineSeparatorLength;

    public BaseNCodec(final int unitBytes, final int encodedBlockSize, final int lineLength, final int lineSeparatorLength) {
        this.unitBytes = unitBytes;
        this.unitSize = encodedBlockSize;
        this.lineLength = lineLength > 0 && lineSeparatorLength > 0 ? lineLength / encodedBlockSize * encodedBlockSize : 0;
        this.lineSeparatorLength = lineSeparatorLength;
    }

    private void resetState() {
        this.buffer = null;
        this.pos = 0;
        this.readPos = 0;
        this.currentLinePos = 0;
        this.modulus = 0;
        this.eof = false;
    }

    public int getDefaultBufferSize() {
        return DEFAULT_BUFFER_SIZE;
    }

    private void growBuffer() {
        if (buffer == null) {
            buffer = new byte[getDefaultBufferSize()];
            pos = 0;
            readPos = 0;
        } else {
            byte[] b = new byte[buffer.length * BUFFER_GROWTH_FACTOR];
            System.arraycopy(buffer, 0, b, 0, buffer.length);
            buffer = b;
        }
    }

    public void ensureCapacity(final int minCapacity) {
        if (buffer == null || buffer.length < pos + minCapacity) {
            growBuffer();
        }
    }

    public boolean hasBuffer() {
        return buffer != null;
    }

    public int available() {
        return buffer != null ? pos - readPos : 0;
    }

    public int readResults(final byte[] b, final int bPos, final int bAvail) {
        if (buffer != null) {
            final int len = Math.min(available(), bAvail);
            System.arraycopy(buffer, readPos, b, bPos, len);
            readPos += len;
            if (readPos >= pos) {
                buffer = null;
            }
            return len;
        }
        return eof ? -1 : 0;
    }

    public static boolean isWhitespace(final byte byteToCheck) {
        switch (byteToCheck) {
            case ' ':
            case '\n':
            case '\r':
            case '\t':
                return true;
            default:
                return false;
        }
    }

    public abstract boolean isAlphabetByte(byte obj);

    public boolean isValid(final byte[] octet, final boolean allowWSAndPad) {
        for (int i = 0; i < octet.length; i++) {
            if (!isAlphabetByte(octet[i]) && (!allowWSAndPad || octet[i] != PAD_DEFAULT && !isWhitespace(octet[i]))) {
                return false;
            }
        }
        return true;
    }


    @Override
    public Object transform(Object pObject) throws DecoderException {
        if (pObject instanceof byte[]) {
            return transform2((byte[]) pObject);
        }
        if (!(pObject instanceof String)) {
            throw new DecoderException(StringDecoder.decode(""));
        }
        return encodeToBytes((String) pObject);
    }

    @Override
    public Object decode(Object pObject) throws AppException2 {
        if (!(pObject instanceof byte[])) {
            throw new AppException2(StringDecoder.decode(""));
        }
        return transform((byte[]) pObject);
    }


    public byte[] encodeToBytes(String str){
        return transform2(StringUtils.getBytesUtf8(str));
    }


    public boolean isStringValid(String s){
        return isValid(StringUtils.getBytesUtf8(s),true);
    }

    public String encodeToString(byte[] binaryData) {
        return StringUtils.newStringUtf8(transform(binaryData));
    }

    public String encodeAsString(byte[] pArray) {
        return StringUtils.newStringUtf8(transform(pArray));
    }


    public boolean containsPadOrAlphabet(final byte[] input) {
        if (input == null) {
            return false;
        }
        for (int i = 0; i < input.length; i++) {
            if (PAD == input[i] || isAlphabetByte(input[i])) {
                return true;
            }
        }
        return false;
    }

    public long estimateEncodedLength(final byte[] in) {
        // Whole encoded units for the input, plus the length of any line separators
        long nbrBytes = (long) unitSize * ((in.length + unitBytes - 1) / unitBytes);
        if (lineLength > 0) {
            nbrBytes += (nbrBytes + lineLength - 1) / lineLength * lineSeparatorLength;
        }
        return nbrBytes;
    }

    public abstract void encodeBlock(final byte[] in, final int inPos, final int inAvail);

    public abstract void decodeBlock(final byte[] in, final int inPos, final int inAvail);

    @Override
    public byte[] transform(byte[] in) {
        this.resetState();
        if (in == null || in.length == 0) {
            return in;
        }
        encodeBlock(in, 0, in.length);
        // Notify encoder of EOF.
        encodeBlock(in, 0, -1);
        final int buflen = pos - readPos;
        final byte[] buf = new byte[buflen];
        readResults(buf, 0, buflen);
        return buf;
    }

    @Override
    public byte[] transform2(byte[] in) {
        this.resetState();
        if (in == null || in.length == 0) { return in;}
        decodeBlock(in, 0, in.length);
        decodeBlock(in, 0, -1);
        final byte[] result = new byte[pos];
        readResults(result, 0, result.length);
        return result;
    }

}
