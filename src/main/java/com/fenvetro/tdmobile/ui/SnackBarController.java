/*
 * Shows a short-lived message bar in a popup at the bottom of an anchor view. It hides after a
 * timeout or on a tap, and a tap can publish an event on the app's UI event bus. showSnackBar()
 * stores the message and callbacks, inflates a new view and popup, posts the show and schedules
 * hideRunnable, and every hide goes through hideSnackBar(). onSaveInstanceState() and
 * onRestoreInstanceState() carry the message and callbacks across recreation, and a restored
 * message is shown again. The Handler uses the looper of the thread that built the controller, so
 * posted work runs there.
 */
package com.fenvetro.tdmobile.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewPropertyAnimator;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.android.ui.generic.GenericPopupWindow;
import com.fenvetro.tdmobile.android.ui.generic.GenericSnackBarActivity;
import com.fenvetro.tdmobile.android.ui.generic.events.ParcelableUiEvent;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEvent;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;

public class SnackBarController {

	public final GenericSnackBarActivity activity;

	public final View anchorView;

	public final int hideDelay;

	public final int shortAnimTime;

	public final Handler handler = new Handler();

	// View
	public PopupWindow popupWindow;
	public View snackBarView;
	public ViewPropertyAnimator animator;

	// State
	public CharSequence message;
	public CharSequence messagePostfix;
	public ParcelableUiEvent clickCallback;
	public ParcelableUiEvent closeCallback;

	public SnackBarController(View anchorView) {
		this.anchorView = anchorView;
		// The anchor's context must itself be a GenericSnackBarActivity, otherwise this cast
		// throws.
		this.activity = (GenericSnackBarActivity) anchorView.getContext();

		Resources res = anchorView.getResources();

		shortAnimTime = res.getInteger(android.R.integer.config_shortAnimTime);
		hideDelay = res.getInteger(R.integer.snack_bar_hide_delay);

		// With no popup yet this only clears the message fields; hideRunnable is already set
		// because field initializers run before the constructor body.
		hideSnackBar(true);
	}

	public final PopupWindow createPopupWindow(Context context) {
		PopupWindow ret = new GenericPopupWindow(context);
		ret.setContentView(snackBarView);
		ret.setWindowLayoutMode(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
		ret.setBackgroundDrawable(snackBarView.getBackground());
		return ret;
	}

	public void hideSnackBar(boolean noAnimation) {
		// Cancels any pending timeout so a hide scheduled for an older message can't fire later.
		handler.removeCallbacks(hideRunnable);
		if (noAnimation) {
			if (popupWindow != null) {
				popupWindow.dismiss();
			}
			clearMessages();
		} else {
			animator.cancel();
			// Kept so the fade-end callback can tell whether showSnackBar() replaced the popup
			// during the fade.
			final PopupWindow fadingPopup = popupWindow;
			animator.alpha(0f).setDuration(shortAnimTime).setListener(new AnimatorListenerAdapter() {
				@Override
				public void onAnimationEnd(Animator animation) {
					// A newer popup appeared during the fade, so it and its message are left
					// alone.
					if (popupWindow != fadingPopup) {
						return;
					}
					if (popupWindow != null) {
						popupWindow.dismiss();
					}
					clearMessages();
				}
			});
		}
	}

	/**
	 * Callbacks are kept, so the click handlers can still publish them right after hiding.
	 */
	public final void clearMessages() {
		message = null;
		messagePostfix = null;
	}

	public final void inflateSnackBarView() {
		snackBarView = LayoutInflater.from(activity).inflate(R.layout.message_snack_bar, null);
		animator = snackBarView.animate();
		snackBarView.setOnClickListener(this::onMessageClicked);
		snackBarView.findViewById(R.id.snack_bar_button).setOnClickListener(this::onButtonClicked);
		((TextView) snackBarView.findViewById(R.id.message)).setText(message);
		((TextView) snackBarView.findViewById(R.id.message_postfix)).setText(messagePostfix);
	}

	public final void publishEvent(UiEvent event) {
		if (event != null) {
			TDApplication.get(activity).getUiEventBus().publishEvent(event);
		}
	}

	/**
	 * A tap hides at once, while the timeout in onHideTimeout() fades out.
	 */
	public final void onMessageClicked(View v) {
		hideSnackBar(true);
		publishEvent(clickCallback);
	}

	public final void onButtonClicked(View v) {
		hideSnackBar(true);
		publishEvent(closeCallback);
	}

	public final void onHideTimeout() {
		hideSnackBar(false);
	}

	public final void showPendingSnackBar() {
		showSnackBar(message, messagePostfix, clickCallback, closeCallback);
	}

	/**
	 * As a side effect shows the restored snack bar
	 */
	public void onRestoreInstanceState(Bundle savedInstanceState) {
		if (savedInstanceState != null) {
			message = savedInstanceState.getCharSequence("SNACK_BAR_MESSAGE", null);
			messagePostfix = savedInstanceState.getCharSequence("SNACK_BAR_MESSAGE_POSTFIX", null);

			savedInstanceState.setClassLoader(activity.getClassLoader()); // classloader to deserialize custom parcelables
			clickCallback = savedInstanceState.getParcelable("SNACK_BAR_CLICK_CALLBACK");
			closeCallback = savedInstanceState.getParcelable("SNACK_BAR_CLOSE_CALLBACK");

			// A null message means nothing was showing when state was saved, because every
			// finished hide clears it.
			if (message != null) {
				// show the popup from a posted message rather than immediately
				handler.post(() -> SnackBarController.this.showPendingSnackBar());
			}
		}
	}

	public void onSaveInstanceState(Bundle outState) {
		outState.putCharSequence("SNACK_BAR_MESSAGE", message);
		outState.putCharSequence("SNACK_BAR_MESSAGE_POSTFIX", messagePostfix);
		outState.putParcelable("SNACK_BAR_CLICK_CALLBACK", clickCallback);
		outState.putParcelable("SNACK_BAR_CLOSE_CALLBACK", closeCallback);
	}

	public final void showPopupAt(int offset) {
		// The show is posted, so in between the activity may have started finishing or the anchor
		// may have become hidden; then nothing is shown, but the hide timer still runs.
		if (!activity.isFinishing() && !activity.isDestroyed()) {
			if (anchorView != null && anchorView.getWindowVisibility() == View.VISIBLE) {
				popupWindow.showAtLocation(anchorView, Gravity.BOTTOM, 0, offset);
			}
		}
	}

	public void showSnackBar(CharSequence message, CharSequence messagePostfix, @Nullable ParcelableUiEvent clickCallback, @Nullable ParcelableUiEvent closeCallback) {
		new StringBuilder().append("message = ").append((Object) message);
		new StringBuilder().append("messagePostfix = ").append((Object) messagePostfix);
		// Removes any popup still on screen so only one snack bar exists at a time.
		hideSnackBar(true);

		this.message = message;
		this.messagePostfix = messagePostfix;
		this.clickCallback = clickCallback;
		this.closeCallback = closeCallback;

		// The view is inflated again on every show and reads the fields just set, so they must be
		// assigned first.
		inflateSnackBarView();
		popupWindow = createPopupWindow(activity);


		int offset = 0;
		if (UiUtils.isTablet(activity)) {
			// For tablets with navigation bar offset the message to be right above it.
			boolean hasMenuKey = ViewConfiguration.get(activity).hasPermanentMenuKey();
			if (!hasMenuKey) {
				// For example, a navigation_bar_height of 48dp on a density-2 screen gives 96,
				// lifting the popup 96 px above the bottom; if no such dimen exists, offset stays
				// 0.
				int resourceId = activity.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
				if (resourceId > 0) {
					offset = activity.getResources().getDimensionPixelSize(resourceId);
				}
			}
		}

		final int offset2 = offset;

		handler.post(() -> showPopupAt(offset2));

		handler.removeCallbacks(hideRunnable);
		// Each show restarts the full hideDelay countdown, in milliseconds, from now.
		handler.postDelayed(hideRunnable, hideDelay);
	}

	public final Runnable hideRunnable = this::onHideTimeout;
}
