/*
 * Builds the chat panel window that sits at the bottom of the screen over other apps, and keeps
 * its sending spinner in step with the support chat model. onAttach registers the sending listener
 * and syncs the spinner once, and onDetach unregisters it, so callbacks arrive only while the
 * panel is attached. Both callbacks and onAttach end in updateSendingProgress, which reads the
 * model's current send flag instead of the callback arguments.
 */
package com.fenvetro.tdmobile.android.ui.support.overlay;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.overlay.ViewOverlay;
import com.fenvetro.tdmobile.android.ui.support.model.SupportChatListModel;

/**
 * Chat panel for the assisted chat, shown over the shared screen when the indicator is tapped.
 * The window takes focus so the message editor can be typed into; the sending spinner follows the
 * chat model's send state.
 */
public class ScreenShareChatOverlay extends ViewOverlay {

    public static final String TAG = "ScreenShareChatOverlay";

    /**
     * Both callbacks ignore the room, message id and text. Any finished or failed send just
     * re-reads the model's sending state, so the spinner stays visible while the model still
     * reports a send in flight.
     */
    private final SupportChatListModel.MessageSendingListener sendingListener =
            new SupportChatListModel.MessageSendingListener() {
                @Override
                public void onMessageSent(int chatRoomId, int messageId) {
                    updateSendingProgress();
                }

                @Override
                public void onMessageSendingFailed(int chatRoomId, String text) {
                    updateSendingProgress();
                }
            };

    public ScreenShareChatOverlay(Context context) {
        super(context);
    }

    @Override
    public int getOverlayLayoutId() {
        return R.layout.screen_share_chat_overlay;
    }

    @NonNull
    @Override
    public WindowManager.LayoutParams getLayoutParams() {
        // The panel is full width and as tall as its content. FLAG_NOT_TOUCH_MODAL passes touches
        // outside the panel to the windows behind it, while touches inside stay with the panel.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                getOverlayWindowType(),
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                        | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.BOTTOM;
        // ADJUST_RESIZE shrinks the window when the soft keyboard opens, so the keyboard does not
        // cover the bottom-anchored panel.
        params.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE;
        return params;
    }

    @Override
    public void onAttach() {
        getApplication().getSupportChatModel().addMessageSendingListener(sendingListener);
        // An initial sync is needed because a send may have started or ended before the listener
        // was registered, and no callback would report it.
        updateSendingProgress();
    }

    @Override
    public void onDetach() {
        getApplication().getSupportChatModel().removeMessageSendingListener(sendingListener);
    }

    private void updateSendingProgress() {
        View progress = getView().findViewById(R.id.sending_progress);
        // If the inflated layout has no sending_progress view, the method does nothing.
        if (progress != null) {
            boolean sending = getApplication().getSupportChatModel().isMessageSending();
            progress.setVisibility(sending ? View.VISIBLE : View.GONE);
        }
    }
}
