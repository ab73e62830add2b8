// Stand-in for the content SDK's stay-time log: logs how long a category page was shown.
package com.bytedance.sdk.dp.internal.log;

public class StayTimeLog {
    public static void report(String category, String scene, long duration) {
        EventBuilder.create(category, "stay_category", scene).putLong("duration", duration).send();
    }
}
