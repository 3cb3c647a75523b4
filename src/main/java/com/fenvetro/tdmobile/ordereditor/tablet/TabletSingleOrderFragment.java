/*
 * Tablet single-order editor that adds a side-panel leg editor to the generic order screen. After
 * the base view is built, onCreateView creates a LegEditorController that hosts
 * TabletLegEditorFragment in the numpad_side container, and reads two float fractions from
 * resources. The controller's open and close callbacks hide or show the order parameters and
 * buttons, refresh the description, and move the screen_divider guideline between those two
 * fractions. A back press first tries to close the leg editor, and the controller's state is saved
 * along with the fragment's. When the order provider reports an invalid order, onCreateView stops
 * before the controller is built and onBackPressed returns false.
 */
package com.fenvetro.tdmobile.ordereditor.tablet;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.dagger.DI;
import com.fenvetro.tdmobile.ordereditor.OrderEditorUtils;
import com.fenvetro.tdmobile.ordereditor.SingleEntryFragment;
import com.fenvetro.tdmobile.ordereditor.legs.LegControllerParams;
import com.fenvetro.tdmobile.ordereditor.legs.LegEditorController;
import com.fenvetro.tdmobile.ordereditor.order.GenericOrderFragment;
import com.fenvetro.tdmobile.ordereditor.params.CostViewHolder;
import com.fenvetro.tdmobile.ordereditor.params.EditorParamsHolder;
import com.fenvetro.tdmobile.ordereditor.params.EditorValidator;
import com.fenvetro.tdmobile.ordereditor.riskprofile.RiskProfileViewHolder;
import com.fenratia.thinkorswim.analytics.clickstream.events.AnalyticsTapEvent;

/**
 * Fragment with SingleOrder
 */
public class TabletSingleOrderFragment extends GenericOrderFragment {

    /**
     * Built in onCreateView and set back to null in onDestroyView; it stays null when onCreateView
     * returns early for an invalid order.
     */
    public LegEditorController legEditorController;
    /**
     * Guideline percent for screen_divider while order parameters are shown, read as a float from
     * R.dimen.tablet_orderentry_screen_divider.
     */
    public float orderScreenDivider;
    /**
     * Guideline percent for screen_divider while the leg editor is open.
     */
    public float legScreenDivider;

    @Override
    public RiskProfileViewHolder createRiskProfileHolder(View inflatedView) {
        return new TabletRiskProfileHolder(inflatedView.findViewById(R.id.risk_profile));
    }

    @Override
    public EditorParamsHolder createParamsHolder(SingleEntryFragment singleEntryFragment, View rootView, View inflatedView, EditorValidator paramsValidator) {
        // The params holder receives inflatedView, but its risk profile holder is looked up in
        // rootView.
        return new TabletOrderEntryParamsHolder(singleEntryFragment, inflatedView, rootView, getOrderProvider(), createRiskProfileHolder(rootView), paramsValidator);
    }

    @Override
    public CostViewHolder initDefaultCostViewHolder(View inflatedView) {
        return null;
    }

    @Override
    public void onAfterFirstUpdate() {
        super.onAfterFirstUpdate();
        // Restoring the mode first makes the visibility below match the restored state: params and
        // buttons show only when the leg editor is not open.
        legEditorController.restoreLegEditorMode();
        final boolean inEditorMode = !legEditorController.isLegEditorMode();
        paramsHolder.setVisible(inEditorMode);
        getButtonsHolder().setButtonsVisible(inEditorMode, false);
    }

    @Override
    public boolean onBackPressed() {
        // Returning false leaves the back press unhandled by this fragment.
        if (getOrderProvider().isInvalid())
            return false;

        // Short-circuit: when an open leg editor closes, the press is consumed and the base back
        // handling never runs.
        return legEditorController.closeLegEditorMode() || super.onBackPressed();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View result = super.onCreateView(inflater, container, savedInstanceState);

        if (getOrderProvider().isInvalid())
            return result;

        legEditorController = createLegEditorController(result, savedInstanceState);

        // One TypedValue serves both reads; getFloat requires both dimen resources to hold float
        // values.
        TypedValue typedValue = new TypedValue();
        getResources().getValue(R.dimen.tablet_orderentry_screen_divider, typedValue, true);
        orderScreenDivider = typedValue.getFloat();
        getResources().getValue(R.dimen.tablet_leg_editor_screen_divider, typedValue, true);
        legScreenDivider = typedValue.getFloat();
        return result;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        legEditorController = null;
    }

    @Override
    public void setActionBarState() {
        super.setActionBarState();
        // Navigation is set up with false only when the dialog activity is not shown fullscreen.
        if (!UiUtils.showDialogActivityAsFullscreen(getActivity()))
            setUpNavigation(false);
    }

    @Override
    public void onOrderCorrupted() {
        // A basic entry is hidden from the side menu; only an advanced entry falls through to the
        // base handling.
        if (!isAdvancedEntry())
            hideOrderFromSideMenu();
        else
            super.onOrderCorrupted();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Null after onDestroyView or after an early return in onCreateView, so the controller
        // state is saved only while a controller exists.
        if (legEditorController != null)
            legEditorController.onSaveInstanceState(outState);
    }

    @Override
    public void showOrderDescription() {
        // While the leg editor is active, it writes the description through the toolbar holder.
        // Otherwise the base description is shown, with a subtitle that depends on whether the
        // order is a stock template.
        if (legEditorController.isActive()) {
            legEditorController.showDescription(getToolbarHolder());
        } else {
            super.showOrderDescription();
            setSubtitle(getOrderDescription(getOrder().isStockTemplate()));
        }
    }

    private LegEditorController createLegEditorController(View result, Bundle savedInstanceState) {
        // The builder gets the root view and the saved state, and the child fragment manager
        // places the leg editor fragment in R.id.numpad_side.
        LegControllerParams legParams = new LegControllerParams.Builder(result, savedInstanceState)
                .withModel(false, getOrderProvider().getEntryIndex())
                .withEditorFragmentClass(TabletLegEditorFragment.class)
                .withFragmentManager(getChildFragmentManager())
                .withContainerId(R.id.numpad_side)
                .withLegsHolder(getLegsHolder())
                .build();

        LegEditorController legController = new LegEditorController(legParams);
        legController.setLegEditorModeListener(new LegEditorController.LegEditorModeListener() {
            @Override
            public void onLegEditorModeClosed() {
                // Buttons and params are shown again when the editor closes, and the title is
                // reset.
                getButtonsHolder().setButtonsVisible(true, true);
                paramsHolder.show(true);
                setTitle(getActionBarTitle());
                showOrderDescription();
                if (result != null) {
                    Guideline guideline = result.findViewById(R.id.screen_divider);
                    ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) guideline.getLayoutParams();
                    // Moves the divider back to the order layout; for example, a value of 0.6 puts
                    // the guideline 60% across the ConstraintLayout.
                    lp.guidePercent = orderScreenDivider;
                    guideline.setLayoutParams(lp);
                }
            }

            @Override
            public void onLegEditorModeOpened() {
                // Mirror of the close callback: buttons and params are hidden and the divider
                // moves to legScreenDivider.
                getButtonsHolder().setButtonsVisible(false, true);
                paramsHolder.hide(true);
                showOrderDescription();
                if (result != null) {
                    Guideline guideline = result.findViewById(R.id.screen_divider);
                    ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) guideline.getLayoutParams();
                    lp.guidePercent = legScreenDivider;
                    guideline.setLayoutParams(lp);
                }
            }
        });

        return legController;
    }

    @Override
    public void onLegClick(int legIndex) {

        // The tap is reported before the editability check, so taps on legs that cannot be edited
        // are counted too.
        DI.getAppComponent().getClickstreamReporter().buttonTapped(AnalyticsTapEvent.OPTION_LEG_SETUP);
        if (!OrderEditorUtils.isLegEditable(getOrder() , legIndex))
            return;

        // Leg clicks are ignored while the leg editor is already open.
        if (!legEditorController.isLegEditorMode())
            legEditorController.onLegClick(legIndex);
    }
}
