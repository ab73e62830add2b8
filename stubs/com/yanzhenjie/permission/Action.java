// Stand-in for AndPermission's com.yanzhenjie.permission.Action (AndPermission is not served by any
// registry): the callback of a permission request.
package com.yanzhenjie.permission;

public interface Action<T> {
    void onAction(T data);
}
