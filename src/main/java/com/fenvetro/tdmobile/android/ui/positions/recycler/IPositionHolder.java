/*
 * setNeedToUpdateColumnsForRecycler sets the RecyclerView's current adapter again so that its rows
 * are laid out and bound afresh; a null view is ignored.
 */
package com.fenvetro.tdmobile.android.ui.positions.recycler;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public interface IPositionHolder {

    static void setNeedToUpdateColumnsForRecycler(@Nullable RecyclerView recyclerView) {
        if (recyclerView == null) return;
        recyclerView.setAdapter(recyclerView.getAdapter());
    }

}
