/*
 * Calendar row item carrying no data, only a listener that BottomSheetCalendarHolder calls with
 * each date the user selects in the month view.
 */
package com.fenvetro.tdmobile.android.ui.dialogs.bottomSheet.recycler.item;

import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.delegate.item.BaseDelegateItem;
import com.fenvetro.tdmobile.calendar.data.DMYDate;

public class BottomSheetCalendarItem extends BaseDelegateItem<Void> {

    public Listener listener;

    public BottomSheetCalendarItem(Listener listener) {
        super(null);
        this.listener = listener;
    }

    public interface Listener {
        void select(DMYDate date);
    }
}
