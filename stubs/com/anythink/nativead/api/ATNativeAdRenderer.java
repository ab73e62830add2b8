// Stand-in for AnyThink's native renderer interface (com.anythink, not served); a_2 keeps the shrunk name the
// project's renderers use for the SDK's base native ad.
package com.anythink.nativead.api;

import android.content.Context;
import android.view.View;

import com.anythink.nativead.unitgroup.a_2;

public interface ATNativeAdRenderer {
    View createView(Context context, int networkType);

    void renderAdView(View view, a_2 ad);
}
