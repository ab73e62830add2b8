// Stand-in for the content SDK's GlobalListeners.
package com.bytedance.sdk.dp.internal.global;

public class GlobalListeners {
}
