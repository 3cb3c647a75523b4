/*
 * List container that can also report whether its contents are currently filtered.
 */
package com.fenvetro.tdmobile.android.ui.orders;

import com.fenvetro.tdmobile.android.ui.generic.lists.containers.ListContainer;

public interface OrderListContainer<T> extends ListContainer<T> {

    boolean isFiltered();

}
