package app.booster.core;

import com.google.android.exoplayer2.metadata.emsg.EventMessage;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Encodes {@link EventMessage}s into byte arrays.
 */
public final class EventMessageEncoder {

  private final ByteArrayOutputStream byteStream;
  private final DataOutputStream dataStream;

  public EventMessageEncoder() {
    byteStream = new ByteArrayOutputStream(/* size= */ 512);
    dataStream = new DataOutputStream(byteStream);
  }

  /** Encodes the message and writes the encoded result into the internal array. */
  public byte[] encode(EventMessage eventMessage) {
    byteStream.reset();
    try {
      writeNullTerminatedString(dataStream, eventMessage.schemeIdUri);
      String value = eventMessage.value;
      if (value == null) {
        value = ""; // Protect against null values.
      }
      writeNullTerminatedString(dataStream, value);
      writeUnsignedInt(dataStream, eventMessage.durationMs);
      writeUnsignedInt(dataStream, eventMessage.id);
      dataStream.write(eventMessage.messageData);
      dataStream.flush();
    } catch (IOException e) {
      // Should never happen.
      throw new RuntimeException(e);
    }
    return byteStream.toByteArray();
  }

  private static void writeNullTerminatedString(DataOutputStream dataOutputStream, String value)
      throws IOException {
    dataOutputStream.writeBytes(value);
    dataOutputStream.writeByte(0);
  }

  private static void writeUnsignedInt(DataOutputStream dataOutputStream, long value)
      throws IOException {
    dataOutputStream.writeByte((int) ((value >>> 24) & 0xFF));
    dataOutputStream.writeByte((int) ((value >>> 16) & 0xFF));
    dataOutputStream.writeByte((int) ((value >>> 8) & 0xFF));
    dataOutputStream.writeByte((int) (value & 0xFF));
  }
}
