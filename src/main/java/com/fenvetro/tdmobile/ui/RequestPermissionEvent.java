/*
 * UI event asking a listener to request one runtime permission, named by its platform permission
 * string; getType() always returns REQUEST_PERMISSION.
 */
package com.fenvetro.tdmobile.ui;

import androidx.annotation.NonNull;

import com.fenvetro.tdmobile.android.ui.generic.events.UiEvent;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventType;

/**
 * Requests a permission from activity/fragment
 */
public class RequestPermissionEvent implements UiEvent {

    public final String permission;

    public RequestPermissionEvent(@NonNull String permission) {
        this.permission = permission;
    }

    public String getPermission() {
        return permission;
    }

    @Override
    public UiEventType getType() {
        return UiEventType.REQUEST_PERMISSION;
    }
}
