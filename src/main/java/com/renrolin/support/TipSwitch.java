package com.renrolin.support;

import com.renrolin.StringDecryptor;

public abstract class TipSwitch {
    public static boolean isTipEnabled() {
        return KeyValueStore.getBoolean(StringDecryptor.decrypt(""));
    }
}
