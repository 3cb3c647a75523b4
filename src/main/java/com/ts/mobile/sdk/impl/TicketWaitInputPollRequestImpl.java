package com.ts.mobile.sdk.impl;

import com.ts.mobile.sdk.TicketWaitInputPollRequest;

/**
 * Poll request of a ticket-wait session; a set polling timeout makes it a long poll.
 */
public class TicketWaitInputPollRequestImpl extends TicketWaitInputPollRequest {

}
