/*
 * Asks for another check on a pending ticket, either as a plain poll or as a long poll that takes
 * an interval in seconds. It holds no fields, so both factories rely entirely on the impl package.
 */
package com.ts.mobile.sdk;

import androidx.annotation.NonNull;

/**
 * A poll or long-poll request while waiting on a ticket.
 */
public abstract class TicketWaitInput extends InputResponseType {

    public static com.ts.mobile.sdk.TicketWaitInput createLongPollRequest(@NonNull java.lang.Integer intervalSeconds) {
        return com.ts.mobile.sdk.impl.TicketWaitInputImpl.createLongPollRequestImpl(intervalSeconds);
    }

    public static com.ts.mobile.sdk.TicketWaitInput createPollRequest() {
        return com.ts.mobile.sdk.impl.TicketWaitInputImpl.createPollRequestImpl();
    }

    public static String __tarsusInterfaceName = "TicketWaitInput";
}
