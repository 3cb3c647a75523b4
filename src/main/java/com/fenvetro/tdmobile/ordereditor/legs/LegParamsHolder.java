/*
 * Binds the leg editor's controls to a LegParamsViewModel: the type, expiration, strike and action
 * dropdowns, the quantity field, the side switcher and the numpad. User input flows one way, with
 * each control's listener calling a view model method. State flows back the other way: the view
 * model's LiveData delivers a LegParamsHolderState that updateUIState spreads across every
 * control. Subclasses supply the numpad adapter and may hide the side button or react to numpad
 * edits. getLegRequest hands the view model's current leg to the fragment when it pauses.
 */
package com.fenvetro.tdmobile.ordereditor.legs;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.databinding.LabeledSpinnerEditorBinding;
import com.fenvetro.tdmobile.android.ui.generic.editor.params.quantity.QuantityHolder;
import com.fenvetro.tdmobile.android.ui.misc.spinners.EditableSpinnerHolder;
import com.fenvetro.tdmobile.android.ui.misc.spinners.LabeledSpinnerHolder;
import com.fenvetro.tdmobile.android.ui.misc.spinners.SpinnerHolder;
import com.fenvetro.tdmobile.dagger.DI;
import com.fenvetro.tdmobile.editor.numpad.BaseNumpad;
import com.fenvetro.tdmobile.editor.numpad.NumpadAdapter;
import com.fenvetro.tdmobile.editor.numpad.SpinnerNumpad;
import com.fenvetro.tdmobile.ordereditor.legs.data.LegParamsHolderState;
import com.fenvetro.tdmobile.ordereditor.legs.data.LegParamsViewModel;
import com.fenvetro.tdmobile.ordereditor.order.OrderEditorDropDownLabelHolder;
import com.fenvetro.tdmobile.ordereditor.order.OrderEditorDropDownLabelHolderState;
import com.fenvetro.tdmobile.ordereditor.order.sideswitcher.SideSwitcherHolder;
import com.fenvetro.tosmobile.api.OrderLegRequestTO;
import com.fenratia.thinkorswim.analytics.clickstream.events.AnalyticsTapEvent;

import java.util.Collections;

import kotlin.Unit;

public abstract class LegParamsHolder {

    public final View view;

    public final OrderEditorDropDownLabelHolder typeHolder;
    public final OrderEditorDropDownLabelHolder expirationHolder;
    public final SpinnerHolder strikeHolder;
    public final OrderEditorDropDownLabelHolder actionHolder;
    public final BaseNumpad numpad;
    protected final LegParamsViewModel legParamsViewModel;
    protected final EditableSpinnerHolder<Integer> qtyHolder;
    protected final SideSwitcherHolder sideHolder;
    private final LabeledSpinnerHolder.OnItemSelectedListener strikeListener = new StrikeSelectionListener();
    /**
     * Edits are passed to the onNumpadEdit hook; the sign key is only reported to analytics.
     */
    private final BaseNumpad.NumpadListener numpadListener = new BaseNumpad.NumpadListener() {
        @Override
        public void onEdit(@NonNull String value) {
            onNumpadEdit();
        }

        @Override
        public void onSign() {
            DI.getAppComponent().getClickstreamReporter().buttonTapped(AnalyticsTapEvent.NUM_PAD_INVERT);
        }
    };

    private final QuantityHolder.QuantityListener quantityListener = new QuantityHolder.QuantityListener() {
        @Override
        public void onValueChanged(Integer value) {
            legParamsViewModel.quantityChanged(value);
        }

        // Ignored, since createQuantityHolder offers a single quantity type at position 0.
        @Override
        public void onTypeChanged(int position) {

        }
    };

    public LegParamsHolder(LegParamsViewModel legParamsViewModel, LifecycleOwner viewLifecycleOwner, View view) {
        this.view = view;
        this.legParamsViewModel = legParamsViewModel;
        this.legParamsViewModel.getLegParamsStateLiveData().observe(viewLifecycleOwner, this::updateUIState);
        // The quantity holder is built first because createNumpad hands it to the SpinnerNumpad.
        this.qtyHolder = createQuantityHolder(view);
        this.typeHolder = createTypeHolder(view);
        this.expirationHolder = createExpirationHolder(view);
        this.strikeHolder = createStrikeHolder(view);
        this.actionHolder = createActionHolder(view);
        this.sideHolder = createSideHolder(view);
        // createNumpad calls the abstract createNumpadAdapter during this base constructor, so an
        // override runs before the subclass's own fields are initialised.
        this.numpad = createNumpad(view);
        updateNumpadVisibility();
        // isSideButtonVisible is likewise called from the constructor; hiding is applied before
        // rebuild, so the rebuilt state already reflects it.
        if (!isSideButtonVisible()) {
            this.legParamsViewModel.hideSideButton();
        }
        // Last step, once all controls and listeners exist.
        this.legParamsViewModel.rebuild();
    }

    public void updateUIState(LegParamsHolderState legParamsHolderState) {
        typeHolder.applyState(legParamsHolderState.getOrderTypeHolderState());
        expirationHolder.applyState(legParamsHolderState.getExpirationDataHolderState());
        actionHolder.applyState(legParamsHolderState.getActionsHolderState());
        qtyHolder.setData(legParamsHolderState.getQuantityState());
        qtyHolder.setVisibility(legParamsHolderState.getNeedToShowQuantity());
        sideHolder.applyState(legParamsHolderState.getSideState());
        updateStrikeHolder(legParamsHolderState.getStrikeDataHolderState());
    }

    private void updateStrikeHolder(OrderEditorDropDownLabelHolderState strikeDataHolderState) {
        // A hidden strike keeps its old label and items; only its visibility changes.
        if (strikeDataHolderState.getVisible()) {
            strikeHolder.setLabel(strikeDataHolderState.getLabel());
            strikeHolder.setVisible(true);
            strikeHolder.setItems(strikeDataHolderState.getItems());
            // A custom value takes precedence over the index selection. Example: with the custom
            // value null and selection 4, the spinner selects item 4; otherwise it shows the
            // custom value whatever the index.
            if (strikeDataHolderState.getCustomValue() == null) {
                strikeHolder.setSelection(new SpinnerHolder.Selection.Index(strikeDataHolderState.getSelection()));
            } else {
                strikeHolder.setSelection(new SpinnerHolder.Selection.CustomValue(strikeDataHolderState.getCustomValue()));
            }
        } else {
            strikeHolder.setVisible(false);
        }

    }

    @NonNull
    private OrderEditorDropDownLabelHolder createActionHolder(@NonNull View view) {
        OrderEditorDropDownLabelHolder actionsSpinner =
                new OrderEditorDropDownLabelHolder(view.findViewById(R.id.action_spinner));
        // Like the other dropdowns, a selection is only forwarded to the view model here; the
        // holder's state is applied in updateUIState.
        actionsSpinner.setOnItemSelectedListener(legParamsViewModel::actionChanged);
        return actionsSpinner;
    }

    @NonNull
    private OrderEditorDropDownLabelHolder createExpirationHolder(@NonNull View view) {
        OrderEditorDropDownLabelHolder expirationDataHolder =
                new OrderEditorDropDownLabelHolder(view.findViewById(R.id.expiration_spinner));
        expirationDataHolder.setOnItemSelectedListener(legParamsViewModel::expirationSelected);
        return expirationDataHolder;
    }

    @NonNull
    private BaseNumpad createNumpad(@NonNull View view) {
        ViewGroup numpadContainer = view.findViewById(R.id.numpad);
        NumpadAdapter adapter = createNumpadAdapter(view, numpadContainer);
        // The numpad is given the quantity holder and numpadListener, which routes edits to
        // onNumpadEdit.
        return new SpinnerNumpad(numpadContainer, adapter, qtyHolder, numpadListener);
    }

    public abstract NumpadAdapter createNumpadAdapter(View view, View numpadContainer);

    @NonNull
    private EditableSpinnerHolder createQuantityHolder(@NonNull View view) {
        QuantityHolder holder = new QuantityHolder(
                view.findViewById(R.id.quantity_spinner),
                view.findViewById(R.id.quantity_spinner_divider),
                quantityListener,
                null
        );
        // Initial visibility comes from the view model before any state is delivered.
        holder.setVisibility(legParamsViewModel.getShowQuantity());
        // One entry, the localised quantity label, selected at index 0.
        holder.getQuantityTypeHolder().update(Collections.singletonList(getContext().getString(R.string.quantity)), 0, null);
        holder.setMoveCursorToEndOnFocus(true);
        // Focus on the quantity text drives the numpad; see onQuantityFocusChanged.
        holder.setOnTextFocusChangeListener(this::onQuantityFocusChanged);
        return holder;
    }


    @NonNull
    public Context getContext() {
        return view.getContext();
    }

    public OrderLegRequestTO getLegRequest() {
        return legParamsViewModel.getLegRequest();
    }

    @NonNull
    private SideSwitcherHolder createSideHolder(@NonNull View view) {
        return new SideSwitcherHolder(view.findViewById(R.id.side_switcher), this::onSideChanged);
    }

    private void onQuantityFocusChanged(View editText, boolean focused) {
        // Example: focused with the quantity shown and the numpad available gives an enabled,
        // visible numpad. Focused with the quantity hidden gives an enabled but hidden one. Losing
        // focus disables and hides it.
        setNumpadEnabled(focused);
        setNumpadVisible(focused && legParamsViewModel.getShowQuantity());
    }

    /**
     * Returns Unit.INSTANCE to match the Unit-returning callback that SideSwitcherHolder takes.
     */
    private Unit onSideChanged(Boolean isBuy) {
        legParamsViewModel.setSide(isBuy);
        return Unit.INSTANCE;
    }

    @NonNull
    private SpinnerHolder createStrikeHolder(@NonNull View view) {
        LabeledSpinnerEditorBinding binding = LabeledSpinnerEditorBinding.bind(view.findViewById(R.id.strike_spinner));
        SpinnerHolder strikeHolder = new SpinnerHolder(binding);
        strikeHolder.setOnItemSelectedListener(legParamsViewModel::strikeSelected);
        // The arrow buttons step the strike through stepStrike rather than setting the spinner
        // directly.
        strikeHolder.setOnLeftButtonClicked(() -> stepStrike(strikeHolder, -1));
        strikeHolder.setOnRightButtonClicked(() -> stepStrike(strikeHolder, 1));
        return strikeHolder;
    }

    /**
     * Selects the strike next to the selected one; nothing happens past either end or without an
     * indexed selection.
     */
    private void stepStrike(SpinnerHolder holder, int step) {
        if (holder.getSelection() instanceof SpinnerHolder.Selection.Index) {
            // Example: with 10 strikes and index 3 selected, step -1 selects 2. From index 0, step
            // -1 gives -1, and from 9, step 1 gives 10; both are ignored.
            int index = ((SpinnerHolder.Selection.Index) holder.getSelection()).getIndex() + step;
            if (index >= 0 && index < holder.getItems().size()) {
                legParamsViewModel.strikeSelected(index);
            }
        }
    }

    /**
     * Forwards only the position; the item string is not used.
     */
    private class StrikeSelectionListener implements LabeledSpinnerHolder.OnItemSelectedListener<String> {

        @Override
        public void onItemSelected(String item, int position) {
            legParamsViewModel.strikeSelected(position);
        }
    }

    @NonNull
    private OrderEditorDropDownLabelHolder createTypeHolder(@NonNull View view) {
        OrderEditorDropDownLabelHolder orderTypeHolder =
                new OrderEditorDropDownLabelHolder(view.findViewById(R.id.type_spinner));
        orderTypeHolder.setOnItemSelectedListener(legParamsViewModel::typeSelected);
        return orderTypeHolder;
    }

    /**
     * The view model is updated before the numpad, since setNumpadVisible also checks it. Its
     * state is rebuilt too, so the state the view takes once started shows or hides the quantity
     * as here.
     */
    public void setShowQuantity(boolean showQuantity) {
        legParamsViewModel.setShowQuantity(showQuantity);
        legParamsViewModel.rebuild();
        qtyHolder.setVisibility(showQuantity);
        setNumpadVisible(showQuantity);
    }

    public void updateNumpadVisibility() {
        // Can only hide the numpad: a hidden numpad stays hidden, and a visible one stays visible
        // only while the view model reports it available.
        boolean visible = numpad.isVisible();
        if (visible) {
            setNumpadVisible(legParamsViewModel.isNumpadAvailable());
        }
    }

    public boolean isNumpadVisible() {
        return numpad.isVisible();
    }

    public void setNumpadVisible(boolean visible) {
        // Availability from the view model overrides any request; for example, visible true with
        // the numpad unavailable still hides it.
        numpad.setVisible(legParamsViewModel.isNumpadAvailable() && visible);
    }

    public void setNumpadEnabled(boolean enable) {
        numpad.setEnabled(enable);
    }

    /**
     * Empty hook for subclasses, called on every numpad edit.
     */
    public void onNumpadEdit() {

    }

    /**
     * Subclasses return false to hide the side button; the value is read once, from the
     * constructor.
     */
    public boolean isSideButtonVisible() {
        return true;
    }
}
