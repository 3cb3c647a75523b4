/*
 * Callback for a switcher, receiving scroll offsets and the final selected position.
 */
package com.fenvetro.tdmobile.calendar;

public interface OnItemSelectedListener {
    void onScroll(int offset);
    void onSelected(int pos);
}
