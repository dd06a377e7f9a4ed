package app.booster.core;

import com.google.android.exoplayer2.decoder.SimpleDecoder;
import com.google.android.exoplayer2.text.Subtitle;
import com.google.android.exoplayer2.text.SubtitleDecoder;
import com.google.android.exoplayer2.text.SubtitleDecoderException;
import com.google.android.exoplayer2.text.SubtitleInputBuffer;
import com.google.android.exoplayer2.text.SubtitleOutputBuffer;
import com.google.android.exoplayer2.util.Assertions;
import androidx.annotation.Nullable;

import java.nio.ByteBuffer;

/** A base class for decoders that turn the bytes of a {@link SubtitleInputBuffer} into {@link Subtitle}. */
public abstract class ByteArrayDecoder
    extends SimpleDecoder<SubtitleInputBuffer, SubtitleOutputBuffer, SubtitleDecoderException>
    implements SubtitleDecoder {

  private final String name;

  public ByteArrayDecoder(String name) {
    super(new SubtitleInputBuffer[2], new SubtitleOutputBuffer[2]);
    this.name = name;
    setInitialInputBufferSize(1024);
  }

  @Override
  public final void releaseOutputBuffer(SubtitleOutputBuffer releaseOutputBuffer) {
    super.releaseOutputBuffer(releaseOutputBuffer);
  }

  @Override
  public final SubtitleInputBuffer createInputBuffer() {
    return new SubtitleInputBuffer();
  }

  @Override
  public final SubtitleOutputBuffer createOutputBuffer() {
    return new OwnedOutputBuffer(this);
  }

  @Override
  public final SubtitleDecoderException createUnexpectedDecodeException(Throwable error) {
    return new SubtitleDecoderException("Unexpected decode error", error);
  }

  /**
   * @param data A data buffer to decode.
   * @param size The number of bytes in the {@code data} buffer. The size of the buffer may exceed
   *     this value.
   * @param reset True if the decoder should be reset before decoding.
   * @return The decoded data.
   * @throws SubtitleDecoderException If the data could not be decoded for any reason.
   */
  public abstract Subtitle decodeInternal(byte[] data, int size,
      boolean reset) throws SubtitleDecoderException;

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
  public final SubtitleDecoderException decode(
      SubtitleInputBuffer inputBuffer, SubtitleOutputBuffer outputBuffer, boolean reset) {
    try {
      ByteBuffer inputData = Assertions.checkNotNull(inputBuffer.data);
      Subtitle subtitleData = decodeInternal(inputData.array(), inputData.limit(), reset);
      outputBuffer.setContent(inputBuffer.timeUs, subtitleData, inputBuffer.subsampleOffsetUs);
      outputBuffer.clearFlag(Integer.MIN_VALUE);
      return null;
    } catch (SubtitleDecoderException e) {
      return e;
    }
  }
}
