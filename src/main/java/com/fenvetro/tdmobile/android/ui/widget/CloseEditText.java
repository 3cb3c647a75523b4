/*
 * EditText that forwards the Back key to itself and tells an OnCloseListener when Back is released
 * while the keyboard is up. It can also move the cursor to the end on focus: the cursor is hidden,
 * and a posted runnable moves the selection and shows the cursor again.
 */
package com.fenvetro.tdmobile.android.ui.widget;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * EditText that notifies a listener when the keyboard is closed with the Back button.
 */
public class CloseEditText extends AppCompatEditText {

    public OnCloseListener closeListener;

    public boolean moveCursorToEndOnFocus;

    /**
     * Kept in a field so the same instance can be posted on focus and removed on detach.
     */
    public final Runnable moveCursorRunnable = this::moveCursorToEnd;

    public CloseEditText(Context context) {
        super(context);
    }

    public CloseEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CloseEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    private void moveCursorToEnd() {
        CharSequence text = getText();
        setSelection(TextUtils.isEmpty(text) ? 0 : text.length());
        setCursorVisible(true);
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            // The view handles Back itself first; the listener is notified only once, on the key
            // release.
            dispatchKeyEvent(event);
            if (closeListener != null && event.getAction() == KeyEvent.ACTION_UP) {
                closeListener.onKeyboardClosed();
            }
            // Returning false lets the input method still handle Back and close the keyboard.
            return false;
        }
        return super.onKeyPreIme(keyCode, event);
    }

    public void setMoveCursorToEndOnFocus(boolean moveCursorToEndOnFocus) {
        this.moveCursorToEndOnFocus = moveCursorToEndOnFocus;
    }

    public void setOnCloseListener(OnCloseListener listener) {
        this.closeListener = listener;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removing the posted runnable could leave the cursor hidden, so it is shown again here.
        setCursorVisible(true);
        removeCallbacks(moveCursorRunnable);
    }

    @Override
    public void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        if (moveCursorToEndOnFocus && focused) {
            // The cursor stays hidden until the posted runnable has moved the selection to the
            // end, so the jump is not shown.
            setCursorVisible(false);
            post(moveCursorRunnable);
        }
    }

    public interface OnCloseListener {
        void onKeyboardClosed();
    }
}
