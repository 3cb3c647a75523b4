/*
 * Named item whose long bit mask OrderFilterSetTO combines by bitwise OR.
 */
package com.fenvetro.tosmobile.api.ordereventsfilter;

import com.fenvetro.mobtr.api.NamedItem;

public interface OrderFilter extends NamedItem {
    long bitMask();
}
