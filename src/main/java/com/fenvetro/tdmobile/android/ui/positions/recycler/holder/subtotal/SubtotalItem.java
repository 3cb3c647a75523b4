/*
 * Immutable row model for a subtotal line, holding the group summary whose values the subtotal row
 * displays.
 */
package com.fenvetro.tdmobile.android.ui.positions.recycler.holder.subtotal;

import androidx.annotation.NonNull;

import com.fenvetro.tdmobile.model.positions.GroupSummary;

public class SubtotalItem {

    @NonNull
    public final GroupSummary groupSummary;

    public SubtotalItem(@NonNull GroupSummary groupSummary) {
        this.groupSummary = groupSummary;
    }

}
