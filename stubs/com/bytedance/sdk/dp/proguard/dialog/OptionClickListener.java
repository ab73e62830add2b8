// Stand-in for the content SDK's options dialog callback: the tag of the option tapped.
package com.bytedance.sdk.dp.proguard.dialog;

public interface OptionClickListener {
    void onOptionClick(String tag);
}
