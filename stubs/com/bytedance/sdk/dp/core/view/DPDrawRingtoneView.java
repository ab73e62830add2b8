// Stand-in for the content SDK's DPDrawRingtoneView.
package com.bytedance.sdk.dp.core.view;

public class DPDrawRingtoneView {
}
