/*
 * View holder contract that also exposes the holder's root View.
 */
package com.fenvetro.tdmobile.android.ui.orders;

import android.view.View;

import com.fenvetro.tdmobile.android.ui.generic.ViewHolder;

public interface TitleViewHolder<T> extends ViewHolder<T> {
    View getView();
}
