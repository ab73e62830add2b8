// Stand-in for the content SDK's AdDisplayParams.
package com.bytedance.sdk.dp.internal.ad;

public interface AdDisplayParams {
}
