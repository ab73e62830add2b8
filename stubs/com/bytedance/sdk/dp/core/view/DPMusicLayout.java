// Stand-in for the content SDK's DPMusicLayout.
package com.bytedance.sdk.dp.core.view;

public class DPMusicLayout {
}
