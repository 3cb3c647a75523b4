/*
 * Base holder for the editor's parameter area. It binds the route, instruction and position-effect
 * dropdowns to a view model and redraws them from the state that view model publishes. Dropdown
 * selections go to the view model, updateValues asks it to rebuild, and applyParamsState writes
 * each dropdown's state and its divider's visibility. It also tracks the focused editable input
 * and builds a new numpad when focus moves to a different input. Validity flows from isInputValid
 * to the optional validator whenever text or a value check changes.
 */
package com.fenvetro.tdmobile.ordereditor.params;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.misc.spinners.EditableSpinnerHolder;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.editor.numpad.BaseNumpad;
import com.fenvetro.tdmobile.model.ordereditor.ComplexOrderModel;
import com.fenvetro.tdmobile.model.ordereditor.OrderEntryModel;
import com.fenvetro.tdmobile.ordereditor.OrderEntryModelProvider;
import com.fenvetro.tdmobile.ordereditor.SingleEntryFragment;
import com.fenvetro.tdmobile.ordereditor.order.OrderEditorDropDownLabelHolder;

public abstract class EditorParamsHolder {

    public final OrderEntryModelProvider orderProvider;
    public final View rootView;

    public final OrderEditorDropDownLabelHolder routeHolder;
    public final OrderEditorDropDownLabelHolder instructionHolder;
    public final OrderEditorDropDownLabelHolder positionEffectHolder;

    public final View routeDivider;
    public final View instructionDivider;
    public final View positionEffectDivider;

    /**
     * Null until an input is first activated; setNumPadEnabled ignores calls before then.
     */
    public BaseNumpad numPad;

    /**
     * Receives the input validity; may be null.
     */
    public EditorValidator validator;

    /**
     * The input that currently owns the numpad, compared by identity in activateInput.
     */
    protected EditableSpinnerHolder<?> activeInput;

    /**
     * Scoped to the fragment, so every holder built for the same fragment shares one view model
     * instance.
     */
    public final CommonEditorParamsHolderViewModel viewModel;

    public EditorParamsHolder(SingleEntryFragment fragment, View rootView, OrderEntryModelProvider orderProvider, EditorValidator validator) {
        this.orderProvider = orderProvider;
        this.validator = validator;
        this.rootView = rootView;
        this.viewModel = new ViewModelProvider(fragment).get(CommonEditorParamsHolderViewModel.class);
        // The order provider is written into the shared view model each time a holder is built, so
        // it follows the newest provider.
        viewModel.orderProvider = orderProvider;
        // Observing with the fragment's view as owner stops updates once the view is destroyed.
        viewModel.getOrderEditorParamsStateLiveData().observe(fragment.getViewLifecycleOwner(), this::applyParamsState);
        // These holders must be created after viewModel is assigned, because their listeners are
        // method references bound to it, and binding to a null viewModel would throw.
        routeHolder = createRouteHolder(rootView);
        instructionHolder = createInstructionHolder(rootView);
        positionEffectHolder = createPositionEffectHolder(rootView);
        routeDivider = rootView.findViewById(R.id.route_spinner_divider);
        instructionDivider = rootView.findViewById(R.id.instruction_spinner_divider);
        positionEffectDivider = rootView.findViewById(R.id.position_effect_spinner_divider);
    }

    public final OrderEditorDropDownLabelHolder createRouteHolder(View root) {
        OrderEditorDropDownLabelHolder holder = new OrderEditorDropDownLabelHolder(root.findViewById(R.id.route_spinner));
        holder.setOnItemSelectedListener(this.viewModel::onRouteChanged);
        return holder;
    }

    public final OrderEditorDropDownLabelHolder createInstructionHolder(View root) {
        OrderEditorDropDownLabelHolder holder = new OrderEditorDropDownLabelHolder(root.findViewById(R.id.instruction_spinner));
        holder.setOnItemSelectedListener(this.viewModel::onInstructionChanged);
        return holder;
    }

    public final OrderEditorDropDownLabelHolder createPositionEffectHolder(View root) {
        OrderEditorDropDownLabelHolder holder = new OrderEditorDropDownLabelHolder(root.findViewById(R.id.position_effect_spinner));
        holder.setOnItemSelectedListener(this.viewModel::onPositionEffectChanged);
        return holder;
    }

    public void onAfterFirstUpdate() {
    }

    public void show(boolean animated) {
        if (animated) {
            UiUtils.showAnimated(rootView);
        } else {
            UiUtils.show(rootView);
        }
    }

    public void hide(boolean animated) {
        if (animated) {
            UiUtils.hideAnimated(rootView);
        } else {
            UiUtils.hide(rootView);
        }
    }

    public void setVisible(boolean isVisible) {
        UiUtils.changeVisibility(rootView, isVisible);
    }

    public void requestFocus() {
    }

    /**
     * These order-entry callbacks do nothing here; subclasses override the ones they need.
     */
    public void onOrderEntryQuotesUpToDate() {
    }

    public void onOrderEntryPriceUpdated() {
    }

    public void onOrderEntrySideChanged() {
    }

    /**
     * Replaces any previous pad with a fresh one from createNumPad.
     */
    public void initializeNumPad() {
        numPad = createNumPad();
    }

    public abstract BaseNumpad createNumPad();

    public void updateValues() {
        viewModel.rebuildState();
    }

    /**
     * Losing focus only disables the pad and keeps activeInput, so when the same input is focused
     * again the existing pad is re-enabled instead of a new one being built.
     */
    public void onInputFocusedChanged(EditableSpinnerHolder<?> spinnerHolder, boolean hasFocus) {
        if (hasFocus) {
            activateInput(spinnerHolder);
        } else {
            setNumPadEnabled(false);
        }
    }

    public void activateInput(EditableSpinnerHolder<?> spinnerHolder) {
        if (activeInput != spinnerHolder) {
            this.activeInput = spinnerHolder;
            initializeNumPad();
        } else {
            setNumPadEnabled(true);
        }
    }

    public void setNumPadEnabled(boolean enabled) {
        if (numPad != null) {
            numPad.setEnabled(enabled);
        }
    }

    public OrderEntryModelProvider getOrderProvider() {
        return orderProvider;
    }

    public OrderEntryModel getOrder() {
        return orderProvider.getOrder();
    }

    public ComplexOrderModel getModel() {
        return orderProvider.getModel();
    }

    public abstract void setQuantitativeControlsLocked(boolean locked);

    public Context getContext() {
        return rootView.getContext();
    }

    public void setValidator(EditorValidator validator) {
        this.validator = validator;
    }

    /**
     * Pushes the current isInputValid result into the validator, if one is set.
     */
    public void onTextInputChanged() {
        if (this.validator != null) {
            this.validator.setInputValid(isInputValid());
        }
    }

    public boolean isInputValid() {
        return true;
    }

    /**
     * The per-field result is ignored; validity is recomputed for the whole holder through
     * isInputValid.
     */
    public final void onInputCheckChanged(boolean correct) {
        onTextInputChanged();
    }

    public EditableSpinnerHolder.OnValueCheckListener getInputCheckListener() {
        return valueCheckListener;
    }

    /**
     * Though it appears after the constructor, this field initializer runs before the constructor
     * body, as all field initializers do.
     */
    public final EditableSpinnerHolder.OnValueCheckListener valueCheckListener = this::onInputCheckChanged;

    /**
     * Passes a view's focus changes to the enclosing holder's onInputFocusedChanged for one
     * spinner holder.
     */
    public class SpinnerFocusListener implements View.OnFocusChangeListener {

        public final EditableSpinnerHolder spinnerHolder;

        public SpinnerFocusListener(EditableSpinnerHolder<?> holder) {
            this.spinnerHolder = holder;
        }

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            onInputFocusedChanged(spinnerHolder, hasFocus);
        }
    }

    public final void applyParamsState(CommonEditorParamsState state) {
        // A null state leaves the views unchanged.
        if (state == null) {
            return;
        }
        routeHolder.applyState(state.getRouteHolderState());
        instructionHolder.applyState(state.getInstructionHolderState());
        positionEffectHolder.applyState(state.getPositionEffectHolderState());
        // Each divider follows its dropdown's visible flag, so a hidden dropdown leaves no divider
        // behind.
        UiUtils.changeVisibility(routeDivider, state.getRouteHolderState().getVisible());
        UiUtils.changeVisibility(instructionDivider, state.getInstructionHolderState().getVisible());
        UiUtils.changeVisibility(positionEffectDivider, state.getPositionEffectHolderState().getVisible());
    }

}
