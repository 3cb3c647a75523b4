/*
 * An event that opens the order confirmation fragment, either with no arguments or with a bundle
 * that names the screen it came from. Two shared static instances cover the plain case and the
 * order-entry case. createSourceBundle and unmarshalSourceClassName write and read the same single
 * key, so they must stay paired.
 */
package com.fenvetro.tdmobile.ordereditor.events;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.fenvetro.tdmobile.android.ui.events.ShowFragmentEvent;
import com.fenvetro.tdmobile.ordereditor.confirmation.OrderConfirmationFragment;

public class ShowConfirmationEvent extends ShowFragmentEvent {
    /**
     * The one key used by both the writer and the reader of the source name.
     */
    private static final String SOURCE_CLASS_KEY = "com.fenvetro.tdmobile.ordereditor.events.sourceClass";

    public static final ShowConfirmationEvent INSTANCE =
            new ShowConfirmationEvent(OrderConfirmationFragment.class);

    /**
     * Tags the event as coming from the order entry screen, and the name is stored as a plain
     * string.
     */
    public static final ShowConfirmationEvent SENT_FROM_EDITOR_INSTANCE =
            new ShowConfirmationEvent(OrderConfirmationFragment.class, createSourceBundle("OrderEntryFragment"));

    public ShowConfirmationEvent(Class clazz) {
        super(clazz);
    }

    public ShowConfirmationEvent(Class clazz, Bundle bundle) {
        super(clazz, bundle);
    }

    public ShowConfirmationEvent(Parcel in) {
        super(in);
    }

    /**
     * Keeps the subclass type when the event is rebuilt from a parcel.
     */
    public static final Parcelable.Creator<ShowFragmentEvent> CREATOR = new Parcelable.Creator<ShowFragmentEvent>() {
        @Override
        public ShowFragmentEvent createFromParcel(Parcel in) {
            return new ShowConfirmationEvent(in);
        }

        @Override
        public ShowFragmentEvent[] newArray(int size) {
            return new ShowConfirmationEvent[size];
        }
    };

    @NonNull
    public static Bundle createSourceBundle(String sourceClassName) {
        Bundle bundle = new Bundle();
        bundle.putString(SOURCE_CLASS_KEY, sourceClassName);

        return bundle;
    }

    public static String unmarshalSourceClassName(Bundle bundle) {
        // Bundle.getString returns null when the key is absent, for example for the plain INSTANCE
        // bundle or a bundle built elsewhere.
        return bundle.getString(SOURCE_CLASS_KEY);
    }
}
