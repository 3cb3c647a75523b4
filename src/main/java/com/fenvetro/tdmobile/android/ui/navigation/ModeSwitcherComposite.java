/*
 * Composite side-navigation mode that wraps a primary and a secondary mode. It forwards lifecycle,
 * view and listener calls to both, so both share the same ListView and container. It tracks which
 * one is current, and switching calls onExitMode on the old mode before setCurrent on the new one.
 */
package com.fenvetro.tdmobile.android.ui.navigation;

import android.content.Context;
import android.view.View;
import android.widget.ListView;

public class ModeSwitcherComposite extends SideNavMode {

    public final SideNavMode primaryMode;
    public final SideNavMode secondaryMode;
    /**
     * Null until the first switch, so neither page counts as on before setPrimaryPage or
     * setSecondaryPage is called.
     */
    public SideNavMode currentMode;

    public ModeSwitcherComposite(Context context, SideNavMode primaryMode, SideNavMode secondaryMode) {
        super(context);
        this.primaryMode = primaryMode;
        this.secondaryMode = secondaryMode;
    }

    @Override
    public void clearViews() {
        primaryMode.clearViews();
        secondaryMode.clearViews();
    }

    @Override
    public void onAccountChanged() {
        primaryMode.onAccountChanged();
        secondaryMode.onAccountChanged();
    }

    @Override
    public void onAccountValuesChanged() {
        primaryMode.onAccountValuesChanged();
        secondaryMode.onAccountValuesChanged();
    }

    @Override
    public void onLogin() {
        primaryMode.onLogin();
        secondaryMode.onLogin();
    }

    @Override
    public void onPlatformSwitching() {
        primaryMode.onPlatformSwitching();
        secondaryMode.onPlatformSwitching();
    }

    @Override
    public void registerListeners() {
        primaryMode.registerListeners();
        secondaryMode.registerListeners();
    }

    /**
     * Does nothing if the primary mode is already current, so repeated calls do not re-run
     * setCurrent; the first call has no mode to exit.
     */
    public void setPrimaryPage() {
        if (!isPrimaryOn()) {
            if (currentMode != null) {
                currentMode.onExitMode();
            }
            primaryMode.setCurrent();
            currentMode = primaryMode;
        }
    }

    /**
     * Mirrors setPrimaryPage: the old mode exits before the secondary mode becomes current, and an
     * already-current secondary mode is left alone.
     */
    public void setSecondaryPage() {
        if (!isSecondaryOn()) {
            if (currentMode != null) {
                currentMode.onExitMode();
            }
            secondaryMode.setCurrent();
            currentMode = secondaryMode;
        }
    }

    @Override
    public void setViews(ListView list, View container) {
        // Both modes get the same list and container, so each switch must let the newly current
        // mode reattach its adapter.
        primaryMode.setViews(list, container);
        secondaryMode.setViews(list, container);
    }

    @Override
    public void unregisterListeners() {
        primaryMode.unregisterListeners();
        secondaryMode.unregisterListeners();
    }

    public boolean isPrimaryOn() {
        return currentMode != null && currentMode == primaryMode;
    }

    public boolean isSecondaryOn() {
        return currentMode != null && currentMode == secondaryMode;
    }
}
