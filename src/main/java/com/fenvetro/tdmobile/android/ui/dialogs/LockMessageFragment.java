/*
 * A full-screen, non-cancelable panel shown while the UI is locked. It shows a message that
 * matches the current lock state and a progress area that is hidden only for AUTO_LOCK. The state
 * is stored by its enum name in the arguments and in saved state, and onCreate restores it before
 * onCreateView uses it to pick the text. While the fragment is resumed, it listens for lock-state
 * updates on the activity's bus and swaps the message and progress visibility in place, so one
 * panel follows state changes without being recreated.
 */
package com.fenvetro.tdmobile.android.ui.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvetro.tdmobile.android.FeatureFlagging;
import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.events.UpdateLockStateEvent;
import com.fenvetro.tdmobile.android.ui.generic.UiLockManager;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEvent;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventListener;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventType;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.dagger.DI;
import com.fenvetro.tdmobile.utils.TextUtils;

public class LockMessageFragment extends FullScreenDialogFragment {
    public static final String LOCK_MESSAGE_FRAGMENT_TAG = "LOCK_MESSAGE_FRAGMENT_TAG";

    private final static String LOCK_STATE_EXTRA = "LOCK_STATE_EXTRA";

    public TextView messageView;

    public FrameLayout progressContainer;
    public UiLockManager.UiLockState lockState;

    public static LockMessageFragment create(UiLockManager.UiLockState lockState) {
        LockMessageFragment dialog = new LockMessageFragment();

        Bundle extras = new Bundle();
        extras.putString(LOCK_STATE_EXTRA, lockState.name());

        dialog.setArguments(extras);
        return dialog;
    }

    @Override
    public int getDialogAnimations() {
        // Zero replaces the base animation style, so this panel opens and closes without the
        // lock-message window animation.
        return 0;
    }

    @Override
    public int getDialogLayoutId() {
        return R.layout.content_lock_panel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        lockState = readLockStateArg(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View dialogLayout = super.onCreateView(inflater, container, savedInstanceState);

        messageView = dialogLayout.findViewById(R.id.lock_message);
        int messageResId = getMessageResId();
        // States with no message map to 0, which leaves whatever text the layout defines.
        if (messageResId != 0) {
            messageView.setText(messageResId);
        }

        progressContainer = dialogLayout.findViewById(R.id.progress_container);
        updateProgressVisibility();

        return dialogLayout;
    }

    @Override
    public void onPause() {
        super.onPause();
        getUiEventBus().unsubscribe(UiEventType.UPDATE_LOCK_STATE, lockStateListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The listener is subscribed only between onResume and onPause, so updates that arrive
        // while the panel is paused are not applied.
        getUiEventBus().subscribe(UiEventType.UPDATE_LOCK_STATE, lockStateListener);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the current state, which the listener may have changed since creation.
        outState.putString(LOCK_STATE_EXTRA, lockState.name());
    }

    public final UiLockManager.UiLockState readLockStateArg(Bundle savedInstanceState) {
        // Saved state takes priority over the arguments, so a state changed by an update event
        // survives recreation instead of reverting to the one passed to create.
        Bundle bundle = savedInstanceState != null ? savedInstanceState : getArguments();
        UiLockManager.UiLockState lockState = null;
        if (bundle != null) {
            lockState = UiLockManager.UiLockState.valueOf(bundle.getString(LOCK_STATE_EXTRA));
        }
        return lockState;
    }

    public final int getMessageResId() {
        int messagesId = 0;
        // Only NETWORK_UNAVAILABLE and SERVER_UNAVAILABLE have messages, and every other state
        // returns 0. For a server outage, a feature flag decides which message resource is used.
        switch (lockState) {
           case NETWORK_UNAVAILABLE:
               messagesId = R.string.network_unavailable_message;
               break;
            case SERVER_UNAVAILABLE:
                boolean flagState = DI.getAppComponent().getFeatureFlagger()
                        .checkFlag(FeatureFlagging.Flags.OutageCopy);
                messagesId = TextUtils.getServerDownMessageId(flagState);
                break;
        }
        return messagesId;
    }

    public final UiEventListener lockStateListener = new UiEventListener() {
        @Override
        public boolean onEvent(UiEvent event) {
            // Events of this type are cast to UpdateLockStateEvent, and unlock events are ignored
            // because hiding the panel is not handled here.
            UpdateLockStateEvent e = (UpdateLockStateEvent)event;
            if (e.isLock()) {
                // The text is switched only when the state actually changes, but progress
                // visibility is refreshed for every lock event.
                if (!lockState.equals(e.getLockState())) {
                    lockState = e.getLockState();
                    int messageId = getMessageResId();
                    if (messageId != 0) {
                        String message = getResources().getString(messageId);
                        UiUtils.switchViewText(messageView,message);
                    }
                }
                updateProgressVisibility();
            }
            return false;
        }
    };

    public final void updateProgressVisibility() {
        UiUtils.changeVisibility(progressContainer, !lockState.equals(UiLockManager.UiLockState.AUTO_LOCK));
    }

}
