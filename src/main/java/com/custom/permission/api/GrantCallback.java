package com.custom.permission.api;

import java.util.List;

/**
 * Told the permissions of a finished request: the granted ones, or the denied ones.
 */
public interface GrantCallback {
    void onResult(List<String> permissions);
}
