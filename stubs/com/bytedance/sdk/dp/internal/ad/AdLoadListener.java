// Stand-in for the content SDK's AdLoadListener.
package com.bytedance.sdk.dp.internal.ad;

public interface AdLoadListener {
}
