/*
 * Builds events that open the watchlist editor, choosing the tablet or phone activity for the
 * device and packing extras under the keys its screens read. Creating carries the new watchlist's
 * name and id; editing carries only the mode flag.
 */
package com.fenvetro.tdmobile.quotes.editor;

import android.content.Context;
import android.os.Bundle;

import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.ui.ShowActivityEvent;

public class ShowEditWatchlistEvent extends ShowActivityEvent {

    public static final String WL_CREATE_MODE = "WL_CREATE_MODE";
    public static final String WL_CREATE_NAME = "WL_NAME";
    public static final String WL_CREATE_WL_ID = "WL_ID";

    public ShowEditWatchlistEvent(Class<?> activityClass, Bundle data) {
        super((Class<? extends android.app.Activity>) activityClass, data);
    }

    public static final int INVALID_ID = -1;

    public static ShowEditWatchlistEvent eventForCreating(String name, int id, Context context) {
        return buildEvent(true, name, id, context);
    }

    public static ShowEditWatchlistEvent eventForEditing(Context context) {
        return buildEvent(false, null, INVALID_ID, context);
    }

    /**
     * Absent values are left out: a null name stores no name and INVALID_ID stores no id. Example:
     * eventForEditing yields a bundle holding only WL_CREATE_MODE=false, so
     * getIntExtra(WL_CREATE_WL_ID, INVALID_ID) on the editor side returns -1.
     */
    public static ShowEditWatchlistEvent buildEvent(boolean isCreateMode, String name, int id, Context context) {

        Bundle data = new Bundle();
        data.putBoolean(WL_CREATE_MODE, isCreateMode);
        if (name != null) data.putString(WL_CREATE_NAME, name);
        if (id != INVALID_ID) data.putInt(WL_CREATE_WL_ID, id);

        Class<?> activityClass = UiUtils.isTablet(context) ? TabletWatchlistEditorActivity.class: PhoneWatchlistEditorActivity.class;
        return new ShowEditWatchlistEvent(activityClass, data);
    }
}
