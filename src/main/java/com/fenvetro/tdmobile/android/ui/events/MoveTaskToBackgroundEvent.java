/*
 * Stateless UI event tagged MOVE_TASK_TO_BACKGROUND. The private constructor makes INSTANCE the
 * only object, so publishers share that one singleton.
 */
package com.fenvetro.tdmobile.android.ui.events;

import com.fenvetro.tdmobile.android.ui.generic.events.UiEvent;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventType;

public class MoveTaskToBackgroundEvent implements UiEvent {

  public static final MoveTaskToBackgroundEvent INSTANCE = new MoveTaskToBackgroundEvent();

  private MoveTaskToBackgroundEvent() {}

  @Override
  public UiEventType getType() {
    return UiEventType.MOVE_TASK_TO_BACKGROUND;
  }
}
