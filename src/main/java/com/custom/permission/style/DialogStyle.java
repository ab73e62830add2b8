package com.custom.permission.style;

/**
 * 弹窗风格
 * MAIN_DIALOG 主导弹窗风格
 * DIALOG      弹窗风格
 * PAGE        页面风格
 * NONE        无需提示
 */
public enum DialogStyle {
    /**
     * How a missing permission is presented, from a leading dialog down to no prompt at all.
     */
    MAIN_DIALOG, DIALOG, PAGE, NONE
}
