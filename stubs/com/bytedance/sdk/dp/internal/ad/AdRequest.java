// Stand-in for the content SDK's AdRequest.
package com.bytedance.sdk.dp.internal.ad;

public class AdRequest {
}
