package com.galmera.clibrary.util;

import com.galmera.clibrary.StringDecoder;

public abstract class StringUtilsKt {
    // true for null, blank, or a value equal (ignoring case) to the reference string
    public static final boolean isEmptyValue(String str) {
        if (str != null) {
            if (str.trim().length() != 0) {
                String reference = StringDecoder.decode("");
                if (!kotlin.text.StringsKt.equals(reference, str.trim(), true)) {
                    return false;
                }
            }
        }
        return true;
    }

    public static final boolean hasValue(String str) {
        boolean result = true;
        if(isEmptyValue(str)) {
            result = false;
        }

        return result;
    }
}
