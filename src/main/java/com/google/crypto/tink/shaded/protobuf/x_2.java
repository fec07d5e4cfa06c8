package com.google.crypto.tink.shaded.protobuf;

/**
 * Reads a message field by field: a() moves to the next tag (b) and gives its field number, or
 * Integer.MAX_VALUE at the end of the input.
 */
public final class x_2 {
    public final CodedInputStream a;
    public int b;

    public x_2(CodedInputStream input) {
        this.a = input;
    }

    public int a() {
        b = a.readTag();
        return b == 0 ? Integer.MAX_VALUE : b >>> 3;
    }

    public void v(int wireType) throws InvalidProtocolBufferException {
        if ((b & 7) != wireType) {
            throw InvalidProtocolBufferException.invalidWireType();
        }
    }

    public ByteString e() throws InvalidProtocolBufferException {
        v(2);
        return a.readBytes();
    }
}
