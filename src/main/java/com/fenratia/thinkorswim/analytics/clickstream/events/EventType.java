/*
 * Four string constants for kinds of events; BUTTON_TAPPED holds "button tap".
 */
package com.fenratia.thinkorswim.analytics.clickstream.events;

public interface EventType {
    String GENERAL = "general";
    String ITEM_SELECTED = "selectedItem";
    String BUTTON_TAPPED = "button tap";
    String TIME = "time";
}
