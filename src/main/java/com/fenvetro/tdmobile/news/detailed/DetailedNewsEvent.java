/*
 * Builds the argument bundle that DetailedNewsDialogFragment reads and wraps it in a
 * ShowFragmentEvent naming the concrete fragment class to show. Both getInstance overloads end in
 * the private constructor and mark the event to be shown as a dialog only on tablets. The CREATOR
 * rebuilds the event from a Parcel through the ShowFragmentEvent parcel constructor.
 */
package com.fenvetro.tdmobile.news.detailed;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.fenvetro.tdmobile.android.ui.events.ShowFragmentEvent;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tosmobile.api.InstrumentTO;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * {@link ShowFragmentEvent} that opens a {@link DetailedNewsDialogFragment} with the selected news index,
 * an optional instrument and the "from widget" flag as arguments.
 */
public class DetailedNewsEvent extends ShowFragmentEvent {

    /**
     * Writes into the caller's bundle and returns that same instance; with a null instrument the
     * symbol keys are left unset, so the fragment title falls back to the news tab label.
     */
    @NotNull
    public static Bundle buildArguments(
            int index,
            @Nullable InstrumentTO instrument,
            @NotNull Bundle args,
            boolean fromWidget) {
        args.putInt(DetailedNewsDialogFragment.SELECTED_NEWS_IDX_KEY, index);

        if (instrument != null) {
            args.putString(DetailedNewsDialogFragment.SYMBOL_KEY, instrument.getDisplaySymbol());
            args.putString(DetailedNewsDialogFragment.SYMBOL_DESCRIPTION_KEY, instrument.getDescription());
        }

        args.putBoolean(DetailedNewsDialogFragment.FROM_WIDGET, fromWidget);

        return args;
    }

    @NotNull
    public static DetailedNewsEvent getInstance(Context context,
                                                @NotNull Class<? extends DetailedNewsDialogFragment> fragmentClass,
                                                int selectedIndex,
                                                boolean fromWidget) {
        // Delegates with a null instrument, so no symbol or description is passed to the fragment.
        return getInstance(context, fragmentClass, selectedIndex, null, fromWidget);
    }

    @NotNull
    public static DetailedNewsEvent getInstance(Context context,
                                                @NotNull Class<? extends DetailedNewsDialogFragment> fragmentClass,
                                                int selectedIndex,
                                                @Nullable InstrumentTO instrument,
                                                boolean fromWidget) {
        DetailedNewsEvent event = new DetailedNewsEvent(fragmentClass, selectedIndex, instrument, fromWidget);
        // Phones get a regular fragment and tablets a dialog, decided by the context passed in.
        event.setShowAsDialog(UiUtils.isTablet(context));
        return event;
    }

    private DetailedNewsEvent(Class fragmentClass, int selectedIndex, @Nullable InstrumentTO instrument, boolean fromWidget) {
        // A fresh Bundle is passed each time, so events never share argument state.
        super(fragmentClass, buildArguments(selectedIndex, instrument, new Bundle(), fromWidget));
    }

    protected DetailedNewsEvent(Parcel in) {
        super(in);
    }

    /**
     * Typed as a creator of the base event type but returns DetailedNewsEvent, so unparceling
     * keeps the subclass.
     */
    public static final Parcelable.Creator<ShowFragmentEvent> CREATOR = new Parcelable.Creator<ShowFragmentEvent>() {
        public DetailedNewsEvent createFromParcel(Parcel in) {
            return new DetailedNewsEvent(in);
        }

        public DetailedNewsEvent[] newArray(int size) {
            return new DetailedNewsEvent[size];
        }
    };
}
