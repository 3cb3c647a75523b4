/*
 * Base for switch adapters over dates, with a single view type and a visible item count read from
 * resources.
 */
package com.fenvetro.tdmobile.calendar;

import android.content.Context;

import com.fenvetro.tdmobile.android.R;

public abstract class DateSwitchAdapter implements ItemSwitchAdapter {

    protected final Context mContext;
    public final int visibleDayCount;

    public DateSwitchAdapter(Context context) {
        mContext = context;
        // Always odd, 2n + 1 for the resource value n, e.g. n = 3 gives 7 visible items.
        this.visibleDayCount = context.getResources().getInteger(R.integer.calendar_switch_days_visible) * 2 + 1;
    }

    @Override
    public int getVisibleCount() {
        return visibleDayCount;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public int getViewType(int position) {
        return 0;
    }

}
