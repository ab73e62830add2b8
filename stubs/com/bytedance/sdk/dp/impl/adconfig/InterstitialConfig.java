// Stand-in for the content SDK's InterstitialConfig.
package com.bytedance.sdk.dp.impl.adconfig;

public class InterstitialConfig {
}
