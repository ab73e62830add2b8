// Stand-in for the content SDK's AdProvider.
package com.bytedance.sdk.dp.impl.luck;

public class AdProvider {
}
