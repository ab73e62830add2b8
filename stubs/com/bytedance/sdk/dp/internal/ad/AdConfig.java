// Stand-in for the content SDK's AdConfig.
package com.bytedance.sdk.dp.internal.ad;

public class AdConfig {
}
