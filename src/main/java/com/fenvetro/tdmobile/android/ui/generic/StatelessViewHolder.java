/*
 * Contract for binding a data item into a view passed in on each call.
 */
package com.fenvetro.tdmobile.android.ui.generic;

import android.view.View;

public interface StatelessViewHolder<T> {

    void fillInViewWithData(View view, T data);

}
