// Stand-in for XXPermissions' OnPermissionCallback (com.hjq.permissions, not served): the two results the callers override.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    void onGranted(List<String> permissions, boolean all);

    void onDenied(List<String> permissions, boolean never);
}
