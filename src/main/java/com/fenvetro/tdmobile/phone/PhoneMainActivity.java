/*
 * Phone version of the main activity. It supplies the phone layout, the phone order editor
 * activity and the side navigation fragment, and it turns on the PM indicator. It also locks the
 * right drawer while the fullscreen watchlist is open. The watchlist listener is subscribed in
 * onResume and unsubscribed in onPause, so the drawer only reacts to events while the activity is
 * in the foreground.
 */
package com.fenvetro.tdmobile.phone;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.fenvetro.tdmobile.android.ui.generic.GenericActivity;
import com.fenvetro.tdmobile.android.ui.generic.GenericMainActivity;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEvent;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventListener;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventType;
import com.fenvetro.tdmobile.android.ui.navigation.SideNavigationFragment;
import com.fenvetro.tdmobile.android.ui.quotes.FullscreenWatchlistEvent;
import com.fenvetro.tdmobile.editor.phone.PhoneOrderEditorActivity;

public class PhoneMainActivity extends GenericMainActivity {

	@Override
	public int getLayoutId() {
		return com.fenvetro.tdmobile.android.R.layout.phone_main_activity;
	}

	@Override
	public boolean isPmIndicatorEnabled() {
		return true;
	}

	@Override
	public Class<? extends GenericActivity> getOrderEditorActivityClass() {
		return PhoneOrderEditorActivity.class;
	}

	/**
	 * The listener is kept in a final field so that onPause removes the same instance that
	 * onResume added.
	 */
	public final UiEventListener fullscreenWatchlistListener = new UiEventListener() {
		@Override
		public boolean onEvent(UiEvent uiEvent) {
			if (uiEvent.getType() == UiEventType.FULLSCREEN_WATCHLIST) {
				// The cast depends on every event of type FULLSCREEN_WATCHLIST being a
				// FullscreenWatchlistEvent; any other class here would throw ClassCastException.
				FullscreenWatchlistEvent event = (FullscreenWatchlistEvent) uiEvent;
				// The drawer is locked while the watchlist is opened and unlocked when it is
				// closed.
				setRightDrawerLocked(event.isOpened());
			}
			// Returns false for every event, including the ones it handled.
			return false;
		}
	};

	@Override
	public Fragment getSideNavigationFragment() {
		return new SideNavigationFragment();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The orientation helper is initialized only after the base onCreate has run.
		getOrientationHelper().initialize();
	}

	@Override
	public void onPause() {
		super.onPause();
		getUiEventBus().unsubscribe(UiEventType.FULLSCREEN_WATCHLIST, fullscreenWatchlistListener);
	}

	@Override
	public void onResume() {
		super.onResume();
		getUiEventBus().subscribe(UiEventType.FULLSCREEN_WATCHLIST, fullscreenWatchlistListener);
	}
}
