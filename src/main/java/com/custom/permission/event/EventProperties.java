/*
 * Properties object attached to each tracked permission event; receives a permission group name.
 */
package com.custom.permission.event;

public class EventProperties {

	public void setPermissionName(String name) {
    }
}
