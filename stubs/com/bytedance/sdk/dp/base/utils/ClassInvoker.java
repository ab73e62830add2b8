// Stand-in for the content SDK's ClassInvoker.
package com.bytedance.sdk.dp.base.utils;

public class ClassInvoker {
}
