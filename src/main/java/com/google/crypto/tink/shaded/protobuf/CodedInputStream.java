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
        return buffer.hasRemaining() ? (int) readRawVarint64() : 0;
    }

    public int readFixed32() {
        return buffer.getInt();
    }

    public long readFixed64() {
        return buffer.getLong();
    }

    public long readRawVarint64() {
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
        byte[] bytes = new byte[(int) readRawVarint64()];
        buffer.get(bytes);
        return new ByteString(bytes);
    }
}
