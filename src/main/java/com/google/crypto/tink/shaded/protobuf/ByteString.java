/*
 * Holds bytes that callers can't change: the array is copied on the way in and again on the way
 * out.
 */
package com.google.crypto.tink.shaded.protobuf;

/** An immutable run of bytes. */
public final class ByteString {
    private final byte[] bytes;

    public ByteString(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    public byte[] toByteArray() {
        return bytes.clone();
    }
}
