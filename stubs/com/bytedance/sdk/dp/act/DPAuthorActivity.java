// Stand-in for the content SDK's author page. The content server has no author pages, so none is opened (the tap
// itself is reported to the host by the caller).
package com.bytedance.sdk.dp.act;

import com.bytedance.sdk.dp.IDPDrawListener;
import com.bytedance.sdk.dp.internal.model.ContentItem;

public class DPAuthorActivity {
    public static void launch(ContentItem item, String authorId, String adCodeId, String scene, IDPDrawListener listener,
                              float topPadding) {
    }
}
