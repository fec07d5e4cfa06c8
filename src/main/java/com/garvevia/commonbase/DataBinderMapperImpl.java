package com.garvevia.commonbase;

/** Mapper of a library module that holds no data binding layouts, as com.garvevia.base's. */
public class DataBinderMapperImpl extends com.garvevia.base.DataBinderMapperImpl {
}
