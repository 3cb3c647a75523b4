/*
 * Tracks one submit of a complex order or alert through an order live-object adapter and turns the
 * server's reply into an outcome code, showing a platform alert for errors and uncertain
 * deliveries. startAction arms the helper when the adapter is not up to date and an action has
 * been requested. updateReceived then disarms it and classifies the last response. The active flag
 * is the only state shared between these two calls, so an updateReceived call without a prior
 * armed startAction returns OUTCOME_NONE.
 */
package com.fenvetro.tdmobile.model.ordereditor;

import com.fenvetro.tdmobile.model.PlatformDependentModelFactory;
import com.fenvetro.tdmobile.model.localization.LocalizedString;
import com.fenvetro.tdmobile.model.ordereditor.adapters.OrderLiveObjectAdapter;
import com.fenvetro.tosmobile.api.ComplexOrderResponseTO;

import static com.fenvetro.tdmobile.model.localization.LocalizedString.localizedString;

public class ComplexOrderActionHelper {
    /**
     * Outcome codes returned by updateReceived and handleLastSubmitResponse; NONE means no submit
     * was pending when the update arrived.
     */
    public static final int OUTCOME_NONE = 0;
    public static final int OUTCOME_ERROR = 1;
    public static final int OUTCOME_SENT = 2;
    public static final int OUTCOME_FUZZY = 3;

    final protected OrderLiveObjectAdapter<?> lo;
    protected static final LocalizedString ALERT_FUZZY_MESSAGE = localizedString(
            "alert_fuzzy_message",
            "There is a transient problem with connection to the server and reliable delivery of your alert cannot be ensured. " +
                    "Please, check Alert List to make sure that this alert was not already created before attempting to create this alert again.");
    protected static final LocalizedString ALERT_FUZZY_TITLE = localizedString(
            "alert_fuzzy_title",
            "Failed to create alert");
    protected static final LocalizedString ERROR_TITLE = localizedString("error_title", "Error");
    protected static final LocalizedString ORDER_FUZZY_MESSAGE = localizedString(
            "order_fuzzy_message",
            "There is a transient problem with connection to the server and reliable delivery of your order cannot be ensured. " +
                    "Please, check Order List to make sure that this order was not already submitted before attempting to submit this order again.");
    protected static final LocalizedString ORDER_FUZZY_TITLE = localizedString(
            "order_fuzzy_title",
            "Failed to send order");

    protected boolean active;

    public ComplexOrderActionHelper(OrderLiveObjectAdapter<?> lo) {
        this.lo = lo;
    }

    /**
     * Treats both a null and an empty fatal error text as no error.
     */
    public final boolean hasFatalError() {
        return lo.getFatalError() != null && !lo.getFatalError().isEmpty();
    }

    public final void showAlert(String title, String message) {
        PlatformDependentModelFactory.getInstance().showAlert(title, message);
    }

    public final void showFatalError() {
        showAlert(ERROR_TITLE.toString(), lo.getFatalError());
    }

    public void doOutcomeFuzzy() {
        if (lo.isResponseForAlert()) {
            showAlert(ALERT_FUZZY_TITLE.toString(), ALERT_FUZZY_MESSAGE.toString());
        } else {
            showAlert(ORDER_FUZZY_TITLE.toString(), ORDER_FUZZY_MESSAGE.toString());
        }
    }

    public int handleLastSubmitResponse() {
        if (hasFatalError()) {
            showFatalError();
            return OUTCOME_ERROR;
        }
        ComplexOrderResponseTO complexOrderResponse = lo.getComplexOrderResponse();
        // A response with no orders, or whose first order has a zero long id, leaves it unknown
        // whether the submit reached the server, so it is reported as fuzzy and the user is told
        // to check the list before retrying.
        if (complexOrderResponse.getOrderCount() == 0) {
            doOutcomeFuzzy();
            return OUTCOME_FUZZY;
        } else if (complexOrderResponse.getOrder(0).getLongOrderId() == 0) {
            doOutcomeFuzzy();
            return OUTCOME_FUZZY;
        } else {
            return OUTCOME_SENT;
        }
    }

    public void startAction() {
        // When the adapter is already up to date nothing is armed; a pending fatal error is shown
        // at once instead.
        if (!lo.isUpToDate()) {
            if (!lo.isActionRequested())
                throw new IllegalStateException("Order action is not being requested. Please, invoke startAction after requestChange.");
            active = true;
        } else if (hasFatalError()) {
            showFatalError();
        }
    }

    public int updateReceived() {
        if (!active)
            return OUTCOME_NONE;
        // Cleared before handling, so a second update for the same submit returns OUTCOME_NONE.
        active = false;
        return handleLastSubmitResponse();
    }
}
