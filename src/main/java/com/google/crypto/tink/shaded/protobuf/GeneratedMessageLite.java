package com.google.crypto.tink.shaded.protobuf;

/** A message: the fields read that it does not know are kept in unknownFields. */
public class GeneratedMessageLite {
    public final UnknownFieldSetLite unknownFields = UnknownFieldSetLite.newInstance();
}
