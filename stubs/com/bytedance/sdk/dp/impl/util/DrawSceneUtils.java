// Stand-in for the content SDK's DrawSceneUtils.
package com.bytedance.sdk.dp.impl.util;

public class DrawSceneUtils {
}
