/*
 * Lists the children of one division with the subdivision row layout. It reuses DivisionsAdapter
 * and only swaps in a row holder that is told the parent division.
 */
package com.fenvetro.tdmobile.quotes.trefis.ui;

import android.content.Context;
import android.view.View;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.generic.GenericViewHolder;
import com.fenvetro.tdmobile.quotes.trefis.TrefisModuleController;
import com.galterio.ameritrade.SankeyNode;

public class SubdivisionsAdapter extends DivisionsAdapter {

    public SubdivisionsAdapter(Context context, TrefisModuleController trefisModuleController) {
        super(context, trefisModuleController, R.layout.swipe_subdivision_list_item);
    }

    /**
     * Each holder captures the adapter's division at creation time and uses it as the parent when
     * computing row percentages.
     */
    @Override
    public GenericViewHolder<? extends SankeyNode> newItemHolder(View view, int position) {
        return new SubdivisionsListItemViewHolder(trefisModuleController, view, division);
    }
}
