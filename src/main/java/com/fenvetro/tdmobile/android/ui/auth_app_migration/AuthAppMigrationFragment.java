/*
 * Shows a message screen that cannot be dismissed with back, whose title and button come from a
 * MessageAction created in onCreateView. The action is dropped again in onDestroyView. The action
 * created here, AcknowledgeAction, handles a button tap by first publishing a screen result on the
 * UI event bus under the auth-app message request code, then finishing the host activity. Back
 * presses are consumed, so the button is the way out that this fragment offers.
 */
package com.fenvetro.tdmobile.android.ui.auth_app_migration;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.generic.GenericFragment;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.ui.ScreenResultEvent;
import com.fenvetro.tdmobile.utils.AuthAppUtils;

public class AuthAppMigrationFragment extends GenericFragment {
    /**
     * Set only between onCreateView and onDestroyView and null outside that span.
     */
    public MessageAction messageAction;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.auth_app_migration_message, container, false);

        messageAction = createMessageAction();
        messageAction.bindTitle(view.findViewById(R.id.title));
        messageAction.bindButton(view.findViewById(R.id.button));
        AuthAppUtils.initializeWarningView(view.findViewById(R.id.auth_app_view));
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        messageAction = null;
    }

    public final MessageAction createMessageAction() {
        return new AcknowledgeAction();
    }

    @Override
    public boolean shouldShowActionBar() {
        return false;
    }

    @Override
    public String getScreenName() {
        return "Auth App Message";
    }

    @Override
    public boolean onBackPressed() {
        // Consume the back press so this screen cannot be dismissed with the back button.
        return true;
    }

    /**
     * Pairs a title string with a button string and supplies what a tap does; the one-argument
     * constructor defaults the button to the agree label. As an inner class it reaches the
     * fragment's getActivity and event bus.
     */
    public class MessageAction {
        @StringRes
        public final int titleRes;
        @StringRes
        public final int buttonRes;

        public MessageAction(@StringRes int titleRes) {
            this(titleRes, R.string.auth_app_agree_button);
        }

        public MessageAction(@StringRes int titleRes, @StringRes int buttonRes) {
            this.titleRes = titleRes;
            this.buttonRes = buttonRes;
        }

        public void finishActivity() {
            // The fragment may already be detached when the tap arrives, in which case getActivity
            // returns null and nothing is finished.
            Activity activity = getActivity();
            if (activity != null) {
                activity.finish();
            }
        }

        public void bindButton(TextView buttonView) {
            buttonView.setText(buttonRes);
            // Taps go to onButtonClicked, which only calls finishActivity, so a subclass that
            // overrides finishActivity changes what the button does.
            InstrumentationCallbacks.setOnClickListenerCalled(buttonView, this::onButtonClicked);
        }

        public void bindTitle(TextView titleView) {
            titleView.setText(titleRes);
            UiUtils.show(titleView);
        }

        private void onButtonClicked(View v) {
            finishActivity();
        }
    }

    public class AcknowledgeAction extends MessageAction {
        public AcknowledgeAction() {
            super(R.string.account_security_issue);
        }

        @Override
        public void finishActivity() {
            // Publishes result code 0 with no data under request code AUTH_APP_MESSAGE_RESULT, and
            // only then lets the base class finish the activity.
            getUiEventBus().publishEvent(new ScreenResultEvent.Fragment(ShowAuthAppMessageEvent.AUTH_APP_MESSAGE_RESULT, 0, null));
            super.finishActivity();
        }
    }
}
