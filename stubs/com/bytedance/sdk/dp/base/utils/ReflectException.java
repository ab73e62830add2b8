// Stand-in for the content SDK's ReflectException.
package com.bytedance.sdk.dp.base.utils;

public class ReflectException {
}
