/*
 * Binds the single-order editor form to an OrderEditorParamsViewModel and keeps its optional
 * sections in line with the user's customization. The constructor builds one holder per field and
 * routes each holder's callbacks into the view model. The view model then publishes an
 * OrderEditorParamsState, and applyState pushes it back into every holder and divider.
 * updateValues reloads the customization model, rebuilds the section views in configured order,
 * and resets the order values of sections that were just disabled. The condition controllers,
 * date/time helpers and symbolSelected move submit and cancel condition data between the pickers,
 * the view model and the order's condition model, then request a model update.
 */
package com.fenvetro.tdmobile.ordereditor.order;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.android.ui.generic.editor.params.OrderPriceHolder;
import com.fenvetro.tdmobile.android.ui.generic.editor.params.orderprice.ui.NumericalValueHolder;
import com.fenvetro.tdmobile.android.ui.generic.editor.params.quantity.QuantityHolder;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventBus;
import com.fenvetro.tdmobile.android.ui.misc.spinners.EditableSpinnerHolder;
import com.fenvetro.tdmobile.android.ui.positions.balances.BalancesField;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.android.ui.widget.recycler.DividerItemDecoration;
import com.fenvetro.tdmobile.dagger.DI;
import com.fenvetro.tdmobile.editor.numpad.BaseNumpad;
import com.fenvetro.tdmobile.model.analysis.RiskProfileChartModel;
import com.fenvetro.tdmobile.model.conditions.ConditionEntity;
import com.fenvetro.tdmobile.model.conditions.ConditionMethod;
import com.fenvetro.tdmobile.model.conditions.ConditionOperator;
import com.fenvetro.tdmobile.model.conditions.OrderConditionEditingModel;
import com.fenvetro.tdmobile.model.templates.OrderTemplate;
import com.fenvetro.tdmobile.ordereditor.OrderEditorUtils;
import com.fenvetro.tdmobile.ordereditor.OrderEntryModelProvider;
import com.fenvetro.tdmobile.ordereditor.SingleEntryFragment;
import com.fenvetro.tdmobile.ordereditor.WalkLimitHelpFragment;
import com.fenvetro.tdmobile.ordereditor.conditions.ConditionSectionView;
import com.fenvetro.tdmobile.ordereditor.conditions.ConditionSubSectionView;
import com.fenvetro.tdmobile.ordereditor.conditions.MarketConditionContainerView;
import com.fenvetro.tdmobile.ordereditor.conditions.TimeConditionView;
import com.fenvetro.tdmobile.ordereditor.conditions.TimePickerFragment;
import com.fenvetro.tdmobile.ordereditor.events.ShowSymbolChangeEvent;
import com.fenvetro.tdmobile.ordereditor.order.costoftrade.CostOfTradeHolder;
import com.fenvetro.tdmobile.ordereditor.order.sideswitcher.SideSwitcherHolder;
import com.fenvetro.tdmobile.ordereditor.params.EditorParamsHolder;
import com.fenvetro.tdmobile.ordereditor.params.EditorValidator;
import com.fenvetro.tdmobile.ordereditor.params.MidNatHolder;
import com.fenvetro.tdmobile.ordereditor.params.WalkLimitHolder;
import com.fenvetro.tdmobile.ordereditor.riskprofile.RiskProfileViewHolder;
import com.fenvetro.tdmobile.ordereditor.settings.model.OrderEditorSection;
import com.fenvetro.tdmobile.ordereditor.settings.model.OrderEditorSectionType;
import com.fenvetro.tdmobile.tablet.quickquote.ChangeSymbolMarshaller;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.timepicker.MaterialTimePicker;
import com.fenratia.thinkorswim.analytics.clickstream.events.AnalyticsTapEvent;

import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import kotlin.Unit;

/**
 * Holder for base order parameters editor in single order mode
 */
public abstract class OrderEditorParamsHolder extends EditorParamsHolder {

    /**
     * Owning fragment; it supplies the view-model scope, the lifecycle owner for observers and the
     * fragment managers used to show pickers and the help screen.
     */
    protected final SingleEntryFragment parent;

    /**
     * May be null, in which case every risk-profile step in rebuildSections and updateRiskProfile
     * is skipped.
     */
    public final RiskProfileViewHolder riskProfileViewHolder;

    /**
     * Obtained through ViewModelProvider scoped to the parent fragment, so it and the balances
     * adapter it owns persist across holders created for the same fragment.
     */
    public final OrderEditorParamsViewModel viewModel;

    /**
     * Snapshot of the section list that was last laid out; sectionsChanged and
     * resetDisabledSections compare the customization model's current list against it. It starts
     * empty until the constructor assigns it.
     */
    public List<OrderEditorSection> appliedSections = Collections.emptyList();

    /**
     * Opens the walk-limit help screen by replacing the R.id.fragment container; it is added to
     * the back stack so Back returns to the editor.
     */
    public final View.OnClickListener walkLimitHelpListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            parent.getParentFragmentManager().beginTransaction()
                    .replace(R.id.fragment, new WalkLimitHelpFragment()).addToBackStack(null).commit();
        }
    };

    public final ViewGroup descriptionContainer;
    public final ViewGroup balancesContainer;
    protected final QuantityHolder quantityHolder;
    protected final NumericalValueHolder limitHolder;
    protected final NumericalValueHolder stopHolder;
    public final OrderEditorDropDownLabelHolder tifHolder;
    public final OrderEditorDropDownLabelHolder exchangeHolder;
    public final OrderEditorDropDownLabelHolder accountHolder;
    public final OrderEditorDropDownLabelHolder stopTypeHolder;
    /**
     * Not final because createTaxLotHolder assigns it directly instead of returning the holder.
     */
    public OrderEditorDropDownLabelHolder taxLotHolder;
    public final OrderEditorDropDownLabelHolder orderTypeHolder;
    public final WalkLimitHolder walkLimitHolder;
    public final SideSwitcherHolder sideSwitcherHolder;
    public final CostOfTradeHolder costOfTradeHolder;
    public final MidNatHolder midNatHolder;
    public final ConditionSectionView conditionSectionView;
    public final ViewGroup paramsContainer;
    /**
     * Taken from the view model so balance rows survive a rebuild of this holder;
     * onBalancesResponse fills it.
     */
    public OrderEditorBalancesListAdapter balancesListAdapter;
    public OrderEditorBalancesPrivacyModeSwitchHolder privacyModeSwitchHolder;
    public final View stopSpinnerDivider;
    public final View stopTypeDivider;
    public final View quantitySpinnerDivider;
    public final View exchangeSpinnerDivider;
    public final View accountSpinnerDivider;
    public final View taxLotSpinnerDivider;
    public final View limitDivider;
    public final View midNatDivider;

    /**
     * Built lazily by updateRiskProfile and reused until resetRiskProfileChartModel clears it.
     */
    public RiskProfileChartModel riskProfileChartModel;

    /**
     * Non-null only while the description section is in the container; applyState skips it when
     * null.
     */
    public DescriptionHolder descriptionHolder;

    /**
     * Constructor
     *
     * @param parent parent fragment
     * @param view owner view
     * @param externalNumPadView external numpad view container
     */
    public OrderEditorParamsHolder(SingleEntryFragment parent, View view, View externalNumPadView,
            OrderEntryModelProvider orderProvider, @Nullable RiskProfileViewHolder riskProfileView,
            EditorValidator validator) {

        // The view model must be created before the create* calls below, because they bind
        // viewModel method references and evaluating such a reference on a null receiver throws.
        super(parent, view, orderProvider, validator);
        this.parent = parent;
        this.riskProfileViewHolder = riskProfileView;
        viewModel = new ViewModelProvider(parent).get(OrderEditorParamsViewModel.class);
        viewModel.orderProvider = orderProvider;
        balancesListAdapter = viewModel.getBalancesListAdapter();
        // Several factories are final public methods and createTaxLotHolder sets its field itself;
        // the order here only matters in that each holder exists before applyState or
        // rebuildSections can touch it.
        orderTypeHolder = createOrderTypeHolder(view);
        limitHolder = createLimitHolder(view);
        sideSwitcherHolder = createSideSwitcher(view);
        tifHolder = createTifHolder(view);
        accountHolder = createAccountHolder(view);
        createTaxLotHolder(view);
        stopTypeHolder = createStopTypeHolder(view);
        quantityHolder = createQuantityHolder(view);
        costOfTradeHolder = createCostOfTradeHolder(view);
        exchangeHolder = createExchangeHolder(view);
        stopHolder = createStopHolder(view);
        midNatHolder = createMidNatHolderWithListener(view);
        walkLimitHolder = createWalkLimitHolder(view);
        // createConditionSection runs updateConditionsVisibility, which reads the order and the
        // customization model, so it comes after the view model is set up.
        conditionSectionView = createConditionSection(view);

        // Quantity is the active input before initializeNumPad runs; refreshNumPadIfActive repeats
        // that call whenever the active holder reports a change.
        activeInput = quantityHolder;

        numPadRoot = externalNumPadView.findViewById(R.id.numpad);
        initializeNumPad();

        descriptionContainer = view.findViewById(R.id.description_container);
        balancesContainer = view.findViewById(R.id.balances_container);
        privacyModeSwitchHolder = new OrderEditorBalancesPrivacyModeSwitchHolder(view.findViewById(R.id.order_editor_privacy));

        stopSpinnerDivider = view.findViewById(R.id.stop_spinner_divider);
        stopTypeDivider = view.findViewById(R.id.stop_type_divider);
        quantitySpinnerDivider = view.findViewById(R.id.quantity_spinner_divider);
        limitDivider = view.findViewById(R.id.limit_divider);
        exchangeSpinnerDivider = view.findViewById(R.id.exchange_spinner_divider);
        accountSpinnerDivider = view.findViewById(R.id.account_spinner_divider);
        taxLotSpinnerDivider = view.findViewById(R.id.tax_lot_spinner_divider);
        midNatDivider = view.findViewById(R.id.mid_nat_divider);

        view.setVisibility(View.VISIBLE);
        // Called after createConditionSection has set visibility, since it only loads data into a
        // visible conditions view.
        refreshConditionsData();

        // Layouts that have a bottom_params_container place the movable sections there; the rest
        // use editor_params.
        if (view.findViewById(R.id.bottom_params_container) != null) {
            paramsContainer = view.findViewById(R.id.bottom_params_container);
        } else {
            paramsContainer = view.findViewById(R.id.editor_params);
        }

        // The customization model is reloaded for this order before its sections are read, so
        // appliedSections and the first rebuild reflect the current order.
        viewModel.getCustomizationModel().reload(getOrder());
        appliedSections = viewModel.getCustomizationModel().getSections();
        rebuildSections();

        // Both observers are tied to the fragment's view lifecycle, so they stop delivering once
        // that view is destroyed.
        viewModel.getOrderEditorParamsStateLiveData().observe(parent.getViewLifecycleOwner(), this::applyState);
        viewModel.getBalancesLiveData().observe(parent.getViewLifecycleOwner(), this::onBalancesResponse);

        // Clears any MaterialTimePicker still held under TIME_PICKER_TAG in the child fragment
        // manager when the editor is rebuilt.
        dismissTimePicker();
    }

    /**
     * Renders a full view-model state: each holder receives its own sub-state, then the dividers
     * follow the rows. A null state is ignored, leaving the current UI as is.
     */
    public final void applyState(OrderEditorParamsState state) {
        if (state == null) {
            return;
        }
        sideSwitcherHolder.applyState(state.getSideHolderState());
        quantityHolder.applyState(state.getQuantityHolderState());
        limitHolder.applyState(state.getLimitValueHolderState());
        stopHolder.applyState(state.getStopHolderState());
        midNatHolder.applyState(state.getMidNatHolderState());
        costOfTradeHolder.applyState(state.getCostOfTradeHolderState());
        exchangeHolder.applyState(state.getExchangeHolderState());
        tifHolder.applyState(state.getTifHolderState());
        accountHolder.applyState(state.getAccountHolderState());
        taxLotHolder.applyState(state.getTaxLotHolderState());
        orderTypeHolder.applyState(state.getOrderTypeHolderState());
        stopTypeHolder.applyState(state.getStopTypeHolderState());
        walkLimitHolder.applyState(state.getWalkLimitHolderState());
        if (descriptionHolder != null) {
            descriptionHolder.applyState(state.getDescriptionHolderState());
        }

        // Most dividers follow their row's visibility, but the quantity divider follows the
        // quantity field's enabled flag instead.
        UiUtils.changeVisibility(stopSpinnerDivider, isStopRowVisible(state));
        UiUtils.changeVisibility(stopTypeDivider, state.getStopTypeHolderState().getVisible());
        UiUtils.changeVisibility(quantitySpinnerDivider, state.getQuantityHolderState().getEnabled());
        // With limit visible and mid/nat visible, the limit divider is hidden; with limit visible
        // and mid/nat hidden, it is shown.
        UiUtils.changeVisibility(limitDivider, isLimitRowVisible(state));
        UiUtils.changeVisibility(midNatDivider, state.getMidNatHolderState().getVisible());
        UiUtils.changeVisibility(exchangeSpinnerDivider, state.getExchangeHolderState().getVisible());
        UiUtils.changeVisibility(accountSpinnerDivider, state.getAccountHolderState().getVisible());
        UiUtils.changeVisibility(taxLotSpinnerDivider, state.getTaxLotHolderState().getVisible());
        // Re-runs the input-change handling so validity reflects the values just applied.
        onTextInputChanged();
    }

    /**
     * Loading responses change nothing, so the last shown balances stay on screen. A data response
     * with a null list is also skipped, and any other response type falls through untouched.
     */
    public final void onBalancesResponse(OrderEditorParamsViewModel.BalancesResponse response) {
        if (response instanceof OrderEditorParamsViewModel.BalancesResponse.DataLoading) {
            // nothing to show while balances are loading
        } else if (response instanceof OrderEditorParamsViewModel.BalancesResponse.DataResponse) {
            List<BalancesField> balances = ((OrderEditorParamsViewModel.BalancesResponse.DataResponse)response).getBalances();
            if (balances != null) {
                balancesListAdapter.setData(balances);
            }
        }
    }

    /**
     * A missing stop sub-state counts as hidden.
     */
    public final boolean isStopRowVisible(OrderEditorParamsState state) {
        return state.getStopHolderState() != null
                ? state.getStopHolderState().getVisible()
                : false;
    }

    /**
     * The limit row counts as visible only when its state exists and is visible, and the mid/nat
     * row is not visible.
     */
    public final boolean isLimitRowVisible(OrderEditorParamsState state) {
        return state.getLimitValueHolderState() != null &&  state.getLimitValueHolderState().getVisible() && !state.getMidNatHolderState().getVisible();
    }

    @Override
    public void setQuantitativeControlsLocked(boolean locked) {
        applyLockedState(locked);
    }

    /**
     * Locking stops the order from listening to updates and locks the limit and stop price fields;
     * unlocking reverses both. Quantity is not affected.
     */
    public final void applyLockedState(boolean locked) {
        getOrder().setListenUpdates(!locked);
        limitHolder.setLocked(locked);
        stopHolder.setLocked(locked);
    }

    /**
     * Returns Unit so it can serve as the Kotlin function callback passed to QuantityHolder. It
     * only rebuilds the numpad when the reporting holder is the active input.
     */
    public final Unit refreshNumPadIfActive(EditableSpinnerHolder holder) {
        if(activeInput == holder){
            initializeNumPad();
        }
        return Unit.INSTANCE;
    }

    /**
     * Uses List.equals, so a change in order, in an element's equality or in length all count as a
     * change.
     */
    public final boolean sectionsChanged() {
        return !viewModel.getCustomizationModel().getSections().equals(appliedSections);
    }

    /**
     * Takes every movable section view out of paramsContainer and re-adds those listed, in list
     * order. Removing first matters because adding a view that already has a parent throws in
     * Android. Section types with no view here, such as TAX_LOT_METHOD, fall to default and add
     * nothing.
     */
    public final void rebuildSections() {
        // When the risk profile is not movable, its view is neither removed nor re-added and keeps
        // its place in the layout.
        final boolean riskProfileMovable = viewModel.getCustomizationModel().isSectionMovable(OrderEditorSectionType.RISK_PROFILE);
        removeDescriptionSection();
        paramsContainer.removeView(conditionSectionView);
        if (riskProfileMovable && riskProfileViewHolder != null) {
            paramsContainer.removeView(riskProfileViewHolder.getRootView());
        }
        removeBalancesSection();

        for (OrderEditorSection section : viewModel.getCustomizationModel().getSections()) {
            switch (section.getType()){
                case DESCRIPTION:
                    addDescriptionSection();
                    break;
                case RULES:
                    paramsContainer.addView(conditionSectionView);
                    break;
                case RISK_PROFILE:
                    if (riskProfileMovable && riskProfileViewHolder != null) {
                        paramsContainer.addView(riskProfileViewHolder.getRootView());
                    }
                    break;
                case BALANCES:
                    addBalancesSection();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * A fresh DescriptionHolder is created for every add, so state is re-applied to a new holder
     * after each rebuild.
     */
    public final void addDescriptionSection() {
        paramsContainer.addView(descriptionContainer);
        descriptionHolder = new DescriptionHolder(descriptionContainer);
    }

    /**
     * Nulling the holder makes applyState stop sending description state while the section is
     * absent.
     */
    public final void removeDescriptionSection() {
        paramsContainer.removeView(descriptionContainer);
        descriptionHolder = null;
    }

    /**
     * The DividerItemDecoration is added to the RecyclerView only once, although this is called
     * again on every rebuild that includes balances.
     */
    public final void addBalancesSection() {
        // Adapter and layout manager are reassigned on every add; only the decoration is guarded
        // against duplicates.
        RecyclerView innerHolder = balancesContainer.findViewById(R.id.balances_rv_order_editor);
        innerHolder.setAdapter(balancesListAdapter);
        innerHolder.setLayoutManager(new LinearLayoutManager(getContext()));
        if (innerHolder.getItemDecorationCount() == 0) {
            innerHolder.addItemDecoration(new DividerItemDecoration(
                    new DividerItemDecoration.PaddedVerticalDividerDrawer(
                            UiUtils.getAttrDrawable(getContext(), R.attr.listDivider),
                            1,
                            getContext().getResources().getDimensionPixelSize(R.dimen.dashboard_widget_padding))));
        }
        // The privacy switch is resumed on add and paused in removeBalancesSection, keeping the
        // two calls paired with the container's membership.
        privacyModeSwitchHolder.onResume();
        paramsContainer.addView(balancesContainer);
    }

    public final void removeBalancesSection() {
        privacyModeSwitchHolder.onPause();
        paramsContainer.removeView(balancesContainer);
    }

    public final void resetExchangeValue() {
        getOrder().resetExchangeValue();
    }

    /**
     * Clears the conditions both on the order and in the view, so the two do not drift apart.
     */
    public final void resetConditions() {
        getOrder().resetConditionsValue();
        conditionSectionView.clear();
    }

    public final void resetTaxLotMethod() {
        getOrder().resetTaxLotMethodValue();
    }

    public final void resetBalancesSection() {
        removeBalancesSection();
    }

    /**
     * Resets the order values of sections that went from enabled in appliedSections to disabled in
     * the current list. It returns true if any such reset happened. It must run before
     * appliedSections is replaced, because it reads that field as the old list.
     */
    public final boolean resetDisabledSections() {
        List<OrderEditorSection> newSections = viewModel.getCustomizationModel().getSections();
        Map<OrderEditorSectionType, OrderEditorSection> oldSectionsMap = new HashMap<>();
        for (OrderEditorSection section : appliedSections) {
            oldSectionsMap.put(section.getType(), section);
        }
        boolean needsConditionsUpdate = false;
        for (OrderEditorSection section : newSections) {
            // Example: RULES enabled before and disabled now leads to resetConditions and a true
            // result. A type absent from the old list, one whose flag is unchanged, or one just
            // enabled is skipped.
            OrderEditorSection oldSection = oldSectionsMap.get(section.getType());
            // only sections that have just been disabled are reset
            if (oldSection == null || section.isEnabled() == oldSection.isEnabled() || section.isEnabled()) {
                continue;
            }
            switch (section.getType()) {
                case RULES:
                    resetConditions();
                    break;
                case BALANCES:
                    resetBalancesSection();
                    break;
                case TAX_LOT_METHOD:
                    resetTaxLotMethod();
                    break;
                case EXCHANGE_SELECTOR:
                    resetExchangeValue();
                    break;
                default:
                    // This continue applies to the for loop, so section types without a reset
                    // leave needsConditionsUpdate untouched.
                    continue;
            }
            needsConditionsUpdate = true;
        }
        return needsConditionsUpdate;
    }

    @Override
    public boolean isInputValid() {
        boolean limitValid = true;
        if (getOrder().getHasLimitPrice() || getOrder().getHasLimitOffset()) {
            limitValid = limitHolder.isInputValid();
        }
        if (getOrder().getHasStopPrice() || getOrder().getHasStopOffset()) {
            limitValid &= stopHolder.isInputValid();
        }
        if (conditionSectionView.isShown()) {
            limitValid &= conditionSectionView.isInputValid();
        }
        return limitValid && quantityHolder.isInputValid();
    }

    /**
     * @return true model consume event false otherwise
     */
    public boolean symbolSelected(OrderTemplate template) {
        boolean conditionSymbolSelected = false;
        if (viewModel.getConditionWaitingForSymbolType() != null) {
            // The option symbol is preferred and the underlying symbol is the fallback; if both
            // are null, no card changes, but the waiting state is still cleared and true returned.
            String optionSymbol = template.getOptionSymbol();
            if (optionSymbol == null) {
                optionSymbol = template.getUnderlyingSymbol();
            }
            if (optionSymbol != null) {
                if (viewModel.getConditionWaitingForSymbolType() == ConditionSubSectionView.ConditionSubsectionType.SUBMIT) {
                    conditionSectionView.setSubmitCardSymbol(optionSymbol, viewModel.getConditionWaitingForSymbolPosition());
                } else {
                    conditionSectionView.setCancelCardSymbol(optionSymbol, viewModel.getConditionWaitingForSymbolPosition());
                }
            }
            // Resetting to null and -1 ensures the next symbol selection is not routed to a
            // condition card.
            viewModel.setConditionWaitingForSymbolType(null);
            viewModel.setConditionWaitingForSymbolPosition(-1);
            conditionSymbolSelected = true;
        }
        return conditionSymbolSelected;
    }

    @Override
    public void onAfterFirstUpdate() {
        super.onAfterFirstUpdate();
        setNumPadEnabled(false);
        viewModel.rebuildData(true);
        if (viewModel.isWalkLimitOrderType()) {
            viewModel.requestUpdateIfValid();
        }
    }

    @Override
    public void onOrderEntryPriceUpdated() {
        viewModel.rebuildData(true);
    }

    @Override
    public void onOrderEntryQuotesUpToDate() {
        // The walk-limit price is reset before rebuilding, so the published state already contains
        // the reset value.
        if (viewModel.checkForResetWalkLimitPrice()) {
            viewModel.resetWalkLimitPrice();
        }
        viewModel.rebuildData(true);
    }

    @Override
    public void onOrderEntrySideChanged() {
        viewModel.rebuildData(true);
    }

    @Override
    public void updateValues() {
        super.updateValues();
        viewModel.getCustomizationModel().reload(getOrder());
        viewModel.rebuildData(true);
        if (!viewModel.getCustomizationModel().isSectionVisible(OrderEditorSectionType.BALANCES)) {
            removeBalancesSection();
        }
        // Sequence matters: rebuild the views, reset just-disabled sections against the old
        // appliedSections, then store the new list, and only then request an update if a reset
        // happened.
        if (sectionsChanged()) {
            rebuildSections();
            boolean needsConditionsUpdate = resetDisabledSections();
            appliedSections = viewModel.getCustomizationModel().getSections();
            if (needsConditionsUpdate) {
                requestConditionsUpdate();
            }
        }
        refreshConditionsData();
        updateConditionsVisibility(conditionSectionView);
    }

    /**
     * Skips loading data into the conditions view while it is hidden; updateValues calls it before
     * updateConditionsVisibility.
     */
    public final void refreshConditionsData() {
        if (UiUtils.isVisible(conditionSectionView)) {
            conditionSectionView.setData(getOrderProvider());
        }
    }

    public final UiEventBus getUiEventBus() {
        return TDApplication.get(getContext()).getUiEventBus();
    }

    /**
     * Takes the view as a parameter because createConditionSection calls it before the
     * conditionSectionView field is assigned.
     */
    public final void updateConditionsVisibility(ConditionSectionView conditionSectionView) {
        if (getOrder().isConditionsApplicable()
                && viewModel.getCustomizationModel().isSectionVisible(OrderEditorSectionType.RULES)) {
            // Controllers and the state flag are set only on a hidden-to-shown transition. Each
            // time the view re-shows, it gets new controller instances.
            if (!UiUtils.isVisible(conditionSectionView)) {
                UiUtils.show(conditionSectionView);
                conditionSectionView.setState(true);
                conditionSectionView.setSubmitSubSectionController(new SubmitConditionController());
                conditionSectionView.setCancelSubSectionController(new CancelConditionController());
            }
        } else {
            UiUtils.hide(conditionSectionView);
        }
    }

    public final CostOfTradeHolder createCostOfTradeHolder(View view) {
        return new CostOfTradeHolder(view.findViewById(R.id.cost_of_trade_view));
    }

    public final MidNatHolder createMidNatHolder(View view) {
        return new MidNatHolder(view.findViewById(R.id.mid_nat));
    }

    public final ConditionSectionView createConditionSection(View view) {
        ConditionSectionView conditionSectionView = view.findViewById(R.id.conditions_section);
        updateConditionsVisibility(conditionSectionView);
        return conditionSectionView;
    }

    private OrderEditorDropDownLabelHolder createOrderTypeHolder(View view) {
        OrderEditorDropDownLabelHolder orderTypeHolder = new OrderEditorDropDownLabelHolder(view.findViewById(R.id.type_switcher));
        // Binds viewModel methods as listeners; as in the other factories, viewModel must already
        // be assigned when this runs.
        orderTypeHolder.setOnItemSelectedListener(viewModel::orderTypeSelected);
        return orderTypeHolder;
    }

    public final MidNatHolder createMidNatHolderWithListener(View view)
    {
        MidNatHolder holder = createMidNatHolder(view);
        holder.setListener(viewModel::onMidNatComponentChanged);
        return holder;
    }

    public final WalkLimitHolder createWalkLimitHolder(View view) {

        // The four walk-limit value callbacks go to the view model; the help listener and this
        // holder are handed over as well.
        return new WalkLimitHolder(view.findViewById(R.id.walk_limit_view),
                viewModel::onWalkLimitEndPriceValueChanged,
                viewModel::onWalkLimitStartPriceValueChanged,
                viewModel::onWalkLimitPriceIncrementValueChanged,
                viewModel::onWalkLimitTimeIncrementValueChanged,
                getInputCheckListener(),
                walkLimitHelpListener,
                this
        );
    }

    public final NumericalValueHolder createLimitHolder(View view) {
        // The limit and stop holders share viewModel.onLockedChanged. The stop holder below also
        // registers it as its locked-state listener.
        NumericalValueHolder holder = new NumericalValueHolder(view.findViewById(R.id.limit_view), viewModel::onLimitValueChanged, viewModel::onLockedChanged, viewModel::onLimitPriceLinkChanged, viewModel::onLimitPriceOffsetModeChanged);
        holder.setMoveCursorToEndOnFocus(true);
        holder.setOnTextFocusChangeListener(new SpinnerFocusListener(holder));
        holder.setOnValueCheckListener(getInputCheckListener());
        return holder;
    }

    public final NumericalValueHolder createStopHolder(View view) {
        NumericalValueHolder holder = new NumericalValueHolder(view.findViewById(R.id.stop_spinner), viewModel::onStopLimitValueChanged, viewModel::onLockedChanged, viewModel::onStopPriceLinkChanged, viewModel::onStopPriceOffsetModeChanged);
        holder.setMoveCursorToEndOnFocus(true);
        holder.setOnTextFocusChangeListener(new SpinnerFocusListener(holder));
        holder.setOnValueCheckListener(getInputCheckListener());
        holder.setOnLockedStateChangedListener(viewModel::onLockedChanged);
        return holder;
    }

    public final SideSwitcherHolder createSideSwitcher(View view) {
        return new SideSwitcherHolder(view.findViewById(R.id.side_switcher), this::onSideChanged);
    }

    /**
     * Returns Unit to serve as the Kotlin callback for SideSwitcherHolder. For walk-limit orders,
     * the prices are recalculated after the new side is stored.
     */
    public final Unit onSideChanged(Boolean isBuy) {
        viewModel.setSide(isBuy);
        if (viewModel.isWalkLimitOrderType()) {
            viewModel.updateWalkLimitPrices();
        }
        return Unit.INSTANCE;
    }

    public final OrderEditorDropDownLabelHolder createTifHolder(View view) {
        OrderEditorDropDownLabelHolder tifHolder = new OrderEditorDropDownLabelHolder(view.findViewById(R.id.tif_switcher));
        tifHolder.setOnItemSelectedListener(viewModel::onTIFChanged);
        return tifHolder;
    }

    public final OrderEditorDropDownLabelHolder createAccountHolder(View view) {
        OrderEditorDropDownLabelHolder accountSwitcherHolder = new OrderEditorDropDownLabelHolder(view.findViewById(R.id.account_spinner));
        accountSwitcherHolder.setOnItemSelectedListener(viewModel::accountSelected);
        return accountSwitcherHolder;
    }

    /**
     * Assigns the field itself rather than returning the holder as the sibling factories do.
     */
    public final void createTaxLotHolder(View view) {
        taxLotHolder = new OrderEditorDropDownLabelHolder(view.findViewById(R.id.tax_lot_spinner));
        taxLotHolder.setOnItemSelectedListener(viewModel::taxLotMethodSelected);
    }

    public final OrderEditorDropDownLabelHolder createStopTypeHolder(View view) {
        OrderEditorDropDownLabelHolder stopTypeHolder = new OrderEditorDropDownLabelHolder(view.findViewById(R.id.stop_type_spinner));
        stopTypeHolder.setOnItemSelectedListener(viewModel::onStopTypeChanged);
        return stopTypeHolder;
    }

    public final QuantityHolder createQuantityHolder(View view) {
        // No second argument is passed; quantity changes go through QuantityChangeListener, and
        // holder changes go to refreshNumPadIfActive.
        QuantityHolder quantityHolder = new QuantityHolder(
                view.findViewById(R.id.quantity_spinner),
                null,
                new QuantityChangeListener(),
                this::refreshNumPadIfActive);
        // The edit view gets the R.id.order_editor_quantity id in place of the one it has in the
        // inflated layout.
        quantityHolder.getEditView().setId(R.id.order_editor_quantity);
        quantityHolder.setLabel(R.string.quantity);
        quantityHolder.setMoveCursorToEndOnFocus(true);
        quantityHolder.setOnTextFocusChangeListener(new SpinnerFocusListener(quantityHolder));
        return quantityHolder;
    }

    private OrderEditorDropDownLabelHolder createExchangeHolder(View view) {
        OrderEditorDropDownLabelHolder exchangeHolder = new OrderEditorDropDownLabelHolder(view.findViewById(R.id.exchange_spinner));
        exchangeHolder.setOnItemSelectedListener(viewModel::exchangeSelected);
        return exchangeHolder;
    }

    /**
     * Assigned in a field initializer, so it exists before the constructor body runs.
     */
    protected final BaseNumpad.NumpadListener editListener = new BaseNumpad.NumpadListener() {
        @Override
        public void onEdit(String numericValue) {
            // Typing into a price field locks the quantitative controls; typing into quantity does
            // not.
            if (activeInput instanceof OrderPriceHolder) {
                setQuantitativeControlsLocked(true);
            }
            onTextInputChanged();
        }

        /**
         * Called when minus/plus button pressed
         */
        @Override
        public void onSign() {
            DI.getAppComponent().getClickstreamReporter().buttonTapped(AnalyticsTapEvent.NUM_PAD_INVERT);
        }
    };

    /**
     * Assigned in the constructor from the external numpad view, not from the editor's own view.
     */
    protected final ViewGroup numPadRoot;

    /**
     * Forwards quantity value and type changes to the view model unchanged.
     */
    public final class QuantityChangeListener implements QuantityHolder.QuantityListener {

        @Override
        public void onValueChanged(Integer newValue) {
            viewModel.onValueChanged(newValue);
        }

        @Override
        public void onTypeChanged(int selectedPosition) {
            viewModel.onTypeChanged(selectedPosition);
        }
    }

    /**
     * Shared behaviour for the submit and cancel condition subsections. Subclasses add analytics
     * and, for symbol changes, record which card is waiting.
     */
    public abstract class BaseConditionController implements ConditionSectionView.Controller {

        @Override
        public void initializeSpinnerHandlers(EditableSpinnerHolder spinner) {
            spinner.setMoveCursorToEndOnFocus(true);
            spinner.setOnTextFocusChangeListener(new SpinnerFocusListener(spinner));
        }

        /**
         * A condition change triggers a model update only when the whole editor's input is valid,
         * not just the condition card.
         */
        @Override
        public void onChange(MarketConditionContainerView container) {
            onTextInputChanged();
            if (OrderEditorParamsHolder.this.isInputValid()) {
                requestConditionsUpdate();
            }
        }

        /**
         * Subclasses copy the view's time into the condition model before calling this, so the
         * update and the refreshed view use the new time.
         */
        @Override
        public void onTimeSectionStateChange(boolean enabled) {
            requestConditionsUpdate();
            conditionSectionView.refreshView(getOrder().getConditionModel());
        }


        /**
         * Opens symbol selection seeded with the order's underlying symbol; the result comes back
         * through symbolSelected.
         */
        @Override
        public void onRequestSymbolChange(int position) {
            Bundle initialPageArguments = ChangeSymbolMarshaller
                    .createRequestSingleSpread(getOrder().getDisplayUnderlyingSymbol(), true);
            getUiEventBus()
                    .publishEvent(ShowSymbolChangeEvent
                            .createEvent(initialPageArguments, getContext()));
        }
    }

    public class SubmitConditionController extends BaseConditionController {

        @Override
        public void onTimeSectionStateChange(boolean enabled) {
            // Reports one event for each state of the flag, then stores the time currently shown
            // in the submit view as the trigger time.
            DI.getAppComponent().getClickstreamReporter().buttonTapped(enabled ? AnalyticsTapEvent.DISABLE_SUBMIT_AT_TIME : AnalyticsTapEvent.ENABLE_SUBMIT_AT_TIME);
            long millis = conditionSectionView.getSubmitSubSection().getTimeConditionView().getTimeInMillis();
            getOrder().getConditionModel().setTriggerTime(millis);
            super.onTimeSectionStateChange(enabled);
        }

        @Override
        public void onAddMarketConditionCard() {
            DI.getAppComponent().getClickstreamReporter().buttonTapped(AnalyticsTapEvent.ADD_SUBMIT_ON_MARKET);
        }

        @Override
        public void onRemoveMarketConditionCard() {
            DI.getAppComponent().getClickstreamReporter().buttonTapped(AnalyticsTapEvent.REMOVE_SUBMIT_ON_MARKET);
        }

        @Override
        public void onMarketSectionStateChange(boolean enabled) {
            DI.getAppComponent().getClickstreamReporter().buttonTapped(enabled ? AnalyticsTapEvent.DISABLE_SUBMIT_ON_MARKET : AnalyticsTapEvent.ENABLE_SUBMIT_ON_MARKET);
            // When the flag is true, the submit conditions are moved into the view model's saved
            // submit bucket and cleared from the order. When false, the saved ones are added back
            // and the bucket emptied. Example: two conditions stashed return as two.
            if (enabled) {
                List<ConditionEntity> submittedConditions = getOrder().getConditionModel().getSubmitConditions();
                viewModel.getSavedConditions()[OrderEditorParamsViewModel.Companion.getSAVED_COND_IDX_SUBMIT()].addAll(submittedConditions);
                getOrder().getConditionModel().clearSubmitConditions();
            } else {
                for (ConditionEntity cond : viewModel.getSavedConditions()[OrderEditorParamsViewModel.Companion.getSAVED_COND_IDX_SUBMIT()]) {
                    // Submit conditions are re-added with true here, while the cancel controller
                    // passes false.
                    getOrder().getConditionModel().addCondition(cond, true);
                }
                viewModel.getSavedConditions()[OrderEditorParamsViewModel.Companion.getSAVED_COND_IDX_SUBMIT()].clear();
            }
            requestConditionsUpdate();
        }

        @Override
        public void onRequestSymbolChange(int position) {
            super.onRequestSymbolChange(position);
            DI.getAppComponent().getClickstreamReporter().buttonTapped(AnalyticsTapEvent.CHANGE_SYMBOL_IN_SUBMIT_ON_MARKET);
            // Records the waiting subsection and card position, which symbolSelected reads and
            // then clears.
            viewModel.setConditionWaitingForSymbolType(ConditionSubSectionView.ConditionSubsectionType.SUBMIT);
            viewModel.setConditionWaitingForSymbolPosition(position);
        }

        @Override
        public void onDatePickerRequested(TimeConditionView timeConditionView) {
            DI.getAppComponent().getClickstreamReporter().buttonTapped(AnalyticsTapEvent.ENABLE_EDITOR_SUBMIT_AT_TIME);
            // MaterialDatePicker selections are UTC milliseconds, so the trigger's local date is
            // copied into a UTC calendar to preselect the same day.
            final MaterialDatePicker<Long> picker =
                    MaterialDatePicker.Builder.datePicker()
                            .setSelection(toUtcCalendar(getTriggerCalendar(getOrder().getConditionModel())).getTimeInMillis())
                            .build();
            picker.addOnPositiveButtonClickListener(this::onSubmitDatePicked);
            picker.show(parent.getParentFragmentManager(), "SUBMIT_DATE");
        }

        @Override
        public void onTimePickerRequested(TimeConditionView timeConditionView) {
            DI.getAppComponent().getClickstreamReporter().buttonTapped(AnalyticsTapEvent.ENABLE_EDITOR_SUBMIT_AT_TIME);
            // The time picker starts from the time currently shown in the submit time view.
            TimePickerFragment
                    .newInstance(timeConditionView.getTimeInMillis(), R.string.select_time)
                    .show(parent, 1234567);
        }

        @Override
        public void onMethodChanged(ConditionMethod method) {
            DI.getAppComponent().getClickstreamReporter().itemSelected(AnalyticsTapEvent.SELECT_METHOD_IN_SUBMIT_ON_MARKET, method);
        }

        @Override
        public void onTriggerChanged(ConditionOperator trigger) {
            DI.getAppComponent().getClickstreamReporter().itemSelected(AnalyticsTapEvent.SELECT_TRIGGER_IN_SUBMIT_ON_MARKET, trigger);
        }

        /**
         * Converts the UTC picker result back to a local date before merging it into the trigger
         * time.
         */
        private void onSubmitDatePicked(Long selection) {
            dateSelected(ConditionSubSectionView.ConditionSubsectionType.SUBMIT, selectionToLocalDate(selection));
        }
    }

    public class CancelConditionController extends BaseConditionController
    {
        @Override
        public void onTimeSectionStateChange(boolean enabled)
        {
            DI.getAppComponent().getClickstreamReporter().buttonTapped(enabled ? AnalyticsTapEvent.DISABLE_CANCEL_AT_TIME : AnalyticsTapEvent.ENABLE_CANCEL_AT_TIME);
            // Copies the time shown in the cancel view into the model's cancel time, then runs the
            // shared update and refresh.
            long millis = conditionSectionView.getCancelSubSection().getTimeConditionView().getTimeInMillis();
            getOrder().getConditionModel().setCancelTime(millis);
            super.onTimeSectionStateChange(enabled);
        }

        @Override
        public void onAddMarketConditionCard()
        {
            DI.getAppComponent().getClickstreamReporter().buttonTapped(AnalyticsTapEvent.ADD_CANCEL_ON_MARKET);
        }

        @Override
        public void onRemoveMarketConditionCard()
        {
            DI.getAppComponent().getClickstreamReporter().buttonTapped(AnalyticsTapEvent.REMOVE_CANCEL_ON_MARKET);
        }

        @Override
        public void onMarketSectionStateChange(boolean enabled)
        {
            DI.getAppComponent().getClickstreamReporter().buttonTapped(enabled ? AnalyticsTapEvent.DISABLE_CANCEL_ON_MARKET : AnalyticsTapEvent.ENABLE_CANCEL_ON_MARKET);
            // Mirrors the submit controller, using the cancel bucket and clearing cancel
            // conditions when the flag is true.
            if (enabled) {
                List<ConditionEntity> cancelConditions = getOrder().getConditionModel().getCancelConditions();
                viewModel.getSavedConditions()[OrderEditorParamsViewModel.Companion.getSAVED_COND_IDX_CANCEL()].addAll(cancelConditions);
                getOrder().getConditionModel().clearCancelConditions();
            } else {
                for (ConditionEntity cond : viewModel.getSavedConditions()[OrderEditorParamsViewModel.Companion.getSAVED_COND_IDX_CANCEL()]) {
                    // false routes the restored conditions to the cancel side, matching the submit
                    // controller's true.
                    getOrder().getConditionModel().addCondition(cond, false);
                }
                viewModel.getSavedConditions()[OrderEditorParamsViewModel.Companion.getSAVED_COND_IDX_CANCEL()].clear();
            }
            requestConditionsUpdate();
        }

        @Override
        public void onRequestSymbolChange(int position)
        {
            super.onRequestSymbolChange(position);
            DI.getAppComponent().getClickstreamReporter().buttonTapped(AnalyticsTapEvent.CHANGE_SYMBOL_IN_CANCEL_ON_MARKET);
            // Marks the cancel subsection as waiting so symbolSelected updates a cancel card.
            viewModel.setConditionWaitingForSymbolType(ConditionSubSectionView.ConditionSubsectionType.CANCEL);
            viewModel.setConditionWaitingForSymbolPosition(position);
        }

        @Override
        public void onDatePickerRequested(TimeConditionView timeConditionView)
        {
            DI.getAppComponent().getClickstreamReporter().buttonTapped(AnalyticsTapEvent.ENABLE_EDITOR_CANCEL_AT_TIME);
            // Preselects the current cancel date in UTC, since the date picker works in UTC
            // milliseconds.
            final MaterialDatePicker<Long> picker =
                    MaterialDatePicker.Builder.datePicker()
                            .setSelection(toUtcCalendar(getCancelCalendar(getOrder().getConditionModel())).getTimeInMillis())
                            .build();

            picker.addOnPositiveButtonClickListener(this::onCancelDatePicked);

            picker.show(parent.getParentFragmentManager(), "CANCEL_DATE");
        }

        @Override
        public void onTimePickerRequested(TimeConditionView timeConditionView)
        {
            DI.getAppComponent().getClickstreamReporter().buttonTapped(AnalyticsTapEvent.ENABLE_EDITOR_CANCEL_AT_TIME);
            // The time picker starts from the time shown in the cancel view.
            TimePickerFragment
                    .newInstance(timeConditionView.getTimeInMillis(), R.string.select_time)
                    .show(parent, 12345678);
        }

        @Override
        public void onMethodChanged(ConditionMethod method)
        {
            DI.getAppComponent().getClickstreamReporter().itemSelected(AnalyticsTapEvent.SELECT_METHOD_IN_CANCEL_ON_MARKET, method);
        }

        @Override
        public void onTriggerChanged(ConditionOperator trigger)
        {
            DI.getAppComponent().getClickstreamReporter().itemSelected(AnalyticsTapEvent.SELECT_TRIGGER_IN_CANCEL_ON_MARKET, trigger);
        }

        /**
         * Turns the UTC picker value into a local date and merges it into the cancel time.
         */
        public final void onCancelDatePicked(Long selection) {
            dateSelected(ConditionSubSectionView.ConditionSubsectionType.CANCEL, selectionToLocalDate(selection));
        }
    }

    /**
     * Forces updateRiskProfile to build a new chart model for the order on its next call.
     */
    public void resetRiskProfileChartModel() {
        riskProfileChartModel = null;
    }

    /**
     * Does nothing without a risk-profile holder. Otherwise it reuses or lazily builds the chart
     * model and reloads the customization model before each update.
     */
    public void updateRiskProfile() {
        if (riskProfileViewHolder == null) {
            return;
        }
        if (riskProfileChartModel == null) {
            riskProfileChartModel = OrderEditorUtils.createRiskProfileModel(getOrder());
        }
        viewModel.getCustomizationModel().reload(getOrder());
        riskProfileViewHolder.updateRiskProfile(riskProfileChartModel, getOrder(), viewModel.getCustomizationModel());
    }

    /**
     * @param selectedDate to be set instead current
     * @param type SUBMIT or CANCEL condition type
     */
    public void dateSelected(ConditionSubSectionView.ConditionSubsectionType type, Date selectedDate) {
        OrderConditionEditingModel orderCondition = getOrder().getConditionModel();
        Calendar conditionDate = Calendar.getInstance();
        conditionDate.setTime(selectedDate);
        Calendar c = type.equals(ConditionSubSectionView.ConditionSubsectionType.SUBMIT) ? getTriggerCalendar(orderCondition) : getCancelCalendar(orderCondition);
        c.set(Calendar.YEAR, conditionDate.get(Calendar.YEAR));
        c.set(Calendar.MONTH, conditionDate.get(Calendar.MONTH));
        c.set(Calendar.DATE, conditionDate.get(Calendar.DATE));
        if (type.equals(ConditionSubSectionView.ConditionSubsectionType.SUBMIT)) {
            applySubmitTime(orderCondition, c);
        } else {
            applyCancelTime(orderCondition, c);
        }
        requestConditionsUpdate();
    }

    /**
     * Replaces hour, minute and second of the chosen time while keeping its date; milliseconds
     * keep their existing value.
     */
    public void timeSelected(ConditionSubSectionView.ConditionSubsectionType type, Date selectedDate) {
        OrderConditionEditingModel orderCondition = getOrder().getConditionModel();
        Calendar conditionTime = Calendar.getInstance();
        conditionTime.setTime(selectedDate);
        Calendar c = type.equals(ConditionSubSectionView.ConditionSubsectionType.SUBMIT) ? getTriggerCalendar(orderCondition) : getCancelCalendar(orderCondition);
        c.set(Calendar.HOUR_OF_DAY, conditionTime.get(Calendar.HOUR_OF_DAY));
        c.set(Calendar.MINUTE, conditionTime.get(Calendar.MINUTE));
        c.set(Calendar.SECOND, conditionTime.get(Calendar.SECOND));
        if (type.equals(ConditionSubSectionView.ConditionSubsectionType.SUBMIT)) {
            applySubmitTime(orderCondition, c);
        } else {
            applyCancelTime(orderCondition, c);
        }
        requestConditionsUpdate();
    }

    /**
     * Without a selected account no update is requested, so condition edits wait until an account
     * exists.
     */
    public final void requestConditionsUpdate() {
        if (getModel().getSelectedAccount() != null) {
            getModel().requestUpdate();
        }
    }

    /**
     * Converts a UTC date picker selection into a local date at midnight.
     */
    public static Date selectionToLocalDate(long millis) {
        Calendar dateCal = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        dateCal.setTime(new Date(millis));
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.YEAR, dateCal.get(Calendar.YEAR));
        cal.set(Calendar.MONTH, dateCal.get(Calendar.MONTH));
        cal.set(Calendar.DATE, dateCal.get(Calendar.DATE));
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        return cal.getTime();
    }

    /**
     * Copies the local year, month and day into a UTC calendar so the date picker highlights the
     * same calendar day.
     */
    public static Calendar toUtcCalendar(Calendar date) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeZone(TimeZone.getTimeZone("UTC"));
        cal.set(Calendar.YEAR, date.get(Calendar.YEAR));
        cal.set(Calendar.MONTH, date.get(Calendar.MONTH));
        cal.set(Calendar.DATE, date.get(Calendar.DATE));
        return cal;
    }

    /**
     * Returns a new local Calendar at the stored trigger time, so callers can modify it without
     * touching the model.
     */
    public static Calendar getTriggerCalendar(OrderConditionEditingModel orderCondition) {
        Calendar c = Calendar.getInstance();
        long openTimeInMillis = orderCondition.getTriggerTime();
        c.setTime(new Date(openTimeInMillis));

        return c;
    }

    /**
     * Reports the chosen time to analytics, then stores it in milliseconds as the trigger time.
     */
    public static void applySubmitTime(OrderConditionEditingModel orderCondition, Calendar time) {
        DI.getAppComponent().getClickstreamReporter().itemSelected(AnalyticsTapEvent.APPLY_SUBMIT_AT_TIME, time);
        orderCondition.setTriggerTime(time.getTimeInMillis());
    }

    /**
     * Returns a new local Calendar at the stored cancel time, for callers to modify freely.
     */
    public static Calendar getCancelCalendar(OrderConditionEditingModel orderCondition) {
        Calendar c = Calendar.getInstance();
        long closeTimeInMillis = orderCondition.getCancelTime();
        c.setTime(new Date(closeTimeInMillis));
        return c;
    }

    /**
     * Reports the chosen time to analytics, then stores it in milliseconds as the cancel time.
     */
    public static void applyCancelTime(OrderConditionEditingModel orderCondition, Calendar time) {
        DI.getAppComponent().getClickstreamReporter().itemSelected(AnalyticsTapEvent.APPLY_CANCEL_AT_TIME, time);
        orderCondition.setCancelTime(time.getTimeInMillis());
    }

    public final void dismissTimePicker() {
        // Nothing happens when no fragment has the tag or it is not a MaterialTimePicker.
        Fragment fragment = parent.getChildFragmentManager().findFragmentByTag(TIME_PICKER_TAG);
        if (fragment instanceof MaterialTimePicker) {
            ((MaterialTimePicker) fragment).dismiss();
        }
    }

    /**
     * The lookup tag is MaterialTimePicker's simple class name.
     */
    public static final String TIME_PICKER_TAG = MaterialTimePicker.class.getSimpleName();
}
