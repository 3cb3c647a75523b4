/*
 * Asks the user to accept or decline a support representative's screen-sharing request for the
 * assisted chat named in the fragment arguments. Accept starts sharing through
 * ScreensharingManager; if the app cannot draw overlays, the user is first sent to the
 * overlay-permission settings. Decline and Back both reject the request. Listeners on the manager
 * and on the support chat model are attached only while the fragment is resumed. The host activity
 * finishes when sharing starts (with RESULT_OK), when it is rejected, or when the chat is gone or
 * no longer assisted.
 */
package com.fenvetro.tdmobile.android.ui.support.screensharing;

import android.app.Activity;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.dialogs.PermissionReasonDialogFragment;
import com.fenvetro.tdmobile.android.ui.generic.GenericFragment;
import com.fenvetro.tdmobile.android.ui.support.model.SupportChatListModel;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tosmobile.api.chat.ChatRoomTO;

public class InvitationScreenFragment extends GenericFragment {
    public View acceptButton;
    public View declineButton;
    /**
     * Set when the permission dialog is shown, so that onResume can retry starting sharing once
     * after the user returns from settings.
     */
    public boolean awaitingOverlayPermission;

    @Override
    public String getScreenName() {
        return "InvitationScreen";
    }

    @Override
    public CharSequence getActionBarTitle() {
        return getString(R.string.support_chat);
    }

    @Override
    public CharSequence getActionBarSubtitle() {
        return getString(R.string.support_chats_subtitle_pattern, getString(R.string.help_app_name));
    }

    @Override
    public boolean shouldShowActionBar() {
        return UiUtils.showDialogActivityAsFullscreen(getActivity());
    }

    /**
     * Read from arguments built by ShowInvitationScreenEvent.buildArguments, which the activity
     * copies from its intent extras.
     */
    private int getAssistedChatId() {
        return ShowInvitationScreenEvent.unmarshalAssistedChatId(getArguments());
    }

    public final String getSupportNickname() {
        return ShowInvitationScreenEvent.unmarshalSupportNickname(getArguments());
    }

    public final SupportChatListModel.SupportChatModelListener chatListener =
            new SupportChatListModel.SupportChatModelListenerTemplate() {
                @Override
                public void onSupportChatListChanged() {
                    ChatRoomTO chatRoom = getApplication().getSupportChatModel().getChatById(getAssistedChatId());
                    // Closes the invitation when the chat has been removed or is no longer
                    // assisted.
                    if (chatRoom == null || !chatRoom.isAssisted()) {
                        getActivity().finish();
                    }
                }
            };

    public ScreensharingManager screensharingManager;

    public final ScreensharingListener screensharingListener = new ScreensharingListenerTemplate() {
        @Override
        public void onScreensharingRejected(int chatId) {
            getActivity().finish();
        }

        @Override
        public void onScreensharingStarted(int chatId) {
            // RESULT_OK under request code 30 is what
            // ShowInvitationScreenEvent.isScreenSharingAcceptedResult reports as an acceptance.
            getActivity().setResult(Activity.RESULT_OK);
            getActivity().finish();
        }
    };

    @Override
    public boolean onBackPressed() {
        // Back counts as declining; this method does not finish the activity itself and leaves
        // that to the listeners above.
        screensharingManager.rejectScreensharing(getAssistedChatId());
        return true;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.invitation_screen_fragment, container, false);
        acceptButton = root.findViewById(R.id.accept);
        acceptButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UiUtils.canDrawOverlays(getContext())) {
                    startScreensharing();
                } else {
                    showOverlayPermissionDialog();
                }
            }
        });
        declineButton = root.findViewById(R.id.decline);
        declineButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                declineInvitation();
            }
        });
        TextView textField = (TextView) root.findViewById(R.id.invitation_text);
        textField.setText(buildInvitationText());
        return root;
    }

    public final String buildInvitationText() {
        String name = getSupportNickname();
        // Falls back to a generic representative label when the nickname is null or empty.
        if (TextUtils.isEmpty(name)) {
            name = getString(R.string.support_representative);
        }
        return getString(R.string.screensharing_invitation_pattern, name);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        screensharingManager = getApplication().getScreensharingManager();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        screensharingManager = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Removed here and re-added in onResume, so neither listener finishes the activity while
        // it is not in the foreground.
        screensharingManager.removeScreensharingListener(screensharingListener);
        getApplication().getSupportChatModel().removeSupportChatModelListener(chatListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        screensharingManager.addScreensharingListener(screensharingListener);
        getApplication().getSupportChatModel().addSupportChatModelListener(chatListener);

        // Checked again because the user may return from settings without granting the permission;
        // in that case the flag is cleared and the buttons stay visible.
        if (awaitingOverlayPermission) {
            if (UiUtils.canDrawOverlays(getContext())) {
                startScreensharing();
            }
            awaitingOverlayPermission = false;
        }
    }

    public final void hideButtons() {
        UiUtils.hideAnimated(acceptButton);
        UiUtils.hideAnimated(declineButton);
    }

    public final void startScreensharing() {
        // Both buttons are hidden once a choice is made, and the listeners then close the screen.
        hideButtons();
        screensharingManager.startScreensharing();
    }

    public final void declineInvitation() {
        hideButtons();
        screensharingManager.rejectScreensharing(getAssistedChatId());
    }

    public final void showOverlayPermissionDialog() {
        // The flag must be set before the user leaves for settings, because onResume reads it on
        // return.
        awaitingOverlayPermission = true;
        PermissionReasonDialogFragment.showDialog(getGenericActivity(), R.string.start_screensharing_permission, Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
    }
}
