/*
 * Base activity that shows one fragment, made by createFragment, in full screen. On first creation
 * it copies the intent's extras into the fragment's arguments and places the fragment in the
 * R.id.fragment container. It also runs message-center and support-chat notifiers on the shared
 * snack-bar controller, which are resumed and paused with the activity.
 */
package com.fenvetro.tdmobile.android.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.generic.GenericSnackBarActivity;
import com.fenvetro.tdmobile.android.ui.messages.actions.MessageCenterNotifier;
import com.fenvetro.tdmobile.android.ui.messages.actions.SupportChatMessageNotifier;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;

public abstract class FullScreenActivity extends GenericSnackBarActivity {
    public abstract Fragment createFragment();

    public MessageCenterNotifier messageCenterNotifier;
    public SupportChatMessageNotifier supportChatNotifier;

    @Override
    public boolean isPhoneLandscapeSupported() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // When the activity is recreated, savedInstanceState is not null and the fragment manager
        // restores the existing fragment, so no second one is added.
        if (savedInstanceState == null) {
            setupFragment();
        }
        // Created after super.onCreate, which is where snackBarController is available to them.
        messageCenterNotifier = new MessageCenterNotifier(this, snackBarController);
        supportChatNotifier = new SupportChatMessageNotifier(this, snackBarController);
    }

    @Override
    public boolean isAppAlertEnabled() {
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        messageCenterNotifier.onResume();
        supportChatNotifier.onResume();
    }

    @Override
    public void onPause() {
        // The notifiers are paused before super.onPause, the reverse of the order used in
        // onResume.
        messageCenterNotifier.onPause();
        supportChatNotifier.onPause();
        super.onPause();
    }

    public void setupFragment() {
        Fragment fragment = createFragment();
        Bundle intentToFragmentArguments = UiUtils.intentToFragmentArguments(getIntent());
        Bundle arguments = fragment.getArguments();

        // putAll overwrites keys the fragment already set, so an intent extra with the same key
        // wins over createFragment's argument.
        if (arguments == null) {
            fragment.setArguments(intentToFragmentArguments);
        } else {
            arguments.putAll(intentToFragmentArguments);
        }

        // replace removes any fragment already in the container. The tag "fragment" lets it be
        // found again later.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment, fragment, "fragment")
                .commit();
    }
}
