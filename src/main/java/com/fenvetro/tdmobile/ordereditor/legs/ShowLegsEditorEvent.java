/*
 * Describes a request to open the spread editor on a given leg of a ticker, packing ticker, leg
 * index and site-started flag into a bundle with QuoteSymbolMarshaller.
 */
package com.fenvetro.tdmobile.ordereditor.legs;

import android.content.Context;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.quotes.details.QuoteSymbolMarshaller;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.editor.TabletOrderEditActivity;
import com.fenvetro.tdmobile.editor.phone.PhoneOrderEditorActivity;
import com.fenvetro.tdmobile.quotes.phone.PhoneQuoteDetailsOptionsFragment;
import com.fenvetro.tdmobile.quotes.tablet.options.TabletQuoteDetailsOptionsFragment;
import com.fenvetro.tdmobile.ui.ShowActivityEvent;

public class ShowLegsEditorEvent extends ShowActivityEvent {
    public ShowLegsEditorEvent(Class activityClass,
                        Class fragmentClass,
                        String ticker,
                        int legIndex,
                        boolean isSiteStarted) {
        super(activityClass, fragmentClass, QuoteSymbolMarshaller.toBundle(ticker, legIndex, isSiteStarted),
              19, null);
    }

    /**
     * Chooses the tablet order-edit activity and the tablet options fragment when UiUtils reports
     * a tablet, and the phone pair otherwise, then titles the screen with the edit_spread string.
     */
    public static ShowLegsEditorEvent showLegsEditor(Context context, String ticker, int legIndex, boolean isSiteStarted) {
        Class clazz;
        Class fragmentClass;
        if (UiUtils.isTablet(context)) {
            clazz = TabletOrderEditActivity.class;
            fragmentClass = TabletQuoteDetailsOptionsFragment.class;
        } else {
            clazz = PhoneOrderEditorActivity.class;
            fragmentClass = PhoneQuoteDetailsOptionsFragment.class;
        }

        ShowLegsEditorEvent result = new ShowLegsEditorEvent(clazz, fragmentClass, ticker, legIndex, isSiteStarted);
        result.setTitle(context.getString(R.string.edit_spread));
        return result;
    }
}
