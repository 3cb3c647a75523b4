/*
 * Shows a biometrics onboarding alert whose title, message and up to three button labels are
 * string resource IDs kept in the fragment arguments, together with a parcelable listener. The
 * static builders pack these values into a Bundle. onCreate reads the listener back, and the
 * getters turn each ID into text through getArgsString. Each button click reports the matching
 * DialogInterface button constant to the listener and then dismisses. The arguments must be set
 * before onCreate runs, so instances should come from newInstance.
 */
package com.fenvetro.tdmobile.biometric;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;

import com.fenvetro.tdmobile.android.ui.generic.GenericAlertDialog;
import com.fenvetro.tdmobile.onboarding.OnboardingController;

public class BiometricsOnboardingDialogFragment extends GenericAlertDialog {
    private static final String ARG_OK_MESSAGE = "biometrics.onboarding.positive";
    private static final String ARG_SUBTITLE_MESSAGE = "biometrics.onboarding.message";
    private static final String ARG_TITLE_MESSAGE = "biometrics.onboarding.title";
    private static final String ARG_NEGATIVE_MESSAGE = "biometrics.onboarding.negative";
    private static final String ARG_NEUTRAL_MESSAGE = "biometrics.onboarding.neutral";
    private static final String ARG_HANDLER = "biometrics.onboarding.handler";

    public static final String DIALOG_TAG = "biometricsOnboardingDialogFragment";
    /**
     * Callers can pass this for any button label; getArgsString treats every ID at or below zero
     * as absent, so NO_BUTTON yields an empty label.
     */
    public static final int NO_BUTTON = -1;

    public OnboardingController.DialogListener dialogListener;

    /**
     * Cancelability is set on the fragment itself, not stored in the arguments, so it decides
     * whether back or outside taps can cancel the dialog.
     */
    public static BiometricsOnboardingDialogFragment newInstance(int positiveButtonMessage, int negativeButtonMessage, int neutralButtonMessage, int messageTitle, int titleMessage, boolean cancelable, OnboardingController.DialogListener controller) {
        BiometricsOnboardingDialogFragment newInstance = new BiometricsOnboardingDialogFragment();
        newInstance.setArguments(createArguments(positiveButtonMessage, negativeButtonMessage, neutralButtonMessage, messageTitle, titleMessage, controller));
        newInstance.setCancelable(cancelable);
        return newInstance;
    }

    public static BiometricsOnboardingDialogFragment newInstanceNonCancellable(int positiveButtonMessage, int negativeButtonMessage, int neutralButtonMessage, int messageTitle, int titleMessage, OnboardingController.DialogListener controller) {
        return newInstance(positiveButtonMessage, negativeButtonMessage, neutralButtonMessage, messageTitle, titleMessage, false, controller);
    }

    /**
     * The listener is stored as a Parcelable so it is saved and restored with the arguments Bundle
     * when the fragment is recreated.
     */
    public static Bundle createArguments(int positiveButtonMessage, int negativeButtonMessage, int neutralButtonMessage, int messageTitle, int titleMessage, OnboardingController.DialogListener controller) {
        Bundle args = new Bundle();
        args.putParcelable(ARG_HANDLER, controller);
        args.putInt(ARG_SUBTITLE_MESSAGE, titleMessage);
        args.putInt(ARG_TITLE_MESSAGE, messageTitle);
        args.putInt(ARG_OK_MESSAGE, positiveButtonMessage);
        args.putInt(ARG_NEGATIVE_MESSAGE, negativeButtonMessage);
        args.putInt(ARG_NEUTRAL_MESSAGE, neutralButtonMessage);
        return args;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The click handlers below use this field, so it must be filled here before any button can
        // be pressed.
        dialogListener = (OnboardingController.DialogListener) getArguments().getParcelable(ARG_HANDLER);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Cancel reads the listener from the arguments again instead of using the field.
        OnboardingController.DialogListener listener = (OnboardingController.DialogListener) getArguments().getParcelable(ARG_HANDLER);
        listener.onCancel(dialog);
    }

    @Override
    public String getScreenName() {
        return "Biometrics onboarding dialog";
    }

    @Override
    public String getAlertDialogSubTitle() {
        return getArgsString(ARG_SUBTITLE_MESSAGE);
    }

    @Override
    public String getAlertDialogTitle() {
        return getArgsString(ARG_TITLE_MESSAGE);
    }

    @Override
    public String getApplyButtonName() {
        return getArgsString(ARG_OK_MESSAGE);
    }

    @Override
    public String getCancelButtonName() {
        return getArgsString(ARG_NEGATIVE_MESSAGE);
    }

    @Override
    public int getButtonsMode() {
        // Mode 3 also shows the neutral (postpone) button. When the neutral ID is 0 or NO_BUTTON
        // its label is "", so mode 2 is used.
        return TextUtils.isEmpty(getPostponeButtonName()) ? 2 : 3;
    }

    @Override
    public String getPostponeButtonName() {
        return getArgsString(ARG_NEUTRAL_MESSAGE);
    }

    @Override
    public void onApplyButtonClick() {
        // The dialog argument is null, so the listener can tell buttons apart only by the constant
        // passed.
        dialogListener.onClick(null, DialogInterface.BUTTON_POSITIVE);
        dismiss();
    }

    @Override
    public void onPostponeButtonClick() {
        dialogListener.onClick(null, DialogInterface.BUTTON_NEUTRAL);
        dismiss();
    }

    @Override
    public void onCloseButtonClick() {
        dialogListener.onClick(null, DialogInterface.BUTTON_NEGATIVE);
        dismiss();
    }

    @Override
    public String getArgsString(String key) {
        // getInt returns 0 for a missing key, so a missing ID and NO_BUTTON both give "". Example:
        // neutral = -1 fails the check, returns "", and getButtonsMode picks 2.
        int resId = getArguments().getInt(key);
        if (resId > 0) {
            return getString(resId);
        } else {
            return "";
        }
    }

}
