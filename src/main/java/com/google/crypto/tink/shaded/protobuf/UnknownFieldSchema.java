/*
 * Reads one unknown field from a CodedInputStreamReader and stores it in an UnknownFieldSetLite,
 * keyed by a tag rebuilt from the field number and wire type. mergeOneFieldFrom takes the reader's
 * current tag and branches on its wire type. It reads a varint, a fixed64, length-delimited bytes,
 * a fixed32 or a whole group. For a group it calls itself until it reaches the group's end tag.
 * Any throwable is rethrown unchanged through sneakyThrow.
 */
package com.google.crypto.tink.shaded.protobuf;

public abstract class UnknownFieldSchema {
    /**
     * The generic cast lets a checked exception leave without a throws clause; the
     * RuntimeException return type only lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }

    public abstract void makeImmutable(Object obj);

    public abstract UnknownFieldSetLite getBuilderFromMessage(Object obj);

    public final boolean mergeOneFieldFrom(Object obj, CodedInputStreamReader reader) {
        try {
            int tag = reader.tag;
            // The low three bits hold the wire type and the rest hold the field number, so tag 42
            // gives field 5 with wire type 2.
            int fieldNumber = tag >>> 3;
            int wireType = tag & 7;
            if (wireType != 0) {
                if (wireType != 1) {
                    if (wireType != 2) {
                        if (wireType != 3) {
                            if (wireType == 4) {
                                // End-group tag: nothing is stored, and false tells the enclosing
                                // group loop below to stop.
                                return false;
                            }
                            if (wireType == 5) {
                                reader.requireWireType(5);
                                ((UnknownFieldSetLite) obj).storeField((fieldNumber << 3) | 5, Integer.valueOf(reader.input.readFixed32()));
                                return true;
                            }
                            throw InvalidProtocolBufferException.invalidWireType();
                        }
                        UnknownFieldSetLite newBuilder = UnknownFieldSetLite.newInstance();
                        int endGroupTag = (fieldNumber << 3) | 4;
                        while (reader.getFieldNumber() != Integer.MAX_VALUE) {
                            if (!mergeOneFieldFrom(newBuilder, reader)) {
                                break;
                            }
                        }
                        // The tag that ended the loop must be this group's own end tag; for field
                        // 7 that is (7 << 3) | 4 = 60.
                        if (endGroupTag != reader.tag) {
                            throw InvalidProtocolBufferException.invalidEndTag();
                        }
                        // The nested set is made immutable before it is stored inside its parent.
                        newBuilder.isMutable = false;
                        ((UnknownFieldSetLite) obj).storeField((fieldNumber << 3) | 3, newBuilder);
                        return true;
                    }
                    ((UnknownFieldSetLite) obj).storeField((fieldNumber << 3) | 2, reader.readBytes());
                    return true;
                }
                reader.requireWireType(1);
                ((UnknownFieldSetLite) obj).storeField((fieldNumber << 3) | 1, Long.valueOf(reader.input.readFixed64()));
                return true;
            }
            reader.requireWireType(0);
            ((UnknownFieldSetLite) obj).storeField(fieldNumber << 3, Long.valueOf(reader.input.readRawVarint64()));
            return true;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }
}
