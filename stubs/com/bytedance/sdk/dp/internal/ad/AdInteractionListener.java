// Stand-in for the content SDK's AdInteractionListener.
package com.bytedance.sdk.dp.internal.ad;

public interface AdInteractionListener {
}
