// Stand-in for the content SDK's ConfigManager.
package com.bytedance.sdk.dp.internal.config;

public class ConfigManager {
}
