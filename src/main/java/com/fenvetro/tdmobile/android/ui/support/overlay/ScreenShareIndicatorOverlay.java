/*
 * Draws a floating badge window in the top-end corner that shows the unread count of the assisted
 * chat and toggles the chat overlay when tapped. The click listener is set once in the
 * constructor. The chat-model listener is added in onAttach and removed in onDetach. Listener
 * events and onAttach all call updateMessagesCount, which looks up the assisted chat in the model
 * again each time. The chat overlay is reached only through its TAG via the OverlayManager, so the
 * two overlays hold no references to each other.
 */
package com.fenvetro.tdmobile.android.ui.support.overlay;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.overlay.OverlayManager;
import com.fenvetro.tdmobile.android.ui.overlay.ViewOverlay;
import com.fenvetro.tdmobile.android.ui.support.model.SupportChatListModel;
import com.fenvetro.tosmobile.api.chat.ChatRoomTO;

/**
 * Small floating icon shown while the screen is shared. It shows the unread count of the assisted
 * chat, and a tap opens or closes the chat overlay.
 */
public class ScreenShareIndicatorOverlay extends ViewOverlay {

    public static final String TAG = "ScreenShareIndicatorOverlay";

    /**
     * Both overrides ignore their arguments and recount from the model, so any change to the chat
     * list or any new unread message refreshes the badge.
     */
    private final SupportChatListModel.SupportChatModelListener chatListener =
            new SupportChatListModel.SupportChatModelListenerTemplate() {
                @Override
                public void onSupportChatListChanged() {
                    updateMessagesCount();
                }

                @Override
                public void onNewUnreadMessage(ChatRoomTO chatRoom) {
                    updateMessagesCount();
                }
            };

    public ScreenShareIndicatorOverlay(Context context) {
        super(context);
        getView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleChat();
            }
        });
    }

    @Override
    public int getOverlayLayoutId() {
        return R.layout.screen_share_indicator_overlay;
    }

    @NonNull
    @Override
    public WindowManager.LayoutParams getLayoutParams() {
        // FLAG_NOT_FOCUSABLE leaves keyboard focus with the app below. A non-focusable window also
        // lets touches outside its bounds reach the windows behind it.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                getOverlayWindowType(),
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                        | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
                PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.TOP | Gravity.END;
        return params;
    }

    @Override
    public void onAttach() {
        getApplication().getSupportChatModel().addSupportChatModelListener(chatListener);
        // This sync covers unread messages that arrived before the listener was registered.
        updateMessagesCount();
    }

    @Override
    public void onDetach() {
        getApplication().getSupportChatModel().removeSupportChatModelListener(chatListener);
    }

    private void toggleChat() {
        OverlayManager overlayManager = getOverlayManager();
        // The choice depends on the chat overlay's current visibility. Tapping while the chat is
        // shown hides it, and the next tap shows it again.
        if (overlayManager.isOverlayVisible(ScreenShareChatOverlay.TAG)) {
            overlayManager.hideOverlayByTag(ScreenShareChatOverlay.TAG);
        } else {
            overlayManager.showOverlayByTag(ScreenShareChatOverlay.TAG);
        }
    }

    /**
     * The count is hidden when the assisted chat has no unread messages or is not known.
     */
    private void updateMessagesCount() {
        TextView countView = getView().findViewById(R.id.new_messages_count);
        if (countView == null) {
            return;
        }
        SupportChatListModel model = getApplication().getSupportChatModel();
        ChatRoomTO chatRoom = model.getChatById(model.getAssistedChatId());
        // A missing chat counts as 0, and negative counts are clamped to 0. For example, -3
        // becomes 0 and hides the badge, while 5 shows "5".
        int unread = chatRoom == null ? 0 : Math.max(0, chatRoom.getNumberOfUnreadMessages());
        // The text is set even when the badge is about to be hidden, so it is already current when
        // the count rises above zero.
        countView.setText(String.valueOf(unread));
        countView.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
    }
}
