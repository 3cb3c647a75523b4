/*
 * Static helpers that pass a ShowFragmentEvent between activities in the intent extra PARAM_EVENT.
 * The finish and navigate overloads put the event on a result intent, set the result code and
 * finish the activity, and all of them end in the four-argument finish. openFragmentIntent and
 * replace put the event on a launch intent instead, and openFragmentEvent reads it back.
 */
package com.fenvetro.tdmobile.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import com.fenvetro.tdmobile.android.ui.events.ShowFragmentEvent;

public class ActivityNavigation {
	public static final String PARAM_EVENT = "com.fenvetro.param:event";

	public static final int EDITOR_REQUEST_CODE = 0;
	public static final int QUICK_QUOTE_REQUEST_CODE = 10;
    public static final int HELP_MENU_REQUEST_CODE = 20;
    public static final int BETA_REQUEST_CODE = 30;

	/**
	 * These sit one and two above RESULT_FIRST_USER, so they can't collide with RESULT_OK or
	 * RESULT_CANCELED.
	 */
	public static final int RESULT_NAVIGATE = Activity.RESULT_FIRST_USER + 1;
	public static final int RESULT_ENTRY_SUBMITTED = Activity.RESULT_FIRST_USER + 2;

	public static void finish(Activity activity, ShowFragmentEvent event, int resultCode) {
		finish(activity, new Intent(), event, resultCode);
	}

	public static void finish(Activity activity, Intent intent, int resultCode) {
		finish(activity, intent, null, resultCode);
	}

	public static void finish(Activity activity, Intent intent, ShowFragmentEvent event, int resultCode) {
		// With a null event the intent gets no extra, so openFragmentEvent on that result returns
		// null.
		if (event != null) {
			// The event's runtime type must implement Parcelable, otherwise this cast throws
			// ClassCastException.
			intent.putExtra(PARAM_EVENT, (Parcelable) event);
		}

		activity.setResult(resultCode, intent);
		activity.finish();
	}

	public static void finish(Activity activity, ShowFragmentEvent event) {
		finish(activity, event, Activity.RESULT_OK);
	}

	public static void navigate(Activity activity, ShowFragmentEvent event) {
		finish(activity, event, RESULT_NAVIGATE);
	}

	public static void navigate(Activity activity, Intent intent, ShowFragmentEvent event) {
		finish(activity, intent, event, RESULT_NAVIGATE);
	}

	public static ShowFragmentEvent openFragmentEvent(Intent intent) {
		return intent.getParcelableExtra(PARAM_EVENT);
	}

	/**
	 * Returns an intent to open activity with fragment
	 */
	public static Intent openFragmentIntent(Context context, Class<? extends Activity> clazz, ShowFragmentEvent event) {
		Intent intent = new Intent(context, clazz);
		intent.putExtra(PARAM_EVENT, (Parcelable) event);
		return intent;
	}

	/**
	 * Replace current activity with another activity
	 */
	public static void replace(Activity activity, Class<? extends Activity> clazz, ShowFragmentEvent event) {
		// finish() only schedules the activity to close, so the activity can still start the next
		// one afterwards.
		activity.finish();
		activity.startActivity(openFragmentIntent(activity, clazz, event));
	}
}
