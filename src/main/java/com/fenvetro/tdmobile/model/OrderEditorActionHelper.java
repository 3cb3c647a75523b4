package com.fenvetro.tdmobile.model;

import com.fenvetro.tosmobile.api.OrderEditorResponseTO;

/**
 * Helper class that handles common logic flow for all order editor model implementations
 */
public class OrderEditorActionHelper {
    /**
     * Nothing happened. This is the case for received updates that do not correspond to started action.
     */
    public static final int OUTCOME_NONE = 0;
    /**
     * Request was rejected with error message.
     */
    public static final int OUTCOME_ERROR = 1;
    /**
     * Request was sent to the server and corresponding update was received with assigned long order id
     * or with a negative (TDA) long order id.
     */
    public static final int OUTCOME_SENT = 2;
    /**
     * Request was sent to the server and corresponding update was received WITHOUT assigned long order id.
     */
    public static final int OUTCOME_FUZZY = 3;

    protected static final String ORDER_SENT_TITLE = "Order was sent";
    protected static final String ORDER_FUZZY_TITLE = "Failed to send order";
    protected static final String ORDER_FUZZY_MESSAGE = "There is a transient problem with connection to the server " +
            "and reliable delivery of your order cannot be ensured. Please, check Order List to make sure that this " +
            "order was not already submitted before attempting to submit this order again.";
    protected static final String ALERT_SENT_TITLE = "Alert was created";
    protected static final String ALERT_FUZZY_TITLE = "Failed to create alert";
    protected static final String ALERT_FUZZY_MESSAGE = "There is a transient problem with connection to the server " +
            "and reliable delivery of your alert cannot be ensured. Please, check Alert List to make sure that this " +
            "alert was not already created before attempting to create this alert again.";
    protected static final String ALERT_CANCELED_TITLE = "Alert was canceled";
    protected static final String ERROR_TITLE = "Error";

    /**
     * May be null when the single-argument constructor is used; nothing in this class reads it.
     */
    protected final Object orderEditorModel;
    protected final OrderEditorLO lo;
    // We track only active (initiated by sending request) OrderEditorLO update events
    protected boolean active;

    public OrderEditorActionHelper(Object orderEditorModel, OrderEditorLO lo) {
        this.orderEditorModel = orderEditorModel;
        this.lo = lo;
    }

    public OrderEditorActionHelper(OrderEditorLO lo) {
        this(null, lo);
    }

    /**
     * Starts processing of order/alert action that already initiated order editor LO request.
     *
     * <p>This method should be always invoked <i>after</i> a request.
     *
     * @throws IllegalStateException if order editor LO is not up to date and its last request is not an action request.
     */
    public void startAction() {
        // An LO that is not up to date has a request in flight; only an action request may be
        // tracked, so any other pending request throws instead of being taken as the action's
        // reply.
        if (!lo.isUpToDate()) {
            // action is requested and its update was not received yet
            if (!lo.getLastRequest().isActionRequest())
                throw new IllegalStateException(
                        "Order action is not being requested. Please, invoke startAction after requestChange.");
            // Only this flag marks the next update as the answer to the action; it is cleared on
            // the first update that follows.
            active = true;
        } else if (lo.getOrder().getError().length() > 0)
            // stop action without server handling (report same action error)
            doSameActionError(lo.getOrder());
    }

    /**
     * Fires events in reaction to LO update that this helper is listening to.
     *
     * @param isCanceled whether the alert was canceled
     * @return one of the OUTCOME_* constants
     */
    public int updateReceived(boolean isCanceled) {
        OrderEditorResponseTO response = lo.getOrder();
        // Updates that arrive when no action was started are passed to doOutcomeNone and never
        // change the active flag.
        if (!active) {
            // this is not the response that started current order action
            doOutcomeNone(response, isCanceled);
            return OUTCOME_NONE;
        }
        // determine the outcome of this update
        active = false;
        // An error wins over any order id, so a response with both text and an id counts as
        // OUTCOME_ERROR.
        if (response.getError().length() > 0) {
            // request was rejected with error
            doOutcomeError(response, isCanceled);
            return OUTCOME_ERROR;
        }
        // The sign test must come before the non-zero test, or a negative id would be reported as
        // a normal sent order.
        if (response.getLongOrderId() < 0) {
            // negative long order id denotes a TDA order
            doOutcomeSentTda(response, isCanceled);
            return OUTCOME_SENT;
        }
        if (response.getLongOrderId() != 0) {
            // long order id was assigned
            doOutcomeSent(response, isCanceled);
            return OUTCOME_SENT;
        }
        // A zero id with no error means delivery is uncertain, so the user is asked to check the
        // list before retrying.
        doOutcomeFuzzy(response, isCanceled);
        return OUTCOME_FUZZY;
    }

    private void showAlert(String title, String message) {
        PlatformDependentModelFactory.getInstance().showAlert(title, message);
    }

    private void showErrorMessage(OrderEditorResponseTO response) {
        showAlert(ERROR_TITLE, response.getError());
    }

    // ========== Implementation-specific behavior ==========

    protected void doSameActionError(OrderEditorResponseTO response) {
        showErrorMessage(response);
    }

    /**
     * Empty by default; subclasses override it to react to updates that no action started.
     */
    protected void doOutcomeNone(OrderEditorResponseTO response, boolean isCanceled) {}

    protected void doOutcomeFuzzy(OrderEditorResponseTO response, boolean isCanceled) {
        if (response.getRequest().isAlert()) {
            showAlert(ALERT_FUZZY_TITLE, ALERT_FUZZY_MESSAGE);
        } else {
            showAlert(ORDER_FUZZY_TITLE
                    , ORDER_FUZZY_MESSAGE
            );
        }
    }

    protected void doOutcomeSent(OrderEditorResponseTO response, boolean isCanceled) {
        boolean isAlert = response.getRequest().isAlert();
        // Joins the action and legs descriptions with one space, for example "Buy" and "2 AAPL"
        // give "Buy 2 AAPL".
        String description = response.getActionDescription() + " " + response.getLegsDescription();
        String title;
        String message;
        if (isAlert) {
            // A cancel reuses the sent path, so the message carries only the alert id, with no
            // description.
            if (isCanceled) {
                title = ALERT_CANCELED_TITLE;
                message = "Alert " + response.getLongOrderId() + " was canceled.";
            } else {
                title = ALERT_SENT_TITLE;
                message = "New alert " + response.getLongOrderId() + " was created: " + description;
            }
        } else {
            title = ORDER_SENT_TITLE;
            // The account code is masked before it reaches the dialog text.
            String account = AccountsHelper.maskNumbers(response.getRequest().getAccountCode());
            message = "New order " + response.getLongOrderId() + " was sent on account: " + account + "\n" + description;
        }
        showAlert(title, message);
    }

    protected void doOutcomeError(OrderEditorResponseTO response, boolean isCanceled) {
        showErrorMessage(response);
    }

    /**
     * Empty by default, so a negative id returns OUTCOME_SENT without any dialog unless a subclass
     * overrides it.
     */
    protected void doOutcomeSentTda(OrderEditorResponseTO response, boolean isCanceled) {}
}
