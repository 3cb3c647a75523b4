/*
 * Masked password input built on the parent editor: getDisplayText returns a separate array of '*'
 * characters, so painting and caret measurement use mask widths. After each inserted character the
 * whole array is masked again, the character just typed is shown at the caret, and a timer task
 * masks it after 1000 ms. The mask array and the pending task are shared with the timer thread and
 * guarded by synchronizing on this field object. Only the most recently scheduled task may
 * re-mask, and deleting a character cancels it and masks everything at once.
 */
package com.fenvetro.mobui.component.extended;

import com.fenvetro.mobui.Font;
import com.fenvetro.mobui.thread_util.SingletonTimer;

import java.util.TimerTask;

/**
 * Password input box. Its text is displayed masked with '*'; the last typed symbol
 * stays visible for 1 second before it is masked too.
 */
public class XPasswordField extends XInputBox {

  private TimerTask maskLastCharTask;
  private char[] displayText;

  public XPasswordField(String text, int maxSymbols) {
    super(text, maxSymbols);
  }

  public XPasswordField(String text, int maxSymbols, Font font) {
    super(text, maxSymbols, font);
  }


  @Override
  public char[] getDisplayText() {
    synchronized (this) {
      // Rebuilds the mask only when its length no longer matches the text, so a revealed character
      // survives until the next rebuild.
      if (displayText == null || (displayText.length != getTextLength())) {
        fillDisplayText(getTextLength());
      }

      return displayText;
    }
  }

  @Override
  protected boolean addChar2CursorPosition(char ch) {
    if (super.addChar2CursorPosition(ch)) {
      synchronized (this) {
      if (maskLastCharTask != null) {
        maskLastCharTask.cancel();
      }
      String passwordString = getText();
      fillDisplayText(passwordString.length());
      if (displayText.length > 0) {
          // super has already advanced the caret, so cursorPosition - 1 is the character just
          // inserted.
          displayText[cursorPosition -1]= passwordString.charAt(cursorPosition -1);
        maskLastCharTask = new MaskLastCharTask();
        SingletonTimer.getInstance().schedule(maskLastCharTask, 1000);
      }
      }
      return true;
    }
    return false;
  }


  @Override
  protected void removeCharFromCursorPosition() {
    super.removeCharFromCursorPosition();
    synchronized (this) {
    if (maskLastCharTask != null) {
        maskLastCharTask.cancel();
        fillDisplayText(getTextLength());
    }
    }
  }

  private void fillDisplayText(int length) {
    if (displayText == null || displayText.length != length) {
        displayText = new char[length];
    }
    for (int i = 0; i < displayText.length; i++) {
        displayText[i] = '*';
    }
  }


  private class MaskLastCharTask extends TimerTask {
    public void run() {
      synchronized (XPasswordField.this) {
        // cancel() cannot stop a run already under way, so a superseded task checks identity and
        // exits without touching the mask.
        if (maskLastCharTask != this) {
          return;
        }
        fillDisplayText(getTextLength());
      }
      // Repaint is requested outside the lock.
      invalidateAndRepaint();
    }
  }
}
