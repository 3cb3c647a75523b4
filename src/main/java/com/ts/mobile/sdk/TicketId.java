/*
 * Id of a waiting ticket: its value, its format and an alternative representation that may be
 * null.
 */
package com.ts.mobile.sdk;

import androidx.annotation.Nullable;

public interface TicketId {

    String __tarsusInterfaceName = "TicketId";

    TicketIdFormat getFormat();

    String getValue();

    @Nullable String getValueAltRepresentation();

}
