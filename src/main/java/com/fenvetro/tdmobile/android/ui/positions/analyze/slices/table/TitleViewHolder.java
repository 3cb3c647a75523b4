/*
 * Defines a ViewHolder for T that also exposes the View it manages.
 */
package com.fenvetro.tdmobile.android.ui.positions.analyze.slices.table;

import android.view.View;

import com.fenvetro.tdmobile.android.ui.generic.ViewHolder;

public interface TitleViewHolder<T> extends ViewHolder<T> {

    View getView();
}
