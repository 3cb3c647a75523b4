/*
 * Declares four shared string constants; the button tap value contains a space.
 */
package com.fenvetro.tdmobile.analytics.clickstream.events;

public interface EventType {
    String GENERAL = "general";
    String TIME = "time";
    String BUTTON_TAPPED = "button tap";
    String ITEM_SELECTED = "selectedItem";

}
