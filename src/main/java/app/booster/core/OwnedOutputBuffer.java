package app.booster.core;

import com.google.android.exoplayer2.text.SubtitleOutputBuffer;

/** A subtitle output buffer that goes back to the decoder that made it when released. */
public final class OwnedOutputBuffer extends SubtitleOutputBuffer {
    private final ByteArrayDecoder owner;

    public OwnedOutputBuffer(ByteArrayDecoder owner) {
        this.owner = owner;
    }

    /**
     * Hands the buffer back to the decoder that made it, so the decoder can reuse it.
     */
    @Override
    public void release() {
        owner.releaseOutputBuffer(this);
    }
}
