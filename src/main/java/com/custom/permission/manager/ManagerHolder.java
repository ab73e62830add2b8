/*
 * Class initialization creates the one shared manager that getInstance returns.
 */
package com.custom.permission.manager;

/**
 * 持有单例,首次访问时创建
 */
abstract class ManagerHolder {
    public static final PermissionManager manager = new PermissionManager();
}
