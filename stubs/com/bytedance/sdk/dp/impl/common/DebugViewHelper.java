// Stand-in for the content SDK's debug overlay: a debug build shows a text line on the page; this host runs the
// release form, which adds none.
package com.bytedance.sdk.dp.impl.common;

import android.view.ViewGroup;
import android.widget.TextView;

public class DebugViewHelper {
    public static TextView attach(ViewGroup root) {
        return null;
    }
}
