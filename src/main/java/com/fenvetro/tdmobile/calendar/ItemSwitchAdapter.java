/*
 * Supplies the views, view types and selected index for HorizontalScrollingSelector and maps item
 * indices to and from offsets, with offset zero at the center item.
 */
package com.fenvetro.tdmobile.calendar;

import android.view.View;
import android.view.ViewGroup;

import javax.annotation.Nullable;

public interface ItemSwitchAdapter {

    int getViewTypeCount();

    int getVisibleCount();

    int getSelectedIndex();

    int getViewType(int i);

    View getView(int i, @Nullable View convertView, ViewGroup parent);

    boolean setSelectedIndex(int index);

    int getOffsetForIndex(int index);

    int getIndexForOffset(int offset);

}
