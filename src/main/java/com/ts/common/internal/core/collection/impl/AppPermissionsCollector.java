/*
 * Lists every permission this app requests, each with its current grant state, under
 * "app_permissions". The package name is read once from the Context at construction. update asks
 * PackageManager for that package with GET_PERMISSIONS and pairs requestedPermissions with
 * requestedPermissionsFlags by index. It always returns true, so its runnable counts down as soon
 * as update returns.
 */
package com.ts.common.internal.core.collection.impl;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.ts.common.api.core.collection.Collector;
import com.ts.common.api.core.collection.Information;
import com.ts.common.internal.core.logger.Log;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class AppPermissionsCollector extends CollectorBase {

    public static final String logTag = Log.getLogTag(AppPermissionsCollector.class);

    public PackageManager packageManager;
    public String packageName;

    @Inject
    public AppPermissionsCollector(Context context, PackageManager packageManager) {
        this.packageManager = packageManager;
        this.packageName = context.getPackageName();
    }

    @Override
    public String toString() {
        return AppPermissionsCollector.class.getSimpleName();
    }

    @Override
    public String getID() {
        return "app_permissions";
    }

    @Override
    public boolean update(Information information, Collector.CollectorCallback callback, Map<String, Object> parameters) {
        packageManager.getInstalledApplications(PackageManager.GET_META_DATA);

        List<PermissionData> list = new LinkedList<>();

        PackageInfo pInfo;
        boolean granted;

        try {
            // Any failure here, such as NameNotFoundException, goes to the catch below and leaves
            // the key unset.
            pInfo = packageManager.getPackageInfo(packageName, PackageManager.GET_PERMISSIONS);

            String[] permissions = pInfo.requestedPermissions;
            int[] permissionFlags = pInfo.requestedPermissionsFlags;

            // These arrays are null when the app requests no permissions, and then nothing is
            // written.
            if (permissions != null && permissionFlags != null) {
                for (int i = 0; i < permissions.length; i++) {
                    // The two arrays are parallel, so flags[i] belongs to permissions[i]. A flags
                    // value of 0 gives false. Any value with the REQUESTED_PERMISSION_GRANTED bit
                    // set gives true.
                    granted = (permissionFlags[i] & PackageInfo.REQUESTED_PERMISSION_GRANTED) != 0;
                    Log.d(logTag, "Adding permission with name: " + permissions[i] + ", granted: " + granted);
                    list.add(new PermissionData(permissions[i], granted));
                }

                information.putList(getID(), list);
            }
        }
        catch (Exception e) {
            Log.d(logTag, "Exception caught: " + e.getMessage(), e);
        }

        Log.d(logTag, "AppPermissions collection completed");
        return true;
    }

    public static class PermissionData extends Collectable {

        /**
         * Stores the name as given, unhashed, next to the grant state as a JSON boolean.
         */
        public PermissionData(String name, Boolean granted) {
            put("name", name);
            put("granted", granted);
        }
    }
}
