/*
 * An alert dialog that explains why a permission is needed, with one button that opens a device
 * settings screen and one that denies. The showDialog overloads all lead to the four-argument
 * form, which builds the fragment with createInstance and shows it through the activity under
 * DIALOG_TAG. The arguments carry the message string resource and an optional settings intent
 * action. An optional target fragment receives the deny result through onActivityResult.
 */
package com.fenvetro.tdmobile.android.ui.dialogs;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.provider.Settings;

import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.generic.GenericActivity;
import com.fenvetro.tdmobile.android.ui.generic.GenericAlertDialog;
import com.fenvetro.tdmobile.utils.IntentUtils;

public class PermissionReasonDialogFragment extends GenericAlertDialog {

    public static final int PERMISSION_REASON_DIALOG_REQUEST_CODE = 2222;
    public static final String DIALOG_TAG                         = PermissionReasonDialogFragment.class
            .getSimpleName();

    public static final String MESSAGE_ID_KEY = "com.fenvetro.tdmobile.android.ui.dialogs.permission_reason_dialog.message_id";
    public static final String INTENT_ACTION_KEY = "com.fenvetro.tdmobile.android.ui.dialogs.permission_reason_dialog.intrnt_action";

    /**
     * These overloads fill in a null target fragment and a null intent action.
     */
    public static void showDialog(GenericActivity activity, @StringRes int messageId) {
        showDialog(activity, null, messageId);
    }

    public static void showDialog(GenericActivity activity, Fragment targetFragment, @StringRes int messageId) {
        showDialog(activity, targetFragment, messageId, null);
    }

    public static void showDialog(GenericActivity activity, @StringRes int messageId, String intentAction) {
        showDialog(activity, null, messageId, intentAction);
    }

    public static void showDialog(GenericActivity activity,
                                  Fragment targetFragment,
                                  @StringRes int messageId,
                                  String intentAction) {

        PermissionReasonDialogFragment df = createInstance(targetFragment, messageId, intentAction);
        activity.showDialogFragment(df, DIALOG_TAG);
    }

    public static PermissionReasonDialogFragment createInstance(Fragment fragment,
                                                                @StringRes int messageId,
                                                                String intentAction) {
        Bundle args = new Bundle();
        args.putInt(MESSAGE_ID_KEY, messageId);
        // A null action is left out of the bundle, so onApplyButtonClick falls back to the
        // application details settings screen.
        if (intentAction != null) {
            args.putString(INTENT_ACTION_KEY, intentAction);
        }

        PermissionReasonDialogFragment df = new PermissionReasonDialogFragment();
        df.setArguments(args);
        if (fragment != null) {
            // The target and request code let the deny button report RESULT_CANCELED back to the
            // fragment that made the request.
            df.setTargetFragment(fragment, PERMISSION_REASON_DIALOG_REQUEST_CODE);
        }
        return df;
    }

    // ----- Generic Alert Dialog Methods -----

    @Override
    public String getAlertDialogSubTitle() {
        // Turns the stored string resource id into the subtitle text.
        int messageId = getArguments().getInt(MESSAGE_ID_KEY);
        return getString(messageId);
    }

    @Override
    public String getScreenName() {
        return "Permission Reason Dialog";
    }

    @Override
    public int getButtonsMode() {
        return 2;
    }

    @Override
    public String getAlertDialogTitle() {
        return getString(R.string.permission_required);
    }

    @Override
    public String getApplyButtonName() {
        return getString(R.string.application_permissions);
    }

    @Override
    public String getCancelButtonName() {
        return getString(R.string.deny);
    }

    @Override
    public void onApplyButtonClick() {
        String action =
            getArguments().getString(INTENT_ACTION_KEY, Settings.ACTION_APPLICATION_DETAILS_SETTINGS);

        Context context = getContext();
        IntentUtils.openDeviceSettings(action, context);
        dismiss();
    }

    @Override
    public void onCloseButtonClick() {
        Fragment target = getTargetFragment();
        // With a target, the cancel result goes to the target's onActivityResult with request code
        // 2222 and no data, and this branch does not dismiss. Without a target, the dialog simply
        // dismisses.
        if (target != null) {
            target.onActivityResult(getTargetRequestCode(), Activity.RESULT_CANCELED, null);
        } else {
            dismiss();
        }
    }

}
