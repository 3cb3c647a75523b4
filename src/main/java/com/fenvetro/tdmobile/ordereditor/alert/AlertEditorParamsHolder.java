/*
 * Connects the alert editor's form to the shared order model and to an AlertEditorViewModel. Three
 * drop-down holders (type, trigger, exchange) pass their selections to the view model, and the
 * view model's state LiveData is applied back onto those holders and their dividers. An editable
 * threshold price field reads from and writes to the order's limit price. Each refresh path (first
 * update, entry price update and updateValues) rebuilds the view model state and then re-renders
 * the order's limit price into the threshold field. Locking the threshold clears the order's
 * listen-updates flag, and unlocking sets it again.
 */
package com.fenvetro.tdmobile.ordereditor.alert;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProvider;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.generic.editor.params.OrderPriceHolder;
import com.fenvetro.tdmobile.android.ui.misc.spinners.EditableSpinnerHolder;
import com.fenvetro.tdmobile.android.ui.misc.spinners.LockableSpinnerHolder;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.editor.numpad.BaseNumpad;
import com.fenvetro.tdmobile.ordereditor.OrderEntryModelProvider;
import com.fenvetro.tdmobile.ordereditor.SingleEntryFragment;
import com.fenvetro.tdmobile.ordereditor.order.OrderEditorDropDownLabelHolder;
import com.fenvetro.tdmobile.ordereditor.params.EditorParamsHolder;
import com.fenvetro.tdmobile.ordereditor.params.EditorValidator;
import com.fenvetro.tdmobile.ordereditor.params.OrderPriceHelper;

public abstract class AlertEditorParamsHolder extends EditorParamsHolder {

    public final OrderEditorDropDownLabelHolder triggerHolder;
    public final OrderEditorDropDownLabelHolder typeHolder;
    public final OrderEditorDropDownLabelHolder exchangeHolder;
    protected final OrderPriceHolder thresholdHolder;
    public final AlertEditorViewModel alertViewModel;
    public final View triggerDivider;
    public final View typeDivider;
    public final View exchangeDivider;
    protected final ViewGroup numpadRoot;

    /**
     * Numpad text callback; every typed string goes through onEditTextChanged.
     */
    protected final BaseNumpad.NumpadListener editListener = this::onEditTextChanged;

    public AlertEditorParamsHolder(SingleEntryFragment fragment,
                                   View rootView,
                                   View numpadRootView,
                                   OrderEntryModelProvider provider,
                                   EditorValidator validator) {
        super(fragment, rootView, provider, validator);

        // The view model is scoped to the fragment, so it can outlive this holder. orderProvider
        // is reassigned here so it always refers to the provider this holder was built with.
        alertViewModel = new ViewModelProvider(fragment).get(AlertEditorViewModel.class);
        alertViewModel.orderProvider = provider;

        // The holders must be created after alertViewModel is assigned, because their selection
        // listeners are bound to alertViewModel method references.
        typeHolder = createTypeHolder(rootView);
        thresholdHolder = createThresholdHolder(rootView);
        triggerHolder = createTriggerHolder(rootView);
        exchangeHolder = createExchangeHolder(rootView);

        typeDivider = rootView.findViewById(R.id.type_spinner_divider);
        triggerDivider = rootView.findViewById(R.id.trigger_spinner_divider);
        exchangeDivider = rootView.findViewById(R.id.exchange_spinner_divider);

        // Observing with the fragment's view as owner stops state delivery once the view is
        // destroyed; applyState dereferences every holder and divider, so this must come after
        // they are all assigned.
        alertViewModel.getOrderEditorParamsStateLiveData().observe(fragment.getViewLifecycleOwner(), this::applyState);

        numpadRoot = numpadRootView.findViewById(R.id.numpad);

        // Initial render of the threshold uses the order's limit price together with its price
        // step and fractional type.
        OrderPriceHelper.setPrice(thresholdHolder,
                getOrder().getDecimalLimitPrice(),
                getOrder().getDecimalPriceStep(),
                getOrder().getPriceFractionalType()
        );
    }

    private void onEditTextChanged(String text) {
        // Typing into the threshold, which is an OrderPriceHolder, locks it before the generic
        // text handling runs. Typing into any other active input leaves the lock state untouched.
        if (activeInput instanceof OrderPriceHolder) {
            setQuantitativeControlsLocked(true);
        }
        onTextInputChanged();
    }

    @Override
    public boolean isInputValid() {
        // Only the threshold field decides validity; the drop-down selections are never checked
        // here.
        return thresholdHolder.isInputValid();
    }

    public final OrderEditorDropDownLabelHolder createExchangeHolder(View rootView) {
        OrderEditorDropDownLabelHolder exchangeHolder =
                new OrderEditorDropDownLabelHolder(rootView.findViewById(R.id.exchange_spinner));

        exchangeHolder.setOnItemSelectedListener(alertViewModel::onExchangeSelected);
        return exchangeHolder;
    }

    /**
     * Disables the system soft keyboard on focus and the long-press menu. Taps are routed to
     * activateInput, so the field is edited through the app's numpad instead of the platform
     * keyboard.
     */
    public final void configureEditableSpinner(EditableSpinnerHolder spinnerHolder) {
        EditText editText = spinnerHolder.getEditView();
        editText.setShowSoftInputOnFocus(false);
        editText.setLongClickable(false);
        editText.setOnClickListener(view -> onEditViewClicked(spinnerHolder, view));
    }

    @Override
    public void onAfterFirstUpdate() {
        super.onAfterFirstUpdate();
        // Starts with the numpad off and the drop-downs rebuilt. The threshold's lock is then
        // derived from the order: an order that listens for updates leaves the threshold unlocked,
        // and one that does not leaves it locked.
        setNumPadEnabled(false);
        alertViewModel.rebuildState();
        thresholdHolder.setLocked(!getOrder().isListenUpdates());
    }

    @Override
    public void onOrderEntryPriceUpdated() {
        super.onOrderEntryPriceUpdated();
        alertViewModel.rebuildState();
        OrderPriceHelper.setPrice(thresholdHolder,
                getOrder().getDecimalLimitPrice(),
                getOrder().getDecimalPriceStep(),
                getOrder().getPriceFractionalType()
        );
    }

    public final OrderPriceHolder createThresholdHolder(View rootView) {
        OrderPriceHolder thresholdHolder =
                new OrderPriceHolder(rootView.findViewById(R.id.threshold_spinner));
        thresholdHolder.setLabel(R.string.threshold);
        thresholdHolder.setMoveCursorToEndOnFocus(true);
        // The lock listener keeps the order's listen-updates flag in step with the field. The
        // value listener writes each accepted value into the order.
        thresholdHolder.setOnLockedStateChangedListener(new ThresholdLockListener());
        thresholdHolder.setOnTextFocusChangeListener(new SpinnerFocusListener(thresholdHolder));
        thresholdHolder.setOnValueChangeListener(new ThresholdValueListener());
        thresholdHolder.setOnValueCheckListener(getInputCheckListener());
        this.configureEditableSpinner(thresholdHolder);
        return thresholdHolder;
    }

    public final OrderEditorDropDownLabelHolder createTriggerHolder(View rootView) {
        OrderEditorDropDownLabelHolder triggerHolder =
                new OrderEditorDropDownLabelHolder(rootView.findViewById(R.id.trigger_spinner));

        triggerHolder.setOnItemSelectedListener(alertViewModel::onTriggerSelected);
        return triggerHolder;
    }

    public final OrderEditorDropDownLabelHolder createTypeHolder(View rootView) {
        OrderEditorDropDownLabelHolder typeHolder =
                new OrderEditorDropDownLabelHolder(rootView.findViewById(R.id.type_spinner));
        typeHolder.setOnItemSelectedListener(alertViewModel::onTypeSelected);
        return typeHolder;
    }

    public final void onEditViewClicked(EditableSpinnerHolder holder, View editView) {
        activateInput(holder);
    }

    @Override
    public void setQuantitativeControlsLocked(boolean locked) {
        setThresholdLocked(locked);
    }

    /**
     * The order's listen-updates flag is always set to the inverse of the lock. For example,
     * setThresholdLocked(true) leaves listenUpdates false and the field locked.
     */
    public void setThresholdLocked(boolean isLocked) {
        getOrder().setListenUpdates(!isLocked);
        thresholdHolder.setLocked(isLocked);
    }

    public final void applyState(AlertEditorState alertEditorState) {
        exchangeHolder.applyState(alertEditorState.getExchangeHolderState());
        typeHolder.applyState(alertEditorState.getTypeHolderState());
        triggerHolder.applyState(alertEditorState.getTriggerState());
        // Each divider's visibility follows its own drop-down's visible flag, so hiding a
        // drop-down hides its divider too.
        UiUtils.changeVisibility(typeDivider, alertEditorState.getTypeHolderState().getVisible());
        UiUtils.changeVisibility(triggerDivider, alertEditorState.getTriggerState().getVisible());
        UiUtils.changeVisibility(exchangeDivider, alertEditorState.getExchangeHolderState().getVisible());
    }

    @Override
    public void updateValues() {
        super.updateValues();
        alertViewModel.rebuildState();
        OrderPriceHelper.setPrice(thresholdHolder,
                getOrder().getDecimalLimitPrice(),
                getOrder().getDecimalPriceStep(),
                getOrder().getPriceFractionalType()
        );
    }

    public final class ThresholdValueListener
            implements EditableSpinnerHolder.OnValueChangeListener {
        @Override
        public void onValueChanged(Object newValue) {
            // The cast assumes the threshold reports Integer values; any other type would throw
            // ClassCastException.
            applyThresholdPrice((Integer) newValue);
        }

        /**
         * Stores the value as the order's limit price, locks the threshold and requests a model
         * update. For example, entering 1050 sets the limit price to 1050 and clears
         * listen-updates.
         */
        public void applyThresholdPrice(Integer price) {
            getOrder().setDecimalLimitPrice(price);
            setThresholdLocked(true);
            getModel().requestUpdate();
        }
    }

    public final class ThresholdLockListener
            implements LockableSpinnerHolder.OnLockedChangedListener {
        @Override
        public void onLockedChanged(boolean isLocked) {
            // A lock change made on the field itself is mirrored into the order flag, and the
            // model is then asked to update.
            setThresholdLocked(isLocked);
            getModel().requestUpdate();
        }
    }
}
