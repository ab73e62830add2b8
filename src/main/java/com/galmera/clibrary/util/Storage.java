package com.galmera.clibrary.util;

import com.galmera.clibrary.StringDecoder;
import com.tencent.mmkv.MMKV;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Storage {
    public static final StorageCompanion Companion = new StorageCompanion(null);
    private final MMKV store;

    private Storage(MMKV store) {
        this.store = store;
    }

    public static final Storage getLazyInstance() {
        return (Storage) instanceLazy.getValue();
    }

        public static boolean getBoolean$default(Storage storage, String key, boolean defaultValue, int mask, Object marker) {
            boolean value = (mask & 2) != 0 ? false : defaultValue;
            return storage.getBoolean(key, value);
        }

        public static String getString$default(Storage storage, String key, String defaultValue, int mask, Object marker) {
            return storage.getString(key, (mask & 2) != 0 ? "" : defaultValue);
        }

        public final boolean getBoolean(String string, boolean b) {

            String key = StringDecoder.decode("");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(string, key);
            MMKV mmkv = this.store;

            Boolean value;
            if (mmkv != null) {
                value = mmkv.decodeBool(string, b);
            } else {
                value = null;
            }

            if (value != null) {
                value.booleanValue();
                return value;
            } else {
                return b;
            }
        }

        public final int getInt(String string, int i) {
            String key = StringDecoder.decode("");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(string, key);

            MMKV mmkv = this.store;
            Integer value;
            if (mmkv != null) {
                value = mmkv.decodeInt(string, i);
            } else {
                value = null;
            }

            if (value != null) {
                value.intValue();
                return value;
            } else {
                return i;
            }
        }

        public final String getString(String string, String defaultValue) {
            String key = StringDecoder.decode("");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(string, key);

            key = StringDecoder.decode("");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(defaultValue, key);

            MMKV mmkv = this.store;
            String value;
            if (mmkv != null) {
                value = mmkv.decodeString(string, defaultValue);
            } else {
                value = null;
            }

            boolean flag;
            if (value != null && value.length() != 0) {
                flag = false;
            } else {
                flag = true;
            }

            return !flag ? value : defaultValue;
        }

        public final void putBoolean(String string, boolean b) {
            String key = StringDecoder.decode("");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(string, key);

            MMKV mmkv = this.store;
            if (mmkv != null) {
                mmkv.encode(string, b);
            }
        }

        public final void putInt(String string, int i) {
            String key = StringDecoder.decode("");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(string, key);
            MMKV mmkv = this.store;
            if (mmkv != null) {
                mmkv.encode(string, i);
            }
        }

        public final void putString(String string, String value) {
            String key = StringDecoder.decode("");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(string, key);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, StringDecoder.decode(""));
            MMKV mmkv = this.store;
            if (mmkv != null) {
                mmkv.encode(string, value);
            }
        }

    public Storage(MMKV store, DefaultConstructorMarker marker) {
        this(store);
    }

    private static final Lazy instanceLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, StorageFactory.INSTANCE);


}
