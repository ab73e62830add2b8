// Stand-in for AnyThink's native ad content (com.anythink, not served): a self-rendered ad whose media view is the
// plain "Ad" placeholder; it has no images, texts or icon of its own.
package com.anythink.nativead.unitgroup.api;

import android.content.Context;
import android.view.View;

import com.anythink.core.api.ATStandIn;
import com.anythink.nativead.unitgroup.a_2;

public class CustomNativeAd extends a_2 {
    private final Context context;
    private ExtraInfo extraInfo;

    public CustomNativeAd(Context context) {
        this.context = context;
    }

    public void setExtraInfo(ExtraInfo extraInfo) {
        this.extraInfo = extraInfo;
    }

    public ExtraInfo getExtraInfo() {
        return extraInfo;
    }

    public View getAdMediaView(Object... args) {
        return ATStandIn.placeholder(context);
    }

    public boolean isNativeExpress() { return false; }

    public View getAdIconView() { return null; }

    public String getIconImageUrl() { return ""; }

    public String getAdChoiceIconUrl() { return ""; }

    public String getMainImageUrl() { return ""; }

    public String getTitle() { return "Ad"; }

    public String getDescriptionText() { return ""; }

    public String getCallToActionText() { return ""; }

    public String getAdFrom() { return ""; }

    public static class ExtraInfo {
        private View closeView;

        public View getCloseView() {
            return closeView;
        }

        public static class Builder {
            private final ExtraInfo info = new ExtraInfo();

            public Builder setCloseView(View closeView) {
                info.closeView = closeView;
                return this;
            }

            public ExtraInfo build() {
                return info;
            }
        }
    }
}
