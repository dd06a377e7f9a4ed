package app.booster.core;

import androidx.annotation.Nullable;

import java.nio.ByteBuffer;

/** A base class for decoders that turn the bytes of a {@link DecoderInputBuffer} into {@link SubtitleData}. */
public abstract class ByteArrayDecoder
    extends SimpleDecoder<DecoderInputBuffer, DecoderOutputBuffer, DecoderException>
    implements Decoder {

  private final String name;

  public ByteArrayDecoder(String name) {
    super(new DecoderInputBuffer[2], new DecoderOutputBuffer[2]);
    this.name = name;
    setInitialInputBufferSize(1024);
  }

  @Override
  public final void releaseOutputBuffer(DecoderOutputBuffer releaseOutputBuffer) {
    super.releaseOutputBuffer(releaseOutputBuffer);
  }

  @Override
  public final DecoderInputBuffer createInputBuffer() {
    return new DecoderInputBuffer();
  }

  @Override
  public final DecoderOutputBuffer createOutputBuffer() {
    return new OwnedOutputBuffer(this);
  }

  @Override
  public final DecoderException createUnexpectedException(Throwable error) {
    return new DecoderException("Unexpected decode error", error);
  }

  /**
   * @param data A data buffer to decode.
   * @param size The number of bytes in the {@code data} buffer. The size of the buffer may exceed
   *     this value.
   * @param reset True if the decoder should be reset before decoding.
   * @return The decoded data.
   * @throws DecoderException If the data could not be decoded for any reason.
   */
  public abstract SubtitleData decodeInternal(byte[] data, int size,
      boolean reset) throws DecoderException;

  @Override
  public void setPositionUs(long positionUs) {
    // Do nothing
  }

  @Override
  public final String getName() {
    return name;
  }

  @Nullable
  @Override
  public final DecoderException decode(
      DecoderInputBuffer inputBuffer, DecoderOutputBuffer outputBuffer, boolean reset) {
    try {
      ByteBuffer inputData = Assertions.checkNotNull(inputBuffer.data);
      SubtitleData subtitleData = decodeInternal(inputData.array(), inputData.limit(), reset);
      outputBuffer.setContent(inputBuffer.timeUs, subtitleData, inputBuffer.subsampleOffsetUs);
      outputBuffer.clearFlag(Integer.MIN_VALUE);
      return null;
    } catch (DecoderException e) {
      return e;
    }
  }
}
