/*
 * Drives the tablet leg editor. onLegClick with a leg index opens an editor fragment for that leg
 * in the configured container, and closing removes it. legIndex is the shared state, with -1
 * meaning no leg is selected. It is saved in and restored from the instance state bundle and
 * copied into each new editor fragment's arguments. While the editor is open, leg removal in the
 * LegsListHolder is disabled and the edited leg is shown activated. The optional listener is told
 * when the mode opens and closes.
 */
package com.fenvetro.tdmobile.ordereditor.legs;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.generic.ToolbarHolder;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.dagger.DI;
import com.fenvetro.tdmobile.ordereditor.tablet.TabletLegEditorFragment;
import com.fenratia.thinkorswim.analytics.clickstream.events.AnalyticsTapEvent;

/**
 * Manages whole workflow of leg editor, depends on {@link LegsListHolder} to temporary activate selected leg.
 * Manages introducing of leg editor items to the UI.
 */
public final class LegEditorController {
    private static final String LEG_ADAPTER_KEY = "com.fenvetro:leg_index";
    private static final String LEG_EDITOR = "leg_editor";

    private final LegControllerParams params;

    /**
     * -1 means no leg is being edited, which is exactly what isActive checks.
     */
    private int legIndex = -1;

    private LegEditorModeListener legEditorModeListener;

    public LegEditorController(@NonNull LegControllerParams params) {
        this.params = params;
        restoreState();
    }

    private void restoreState() {
        Bundle savedInstanceState = params.getSavedInstanceState();
        // Reads back what onSaveInstanceState stored, defaulting to -1 when there is no bundle or
        // no key.
        legIndex = savedInstanceState != null ? savedInstanceState.getInt(LEG_ADAPTER_KEY, -1) : -1;
    }

    public void setLegEditorModeListener(@Nullable LegEditorModeListener legEditorModeListener) {
        this.legEditorModeListener = legEditorModeListener;
    }

    @NonNull
    private Fragment createEditorFragment() {
        final Fragment f = params.createLegEditorFragment();
        // The fragment's arguments capture legIndex at creation, so the index must be updated
        // before showEditorFragment runs.
        f.setArguments(new LegEditorParams(params.getOrderIndex(), params.isAlertEditor(), legIndex).toBundle());
        return f;
    }

    private FragmentManager getFragmentManager() {
        return params.getFragmentManager();
    }

    @Nullable
    private TabletLegEditorFragment findEditorFragment() {
        return (TabletLegEditorFragment) getFragmentManager().findFragmentByTag(LEG_EDITOR);
    }

    private LegsListHolder getLegsHolder() {
        return params.getLegsHolder();
    }

    @Nullable
    private View getLegView() {
        return getLegsHolder().getView(legIndex);
    }

    /**
     * Closes currently opened leg editor mode. If leg editor is already closed - does nothing.
     *
     * @return result of closing
     */
    public boolean closeLegEditorMode() {
       // Reported on every call, including when no editor is open and false is returned.
       DI.getAppComponent().getClickstreamReporter().buttonTapped(AnalyticsTapEvent.OPTION_LEG_SETUP_DONE);
       if (isLegEditorMode()) {
            getLegsHolder().setRemoveEnabled(true);
            removeEditorFragment();
            // Must run before legIndex is reset, because setLegActivated targets the current
            // index.
            setLegActivated(false);
            legIndex = -1;
            notifyModeClosed();
            return true;
        } else {
            return false;
        }
    }

    public boolean isLegEditorMode() {
        TabletLegEditorFragment fragment = findEditorFragment();
        // A fragment found by tag but not added does not count.
        return fragment != null && fragment.isAdded();
    }

    /**
     * After recreation, restores the holder state for the saved leg only when both its view and an
     * added editor fragment exist. The activation is deferred through executeOnLayout on the leg
     * view.
     */
    public void restoreLegEditorMode() {
        View legView = getLegView();
        boolean legEditorMode = isLegEditorMode();
        if (legView != null && legEditorMode) {
            getLegsHolder().setRemoveEnabled(false);
            activateLegOnLayout();
        }
    }

    public boolean isActive() {
        return legIndex != -1;
    }

    private void activateLegOnLayout() {
        UiUtils.executeOnLayout(getLegView(), this::activateLeg);
    }

    private void activateLeg() {
        setLegActivated(true);
    }

    private void setLegActivated(boolean activated) {
        getLegsHolder().setLegActivated(legIndex, activated);
    }

    private void removeEditorFragment() {
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        TabletLegEditorFragment fragment = findEditorFragment();
        transaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out);
        transaction.remove(fragment);
        transaction.commit();
    }

    private void showEditorFragment() {
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        TabletLegEditorFragment fragment = findEditorFragment();
        if (fragment == null) {
            // Fades only when no editor is showing yet; switching from one leg to another replaces
            // the fragment without the animation.
            transaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out);
        }
        // Tagging with LEG_EDITOR is what lets findEditorFragment and isLegEditorMode see the
        // fragment later.
        transaction.replace(params.getContainerId(), createEditorFragment(), LEG_EDITOR);
        transaction.commit();
    }

    public void showDescription(@NonNull ToolbarHolder toolbarHolder) {
        toolbarHolder.setTitle(R.string.edit_leg);
        toolbarHolder.setSubtitle(null);
    }

    public void onSaveInstanceState(Bundle outState) {
        outState.putInt(LEG_ADAPTER_KEY, legIndex);
    }

    public void onLegClick(int legIndex) {
        // Example: with leg 2 open, a click on 2 does nothing. A click on 5 deactivates 2, stores
        // 5 and opens the editor for 5. A value of -1 closes the editor.
        if (this.legIndex == legIndex) return;

        // Deactivation uses the old index, so it must precede the assignment.
        setLegActivated(false);
        this.legIndex = legIndex;

        if (legIndex != -1) openLegEditorMode();
        else closeLegEditorMode();
    }

    private void openLegEditorMode() {
        getLegsHolder().setRemoveEnabled(false);
        showEditorFragment();
        activateLeg();
        notifyModeOpened();
    }

    private void notifyModeClosed() {
        if (legEditorModeListener != null) legEditorModeListener.onLegEditorModeClosed();
    }

    private void notifyModeOpened() {
        if (legEditorModeListener != null) legEditorModeListener.onLegEditorModeOpened();
    }

    public interface LegEditorModeListener {

        void onLegEditorModeOpened();

        void onLegEditorModeClosed();

    }
}
