package com.android.bendishifu.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Runtime permissions: asks for the missing ones through a fragment, and tells the user to turn a
 * denied one on in the system settings.
 */
public class CheckPermission {

    /**
     * Returns true when every permission is already granted. Otherwise asks for the missing ones
     * through the fragment, whose onRequestPermissionsResult gets the answer under requestCode,
     * and returns false.
     */
    public static boolean requestPermissionFragments(Activity activity, Fragment fragment, List<String> permissions, int requestCode) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            return true;
        }
        fragment.requestPermissions(missing.toArray(new String[0]), requestCode);
        return false;
    }

    /**
     * Says that the named permission is missing; "设置" opens this app's page in the system
     * settings.
     */
    public static void showMissingPermissionDialog(Activity activity, String name) {
        new AlertDialog.Builder(activity)
                .setTitle("提示")
                .setMessage("当前应用缺少" + name + "权限。\n请点击\"设置\"-\"权限\"，打开所需权限。")
                .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                .setPositiveButton("设置", (dialog, which) -> {
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.setData(Uri.parse("package:" + activity.getPackageName()));
                    activity.startActivity(intent);
                })
                .setCancelable(false)
                .show();
    }
}
