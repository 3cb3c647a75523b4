/*
 * Ticket-wait input asking to poll, carrying a polling timeout that stays null until
 * setPollingTimeout runs.
 */
package com.ts.mobile.sdk;

public abstract class TicketWaitInputPollRequest extends TicketWaitInput {

    public static String __tarsusInterfaceName = "TicketWaitInputPollRequest";

    private Integer mPollingTimeout;

    public Integer getPollingTimeout() {
        return mPollingTimeout;
    }

    public void setPollingTimeout(Integer _pollingTimeout) {
        this.mPollingTimeout = _pollingTimeout;
    }

}
