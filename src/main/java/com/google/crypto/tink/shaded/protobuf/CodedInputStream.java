package com.google.crypto.tink.shaded.protobuf;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Reads protobuf wire values from a byte array: varints, little-endian fixed32 and fixed64, and
 * length-delimited bytes. Reading past the end throws BufferUnderflowException.
 */
public final class CodedInputStream {
    private final ByteBuffer buffer;

    public CodedInputStream(byte[] bytes) {
        buffer = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
    }

    /** Returns 0 at the end of the input. */
    public int readTag() {
        return buffer.hasRemaining() ? (int) q() : 0;
    }

    /** fixed32 */
    public int m() {
        return buffer.getInt();
    }

    /** fixed64 */
    public long n() {
        return buffer.getLong();
    }

    /** varint */
    public long q() {
        long result = 0;
        for (int shift = 0; ; shift += 7) {
            byte b = buffer.get();
            result |= (long) (b & 0x7f) << shift;
            if (b >= 0) {
                return result;
            }
        }
    }

    public ByteString readBytes() {
        byte[] bytes = new byte[(int) q()];
        buffer.get(bytes);
        return new ByteString(bytes);
    }
}
