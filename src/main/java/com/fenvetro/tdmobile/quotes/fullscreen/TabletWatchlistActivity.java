/*
 * A full-screen activity that hosts TabletWatchlistFragment with app alerts enabled, and hands its
 * help container to the watchlist help assistance singleton on create and again on destroy.
 */
package com.fenvetro.tdmobile.quotes.fullscreen;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.FullScreenActivity;
import com.fenvetro.tdmobile.helpAssistance.watchlist.WatchlistHelpAssistance;

public class TabletWatchlistActivity extends FullScreenActivity {

    public FrameLayout helpContainer;

    @Override
    public Fragment createFragment() {
        return new TabletWatchlistFragment();
    }

    @Override
    public boolean isAppAlertEnabled() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fullscreen_watchlist_activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound after the super call and before the help assistance receives the
        // container it needs.
        bindViews();
        WatchlistHelpAssistance.Companion.getInstance().mainActivityOnCreate(helpContainer);
    }

    public final void bindViews() {
        helpContainer = findViewById(R.id.help_container);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The same container bound in onCreate is passed back so the help assistance can release
        // what it attached there.
        WatchlistHelpAssistance.Companion.getInstance().mainActivityOnDestroy(helpContainer);
    }
}
