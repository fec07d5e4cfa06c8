package com.google.crypto.tink.shaded.protobuf;

/** The UnknownFieldSchema of messages that keep their unknown fields in an a2_2 set. */
public final class UnknownFieldSetLiteSchema extends UnknownFieldSchema {
    @Override
    public void makeImmutable(Object message) {
        getBuilderFromMessage(message).e = false;
    }

    @Override
    public a2_2 getBuilderFromMessage(Object message) {
        return ((GeneratedMessageLite) message).unknownFields;
    }
}
