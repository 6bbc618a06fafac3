/*
 * Stand-in for XXPermissions' request fragment: a headless androidx Fragment added to the asking
 * activity. It opens the settings screen of each special permission not yet granted (re-checking
 * on return), then requests the runtime permissions, and reports to the callback: onGranted with
 * the granted ones (all = nothing refused) and onDenied with the refused ones. Then it removes
 * itself.
 */
package com.hjq.permissions;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class PermissionFragment extends Fragment {

    private static final int REQUEST_SPECIAL = 1024;
    private static final int REQUEST_RUNTIME = 1025;

    private List<String> permissions;
    private OnPermissionCallback callback;
    private int nextSpecial;
    private final Set<String> grantedByAnswer = new HashSet<>();

    public PermissionFragment() {
    }

    static void start(FragmentActivity activity, List<String> permissions, OnPermissionCallback callback) {
        PermissionFragment fragment = new PermissionFragment();
        fragment.permissions = permissions;
        fragment.callback = callback;
        activity.getSupportFragmentManager().beginTransaction()
                .add(fragment, "XXPermissions").commitAllowingStateLoss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (permissions == null) {
            // Re-created by the system after a restart: nobody waits for this answer.
            removeSelf();
            return;
        }
        nextStep();
    }

    private void nextStep() {
        Context context = requireContext();
        while (nextSpecial < permissions.size()) {
            String permission = permissions.get(nextSpecial++);
            if (XXPermissions.isSpecial(permission) && !XXPermissions.isGranted(context, permission)) {
                try {
                    startActivityForResult(XXPermissions.settingsIntent(context, permission), REQUEST_SPECIAL);
                    return;
                } catch (ActivityNotFoundException e) {
                    // No such settings screen: the permission stays refused.
                }
            }
        }
        List<String> runtime = XXPermissions.runtimePermissions(context, permissions);
        if (runtime.isEmpty()) {
            deliver();
        } else {
            requestPermissions(runtime.toArray(new String[0]), REQUEST_RUNTIME);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SPECIAL && permissions != null && isAdded()) {
            nextStep();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] asked, int[] grantResults) {
        if (requestCode != REQUEST_RUNTIME || permissions == null || !isAdded()) {
            return;
        }
        for (int i = 0; i < asked.length && i < grantResults.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                grantedByAnswer.add(asked[i]);
            }
        }
        deliver();
    }

    private void deliver() {
        Context context = requireContext();
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        boolean never = false;
        for (String permission : permissions) {
            if (isGranted(context, permission)) {
                granted.add(permission);
            } else {
                denied.add(permission);
                // After a refusal, no rationale to show means Android will not ask again.
                if (!XXPermissions.isSpecial(permission) && !shouldShowRequestPermissionRationale(permission)) {
                    never = true;
                }
            }
        }
        OnPermissionCallback answer = callback;
        permissions = null;
        callback = null;
        removeSelf();
        if (answer == null) {
            return;
        }
        if (!granted.isEmpty()) {
            answer.onGranted(granted, denied.isEmpty());
        }
        if (!denied.isEmpty()) {
            answer.onDenied(denied, never);
        }
    }

    private boolean isGranted(Context context, String permission) {
        if (grantedByAnswer.contains(permission)) {
            return true;
        }
        if (Permission.MANAGE_EXTERNAL_STORAGE.equals(permission) && !XXPermissions.isSpecial(permission)
                && grantedByAnswer.contains(android.Manifest.permission.READ_EXTERNAL_STORAGE)
                && grantedByAnswer.contains(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            return true;
        }
        return XXPermissions.isGranted(context, permission);
    }

    private void removeSelf() {
        if (isAdded()) {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
