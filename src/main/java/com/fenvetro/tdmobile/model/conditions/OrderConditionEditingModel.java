/*
 * Holds the submit and cancel conditions of one order being edited, plus its trigger and cancel
 * times. initialize pulls the editor response into the model, reusing entity objects by position
 * through syncConditions. Edits through the add, remove, clear and onUpdated methods set a
 * per-list changed flag. prepareRequest later turns only the flagged lists back into read-only
 * data lists and writes them, together with the times, into the outgoing request. The same data
 * lists are compared with each new response, so a list that did not change is neither resynced nor
 * resent.
 */
package com.fenvetro.tdmobile.model.conditions;

import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.tdmobile.model.localization.LocalizedString;
import com.fenvetro.tosmobile.api.InstrumentTypeEnum;
import com.fenvetro.tosmobile.api.ListWithSelectionTO;
import com.fenvetro.tosmobile.api.OrderEditorRequestTO;
import com.fenvetro.tosmobile.api.OrderEditorResponseTO;
import com.fenvetro.tosmobile.api.OrderLegResponseTO;
import com.fenvetro.tosmobile.api.OrderWarningTO;
import com.fenvetro.tosmobile.api.condition.OrderConditionTO;
import com.fenvetro.tosmobile.api.enums.FractionalTypeEnum;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class OrderConditionEditingModel implements ConditionModelUpdateListener {
    /**
     * Limit per list: submit and cancel conditions each hold up to three entities, as checked by
     * isListFull.
     */
    public static final int MAX_CONDITIONS = 3;

    /**
     * Editable entities for each list; the matching ListTO fields hold the data last received or
     * last sent.
     */
    public final List submitConditions = new ArrayList();
    public final List cancelConditions = new ArrayList();

    public ListTO cancelConditionsData = new ListTO();
    public ListTO submitConditionsData = new ListTO();
    public String symbol;
    public String displaySymbol;
    public boolean editable;
    public long cancelTime;
    public long triggerTime;
    public long confirmationTime;
    public long minimumTime;
    public long maximumTime;
    public FractionalTypeEnum priceFractionalType = FractionalTypeEnum.X10;
    public boolean submitConditionsChanged;
    public boolean cancelConditionsChanged;
    public InstrumentTypeEnum instrumentType = InstrumentTypeEnum.UNDEFINED;
    public ListWithSelectionTO selection;

    public OrderConditionEditingModel() {
    }

    /**
     * Returns true only when an incoming list differs from the stored data while its changed flag
     * was already set, meaning local edits were pending. If the flag was not set, the flag is set
     * instead and false is returned for that list.
     */
    public boolean initialize(OrderEditorResponseTO data, boolean editable, ListWithSelectionTO selection) {
        boolean isChanged = false;

        minimumTime = new Date().getTime();
        // The allowed window runs from now to 120 days ahead: 120 * 24 * 60 * 60 * 1000 =
        // 10,368,000,000 ms, computed as long through the 1000L factor.
        maximumTime = minimumTime + 120 * 24 * 60 * 60 * 1000L;
        this.editable = editable;
        this.selection = selection;
        priceFractionalType = data.getPriceFractionalType();
        cancelTime = data.getCancelTime();
        // Keeps triggerTime at 0 when the response only echoes the confirmation time that
        // prepareRequest sent. Without this check, an echoed confirmation time would look like a
        // trigger time the user had set.
        if (triggerTime != 0 || confirmationTime != data.getTriggerTime()) {
            triggerTime = data.getTriggerTime();
        }
        if (data.isFutureSpread()) {
            // For a future spread, the first leg's symbol is used when there are legs.
            symbol = null;

            ListTO<OrderLegResponseTO> legsResponse =
                    data.getLegs();
            if (!legsResponse.isEmpty()) {
                symbol = legsResponse.get(0).getSymbol();
            } else {
                symbol = data.getUnderlyingInstrument().getActiveSymbol();
            }
            displaySymbol = symbol;
        } else {
            symbol = data.getUnderlyingSymbol();

            displaySymbol = data.getUnderlyingInstrument().getDisplaySymbol();
        }

        instrumentType = data.getUnderlyingInstrument().getInstrumentType();

        // Resyncs only when the response list differs from the stored one, so unchanged data
        // leaves the entities and their edits untouched.
        if (!cancelConditionsData.equals(data.getCancelConditions())) {
            cancelConditionsData = data.getCancelConditions();
            syncConditions(cancelConditions, data.getCancelConditions(), editable, false);

            if (cancelConditionsChanged) {
                // already updated
                isChanged = true;
            } else {
                cancelConditionsChanged = true;
            }
        }

        if (!submitConditionsData.equals(data.getSubmitConditions())) {
            submitConditionsData = data.getSubmitConditions();
            syncConditions(submitConditions, data.getSubmitConditions(), editable, true);

            if (submitConditionsChanged) {
                // already updated
                isChanged = true;
            } else {
                submitConditionsChanged = true;
            }
        }
        return isChanged;
    }

    public ConditionEntity newCondition() {
        return new ConditionEntity(symbol, displaySymbol, instrumentType, editable, priceFractionalType, selection);
    }

    /**
     * Returns null when the target list is already full; otherwise the list gets a new entity
     * built from the given one, and that new entity is returned rather than the argument.
     */
    public ConditionEntity addCondition(ConditionEntity condition, boolean onSubmit) {
        if (isListFull(onSubmit))
            return null;

        ConditionEntity copy = new ConditionEntity(condition, this);
        addToList(copy, onSubmit);
        return copy;
    }

    public ConditionEntity addCondition(String symbol, String displaySymbol, boolean onSubmit) {
        if (isListFull(onSubmit))
            return null;

        ConditionEntity entity = new ConditionEntity(symbol, displaySymbol, instrumentType, editable,
                priceFractionalType, this, onSubmit, selection);
        addToList(entity, onSubmit);

        return entity;
    }

    /**
     * Flags follow whichever list holds the condition; the flag of the other list is left as it
     * was.
     */
    public void onUpdated(ConditionEntity condition) {
        submitConditionsChanged |= submitConditions.contains(condition);
        cancelConditionsChanged |= cancelConditions.contains(condition);
    }

    public final void addToList(ConditionEntity condition, boolean onSubmit) {
        if (onSubmit) {
            submitConditions.add(condition);
            submitConditionsChanged = true;
        } else {
            cancelConditions.add(condition);
            cancelConditionsChanged = true;
        }
    }

    /**
     * Matches entities to data by index. Existing entities are updated in place, missing ones are
     * appended, and extra ones are then removed from the end backwards so that the indexes do not
     * shift. Example: three entities and one data item update index 0, then remove index 2 and
     * then index 1.
     */
    public final void syncConditions(List conditions, ListTO conditionsData, boolean editable, boolean onSubmit) {
        for (int i = 0; i < conditionsData.size(); i++) {
            OrderConditionTO condition = (OrderConditionTO) conditionsData.get(i);
            if (i < conditions.size()) {
                ConditionEntity entity = (ConditionEntity) conditions.get(i);
                entity.update(condition, editable, onSubmit);
            } else {
                conditions.add(new ConditionEntity(condition, editable, this, onSubmit, selection));
            }
        }

        for (int i = conditions.size() - 1; i >= conditionsData.size(); i--) {
            conditions.remove(i);
        }
    }

    public boolean isEdited() {
        // Looks at the data lists rather than the entities, so conditions added locally count only
        // after a response or prepareRequest has filled the data.
        return cancelTime != 0 || triggerTime != 0 || cancelConditionsData.size() > 0 || submitConditionsData.size() > 0;
    }

    public ListTO<OrderWarningTO> getValidationWarnings() {
        // Stays null when both times are valid, so callers get null rather than an empty list.
        ListTO<OrderWarningTO> warnings = null;
        if (!isTriggerTimeValid()) {
            warnings = new ListTO<>(2);
            warnings.add(new OrderWarningTO(LocalizedString.getString("condition_submit_range_error", "Submit condition time is out of range")));
        }
        if (!isCancelTimeValid()) {
            if (warnings == null) {
                warnings = new ListTO<>(1);
            }
            warnings.add(new OrderWarningTO(LocalizedString.getString("condition_cancel_range_error", "Cancel condition time is out of range.")));
        }

        return warnings;
    }

    public boolean isValid() {
        return isCancelTimeValid() && isTriggerTimeValid();
    }

    public final boolean isListFull(boolean onSubmit) {
        List list = onSubmit ? submitConditions : cancelConditions;
        return (list.size() >= MAX_CONDITIONS);
    }

    public boolean isTriggerTimeValid() {
        return isTimeInRange(getTriggerTime());
    }

    public boolean isCancelTimeValid() {
        return isTimeInRange(getCancelTime());
    }

    public final boolean isTimeInRange(long time) {
        // Zero means no time set and always passes; otherwise the bounds are exclusive. For
        // example, a time equal to minimumTime fails.
        return time == 0 || (time > minimumTime && time < maximumTime);
    }

    public void clear() {
        setTriggerTime(0);
        setCancelTime(0);
        clearSubmitConditions();
        clearCancelConditions();
    }

    public void clearCancelConditions() {
        // Marks a change only if the last synced or sent data had entries, and it never resets a
        // flag that is already set.
        boolean changed = !cancelConditionsData.isEmpty();
        cancelConditions.clear();
        cancelConditionsChanged |= changed;
    }

    public void clearSubmitConditions() {
        boolean changed = !submitConditionsData.isEmpty();
        submitConditions.clear();
        submitConditionsChanged |= changed;
    }

    public long getConfirmationTriggerTime() {
        // A user-set trigger time wins; when it is 0, the confirmation time passed to
        // prepareRequest is used.
        return triggerTime == 0 ? confirmationTime : triggerTime;
    }

    /**
     * The confirmation time is stored first because getConfirmationTriggerTime reads it. Each list
     * is converted only when its flag is set, and the flag is cleared afterwards, so a later
     * response can be compared against exactly what was sent.
     */
    public void prepareRequest(OrderEditorRequestTO orderRequest, long confirmationTriggerTime) {
        this.confirmationTime = confirmationTriggerTime;

        orderRequest.setTriggerTime(getConfirmationTriggerTime());
        orderRequest.setCancelTime(cancelTime);
        if (cancelConditionsChanged) {
            cancelConditionsData = toDataObjects(cancelConditions, cancelConditionsData);
            cancelConditionsChanged = false;
        }
        if (submitConditionsChanged) {
            submitConditionsData = toDataObjects(submitConditions, submitConditionsData);
            submitConditionsChanged = false;
        }
        orderRequest.setSubmitConditions(submitConditionsData);
        orderRequest.setCancelConditions(cancelConditionsData);
    }

    public static void clearRequest(OrderEditorRequestTO orderRequestTO) {
        orderRequestTO.setTriggerTime(0);
        orderRequestTO.setCancelTime(0);
        orderRequestTO.setSubmitConditions(ListTO.emptyList());
        orderRequestTO.setCancelConditions(ListTO.emptyList());
    }

    public final ListTO toDataObjects(List conditions, ListTO data) {
        // Read-only data is swapped for the changeable instance returned by change() before it is
        // cleared and refilled. The result is marked read-only again once it is filled.
        if (data.isReadOnly()) {
            data = data.change();
        }

        data.clear();

        for (int i = 0; i < conditions.size(); i++) {
            ConditionEntity entity = (ConditionEntity) conditions.get(i);
            data.add(entity.toDataObject());
        }

        data.setReadOnly();

        return data;
    }

    public void removeCondition(ConditionEntity condition) {
        // The submit list is checked first, and only the list the condition was actually removed
        // from gets its flag set.
        if (submitConditions.remove(condition)) {
            submitConditionsChanged = true;
        } else if (cancelConditions.remove(condition)) {
            cancelConditionsChanged = true;
        }
    }

    public List<ConditionEntity> getSubmitConditions() {
        return submitConditions;
    }

    public List<ConditionEntity> getCancelConditions() {
        return cancelConditions;
    }

    public long getCancelTime() {
        return cancelTime;
    }

    public void setCancelTime(long cancelTime) {
        this.cancelTime = cancelTime;
    }

    public long getMinimumTime() {
        return minimumTime;
    }

    public long getMaximumTime() {
        return maximumTime;
    }

    public long getTriggerTime() {
        return triggerTime;
    }

    public void setTriggerTime(long triggerTime) {
        this.triggerTime = triggerTime;
    }
}
