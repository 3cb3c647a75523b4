/*
 * ShowFragmentEvent variant in which every constructor, including the Parcel one, turns on
 * clearBackStack, so opening a section clears the back stack before the fragment is added. The
 * parent's parcel format does not store clearBackStack, so the flag must be set again after
 * unparcelling. Its own CREATOR therefore rebuilds an OpenSectionEvent rather than a plain
 * ShowFragmentEvent.
 */
package com.fenvetro.tdmobile.android.ui.events;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import com.fenvetro.tdmobile.android.ui.generic.events.UiEventType;

public class OpenSectionEvent extends ShowFragmentEvent {

    public OpenSectionEvent(Class<? extends Fragment> fragmentType) {
        super(fragmentType);
        setClearBackStack(true);
    }

    public OpenSectionEvent(Parcel in) {
        super(in);
        setClearBackStack(true);
    }

    public OpenSectionEvent(Class<? extends Fragment> fragmentType, String backStackName) {
        super(fragmentType, backStackName);
        setClearBackStack(true);
    }

    public OpenSectionEvent(Class<? extends Fragment> fragmentClass, Bundle sectionArgs) {
        super(fragmentClass, sectionArgs);
        setClearBackStack(true);
    }

    /**
     * Passes SHOW_FRAGMENT explicitly to the four-argument parent constructor. The result matches
     * the parent's three-argument form.
     */
    public OpenSectionEvent(Class<? extends Fragment> fragmentClass, String backStackName, Bundle args) {
        super(UiEventType.SHOW_FRAGMENT, fragmentClass, backStackName, args);
        setClearBackStack(true);
    }

    /**
     * Hides the parent's CREATOR so that unparcelling produces an OpenSectionEvent. It is typed on
     * ShowFragmentEvent to match the parent's field.
     */
    public static final Parcelable.Creator<ShowFragmentEvent> CREATOR = new Parcelable.Creator<ShowFragmentEvent>() {

        @Override
        public ShowFragmentEvent createFromParcel(Parcel source) {
            return new OpenSectionEvent(source);
        }

        @Override
        public ShowFragmentEvent[] newArray(int size) {
            return new OpenSectionEvent[size];
        }

    };

}
