/*
 * UI session shown while waiting on a ticket: started with the policy action and user values,
 * given the ticket details to display, asked for input, then ended.
 */
package com.ts.mobile.sdk;

import com.ts.mobile.sdk.util.PromiseFuture;
import java.util.Map;

public interface UITicketWaitSession {

    String __tarsusInterfaceName = "UITicketWaitSession";

    void endSession();

    PromiseFuture<InputOrControlResponse<TicketWaitInput>, Void> promiseInput();

    void setWaitingTicket(TicketWaitingInformation waitingTicketInfo);

    void startSession(PolicyAction policy, Map<String, Object> userValues);

}
