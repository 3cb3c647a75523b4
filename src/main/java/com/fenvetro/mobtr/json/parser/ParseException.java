/*
 * Reports JSON that fails to parse, with the character index of the problem and one of three error
 * kinds chosen by JSONParser: unexpected character, unexpected token or unexpected end.
 */
package com.fenvetro.mobtr.json.parser;

/**
 * Thrown for text that is not valid JSON; tells the position (character index) of the problem.
 */
public class ParseException extends Exception {
    private static final long serialVersionUID = -7880698968187728547L;

    public static final int ERROR_UNEXPECTED_CHAR = 0;
    public static final int ERROR_UNEXPECTED_TOKEN = 1;
    public static final int ERROR_UNEXPECTED_END = 2;

    private final int errorType;
    private final int position;

    public ParseException(int position, int errorType, String message) {
        super(message);
        this.position = position;
        this.errorType = errorType;
    }

    public int getErrorType() {
        return errorType;
    }

    public int getPosition() {
        return position;
    }

    @Override
    public String getMessage() {
        // The position is added to every message, as in "Unexpected end of text at position 7".
        return super.getMessage() + " at position " + position;
    }
}
