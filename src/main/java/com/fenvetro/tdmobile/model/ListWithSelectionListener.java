/*
 * Callback that receives the list whose selected object changed.
 */
package com.fenvetro.tdmobile.model;

public interface ListWithSelectionListener {
    void onSelectedChanged(ListWithSelection<?> model);
}
