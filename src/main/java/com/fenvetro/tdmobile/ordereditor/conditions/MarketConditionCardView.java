/*
 * A card that edits one market-condition entity: its symbol, method drop-down, trigger drop-down,
 * threshold spinner and optional study formula. setController passes the threshold spinner to the
 * controller for handler setup, and setData binds the entity to the views, rebuilding the
 * threshold value only when the price, step, fractional type or percent mode has changed since the
 * last bind. User edits flow back into the entity: a drop-down selection updates the entity's list
 * and notifies the controller. A threshold edit turns the spinner's integer into a decimal price,
 * divided by 100 for percent methods, stores it on the entity, asks the controller to update and
 * reports the change to clickstream analytics. The ×100 scaling in createEntitySpinnerValue and
 * the ÷100 in applyThreshold undo each other.
 */
package com.fenvetro.tdmobile.ordereditor.conditions;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvetro.mobtr.api.Decimal;
import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.android.ui.events.ShowAlertDialogEvent;
import com.fenvetro.tdmobile.android.ui.misc.spinners.DecimalSpinnerValue;
import com.fenvetro.tdmobile.android.ui.misc.spinners.EditableSpinnerHolder;
import com.fenvetro.tdmobile.android.ui.misc.spinners.FractionalSpinnerValue;
import com.fenvetro.tdmobile.android.ui.misc.spinners.SpinnerValue;
import com.fenvetro.tdmobile.dagger.DI;
import com.fenvetro.tdmobile.model.ListWithSelection;
import com.fenvetro.tdmobile.model.conditions.ConditionEntity;
import com.fenvetro.tdmobile.model.conditions.ConditionMethod;
import com.fenvetro.tdmobile.model.conditions.ConditionOperator;
import com.fenvetro.tdmobile.ordereditor.order.OrderEditorDropDownLabelHolder;
import com.fenvetro.tdmobile.ordereditor.order.OrderEditorDropDownLabelHolderState;
import com.fenvetro.tdmobile.ordereditor.params.OrderPriceHelper;
import com.fenvetro.tosmobile.api.enums.FractionalTypeEnum;
import com.fenvetro.tosmobile.api.enums.PriceOffsetModeEnum;
import com.fenvetro.tosmobile.util.Fractional;
import com.fenratia.thinkorswim.analytics.clickstream.events.AnalyticsTapEvent;

import java.util.stream.Collectors;

public class MarketConditionCardView extends LinearLayout {

    /**
     * Every user action on the card reaches its owner through these callbacks.
     */
    public interface Controller {
        void onRequestUpdate();
        void onRequestSymbolChange(MarketConditionCardView card);
        void onDelete(ConditionEntity conditionModel, MarketConditionCardView card);
        void onMethodChanged(ConditionMethod method);
        void onTriggerChanged(ConditionOperator operator);
        void initializeSpinnerHandlers(@NonNull EditableSpinnerHolder<?> holder);
    }

    /**
     * The listeners call this directly, so setController must run before the user can click
     * anything.
     */
    public Controller controller;

    /**
     * Stays null until setData; the click, selection and threshold handlers all dereference it, so
     * setData must come before any user interaction.
     */
    @Nullable
    public ConditionEntity entity;

    /**
     * Together with percentMode, these record the state the threshold spinner was last built from;
     * setData compares them with the entity to decide whether to rebuild. createThresholdHolder
     * seeds them with 0.0, 1.0 and X10.
     */
    public FractionalTypeEnum fractionalType;
    public double priceStep;
    public double price;
    // Whether the last applied spinner value was scaled for a percent method.
    private boolean percentMode;

    public final TextView symbolView;
    public final ViewGroup studyContainer;
    public final TextView studyText;

    public final OrderEditorDropDownLabelHolder methodHolder;
    public final OrderEditorDropDownLabelHolder triggerHolder;
    public final EditableSpinnerHolder thresholdHolder;

    /**
     * Field initializers run before the constructor body, so these listeners already exist when
     * the create*Holder methods attach them.
     */
    public final View.OnClickListener studyClickListener = (v) -> showStudyDialog(v);

    public final OrderEditorDropDownLabelHolder.OnItemSelectedListener methodSelectedListener =
            (pos) -> onMethodSelected(pos);

    public final OrderEditorDropDownLabelHolder.OnItemSelectedListener triggerSelectedListener =
            (pos) -> onTriggerSelected(pos);

    public final View.OnClickListener symbolClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            controller.onRequestSymbolChange(MarketConditionCardView.this);
        }
    };

    public final View.OnClickListener deleteClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            controller.onDelete(entity, MarketConditionCardView.this);
        }
    };

    /**
     * Receives the spinner's integer-encoded value each time the user changes the threshold.
     */
    public final EditableSpinnerHolder.OnValueChangeListener thresholdChangeListener = new EditableSpinnerHolder.OnValueChangeListener<Integer>() {
        @Override
        public void onValueChanged(Integer threshold) {
            applyThreshold(threshold);
        }

        // With X10 and a non-percent method, the integer is stored unchanged. With a percent
        // method it is divided by 100; for example, a display of 2.5 is stored as 0.025. Other
        // fractional types are first decoded with Fractional.extract and then re-encoded as a
        // Decimal.
        private void applyThreshold(Integer thres) {
            final Integer price;
            if (fractionalType == FractionalTypeEnum.X10) {
                final double curThreshold = Decimal.toDouble(thres);
                final boolean isPrecent = entity.getMethods().getSelectedObject().getPriceLinkOffset() == PriceOffsetModeEnum.PERCENT;
                price = (isPrecent) ? Decimal.compose(curThreshold / 100.0) : thres;
                entity.setDecimalPrice(price);
            } else {
                final double curThreshold = Fractional.extract(thres, fractionalType);
                final boolean isPrecent = entity.getMethods().getSelectedObject().getPriceLinkOffset() == PriceOffsetModeEnum.PERCENT;
                price = Decimal.compose((isPrecent) ? curThreshold / 100.0 : curThreshold);
                entity.setDecimalPrice(price);
            }
            // The controller is asked to update only after the entity holds the new price, and the
            // analytics report reads the price back from the entity.
            controller.onRequestUpdate();
            reportThresholdUpdated(entity.getPrice());
        }

        private void reportThresholdUpdated(double threshold) {
            DI.getAppComponent().getClickstreamReporter().itemSelected(AnalyticsTapEvent.THRESHOLD_UPDATED, threshold);
        }
    };


    /**
     * The id becomes the view id of the threshold edit field; all the lookups here depend on the
     * inflated card layout.
     */
    public MarketConditionCardView(Context context, int id) {
        super(context, null, 0, 0);

        inflate(getContext(), R.layout.order_editor_condition_market_card, this);

        this.methodHolder = createMethodHolder();
        this.triggerHolder = createTriggerHolder();
        this.thresholdHolder = createThresholdHolder(id);

        this.symbolView = findViewById(R.id.symbol);
        this.studyContainer = findViewById(R.id.study_container);
        this.studyText = findViewById(R.id.study_text);

        ImageView studyBtn = findViewById(R.id.study_btn);
        studyBtn.setOnClickListener(studyClickListener);

        symbolView.setOnClickListener(symbolClickListener);

        View deleteView = findViewById(R.id.close_icon);
        deleteView.setOnClickListener(deleteClickListener);
    }

    /**
     * For a percent method, both price and step are multiplied by 100 before the spinner is built;
     * for example, price 0.025 with step 0.001 becomes 2.5 with step 0.1.
     */
    public static SpinnerValue createEntitySpinnerValue(@NonNull ConditionEntity entity) {
        boolean percent = entity.getMethods().getSelectedObject().getPriceLinkOffset() == PriceOffsetModeEnum.PERCENT;
        double price = entity.getPrice();
        double step = entity.getPriceStep();
        FractionalTypeEnum fractional = entity.getFractional();
        if (percent) {
            price *= 100.0;
            step *= 100.0;
        }
        return createSpinnerValue(fractional, price, step);
    }

    /**
     * X10 gives a decimal spinner, and any other fractional type gives a fractional spinner; both
     * share the same limits, with price and step encoded as Decimal.
     */
    public static SpinnerValue createSpinnerValue(FractionalTypeEnum fractional, double price, double step) {
        if (fractional == FractionalTypeEnum.X10) {
            return new DecimalSpinnerValue(Decimal.compose(price), OrderPriceHelper.DECIMAL_BOTTOM_LIMIT, OrderPriceHelper.DECIMAL_TOP_LIMIT, Decimal.compose(step));
        }
        return new FractionalSpinnerValue(Decimal.compose(price), OrderPriceHelper.DECIMAL_BOTTOM_LIMIT, OrderPriceHelper.DECIMAL_TOP_LIMIT, Decimal.compose(step), fractional);
    }

    @NonNull
    public final OrderEditorDropDownLabelHolder createMethodHolder() {
        final OrderEditorDropDownLabelHolder holder = new OrderEditorDropDownLabelHolder(findViewById(R.id.method_spinner), true);
        holder.setOnItemSelectedListener(methodSelectedListener);

        return holder;
    }

    @NonNull
    public final EditableSpinnerHolder createThresholdHolder(int thresholdId) {
        final View thresholdContainerView = findViewById(R.id.threshold_spinner);
        // These seed the baseline that setData compares against; a first entity with price 0.0,
        // step 1.0, X10 and a non-percent method leaves the EMPTY value in place.
        price = 0.0;
        priceStep = 1.0;
        fractionalType = FractionalTypeEnum.X10;

        final SpinnerValue value = DecimalSpinnerValue.EMPTY;
        final EditableSpinnerHolder localValHolder = new EditableSpinnerHolder<>(thresholdContainerView, value);
        localValHolder.getEditView().setId(thresholdId);
        localValHolder.setShowSoftInputOnFocus(false);
        localValHolder.setLabel(R.string.condition_card_threshold);
        localValHolder.setOnValueChangeListener(thresholdChangeListener);
        return localValHolder;
    }

    public boolean isInputValid() {
        return thresholdHolder.isInputValid();
    }

    public final OrderEditorDropDownLabelHolder createTriggerHolder() {
        final OrderEditorDropDownLabelHolder holder = new OrderEditorDropDownLabelHolder(findViewById(R.id.trigger_spinner), true);
        holder.setOnItemSelectedListener(triggerSelectedListener);

        return holder;
    }

    public final void showStudyDialog(View v) {
        final String title = "";
        final String message = getResources().getString(R.string.condition_card_study_btn);
        ShowAlertDialogEvent inviteObtainedEvent = new ShowAlertDialogEvent(title, message);
        final TDApplication app = TDApplication.get(getContext());
        app.getUiEventBus().publishEvent(inviteObtainedEvent);
    }

    /**
     * The controller receives the new method before the entity's selection changes; the selection
     * is then set and an update requested.
     */
    public final void onMethodSelected(int pos) {
        ConditionMethod method = entity.getMethods().get(pos);
        controller.onMethodChanged(method);
        selectAndRequestUpdate(entity.getMethods(), pos);
    }

    public final void onTriggerSelected(int pos) {
        ConditionOperator operator = entity.getOperators().get(pos);
        controller.onTriggerChanged(operator);
        selectAndRequestUpdate(entity.getOperators(), pos);
    }

    /**
     * pos must be a valid index into the list; the update request always follows the selection
     * change.
     */
    public final void selectAndRequestUpdate(ListWithSelection list, int pos) {
        list.setSelection(pos);
        controller.onRequestUpdate();
    }

    private void setSymbol(@NonNull String symbol) {
        symbolView.setText(symbol);
    }

    /**
     * The controller must be non-null, because it immediately receives the threshold holder to set
     * up its spinner handlers.
     */
    public void setController(Controller controller) {
        this.controller = controller;
        controller.initializeSpinnerHandlers(thresholdHolder);
    }

    public void setData(@NonNull ConditionEntity entity) {
        this.entity = entity;
        // If the threshold field still has focus while scrolled off screen, clearing focus on this
        // card takes focus away from that field.
        if (thresholdHolder.isOffScreen() && thresholdHolder.getEditView().hasFocus()) {
            clearFocus();
        }

        // A drop-down is enabled only when it has more than one option; its labels are the option
        // names in their original order, together with the current selection index.
        boolean enable = entity.getMethods().size() > 1;
        OrderEditorDropDownLabelHolderState methodState =
                new OrderEditorDropDownLabelHolderState(enable, true, getContext().getString(R.string.method),
                entity.getMethods().getOriginalList().stream()
                        .map(ConditionMethod::getName)
                        .collect(Collectors.toList()),
                        entity.getMethods().getSelection(), null, null, null);

        methodHolder.applyState(methodState);

        enable = entity.getOperators().size() > 1;
        OrderEditorDropDownLabelHolderState triggerState =
                new OrderEditorDropDownLabelHolderState(enable, true, getContext().getString(R.string.trigger),
                entity.getOperators().getOriginalList().stream()
                        .map(ConditionOperator::getName)
                        .collect(Collectors.toList()),
                        entity.getOperators().getSelection(), null, null, null);
        triggerHolder.applyState(triggerState);

        setSymbol(entity.getDisplaySymbol());

        final boolean percent = entity.getMethods().getSelectedObject().getPriceLinkOffset() == PriceOffsetModeEnum.PERCENT;
        // For example, switching the method from absolute to percent with an unchanged price still
        // triggers a rebuild, because percent differs from percentMode and the display has to be
        // scaled by 100.
        final boolean updatePriceValue = price != entity.getPrice() || priceStep != entity.getPriceStep() || fractionalType != entity.getFractional() || percent != percentMode;
        if (updatePriceValue) {
            final SpinnerValue newVal = createEntitySpinnerValue(entity);
            final SpinnerValue value = thresholdHolder.getValue();
            // When the spinner already shows an equal value, nothing is replaced. Otherwise the
            // listener is detached during setData so that this programmatic change does not run
            // applyThreshold and write back to the entity and controller.
            if (!value.isEqualAllowZeros(newVal)) {
                // update price threshold value when needed
                thresholdHolder.setOnValueChangeListener(null);
                //noinspection unchecked
                thresholdHolder.setData(newVal);
                thresholdHolder.setOnValueChangeListener(thresholdChangeListener);
            }
            // The baselines are updated even when the value was not replaced, so the next bind
            // compares against this entity.
            price = entity.getPrice();
            priceStep = entity.getPriceStep();
            fractionalType = entity.getFractional();
            percentMode = percent;
        }

        // Read-only entities disable the threshold; boolean operators collapse the threshold
        // field, and all other operators expand it.
        thresholdHolder.setEnabled(!entity.isReadOnly());
        if (entity.getOperators().getSelectedObject().isBoolean()) {
            thresholdHolder.collapse();
        } else {
            thresholdHolder.expand();
        }

        final String scriptFormula = entity.getScriptFormula();
        // A non-null study formula is shown in the study container; null hides the container
        // completely.
        if (scriptFormula != null) {
            studyContainer.setVisibility(VISIBLE);
            studyText.setText(scriptFormula);
        } else {
            studyContainer.setVisibility(GONE);
        }
    }

    public void setSymbolAndUpdateModel(@NonNull String symbol) {
        // Shows entity.getSymbol() as read back after storing the new symbol, whereas setData
        // shows getDisplaySymbol; the controller then refreshes.
        entity.setSymbol(symbol);
        setSymbol(entity.getSymbol());
        controller.onRequestUpdate();
    }
}
