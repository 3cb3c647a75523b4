package com.ts.mobile.sdk;

/**
 * Formats of a waiting ticket id.
 */
public enum TicketIdFormat {

    ;

    /**
     * Maps an ordinal (as the JS side passes it) to a constant. No constant is named by the app's
     * code, so none is declared and every value throws ArrayIndexOutOfBoundsException.
     */
    public static TicketIdFormat valueOf(Integer value) {
        return TicketIdFormat.class.getEnumConstants()[value];
    }

}
