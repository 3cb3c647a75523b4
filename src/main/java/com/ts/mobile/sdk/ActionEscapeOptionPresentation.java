package com.ts.mobile.sdk;

/**
 * How an escape option is presented.
 */
public enum ActionEscapeOptionPresentation {

    Action,

    Cancel,

    Custom,

    Hide;

    /**
     * Maps an ordinal (as the JS side passes it) to a constant; a value outside 0 to 3 throws
     * ArrayIndexOutOfBoundsException and null throws NullPointerException.
     */
    public static ActionEscapeOptionPresentation valueOf(Integer value) {
        return ActionEscapeOptionPresentation.class.getEnumConstants()[value];
    }

}
