package com.google.crypto.tink.shaded.protobuf;

import java.util.AbstractList;

/** Base of the protobuf list types. */
public abstract class AbstractProtobufList extends AbstractList {
}
