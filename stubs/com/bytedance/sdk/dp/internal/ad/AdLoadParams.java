// Stand-in for the content SDK's AdLoadParams.
package com.bytedance.sdk.dp.internal.ad;

public class AdLoadParams {
}
