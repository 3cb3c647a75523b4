/*
 * Title and text to show while waiting on a ticket, plus its ticket id, which may be null.
 */
package com.ts.mobile.sdk;

import androidx.annotation.Nullable;

public interface TicketWaitingInformation {

    String __tarsusInterfaceName = "TicketWaitingInformation";

    String getText();

    @Nullable TicketId getTicketId();

    String getTitle();

}
