/*
 * Stand-in for the XXPermissions library: isGranted checks with Android (ContextCompat
 * .checkSelfPermission; all-files access through Environment.isExternalStorageManager() on R and
 * later, else the two storage permissions; WRITE_SETTINGS through Settings.System.canWrite), and
 * request asks Android through a headless PermissionFragment that opens the settings screen of a
 * special permission, requests the runtime ones and reports the answer to the callback.
 */
package com.hjq.permissions;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class XXPermissions {

    private final Activity activity;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Activity activity) {
        this.activity = activity;
    }

    public static XXPermissions with(Activity activity) {
        return new XXPermissions(activity);
    }

    public XXPermissions permission(String... permissions) {
        for (String permission : permissions) {
            if (permission != null && !this.permissions.contains(permission)) {
                this.permissions.add(permission);
            }
        }
        return this;
    }

    public void request(OnPermissionCallback callback) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed() || permissions.isEmpty()) {
            return;
        }
        if (isGranted(activity, permissions.toArray(new String[0]))) {
            if (callback != null) {
                callback.onGranted(new ArrayList<>(permissions), true);
            }
            return;
        }
        // Every caller is an AppCompatActivity, so the answer comes back through a fragment.
        PermissionFragment.start((FragmentActivity) activity, new ArrayList<>(permissions), callback);
    }

    public static boolean isGranted(Context context, String... permissions) {
        for (String permission : permissions) {
            if (!isGranted(context, permission)) {
                return false;
            }
        }
        return true;
    }

    static boolean isGranted(Context context, String permission) {
        if (Permission.MANAGE_EXTERNAL_STORAGE.equals(permission)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                return checkSelf(context, permission) || isExternalStorageManager();
            }
            return checkSelf(context, Manifest.permission.READ_EXTERNAL_STORAGE)
                    && checkSelf(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (Permission.WRITE_SETTINGS.equals(permission)) {
            return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.System.canWrite(context);
        }
        return checkSelf(context, permission);
    }

    private static boolean checkSelf(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    private static boolean isExternalStorageManager() {
        try {
            return Environment.isExternalStorageManager();
        } catch (RuntimeException e) {
            return false;
        }
    }

    /** True for a permission granted on a system settings screen rather than by a runtime request. */
    static boolean isSpecial(String permission) {
        return Permission.WRITE_SETTINGS.equals(permission)
                || (Permission.MANAGE_EXTERNAL_STORAGE.equals(permission) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R);
    }

    /** The settings screen where the user grants a special permission to this app. */
    static Intent settingsIntent(Context context, String permission) {
        String action = Permission.WRITE_SETTINGS.equals(permission)
                ? Settings.ACTION_MANAGE_WRITE_SETTINGS : Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION;
        return new Intent(action, Uri.parse("package:" + context.getPackageName()));
    }

    /** The runtime permissions still to request (all-files access before R means the two storage permissions). */
    static List<String> runtimePermissions(Context context, List<String> permissions) {
        List<String> runtime = new ArrayList<>();
        for (String permission : permissions) {
            List<String> asked = Permission.MANAGE_EXTERNAL_STORAGE.equals(permission) && !isSpecial(permission)
                    ? Arrays.asList(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    : Arrays.asList(permission);
            for (String one : asked) {
                if (!isSpecial(one) && !checkSelf(context, one) && !runtime.contains(one)) {
                    runtime.add(one);
                }
            }
        }
        return runtime;
    }
}
