// Stand-in for the content SDK's luck listeners that the host app registers: the default one and the one of the
// play-activity scenes. None is registered here.
package com.bytedance.sdk.dp.internal.global;

import com.bytedance.sdk.dp.IDPLuckListener;

public class LuckListeners {
    public static volatile IDPLuckListener defaultListener;
    public static volatile IDPLuckListener altListener;
}
