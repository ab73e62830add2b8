// Stand-in for the content SDK's SdkSettings.
package com.bytedance.sdk.dp.internal.settings;

public class SdkSettings {
}
