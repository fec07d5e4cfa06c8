package com.google.crypto.tink.shaded.protobuf;

/** Marks a list that holds primitives without boxing them. */
public interface PrimitiveNonBoxingCollection {
}
