/*
 * Declares a factory that builds a title view holder inside a given parent view.
 */
package com.fenvetro.tdmobile.orders.details;

import android.view.ViewGroup;

import com.fenvetro.tdmobile.android.ui.orders.TitleViewHolder;

public interface TitleMaker<T> {
    TitleViewHolder<T> createTitleView(ViewGroup parentView);
}
