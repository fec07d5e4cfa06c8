package com.google.crypto.tink.shaded.protobuf;

import java.util.ArrayList;

/**
 * The unknown fields of a message: each one kept under its original tag, in the order read. A
 * set that is no longer mutable takes no more fields.
 */
public final class UnknownFieldSetLite {
    public final ArrayList<Integer> tags = new ArrayList<>();
    public final ArrayList<Object> objects = new ArrayList<>();
    public boolean isMutable = true;

    public static UnknownFieldSetLite newInstance() {
        return new UnknownFieldSetLite();
    }

    public void storeField(int tag, Object value) {
        if (!isMutable) {
            throw new UnsupportedOperationException();
        }
        tags.add(tag);
        objects.add(value);
    }
}
