// Stand-in for the content SDK's LuckConfig.
package com.bytedance.sdk.dp.impl.luckhost;

public class LuckConfig {
}
