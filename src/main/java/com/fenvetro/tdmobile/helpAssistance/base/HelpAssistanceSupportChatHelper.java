/*
 * Opens support chats from the help and assistance screen, but only once the user has a valid
 * nickname. showSupportChats either launches the role picker for request code 10, or stores the
 * logged-in user id in pendingUserId and asks the UI event bus for the nickname editor.
 * onPropertiesChanged resumes the flow when the nickname changes for that same user.
 * onActivityResult takes the picked role, starts a new chat for it and opens the detail screen.
 * The flow therefore depends on the hosting fragment passing its activity results and
 * property-change events to this helper.
 */
package com.fenvetro.tdmobile.helpAssistance.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.fenvetro.tdmobile.android.ui.chatrooms.ShowEditNicknameDialogEvent;
import com.fenvetro.tdmobile.android.ui.generic.GenericFragment;
import com.fenvetro.tdmobile.android.ui.support.DetailedViewActivity;
import com.fenvetro.tdmobile.android.ui.support.roles.ShowSupportChatRolesEvent;
import com.fenvetro.tdmobile.model.userproperties.DynamicPropertiesChange;
import com.fenvetro.tdmobile.model.userproperties.DynamicPropertiesModel;
import com.fenvetro.tdmobile.ui.ShowActivityEvent;
import com.fenvetro.tdmobile.ui.ShowCustomActivityEvent;
import com.fenvetro.tosmobile.model.LoginLO;

/**
 * Helps handling of support chat shortcut in help and assistance module
 */
public class HelpAssistanceSupportChatHelper {

    // User id for which the support chats are shown once a valid nickname is set
    public Integer pendingUserId = null;

    public boolean onActivityResult(@NonNull GenericFragment fragment, int requestCode, int resultCode, Intent data) {
        // Only a successful result for request code 10, the code used by showSupportChats, is
        // handled here; any other code or result returns false so the caller can route it
        // elsewhere.
        if (requestCode == 10 && resultCode == Activity.RESULT_OK) {
            int roleId = ShowSupportChatRolesEvent.getChatRoleId(data);
            String roleName = ShowSupportChatRolesEvent.getChatRoleName(data);

            // The new chat is created in the application's support chat model before the detail
            // screen is requested.
            fragment.getApplication().getSupportChatModel().newChat(roleId, roleName);

            Bundle args = new Bundle();
            args.putBoolean("supports_landscape", true);

            // The detail activity is allowed landscape and is started with request code 30.
            ShowCustomActivityEvent result = new ShowActivityEvent(DetailedViewActivity.class, args);
            result.setRequestCode(30);
            // A fragment that is not resumed does not get the event published; instead the event
            // is postponed on the bus with -1 as the first argument.
            if (fragment.isResumed()) {
                fragment.getUiEventBus().publishEvent(result);
            } else {
                fragment.getUiEventBus().postponeEvent(-1, result);
            }
            return true;
        } else {
            return false;
        }
    }

    public void onPropertiesChanged(@NonNull GenericFragment fragment, DynamicPropertiesChange event) {
        if (event.isNicknameChanged()) {
            // The pending id must match the user who is logged in now, so a nickname change after
            // a different login does not open the picker. Clearing pendingUserId first makes each
            // pending request resume at most once; if the nickname is still invalid,
            // showSupportChats stores the id again.
            if (pendingUserId != null && pendingUserId == LoginLO.getInstance().getLogin().getUserId()) {
                pendingUserId = null;
                showSupportChats(fragment);
            }
        }
    }

    public void showSupportChats(@NonNull GenericFragment fragment) {
        DynamicPropertiesModel dynProps = DynamicPropertiesModel.getInstance();
        // With an invalid nickname, the user id is remembered and the editor dialog is shown;
        // onPropertiesChanged continues the flow later.
        if (dynProps.isNicknameValid()) {
            Intent intent = ShowSupportChatRolesEvent.INSTANCE.getIntent(fragment.getActivity());
            fragment.startActivityForResult(intent, 10);
        } else {
            pendingUserId = LoginLO.getInstance().getLogin().getUserId();
            fragment.getUiEventBus().publishEvent(new ShowEditNicknameDialogEvent());
        }
    }

}
