/*
 * Abstract list of primitive doubles, with random access, that adds values without boxing.
 */
package com.google.crypto.tink.shaded.protobuf;

import java.util.RandomAccess;

public abstract class DoubleArrayList extends AbstractProtobufList implements RandomAccess, PrimitiveNonBoxingCollection {
    public abstract void addDouble(double d);
}
