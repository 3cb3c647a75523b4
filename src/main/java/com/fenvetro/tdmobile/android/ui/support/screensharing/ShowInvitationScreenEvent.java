/*
 * Requests InvitationScreenActivity for an assisted chat, with the chat id and the support
 * nickname packed into a Bundle under fixed keys. The unmarshal methods read the same keys back,
 * and the request code lets the screen's result be recognised as an acceptance.
 */
package com.fenvetro.tdmobile.android.ui.support.screensharing;

import android.app.Activity;
import android.os.Bundle;

import com.fenvetro.tdmobile.ui.ScreenResultEvent;
import com.fenvetro.tdmobile.ui.ShowActivityEvent;

public class ShowInvitationScreenEvent extends ShowActivityEvent {
    public static final int SCREEN_SHARING_REQUEST_CODE = 30;

    private static final String EXTRA_ASSISTED_CHAT_ID = "com.fenvetro.tdmobile.android.ui.support.screensharing.assistedChatId";
    private static final String EXTRA_SUPPORT_NICKNAME = "com.fenvetro.tdmobile.android.ui.support.screensharing.supportNickname";

    public ShowInvitationScreenEvent(int assistedChatId, String supportNickname) {
        super(InvitationScreenActivity.class, buildArguments(assistedChatId, supportNickname));
        setRequestCode(SCREEN_SHARING_REQUEST_CODE);
    }

    public static Bundle buildArguments(int assistedChatId, String supportNickname) {
        Bundle arguments = new Bundle();
        arguments.putInt(EXTRA_ASSISTED_CHAT_ID, assistedChatId);
        arguments.putString(EXTRA_SUPPORT_NICKNAME, supportNickname);
        return arguments;
    }

    public static boolean isScreenSharingAcceptedResult(ScreenResultEvent event) {
        // True only when the result belongs to this request code and the screen set RESULT_OK,
        // which the fragment does when sharing starts.
        return event.getRequestCode() == SCREEN_SHARING_REQUEST_CODE && event.getResultCode() == Activity.RESULT_OK;
    }

    public static int unmarshalAssistedChatId(Bundle arguments) {
        // Returns 0 when the key is absent, as Bundle.getInt does.
        return arguments.getInt(EXTRA_ASSISTED_CHAT_ID);
    }

    public static String unmarshalSupportNickname(Bundle arguments) {
        return arguments.getString(EXTRA_SUPPORT_NICKNAME);
    }
}
