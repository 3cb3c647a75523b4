/*
 * Serializable UI event whose type selects which bus listeners receive it.
 */
package com.fenvetro.tdmobile.android.ui.generic.events;

import java.io.Serializable;

public interface UiEvent extends Serializable {
    UiEventType getType();
}
