package com.fenvetro.tdmobile.ordereditor.params;

import com.fenvetro.tdmobile.model.ordereditor.ComplexOrderModel;

import java.util.HashSet;
import java.util.Set;

/**
 * Aggregates information about the state if that affects whether the order can be submitted.
 * <p>
 *     Two main factors that affect the state are:
 *     <li>
 *         Connection state.
 *     <li>
 *         Validity and {@link ComplexOrderModel#isUpToDate} of the editor model that affects order request.
 *     </li>
 * </p>
 */
public class Validator {

    /**
     * This is a raw set, so notifyListeners casts each entry back. Adding the same listener twice
     * keeps only one entry.
     */
    public final Set listeners = new HashSet(1);
    public boolean upToDate = true;
    public boolean orderValid = true;
    public boolean connected = true;

    public void addListener(ValidatorListener listener) {
        listeners.add(listener);
    }

    public boolean isConnected() {
        return connected;
    }

    public boolean isUpToDate() {
        return upToDate;
    }

    /**
     * Being up to date is not checked here because updateOrderModelState already folds it into
     * orderValid.
     */
    public boolean isValid() {
        return orderValid && connected;
    }

    /**
     * The combined result is computed once, so every listener gets the same value.
     */
    public void notifyListeners() {
        boolean isValid = isValid();
        for (Object obj : listeners) {
            ValidatorListener listener = (ValidatorListener) obj;
            listener.onValidate(isValid);
        }
    }

    public void removeListener(ValidatorListener listener) {
        listeners.remove(listener);
    }

    public void setConnected(boolean connected) {
        this.connected = connected;
        notifyListeners();
    }

    /**
     * An order counts as valid only when the model is up to date, active and allows submission.
     * Listeners are notified after both flags are set.
     */
    public void updateOrderModelState(ComplexOrderModel valid) {
        orderValid = valid.isUpToDate() && valid.isActive() && valid.isSubmitAllowed();
        upToDate = valid.isUpToDate();
        notifyListeners();
    }


    public interface ValidatorListener {
        void onValidate(boolean valid);
    }
}
