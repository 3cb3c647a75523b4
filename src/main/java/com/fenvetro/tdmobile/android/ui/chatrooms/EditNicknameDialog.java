/*
 * Dialog that submits a new chat nickname through the shared SetNicknameLO live object and reports
 * the outcome. apply starts the request, marks it pending and attaches the listener. The listener
 * shows progress while the live object is not up to date and calls handleNicknameResponse once it
 * is. The pending flag survives recreation through the instance state, and onResume reattaches the
 * listener so a response that arrived while paused is still processed. On success the nickname is
 * stored in DynamicPropertiesModel, and an optional callback event from the arguments is
 * published.
 */
package com.fenvetro.tdmobile.android.ui.chatrooms;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.mobtr.model.LiveObjectListener;
import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.model.LiveObjectListenerTemplate;
import com.fenvetro.tdmobile.android.ui.EditNameDialogFragment;
import com.fenvetro.tdmobile.android.ui.events.ShowFragmentEvent;
import com.fenvetro.tdmobile.model.userproperties.DynamicPropertiesModel;
import com.fenvetro.tosmobile.model.SetNicknameLO;

public class EditNicknameDialog extends EditNameDialogFragment {
    public static final String PENDING_REQUEST_KEY = "PENDING_REQUEST_KEY";

    public final SetNicknameLO nicknameLiveObject = SetNicknameLO.getInstance();

    public boolean pendingRequest;

    public final LiveObjectListener liveObjectListener = new LiveObjectListenerTemplate() {
        @Override
        public void becomeNotUpToDate(LiveObject liveObject) {
            showProgress();
        }

        @Override
        public void becomeUpToDate(LiveObject liveObject) {
            handleNicknameResponse();
        }
    };

    /**
     * The arguments carry only the chat room id, so a dialog created here has no callback event to
     * publish.
     */
    public static EditNicknameDialog create(int chatRoomId) {
        Bundle args = ShowChatRoomEvent.marshalChatRoomId(new Bundle(), chatRoomId);

        EditNicknameDialog dialog = new EditNicknameDialog();
        dialog.setArguments(args);

        return dialog;
    }

    /**
     * Clearing the flag and removing the listener first stops onResume from handling the same
     * response a second time.
     */
    public final void handleNicknameResponse() {
        pendingRequest = false;
        nicknameLiveObject.removeLiveObjectListener(liveObjectListener);
        hideProgress();

        if (nicknameLiveObject.getResponse().isSucceeded()) {
            setCurrentName(getName());
            dismiss();

            ShowFragmentEvent callbackEvent = getCallbackEvent();
            if (callbackEvent != null) {
                getUiEventBus().publishEvent(callbackEvent);
            }
        } else {
            setErrorMessage(nicknameLiveObject.getResponse().getError());
        }
    }

    /**
     * Returns null when the fragment has no arguments or when they hold no callback event.
     */
    public final ShowFragmentEvent getCallbackEvent() {
        Bundle args = getArguments();
        return args != null ? ShowEditNicknameDialogEvent.unmarshallCallbackEvent(getActivity(), args) : null;
    }

    /**
     * The isUpToDate check after attaching covers a live object that is already up to date, so the
     * response is handled without waiting for a listener call.
     */
    @Override
    public void apply(String nickname) {
        pendingRequest = true;
        nicknameLiveObject.requestSetNickname(nickname);
        nicknameLiveObject.addLiveObjectListener(liveObjectListener);
        if (nicknameLiveObject.isUpToDate()) {
            handleNicknameResponse();
        }
    }

    @Override
    public void cancel() {
        nicknameLiveObject.removeLiveObjectListener(liveObjectListener);
        super.cancel();
    }

    @Override
    public CharSequence getActionBarTitle() {
        return getString(hasCurrentName() ? R.string.edit_nickname : R.string.enter_nickname);
    }

    @Override
    public String getCurrentName() {
        return DynamicPropertiesModel.getInstance().getNickname();
    }

    @Override
    public boolean hasCurrentName() {
        return DynamicPropertiesModel.getInstance().isNicknameValid();
    }

    @Override
    public String getScreenName() {
        return "Edit Chat Nickname Dialog";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // Restores pendingRequest after recreation; onResume then resumes listening for the
        // outstanding request.
        if (savedInstanceState != null) {
            pendingRequest = savedInstanceState.getBoolean(PENDING_REQUEST_KEY, false);
        }

        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        // The listener is detached while paused, but pendingRequest stays set so that onResume can
        // reattach it.
        nicknameLiveObject.removeLiveObjectListener(liveObjectListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (pendingRequest) {
            nicknameLiveObject.addLiveObjectListener(liveObjectListener);
            if (nicknameLiveObject.isUpToDate()) {
                handleNicknameResponse();
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(PENDING_REQUEST_KEY, pendingRequest);
    }

    @Override
    public void setCurrentName(String name) {
        DynamicPropertiesModel.getInstance().setNicknameProperty(name);
    }
}
