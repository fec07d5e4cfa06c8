package com.google.crypto.tink.shaded.protobuf;

/**
 * Reads a message field by field: getFieldNumber() moves to the next tag and gives its field
 * number, or Integer.MAX_VALUE at the end of the input.
 */
public final class CodedInputStreamReader {
    public final CodedInputStream input;
    public int tag;

    public CodedInputStreamReader(CodedInputStream input) {
        this.input = input;
    }

    public int getFieldNumber() {
        tag = input.readTag();
        return tag == 0 ? Integer.MAX_VALUE : tag >>> 3;
    }

    public void requireWireType(int wireType) throws InvalidProtocolBufferException {
        if ((tag & 7) != wireType) {
            throw InvalidProtocolBufferException.invalidWireType();
        }
    }

    public ByteString readBytes() throws InvalidProtocolBufferException {
        requireWireType(2);
        return input.readBytes();
    }
}
