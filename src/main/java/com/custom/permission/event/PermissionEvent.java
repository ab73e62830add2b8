/*
 * Names the analytics events; its single constant supplies the event name used when a permission
 * grant is tracked.
 */
package com.custom.permission.event;

import androidx.annotation.NonNull;

public enum PermissionEvent {
    PERMISSION("permission");
    @NonNull
    private final String eventName;

    PermissionEvent(@NonNull String eventName) {
        this.eventName = eventName;
    }

    @NonNull
    public String getEventName() {
        return eventName;
    }
}
