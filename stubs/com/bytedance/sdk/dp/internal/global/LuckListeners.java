// Stand-in for the content SDK's LuckListeners.
package com.bytedance.sdk.dp.internal.global;

public class LuckListeners {
}
