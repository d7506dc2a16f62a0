/*
 * Callback pair for a permission request: onGranted on success, onDenied with the refused
 * permissions.
 */
package cn.com.lanvedex.view;

import java.util.List;

/**
 * Answer to a runtime permission request.
 */
public interface CheckPermissionsListener {
    void onGranted();

    void onDenied(List<String> deniedPermissions);
}
