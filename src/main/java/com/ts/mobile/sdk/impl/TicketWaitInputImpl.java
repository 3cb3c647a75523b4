/*
 * Creates ticket wait poll requests, with or without a polling timeout; both factories return
 * TicketWaitInputPollRequestImpl instances typed as TicketWaitInput.
 */
package com.ts.mobile.sdk.impl;

import androidx.annotation.NonNull;

import com.ts.mobile.sdk.TicketWaitInput;
import com.ts.mobile.sdk.TicketWaitInputPollRequest;

public class TicketWaitInputImpl extends TicketWaitInput {

    public static TicketWaitInput createLongPollRequestImpl(@NonNull Integer ms) {
        TicketWaitInputPollRequest ticketWaitInput = new TicketWaitInputPollRequestImpl();
        ticketWaitInput.setPollingTimeout(ms);
        return ticketWaitInput;

    }

    /**
     * No polling timeout is set, unlike createLongPollRequestImpl.
     */
    public static TicketWaitInput createPollRequestImpl() {
        return new TicketWaitInputPollRequestImpl();
    }


}
