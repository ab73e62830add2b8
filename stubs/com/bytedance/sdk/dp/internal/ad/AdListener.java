// Stand-in for the content SDK's AdListener.
package com.bytedance.sdk.dp.internal.ad;

public interface AdListener {
}
