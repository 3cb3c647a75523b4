/*
 * Stateless UI event tagged SECURITY_ACTION_UPDATE. It has no shared instance, so callers
 * construct it directly.
 */
package com.fenvetro.tdmobile.android.ui.events;

import com.fenvetro.tdmobile.android.ui.generic.events.UiEvent;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventType;

public class SecurityActionUpdateEvent implements UiEvent {

  @Override
  public UiEventType getType() {
    return UiEventType.SECURITY_ACTION_UPDATE;
  }
}
