package com.custom.permission.api;

import com.custom.dynamic.uicomponents.DynamicDialogFragment;

/**
 * Makes the app's own dialog that explains why the denied permissions are needed.
 */
public interface RationaleProvider<T> {
    DynamicDialogFragment createDialog(T permissionGroupNames);
}
