/*
 * Stand-in for XXPermissions' OnPermissionCallback: onGranted gets the granted permissions (all is
 * true when every requested one was granted); onDenied gets the refused ones (never is true when
 * Android will not ask again). Both are called on the main thread.
 */
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {

    void onGranted(List<String> permissions, boolean all);

    default void onDenied(List<String> permissions, boolean never) {
    }
}
