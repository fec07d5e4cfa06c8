package com.google.crypto.tink.shaded.protobuf;

import java.util.ArrayList;

/**
 * The unknown fields of a message: each one kept under its original tag, in the order read. A
 * set that is no longer mutable takes no more fields.
 */
public final class a2_2 {
    public final ArrayList<Integer> tags = new ArrayList<>();
    public final ArrayList<Object> objects = new ArrayList<>();
    public boolean e = true;

    public static a2_2 c() {
        return new a2_2();
    }

    public void d(int tag, Object value) {
        if (!e) {
            throw new UnsupportedOperationException();
        }
        tags.add(tag);
        objects.add(value);
    }
}
