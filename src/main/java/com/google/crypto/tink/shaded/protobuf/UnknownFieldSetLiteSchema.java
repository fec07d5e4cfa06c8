package com.google.crypto.tink.shaded.protobuf;

/** The UnknownFieldSchema of messages that keep their unknown fields in an UnknownFieldSetLite set. */
public final class UnknownFieldSetLiteSchema extends UnknownFieldSchema {
    @Override
    public void makeImmutable(Object message) {
        getBuilderFromMessage(message).isMutable = false;
    }

    @Override
    public UnknownFieldSetLite getBuilderFromMessage(Object message) {
        return ((GeneratedMessageLite) message).unknownFields;
    }
}
