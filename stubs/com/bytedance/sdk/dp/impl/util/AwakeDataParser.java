// Stand-in for the content SDK's AwakeDataParser.
package com.bytedance.sdk.dp.impl.util;

public class AwakeDataParser {
}
