// Stand-in for the content SDK's Strings.
package com.bytedance.sdk.dp.internal.utils;

public class Strings {
}
