/*
 * Stateless UI event tagged SHOW_ORDERS_ALL_TAB. It has no fields and no shared instance, so
 * callers construct it.
 */
package com.fenvetro.tdmobile.android.ui.events;

import com.fenvetro.tdmobile.android.ui.generic.events.UiEvent;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventType;

public class ShowOrdersAllTabEvent implements UiEvent {
  @Override public UiEventType getType() {
    return UiEventType.SHOW_ORDERS_ALL_TAB;
  }
}
