/*
 * Feeds hand-written protobuf wire bytes through UnknownFieldSetLiteSchema and checks the
 * unknown-field set it builds. parse turns its int arguments into bytes and reads them with a
 * CodedInputStreamReader. It merges one field after another into a fresh message's unknown fields,
 * then makes that set immutable. The tests cover the varint, fixed32, length-delimited and fixed64
 * wire types, plain and nested groups, and the exceptions for an unmatched end-group tag, a
 * missing end-group tag and an invalid wire type.
 */
package com.google.crypto.tink.shaded.protobuf;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class UnknownFieldSchemaTest {
    private final UnknownFieldSchema schema = new UnknownFieldSetLiteSchema();

    /** Merges every field of the message's bytes, as a message parser does. */
    private UnknownFieldSetLite parse(int... bytes) {
        byte[] data = new byte[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            // The cast keeps the low eight bits, so a value above 127 such as 0x96 becomes a
            // negative byte with the same bit pattern.
            data[i] = (byte) bytes[i];
        }
        GeneratedMessageLite message = new GeneratedMessageLite();
        CodedInputStreamReader reader = new CodedInputStreamReader(new CodedInputStream(data));
        // getFieldNumber reads the next tag and returns Integer.MAX_VALUE at end of input;
        // mergeOneFieldFrom returns false on an end-group tag, which also stops the loop, so the
        // body is empty.
        while (reader.getFieldNumber() != Integer.MAX_VALUE && schema.mergeOneFieldFrom(schema.getBuilderFromMessage(message), reader)) {
        }
        // Immutability reaches nested group sets as well, as groupsAndErrors checks.
        schema.makeImmutable(message);
        return message.unknownFields;
    }

    @Test
    public void readsEachWireType() {
        UnknownFieldSetLite fields = parse(0x08, 0x96, 0x01, 0x15, 1, 2, 0, 0, 0x22, 2, 'h', 'i', 0x29, 1, 0, 0, 0, 0, 0, 0, 0x80);
        // Each tag is the field number times 8 plus the wire type: 8, 21, 34 and 41 are fields 1,
        // 2, 4 and 5 with wire types 0, 5, 2 and 1.
        assertEquals(Arrays.asList(8, 21, 34, 41), fields.tags);
        // A varint gives its low seven bits first, so 0x96 0x01 is 0x16 + 1 × 128 = 150.
        assertEquals(150L, fields.objects.get(0));
        // A fixed32 is little-endian, so the bytes 1, 2, 0, 0 read as 0x0201.
        assertEquals(0x0201, fields.objects.get(1));
        assertArrayEquals("hi".getBytes(), ((ByteString) fields.objects.get(2)).toByteArray());
        // The fixed64's last byte, 0x80, is the most significant, so it sets the sign bit.
        assertEquals(0x8000000000000001L, fields.objects.get(3));
        assertFalse(fields.isMutable);
    }

    @Test
    public void groupsAndErrors() {
        // field 3 group holding field 1 = 7, then field 6 = 1; an end-group tag stops the merge
        UnknownFieldSetLite fields = parse(0x1B, 0x08, 0x07, 0x1C, 0x30, 0x01, 0x0C, 0x38, 0x02);
        // 27 is field 3 with wire type 3 (start group) and 48 is field 6 as a varint; the field 7
        // varint after the end-group tag 0x0C is never read.
        assertEquals(Arrays.asList(27, 48), fields.tags);
        UnknownFieldSetLite group = (UnknownFieldSetLite) fields.objects.get(0);
        assertEquals(Arrays.asList(8), group.tags);
        assertEquals(7L, group.objects.get(0));
        assertFalse(group.isMutable);
        // nested groups close in order
        UnknownFieldSetLite outer = (UnknownFieldSetLite) parse(0x1B, 0x0B, 0x0C, 0x1C).objects.get(0);
        // 11 opens a field 1 group inside field 3's group, and its end tag 12 closes it before 28
        // closes the outer group, so the inner set stays empty.
        assertEquals(Arrays.asList(11), outer.tags);
        assertTrue(((UnknownFieldSetLite) outer.objects.get(0)).tags.isEmpty());
        String[] wrong = {"end-group tag did not match", "end-group tag did not match", "invalid wire type"};
        // In order: the end tag 36, for field 4, does not match the open field 3 group; the input
        // ends before the group closes; and 0x0E carries wire type 6, which the wire format does
        // not define.
        int[][] inputs = {{0x1B, 0x08, 0x07, 0x24}, {0x1B, 0x08, 0x07}, {0x0E, 0x01}};
        for (int i = 0; i < inputs.length; i++) {
            try {
                parse(inputs[i]);
                fail();
            } catch (Exception e) {
                assertTrue(e instanceof InvalidProtocolBufferException);
                assertTrue(e.getMessage(), e.getMessage().contains(wrong[i]));
            }
        }
    }
}
