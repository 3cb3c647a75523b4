/*
 * Single-line text editor that keeps its characters in a char array, inserts or deletes at a
 * caret, and scrolls the text horizontally so the caret stays inside the box. Key, navigation and
 * pointer events change the text, caret and edit mode, and call invalidateAndRepaint. Each paint
 * first runs checkScrollPosition, which clamps the caret and scroll index and computes
 * lastTextOffset; paintForeground and getCursorX then place the text and caret from that offset.
 * All measuring goes through getDisplayText, so a subclass can paint substitute characters.
 * Editing can also be passed to the platform active screen, reached from key events, the select
 * action, a pointer release or the "Edit" menu item.
 */
package com.fenvetro.mobui.component.extended;

import com.fenvetro.mobui.ActiveScreen;
import com.fenvetro.mobui.Font;
import com.fenvetro.mobui.Graphics;
import com.fenvetro.mobui.GraphicsUtil;
import com.fenvetro.mobui.UIRoot;
import com.fenvetro.mobui.event.Command;
import com.fenvetro.mobui.navigation.ComponentSpecificHolder;
import com.fenvetro.mobui.navigation.CustomPositionItemsHolder;
import com.fenvetro.mobui.navigation.PriorityGroupManager;
import com.fenvetro.mobui.navigation.menu.NonStandardMenuProcessor;
import com.fenvetro.mobui.navigation.menu.PlatformDependentMenuItem;
import com.fenvetro.mobui.platform.event.KeyEvent;
import com.fenvetro.mobui.platform.event.NavigationEvent;
import com.fenvetro.mobui.platform.event.PointerEvent;

/**
 * Platform independent single-line input box with a caret and horizontal scrolling.
 * Editing is done either directly (keyboard and navigation keys) or via the platform
 * active screen, which is also reachable through the "Edit" menu item.
 */
public class XInputBox extends XChangeableComponent implements NonStandardMenuProcessor {

    /**
     * Set while the active screen is open so enterActiveScreen cannot open it twice; cleared only
     * by releaseActiveScreen.
     */
    private boolean isActiveScreenOpened;
    private char[] text;
    protected int cursorPosition;
    /**
     * Index of the first visible character, kept within 0..text length by checkScrollPosition.
     */
    private int scrollPosition;
    /**
     * Width basis for getPreferredWidth in characters; insertion does not check it.
     */
    private int maxSymbols;
    /**
     * X at which character 0 is drawn; it goes negative when leading characters are scrolled off
     * the left edge.
     */
    private int lastTextOffset;
    private final int caretWidth;

    private String hint;
    private XLabel hintLabel;

    public XInputBox(String text, int maxSymbols, Font font) {
        // setText runs before font and maxSymbols are assigned, so with maxSymbols 0 the width
        // limit is taken from the initial text length and is kept by the assignment
        // below.
        super("Input");
        setText(text);
        this.font = font;
        // Rounds font height / 8 up: a 16-pixel font gives 2, a 17-pixel font gives 3.
        this.caretWidth = (font.getHeight() + 7) / 8;
        isPressable = true;
        if (maxSymbols != 0) {
            this.maxSymbols = maxSymbols;
        }
        // The menuItem and cmdEnterActiveScreen field initializers have already run after super(),
        // so both are non-null here.
        addActiveScrenMenuItem();
        menuItem.setCommand(cmdEnterActiveScreen);
    }

    /**
     * Creates {@link com.fenvetro.mobui.UIRoot#getDefaultRoot() default font}
     * input box with specified maximal number of symbols. Input box size depends on
     * maximal symbols number.
     *
     * @param text       input box initial text.
     * @param maxSymbols maximal number of symbols.
     */
    public XInputBox(String text, int maxSymbols) {
        this(text, maxSymbols, UIRoot.getDefaultRoot().getMetrics().getDefaultFont());
    }

    public XInputBox(String initialText) {
        this(initialText, 0, UIRoot.getDefaultRoot().getMetrics().getDefaultFont());

    }

    public XInputBox(String initialText, Font font) {
        this(initialText, 0, font);
    }


    /**
     * Returns current text of the input box.
     */
    public String getText() {
        return new String(text);
    }

    protected int getTextLength() {
        return text == null ? 0 : text.length;
    }

    /**
     * Returns the live array, not a copy; painting, caret measurement and caret clamping all read
     * it, so an override changes what all three use.
     */
    public char[] getDisplayText() {
        return this.text;
    }

    /**
     * Sets new input box text and fires change event.
     *
     * @param text new text.
     */
    public void setTextWithChange(String text) {
        // Unlike setText this ignores edit mode and does not call storeState, so the new text
        // counts as a state change.
        setTextInternal(text);
        fireChangeEvent();
    }


    /**
     * Sets new input box text.
     *
     * @param text new text.
     */
    public void setText(String text) {
        // Text is not replaced while the user is editing; storeState makes this text the baseline
        // that isStateChanged compares against.
        if (!isEdited()) {
            setTextInternal(text);
            storeState();
        }
    }

    protected void setTextInternal(String text) {
        if (text == null) {
            text = "";
        }
        if (this.text == null || !text.equals(String.valueOf(this.text))) {
            // A caret at the end stays at the end of the new text; any other caret keeps its index
            // and is clamped on the next paint.
            boolean isCaretInEnd = isCaretAtEnd();
            this.text = text.toCharArray();
            if (isCaretInEnd) {
                moveCaretToEnd();
            }
            // Only the first text sets the limit; at construction the caret starts at 0 over no
            // text, so it moves to the end and maxSymbols becomes the text length.
            if (maxSymbols == 0) {
                this.maxSymbols = cursorPosition;
            }
            invalidateAndRepaint();
        }

    }

    @Override
    public int getPreferredWidth() {
        // One "M" width per symbol plus one spare slot: with "M" 8 pixels wide and maxSymbols 10
        // this is 88 plus the insets.
        return font.stringWidth("M") * (maxSymbols + 1) + insets.left + insets.right;
    }

    @Override
    public void paint(Graphics g) {
        // Must run before painting so lastTextOffset and the clamped caret are current for
        // paintForeground.
        checkScrollPosition();
        super.paint(g);
    }

    protected void paintForeground(Graphics g) {
        if (isFocusOwner()) {
            int cursorXStartPos = getCursorX(cursorPosition);

            g.setColor(getFocusedColor());
            // Caret is vertically centred: height 30 with a 16-pixel font puts it at y 7.
            g.fillRectWH(cursorXStartPos, (height - font.getHeight()) / 2, caretWidth, font.getHeight());
        }

        g.setColor(getTextColor());
        g.setFont(font);
        char[] displayText = getDisplayText();
        GraphicsUtil.drawChars(g, lastTextOffset, (height - font.getHeight()) / 2, displayText, displayText.length);

    }

    /**
     * Requires cursorPosition <= display length; with widths 5, 6, 7 and position 2 the result is
     * lastTextOffset + 11.
     */
    protected int getCursorX(int cursorPosition) {
        char[] displayText = getDisplayText();
        int[] widths = font.getCharsWidth(displayText);
        int cursorX = 0;
        for (int i = 0; i < cursorPosition; i++) {
            cursorX += widths[i];
        }
        return lastTextOffset + cursorX;
    }

    public boolean isCaretAtEnd() {
        return cursorPosition == getTextLength();
    }

    public void moveCaretToEnd() {
        int caretTargetPossition = getDisplayText().length;
        if (cursorPosition != caretTargetPossition) {
            cursorPosition = caretTargetPossition;
            invalidateAndRepaint();
        }
    }

    private void checkScrollPosition() {
        char[] displayText = getDisplayText();
        int length = displayText.length;
        if (scrollPosition > length) {
            scrollPosition = length;
        }
        if (scrollPosition < 0) {
            scrollPosition = 0;
        }
        if (cursorPosition > length) {
            cursorPosition = length;
        }
        if (cursorPosition < 0) {
            cursorPosition = 0;
        }
        // Scrolls left until the caret is not before the first visible character.
        while (cursorPosition < scrollPosition && scrollPosition > 0) {
            scrollPosition--;
        }


        // With a negative client width nothing fits, so lastTextOffset keeps its previous value.
        int clientW = this.width - this.insets.left - this.insets.right;
        if (clientW < 0) {
            return;
        }
        int[] widths = font.getCharsWidth(displayText);
        // Prefix sums: sumWidths[i] is the width of the first i characters, so the width of the
        // range a..b is sumWidths[b] - sumWidths[a].
        int[] sumWidths = new int[length + 1];
        int full = 0;
        for (int i = 0; i < length; i++) {
            full += widths[i];
            sumWidths[i + 1] = full;
        }

        // Process right border
        while (sumWidths[cursorPosition] - sumWidths[scrollPosition] > clientW) {
            scrollPosition++;
        }

        // Process left border
        while (true) {
            // Scrolls back while the text from one character earlier to the end still fits, so
            // deleting refills the box from the left; otherwise it right-aligns the last fully
            // fitting character.
            if (scrollPosition <= 0) {
                lastTextOffset = insets.left;
                return;
            } else {
                if (scrollPosition >= length) {
                    scrollPosition--;
                    continue;
                }
                int l = sumWidths[scrollPosition - 1];
                if (full - l < clientW) {
                    scrollPosition--;
                } else {
                    int textWidth = sumWidths[scrollPosition];
                    int end = length;
                    int endX = sumWidths[end];
                    while ((endX - textWidth) > clientW) {
                        end--;
                        endX = sumWidths[end];
                    }
                    // Ten 10-pixel characters, client width 35, caret at the end: scroll becomes
                    // 7, end stays 10, so char 0 sits at the right inner edge minus 100 and char 7
                    // starts 35 pixels left of that edge.
                    lastTextOffset = this.width - this.insets.right - endX;

                    return;
                }
            }
        }

    }

    @Override
    protected boolean processKeyEvent(KeyEvent keyEvent) {
        final UIRoot uiRoot = UIRoot.getDefaultRoot();
        // Characters are typed in place only on a QWERTY keyboard or without an active screen;
        // otherwise any key opens the active screen and is consumed.
        if (uiRoot.isQwertyKeyboard() || !uiRoot.getDeviceConfiguration().activeScreenAvailable()) {
            setEdit(true);
            // Control characters below space are rejected, so the event is reported as not
            // handled.
            if (addChar2CursorPosition(keyEvent.getKeyChar())) {
                correctCursorPosition();
                invalidateAndRepaint();

                return true;
            }
        } else {
            enterActiveScreen();
            return true;
        }

        return false;
    }

    @Override
    protected boolean processNavigationEventInternal(NavigationEvent navigationEvent) {
        int action = navigationEvent.getAction();
        switch (action) {
            case NavigationEvent.NAVIGATION_BACKSPACE: // delete char before caret
                setEdit(true);
                removeCharFromCursorPosition();
                correctCursorPosition();
                invalidateAndRepaint();
                return true;
            case NavigationEvent.NAVIGATION_ACTION: // select
                if (activeScreenAvailable()) {
                    return enterActiveScreen();
                } else {
                    // If the keyboard can be shown, select only starts editing; otherwise it ends
                    // editing and fires a change event.
                    if (tryToOpenKeyboard()) {
                        return true;
                    }
                    invalidateAndRepaint();
                    setEdit(false);
                    fireChangeEvent();
                    return true;
                }
            case NavigationEvent.NAVIGATION_LEFT: // move caret left
                setEdit(true);
                if (cursorPosition > 0) {
                    cursorPosition--;
                    invalidateAndRepaint();
                    return true;
                }
                // A caret already at either end falls out of the switch, which clears edit mode
                // and reports the event as unhandled.
                break;
            case NavigationEvent.NAVIGATION_RIGHT: // move caret right
                setEdit(true);
                if (cursorPosition < getDisplayText().length) {
                    cursorPosition++;
                    invalidateAndRepaint();
                    return true;
                }
                break;
            case NavigationEvent.NAVIGATION_ALTED_ACTION:
                return enterActiveScreen();
        }
        setEdit(false);
        return false;
    }

    protected boolean processPointerInternal(PointerEvent pointerEvent) {
        if (pointerEvent.getType() == PointerEvent.POINTER_TOUCHED) {
            int x = pointerEvent.getX();
            int i = scrollPosition;
            // Finds the first caret boundary at or right of the touch x, starting from the first
            // visible character.
            while (getCursorX((i)) < x && (i < getDisplayText().length)) {
                i++;
            }
            // Picks the nearer of the two surrounding boundaries, ties going left: boundaries at
            // 10 and 20 with a touch at 14 put the caret at the boundary at 10.
            if ((i > 0) && (x - getCursorX(i - 1) <= getCursorX((i)) - x)) {
                i--;
            }
            cursorPosition = i;
            tryToOpenKeyboard();
            invalidateAndRepaint();
        }
        return super.processPointerInternal(pointerEvent);
    }

    private boolean tryToOpenKeyboard() {
        // Edit mode is entered only if the root agreed to show the keyboard.
        boolean keyboardVisiblePossible = UIRoot.getDefaultRoot().setKeyboardVisible(true, this);
        if (keyboardVisiblePossible) {
            setEdit(true);
        }
        return keyboardVisiblePossible;
    }

    @Override
    protected Boolean onReleaseAction() {
        enterActiveScreen();
        return Boolean.TRUE;
    }

    @Override
    public void focusGained() {
        super.focusGained();
        UIRoot.getDefaultRoot().setKeyboardVisible(true, this);
    }

    @Override
    public void focusLost() {
        super.focusLost();
        // Losing focus always ends editing, hides the keyboard and fires a change event.
        finishUserInput();
    }


    public void finishUserInput() {
        super.finishUserInput();

        setEdit(false);
        UIRoot.getDefaultRoot().setKeyboardVisible(false, this);
        correctCursorPosition();
        fireChangeEvent();
    }

    protected boolean enterActiveScreen() {
        ActiveScreen activeScreen = UIRoot.getDefaultRoot().getActiveScreen(this);
        // Returns false when the root offers no active screen or one is already open.
        if (activeScreen != null && !isActiveScreenOpened) {
            isActiveScreenOpened = true;
            setEdit(true);
            activeScreen.enter();
            return true;
        }
        return false;
    }

    protected boolean activeScreenAvailable() {
        return UIRoot.getDefaultRoot().getDeviceConfiguration().activeScreenAvailable();
    }

    protected boolean addChar2CursorPosition(char ch) {
        correctCursorPosition();
        if (ch < ' ') {
            return false;
        } else {
            // Copies the text around the caret into a one-longer array: "ab" with caret 1 and 'x'
            // gives "axb" with caret 2. Callers repaint.
            char[] chars = new char[this.text.length + 1];
            System.arraycopy(this.text, 0, chars, 0, cursorPosition);
            chars[cursorPosition] = ch;
            System.arraycopy(this.text, cursorPosition, chars, cursorPosition + 1, this.text.length - cursorPosition);
            cursorPosition++;
            this.text = chars;

            return true;
        }
    }

    protected void removeCharFromCursorPosition() {
        correctCursorPosition();
        if (cursorPosition != 0) {
            // Deletes the character before the caret: "axb" with caret 2 gives "ab" with caret 1;
            // at caret 0 nothing changes.
            char[] chars = new char[text.length - 1];
            System.arraycopy(this.text, 0, chars, 0, cursorPosition - 1);
            System.arraycopy(this.text, cursorPosition, chars, cursorPosition - 1, this.text.length - this.cursorPosition);
            cursorPosition--;
            this.text = chars;
        }
    }

    protected void correctCursorPosition() {
        char[] displayText = getDisplayText();
        int position = Math.max(cursorPosition, 0);
        position = Math.min(position, displayText.length);
        cursorPosition = position;
    }

    public void releaseActiveScreen(boolean valueUpdated) {
        // valueUpdated is not read; only the open flag and edit mode are reset.
        isActiveScreenOpened = false;
        setEdit(false);
    }

    protected boolean isPressed() {
        return false;
    }

    protected String stateStore;

    @Override
    protected boolean isStateChanged() {
        // Compares the current text with the snapshot taken by storeState.
        return !String.valueOf(text).equals(stateStore);
    }

    @Override
    protected void storeState() {
        stateStore = String.valueOf(text);
    }

    private Command cmdEnterActiveScreen = new Command() {
        public void execute() {
            enterActiveScreen();
        }
    };

    public boolean ignoreShowContextMenu() {
        return false;
    }

    @Override
    public CustomPositionItemsHolder getGlobalMenuAddition() {
        final CustomPositionItemsHolder ret = new ComponentSpecificHolder();
        // Each call builds a new holder, but every holder contains the same menuItem.
        ret.addItem(menuItem);
        return ret;
    }

    private PlatformDependentMenuItem menuItem = new PlatformDependentMenuItem(PriorityGroupManager.DEFAULT_PRIORITY_ID_HIGHEST, "Edit");

    private void addActiveScrenMenuItem() {
        // Registers two platform configurations for the item, then adds it to this component's own
        // custom items.
        menuItem.addItemConfiguration(new PlatformDependentMenuItem.ItemConfiguration("bb", 16));
        menuItem.addItemConfiguration(new PlatformDependentMenuItem.ItemConfiguration("bb_touch", 8));
        getCustomItemsHolder().addItem(menuItem);
    }


    public int getCursorPosition() {
        return cursorPosition;
    }

    public void setCursorPosition(int cursorPosition) {
        this.cursorPosition = cursorPosition;
        // Clamps the requested position to 0..display length.
        correctCursorPosition();
    }

    /**
     * Returns hint of this input box, or null if it's not set.
     */
    public String getHint() {
        // A hint label, when set, takes precedence over the plain hint string.
        return (hintLabel != null) ? hintLabel.getText() : hint;
    }

    /**
     * Sets hint of this text box. Defaults to null (ie no hint).
     */
    public void setHint(String hint) {
        this.hint = hint;
    }

    /**
     * Sets hint label of this input box.
     * @param hintLabel dynamic hint label.
     */
    public void setHintLabel(XLabel hintLabel) {
        this.hintLabel = hintLabel;
    }
}
