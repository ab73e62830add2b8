// Stand-in for the content SDK's report-page state sent with a settings update: a bus event.
package com.bytedance.sdk.dp.core.params;

public class ReportParams extends com.bytedance.sdk.dp.internal.bus.Event {
    private boolean hidden;
    private int type;

    public static ReportParams create() { return new ReportParams(); }

    public ReportParams setHidden(boolean hidden) { this.hidden = hidden; return this; }

    public ReportParams setType(int type) { this.type = type; return this; }

    public boolean isHidden() { return hidden; }

    public int getType() { return type; }

    /** The report's type is the feed position it was opened at. */
    public int getPosition() { return type; }
}
