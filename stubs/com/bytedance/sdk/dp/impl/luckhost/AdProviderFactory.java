// Stand-in for the content SDK's AdProviderFactory.
package com.bytedance.sdk.dp.impl.luckhost;

public class AdProviderFactory {
}
