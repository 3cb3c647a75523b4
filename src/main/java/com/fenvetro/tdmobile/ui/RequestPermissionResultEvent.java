/*
 * UI event carrying a runtime permission result as the platform reports it: a request code plus
 * parallel arrays in which grantResults[i] is the outcome for permissions[i].
 */
package com.fenvetro.tdmobile.ui;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;

import com.fenvetro.tdmobile.android.ui.generic.events.UiEvent;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventType;

public class RequestPermissionResultEvent implements UiEvent {

    /**
     * permissionGranted() always uses this one code, so events it builds can't be told apart by
     * request code.
     */
    public static final int PERMISSION_REQUEST_CODE = 1111;

    public final int requestCode;
    public final String[] permissions;
    public final int[] grantResults;

    public RequestPermissionResultEvent(
        int requestCode,
        @NonNull String[] permissions,
        @NonNull int[] grantResults) {
        this.requestCode = requestCode;
        // The arrays are stored and returned by reference, so a change made by any holder is seen
        // by all of them.
        this.permissions = permissions;
        this.grantResults = grantResults;
    }

    /**
     * Convenience method - return 'permission granted' event with 'any' permission request code
     */
    public static RequestPermissionResultEvent permissionGranted(String permission) {
        // Builds a one-entry result, for example permissions = {permission} and grantResults =
        // {PERMISSION_GRANTED}, just as if the user had granted it.
        return new RequestPermissionResultEvent(PERMISSION_REQUEST_CODE,
            new String[]{permission},
            new int[]{ PackageManager.PERMISSION_GRANTED });
    }

    public int[] getGrantResults() {
        return grantResults;
    }

    public String[] getPermissions() {
        return permissions;
    }

    public int getRequestCode() {
        return requestCode;
    }

    @Override
    public UiEventType getType() {
        return UiEventType.REQUEST_PERMISSION_RESULT;
    }
}
