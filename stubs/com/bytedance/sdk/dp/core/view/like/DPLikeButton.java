// Stand-in for the content SDK's DPLikeButton.
package com.bytedance.sdk.dp.core.view.like;

public class DPLikeButton {
}
