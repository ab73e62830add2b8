// Stand-in for the content SDK's LiveConfig.
package com.bytedance.sdk.dp.internal.global;

public class LiveConfig {
}
