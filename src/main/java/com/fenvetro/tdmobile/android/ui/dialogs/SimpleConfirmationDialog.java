/*
 * Shows a two-button confirmation dialog by publishing a ShowFragmentEvent on the application's UI
 * event bus, then recognizes the user's answer in a later ScreenResultEvent. Every showDialog
 * overload funnels into the six-argument String version. Along the way, resource ids become text
 * and the request code defaults to CONFIRMATION_REQUEST_CODE. The texts travel as Bundle arguments
 * built by packArguments, are read back into the public fields in onCreate, and the getter
 * overrides return them.
 */
package com.fenvetro.tdmobile.android.ui.dialogs;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.android.ui.events.ShowFragmentEvent;
import com.fenvetro.tdmobile.android.ui.generic.GenericAlertDialog;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEvent;
import com.fenvetro.tdmobile.ui.ScreenResultEvent;

public class SimpleConfirmationDialog extends GenericAlertDialog {

	/**
	 * Default request code for callers that pass none. A dialog shown with a custom code must be
	 * checked with the three-argument isOkPressed, since the shorter overloads compare against
	 * this value.
	 */
	protected static final int CONFIRMATION_REQUEST_CODE = 15;

	private static final String TITLE_PROP = "title_prop";
	private static final String MESSAGE_PROP = "message_prop";
	private static final String CANCEL_BTN_PROP = "cancel_btn_prop";
	private static final String APPLY_BTN_PROP = "apply_btn_prop";

	public String titleText;
	public String messageText;
	public String cancelButtonText;
	public String applyButtonText;

	public static boolean isOkPressed(UiEvent event) {
		// Any event that is not a ScreenResultEvent gives false, and the instanceof test guards
		// the cast.
		return event instanceof ScreenResultEvent && isOkPressed((ScreenResultEvent) event);
	}

	public static boolean isOkPressed(ScreenResultEvent event) {
		return isOkPressed(event, CONFIRMATION_REQUEST_CODE);
	}

	public static boolean isOkPressed(ScreenResultEvent event, int reqCode) {
		// Both codes must match. For example, request 15 with RESULT_CANCELED gives false, and so
		// does RESULT_OK with another request code.
		return event.getRequestCode() == reqCode && event.getResultCode() == Activity.RESULT_OK;
	}

	public static void showDialog(Context context, int resTitle, int resMessage) {
		// Zero ids turn into empty strings, so both buttons fall back to the base class names.
		showDialog(context, resTitle, resMessage, 0, 0, CONFIRMATION_REQUEST_CODE);
	}

	public static void showDialog(Context context, int resTitle, int resMessage, int resCancel, int resApply) {
		showDialog(context, resTitle, resMessage, resCancel, resApply, CONFIRMATION_REQUEST_CODE);
	}

	public static void showDialog(Context context, int resTitle, int resMessage, int resCancel, int resApply, int reqCode) {
		showDialog(context, getStringOrEmpty(context, resTitle), getStringOrEmpty(context, resMessage),
				getStringOrEmpty(context, resCancel), getStringOrEmpty(context, resApply), reqCode);
	}

	public static void showDialog(Context ctx, String title, String message, int reqCode) {
		showDialog(ctx, title, message, "", "", reqCode);
	}

	public static void showDialog(Context ctx, String title, String message) {
		showDialog(ctx, title, message, "", "", CONFIRMATION_REQUEST_CODE);
	}

	public static void showDialog(Context ctx, String title, String message, String cancelBtnName, String applyBtnName) {
		showDialog(ctx, title, message, cancelBtnName, applyBtnName, CONFIRMATION_REQUEST_CODE);
	}

	public static void showDialog(Context ctx, String title, String message, String cancelBtnName, String applyBtnName,
								  int reqCode) {
		// Only the class and its arguments are sent; the bus receiver creates the dialog.
		ShowFragmentEvent event = new ShowFragmentEvent(SimpleConfirmationDialog.class,
				packArguments(title, message, cancelBtnName, applyBtnName));
		event.setRequestCode(reqCode);
		event.setShowAsDialog(true);
		TDApplication.get(ctx).getUiEventBus().publishEvent(event);
	}

	public static Bundle packArguments(String title, String message, String cancelBtnName, String applyBtnName) {
		Bundle args = new Bundle();
		args.putString(TITLE_PROP, title);
		args.putString(MESSAGE_PROP, message);
		args.putString(CANCEL_BTN_PROP, cancelBtnName);
		args.putString(APPLY_BTN_PROP, applyBtnName);
		return args;
	}

	public static String getStringOrEmpty(Context ctx, int resId) {
		// An id of 0 means no text here and yields an empty string without calling getString.
		return resId != 0 ? ctx.getString(resId) : "";
	}

	@Override
	public String getAlertDialogTitle() {
		return titleText;
	}

	@Override
	public String getAlertDialogSubTitle() {
		return messageText;
	}

	@NonNull
	@Override
	public String getCancelButtonName() {
		// Null and empty are treated alike, so both a missing argument and a blank name use the
		// inherited button name.
		return TextUtils.isEmpty(cancelButtonText) ? super.getCancelButtonName() : cancelButtonText;
	}

	@NonNull
	@Override
	public String getApplyButtonName() {
		return TextUtils.isEmpty(applyButtonText) ? super.getApplyButtonName() : applyButtonText;
	}

	@Override
	public int getButtonsMode() {
		return 2;
	}

	@NonNull
	@Override
	public String getScreenName() {
		return "Confirmation Dialog";
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// These keys must match the ones packArguments writes. The four fields stay null until
		// onCreate runs.
		titleText = getArgsString(TITLE_PROP);
		messageText = getArgsString(MESSAGE_PROP);
		cancelButtonText = getArgsString(CANCEL_BTN_PROP);
		applyButtonText = getArgsString(APPLY_BTN_PROP);
	}

}
