/*
 * Turns Android key, trackball and touch input on a surface into toolkit events. Keys and
 * trackball motion become navigation or character events sent through the AndroidUIRoot given to
 * init. Touches go to a PointerEventTracker, which reports press, release and drag. When an input
 * method attaches, onCreateInputConnection sets the keyboard type from the numeric and password
 * flags. It then returns an inner connection that sends committed text and deletions as character
 * and backspace events, and reports the focused XInputBox's text back through the root. init must
 * run before any input arrives.
 */
package com.fenvetro.mobui.android;

import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.text.method.MetaKeyKeyListener;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.inputmethod.CompletionInfo;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.ExtractedText;
import android.view.inputmethod.ExtractedTextRequest;
import android.view.inputmethod.InputConnection;

import com.fenvetro.mobui.Component;
import com.fenvetro.mobui.GlobalFocusManager;
import com.fenvetro.mobui.UIRoot;
import com.fenvetro.mobui.component.extended.XInputBox;
import com.fenvetro.mobui.platform.event.NavigationEvent;
import com.fenvetro.mobui.platform.event.PointerEventTracker;

/**
 * Extends generic surface view to catch user interaction.
 */
public class MobuiSurfaceView extends SurfaceView {

    /**
     * Smallest Manhattan distance in pixels between touch positions that still does not count as a
     * drag; a move must exceed it.
     */
    private static final int MIN_DRAG = 8;

    /**
     * Last touch position given to the tracker; updated on down, up and each reported drag, so
     * moves below the threshold add up against it.
     */
    private int prevX;
    private int prevY;

    /**
     * Set by the owner to choose the keyboard type in onCreateInputConnection; numericInput also
     * decides onCheckIsTextEditor.
     */
    private boolean numericInput = false;
    private boolean passwordInput = false;

    private AndroidUIRoot uiRoot;
    /**
     * Modifier state kept by MetaKeyKeyListener across key presses, so that a shift press can
     * affect the next character.
     */
    private long metaKeyState;
    private PointerEventTracker pointerEventTracker;

    /**
     * Every constructor makes the view focusable, including in touch mode, so it can get key
     * events and keep focus after touches.
     */
    public MobuiSurfaceView(Context context) {
        super(context);
        setFocusable(true);
        setFocusableInTouchMode(true);
    }

    public MobuiSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFocusable(true);
        setFocusableInTouchMode(true);
    }

    public MobuiSurfaceView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setFocusable(true);
        setFocusableInTouchMode(true);
    }

    /**
     * Must be called before any key, trackball or touch event, or those handlers throw
     * IllegalStateException. The pointer tracker is created on the default root, not on the uiRoot
     * argument.
     */
    public void init(AndroidUIRoot uiRoot) {
        this.uiRoot = uiRoot;
        this.metaKeyState = 0L;
        this.pointerEventTracker = new PointerEventTracker(UIRoot.getDefaultRoot(), 250);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (uiRoot == null) {
            throw new IllegalStateException("UIRoot is absent");
        }

        // Records this key in the modifier state, reads the character under the current modifiers,
        // then releases one-shot modifiers that are not locked.
        metaKeyState = MetaKeyKeyListener.handleKeyDown(metaKeyState, keyCode, event);
        int c = event.getUnicodeChar(MetaKeyKeyListener.getMetaState(metaKeyState));
        metaKeyState = MetaKeyKeyListener.adjustMetaAfterKeypress(metaKeyState);

        switch (event.getKeyCode()) {
        case KeyEvent.KEYCODE_BACK:
            return uiRoot.generateEvent(new NavigationEvent(NavigationEvent.NAVIGATION_BACK));
        case KeyEvent.KEYCODE_DPAD_UP: //navigation
            return uiRoot.generateEvent(new NavigationEvent(NavigationEvent.NAVIGATION_UP));
        case KeyEvent.KEYCODE_DPAD_DOWN: //navigation
            return uiRoot.generateEvent(new NavigationEvent(NavigationEvent.NAVIGATION_DOWN));
        case KeyEvent.KEYCODE_DPAD_LEFT: //navigation
            return uiRoot.generateEvent(new NavigationEvent(NavigationEvent.NAVIGATION_LEFT));
        case KeyEvent.KEYCODE_DPAD_RIGHT: //navigation
            return uiRoot.generateEvent(new NavigationEvent(NavigationEvent.NAVIGATION_RIGHT));
        case KeyEvent.KEYCODE_DPAD_CENTER:
            return uiRoot.generateEvent(new NavigationEvent(NavigationEvent.NAVIGATION_ACTION));
        case KeyEvent.KEYCODE_ENTER:
            return uiRoot.generateEvent(new NavigationEvent(NavigationEvent.NAVIGATION_ACTION));
        case KeyEvent.KEYCODE_MENU:
            // Menu is left to the framework instead of the toolkit.
            return super.onKeyDown(keyCode, event);
        case KeyEvent.KEYCODE_DEL:
            return uiRoot.generateEvent(new NavigationEvent(NavigationEvent.NAVIGATION_BACKSPACE));
        default:
            // If not a navigation key, then at least it was a typed character.
            if (c != 0) {
                // A typed character clears the whole modifier state, including locked modifiers.
                metaKeyState = 0L;
                return uiRoot.generateEvent(new com.fenvetro.mobui.platform.event.KeyEvent((char)c));
            }
        }

        return false;
    }

    @Override
    public boolean onTrackballEvent(MotionEvent event) {
        if (uiRoot == null) {
            throw new IllegalStateException("UIRoot is absent");
        }

        // A trackball press acts as the action key; a release is consumed with no effect.
        switch (event.getAction()) {
        case MotionEvent.ACTION_DOWN:
            return uiRoot.generateEvent(new NavigationEvent(NavigationEvent.NAVIGATION_ACTION));
        case MotionEvent.ACTION_UP:
            return true;
        case MotionEvent.ACTION_MOVE: //navigation
            NavigationEvent navigationEvent = null;
            // Motion is scaled by device precision and the larger axis picks the direction, e.g.
            // dx 0.5 and dy -1.5 gives UP. Equal magnitudes, including no motion, produce no event
            // and go to the default handler.
            float dx = event.getX() * event.getXPrecision();
            float dy = event.getY() * event.getYPrecision();
            if (Math.abs(dx) > Math.abs(dy)) {
                if (dx > 0) {
                    navigationEvent = new NavigationEvent(NavigationEvent.NAVIGATION_RIGHT);
                } else {
                    navigationEvent = new NavigationEvent(NavigationEvent.NAVIGATION_LEFT);
                }
            } else if (Math.abs(dx) < Math.abs(dy)) {
                if (dy > 0) {
                    navigationEvent = new NavigationEvent(NavigationEvent.NAVIGATION_DOWN);
                } else {
                    navigationEvent = new NavigationEvent(NavigationEvent.NAVIGATION_UP);
                }
            }

            if (navigationEvent != null) {
                return uiRoot.generateEvent(navigationEvent);
            }
            break;
        }

        return super.onTrackballEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (pointerEventTracker == null) {
            throw new IllegalStateException("Pointer event tracker is absent");
        }

        // Get event position
        int x = (int) event.getX();
        int y = (int) event.getY();

        switch (event.getAction()) {
        case MotionEvent.ACTION_DOWN: // Press started
            // Down sends touch then press; up sends release then untouch, the reverse order.
            pointerEventTracker.onTouch(x, y);
            pointerEventTracker.onPress(x, y);
            prevX = x;
            prevY = y;
            return true;

        case MotionEvent.ACTION_UP:
            pointerEventTracker.onRelease(x, y);
            pointerEventTracker.onUnTouch(x, y);
            prevX = x;
            prevY = y;
            return true;

        case MotionEvent.ACTION_MOVE:
            // Check if we have moved enough to initiate drag
            if (movedEnough(x, y)) { // Drag (press and hold)
                // Notify UIRoot
                pointerEventTracker.onDrag(x, y, x - prevX, y - prevY);
                prevX = x;
                prevY = y;
                return true;
            }
            // Moves below the threshold are not consumed and leave the previous position
            // unchanged.
            return false;
        }

        // Other actions, such as cancel, go to the default handler.
        return super.onTouchEvent(event);
    }

    private boolean movedEnough(int x, int y) {
        // Example: from (10,10) to (14,15) the distance is 4 + 5 = 9, which exceeds 8, so the drag
        // reports a delta of (4,5).
        return Math.abs(x - prevX) + Math.abs(y - prevY) > MIN_DRAG;
    }

    public void setNumericInput(boolean numericInput) {
        this.numericInput = numericInput;
    }

    public void setPasswordInput(boolean passwordInput) {
        this.passwordInput = passwordInput;
    }

    @Override
    public boolean onCheckIsTextEditor() {
        // The view reports itself as a text editor only while numeric input is set.
        return numericInput;
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        if (numericInput) {
            // Numeric mode allows decimals; text mode asks for autocomplete, plus the password
            // variation when passwordInput is set.
            outAttrs.inputType = InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL;
        } else {
            outAttrs.inputType = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_AUTO_COMPLETE;
            if (passwordInput) {
                outAttrs.inputType |= InputType.TYPE_TEXT_VARIATION_PASSWORD;
            }
        }
        outAttrs.imeOptions = EditorInfo.IME_FLAG_NO_ACCESSORY_ACTION | EditorInfo.IME_MASK_ACTION;

        // The hint shown by the keyboard comes from the focused XInputBox, if there is one.
        Component focus = GlobalFocusManager.getInstance().getFocusedComponent();
        if (focus instanceof XInputBox) {
            outAttrs.hintText = ((XInputBox)focus).getHint();
        }

        // Clears modifiers held before the keyboard attached, so they do not alter its first
        // characters.
        metaKeyState = 0L;

        return new DefaultInputConnection();
    }

    /**
     * Longest text length reported to the input method so far. It is static, so it carries across
     * connections, and it never shrinks.
     */
    private static int lastExtractedTextLen = 0;

    /**
     * Links the input method to the toolkit without a text buffer of its own. Edits go out as
     * toolkit events, and answers are read back from the focused XInputBox. Composing text, text
     * around the cursor and completions are not supported.
     */
    private class DefaultInputConnection implements InputConnection {
        ExtractedText content = new ExtractedText();
        private int token;
        private boolean batchMode;
        /**
         * Count of characters rejected by the root since the last accepted one;
         * deleteSurroundingText skips that many backspaces.
         */
        private int invalidSymbolsCount;

        {
            content.flags = 1;
        }

        /**
         * Each character is sent as its own key event. An accepted one resets the rejected count
         * and a rejected one raises it; "ab" with b rejected leaves 1.
         */
        public boolean commitText(CharSequence text, int newCursorPosition) {
            for (int i = 0; i < text.length(); i++) {
                char c = text.charAt(i);
                if (uiRoot.generateEvent(new com.fenvetro.mobui.platform.event.KeyEvent(c))) {
                    invalidSymbolsCount = 0;
                } else {
                    invalidSymbolsCount++;
                }
            }
            updateContent();
            return true;
        }

        public boolean sendKeyEvent(KeyEvent event) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                // Only key-down is forwarded. onKeyDown switches on the event's own key code, so
                // the KEYCODE_UNKNOWN argument does not change routing.
                boolean result = onKeyDown(KeyEvent.KEYCODE_UNKNOWN, event);
                updateContent();
                return result;
            }
            return false;
        }

        private void updateContent() {
            // Skipped during a batch edit; endBatchEdit sends a single update when the batch ends.
            if (content == null || batchMode) {
                return;
            }
            Component focus = GlobalFocusManager.getInstance().getFocusedComponent();
            // With no focused XInputBox, the text is empty and the earlier selection and offsets
            // stay as they were.
            content.text = "";
            if (focus instanceof XInputBox) {
                XInputBox inputBox = (XInputBox) focus;
                content.text = new String(inputBox.getDisplayText());
                // The cursor is reported as an empty selection at its position.
                content.selectionEnd = inputBox.getCursorPosition();
                content.selectionStart = inputBox.getCursorPosition();
                content.partialStartOffset = 0;
                // The replaced range runs from 0 to the longest length seen. If the text shrinks
                // from 5 to 3 characters, 3 characters replace offsets 0 to 5.
                lastExtractedTextLen = Math.max(lastExtractedTextLen, content.text.length());
                content.partialEndOffset = lastExtractedTextLen;
            }
            // token stays zero until getExtractedText stores one, so updates are pushed only after
            // the input method has asked for extracted text.
            if (token != 0) {
                uiRoot.updateExtractedText(token, content);
            }
        }


        public boolean setComposingText(CharSequence text, int newCursorPosition) {
            return false;
        }

        public boolean finishComposingText() {
            return false;
        }

        public CharSequence getTextBeforeCursor(int length, int flags) {
            return null;
        }

        public CharSequence getTextAfterCursor(int length, int flags) {
            return null;
        }

        public boolean commitCompletion(CompletionInfo text) {
            return false;
        }

        public boolean setSelection(int start, int end) {
            Component focus = GlobalFocusManager.getInstance().getFocusedComponent();
            if (focus instanceof XInputBox) {
                XInputBox inputBox = (XInputBox) focus;
                // Only end is used, as the new cursor position; start has no effect.
                inputBox.setCursorPosition(end);
            }
            updateContent();
            return false;
        }

        public boolean performEditorAction(int editorAction) {
            return false;
        }

        public boolean performContextMenuAction(int id) {
            return false;
        }

        public boolean performPrivateCommand(String action, Bundle data) {
            return false;
        }

        public int getCursorCapsMode(int reqModes) {
            return 0;
        }

        public boolean deleteSurroundingText(int leftLength, int rightLength) {
            int count = leftLength;
            // Sends leftLength minus the rejected count as backspaces, since rejected characters
            // never reached the box. leftLength 3 with count 1 gives two backspaces. rightLength
            // is not used.
            while (count-- > invalidSymbolsCount) {
                uiRoot.generateEvent(new NavigationEvent(NavigationEvent.NAVIGATION_BACKSPACE));
            }
            invalidSymbolsCount = 0;
            updateContent();
            return true;
        }

        public ExtractedText getExtractedText(ExtractedTextRequest request, int flags) {
            // Fresh content is filled before the token is stored, so this first fill is returned
            // directly rather than pushed.
            content = new ExtractedText();
            updateContent();
            token = request.token;
            return content;
        }

        public boolean beginBatchEdit() {
            batchMode = true;
            return true;
        }

        public boolean endBatchEdit() {
            batchMode = false;
            updateContent();
            return true;
        }

        public boolean clearMetaKeyStates(int states) {
            return false;
        }

        public boolean reportFullscreenMode(boolean enabled) {
            updateContent();
            return false;
        }

        // Newer InputConnection methods: selection, composing regions, corrections, cursor
        // updates and rich content are not supported by the surface.
        public CharSequence getSelectedText(int flags) { return null; }
        /**
         * Deletion in code points reuses the character-count deletion above.
         */
        public boolean deleteSurroundingTextInCodePoints(int beforeLength, int afterLength) { return deleteSurroundingText(beforeLength, afterLength); }
        public boolean setComposingRegion(int start, int end) { return false; }
        public boolean commitCorrection(android.view.inputmethod.CorrectionInfo correctionInfo) { return false; }
        public boolean requestCursorUpdates(int cursorUpdateMode) { return false; }
        public android.os.Handler getHandler() { return null; }
        public void closeConnection() { }
        public boolean commitContent(android.view.inputmethod.InputContentInfo inputContentInfo, int flags, Bundle opts) { return false; }
    }

}
