/*
 * Opens SupportChatRolesActivity and carries the chosen role back in a result Intent. packResult
 * stores the id and name under private extra keys, and getChatRoleId and getChatRoleName read
 * those same keys back.
 */
package com.fenvetro.tdmobile.android.ui.support.roles;

import android.content.Intent;

import com.fenvetro.tdmobile.ui.ShowActivityEvent;

public class ShowSupportChatRolesEvent extends ShowActivityEvent {
    public static final ShowSupportChatRolesEvent INSTANCE = new ShowSupportChatRolesEvent();
    public static final int SUPPORT_CHAT_ROLES_REQUEST_CODE = 10;
    private static final String SUPPORT_CHAT_ROLE_ID_EXTRA = "SUPPORT_CHAT_ROLE_ID_EXTRA";
    private static final String SUPPORT_CHAT_ROLE_NAME_EXTRA = "SUPPORT_CHAT_ROLE_NAME_EXTRA";

    public ShowSupportChatRolesEvent() {
        super(SupportChatRolesActivity.class);
    }

    public static int getChatRoleId(Intent data) {
        // Returns -1 when the Intent has no id extra.
        return data.getIntExtra(SUPPORT_CHAT_ROLE_ID_EXTRA, -1);
    }

    public static String getChatRoleName(Intent data) {
        return data.getStringExtra(SUPPORT_CHAT_ROLE_NAME_EXTRA);
    }

    public static Intent packResult(int id, String name) {
        Intent data = new Intent();
        data.putExtra(SUPPORT_CHAT_ROLE_ID_EXTRA, id);
        data.putExtra(SUPPORT_CHAT_ROLE_NAME_EXTRA, name);
        return data;
    }
}
