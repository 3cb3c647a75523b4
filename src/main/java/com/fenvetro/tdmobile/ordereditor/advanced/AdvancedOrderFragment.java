/*
 * Edits a grouped order: a spinner picks the group marker, a layout chosen for that marker lists
 * the orders, and an error text and buttons follow validation. Picking a marker stores it in the
 * model, rechecks the order count, requests a model update and swaps the order layout. Model
 * changes then refresh the buttons, the order list and validation in onComplexOrderModelChanged.
 * Taps in the list come back through orderSelectedListener, which opens an order's editor, adds an
 * order or toggles selection mode. Back press returns to the single editor when the advanced one
 * was entered from it.
 */
package com.fenvetro.tdmobile.ordereditor.advanced;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TextView;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.generic.editor.params.NamedItemAdapter;
import com.fenvetro.tdmobile.android.ui.generic.lists.containers.ListContainerWrapper;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.dagger.DI;
import com.fenvetro.tdmobile.model.ordereditor.OrderEntryModel;
import com.fenvetro.tdmobile.ordereditor.EntryFragment;
import com.fenvetro.tdmobile.ordereditor.OrderEditorUtils;
import com.fenvetro.tdmobile.ordereditor.buttons.EntryButtonsHolder;
import com.fenvetro.tdmobile.ordereditor.events.ShowAdvancedEntryEvent;
import com.fenvetro.tdmobile.ordereditor.events.ShowEditorEvent;
import com.fenvetro.tdmobile.ordereditor.params.Validator;
import com.fenvetro.tdmobile.ordereditor.views.ComplexOrderContainerView;
import com.fenvetro.tosmobile.api.OrderGroupMarkerEnum;
import com.fenratia.thinkorswim.analytics.clickstream.events.AnalyticsTapEvent;

/**
 * Fragment for complex orders.
 * For GUI building uses order group marker as a modifier.
 * Inflates different layouts for presenting complex orders depending on the {@link OrderGroupMarkerEnum}
 */
public class AdvancedOrderFragment extends EntryFragment<AdvancedModelValidator> {
    public ViewGroup contentContainer;
    /**
     * Replaced each time the marker changes, and kept so that its selection listener can be
     * detached in onDestroyView.
     */
    public ComplexOrderContainerView orderContainerView;
    public Spinner orderTypeSpinner;
    /**
     * Holds the marker whose layout is inflated now. A null value means none, so the first
     * inflateGroupView call always builds a layout.
     */
    public OrderGroupMarkerEnum currentGroupMarker;
    public TextView errorMessageView;
    public EntryButtonsHolder buttonsHolder;

    @Override
    public AdvancedModelValidator createValidator() {
        return new AdvancedModelValidator();
    }

    @Override
    public void onComplexOrderModelChanged() {
        super.onComplexOrderModelChanged();
        // The buttons update first, then the order list, then validation, which recomputes the
        // validator flags and shows or hides the error text.
        buttonsHolder.updateButtons(getEntryContext());

        orderContainerView.onOrdersUpdated();
        refreshValidation();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reset so that a view recreated while the same marker is still stored gets its order
        // layout inflated again instead of skipped.
        currentGroupMarker = null;
        View result = inflater.inflate(R.layout.fragment_loading_data, container, false);

        // The loading layout's stub is swapped for the advanced content, which has to exist before
        // order_content can be found.
        ViewStub stub = (ViewStub) result.findViewById(R.id.content_stub);
        stub.setLayoutResource(R.layout.advanced_orders_fragment_content);
        stub.inflate();

        contentContainer = (ViewGroup) result.findViewById(R.id.order_content);

        // Runs after contentContainer is set, because inflateGroupView adds the order layout into
        // it.
        inflateGroupView(getModel().getGroupMarker());

        orderTypeSpinner = (Spinner) result.findViewById(R.id.order_type);
        NamedItemAdapter adapter = new NamedItemAdapter<>(
            getActivity(),
            new ListContainerWrapper<>(OrderEditorUtils.SUPPORTED_ADVANCED_ORDER_TYPES),
            R.layout.spinner_view,
            R.layout.style_dropdown_item);
        orderTypeSpinner.setAdapter(adapter);
        // The position is the marker's index in the same list that backs the adapter.
        orderTypeSpinner.setSelection(OrderEditorUtils.SUPPORTED_ADVANCED_ORDER_TYPES.indexOf(getModel().getGroupMarker()));
        orderTypeSpinner.setOnItemSelectedListener(itemSelectedListener);

        errorMessageView = (TextView) result.findViewById(R.id.order_error_message);

        // The buttons are initialized here, then updated from onComplexOrderModelChanged and
        // onEntryValidate.
        buttonsHolder = new AdvancedOrderEditorButtonsHolder(
            result,
            new AdvancedOrderEditorActionsHelper(getApplication())
        );
        buttonsHolder.initButtons(getEntryContext());

        // Large dark-mode tablets get 2 pixels of padding on the left, right and bottom, and none
        // on top.
        if (UiUtils.isLargeDarkModeTablet(requireContext())) {
            int horizontalPadding = 2;
            int verticalPadding = 2;
            result.setPadding(horizontalPadding, 0, horizontalPadding, verticalPadding);
        }

        return result;
    }

    @Override
    public int getScreenContentId() {
        return R.id.data_content;
    }

    @Override
    public void onResumeUpdateState() {
        super.onResumeUpdateState();
        // The model-change handling is replayed on resume only when the model is already up to
        // date.
        if (getModel().isUpToDate())
            onComplexOrderModelChanged();
    }

    public final void inflateGroupView(OrderGroupMarkerEnum newGroupMarker) {
        // Enum identity is enough here; the same marker keeps the existing layout and its order
        // views.
        if (newGroupMarker == currentGroupMarker)
            return;
        currentGroupMarker = newGroupMarker;
        // The old order views are removed first, so only one container view is attached at a time.
        contentContainer.removeAllViews();
        orderContainerView = (ComplexOrderContainerView) LayoutInflater.from(getActivity()).inflate(getLayoutForGroupMarker(newGroupMarker), contentContainer, false);
        orderContainerView.setSelectionListener(orderSelectedListener);
        contentContainer.addView(orderContainerView);
    }

    public final int getLayoutForGroupMarker(OrderGroupMarkerEnum groupMarker) {
        // Only these five markers have layouts. Any other marker, SINGLE included, throws, and a
        // null marker throws from getName.
        if (groupMarker == OrderGroupMarkerEnum.BLAST_ALL)
            return R.layout.complex_order_blast_all;
        else if (groupMarker == OrderGroupMarkerEnum.OCO)
            return R.layout.complex_order_oco;
        else if (groupMarker == OrderGroupMarkerEnum.FIRST_TRIGGERS_OCO)
            return R.layout.complex_order_1_trigger_oco;
        else if (groupMarker == OrderGroupMarkerEnum.FIRST_TRIGGERS_SEQ)
            return R.layout.complex_order_1_trigger_seq;
        else if (groupMarker == OrderGroupMarkerEnum.FIRST_TRIGGERS_ALL)
            return R.layout.complex_order_1_trigger_all;
        else
            throw new UnsupportedOperationException(groupMarker.getName() + " orders cannot be edited ");
    }

    public final AdapterView.OnItemSelectedListener itemSelectedListener = new AdapterView.OnItemSelectedListener() {

        private void reportOrderTypeSelected(OrderGroupMarkerEnum orderGroupMarker) {
            DI.getAppComponent()
                    .getClickstreamReporter()
                    .itemSelected(AnalyticsTapEvent.CHANGED_ADVANCED_ORDER_TYPE, orderGroupMarker);
        }

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // The adapter wraps SUPPORTED_ADVANCED_ORDER_TYPES, so the item at this position is a
            // group marker.
            OrderGroupMarkerEnum selectedType = (OrderGroupMarkerEnum) parent.getAdapter().getItem(position);

            reportOrderTypeSelected(selectedType);

            getModel().setGroupMarker(selectedType);
            // The count check uses the newly stored marker before the update is requested, and the
            // layout swap reads the marker back from the model.
            getValidator().checkOrderGroupValid(getModel().getGroupMarker());
            getModel().requestUpdate();

            inflateGroupView(getModel().getGroupMarker());
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
            // do nothing
        }
    };

    public final OnOrderSelectedListener orderSelectedListener = new OnOrderSelectedListener() {
        @Override
        public void onOrderClick(OrderEntryModel order, int position) {
            DI.getAppComponent()
                    .getClickstreamReporter()
                    .buttonTapped(AnalyticsTapEvent.EDIT_ORDER);

            // Positions at or past the current order count open no editor.
            if (position < getModel().getNumberOfOrders()) {
                getUiEventBus().publishEvent(ShowAdvancedEntryEvent.editOrderEvent(getActivity(), position));
            }
        }

        @Override
        public void onAddOrderClick() {
            DI.getAppComponent()
                .getClickstreamReporter()
                .buttonTapped(AnalyticsTapEvent.ADDED_ORDER);

            getModel().addNewOrderToGroup();
        }

        @Override
        public void onOrderSelectionModeChanged(boolean selectionModeEnabled) {
            DI.getAppComponent()
                .getClickstreamReporter()
                .buttonTapped(selectionModeEnabled
                    ? AnalyticsTapEvent.SELECTED_REMOVE_ORDER
                    : AnalyticsTapEvent.CANCELLED_REMOVE_ORDER
                );

            // Selection mode makes the validator invalid and disables the spinner, so the group
            // type cannot change while selection is on.
            getValidator().setSelectionMode(selectionModeEnabled);
            orderTypeSpinner.setEnabled(!selectionModeEnabled);
        }
    };

    @Override
    public CharSequence getActionBarTitle() {
        return getString(R.string.advanced_order_editor);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The view references are dropped and the container's listener detached, so the fragment
        // keeps nothing from the destroyed view hierarchy.
        orderTypeSpinner = null;
        contentContainer = null;
        if (orderContainerView != null) {
            orderContainerView.setSelectionListener(null);
            orderContainerView = null;
        }
        if (buttonsHolder != null) {
            buttonsHolder.destroyButtons();
            buttonsHolder = null;
        }
        errorMessageView = null;
    }

    public final void refreshValidation() {
        // Text is set only when there is an error; with no error the old text stays but the view
        // is hidden.
        boolean hasValidationError = getModel().hasValidationError();
        if (hasValidationError)
            errorMessageView.setText(getModel().getValidationError().getText());
        getValidator().checkModelValid();
        getValidator().checkOrderGroupValid(getModel().getGroupMarker());
        UiUtils.changeVisibility(errorMessageView, hasValidationError);
    }

    @Override
    public void onEntryValidate(AdvancedModelValidator validator) {
        super.onEntryValidate(validator);
        // Keeps the buttons in step with each validation result.
        buttonsHolder.updateButtons(getEntryContext());
    }

    @Override
    public String getScreenName() {
        return "Advanced Order Container";
    }

    @Override
    public void onStart() {
        super.onStart();
        // Hides the action bar's up and home affordances while started, and onStop restores them.
        tweakActionBarBackButton(false);
    }

    @Override
    public void onStop() {
        super.onStop();
        tweakActionBarBackButton(true);
    }

    public void tweakActionBarBackButton(boolean enableDefault) {
        // This takes effect only on tablets not shown fullscreen, and only when the advanced
        // editor was not entered from the single editor.
        if (UiUtils.isTablet(getActivity()) && !UiUtils.showDialogActivityAsFullscreen(getActivity()) && !getApplication().getEntryEditorManager().isAdvancedFromSingle()) {
            getActionBar().setDisplayHomeAsUpEnabled(enableDefault);
            getActionBar().setDisplayShowHomeEnabled(enableDefault);
        }
    }

    @Override
    public boolean onBackPressed() {
        // When entered from the single editor, the model always reverts to single. The single
        // editor is restored and the flag cleared only if the back stack is empty; otherwise
        // default back handling runs with the model already switched.
        if (getApplication().getEntryEditorManager().isAdvancedFromSingle()) {
            getModel().switchToSingle();

            if (getFragmentManager().getBackStackEntryCount() == 0) {
                getUiEventBus().publishEvent(ShowEditorEvent.restoreSingleOrderEditorEvent(getActivity()));
                getApplication().getEntryEditorManager().setAdvancedFromSingle(false);
                return true;
            }
        }

        return super.onBackPressed();
    }
}
