// Stand-in for the content SDK's reflection failure.
package com.bytedance.sdk.dp.base.utils;

public class ReflectException extends Exception {
    public ReflectException(Throwable cause) {
        super(cause);
    }
}
