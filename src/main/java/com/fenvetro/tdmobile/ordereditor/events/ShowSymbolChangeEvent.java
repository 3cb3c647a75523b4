/*
 * Creates events that start the order editor activity with either the symbol-change fragment or
 * the option-selection fragment. Both factories pick the tablet or phone activity through
 * UiUtils.isTablet. The caller's Bundle is passed through unchanged as the fragment's parameters.
 */
package com.fenvetro.tdmobile.ordereditor.events;

import android.content.Context;
import android.os.Bundle;

import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.editor.TabletOrderEditActivity;
import com.fenvetro.tdmobile.editor.phone.PhoneOrderEditorActivity;
import com.fenvetro.tdmobile.quotes.phone.PhoneQuoteDetailsOptionsFragment;
import com.fenvetro.tdmobile.quotes.tablet.options.TabletQuoteDetailsOptionsFragment;
import com.fenvetro.tdmobile.tablet.quickquote.ChangeSymbolFragment;
import com.fenvetro.tdmobile.ui.ShowActivityEvent;

public class ShowSymbolChangeEvent extends ShowActivityEvent {

    public ShowSymbolChangeEvent(Class activity, Class fragment,
                                 Bundle params) {
        // Every instance passes the same fixed 20 and null to ShowActivityEvent, so neither can
        // vary between events of this type.
        super(activity, fragment, params, 20, null);
    }

    /**
     * Only the activity depends on the device; ChangeSymbolFragment is used on both tablets and
     * phones.
     */
    public static ShowSymbolChangeEvent createEvent(Bundle params, Context context) {
        Class activityClass;
        if (UiUtils.isTablet(context)) {
            activityClass = TabletOrderEditActivity.class;
        } else {
            activityClass = PhoneOrderEditorActivity.class;
        }
        return new ShowSymbolChangeEvent(activityClass, ChangeSymbolFragment.class, params);
    }

    /**
     * Checks the device twice, once for the activity and once for the fragment, so a tablet always
     * gets the tablet activity with the tablet options fragment, and a phone always gets the phone
     * pair.
     */
    public static ShowSymbolChangeEvent createSelectOptionEvent(Bundle params, Context context) {
        Class activityClass;
        if (UiUtils.isTablet(context)) {
            activityClass = TabletOrderEditActivity.class;
        } else {
            activityClass = PhoneOrderEditorActivity.class;
        }

        Class fragmentClass;
        if (UiUtils.isTablet(context)) {
            fragmentClass = TabletQuoteDetailsOptionsFragment.class;
        } else {
            fragmentClass = PhoneQuoteDetailsOptionsFragment.class;
        }
        return new ShowSymbolChangeEvent(activityClass, fragmentClass, params);
    }
}
