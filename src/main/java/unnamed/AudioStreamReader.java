package unnamed;

import java.nio.ByteBuffer;

/** A source of audio bytes, read into a buffer from its position. */
public interface AudioStreamReader {
    PacketInfo read(ByteBuffer buffer);
}
