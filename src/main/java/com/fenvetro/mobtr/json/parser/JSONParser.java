/*
 * Turns JSON text into nested maps, lists and scalar values in one pass from left to right.
 * Instead of recursing, parse keeps the open objects and arrays as Frame records on a stack. The
 * outer loop reads the start of a value and pushes a frame for a container that is not empty; the
 * inner loop stores each finished value in the innermost frame, then reads the comma or closer
 * after it. Every helper reads and advances the shared text and pos fields, which each parse call
 * resets.
 */
package com.fenvetro.mobtr.json.parser;

import com.fenvetro.mobtr.json.JSONArray;
import com.fenvetro.mobtr.json.JSONObject;

import java.util.List;
import java.util.Map;

/**
 * Parses JSON text. Objects become {@link JSONObject}s (or the factory's maps), arrays
 * {@link JSONArray}s (or the factory's lists), integers {@link Long}, other numbers
 * {@link Double}, and true/false/null Boolean and null. Nesting is handled with an explicit stack,
 * so deep documents do not use up the call stack.
 */
public class JSONParser {

    /** An open object or array and, for an object, the key of the value being read. */
    private static final class Frame {
        /**
         * Exactly one of map and list is non-null, because every Frame is built with one container
         * and null for the other; the parse loop tells objects from arrays by which one is set.
         */
        final Map map;
        final List list;
        /**
         * Set by readKey before each member value of an object is read and used when that value is
         * stored; arrays leave it unused.
         */
        String key;

        Frame(Map map, List list) {
            this.map = map;
            this.list = list;
        }

        Object container() {
            return map != null ? map : list;
        }
    }

    /**
     * pos is the index of the next unread character, and error positions are taken from it.
     */
    private String text;
    private int pos;

    public Object parse(String s) throws ParseException {
        return parse(s, null);
    }

    /**
     * A factory that returns null for a container leaves the parser on JSONObject or JSONArray.
     * Example, [1,{"a":2}]: the array frame is pushed and 1 is added; after the comma the object
     * frame is pushed with key a, 2 is put and '}' pops it; the map is added to the array and ']'
     * pops that too, so the list is returned.
     */
    @SuppressWarnings("unchecked")
    public Object parse(String s, ContainerFactory containerFactory) throws ParseException {
        if (s == null)
            throw new ParseException(0, ParseException.ERROR_UNEXPECTED_END, "No text");
        text = s;
        pos = 0;
        // The innermost open container is at the front: addFirst opens one, getFirst reads it and
        // removeFirst closes it.
        Stack frames = new Stack();
        while (true) {
            // read the start of a value
            Object value;
            skipWhitespace();
            char c = peek();
            if (c == '{') {
                pos++;
                Map map = containerFactory != null ? containerFactory.createObjectContainer() : null;
                Frame frame = new Frame(map != null ? map : new JSONObject(), null);
                skipWhitespace();
                // An empty container is finished at once and never pushed, because a pushed object
                // frame must read a key and a pushed array frame must read a value.
                if (peek() == '}') {
                    pos++;
                    value = frame.container();
                } else {
                    frames.addFirst(frame);
                    frame.key = readKey();
                    continue;
                }
            } else if (c == '[') {
                pos++;
                List list = containerFactory != null ? containerFactory.creatArrayContainer() : null;
                Frame frame = new Frame(null, list != null ? list : new JSONArray());
                skipWhitespace();
                if (peek() == ']') {
                    pos++;
                    value = frame.container();
                } else {
                    frames.addFirst(frame);
                    continue;
                }
            } else {
                // Anything else must be a string, number, true, false or null, so a trailing comma
                // as in [1,] fails here on the ']'.
                value = readScalar();
            }

            // hand the finished value to the open containers, closing those that end here
            while (true) {
                // With no open container the value is the whole document, and anything but
                // whitespace after it, as in 1 2, is an error.
                if (frames.size() == 0) {
                    skipWhitespace();
                    if (pos != text.length())
                        throw new ParseException(pos, ParseException.ERROR_UNEXPECTED_CHAR,
                                "Unexpected character '" + text.charAt(pos) + "'");
                    return value;
                }
                Frame frame = (Frame) frames.getFirst();
                // A repeated key in one object overwrites the earlier value, so the last one wins.
                if (frame.map != null)
                    frame.map.put(frame.key, value);
                else
                    frame.list.add(value);
                skipWhitespace();
                char next = next();
                if (next == ',') {
                    // After a comma an object reads its next key here; breaking out returns to the
                    // outer loop to read the next value.
                    if (frame.map != null)
                        frame.key = readKey();
                    break;
                } else if ((next == '}' && frame.map != null) || (next == ']' && frame.list != null)) {
                    frames.removeFirst();
                    value = frame.container();
                } else {
                    // pos - 1 points at the character that next already consumed.
                    throw new ParseException(pos - 1, ParseException.ERROR_UNEXPECTED_CHAR,
                            "Unexpected character '" + next + "'");
                }
            }
        }
    }

    /**
     * Reads a quoted key and the colon after it, leaving pos at the value; a key that is not a
     * string, as in {1:2}, fails.
     */
    private String readKey() throws ParseException {
        skipWhitespace();
        if (peek() != '"')
            throw new ParseException(pos, ParseException.ERROR_UNEXPECTED_TOKEN, "Object key expected");
        String key = readString();
        skipWhitespace();
        if (next() != ':')
            throw new ParseException(pos - 1, ParseException.ERROR_UNEXPECTED_TOKEN, "':' expected");
        return key;
    }

    private Object readScalar() throws ParseException {
        char c = peek();
        if (c == '"')
            return readString();
        if (c == '-' || (c >= '0' && c <= '9'))
            return readNumber();
        // Literals are matched by prefix only; letters that follow, as in truex, are caught
        // afterwards as an unexpected character.
        if (text.startsWith("true", pos)) {
            pos += 4;
            return Boolean.TRUE;
        }
        if (text.startsWith("false", pos)) {
            pos += 5;
            return Boolean.FALSE;
        }
        if (text.startsWith("null", pos)) {
            pos += 4;
            return null;
        }
        throw new ParseException(pos, ParseException.ERROR_UNEXPECTED_CHAR, "Unexpected character '" + c + "'");
    }

    private String readString() throws ParseException {
        // Enters with pos on the opening quote and returns after the closing one; any character
        // other than a backslash, line breaks included, is copied as it is.
        pos++; // opening quote
        StringBuilder sb = new StringBuilder();
        while (true) {
            char c = next();
            if (c == '"')
                return sb.toString();
            if (c != '\\') {
                sb.append(c);
                continue;
            }
            char e = next();
            switch (e) {
                case '"': sb.append('"'); break;
                case '\\': sb.append('\\'); break;
                case '/': sb.append('/'); break;
                case 'b': sb.append('\b'); break;
                case 'f': sb.append('\f'); break;
                case 'n': sb.append('\n'); break;
                case 'r': sb.append('\r'); break;
                case 't': sb.append('\t'); break;
                case 'u':
                    if (pos + 4 > text.length())
                        throw new ParseException(pos, ParseException.ERROR_UNEXPECTED_END, "Unterminated escape");
                    try {
                        sb.append((char) Integer.parseInt(text.substring(pos, pos + 4), 16));
                    } catch (NumberFormatException ex) {
                        throw new ParseException(pos, ParseException.ERROR_UNEXPECTED_CHAR, "Invalid unicode escape");
                    }
                    pos += 4;
                    break;
                default:
                    throw new ParseException(pos - 1, ParseException.ERROR_UNEXPECTED_CHAR, "Invalid escape '\\" + e + "'");
            }
        }
    }

    private Object readNumber() throws ParseException {
        int start = pos;
        boolean integral = true;
        if (peekOrZero() == '-')
            pos++;
        while (pos < text.length()) {
            char c = text.charAt(pos);
            if (c >= '0' && c <= '9') {
                pos++;
            } else if (c == '.' || c == 'e' || c == 'E' || c == '+' || c == '-') {
                integral = false;
                pos++;
            } else {
                break;
            }
        }
        String number = text.substring(start, pos);
        try {
            if (integral) {
                // An integer too large for a long falls back to a double, so 12345678901234567890
                // becomes 1.2345678901234567E19; a lone - fails both calls, and the outer catch
                // reports it.
                try {
                    return Long.valueOf(number);
                } catch (NumberFormatException tooLong) {
                    return Double.valueOf(number);
                }
            }
            return Double.valueOf(number);
        } catch (NumberFormatException e) {
            throw new ParseException(start, ParseException.ERROR_UNEXPECTED_TOKEN, "Invalid number '" + number + "'");
        }
    }

    private void skipWhitespace() {
        while (pos < text.length()) {
            char c = text.charAt(pos);
            if (c != ' ' && c != '\t' && c != '\n' && c != '\r')
                return;
            pos++;
        }
    }

    private char peek() throws ParseException {
        if (pos >= text.length())
            throw new ParseException(pos, ParseException.ERROR_UNEXPECTED_END, "Unexpected end of text");
        return text.charAt(pos);
    }

    private char peekOrZero() {
        return pos < text.length() ? text.charAt(pos) : 0;
    }

    private char next() throws ParseException {
        char c = peek();
        pos++;
        return c;
    }
}
