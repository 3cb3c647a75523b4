/*
 * An InputBox that edits the real text but shows one asterisk per character. It places the cursor
 * at the asterisk width times the number of characters between the scroll start and the cursor,
 * matching the masked display.
 */
package com.fenvetro.mobui.component;

import com.fenvetro.mobui.Font;

public class PasswordField extends InputBox {
    public PasswordField(String text, int maxSymbols) {
        super(text, maxSymbols);
    }

    public PasswordField(String text, int maxSymbols, Font font) {
        super(text, maxSymbols, font);
    }

    protected char[] getDisplayText(){
        char[] text = new char[getTextLength()];
        for (int i = 0; i < text.length; i++) {
            text[i] = '*';
        }
        return text;
    }

    protected int getCursorX(int cursorPosition, int scrollPosition) {
        return font.stringWidth("*") * (cursorPosition - scrollPosition);
    }
}
