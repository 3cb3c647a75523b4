/*
 * Appends JSON punctuation to one StringBuilder while the caller drives the structure by calling
 * the open, close, key and comma methods in order and writing key and value text with append.
 * Nothing is escaped or validated. The punctuation methods act as hooks that JSONFormatted
 * overrides to add whitespace.
 */
package com.fenvetro.mobtr.json;

public class JSONBuilder {

    public final StringBuilder buffer = new StringBuilder();

    public void openObject() {
        buffer.append('{');
    }

    public void fieldComa() {
        buffer.append(',');
    }

    public void closeObject() {
        buffer.append('}');
    }

    public void openArray() {
        buffer.append('[');
    }

    public void arrayComa() {
        buffer.append(',');
    }

    public void closeArray() {
        buffer.append(']');
    }

    /**
     * Writes only the opening quote. The key text must be appended before closeKey, for example
     * openKey, append("a"), closeKey, append("1") gives "a":1.
     */
    public void openKey() {
        buffer.append('"');
    }

    public void closeKey() {
        buffer.append('"').append(':');
    }

    /**
     * An empty hook; value text reaches the output only through append.
     */
    public void openValue() {
        // do nothing
    }

    public void closeValue() {
        // do nothing
    }

    public JSONBuilder append(String str) {
        buffer.append(str);
        return this;
    }

    public JSONBuilder append(char c) {
        buffer.append(c);
        return this;
    }

    @Override
    public String toString() {
        return buffer.toString();
    }
}
