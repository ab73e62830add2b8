package com.galmera.clibrary.util;

import com.galmera.clibrary.StringDecoder;
import com.tencent.mmkv.MMKV;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class StorageFactory extends Lambda<Storage> implements Function0<Storage> {
    public static final StorageFactory INSTANCE = new StorageFactory();

    StorageFactory() {
        super(0);
    }

    @Override
    public final Storage invoke() {
        return new Storage(MMKV.mmkvWithID(StringDecoder.decode("")), null);
    }
}
