package com.utils.library;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** Finds the text view that shows a given text in a view tree. */
public final class Views {
    private Views() {
    }

    public static TextView withText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = withText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
