package com.galmera.clibrary.util;

import androidx.annotation.NonNull;

import java.text.DateFormat;
import java.util.Date;

public abstract class DateFormatter {
    public static String formatDate(long millis, @NonNull DateFormat dateFormat) {
        return dateFormat.format(new Date(millis));
    }
}
