package com.google.crypto.tink.shaded.protobuf;

public abstract class UnknownFieldSchema {
    /**
     * Rethrows any throwable, checked ones included, without declaring it. T is erased, so the
     * cast never fails. The return type lets callers write "throw sneakyThrow(th)".
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }

    public abstract void makeImmutable(Object obj);

    public abstract a2_2 getBuilderFromMessage(Object obj);

    /**
     * Returns false only on an end-group tag, which closes the enclosing group. Every other wire
     * type is stored under its original tag, and an unknown wire type throws.
     */
    public final boolean mergeOneFieldFrom(Object obj, x_2 reader) {
        try {
            int i = reader.b;
            // The tag splits into field number and wire type. For example, tag 21 gives field 2,
            // wire type 5.
            int i2 = i >>> 3;
            int i3 = i & 7;
            if (i3 != 0) {
                if (i3 != 1) {
                    if (i3 != 2) {
                        if (i3 != 3) {
                            if (i3 == 4) {
                                return false;
                            }
                            if (i3 == 5) {
                                reader.v(5);
                                ((a2_2) obj).d((i2 << 3) | 5, Integer.valueOf(reader.a.m()));
                                return true;
                            }
                            throw InvalidProtocolBufferException.invalidWireType();
                        }
                        // Nested fields are read until input ends or a nested call meets an
                        // end-group tag. That tag must equal field<<3|4 (28 for field 3), else the
                        // group is malformed.
                        a2_2 newBuilder = a2_2.c();
                        int i4 = (i2 << 3) | 4;
                        while (reader.a() != Integer.MAX_VALUE) {
                            boolean mergeOneFieldFrom = mergeOneFieldFrom(newBuilder, reader);
                            if (!mergeOneFieldFrom) {
                                break;
                            }
                        }
                        if (i4 != reader.b) {
                            throw InvalidProtocolBufferException.invalidEndTag();
                        }
                        newBuilder.e = false;
                        ((a2_2) obj).d((i2 << 3) | 3, newBuilder);
                        return true;
                    }
                    ByteString readBytes = reader.e();
                    ((a2_2) obj).d((i2 << 3) | 2, readBytes);
                    return true;
                }
                reader.v(1);
                ((a2_2) obj).d((i2 << 3) | 1, Long.valueOf(reader.a.n()));
                return true;
            }
            reader.v(0);
            ((a2_2) obj).d(i2 << 3, Long.valueOf(reader.a.q()));
            return true;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }
}
