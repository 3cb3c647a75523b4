/*
 * Describes a request to show OptionsDetailsFragment with a bundle of arguments. The bundle is
 * built from an option order template plus a numeric-keyboard flag. The create factory also shows
 * the fragment as a dialog on tablets. The Parcel constructor and CREATOR let the event be rebuilt
 * from a Parcel as this subclass.
 */
package com.fenvetro.tdmobile.quotes.tablet.options;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.fenvetro.tdmobile.android.ui.events.ShowFragmentEvent;
import com.fenvetro.tdmobile.android.ui.quotes.details.spreads.OptionDetailsMarshaller;
import com.fenvetro.tdmobile.android.ui.quotes.details.spreads.OptionOrderTemplateMarshaller;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.model.templates.OptionOrderTemplate;

public class ShowOptionDetailsFragmentEvent extends ShowFragmentEvent {

    public ShowOptionDetailsFragmentEvent(Bundle showFragmentBundle) {
        super(OptionsDetailsFragment.class, showFragmentBundle);
    }

    /**
     * On tablets, as judged by UiUtils.isTablet, the fragment is marked to show as a dialog. On
     * other devices the flag is set to false.
     */
    public static ShowOptionDetailsFragmentEvent create(Context context, boolean isNumericKeyboard, OptionOrderTemplate orderTemplate) {
        ShowOptionDetailsFragmentEvent event = new ShowOptionDetailsFragmentEvent(orderTemplate, isNumericKeyboard);
        event.setShowAsDialog(UiUtils.isTablet(context));
        return event;
    }

    public ShowOptionDetailsFragmentEvent(OptionOrderTemplate orderTemplate, boolean isNumericKeyboard) {
        // The template is first turned into its own bundle, and that bundle is then wrapped
        // together with the keyboard flag into the fragment's argument bundle.
        super(OptionsDetailsFragment.class,
                OptionDetailsMarshaller.toBundle(OptionOrderTemplateMarshaller.toBundle(orderTemplate), isNumericKeyboard));
    }

    public ShowOptionDetailsFragmentEvent(Parcel source) {
        super(source);
    }

    /**
     * The creator builds this subclass, so an event read back from a Parcel keeps its type. Its
     * element type stays the base ShowFragmentEvent.
     */
    public static final Parcelable.Creator<ShowFragmentEvent> CREATOR = new Parcelable.Creator<ShowFragmentEvent>() {
        @Override
        public ShowFragmentEvent createFromParcel(Parcel source) {
            return new ShowOptionDetailsFragmentEvent(source);
        }

        @Override
        public ShowFragmentEvent[] newArray(int size) {
            return new ShowOptionDetailsFragmentEvent[size];
        }
    };
}
