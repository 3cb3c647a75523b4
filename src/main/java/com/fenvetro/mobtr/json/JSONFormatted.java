/*
 * Pretty-printing builder: a newline follows every opening brace, opening bracket and comma, keys
 * and array items are preceded by indent spaces, and a space follows each colon. indent grows by
 * indentStep on each open and shrinks on each close, so opens and closes must balance. With
 * indentStep 2, the call sequence openObject, openKey, append("a"), closeKey, append("1"),
 * closeObject yields {, a newline, two spaces, "a": 1, a newline and }.
 */
package com.fenvetro.mobtr.json;

public class JSONFormatted extends JSONBuilder {

    public final int indentStep;

    public int indent;

    public JSONFormatted(int indentStep) {
        this.indentStep = indentStep;
    }

    /**
     * Writes indent spaces; zero or a negative indent writes none.
     */
    public final void indent() {
        for (int i = 0; i < indent; i++) {
            append(' ');
        }
    }

    @Override
    public void openObject() {
        super.openObject();
        append('\n');
        // Object members are indented later by openKey, because each member begins with a key.
        indent += indentStep;
    }

    @Override
    public void fieldComa() {
        super.fieldComa();
        append('\n');
    }

    @Override
    public void closeObject() {
        // Newline first, then the depth drops, so the closing brace sits at the indent of the line
        // that opened the object.
        append('\n');
        indent -= indentStep;
        indent();
        super.closeObject();
    }

    @Override
    public void openArray() {
        super.openArray();
        append('\n');
        indent += indentStep;
        // Array items carry no key, so the first item is indented here and later ones in
        // arrayComa.
        indent();
    }

    @Override
    public void arrayComa() {
        super.arrayComa();
        append('\n');
        indent();
    }

    @Override
    public void closeArray() {
        append('\n');
        indent -= indentStep;
        indent();
        super.closeArray();
    }

    @Override
    public void openKey() {
        indent();
        super.openKey();
    }

    @Override
    public void closeKey() {
        super.closeKey();
        append(' ');
    }
}
