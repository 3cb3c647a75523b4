/*
 * Hosts order editor fragments in a tablet activity built on SimpleDialogWhenLargeActivity. On
 * first creation it builds the initial fragment and title from the launching intent's extras.
 * Later ShowFragmentEvent requests go through an OrderEditorFragmentNavigation bound to the
 * support fragment manager, and each one is followed by a clickstream page report for whichever
 * fragment is current afterwards. Closing a fragment pops one back stack entry.
 */
package com.fenvetro.tdmobile.editor;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;

import com.fenvetro.tdmobile.android.ui.events.ShowFragmentEvent;
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager;
import com.fenvetro.tdmobile.dagger.DI;
import com.fenvetro.tdmobile.tablet.SimpleDialogWhenLargeActivity;
import com.fenvetro.tdmobile.ui.ShowActivityEvent;

/**
 * Tablet order edit activity.
 */
public class TabletOrderEditActivity extends SimpleDialogWhenLargeActivity {

    /**
     * Created in onCreate, so onShowFragment depends on onCreate having run first.
     */
    public OrderEditorFragmentNavigation navigation;

    @Override
    public void initializeActionBar() {
        super.initializeActionBar();
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_HOME_AS_UP |
                                                ActionBar.DISPLAY_SHOW_HOME |
                                                ActionBar.DISPLAY_USE_LOGO);
    }

    @Override
    public void setTheme() {
        ThemeManager.applyOrderEditorDialogTheme(this);
    }

    @Override
    public void onCloseFragment() {
        getSupportFragmentManager().popBackStack();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        navigation = new OrderEditorFragmentNavigation(getSupportFragmentManager());
        // The first fragment is added only on a fresh start, because after recreation the fragment
        // manager restores its own fragments and adding again would duplicate them.
        if (savedInstanceState == null) {
            Fragment fragment = ShowActivityEvent.instantiateFragment(getIntent().getExtras());
            addFragment(fragment);
        }

        // The title is read on every creation, not just the first, and a null title leaves the
        // default title in place.
        String title = ShowActivityEvent.getTitle(getIntent().getExtras());
        if (title != null) {
            setTitle(title);
        }
    }

    @Override
    public boolean isPmIndicatorEnabled() {
        return false;
    }

    @Override
    public void onShowFragment(ShowFragmentEvent event) {
        navigation.openFragment(event, isFragmentAnimationEnabled());

        Fragment f = getCurrentFragment();
        // A null current fragment is reported as "--" so trackPage always receives a name.
        String fragmentName = f == null ? "--" : f.toString();
        DI.getAppComponent().getClickstreamReporter().trackPage(this, fragmentName);
    }
}
