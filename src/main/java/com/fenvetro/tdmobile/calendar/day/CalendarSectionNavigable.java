/*
 * Lets a screen be told to move to a section by its index. CalendarIndexerFragment implements it
 * and also forwards the index to a child that implements it.
 */
package com.fenvetro.tdmobile.calendar.day;

public interface CalendarSectionNavigable {
    public void navigateToSection(int index);
}
