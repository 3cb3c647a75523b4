/*
 * Covers the area around an edit field and its numpad. A touch that lands outside both hides them
 * and clears the field's focus. setActive shows or hides the mask and numpad together and notifies
 * listeners only on a real change. setNumpad must be called before setActive, which uses the
 * numpad without a null check.
 */
package com.fenvetro.tdmobile.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class EditableSpinnerMaskView extends View {

  public interface OnStateChangeListener {
    void onStateChanged(boolean active);
  }

  @Nullable public View numpad;
  @Nullable public EditText editText;
  public List<OnStateChangeListener> listeners = new ArrayList<>();
  public boolean active;

  public EditableSpinnerMaskView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public EditableSpinnerMaskView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public EditableSpinnerMaskView(Context context) {
    super(context);
  }

  /**
   * Uses screen coordinates, matching MotionEvent raw x/y. Bounds are exclusive: for a view at
   * x=100 with width 50, only points strictly between 100 and 150 count.
   */
  public static boolean isPointOverView(float x, float y, @NonNull View v) {
    int [] l = new int [2];
    v.getLocationOnScreen(l);
    int dx = l[0];
    int dy = l[1];

    return x > dx && x < dx + v.getWidth() &&
        y > dy && y < dy + v.getHeight();
  }

  public void addOnStateChangeListener(OnStateChangeListener listener) {
    // Duplicates are ignored, so each listener is called once per change.
    if (!listeners.contains(listener)) {
      listeners.add(listener);
    }
  }

  public boolean isActive() {
    return active;
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    // if valid click to enable editText then we skip this click
    if (editText != null && (isPointOverView(event.getRawX(), event.getRawY(), editText)
        || isPointOverView(event.getRawX(), event.getRawY(), numpad))) {
      // Returning false lets the touch pass on to the field or numpad beneath.
      return false;
    } else {
      super.onTouchEvent(event);
      setActive(false);
      return true;
    }
  }

  public void setActive(boolean active) {
    // Repeated calls with the same value do nothing and fire no listeners.
    if (this.active != active) {
      this.active = active;

      if (active) {
        setVisibility(VISIBLE);
        numpad.setVisibility(VISIBLE);
      } else {
        setVisibility(GONE);
        if (editText != null) {
          editText.clearFocus();
        }
        numpad.setVisibility(GONE);
      }

      for (OnStateChangeListener listener : listeners) {
        listener.onStateChanged(active);
      }
    }
  }

  public void setEditText( @NonNull EditText editText) {
    this.editText = editText;
  }

  public void setNumpad( @NonNull View numpad) {
    this.numpad = numpad;
  }
}
