package com.fenvetro.tdmobile.android.ui.generic.events;

import android.os.Parcelable;

/**
 * Parcelable flavor of {@link UiEvent}.
 */
public interface ParcelableUiEvent extends UiEvent, Parcelable {
}
