package com.fenvetro.tdmobile.quotes.colorlinking;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.tablet.SimpleDialogWhenLargeActivity;

/**
 *  Activity with fragment to show list of available colors and select one of them
 */
public class ColorSelectionActivity extends SimpleDialogWhenLargeActivity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Phones are locked to portrait; tablets keep free rotation.
		if (!UiUtils.isTablet(this)) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}
		// On recreation the fragment manager restores the existing fragment, so adding again would
		// stack a duplicate.
		if (savedInstanceState == null) {
			addFragment(new ColorSelectionFragment());
		}
	}
}
