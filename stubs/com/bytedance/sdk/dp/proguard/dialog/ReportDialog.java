// Stand-in for the content SDK's options dialog of a draw page: a list of options (report, privacy settings, copy
// link, dislike); a tap closes the dialog and hands the option's tag to the listener.
package com.bytedance.sdk.dp.proguard.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ReportDialog extends Dialog {
    private final LinearLayout list;
    private OptionClickListener listener;

    private ReportDialog(Activity activity) {
        super(activity);
        list = new LinearLayout(activity);
        list.setOrientation(LinearLayout.VERTICAL);
        setContentView(list);
        setItemActionsEnabled(true);
    }

    public static ReportDialog create(Activity activity) {
        return new ReportDialog(activity);
    }

    public void setListener(OptionClickListener listener) {
        this.listener = listener;
    }

    private void addOption(String tag, String text) {
        TextView option = new TextView(getContext());
        option.setText(text);
        option.setTag(tag);
        option.setPadding(48, 32, 48, 32);
        option.setOnClickListener(v -> {
            dismiss();
            if (listener != null) listener.onOptionClick(tag);
        });
        list.addView(option);
    }

    private void setOption(String tag, String text, boolean shown) {
        TextView option = list.findViewWithTag(tag);
        if (shown && option == null) addOption(tag, text);
        else if (!shown && option != null) list.removeView(option);
    }

    /** Copy link and dislike act on the page's item. */
    public void setItemActionsEnabled(boolean enabled) {
        setOption("copy_link", "Copy link", enabled);
        setOption("dislike", "Not interested", enabled);
    }

    public void setReportEnabled(boolean enabled) {
        setOption("report", "Report", enabled);
        setOption("privacy_setting", "Privacy settings", true);
    }
}
