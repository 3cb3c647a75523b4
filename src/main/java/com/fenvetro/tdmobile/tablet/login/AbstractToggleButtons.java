/*
 * Contract for a group of toggle buttons whose selection can be set and observed.
 */
package com.fenvetro.tdmobile.tablet.login;

import com.fenvetro.tdmobile.android.ui.misc.ToggleButtonsViewHolder;

public interface AbstractToggleButtons<T> {
    void setListener(ToggleButtonsViewHolder.OnSelectionChangedListener<T> listener);
    void setSelection(T selection);
}
