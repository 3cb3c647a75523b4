/*
 * A single-line text editor that keeps its text as a char array, with a cursor and a horizontal
 * scroll window over it. Printable key characters are inserted at the cursor, backspace deletes
 * the character before it, and left and right move it. The action key, or a release that opens
 * nothing else, may hand control to an ActiveScreen from UIRoot, and isActiveScreenOpened blocks a
 * second hand-off until releaseActiveScreen. paint first derives scrollPosition and
 * lastVisibleSymbol from the cursor and the width, then draws the cursor and the visible slice.
 * All measuring goes through getDisplayText and getCursorX, so subclasses can change what is
 * shown.
 */
package com.fenvetro.mobui.component;

import com.fenvetro.mobui.ActiveScreen;
import com.fenvetro.mobui.ChangeableComponent;
import com.fenvetro.mobui.Font;
import com.fenvetro.mobui.Graphics;
import com.fenvetro.mobui.UIRoot;
import com.fenvetro.mobui.platform.event.KeyEvent;
import com.fenvetro.mobui.platform.event.NavigationEvent;
import com.fenvetro.mobui.platform.event.PointerEvent;

public class InputBox extends ChangeableComponent {

    /**
     * Gap index from 0 to text.length; the value n means the gap just before character n.
     */
    protected int cursorPosition;
    private boolean isActiveScreenOpened;
    protected boolean isEditMode = true;
    private char[] text;
    /**
     * A value of 0 makes setText adopt the length of the first text it receives.
     */
    private int maxSymbols;
    /**
     * Index of the first drawn character.
     */
    private int scrollPosition;
    /**
     * Exclusive end of the drawn slice.
     */
    private int lastVisibleSymbol;

    public InputBox(String text, int maxSymbols, Font font) {
        this.maxSymbols = maxSymbols;
        this.font = font;
        setText(text);
    }

    /**
     * setText runs while maxSymbols is still 0, so the initial text fixes it; "abc" gives 3.
     */
    public InputBox(String text, Font font) {
        setText(text);
        this.font = font;
    }


    public InputBox(String text, int maxSymbols) {
        this(text, maxSymbols, UIRoot.getDefaultRoot().getMetrics().getDefaultFont());
    }


    public InputBox(String text) {
        this(text, UIRoot.getDefaultRoot().getMetrics().getDefaultFont());
    }

    public String getText() {
        // new String copies the array, so callers cannot alter the stored text.
        return new String(text);
    }

    protected int getTextLength(){
        return text.length;
    }

    /**
     * return symbols that will be printed
     * @return
     */
    protected char[] getDisplayText(){
        return text;
    }

    /**
     * setText alone fires no event; this variant adds the notification.
     */
    public void setTextWithChange(String text) {
        setText(text);
        fireChangeEvent();
    }

    public void setText(String text) {
        if (text == null) {
            // Null is stored as empty text.
            text = "";
        }
        this.text = text.toCharArray();
        cursorPosition = text.length();
        // Only the first non-empty text sets this; an empty text leaves 0, so a later call sets it
        // again.
        if (maxSymbols == 0) {
            maxSymbols = cursorPosition;
        }
        if (parent != null) {
            parent.invalidateLayout();
        }
    }

    /**
     * Reserves maxSymbols+1 widths of "M" plus an inset of paddingHeight+1 on each side. With M =
     * 8, maxSymbols 10 and paddingHeight 2, that is 88+6 = 94.
     */
    public int getPreferredWidth() {
        // max - "M"
        return font.stringWidth("M") * (maxSymbols + 1) + (paddingHeight + 1) * 2;
    }


    public int getPreferredHeight() {
        return font.getHeight() + (paddingHeight + 1) * 2;
    }

    public void paint(Graphics g) {
        g.setFont(font);
        // Must run before drawing, because it sets scrollPosition and lastVisibleSymbol for the
        // slice below.
        checkScrollPosition();
        drawBorder(g);

        g.setColor(getBgcolor());
        g.fillRectWH(2, 2, width - 4, height - 4);

        if (isFocusOwner() && isEditMode) {
            // Define position of the cursor
            int cursorXStartPos = getCursorX(cursorPosition, scrollPosition) + (paddingHeight + 1);
            // draw cursor
            g.setColor(getFocusedColor());
            // A one-pixel-wide bar the full inner height.
            g.fillRectWH(cursorXStartPos, paddingHeight + 1, 1, height - (paddingHeight + 1) * 2);
        }
        // draw text
        g.setColor(getTextColor());
        g.drawString(paddingHeight + 1, paddingHeight + 1, new String(getDisplayText(), scrollPosition,
                lastVisibleSymbol - scrollPosition));
    }

    protected void drawBorder(Graphics g){
        g.setColor(getDisabledBorderColor());
        g.drawRectWH(1, 1, width - 2, height - 2);

    }

    /**
     * Pixel width of the displayed characters from the scroll start up to the cursor.
     */
    protected int getCursorX(int cursorPosition, int scrollPosition) {
        return font.stringWidth(getDisplayText(), scrollPosition, cursorPosition - scrollPosition);
    }

    /**
     * Backs off one character when the cursor sits on the window's left edge, then resets if the
     * window starts past the cursor. Next it advances the window until the text before the cursor
     * fits, and picks the slice end. With width 50, paddingHeight 2, 10-pixel characters, 8
     * characters and the cursor at 8, the window moves to 4 (40 ≤ 44) and the end becomes 8. A
     * negative width skips the fitting steps.
     */
    private void checkScrollPosition() {
        char[] text = getDisplayText();
        if ((cursorPosition == scrollPosition) && scrollPosition > 0) {
            scrollPosition--;
        }
        if (scrollPosition > cursorPosition) {
            scrollPosition = 0;
        }
        int maxTextLength = width - (paddingHeight + 1) * 2;
        if (maxTextLength >= 0) {
            // This stops at the latest when scrollPosition reaches the cursor, where the width is
            // 0.
            while (font.stringWidth(text, scrollPosition, cursorPosition - scrollPosition) > maxTextLength) {
                scrollPosition++;
            }
            if (font.stringWidth(text, scrollPosition, text.length - scrollPosition) <= maxTextLength) {
                lastVisibleSymbol = text.length;
            } else {
                lastVisibleSymbol = scrollPosition;
                while ((font.stringWidth(text, scrollPosition, lastVisibleSymbol - scrollPosition) < width -
                        (paddingHeight + 1) * 2) && (lastVisibleSymbol < text.length)) {
                    lastVisibleSymbol++;
                }
                // The loop stops on the first character count that reaches the available width, so
                // stepping back one keeps the slice inside it.
                lastVisibleSymbol--;
            }
        }
    }

    /**
     * Every key event is consumed; control characters are dropped by addChar2CursorPosition.
     */
    protected boolean processKeyEvent(KeyEvent keyEvent) {
        addChar2CursorPosition(keyEvent.getKeyChar());
        correctCursorPosition();
        super.processKeyEvent(keyEvent);
        invalidateAndRepaint();
        return true;
    }

    protected boolean processNavigationEventInternal(NavigationEvent navigationEvent) {
        int action = navigationEvent.getAction();

        switch(action) {
            case NavigationEvent.NAVIGATION_LEFT:
                // Returns false at the start of the text, and likewise at the end on the right
                // case below.
                if (cursorPosition > 0) {
                    cursorPosition--;
                    invalidateAndRepaint();
                    return true;
                }
                break;
            case NavigationEvent.NAVIGATION_RIGHT:
                char[] str = getDisplayText();
                if (cursorPosition < str.length) {
                    cursorPosition++;
                    invalidateAndRepaint();
                    return true;
                }
                break;
            // Always consumed, even when the cursor is at 0 and nothing is removed.
            case NavigationEvent.NAVIGATION_BACKSPACE:
                // this method should clear previous text
                removeCharFromCursorPosition();
                correctCursorPosition();
                invalidateAndRepaint();
                return true;
            case NavigationEvent.NAVIGATION_ACTION:
                invalidateAndRepaint();
                // Returns false when no active screen exists or one is already open.
                return enterActiveScreen();
        }
        return false;
    }

    protected boolean processPointerInternal(PointerEvent pointerEvent) {
        boolean result = false;
        if (pointerEvent.getType() == PointerEvent.POINTER_RELEASED) {
            result = true;
            // If an active screen opens, the cursor stays where it was.
            if (!enterActiveScreen()) {
                // calculate cursor position
                int i = 0;
                // Tap position relative to the text start, after removing the component's x and
                // the inset.
                int xOffset = pointerEvent.getX() - x - (paddingHeight + 1);
                // Counts characters until their width reaches the tap. With 10-pixel characters,
                // no scroll and an offset of 25, widths 0, 10 and 20 pass and 30 stops it, so the
                // cursor lands at 3.
                while (( getCursorX(scrollPosition + i, scrollPosition)  < xOffset) && (scrollPosition + i < getDisplayText().length)) {
                    i++;
                }
                cursorPosition = scrollPosition + i;
                invalidateAndRepaint();
            }
        }
        return result;
    }


    public void focusGained() {
        super.focusGained();
    }

    public void focusLost() {
        super.focusLost();
        correctCursorPosition();
    }


    protected boolean enterActiveScreen() {
        ActiveScreen activeScreen = UIRoot.getDefaultRoot().getActiveScreen(this);
        boolean result = false;
        if (activeScreen != null) {
            if (!isActiveScreenOpened) {
                // Set before enter, and cleared only by releaseActiveScreen.
                isActiveScreenOpened = true;
                activeScreen.enter();
                result = true;
            }
        }
        return result;

    }

    protected void addChar2CursorPosition(char ch) {
        // Characters below 0x20 change nothing and fire no event.
        if (ch < 0x20) {
            return;
        }
        char[] newText = new char[text.length + 1];
        System.arraycopy(text, 0, newText, 0, cursorPosition);
        newText[cursorPosition] = ch;
        // Shifts the tail after the cursor one place right to make room for the inserted
        // character.
        System.arraycopy(text, cursorPosition, newText, cursorPosition + 1, text.length - (cursorPosition));
        cursorPosition++;
        text = newText;
        fireChangeEvent();
    }

    protected void removeCharFromCursorPosition(){
        // At position 0 there is no character before the cursor, so the text is left unchanged.
        if (cursorPosition != 0) {
            char[] newText = new char[text.length - 1];
            System.arraycopy(text, 0, newText, 0, cursorPosition - 1);
            System.arraycopy(text, cursorPosition, newText, cursorPosition - 1, text.length - cursorPosition);
            cursorPosition--;
            text = newText;
            fireChangeEvent();
        }
    }

    protected void correctCursorPosition(){
        char[] str = getDisplayText();
        // Clamps the cursor to the range 0 through the display text length.
        cursorPosition = Math.max(cursorPosition, 0);
        cursorPosition = Math.min(cursorPosition, str.length);
    }

    public boolean isEditMode() {
        return isEditMode;
    }

    public void setEditMode(boolean editMode) {
        isEditMode = editMode;
    }

    public void releaseActiveScreen() {
        this.isActiveScreenOpened = false;
    }
}
