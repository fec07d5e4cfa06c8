package com.google.crypto.tink.shaded.protobuf;

import java.util.RandomAccess;

/**
 * RandomAccess marks indexed access as fast, so generic list algorithms may loop by index.
 */
public abstract class z_2 extends b implements RandomAccess, o1_2 {
    public abstract void c(double d);
}
