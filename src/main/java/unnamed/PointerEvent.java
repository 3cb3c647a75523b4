/*
 * Immutable pairing of a MotionEvent with an action index and a pointer index.
 */
package unnamed;

import android.view.MotionEvent;

public final class PointerEvent {
  public final MotionEvent event;
  public final int pointerIndex;
  public final int actionIndex;

  /**
   * Arguments come as action index then pointer index, the reverse of the field order.
   */
  public PointerEvent(MotionEvent motionEvent, int actionIndex, int pointerIndex) {
	this.event = motionEvent;
	this.pointerIndex = pointerIndex;
	this.actionIndex = actionIndex;
  }
}
