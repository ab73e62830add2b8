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

    public static void copyText(android.content.Context context, String text) {
        android.content.ClipboardManager clipboard =
                (android.content.ClipboardManager) context.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(android.content.ClipData.newPlainText("text", text));
    }
}
