// Stand-in for the content SDK's luck ad provider factory: the luck SDK is not present, so there is no provider.
package com.bytedance.sdk.dp.impl.luckhost;

import android.content.Context;

import com.bytedance.sdk.dp.impl.luck.AdProvider;

public class AdProviderFactory {
    public static AdProvider create(Context context) {
        return null;
    }
}
