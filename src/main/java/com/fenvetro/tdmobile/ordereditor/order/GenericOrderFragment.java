/*
 * Base order-editor screen that keeps a cost block, risk profile and settings menu item in step
 * with the order model that SingleEntryFragment supplies. A change in order values runs updateData
 * at once, then again on the next view frame if the fragment is still resumed. Model callbacks
 * re-check the settings item, which is visible only once the menu exists and the model is active
 * and up to date. Picker and symbol results come back through onActivityResult and go to the
 * params holder. An unrecoverable error either restores a backup order or inflates a close button,
 * which finishes the activity or removes just this entry from a group.
 */
package com.fenvetro.tdmobile.ordereditor.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.events.CloseFragmentEvent;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.dagger.DI;
import com.fenvetro.tdmobile.model.templates.OrderTemplate;
import com.fenvetro.tdmobile.ordereditor.SingleEntryFragment;
import com.fenvetro.tdmobile.ordereditor.advanced.AdvancedOrderEditorNavigation;
import com.fenvetro.tdmobile.ordereditor.advanced.AdvancedOrderEditorUtils;
import com.fenvetro.tdmobile.ordereditor.conditions.ConditionSubSectionView;
import com.fenvetro.tdmobile.ordereditor.conditions.DatePickerFragment;
import com.fenvetro.tdmobile.ordereditor.conditions.TimePickerFragment;
import com.fenvetro.tdmobile.ordereditor.params.CostViewHolder;
import com.fenvetro.tdmobile.ordereditor.riskprofile.CollapsableRiskProfileHolder;
import com.fenvetro.tdmobile.ordereditor.riskprofile.RiskProfileViewHolder;
import com.fenvetro.tdmobile.ordereditor.settings.ShowOrderEditorSettingsEvent;
import com.fenvetro.tdmobile.tablet.quickquote.ChangeSymbolMarshaller;
import com.fenvetro.tosmobile.api.OrderGroupMarkerEnum;
import com.fenratia.thinkorswim.analytics.clickstream.events.AnalyticsTapEvent;

/**
 * Fragment that displays a single order editor.
 */
public abstract class GenericOrderFragment extends SingleEntryFragment {

    public static final String FRAGMENT_NAME = "OrderEntryFragment";

    /**
     * Created in onCreateView and cleared in onDestroyView, so it is null whenever no view exists;
     * updateData checks for that case.
     */
    protected @Nullable CostViewHolder costViewHolder;

    /**
     * Stays null until onCreateOptionsMenu runs, and updateSettingsMenuItem returns early until
     * then.
     */
    public Menu optionsMenu;
    /**
     * Built in onCreate, before any view exists, so that onResumeUpdateState and the group-marker
     * callback can use it.
     */
    public AdvancedOrderEditorNavigation navigation;

    /**
     * Wraps the risk_profile view in a collapsable holder; subclasses may override this to supply
     * another holder.
     */
    public RiskProfileViewHolder createRiskProfileHolder(View root) {
        return new CollapsableRiskProfileHolder(root.findViewById(R.id.risk_profile));
    }

    @Override
    public CharSequence getActionBarTitle() {
        return getString(R.string.order_editor);
    }

    /**
     * With includeSide the localized buy or sell word, chosen by isOrderToBuy, is joined to the
     * legs description by a single space.
     */
    public String getOrderDescription(boolean includeSide) {
        if (includeSide) {
            return getString(getOrder().isOrderToBuy() ? R.string.order_editor_buy : R.string.order_editor_sell) + " "
                    + getOrder().getLegsDescription();
        }
        return getOrder().getLegsDescription();
    }

    /**
     * Casts the inherited paramsHolder, so it returns null when no holder exists and throws
     * ClassCastException if the holder is of another type.
     */
    public OrderEditorParamsHolder getParamsHolder() {
        return (OrderEditorParamsHolder) paramsHolder;
    }

    @Override
    public void updateOrderValues() {
        updateData();
        View view = getView();
        if (view != null) {
            // The second pass is posted to the view's queue so it runs after pending UI work; it
            // is skipped if the fragment has stopped being resumed by then.
            view.post(this::refreshIfResumed);
        }
    }

    public final void refreshIfResumed() {
        if (isResumed()) {
            updateData();
        }
    }

    /**
     * Runs the base value update first, then pushes the order into the cost block if a view
     * exists, then recomputes the risk profile.
     */
    private void updateData() {
        super.updateOrderValues();
        if (costViewHolder != null) {
            costViewHolder.setData(getOrder());
        }
        getParamsHolder().updateRiskProfile();
    }

    @Override
    public void onComplexOrderModelInactive() {
        super.onComplexOrderModelInactive();
        updateSettingsMenuItem();
    }

    @Override
    public void onComplexOrderModelUpToDate() {
        super.onComplexOrderModelUpToDate();
        updateSettingsMenuItem();
    }

    @Override
    public void onComplexOrderModelGroupMarkerChanged() {
        super.onComplexOrderModelGroupMarkerChanged();
        // Forwards group-marker changes to navigation so it can react to the new group type.
        navigation.onChangeGroupType();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        navigation = new AdvancedOrderEditorNavigation(getActivity());

        // Needed for onCreateOptionsMenu to be called at all, which is where the settings item
        // comes from.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Kept so that later model callbacks can change the settings item's visibility.
        this.optionsMenu = menu;
        inflater.inflate(R.menu.menu_settings, menu);
        updateSettingsMenuItem();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.menu_settings) {
            // The event carries this editor's entry index so the settings screen acts on the right
            // order within a group.
            int entryIndex = getOrderProvider().getEntryIndex();
            getUiEventBus().publishEvent(ShowOrderEditorSettingsEvent.newInstance(entryIndex));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = super.onCreateView(inflater, container, savedInstanceState);
        costViewHolder = initDefaultCostViewHolder(root);
        // On large dark-mode tablets the root gets a 2-pixel inset on the left, right and bottom.
        if (UiUtils.isLargeDarkModeTablet(requireContext())) {
            root.setPadding(2, 0, 2, 2);
        }
        return root;
    }

    /**
     * Looks up cost_of_trade_view inside root; subclasses may override this to place the cost
     * block elsewhere.
     */
    public CostViewHolder initDefaultCostViewHolder(View root) {
        View costView = root != null ? root.findViewById(R.id.cost_of_trade_view) : null;
        return new CostViewHolder(costView);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropped along with the view so later order updates do not write into views that are
        // gone.
        costViewHolder = null;
    }

    @Override
    public void onResumeUpdateState() {
        // When this entry is not an advanced one but navigation reports an advanced group type,
        // navigation switches instead of running the normal resume update.
        if (!isAdvancedEntry() && navigation.isGroupTypeAdvanced()) {
            navigation.onChangeGroupType();
        } else {
            super.onResumeUpdateState();
        }
    }

    @Override
    public void onActivityResult(int requestCode, final int resultCode, Intent data) {
        // Each handled request code needs RESULT_OK, non-null data and an existing params holder;
        // otherwise the result is dropped without reaching the superclass.
        boolean isResultValid = (resultCode == Activity.RESULT_OK) && (data != null);

        switch (requestCode) {
            case 20:
                if (isResultValid && paramsHolder != null) {
                    // The parsed template goes to the params holder, and the superclass gets the
                    // result as well only when the holder reports that it was not saved.
                    OrderTemplate template = ChangeSymbolMarshaller.parseResponse(data);
                    boolean saved = getParamsHolder().symbolSelected(template);
                    if (!saved) {
                        super.onActivityResult(requestCode, resultCode, data);
                    }
                }
                break;
            // The four picker codes differ only in the picker used (date or time) and in which
            // condition subsection, submit or cancel, gets the value.
            case 1234:
                if (isResultValid && paramsHolder != null) {
                    applyDateResult(data, ConditionSubSectionView.ConditionSubsectionType.SUBMIT);
                }
                break;
            case 12345:
                if (isResultValid && paramsHolder != null) {
                    applyDateResult(data, ConditionSubSectionView.ConditionSubsectionType.CANCEL);
                }
                break;
            case 1234567:
                if (isResultValid && paramsHolder != null) {
                    applyTimeResult(data, ConditionSubSectionView.ConditionSubsectionType.SUBMIT);
                }
                break;
            case 12345678:
                if (isResultValid && paramsHolder != null) {
                    applyTimeResult(data, ConditionSubSectionView.ConditionSubsectionType.CANCEL);
                }
                break;
            // Unknown request codes go to the superclass unchanged.
            default:
                super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Reads the chosen day from the picker's result intent and hands it to the params holder for
     * the given subsection.
     */
    public final void applyDateResult(Intent data, ConditionSubSectionView.ConditionSubsectionType entryType) {
        getParamsHolder().dateSelected(entryType, DatePickerFragment.getSelectedDay(data));
    }

    public final void applyTimeResult(Intent data, ConditionSubSectionView.ConditionSubsectionType entryType) {
        getParamsHolder().timeSelected(entryType, TimePickerFragment.getSelectedTime(data));
    }

    @Override
    public void onUnrecoverableError() {
        // If the provider has a backup order, it is restored; otherwise the base error handling
        // runs and a close button replaces the editor actions.
        if (getOrderProvider().hasBackupOrder()) {
            restoreFromBackup();
        } else {
            super.onUnrecoverableError();
            onOrderCorrupted();
        }
    }

    public void onOrderCorrupted() {
        // Inflates the corrupted-order layout into the error_action stub; the root of that layout
        // is a Button, wired here to close the editor.
        ViewStub stub = (ViewStub) getView().findViewById(R.id.error_action);
        stub.setLayoutResource(R.layout.orderentry_buttons_corrupted);
        ((Button) stub.inflate()).setOnClickListener(this::onCloseClicked);
    }

    @Override
    public void onOrderReplaced() {
        super.onOrderReplaced();
        if (getParamsHolder() != null) {
            getParamsHolder().resetRiskProfileChartModel();
        }
    }

    @Override
    public void onOrderEntryQuotesChanged() {
        super.onOrderEntryQuotesChanged();
        getParamsHolder().updateRiskProfile();
    }

    public final void restoreFromBackup() {
        // Any error text on the order is shown as a short toast before the swap.
        if (getOrder().getError() != null) {
            Toast.makeText(this.getActivity(), getOrder().getError().getText(), Toast.LENGTH_SHORT).show();
        }
        // The listener is detached and updates are paused before restoreBackup, then the listener
        // is re-attached, an update is requested and the resume steps run, in that order.
        getOrder().removeOrderEntryModelListener(this);
        onPauseUpdateState();
        getOrderProvider().restoreBackup();
        getOrder().addOrderEntryModelListener(this);
        getModel().requestUpdate();
        onResumeUpdateState();
    }

    public final void updateSettingsMenuItem() {
        if (optionsMenu == null) {
            return;
        }

        boolean isMenuItemVisible = false;
        // The item is visible only when the model is active, up to date and the order state is not
        // 1; in every other case it is hidden.
        if (getModel().isActive() && getModel().isUpToDate()) {
            int entryState = getOrder().getState();
            isMenuItemVisible = entryState != 1;
        }

        MenuItem menuItem = optionsMenu.findItem(R.id.menu_settings);
        if (menuItem != null) {
            menuItem.setVisible(isMenuItemVisible);
        }
    }

    public void hideOrderFromSideMenu() {
        getApplication().getEntryEditorManager().setOrderEditorActive(false);
    }

    /**
     * A single order finishes the activity. The last order of a group is also hidden from the side
     * menu before finishing. With more orders, for example three, only this entry is deleted by
     * its index and the fragment closes through the UI event bus.
     */
    public final void closeOrderEditor() {
        if (getModel().getGroupMarker() == OrderGroupMarkerEnum.SINGLE) {
            getActivity().finish();
        } else if (getModel().getNumberOfOrders() == 1) {
            hideOrderFromSideMenu();
            getActivity().finish();
        } else {
            AdvancedOrderEditorUtils.deleteOrder(getOrderProvider().getEntryIndex());
            getUiEventBus().publishEvent(CloseFragmentEvent.INSTANCE);
        }
    }

    public final void onCloseClicked(View v) {
        closeOrderEditor();
    }

    @Override
    public boolean onBackPressed() {
        // Reports a cancel tap before the base back handling decides whether the press is
        // consumed.
        DI.getAppComponent().getClickstreamReporter().buttonTapped(AnalyticsTapEvent.CANCEL);
        return super.onBackPressed();
    }
}
