// Stand-in for the content SDK's count formatting: 12345 with 1 decimal is "1.2w" (ten thousands), smaller counts
// as they are.
package com.bytedance.sdk.dp.internal.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class TextFormatUtils {
    public static String formatCount(long count, int decimals) {
        if (count < 10000) return String.valueOf(Math.max(count, 0));
        BigDecimal w = BigDecimal.valueOf(count).divide(BigDecimal.valueOf(10000), decimals, RoundingMode.DOWN).stripTrailingZeros();
        return w.toPlainString() + "w";
    }

    /** The text cut to max characters, with "..." when cut. */
    public static String ellipsize(String text, int max) {
        if (text == null) return "";
        return text.length() <= max ? text : text.substring(0, max) + "...";
    }

    /** Seconds as m:ss (h:mm:ss from an hour). */
    public static String formatDuration(long seconds) {
        long h = seconds / 3600, m = seconds % 3600 / 60, s = seconds % 60;
        return h > 0 ? String.format(java.util.Locale.US, "%d:%02d:%02d", h, m, s)
                : String.format(java.util.Locale.US, "%02d:%02d", m, s);
    }

    /** The text cut to max characters, with no mark. */
    public static String truncate(String text, int max) {
        if (text == null) return "";
        return text.length() <= max ? text : text.substring(0, max);
    }

    public static void copyText(android.content.Context context, String text) {
        android.content.ClipboardManager clipboard =
                (android.content.ClipboardManager) context.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(android.content.ClipData.newPlainText("text", text));
    }
}
