// Stand-in for the content SDK's OptionClickListener.
package com.bytedance.sdk.dp.proguard.dialog;

public interface OptionClickListener {
}
