/*
 * Hosts fragments on a screen fixed to user-landscape orientation and shown fullscreen, and closes
 * itself once the device leaves landscape. onCreate builds two message notifiers on the inherited
 * snackBarController. onResume starts them and registers for orientation callbacks, and onPause
 * undoes both, so orientation callbacks can only close the screen while it is in the foreground.
 * Each way out sets its own result: cancel gives RESULT_CANCELED, back gives RESULT_BACK_PRESSED,
 * and a CloseActivityEvent supplies its own code and Intent. Show-fragment events are routed
 * either to a dialog or to the fragment container.
 */
package com.fenvetro.tdmobile.android.ui.widget.fullscreen;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.fenvetro.tdmobile.android.app.OrientationHelper;
import com.fenvetro.tdmobile.android.ui.events.ShowFragmentEvent;
import com.fenvetro.tdmobile.android.ui.messages.actions.MessageCenterNotifier;
import com.fenvetro.tdmobile.android.ui.messages.actions.SupportChatMessageNotifier;
import com.fenvetro.tdmobile.ui.SingleFragmentActivity;

public class LandscapeActivity extends SingleFragmentActivity implements OrientationHelper.OnOrientationChangedListener {

    public static final int REQUEST_CODE = 0;
    /**
     * RESULT_FIRST_USER is the first code the platform leaves to apps, so a back press stays
     * distinct from RESULT_OK and RESULT_CANCELED.
     */
    public static final int RESULT_BACK_PRESSED = RESULT_FIRST_USER;

    public MessageCenterNotifier messageCenterNotifier;
    public SupportChatMessageNotifier supportChatMessageNotifier;

    /**
     * Empty body, so nothing is attached here and fragments reach the screen only through
     * onShowFragment.
     */
    @Override
    public void attachFragment(Bundle savedInstanceState) {
    }

    public final void cancel() {
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    public boolean isPhoneLandscapeSupported() {
        return true;
    }

    @Override
    public void onBackPressed() {
        // Set before super.onBackPressed, which may finish the activity, so the caller receives
        // this code instead of the default RESULT_CANCELED.
        setResult(RESULT_BACK_PRESSED);
        super.onBackPressed();
    }

    @Override
    public void onCloseActivity(CloseActivityEvent event) {
        setResult(event.getResult(), event.getData());
        finish();
    }

    @Override
    public void onCloseFragment() {
        getSupportFragmentManager().popBackStack();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // USER_LANDSCAPE allows either landscape direction, following the user's rotation setting.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE);
        messageCenterNotifier = new MessageCenterNotifier(this, snackBarController);
        supportChatMessageNotifier = new SupportChatMessageNotifier(this, snackBarController);
    }

    @Override
    public void onOrientationChanged(boolean landscape) {
        // Leaving landscape ends the screen with RESULT_CANCELED through cancel.
        if (!landscape) {
            // left landscape orientation, close the screen
            cancel();
        }
    }

    @Override
    public void onPause() {
        // Removing the listener first stops orientation changes from closing the screen while it
        // is paused.
        getOrientationHelper().removeListener(this);
        messageCenterNotifier.onPause();
        supportChatMessageNotifier.onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Applied on every resume rather than once, so fullscreen is set again each time the
        // screen returns to the foreground.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        messageCenterNotifier.onResume();
        supportChatMessageNotifier.onResume();
        // Registered last, once the notifiers are running, and paired with the removal in onPause.
        getOrientationHelper().addListener(this);
    }

    @Override
    public void onShowFragment(ShowFragmentEvent event) {
        // A dialog event must carry a DialogFragment or the cast below throws ClassCastException;
        // the fragment class's simple name serves as the dialog tag.
        if (event.showAsDialog()) {
            Class<? extends Fragment> fragmentClass = event.getFragmentClass();
            showDialogFragment(
                    (DialogFragment) event.fragmentWithArgs(),
                    fragmentClass.getSimpleName());
        } else {
            changeFragment(event.fragmentWithArgs(), event.isAddToBackStack());
        }
    }

    /**
     * Empty body: availability changes have no effect on this screen.
     */
    @Override
    public void setLandscapeAvailable(boolean available) {
    }
}
